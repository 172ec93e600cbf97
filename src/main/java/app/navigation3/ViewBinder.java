/*
 * Lets a view apply theme resources from a supplied ThemeResourceProvider.
 */
package app.navigation3;

import androidx.annotation.NonNull;

public interface ViewBinder {
    void bind(@NonNull ThemeResourceProvider binder);
}
