/*
 * Collects the data of one transaction: parameters, event names, session ids and trace ids. clear
 * empties all four for reuse, and isEmpty reports whether any one of them is still empty.
 */
package app.transaction;

import app.telemetry.common.MasLog;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class TransactionInfo {
    public ConcurrentHashMap<String, Object> params = new ConcurrentHashMap<>();
    public List<String> events = new ArrayList<>();
    public Set<String> sessionIds = new HashSet<>();
    public Set<String> traceIds = new HashSet<>();


    public void clear() {
        // Any Throwable is caught and only logged, so a failure leaves the later collections
        // uncleared.
        try {
            if (params != null) {
                params.clear();
            }
            if (events != null) {
                events.clear();
            }
            if (sessionIds != null) {
                sessionIds.clear();
            }
            if (traceIds != null) {
                traceIds.clear();
            }
        } catch (Throwable e) {
            MasLog.warn("TransactionInfo clear fail");
        }
    }


    /**
     * 校验必要信息是否完整
     *
     * @return true:不完整
     */
    public boolean isEmpty() {
        // True if any collection is empty, for example when params is filled but events has no
        // entries.
        return params.isEmpty()
                || events.isEmpty()
                || sessionIds.isEmpty()
                || traceIds.isEmpty();
    }

}
