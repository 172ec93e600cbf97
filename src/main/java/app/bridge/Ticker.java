/*
 * Declares a tick operation and a query for elapsed time as a long.
 */
package app.bridge;

public interface Ticker 	{
	public void tick();

	public long getElapsedTime();
}
