package task.executor

/**
 * task with no result;
 */
interface RunnableTask : Runnable
