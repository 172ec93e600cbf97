/*
 * Reads one field by reflection, and any exception gives null.
 */
package app.reflect

import com.didi.sdk.business.api.Logger
import java.lang.reflect.Field

// 通过反射读取对象的字段值，失败时返回 null
fun getFieldSafe(obj: Any, fieldName: String, isPrivate: Boolean = false): Any? {
    return try {
        // Only this object's own class is searched, not its superclasses.
        val field: Field = obj.javaClass.getDeclaredField(fieldName)
        if (isPrivate) {
            field.isAccessible = true
        }
        field.get(obj)
    } catch (e: Exception) {
        Logger.error("getFieldSafe error on $obj $fieldName")
        null
    }
}
