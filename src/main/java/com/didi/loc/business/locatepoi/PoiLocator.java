/*
 * Builds a locate request from nearby Wi-Fi access points, cell towers and device state, posts it
 * compressed and encrypted to a location-and-POI service, and reports the parsed stations and POIs
 * to a listener. locate queues a task that creates fresh request and param objects and initialises
 * the network, Wi-Fi and cell managers, then calls doRequest. doRequest calls buildRequestBody,
 * which fills Wi-Fi, cell and device fields in that order before serialising to JSON. A successful
 * reply is timestamped, cached for 30 seconds behind getRecentResult and passed to onSuccess; a
 * failure with a listener sets lastErrorCode and calls onError. Every doRequest ends with release,
 * which clears the per-request state.
 */
package com.didi.loc.business.locatepoi;

import android.content.Context;
import android.net.Uri;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import com.didi.sdk.util.SystemUtil;
import com.didichuxing.bigdata.dp.locsdk.CellManager;
import com.didichuxing.bigdata.dp.locsdk.Cgi;
import com.didichuxing.bigdata.dp.locsdk.Const;
import com.didichuxing.bigdata.dp.locsdk.LogHelper;
import com.didichuxing.bigdata.dp.locsdk.SensorMonitor;
import com.didichuxing.bigdata.dp.locsdk.Utils;
import com.didichuxing.bigdata.dp.locsdk.WifiManagerWrapper;
import com.google.gson.Gson;
import com.peltelin.driver.util.SystemServiceUtils;
import com.sdk.poibase.model.RpcPoi;
import com.sdk.poibase.model.poi.PoiInfoParam;
import com.sdk.poibase.model.poi.ReverseStationsInfo;

import java.io.UnsupportedEncodingException;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import app.build.DeviceInfo;

import util.CollectionUtils;

import requester.RequesterTypeHelper;

import network.NetClient;

import logging.LocationLogger;
import app.map.MapTimingRecorder;

/**
 * Runs each request on its own "LocPoi_WorkThread", one after another. Listener callbacks arrive on
 * that thread, and release() after the last queued request quits it; the next locate starts it again.
 */
public class PoiLocator {
    /**
     * Listener of the request now running; each queued task replaces it on the work thread, so
     * callbacks reach the caller of that task.
     */
    public PoiLocationListener listener;

    public Context context;

    /**
     * Null once release has quit the thread; locate then recreates it together with handler.
     */
    public HandlerThread workThread;

    public Handler handler;

    public WifiManagerWrapper wifiManager;

    /**
     * Request body for the current task, created anew per task and cleared by release, so
     * buildRequestBody only sees Wi-Fi entries collected in that task.
     */
    public LocationServiceRequest request;

    public CellManager cellManager;

    public PoiInfoParam poiInfoParam;

    /**
     * Written on the work thread and read from any thread by getRecentResult, hence volatile;
     * lastResultTime is in epoch milliseconds and stays 0 until the first success.
     */
    public volatile ReverseStationsInfo lastResult;
    public volatile long lastResultTime = 0;
    /**
     * Code passed to the latest onError: -1 for a failed build, a null, empty or unparseable
     * reply, or a reply without POIs or stations; otherwise a non-200 HTTP status or the server's
     * non-zero errno.
     */
    public volatile int lastErrorCode = 0;

    /**
     * The work thread starts at once, so the first locate posts to it without creating another.
     */
    public PoiLocator(Context context) {
        this.context = context;
        SystemUtil.init(context);
        workThread = new HandlerThread("LocPoi_WorkThread");
        workThread.start();
        handler = new Handler(workThread.getLooper());
    }

    // Only the connected network's SSID is sent, cut to 20 characters.
    public final String encodeSsid(String ssid, boolean connect) {
        if (!connect || TextUtils.isEmpty(ssid)) {
            return "";
        } else {
            // Truncation counts UTF-16 chars, not bytes: a 25-char SSID keeps its first 20 chars,
            // whose UTF-8 bytes are then hex-encoded by Const.toHexString.
            String tmp = (ssid.length() > 20) ? ssid.substring(0, 20) : ssid;
            try {
                return Const.toHexString(tmp.getBytes("UTF-8"));
            } catch (UnsupportedEncodingException e) {
            }

            // Reached only when UTF-8 is unsupported; the SSID is then dropped rather than sent as
            // is.
            return "";
        }
    }

