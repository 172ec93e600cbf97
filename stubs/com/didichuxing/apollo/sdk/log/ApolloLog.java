// Stand-in for the remote-toggle SDK's log record (com.didichuxing.apollo.sdk.log.ApolloLog): named
// entries that the SDK hands to its log delegate.
package com.didichuxing.apollo.sdk.log;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public class ApolloLog {
    private final Map<String, Object> entries;

    public ApolloLog(Map<String, Object> entries) {
        this.entries = entries == null ? null : new LinkedHashMap<>(entries);
    }

    public Collection<Map.Entry<String, Object>> getLogEntries() {
        return entries == null ? null : entries.entrySet();
    }
}
