// Stand-in for the tweak set-up (launch wrapper): a Java agent that opens the mod path and installs the coremods' transformers.
package net.minecraft.launchwrapper;

import cpw.mods.fml.relauncher.IFMLLoadingPlugin;

import java.io.File;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.net.URL;
import java.security.ProtectionDomain;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.jar.JarFile;
import java.util.jar.Manifest;

public final class Agent {
    private Agent() {
    }

    public static void premain(String arg, Instrumentation instrumentation) {
        try {
            if (arg == null || arg.trim().isEmpty()) {
                throw new IllegalArgumentException("The agent needs the mod's jar or classes folder: -javaagent:unidye-stubs.jar=<path>");
            }
            File path = new File(arg.trim()).getAbsoluteFile();
            if (!path.exists()) {
                throw new IllegalArgumentException("No mod at " + path);
            }
            Launch.classLoader = new LaunchClassLoader(new URL[] { path.toURI().toURL() });

            Set<String> names = new LinkedHashSet<String>();
            if (path.isFile()) {
                try (JarFile jar = new JarFile(path)) {
                    Manifest manifest = jar.getManifest();
                    if (manifest != null) {
                        addNames(names, manifest.getMainAttributes().getValue("FMLCorePlugin"));
                    }
                }
            }
            addNames(names, System.getProperty("fml.coreMods.load"));

            ClassLoader system = ClassLoader.getSystemClassLoader();
            List<IClassTransformer> transformers = new ArrayList<IClassTransformer>();
            for (String name : names) {
                IFMLLoadingPlugin plugin = (IFMLLoadingPlugin) Class.forName(name, true, system).getDeclaredConstructor().newInstance();
                plugin.injectData(new HashMap<String, Object>());
                String[] classes = plugin.getASMTransformerClass();
                if (classes == null) {
                    continue;
                }
                for (String transformer : classes) {
                    transformers.add((IClassTransformer) Class.forName(transformer, true, system).getDeclaredConstructor().newInstance());
                }
            }
            if (!transformers.isEmpty()) {
                // The real launch wrapper runs transformers inside LaunchClassLoader as it defines
                // classes; here they run through a JVM agent for classes defined by any loader but
                // the bootstrap one.
                instrumentation.addTransformer(new Hook(transformers));
            }
        } catch (Throwable t) {
            t.printStackTrace();
            throw new IllegalStateException("The coremods could not be set up", t);
        }
    }

    private static void addNames(Set<String> names, String list) {
        if (list == null) {
            return;
        }
        for (String name : list.split(",")) {
            if (!name.trim().isEmpty()) {
                names.add(name.trim());
            }
        }
    }

    private static final class Hook implements ClassFileTransformer {
        private final List<IClassTransformer> transformers;
        private final ThreadLocal<Boolean> busy = new ThreadLocal<Boolean>();

        Hook(List<IClassTransformer> transformers) {
            this.transformers = transformers;
        }

        @Override
        public byte[] transform(ClassLoader loader, String className, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
            if (loader == null || className == null || busy.get() != null) {
                return null;
            }
            busy.set(Boolean.TRUE);
            try {
                String name = className.replace('/', '.');
                byte[] result = bytes;
                for (IClassTransformer transformer : transformers) {
                    // The same name goes in twice, whereas the real LaunchClassLoader passes the
                    // remapped name as the second argument.
                    byte[] out = transformer.transform(name, name, result);
                    if (out != null) {
                        result = out;
                    }
                }
                return result == bytes ? null : result;
            } catch (Throwable t) {
                t.printStackTrace();
                return null;
            } finally {
                busy.remove();
            }
        }
    }
}
