package app.observe

/**
 * An observer of a [ValueObservable].
 */
interface ValueObserver
