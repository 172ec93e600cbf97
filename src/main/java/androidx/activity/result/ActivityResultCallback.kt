/*
 * Functional interface whose one method receives a result of type O, so lambdas can implement it.
 */
package androidx.activity.result

fun interface ActivityResultCallback<O> {
    fun onActivityResult(result: O)
}
