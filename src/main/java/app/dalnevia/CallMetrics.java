/*
 * Collects timing and connection details for one attempt of an OkHttp call. Stage timestamps go
 * into stageTimes keyed by the CallState constants, while stageIndex holds the last stage passed
 * to recordStage so that hasStage can compare stages by number. Connection, handshake,
 * request-start and connect-start details are wrapped in netinfo types as the attempt progresses.
 * Getters for the connection, request start and connect start return fresh placeholders instead of
 * null. checkConnection compares this attempt's stage 5 time with that of the last entry in the
 * context's metricsList to mark a pooled connection, then checks for DNS hijacking. toTimingJson
 * renders stages 1 to 19 relative to a base time, and copyStagesUpTo seeds a new instance with
 * earlier stage times.
 */
package app.dalnevia;

import android.text.TextUtils;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.didiglobal.rabbit.stat.StatUtils;
import com.peltelin.driver.util.SystemServiceUtils;

import java.io.IOException;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import netinfo.ConnectInfo;
import netinfo.ConnectionInfo;
import netinfo.HandshakeInfo;
import netinfo.RequestInfo;

import okhttp3.Call;
import okhttp3.Connection;
import okhttp3.Handshake;
import okhttp3.Protocol;
import okhttp3.Response;

import org.json.JSONArray;

public class CallMetrics {

    public String netType;
    

    /**
     * Stage keys for stageTimes. hasStage compares them by numeric order, and toTimingJson emits
     * only stage1 through stage19.
     */
    public static final int stage0 = 0; 
    public static final int stage1 = 1;
    public static final int stage2 = 2;
    public static final int stage3 = 3;
    public static final int stage4 = 4;
    public static final int stage5 = 5;
    public static final int stage6 = 6;
    public static final int stage7 = 7;
    public static final int stage8 = 8;
    public static final int stage9 = 9;
    public static final int stage10 = 10;
    public static final int stage11 = 11;
    public static final int stage12 = 12;
    public static final int stage13 = 13;
    public static final int stage14 = 14;
    public static final int stage15 = 15;
    public static final int stage16 = 16;
    public static final int stage17 = 17;
    public static final int stage18 = 18;
    public static final int stage19 = 19;
    public static final int stage20 = 20;
    public static final int stage21 = 21;
    public static final int stage22 = 22;

