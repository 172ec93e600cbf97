package app.passport

/**
 * 可校验对象：拥有 isValid() 判定是否可用。
 */
interface Validatable {
    /**
     * This is a plain interface, not a fun interface, so Kotlin lambdas cannot implement it.
     */
    fun isValid(): Boolean
}
