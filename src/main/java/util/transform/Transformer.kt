package util.transform

/**
 * 变换接口。
 */
fun interface Transformer<T> {
    /**
     * 对象变换。
     */
    @Throws(CloneNotSupportedException::class)
    fun transform(input: T): T
}
