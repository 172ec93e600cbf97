/*
 * Holds one job, either a Kotlin function or a Callable, and runs it when execute is called,
 * returning its result.
 */
package task.executor

import app.logging.Logger2
import java.util.concurrent.Callable

/**
 * Runs either a function or a callable, whichever was given.
 */
class ExecutableCall<T> {
    private val callable: Callable<T>?
    private val function: (() -> T)?

    constructor(job: () -> T) {
        function = job
        callable = null
    }

    constructor(job: Callable<T>) {
        callable = job
        function = null
    }

    fun execute(): T? {
        // Each constructor sets one field and nulls the other, so exactly one branch runs the job.
        return if (callable == null && function != null) function.invoke()
        else if (callable != null && function == null) callable.call()
        else {
            Logger2.error("you must set job or task on Call.");
            null
        }
    }
}
