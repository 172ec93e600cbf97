/*
 * Replaces MMKV's native methods with two static maps. HANDLES gives each store id a number that
 * stands in for the native handle, and STORES keeps one key-value map per handle. The real MMKV
 * object passes that handle to each encode and decode call, so every instance opened with the same
 * id shares one map for the life of the process.
 */
package shadows;

import com.tencent.mmkv.MMKV;
import com.tencent.mmkv.MMKVLogLevel;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * MMKV's native part for the JVM host (robolectric.properties applies it to every run): MMKV's
 * native library is built for Android's C library and loads on no JVM host, x86 or Arm. Its Java
 * part runs as it is; each store (by id) is a map in memory for the process.
 */
@Implements(MMKV.class)
public class ShadowMMKV {
    /**
     * Handles start at 1 and grow with each new id: the first id gets 1, the second gets 2.
     */
    private static final Map<String, Long> HANDLES = new ConcurrentHashMap<>();
    private static final Map<Long, Map<String, Object>> STORES = new ConcurrentHashMap<>();

    /**
     * The MMKV instance being shadowed. clearAll reads its handle from this object because that
     * method receives none.
     */
    @RealObject
    private MMKV realMmkv;

    @Implementation
    protected static String doInitialize(String rootDir, String cacheDir, MMKV.LibLoader loader,
                                         MMKVLogLevel logLevel, boolean wantLogReDirecting) {
        // Sets MMKV's static rootDir field directly, since the replaced initializer no longer sets
        // it.
        ReflectionHelpers.setStaticField(MMKV.class, "rootDir", rootDir);
        return rootDir;
    }

    @Implementation
    protected static long getMMKVWithID(String mmapID, int mode, String cryptKey, String rootPath, long capacity) {
        return HANDLES.computeIfAbsent(mmapID, id -> (long) HANDLES.size() + 1);
    }

    @Implementation
    protected static boolean checkProcessMode(long handle) {
        // Every process mode is accepted.
        return true;
    }

    private static Map<String, Object> store(long handle) {
        return STORES.computeIfAbsent(handle, h -> new ConcurrentHashMap<>());
    }

    @Implementation
    protected boolean encodeString(long handle, String key, String value) {
        store(handle).put(key, value);
        return true;
    }

    @Implementation
    protected String decodeString(long handle, String key, String defaultValue) {
        Object value = store(handle).get(key);
        // A key that holds bytes, or a missing key, yields the default value.
        return value instanceof String ? (String) value : defaultValue;
    }

    @Implementation
    protected boolean encodeBytes(long handle, String key, byte[] value) {
        // The array is stored and returned as copies, so later changes to a caller's array do not
        // reach the store.
        store(handle).put(key, value.clone());
        return true;
    }

    @Implementation
    protected byte[] decodeBytes(long handle, String key) {
        Object value = store(handle).get(key);
        return value instanceof byte[] ? ((byte[]) value).clone() : null;
    }

    @Implementation
    protected String[] allKeys(long handle, boolean filterExpire) {
        // filterExpire is ignored; entries here never expire.
        return store(handle).keySet().toArray(new String[0]);
    }

    @Implementation
    protected void removeValueForKey(long handle, String key) {
        store(handle).remove(key);
    }

    @Implementation
    protected void clearAll() {
        // nativeHandle is a private MMKV field, read by reflection.
        long handle = ReflectionHelpers.getField(realMmkv, "nativeHandle");
        store(handle).clear();
    }
}
