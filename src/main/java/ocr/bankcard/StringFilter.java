package ocr.bankcard;

import androidx.annotation.NonNull;

/**
 * Turns each recognised string into the one to show.
 */
public abstract class StringFilter {
    public abstract String filter(@NonNull String value);
}
