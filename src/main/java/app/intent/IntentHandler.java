/*
 * Declares one method taking an Intent and a Context and returning a boolean.
 */
package app.intent;

import android.content.Context;
import android.content.Intent;

public interface IntentHandler {

    boolean handleIntent(Intent intent, Context context);

}
