package task.executor

import java.util.concurrent.Callable

/**
 * task with result;
 */
interface ResultTask<T> : Callable<T>
