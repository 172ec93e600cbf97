/*
 * okhttp calls these overrides in event order for one call. Each stamps a stage time on current,
 * and some first hand it extra data such as the connection, handshake, response code or failure. A
 * failed connect archives current in metricsList and starts a fresh CallMetrics, so a retried
 * connect is timed apart. callEnd or callFailed then sends one analytics event built from current.
 */
package app.dalnevia;

import com.didichuxing.omega.sdk.Omega;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Connection;
import okhttp3.EventListener;
import okhttp3.Handshake;
import okhttp3.Protocol;
import okhttp3.Response;

/**
 * The context of one call: okhttp's event listener for it (FACTORY gives one per call). Each event
 * is a stage of the current attempt's CallMetrics (stage numbers follow okhttp's event order, 1
 * and 2 being proxy selection, which okhttp 3 does not report); a failed connect starts a new
 * attempt. At the end of the call its timings go to analytics as "tech_net_call_metrics".
 */
public class CallContext extends EventListener {

    /**
     * A new instance per call keeps the per-call state below from mixing between calls.
     */
    public static final EventListener.Factory FACTORY = call -> new CallContext();

    /** The earlier attempts of this call. */
    public final List<CallMetrics> metricsList = new ArrayList<>();

    public final TimelineTracker timeline = new TimelineTracker();

    /**
     * The attempt being recorded; connectFailed replaces it, so every event after a failed connect
     * goes to the new one.
     */
    public CallMetrics current = new CallMetrics(this);

    private void stage(int stage) {
        // Stage times are wall-clock milliseconds from System.currentTimeMillis.
        current.recordStage(stage, System.currentTimeMillis());
    }

    @Override
    public void callStart(Call call) {
        current.recordCallStart(System.currentTimeMillis());
    }

    @Override
    public void dnsStart(Call call, String domainName) {
        stage(CallMetrics.stage3);
    }

    @Override
    public void dnsEnd(Call call, String domainName, List<java.net.InetAddress> list) {
        stage(CallMetrics.stage4);
    }

    @Override
    public void connectStart(Call call, InetSocketAddress address, Proxy proxy) {
        current.recordConnectStart(call, System.currentTimeMillis());
        stage(CallMetrics.stage5);
    }

    @Override
    public void secureConnectStart(Call call) {
        stage(CallMetrics.stage6);
    }

    @Override
    public void secureConnectEnd(Call call, Handshake handshake) {
        // A null handshake leaves any earlier one in place; the stage is stamped either way.
        if (handshake != null) {
            current.setHandshake(handshake);
        }
        stage(CallMetrics.stage7);
    }

    @Override
    public void connectEnd(Call call, InetSocketAddress address, Proxy proxy, Protocol protocol) {
        current.recordConnection(address, proxy, protocol);
        stage(CallMetrics.stage8);
    }

    @Override
    public void connectFailed(Call call, InetSocketAddress address, Proxy proxy, Protocol protocol, IOException e) {
        stage(CallMetrics.stage20);
        current.setFailure(e);
        // The failed attempt is closed first with stage20 and its failure. The next attempt is
        // then built from it with copyStagesUpTo(stage5), linked back to it, and the old one is
        // archived. For example, two failed connects followed by a success leave two entries here
        // and report attempts = 3.
        CallMetrics next = current.copyStagesUpTo(CallMetrics.stage5);
        next.setPriorAttempt(current);
        metricsList.add(current);
        current = next;
    }

    @Override
    public void connectionAcquired(Call call, Connection connection) {
        current.checkConnection(connection, this, call.request().url().host());
        stage(CallMetrics.stage9);
    }

    @Override
    public void requestHeadersStart(Call call) {
        current.recordRequestStart(call, System.currentTimeMillis());
        stage(CallMetrics.stage10);
    }

    @Override
    public void requestHeadersEnd(Call call, okhttp3.Request request) {
        stage(CallMetrics.stage11);
    }

    @Override
    public void requestBodyStart(Call call) {
        stage(CallMetrics.stage12);
    }

    @Override
    public void requestBodyEnd(Call call, long byteCount) {
        stage(CallMetrics.stage13);
    }

    @Override
    public void requestFailed(Call call, IOException e) {
        // Request and response failures share stage21 and keep current; only connect failures
        // start a new attempt.
        stage(CallMetrics.stage21);
        current.setFailure(e);
    }

    @Override
    public void responseHeadersStart(Call call) {
        stage(CallMetrics.stage14);
    }

    @Override
    public void responseHeadersEnd(Call call, Response response) {
        current.setResponseCode(response);
        stage(CallMetrics.stage15);
    }

    @Override
    public void responseBodyStart(Call call) {
        stage(CallMetrics.stage16);
    }

    @Override
    public void responseBodyEnd(Call call, long byteCount) {
        stage(CallMetrics.stage17);
    }

    @Override
    public void responseFailed(Call call, IOException e) {
        stage(CallMetrics.stage21);
        current.setFailure(e);
    }

    @Override
    public void connectionReleased(Call call, Connection connection) {
        stage(CallMetrics.stage18);
    }

    @Override
    public void callEnd(Call call) {
        stage(CallMetrics.stage19);
        // okhttp ends a call with either callEnd or callFailed, so each call reports once, after
        // its own stage is stamped.
        report(call);
    }

    @Override
    public void callFailed(Call call, IOException e) {
        stage(CallMetrics.stage22);
        current.setFailure(e);
        report(call);
    }

    private void report(Call call) {
        // Timing is taken relative to the stage0 time, or to -1 when stage0 was never stamped.
        // Only current's data goes out; earlier attempts add only to the attempts count.
        Long start = current.getStageTimes().get(CallMetrics.stage0);
        Map<String, Object> attrs = new HashMap<>();
        attrs.put("url", call.request().url().toString());
        attrs.put("code", current.getResponseCode());
        attrs.put("attempts", metricsList.size() + 1);
        attrs.put("from_pool", current.getConnection().fromPool);
        attrs.put("dns_hijacked", current.isDnsHijacked());
        attrs.put("timing", current.toTimingJson(start == null ? -1L : start));
        // The error attribute appears only when current holds a failure.
        if (current.getFailure() != null) {
            attrs.put("error", String.valueOf(current.getFailure()));
        }
        Omega.trackEvent("tech_net_call_metrics", attrs);
    }
}
