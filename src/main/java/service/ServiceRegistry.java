/*
 * Resolves implementations lazily: a registry object keeps only the type and alias, and every
 * iteration scans the service files again. Instances come from one static cache, so repeated scans
 * return the same objects.
 */
package service;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.ServiceConfigurationError;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Finds the implementations registered for a service type, in registration order. Each line of
 * META-INF/services/&lt;type name&gt; (the java.util.ServiceLoader format) names a class annotated
 * {@link ProvidedService}; findProvider keeps those whose alias matches. One instance of each
 * implementation class is made and shared by every lookup.
 */
public final class ServiceRegistry<S> implements Iterable<S> {
    /**
     * The cache is keyed by implementation class and shared by every registry, so a class listed
     * under two types yields one object.
     */
    private static final Map<Class<?>, Object> INSTANCES = new ConcurrentHashMap<>();

    private final Class<S> type;
    private final String alias;

    private ServiceRegistry(Class<S> type, String alias) {
        this.type = type;
        this.alias = alias;
    }

    public static <S> ServiceRegistry<S> load(Class<S> type) {
        return new ServiceRegistry<>(type, null);
    }

    /**
     * load, loadAll, getServices and getService all build the same alias-free registry, which
     * keeps every listed class.
     */
    public static <S> ServiceRegistry<S> loadAll(Class<S> type) {
        return load(type);
    }

    public static <S> ServiceRegistry<S> getServices(Class<S> type) {
        return load(type);
    }

    public static <S> ServiceRegistry<S> getService(Class<S> type) {
        return load(type);
    }

    /**
     * With an alias, a class is kept only when its ProvidedService alias equals that alias. An
     * unannotated class never matches.
     */
    public static <S> ServiceRegistry<S> findProvider(Class<S> type, String alias) {
        return new ServiceRegistry<>(type, alias);
    }

    /** The first implementation found, or null. */
    public S get() {
        // Each call runs a full scan and returns the first class listed in the first file found.
        Iterator<S> it = iterator();
        return it.hasNext() ? it.next() : null;
    }

    public S getService() {
        return get();
    }

    @Override
    public Iterator<S> iterator() {
        Set<S> found = new LinkedHashSet<>();
        // Types from the bootstrap loader report a null loader, so this class's loader is used
        // instead.
        ClassLoader loader = type.getClassLoader() != null ? type.getClassLoader() : ServiceRegistry.class.getClassLoader();
        try {
            Enumeration<URL> urls = loader.getResources("META-INF/services/" + type.getName());
            while (urls.hasMoreElements()) {
                try (BufferedReader in = new BufferedReader(new InputStreamReader(urls.nextElement().openStream(), "UTF-8"))) {
                    for (String line; (line = in.readLine()) != null; ) {
                        // Text after # is dropped and blank lines are skipped; for example, "a.B #
                        // note" gives "a.B".
                        String name = line.replaceAll("#.*", "").trim();
                        if (name.isEmpty()) {
                            continue;
                        }
                        Class<?> cls = Class.forName(name, true, loader);
                        ProvidedService provided = cls.getAnnotation(ProvidedService.class);
                        if (alias == null || provided != null && alias.equals(provided.alias())) {
                            // The set drops a class listed twice, for example in two files,
                            // because both entries resolve to the same cached instance.
                            found.add(type.cast(instance(cls)));
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any failure, such as a missing class, a failed cast or a constructor error, aborts
            // the whole scan, so no partial list is returned.
            throw new ServiceConfigurationError(type.getName() + ": " + e, e);
        }
        return found.iterator();
    }

    private static Object instance(Class<?> cls) throws ReflectiveOperationException {
        Object made = INSTANCES.get(cls);
        if (made == null) {
            // The class needs a no-argument constructor. Two threads may each build one;
            // putIfAbsent keeps the first one stored, and the other is discarded.
            made = cls.getDeclaredConstructor().newInstance();
            Object earlier = INSTANCES.putIfAbsent(cls, made);
            if (earlier != null) {
                made = earlier;
            }
        }
        return made;
    }
}
