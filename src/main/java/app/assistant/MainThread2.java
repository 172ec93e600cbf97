/*
 * Wraps one Handler bound to the main Looper, so any thread can run or schedule Runnables on the
 * main thread. runOnMainThread runs the task inline when the caller is already on that thread; the
 * post methods always queue it. postMessageDelayed tags a Runnable with a what code, so
 * removeMessages can cancel it by code instead of by instance.
 */
package app.assistant;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * 主线程处理工具类
 */
public class MainThread2 {

    public static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    public static Looper getLooper() {
        return MAIN_HANDLER.getLooper();
    }

    public static void runOnMainThread(Runnable runnable) {
        if (runnable != null) {
            // Comparing loopers is how the main thread is detected; running inline here keeps the
            // task in order with the caller's code instead of deferring it to a later loop pass.
            if (Looper.myLooper() == MAIN_HANDLER.getLooper()) {
                runnable.run();
            } else {
                MAIN_HANDLER.post(runnable);
            }
        }
    }

    public static void post(Runnable r) {
        if (r != null) {
            MAIN_HANDLER.post(r);
        }
    }

    public static void postDelayed(Runnable r, long delayMillis) {
        // A null runnable or a negative delay is dropped without error, and nothing is scheduled.
        if (r != null && delayMillis >= 0) {
            MAIN_HANDLER.postDelayed(r, delayMillis);
        }
    }

    /**
     * 移除主线程队列中尚未执行的该Runnable
     */
    public static void removeCallbacks(Runnable r) {
        MAIN_HANDLER.removeCallbacks(r);
    }

    /**
     * 取消上次投递的Runnable，如果该Runnable还没运行，则不会执行
     * @param what 与postMessageDelayed()传入的what必须相同，当然，这里要移除的Runnable必须也通过postMessageDelayed()传入
     */
    public static void removeMessages(int what) {
        MAIN_HANDLER.removeMessages(what);
    }

    /**
     * 投递一个带标识what的Runnable
     * @param what 标识
     */
    public static void postMessageDelayed(int what, Runnable r, long delayMillis) {
        if (r != null && delayMillis >= 0) {
            // Message.obtain takes a pooled message whose callback is r, so the handler runs r
            // when the message is delivered rather than passing it to handleMessage.
            Message message = Message.obtain(MAIN_HANDLER, r);
            message.what = what;
            MAIN_HANDLER.sendMessageDelayed(message, delayMillis);
        }
    }
}