    @IntDef({stage0, stage1, stage2, stage3, stage4, stage5, stage6, stage7, stage8, stage9, stage10
            , stage11, stage12, stage13, stage14, stage15, stage16,
            stage17, stage18, stage19, stage20, stage21, stage22

    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface CallState {
    }


    /**
     * The context of the call
     */
    public CallContext context;

    /**
     * The previous attempt of this call, if any
     */
    public CallMetrics priorAttempt = null;

    /**
     * The connection used by this attempt
     */
    public ConnectionInfo connection;

    public HandshakeInfo handshake;

    /**
     * Response code
     */
    public int responseCode;

    /**
     * Whether dns hijacked
     */
    public boolean dnsHijacked = false;

    /**
     * The failure of this attempt, if any
     */
    public IOException failure;

    /**
     * Set by recordConnectStart; while it is null, getConnectStart returns a placeholder built
     * with -1.
     */
    public ConnectInfo connectStart;

    /**
     * Set by recordRequestStart; while it is null, getRequestStart returns an empty RequestInfo.
     */
    public RequestInfo requestStart;

    /**
     * The time of each stage of the call, keyed by stage
     */
    public final Map<Integer, Long> stageTimes = new HashMap<>();

    /**
     * The latest recorded stage
     */
    public int stageIndex = 0;

    /**
     * Only the context is set, so stageTimes starts empty and stageIndex starts at 0, which
     * already makes hasStage(stage0) true.
     */
    public CallMetrics(CallContext context) {
        this.context = context;
    }

    /**
     * Records the time of the initial stage
     */
    public void recordCallStart(long stageTime) {
        // Unlike recordStage, this leaves stageIndex unchanged.
        stageTimes.put(stage0, stageTime);
    }

    public void recordConnectStart(@NonNull Call call, long stageTime) {
        // Only the time is kept; the call argument is not read.
        connectStart = new ConnectInfo(stageTime);
    }

    /**
     * Records the time of the given stage and makes it the latest stage
     */
    public void recordStage(@CallState int callState, long stageTime) {
        // A later call with a lower stage moves stageIndex back, so hasStage reflects the most
        // recent stage rather than the furthest one reached.
        stageTimes.put(callState, stageTime);
        stageIndex = callState;

    }

    public CallMetrics getPriorAttempt() {
        return priorAttempt;
    }


    public HandshakeInfo getHandshake() {
        return handshake;
    }


    public boolean isDnsHijacked() {
        return dnsHijacked;
    }

    /**
     * @return the recorded IOException, or null
     */
    @Nullable
    public IOException getFailure() {
        return failure;
    }


    public boolean hasStage(@CallState int state) {
        // Example: after recordStage(stage7, t), hasStage(stage5) is true and hasStage(stage8) is
        // false, whether or not stage 5 itself was recorded.
        return stageIndex >= state;
    }


    /**
     * Records the target address, proxy and protocol of a connection
     */
    public void recordConnection(@NonNull InetSocketAddress inetSocketAddress, @NonNull Proxy proxy, @Nullable Protocol protocol) {
        // Only the resolved InetAddress is kept, not the port, and it is null for an unresolved
        // socket address.
        this.connection = new ConnectionInfo(proxy, protocol, inetSocketAddress.getAddress());
    }

    public void reset() {
    }


    @NonNull
    public ConnectionInfo getConnection() {
        // Returns a new all-null placeholder on each call without storing it, so writes to the
        // result are lost.
        if (connection == null) {
            return new ConnectionInfo(null, null, null);
        }
        return connection;
    }


    @NonNull
    public RequestInfo getRequestStart() {
        if (requestStart == null) {
            return new RequestInfo();
        }
        return requestStart;
    }


    public void checkConnection(@NonNull Connection connection, @NonNull CallContext callContext, String hostName) {

        Long stage5Time = stageTimes.get(stage5);

        boolean fromPool;

        // With no stage 5 time, or a -1 copied in by copyStagesUpTo, the connection is counted as
        // pooled.
        if (stage5Time == null || stage5Time == -1L) {
            fromPool = true;
        } else {
            fromPool = false;
            // Example: if the last attempt in metricsList recorded stage 5 at 1200 and this one
            // did too, the matching timestamps mark the connection as reused from the pool.
            if (callContext.metricsList.size() > 0) {
                // Compare with the stage 5 time of the previous attempt
                List<CallMetrics> attempts = callContext.metricsList;
                CallMetrics metrics = attempts.get(attempts.size() - 1);
                Long priorStage5Time = metrics.getStageTimes().get(stage5);
                if (priorStage5Time != null && priorStage5Time != -1L
                        && priorStage5Time.longValue() == stage5Time.longValue()) {
                    fromPool = true;
                }
            }
        }

        this.connection = new ConnectionInfo(connection, fromPool);

        //Determine whether DNS hijacking occurs
        try {
            // Skipped once dnsHijacked is true, so the lookup runs only until the flag is first
            // set.
            if (!dnsHijacked && this.getConnection().address != null) {
                String ip = getConnection().address.getHostName();
                String ipV4 = SystemServiceUtils.reverseLookup(this.getConnection().address);
                // The flag is set only when the host name differs from the address's host string
                // and that string equals the reverseLookup result; an empty value or a thrown
                // exception leaves the flag unchanged.
                if (!TextUtils.isEmpty(hostName)
                        && !TextUtils.isEmpty(ip)
                        && !TextUtils.isEmpty(ipV4)
                        && !hostName.equals(ip)
                        && ip.equals(ipV4)) {
                    dnsHijacked = true;
                }
            }
        } catch (Exception e) {

        }

    }

    public void setDnsHijacked(boolean dnsHijacked) {
        this.dnsHijacked = dnsHijacked;
    }

    public String toTimingJson(long baseTime) {
        JSONArray jsonArray = new JSONArray();

        // Element 0 holds the absolute base time, and elements 1 to 19 hold stage offsets from it.
        jsonArray.put(baseTime);

        // Example: with baseTime 1000 and stage 3 at 1250, index 3 gets toStatValue(250), and
        // unrecorded stages become -1. Stage 0 and stages above 19 are left out.
        for (int count = 1; count <= stage19; count++) {
            Long stime = stageTimes.get(count);
            if (stime != null) {
                jsonArray.put(StatUtils.toStatValue(stime - baseTime));
            } else {
                jsonArray.put(-1L);
            }
        }
        return jsonArray.toString();
    }


    public void setPriorAttempt(CallMetrics priorAttempt) {
        this.priorAttempt = priorAttempt;
    }

    public void setFailure(@NonNull IOException e) {
        this.failure = e;
    }

    /**
     * Returns the live map, so callers share this instance's stage times and can change them.
     */
    public Map<Integer, Long> getStageTimes() {
        return stageTimes;
    }


    /**
     * Initiated a HTTP request
     */
    public void recordRequestStart(@NonNull Call call, long requestStartTime) {
        requestStart = new RequestInfo(requestStartTime);

    }


    public int getResponseCode() {
        return responseCode;
    }


    /**
     * Copies the times of the stages before the given one into a new instance, -1 where missing
     */
    public CallMetrics copyStagesUpTo(@CallState int stageIndex) {
        // Only the context is carried over; connection, failure and the other fields start fresh.
        CallMetrics metrics = new CallMetrics(context);
        // The bound is exclusive, so copyStagesUpTo(stage3) fills stages 0, 1 and 2. The copy's
        // stageIndex stays 0.
        for (int i = 0; i < stageIndex; i++) {
            Long time = getStageTimes().get(i);
            metrics.getStageTimes().put(i, time == null ? -1L : time);
        }

        return metrics;
    }

    /**
     * Set response code
     */
    public void setResponseCode(Response response) {
        responseCode = response.code();
    }

    @NonNull
    public ConnectInfo getConnectStart() {
        if (connectStart == null) {
            return new ConnectInfo(-1L);
        }
        return connectStart;
    }


    public void setNetType(String netType) {
        this.netType = netType;
    }

    public int getStageIndex() {
        return stageIndex;
    }

    public void setHandshake(@NonNull Handshake h) {
        this.handshake = new HandshakeInfo(h);
    }

    @Nullable
    public String getNetType() {
        return netType;
    }
}
