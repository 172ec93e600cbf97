/*
 * Reads /proc/meminfo whole as text, and reads the JVM heap figures from Runtime and the native
 * heap figures from android.os.Debug. Each method is a static read with no state kept between
 * calls.
 */
package memory;

import android.os.Debug;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * The system's /proc/meminfo text and this process's heap figures, in bytes.
 */
public final class MemInfoProvider {
    private MemInfoProvider() {
    }

    /** "" when the file can't be read. */
    public static String readMemInfo() {
        try {
            // Reads all the bytes in one call and decodes them as US-ASCII.
            return new String(Files.readAllBytes(Paths.get("/proc/meminfo")), StandardCharsets.US_ASCII);
        } catch (IOException | SecurityException e) {
            return "";
        }
    }

    /**
     * The most the heap may grow to, whereas getTotalVmHeap is its present size, which can be
     * smaller.
     */
    public static long getVmHeapLimit() {
        return Runtime.getRuntime().maxMemory();
    }

    public static long getTotalVmHeap() {
        return Runtime.getRuntime().totalMemory();
    }

    public static long getFreeVmHeap() {
        return Runtime.getRuntime().freeMemory();
    }

    /**
     * The heap's present size minus its free part: for example, 64 MB total and 16 MB free give 48
     * MB used.
     */
    public static long getUsedVmHeap() {
        return getTotalVmHeap() - getFreeVmHeap();
    }

    public static long getNativeHeapSize() {
        return Debug.getNativeHeapSize();
    }

    public static long getNativeHeapAllocatedSize() {
        return Debug.getNativeHeapAllocatedSize();
    }

    public static long getNativeHeapFreeSize() {
        return Debug.getNativeHeapFreeSize();
    }
}
