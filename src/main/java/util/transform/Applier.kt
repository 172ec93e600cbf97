package util.transform

import androidx.annotation.NonNull

/**
 * 加工器接口。
 */
fun interface Applier<T> {

    /**
     * 对象加工。
     */
    @Throws(CloneNotSupportedException::class)
    fun apply(@NonNull x: T): T
}
