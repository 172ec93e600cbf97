/*
 * Scans the copied app sources under target/app-src for files that mention @ProvidedService. It
 * loads each matching class by a name built from its path. For each type in the annotation's
 * value, it checks that the services file named after that type lists the class. Every miss is
 * gathered and compared with an empty list, so one failure shows all missing entries.
 */
package service;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.Test;

/**
 * ServiceRegistry finds only what META-INF/services lists: each built class annotated
 * ProvidedService must stand there under each of its types.
 */
public class ProvidedServiceRegistrationTest {

    @Test
    public void everyProvidedServiceInTheBuildIsRegistered() throws Exception {
        Path src = Paths.get("target/app-src");
        List<Path> annotated;
        try (Stream<Path> files = Files.walk(src)) {
            // A text match on the source only picks candidate files. The loaded class then
            // supplies the annotation's types.
            annotated = files.filter(f -> f.toString().matches(".*\\.(java|kt)"))
                    .filter(f -> read(f).contains("@ProvidedService")).collect(Collectors.toList());
        }
        List<String> unregistered = new ArrayList<>();
        for (Path f : annotated) {
            // Turns a path into a class name: a/b/Foo.kt becomes a.b.Foo. So only a top-level
            // class named after its file is looked up.
            String name = src.relativize(f).toString().replaceAll("\\.(java|kt)$", "").replace(File.separatorChar, '.');
            // false: the class is loaded without running its static initializers.
            ProvidedService provided = Class.forName(name, false, getClass().getClassLoader()).getAnnotation(ProvidedService.class);
            for (Class<?> type : provided.value()) {
                Path entries = Paths.get("src/main/resources/META-INF/services", type.getName());
                if (!Files.exists(entries) || !Files.readAllLines(entries).contains(name)) {
                    unregistered.add(name + " as " + type.getName());
                }
            }
        }
        assertEquals(new ArrayList<String>(), unregistered);
    }

    private static String read(Path f) {
        try {
            return new String(Files.readAllBytes(f), StandardCharsets.UTF_8);
        } catch (Exception e) {
            // Wraps the checked exception so read can be called inside the stream filter.
            throw new IllegalStateException(e);
        }
    }
}
