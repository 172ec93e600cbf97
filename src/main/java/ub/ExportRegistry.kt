/*
 * Maps export keys to the class and method that carry an ExportMethod annotation, scanning the
 * given classes lazily. getMethodNames fills the map on its first call, and the lookup methods
 * only read the map, so they return null until getMethodNames has run.
 */
package ub

import java.lang.reflect.Method
import org.json.JSONArray

class ExportRegistry(val ExportModuleName: String, private val clzSet: Set<Class<*>>) {
    private val mClzMethods = mutableMapOf<String, Pair<Class<*>, Method>>()

    fun getMethodNames(): JSONArray {
        val arr = JSONArray()
        // When no annotated method is found, the map stays empty and every later call scans again.
        if (mClzMethods.isEmpty()) {
            collectAnnotatedMethods()
        }
        mClzMethods.keys.forEach{
            arr.put(it)
        }

        return arr
    }

    private fun collectAnnotatedMethods() {
        this.clzSet.forEach { clz ->
            clz.methods.forEach { method ->
                val ann = method.getAnnotation(ExportMethod::class.java)
                if (ann != null) {
                    // Each key maps to this method, and a duplicate key keeps the last one
                    // scanned.
                    ann.value.forEach { key ->
                        mClzMethods[key] = Pair(clz, method)
                    }
                }
            }
        }
    }

    fun getMethod(methodName: String): Method? {
        return this.mClzMethods[methodName]?.second
    }

    fun getMethodClass(methodName: String): Class<*>? {
        return this.mClzMethods[methodName]?.first
    }

    fun getMethodPair(methodName: String): Pair<Class<*>, Method>? {
        return this.mClzMethods[methodName]
    }
}
