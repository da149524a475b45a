// Stand-in for the mod loader (FML): constructs the mods and runs their stages in order.
package cpw.mods.fml.common;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.relauncher.Side;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.util.StatCollector;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class Loader {
    private static final Logger LOG = LogManager.getLogger("FML");
    private static final Map<String, Object> mods = new LinkedHashMap<String, Object>();
    private static String activeModId;

    public static boolean isModLoaded(String modid) {
        return mods.containsKey(modid);
    }

    /** The mod whose code is running now; registrations are named after it. */
    public static String activeModId() {
        return activeModId == null ? "minecraft" : activeModId;
    }

    /** Constructs the given @Mod classes in order, then runs pre-init, init and post-init over all of them. */
    public static void loadMods(List<Class<?>> modClasses, Side side, File configDir) {
        // Mods are constructed and staged in the order of this list, and the dependencies value of
        // @Mod is never read, whereas FML sorts mods by their declared dependencies before loading
        // them.
        for (Class<?> type : modClasses) {
            mods.put(type.getAnnotation(Mod.class).modid(), null);
        }
        LOG.info("Constructing mods " + mods.keySet());
        for (Class<?> type : modClasses) {
            String modid = type.getAnnotation(Mod.class).modid();
            activeModId = modid;
            try {
                StatCollector.loadModLanguage(modid);
                Object instance = type.getDeclaredConstructor().newInstance();
                mods.put(modid, instance);
                inject(type, instance, side);
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Could not construct mod " + modid, e);
            } finally {
                activeModId = null;
            }
        }
        if (!configDir.isDirectory() && !configDir.mkdirs()) {
            throw new IllegalStateException("Could not create " + configDir.getAbsolutePath());
        }
        LOG.info("Pre-initialisation");
        for (String modid : mods.keySet()) {
            fire(modid, new FMLPreInitializationEvent(modid, side, configDir));
        }
        LOG.info("Initialisation");
        FMLInitializationEvent init = new FMLInitializationEvent();
        for (String modid : mods.keySet()) {
            fire(modid, init);
        }
        LOG.info("Post-initialisation");
        FMLPostInitializationEvent postInit = new FMLPostInitializationEvent();
        for (String modid : mods.keySet()) {
            fire(modid, postInit);
        }
        LOG.info("Loaded " + mods.size() + " mods");
    }

    private static void inject(Class<?> type, Object instance, Side side) throws ReflectiveOperationException {
        for (Field field : type.getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            field.setAccessible(true);
            if (field.isAnnotationPresent(Mod.Instance.class)) {
                field.set(null, instance);
            }
            SidedProxy proxy = field.getAnnotation(SidedProxy.class);
            if (proxy != null) {
                String name = side == Side.CLIENT ? proxy.clientSide() : proxy.serverSide();
                field.set(null, Class.forName(name, true, type.getClassLoader()).getDeclaredConstructor().newInstance());
            }
        }
    }

    private static void fire(String modid, Object event) {
        Object instance = mods.get(modid);
        activeModId = modid;
        try {
            for (Method method : instance.getClass().getDeclaredMethods()) {
                if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes().length == 1
                        && method.getParameterTypes()[0].isAssignableFrom(event.getClass())) {
                    method.setAccessible(true);
                    method.invoke(instance, event);
                }
            }
        } catch (InvocationTargetException e) {
            throw new RuntimeException("Mod " + modid + " failed in " + event.getClass().getSimpleName(), e.getCause());
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        } finally {
            activeModId = null;
        }
    }
}
