/*
 * Callback that receives whatever changed as a plain Object.
 */
package app.bridge;

public interface ObjectListener {
	void onChanged(Object obj);
}
