// Stand-in for the event bus (FML): calls each registered public @SubscribeEvent method whose parameter fits the event.
package cpw.mods.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class EventBus {
    private final List<Listener> listeners = new ArrayList<Listener>();

    public void register(Object target) {
        for (Method method : target.getClass().getMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class) && method.getParameterTypes().length == 1) {
                method.setAccessible(true);
                listeners.add(new Listener(target, method));
            }
        }
    }

    /**
     * This stub calls listeners in the order they were registered and returns nothing, unlike FML,
     * whose post orders listeners by event priority and returns whether the event was cancelled.
     */
    public void post(Event event) {
        for (Listener listener : new ArrayList<Listener>(listeners)) {
            if (listener.method.getParameterTypes()[0].isAssignableFrom(event.getClass())) {
                try {
                    listener.method.invoke(listener.target, event);
                } catch (InvocationTargetException e) {
                    throw new RuntimeException("Event handler " + listener.method + " failed", e.getCause());
                } catch (IllegalAccessException e) {
                    throw new RuntimeException(e);
                }
            }
        }
    }

    private static final class Listener {
        final Object target;
        final Method method;

        Listener(Object target, Method method) {
            this.target = target;
            this.method = method;
        }
    }
}
