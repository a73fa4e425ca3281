// Stand-in for the host class net.minecraftforge.fml.common.Loader (Minecraft/Forge), written from its callers.
package net.minecraftforge.fml.common;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URI;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.jar.Manifest;

import net.minecraft.server.MinecraftServer;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLStateEvent;

/**
 * Finds the @Mod classes on the class path, creates them, fills their @Mod.Instance and @SidedProxy fields and runs
 * their @Mod.EventHandler methods for pre-init, init and post-init; then starts servers on request.
 */
public class Loader {
	private static final Loader INSTANCE = new Loader();
	private static final String[] SKIPPED = {"net/", "com/google/", "io/netty/", "org/", "javax/", "junit/", "META-INF/"};

	private final List<Object> mods = new ArrayList<Object>();
	private boolean loaded;
	private String activeModId = "minecraft";

	public static Loader instance() {
		return INSTANCE;
	}

	public synchronized void loadMods() {
		if (this.loaded) {
			return;
		}
		this.loaded = true;
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		if (loader == null) {
			loader = Loader.class.getClassLoader();
		}
		for (String name : findClassNames(loader)) {
			Class<?> type;
			try {
				type = Class.forName(name, false, loader);
			} catch (Throwable e) {
				continue;
			}
			if (type.isAnnotationPresent(Mod.class)) {
				this.mods.add(this.construct(type, loader));
			}
		}
		// Only these three stages are fired, in this order, once the mods are constructed; Forge
		// also fires further lifecycle events, such as construction and load-complete.
		this.fire(new FMLPreInitializationEvent());
		this.fire(new FMLInitializationEvent());
		this.fire(new FMLPostInitializationEvent());
	}

	/** The id of the mod whose handlers are running, else "minecraft": the default namespace of registry names. */
	public String activeModId() {
		return this.activeModId;
	}

	/** A new server with a world for each registered dimension; loads the mods first if that was not done. */
	public MinecraftServer startServer() {
		this.loadMods();
		return new MinecraftServer();
	}

	private Object construct(Class<?> type, ClassLoader loader) {
		try {
			Object mod = type.newInstance();
			for (Field field : type.getDeclaredFields()) {
				if (!Modifier.isStatic(field.getModifiers())) {
					continue;
				}
				field.setAccessible(true);
				if (field.isAnnotationPresent(Mod.Instance.class)) {
					field.set(null, mod);
				}
				SidedProxy proxy = field.getAnnotation(SidedProxy.class);
				if (proxy != null) {
					// Always the clientSide class is loaded and serverSide is ignored; Forge
					// instead picks the class named for the side it is running on.
					field.set(null, Class.forName(proxy.clientSide(), true, loader).newInstance());
				}
			}
			return mod;
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Cannot construct mod " + type.getName(), e);
		}
	}

	private void fire(FMLStateEvent event) {
		for (Object mod : this.mods) {
			for (Method method : mod.getClass().getMethods()) {
				if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes().length == 1
						&& method.getParameterTypes()[0].isInstance(event)) {
					this.activeModId = mod.getClass().getAnnotation(Mod.class).modid();
					try {
						method.invoke(mod, event);
					} catch (InvocationTargetException e) {
						Throwable cause = e.getCause();
						if (cause instanceof RuntimeException) {
							throw (RuntimeException) cause;
						}
						if (cause instanceof Error) {
							throw (Error) cause;
						}
						throw new IllegalStateException(cause);
					} catch (IllegalAccessException e) {
						throw new IllegalStateException(e);
					} finally {
						this.activeModId = "minecraft";
					}
				}
			}
		}
	}

	/** Names of the classes in the directories and jars of the class path (also those a jar manifest lists). */
	private static List<String> findClassNames(ClassLoader loader) {
		Set<File> entries = new LinkedHashSet<File>();
		for (String path : System.getProperty("java.class.path", "").split(File.pathSeparator)) {
			if (!path.isEmpty()) {
				addEntry(new File(path), entries);
			}
		}
		if (loader instanceof URLClassLoader) {
			for (URL url : ((URLClassLoader) loader).getURLs()) {
				if ("file".equals(url.getProtocol())) {
					addEntry(new File(url.getPath()), entries);
				}
			}
		}
		List<String> names = new ArrayList<String>();
		for (File entry : entries) {
			if (entry.isDirectory()) {
				scanDirectory(entry, "", names);
			} else if (entry.isFile()) {
				try (JarFile jar = new JarFile(entry)) {
					Enumeration<JarEntry> jarEntries = jar.entries();
					while (jarEntries.hasMoreElements()) {
						addClassName(jarEntries.nextElement().getName(), names);
					}
				} catch (IOException e) {
					// not a jar: nothing to scan
				}
			}
		}
		return names;
	}

	private static void addEntry(File file, Set<File> entries) {
		File absolute = file.getAbsoluteFile();
		if (!entries.add(absolute) || !absolute.isFile()) {
			return;
		}
		try (JarFile jar = new JarFile(absolute)) {
			Manifest manifest = jar.getManifest();
			String classPath = manifest == null ? null : manifest.getMainAttributes().getValue("Class-Path");
			if (classPath != null) {
				for (String item : classPath.trim().split("\\s+")) {
					if (item.isEmpty()) {
						continue;
					}
					try {
						URI uri = absolute.getParentFile().toURI().resolve(item);
						addEntry("file".equals(uri.getScheme()) ? new File(uri) : new File(item), entries);
					} catch (IllegalArgumentException e) {
						addEntry(new File(absolute.getParentFile(), item), entries);
					}
				}
			}
		} catch (IOException e) {
			// not a jar
		}
	}

	private static void scanDirectory(File dir, String prefix, List<String> names) {
		File[] files = dir.listFiles();
		if (files == null) {
			return;
		}
		for (File file : files) {
			String path = prefix + file.getName();
			if (file.isDirectory()) {
				if (!isSkipped(path + "/")) {
					scanDirectory(file, path + "/", names);
				}
			} else {
				addClassName(path, names);
			}
		}
	}

	private static void addClassName(String path, List<String> names) {
		if (path.endsWith(".class") && !path.contains("-") && !isSkipped(path)) {
			names.add(path.substring(0, path.length() - 6).replace('/', '.'));
		}
	}

	private static boolean isSkipped(String path) {
		for (String skipped : SKIPPED) {
			if (path.startsWith(skipped)) {
				return true;
			}
		}
		return false;
	}
}
