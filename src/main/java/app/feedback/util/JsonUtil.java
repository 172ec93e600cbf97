/*
 * Converts between plain Java collections and org.json values in both directions, recursing
 * through nested maps and lists. String, Integer, Long, Float and Double values are copied as they
 * are, and Map/List or JSONObject/JSONArray values are converted recursively. Any other value,
 * such as a Boolean or JSON null, is dropped without notice. Per-entry errors in toList, toMap and
 * toJsonObject are swallowed, so a result can hold fewer entries than its input.
 */
package app.feedback.util;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class JsonUtil {

    /**
     * Walks the list in order, and skipped entries close up the gap, so ["a", true, 2] becomes
     * ["a",2]. Map elements are cast to Map<String, Object> without a check.
     */
    public static JSONArray toJsonArray(List<Object> list) {
        JSONArray result = new JSONArray();
        for (Object obj : list) {
            if (obj instanceof String) {
                result.put(obj);
            } else if (obj instanceof Integer) {
                result.put(obj);
            } else if (obj instanceof Long) {
                result.put(obj);
            } else if (obj instanceof Float) {
                result.put(obj);
            } else if (obj instanceof Double) {
                result.put(obj);
            } else if (obj instanceof Map) {
                result.put(toJsonObject((Map<String, Object>) obj));
            } else if (obj instanceof List) {
                result.put(toJsonArray((List<Object>) obj));
            }
        }
        return result;
    }

    /**
     * Each index is read inside its own try, so one element that throws is skipped and the rest
     * are still read. JSONObject.NULL and Boolean elements match no branch and are omitted.
     * Returns a LinkedList.
     */
    public static List<Object> toList(JSONArray array) {
        List<Object> result = new LinkedList<>();
        int length = array.length();
        for (int i = 0; i < length; ++i) {
            try {
                Object obj = array.get(i);
                if (obj instanceof String) {
                    result.add(obj);
                } else if (obj instanceof Integer) {
                    result.add(obj);
                } else if (obj instanceof Long) {
                    result.add(obj);
                } else if (obj instanceof Float) {
                    result.add(obj);
                } else if (obj instanceof Double) {
                    result.add(obj);
                } else if (obj instanceof JSONObject) {
                    result.add(toMap((JSONObject) obj));
                } else if (obj instanceof JSONArray) {
                    result.add(toList((JSONArray) obj));
                }
            } catch (Exception ex) {
                // ignore
            }
        }
        return result;
    }

    /**
     * Each key's value is put inside its own try, so one failing put drops only that key. A
     * non-finite Double, which JSONObject rejects, is one such case.
     */
    public static JSONObject toJsonObject(Map<String, Object> map) {
        JSONObject result = new JSONObject();
        for (String key : map.keySet()) {
            try {
                Object obj = map.get(key);
                if (obj instanceof String) {
                    result.put(key, obj);
                } else if (obj instanceof Integer) {
                    result.put(key, obj);
                } else if (obj instanceof Long) {
                    result.put(key, obj);
                } else if (obj instanceof Float) {
                    result.put(key, obj);
                } else if (obj instanceof Double) {
                    result.put(key, obj);
                } else if (obj instanceof Map) {
                    result.put(key, toJsonObject((Map<String, Object>) obj));
                } else if (obj instanceof List) {
                    result.put(key, toJsonArray((List<Object>) obj));
                }
            } catch (Exception ex) {
                // ignore
            }
        }
        return result;
    }

    /**
     * Null input gives an empty string and an empty map gives "{}". Any Throwable during
     * conversion also yields an empty string, so a caller cannot tell null input from a failure.
     */
    public static String toJsonString(Map<String, Object> map) {
        if (map == null) {
            return "";
        }
        if (map.size() == 0) {
            return "{}";
        }
        try {
            return toJsonObject(map).toString();
        } catch (Throwable ignored) {
        }
        return "";
    }

    /**
     * Collects the keys into a HashMap, so the object's key order is not kept. Nested objects and
     * arrays become maps and lists by recursion.
     */
    public static Map<String, Object> toMap(JSONObject obj) {
        Map<String, Object> result = new HashMap<>();
        Iterator<String> iterator = obj.keys();
        while (iterator.hasNext()) {
            try {
                String key = iterator.next();
                Object val = obj.get(key);
                if (val instanceof String) {
                    result.put(key, val);
                } else if (val instanceof Integer) {
                    result.put(key, val);
                } else if (val instanceof Long) {
                    result.put(key, val);
                } else if (val instanceof Float) {
                    result.put(key, val);
                } else if (val instanceof Double) {
                    result.put(key, val);
                } else if (val instanceof JSONObject) {
                    result.put(key, toMap((JSONObject) val));
                } else if (val instanceof JSONArray) {
                    result.put(key, toList((JSONArray) val));
                }
            } catch (Exception ex) {
                // ignore
            }
        }
        return result;
    }
}
