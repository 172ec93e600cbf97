package util;

import android.content.Context;
import android.nfc.NfcAdapter;

/**
 * Whether the device has NFC and it is switched on.
 */
public final class NfcChecker {
    private NfcChecker() {
    }

    public static boolean isEnabled(Context context) {
        NfcAdapter adapter = NfcAdapter.getDefaultAdapter(context);
        return adapter != null && adapter.isEnabled();
    }
}
