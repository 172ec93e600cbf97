/*
 * Declares a single accessor that returns an arbitrary, possibly null tag.
 */
package hybrid.web

interface Tagged {
    fun getTag(): Any?
}