    public int getLastErrorCode() {
        return lastErrorCode;
    }

    /**
     * With no context the cell manager stays null, and fillRequestInfo then returns false.
     */
    public final void initCellManager() {
        if (context == null) {
            return;
        }

        cellManager = CellManager.getInstance();
        cellManager.init(context);
    }

    /**
     * Synchronized with release so a post here cannot slip between the idle check there and the
     * thread being nulled: the task either lands in the queue before the check, keeping the
     * thread, or finds workThread null and starts a new one.
     */
    public synchronized void locate(PoiRequestParams params, PoiLocationListener listener) {
        MapTimingRecorder.getInstance().recordTimestamp("locationpoi_request_time");
        if (workThread == null) {
            workThread = new HandlerThread("LocPoi_WorkThread");
            workThread.start();
            handler = new Handler(workThread.getLooper());
        }

        // The fields are reset on the work thread when the request starts, so a request queued
        // behind another does not change the running one. Each request reports to its own listener.
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Qualified with PoiLocator.this because the parameter listener shadows the field.
                PoiLocator.this.listener = listener;
                request = new LocationServiceRequest();
                poiInfoParam = new PoiInfoParam();
                // Setup runs on the work thread right before doRequest, so the managers it reads
                // belong to this task.
                NetClient.initNetwork(context);
                initWifiManager(context);
                initCellManager();
                doRequest(params);
            }
        });
    }

    /**
     * Adds sensor switches, device identity and a trace id, then sets valid_flag from the Wi-Fi
     * and cell data already stored, so it must run after fillWifiInfo and fillCellInfo. Returns
     * false when the cell manager, context or request is missing, or when the try block throws
     * SecurityException.
     */
    public final boolean fillRequestInfo(LocationServiceRequest request) {
        if (cellManager == null || context == null || request == null) {
            return false;
        }
        SensorMonitor sm = SensorMonitor.getInstance(context);
        if (request.user_sensors_info != null) {
            request.user_sensors_info.timestamp = System.currentTimeMillis();
            request.user_sensors_info.wifi_open_not = sm.isWifiOpen();
            request.user_sensors_info.wifi_scan_available = sm.isWifiScanAvailable();
            request.user_sensors_info.gps_open_not = sm.isGpsOpen();
            request.user_sensors_info.connect_type = Utils.getConnectType(context);
            request.user_sensors_info.location_switch_level = Utils.getLocationSwitchLevel(context);
        }

        try {
            if (request.user_info != null) {
                request.user_info.timestamp = System.currentTimeMillis();
                request.user_info.imei = cellManager.getDeviceId();
                // Joins model and SDK level, so API level 30 gives the model name followed by
                // "/30".
                request.user_info.modellevel = DeviceInfo.getModel(context.getApplicationContext()) + "/" + android.os.Build.VERSION.SDK_INT;
                request.user_info.app_id = "passenger";
                request.user_info.user_id = (context == null) ? "" : DeviceInfo.getUserId(context.getApplicationContext());
            }

            request.version = -1;
            // Math.random is in [0, 1), so the trace id is a whole number from 0 to 99999.
            request.trace_id = (long) (Math.random() * 100000);
            request.valid_flag = ValidFlagEnum.invalid.ordinal();

            // A cell counts as present when any of its four identifiers is non-zero. The flags
            // below overwrite one another in order: invalid with no source, cell or wifi with one,
            // mixed with both.
            boolean isCellOk = (request.cell.mcc != 0 || request.cell.mnc_sid != 0 || request.cell.lac_nid != 0 || request.cell.cellid_bsid != 0);
            boolean isWifiOk = (request.wifis != null && request.wifis.size() > 0);

            if (isCellOk) {
                request.valid_flag = ValidFlagEnum.cell.ordinal();
            }

            if (isWifiOk) {
                request.valid_flag = ValidFlagEnum.wifi.ordinal();
            }

            if (isCellOk && isWifiOk) {
                request.valid_flag = ValidFlagEnum.mixed.ordinal();
            }

        } catch (SecurityException e) {
            LocationLogger.log("LocationDeparture", "Exception when fill other data:" + e.getMessage());
            return false;
        }

        return true;
    }

    /**
     * Runs on the work thread: builds the body, appends poiInfoParam's fields and the body length
     * as query parameters, posts them, and ends in at most one callback.
     */
    public final void doRequest(PoiRequestParams params) {
        byte[] content = null;
        try {
            content = buildRequestBody();
        } catch (Exception e) {
            LocationLogger.log("LocationDeparture", "Build Exception: " + e.getMessage());
            if (listener != null) {
                lastErrorCode = -1;
                listener.onError(-1);
            }
        }
        // An empty body fires neither callback (a failed build has already reported onError), but
        // release still runs.
        if (content != null && content.length > 0) {
            Uri.Builder builder = Uri.parse("https://poi.map.example/mapapi/locationandpoiinfo").buildUpon();

            // departureTime is in epoch seconds, unlike lastResultTime's milliseconds.
            poiInfoParam.departureTime = System.currentTimeMillis() / 1000;
            poiInfoParam.filterRec = 4;
            poiInfoParam.isFence = true;
            poiInfoParam.isFirstLaunch = true;
            poiInfoParam.requsterType = RequesterTypeHelper.getRequesterType(context);

            poiInfoParam.productid = 30001;
            poiInfoParam.acckey = "ACCKEY_PLACEHOLDER";
            poiInfoParam.requsterType = RequesterTypeHelper.getRequesterType(context);
            // Without params the caller fields stay at PoiInfoParam's defaults; with params an
            // empty mapSdkType falls back to "tmap".
            if (params != null) {
                poiInfoParam.mapSdkType = TextUtils.isEmpty(params.mapSdkType)?"tmap":params.mapSdkType;
                poiInfoParam.passengerId = params.passengerId;
                poiInfoParam.phoneNum = params.phoneNum;
                poiInfoParam.token = params.token;
                poiInfoParam.lang = params.lang;
            }

            try {
                // Each toMap entry becomes a query parameter through String.valueOf, so a null
                // value goes out as the text "null". A failure here is only printed, and the post
                // still goes out with the parameters appended so far.
                Map<String, ?> paramMap = poiInfoParam.toMap(context);
                for (String key : paramMap.keySet()) {
                    builder.appendQueryParameter(key, String.valueOf(paramMap.get(key)));
                }
                // len is the byte count of the compressed, encrypted body.
                builder.appendQueryParameter("len", String.valueOf(content.length));
            } catch (Exception e) {
                e.printStackTrace();
            }
            LocationLogger.log("LocationDeparture", "complete prepare param");

            // errno starts at -1, so a thrown exception, a null response or a 200 reply with an
            // empty body all end in onError(-1).
            int errno = -1;
            try {

                NetClient.NetResponse response = NetClient.post(builder.toString(), content);

                if (response != null && response.code == 200 && !TextUtils.isEmpty(response.body)) {
                    ReverseStationsInfo result = new Gson().fromJson(response.body, ReverseStationsInfo.class);
                    // Success needs errno 0 and at least one POI or station; recDestination alone
                    // is not enough.
                    if (result.errno != 0) {
                        errno = result.errno;
                    } else if (CollectionUtils.isEmpty(result.getPoiList()) && CollectionUtils.isEmpty(result.getStationList())) {
                        errno = -1;
                    } else {
                        // Stamping before caching gives lastResult and the listener the same
                        // timestamps.
                        stampPois(result);
                        lastResult = result;
                        lastResultTime = System.currentTimeMillis();
                        errno = 0;
                        if (listener != null) {
                            listener.onSuccess(result);
                        }
                    }
                } else if (response != null && response.code != 200) {
                    // The HTTP status becomes the error code, so a 503 reaches onError(503).
                    errno = response.code;
                }
            } catch (Throwable e) {
                LocationLogger.log("LocationDeparture", "Request Exception: " + e.getMessage());
                e.printStackTrace();
            }

            if (errno != 0 && listener != null) {
                lastErrorCode = errno;
                listener.onError(errno);
            }
        }

        // Runs on every path and quits the work thread when no request waits.
        release();
    }

    /**
     * Writes one timestamp, taken once, into every POI of the station, POI and recDestination
     * lists, so all entries of a reply share it; null lists are skipped.
     */
    public void stampPois(ReverseStationsInfo result) {
        if (result == null) {
            return;
        }
        long current = System.currentTimeMillis();
        if (result.getStationList() != null) {
            for (RpcPoi poi : result.getStationList()) {
                poi.curTimeMills = current;
            }
        }
        if (result.getPoiList() != null) {
            for (RpcPoi poi : result.getPoiList()) {
                poi.curTimeMills = current;
            }
        }
        if (result.recDestination != null) {
            for (RpcPoi poi : result.recDestination) {
                poi.curTimeMills = current;
            }
        }
    }

    /**
     * As in initCellManager, a null context leaves the manager unset; fillWifiInfo then creates it
     * on first use.
     */
    public final void initWifiManager(Context context) {
        if (context == null) {
            return;
        }

        wifiManager = WifiManagerWrapper.getInstance();
        wifiManager.init(context);
    }

    /**
     * Adds the scanned access points, or failing that only the connected one, to request.wifis and
     * sorts them strongest first. Returns false without adding anything when there is neither a
     * connected BSSID nor a scan result.
     */
    public final boolean fillWifiInfo(LocationServiceRequest request) {
        if (wifiManager == null) {
            wifiManager = WifiManagerWrapper.getInstance();
            wifiManager.init(context);
        }

        List<ScanResult> scanResults = null;
        // wifi定位
        WifiInfo wifiInfo = null;
        String curBssid = "";
        try {
            wifiInfo = wifiManager.getConnectionInfo();
            if (wifiInfo != null) {
                String bssid = SystemServiceUtils.getBssid();
                if (!TextUtils.isEmpty(bssid)) {
                    // Normalised to lowercase hex without colons, e.g. "AA:BB:CC:00:11:22" becomes
                    // "aabbcc001122", the same form scan entries get below.
                    curBssid = bssid.replace(":", "").toLowerCase();
                }

                // A BSSID made only of zeros counts as no connection.
                if (curBssid.matches("0+")) {
                    curBssid = "";
                }
            }

            scanResults = wifiManager.getScanResults();
        } catch (SecurityException | NullPointerException e) {
            LocationLogger.log("LocationDeparture", "exception when getting wifi info:" + e.getMessage());
        }

        if (scanResults == null || scanResults.size() == 0) {
            LocationLogger.log("LocationDeparture", "WIFI SCAN no results");
        }

        if (TextUtils.isEmpty(curBssid) && (scanResults == null || scanResults.size() <= 0)) {
            return false;
        }

        if ((scanResults != null && scanResults.size() > 0) || !TextUtils.isEmpty(curBssid)) {
            // With no scan results only the connected network is sent, with signal and frequency
            // taken from the connection info.
            if (scanResults == null || scanResults.size() <= 0) {
                if (!TextUtils.isEmpty(curBssid)) {
                    wifi_info_t wp = new wifi_info_t();
                    wp.mac = curBssid;
                    wp.level = wifiInfo.getRssi();
                    wp.frequency = wifiInfo.getFrequency();
                    wp.ssid = encodeSsid(SystemServiceUtils.getSsid(), true);
                    wp.connect = true;
                    request.wifis.add(wp);
                }
            } else {

                // The loop stops once scanNum exceeds allowScanNum, that is after 31 entries with
                // a non-empty BSSID.
                int allowScanNum = 30;
                int scanNum = 0;

                long now = Utils.getNowSeconds();
                boolean connect = false;

                for (ScanResult result : scanResults) {
                    if (TextUtils.isEmpty(result.BSSID)) {
                        continue;
                    }
                    wifi_info_t wp = new wifi_info_t();
                    wp.mac = result.BSSID.replace(":", "").toLowerCase();
                    wp.level = result.level;
                    wp.frequency = result.frequency;
                    // Only the entry matching the connected BSSID is flagged connect, so it is
                    // also the only one whose SSID encodeSsid keeps.
                    connect = wp.mac.toLowerCase().equals(curBssid);
                    wp.connect = connect;
                    wp.ssid = encodeSsid(result.SSID, connect);
                    wp.time_diff = now - result.timestamp / 1000;
                    request.wifis.add(wp);

                    scanNum++;

                    if (scanNum > allowScanNum) {
                        break;
                    }
                }
            }
        }

        // Descending by level, since second.level - first.level is positive when second is
        // stronger: -45 dBm sorts before -70 dBm.
        Collections.sort(request.wifis, new Comparator<wifi_info_t>() {
            @Override
            public int compare(wifi_info_t first, wifi_info_t second) {
                return second.level - first.level;
            }
        });

        return true;
    }

    /**
     * Before any success lastResultTime is 0, so now minus it far exceeds 30000 ms and null is
     * returned.
     */
    public ReverseStationsInfo getRecentResult() {
        long now = System.currentTimeMillis();
        if (now - lastResultTime <= 30000) {
            return lastResult;
        }
        return null;
    }

    /**
     * Called from doRequest on the work thread; it drops the managers and per-task objects so the
     * next task rebuilds them.
     */
    public final synchronized void release() {
        cellManager.destroy();
        cellManager = null;
        wifiManager = null;
        request = null;
        poiInfoParam = null;
        // A request queued during this one keeps the thread.
        if (workThread.getLooper().getQueue().isIdle()) {
            workThread.quit();
            workThread = null;
            handler = null;
        }
    }

    /**
     * Returns false once release has nulled the manager, whatever the device's Wi-Fi state.
     */
    public final boolean isWifiEnabled() {
        if (wifiManager != null) {
            return wifiManager.isEnabled();
        }
        return false;
    }

    /**
     * In airplane mode the cell manager is reset instead of collecting, and the request gets
     * whatever Cgi list remains.
     */
    public final void fillCellInfo(LocationServiceRequest request) {
        if (context == null) {
            return;
        }

        if (Utils.isAirplaneMode(context)) {
            LogHelper.logInfo("air plane mode on");
            cellManager.reset();
        } else {
            cellManager.collect();
        }

        List<Cgi> cgiList = cellManager.getCgiList();
        if (cgiList != null && !cgiList.isEmpty()) {
            request.cell.neighcells.clear();
            for (int i = 0; i < cgiList.size(); i++) {

                Cgi cgi = cgiList.get(i);

                if (cgi != null) {
                    // While all four serving-cell identifiers are zero, the entry fills the
                    // serving cell; after that each entry becomes a neighbour. So three non-null
                    // Cgis with non-zero identifiers give one serving cell and two neighbours.
                    if (request.cell.mnc_sid == 0 &&
                            request.cell.mcc == 0 &&
                            request.cell.cellid_bsid == 0 &&
                            request.cell.lac_nid == 0) {
                        // Cgi holds mcc and mnc_sid as strings; they are parsed to long here.
                        request.cell.mcc = Long.parseLong(cgi.mcc);
                        request.cell.mnc_sid = Long.parseLong(cgi.mnc_sid);
                        request.cell.lac_nid = cgi.lac_nid;
                        request.cell.cellid_bsid = cgi.cid_bid;
                        request.cell.rssi = cgi.sig;
                        request.cell.type = cgi.type;
                    } else {
                        neigh_cell_t n_cell = new neigh_cell_t();
                        n_cell.lac = cgiList.get(i).lac_nid;
                        n_cell.cid = cgiList.get(i).cid_bid;
                        n_cell.rssi = cgiList.get(i).sig;

                        request.cell.neighcells.add(n_cell);
                    }
                }
            }

        }
    }

    /**
     * Collects Wi-Fi, then cell data, then device info, serialises the request to JSON with Gson
     * and returns its UTF-8 bytes compressed and then encrypted, or null when those bytes are
     * empty. fillRequestInfo has to come last because it derives valid_flag from the Wi-Fi and
     * cell data.
     */
    public final byte[] buildRequestBody() {
        if (cellManager.isScanNeeded(Utils.isAirplaneMode(context))) {
            cellManager.scan();
        }
        // Wi-Fi is collected only while the list is empty, so entries are never added twice to one
        // request.
        if (request.wifis.size() == 0) {
            fillWifiInfo(request);
        }

        cellManager.refresh();
        fillCellInfo(request);
        fillRequestInfo(request);

        String jsonStr = new Gson().toJson(request);

        byte[] result = null;
        try {
            result = jsonStr.getBytes("UTF-8");
        } catch (UnsupportedEncodingException ignored) {
        }

        // Compression runs before encryption.
        if (result != null && result.length > 0) {
            result = Const.compress(result);
            result = Const.encrypt(result, false);
            return result;
        }
        return null;
    }
}
