/*
 * Supplies an Android Bundle of extras on request.
 */
package app.bridge;

import android.os.Bundle;

public interface ExtrasProvider 	{
	public Bundle getExtras();
}
