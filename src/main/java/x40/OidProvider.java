/*
 * Gives the app install a stable id. The first call makes a random UUID and stores it, and later
 * calls read it back.
 */
package x40;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

import app.assistant.ContextHolder;

/**
 * The app install's own id (oid): made once, then kept in the preferences "oid".
 */
public final class OidProvider {
    private static final OidProvider INSTANCE = new OidProvider();

    private OidProvider() {
    }

    public static OidProvider getInstance() {
        return INSTANCE;
    }

    /**
     * Synchronized, so two first calls can't each make and store a different id.
     */
    public synchronized String getOid() {
        SharedPreferences prefs = ContextHolder.getAppContext()
                .getSharedPreferences("oid", Context.MODE_PRIVATE);
        String oid = prefs.getString("oid", null);
        if (oid == null) {
            oid = UUID.randomUUID().toString();
            // The write is applied in the background, but this call already returns the new id.
            prefs.edit().putString("oid", oid).apply();
        }
        return oid;
    }
}
