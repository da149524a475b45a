// Stand-in for the game start (launch wrapper): plays FML's mod loading and NEI's plugin loading once, then prints what was registered.
package net.minecraft.launchwrapper;

import codechicken.nei.NEIModContainer;
import codechicken.nei.api.API;
import codechicken.nei.api.IConfigureNEI;
import codechicken.nei.recipe.TemplateRecipeHandler;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.List;
import java.util.TreeSet;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import net.minecraft.item.crafting.CraftingManager;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class Launch {
    public static LaunchClassLoader classLoader;

    private static final Logger LOG = LogManager.getLogger("FML");
    private static final String MOD_DESCRIPTOR = "Lcpw/mods/fml/common/Mod;";
    private static boolean started;

    /**
     * Unlike the real launch wrapper's main, which reads tweaker options, builds its own class
     * loader and hands over to the game's main class, this runs once per JVM, accepts only
     * --server and --railcraft, and relies on the agent having set classLoader.
     */
    public static void main(String[] args) {
        synchronized (Launch.class) {
            if (started) {
                return;
            }
            started = true;
        }
        if (classLoader == null) {
            throw new IllegalStateException("Start the JVM with -javaagent:unidye-stubs.jar=<mod jar or classes folder>");
        }
        boolean server = false;
        boolean railcraft = false;
        for (String arg : args) {
            if (arg.equals("--server")) {
                server = true;
            } else if (arg.equals("--railcraft")) {
                railcraft = true;
            } else {
                throw new IllegalArgumentException("Unknown argument " + arg + " (known: --server, --railcraft)");
            }
        }
        Side side = server ? Side.SERVER : Side.CLIENT;
        LOG.info("Starting on the " + side + " side");

        ClassLoader system = ClassLoader.getSystemClassLoader();
        List<Class<?>> mods = new ArrayList<Class<?>>();
        try {
            mods.add(Class.forName("ic2.core.IC2", false, system));
            mods.add(NEIModContainer.class);
            if (railcraft) {
                mods.add(Class.forName("mods.railcraft.Railcraft", false, system));
            }
            mods.addAll(findMods(system));
        } catch (ClassNotFoundException | IOException e) {
            throw new RuntimeException("Could not gather the mods", e);
        }
        Loader.loadMods(mods, side, new File("config"));

        LOG.info("Loading NEI plugins");
        for (IConfigureNEI plugin : NEIModContainer.plugins) {
            plugin.loadConfig();
            LOG.info("Loaded NEI plugin " + plugin.getName() + " " + plugin.getVersion());
        }

        LOG.info("Blocks: " + GameRegistry.getBlocks().keySet());
        LOG.info("Items: " + GameRegistry.getItems().keySet());
        LOG.info("Tile entities: " + GameRegistry.getTileEntities().keySet());
        LOG.info("Crafting recipes: " + CraftingManager.func_77594_a().func_77592_b().size());
        LOG.info("Wool dyer recipes: " + describe(callStatic(system, "talderen.unidye.recipes.RecipeManager", "getAllWoollyRecipes")));
        LOG.info("NEI recipe handlers: " + names(API.getRecipeHandlers()) + ", usage handlers: " + names(API.getUsageHandlers()));
        for (Class<?> mod : mods) {
            try {
                LOG.info(mod.getSimpleName() + ".isSteamAvailable: " + mod.getField("isSteamAvailable").get(null));
            } catch (ReflectiveOperationException e) {
                // only the mods that declare the field report it
            }
        }
        LOG.info("Start finished");
    }

    private static List<Class<?>> findMods(ClassLoader system) throws IOException, ClassNotFoundException {
        TreeSet<String> names = new TreeSet<String>();
        for (URL url : classLoader.getURLs()) {
            File file;
            try {
                file = new File(url.toURI());
            } catch (java.net.URISyntaxException e) {
                throw new IOException("Bad mod path " + url, e);
            }
            if (file.isDirectory()) {
                listClasses(file, "", names);
            } else if (file.isFile()) {
                try (JarFile jar = new JarFile(file)) {
                    Enumeration<JarEntry> entries = jar.entries();
                    while (entries.hasMoreElements()) {
                        String entry = entries.nextElement().getName();
                        if (entry.endsWith(".class")) {
                            names.add(entry.substring(0, entry.length() - 6).replace('/', '.'));
                        }
                    }
                }
            }
        }
        List<Class<?>> found = new ArrayList<Class<?>>();
        for (String name : names) {
            if (name.endsWith("module-info") || name.endsWith("package-info")) {
                continue;
            }
            byte[] bytes = classLoader.getClassBytes(name);
            // A raw byte search for the annotation descriptor decides which classes get loaded,
            // whereas FML's mod discovery reads class files with ASM.
            if (bytes == null || !new String(bytes, StandardCharsets.ISO_8859_1).contains(MOD_DESCRIPTOR)) {
                continue;
            }
            // Mod classes are loaded through the system class loader here, not through the
            // LaunchClassLoader as in the real launch.
            Class<?> type = Class.forName(name, false, system);
            if (type.isAnnotationPresent(Mod.class)) {
                found.add(type);
            }
        }
        return found;
    }

    private static void listClasses(File dir, String prefix, Collection<String> names) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                listClasses(file, prefix + file.getName() + ".", names);
            } else if (file.getName().endsWith(".class")) {
                names.add(prefix + file.getName().substring(0, file.getName().length() - 6));
            }
        }
    }

    private static Object callStatic(ClassLoader loader, String className, String method) {
        try {
            return Class.forName(className, true, loader).getMethod(method).invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    private static String describe(Object value) {
        if (value instanceof Collection) {
            return Integer.toString(((Collection<?>) value).size());
        }
        return "unavailable";
    }

    private static List<String> names(List<TemplateRecipeHandler> handlers) {
        List<String> names = new ArrayList<String>();
        for (TemplateRecipeHandler handler : handlers) {
            names.add(handler.getClass().getName());
        }
        return names;
    }
}
