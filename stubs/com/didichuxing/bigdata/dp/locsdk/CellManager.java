// Stand-in for the location SDK's cell collector (com.didichuxing.bigdata.dp.locsdk.CellManager): reads
// the GSM and LTE cells that the system's TelephonyManager reports (none without the location
// permission) and the device id (Settings.Secure.ANDROID_ID).
package com.didichuxing.bigdata.dp.locsdk;

import android.content.Context;
import android.provider.Settings;
import android.telephony.CellIdentityGsm;
import android.telephony.CellIdentityLte;
import android.telephony.CellInfo;
import android.telephony.CellInfoGsm;
import android.telephony.CellInfoLte;
import android.telephony.TelephonyManager;

import java.util.ArrayList;
import java.util.List;

public final class CellManager {
    private static final CellManager INSTANCE = new CellManager();
    private Context context;
    private final List<Cgi> cgiList = new ArrayList<>();

    public static CellManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public String getDeviceId() {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public boolean isScanNeeded(boolean airplaneMode) {
        return !airplaneMode && cgiList.isEmpty();
    }

    public void scan() {
        collect();
    }

    public void refresh() {
        collect();
    }

    public synchronized void collect() {
        cgiList.clear();
        List<CellInfo> cells = null;
        try {
            cells = context.getSystemService(TelephonyManager.class).getAllCellInfo();
        } catch (SecurityException | NullPointerException e) {
            LogHelper.logInfo("no cell info: " + e.getMessage());
        }
        if (cells == null) {
            return;
        }
        for (CellInfo info : cells) {
            Cgi cgi = new Cgi();
            if (info instanceof CellInfoLte) {
                CellIdentityLte id = ((CellInfoLte) info).getCellIdentity();
                cgi.mcc = id.getMccString();
                cgi.mnc_sid = id.getMncString();
                cgi.lac_nid = id.getTac();
                cgi.cid_bid = id.getCi();
                cgi.sig = ((CellInfoLte) info).getCellSignalStrength().getDbm();
                cgi.type = 2;
            } else if (info instanceof CellInfoGsm) {
                CellIdentityGsm id = ((CellInfoGsm) info).getCellIdentity();
                cgi.mcc = id.getMccString();
                cgi.mnc_sid = id.getMncString();
                cgi.lac_nid = id.getLac();
                cgi.cid_bid = id.getCid();
                cgi.sig = ((CellInfoGsm) info).getCellSignalStrength().getDbm();
                cgi.type = 1;
            } else {
                continue;
            }
            if (cgi.mcc != null && cgi.mnc_sid != null) {
                cgiList.add(cgi);
            }
        }
    }

    public synchronized List<Cgi> getCgiList() {
        return new ArrayList<>(cgiList);
    }

    public synchronized void reset() {
        cgiList.clear();
    }

    public void destroy() {
        reset();
    }
}
