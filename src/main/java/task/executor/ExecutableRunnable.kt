/*
 * Holds one job, either a Kotlin function or a Runnable, and runs it when execute is called, with
 * no result returned.
 */
package task.executor

import app.logging.Logger2

/**
 * Runs either a function or a runnable, whichever was given.
 */
class ExecutableRunnable {
    private val runnable: Runnable?
    private val function: (() -> Unit)?

    constructor(job: () -> Unit) {
        function = job
        runnable = null
    }

    constructor(job: Runnable) {
        runnable = job
        function = null
    }

    fun execute() {
        // Only the field the constructor set is non-null, so that job alone runs.
        if (runnable == null && function != null) function.invoke()
        else if (runnable != null && function == null) runnable.run()
        else Logger2.error("you must set job or task.");
    }

}
