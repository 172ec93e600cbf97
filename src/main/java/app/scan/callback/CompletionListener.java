/*
 * Single no-argument notification that some operation has finished.
 */
package app.scan.callback;

public interface CompletionListener {

    void onComplete();
}
