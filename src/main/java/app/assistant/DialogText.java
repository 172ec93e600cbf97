/*
 * Plain holder for a dialog's title, subtitle and body strings, each marked non-null.
 */
package app.assistant;

import androidx.annotation.NonNull;

public class DialogText {
    @NonNull
    public String title;
    @NonNull
    public String subtitle;
    @NonNull
    public String body;
}
