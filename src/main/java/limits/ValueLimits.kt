package limits

/**
 * Lower bounds for tuning values: a value under its bound reads as the bound.
 */
object ValueLimits {
    fun limit(min: Int, value: Int): Int = maxOf(min, value)

    fun limit(min: Double, value: Double): Double = maxOf(min, value)
}
