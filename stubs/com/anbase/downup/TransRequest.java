// Stand-in for the transfer library's request (com.anbase.downup.TransRequest): the transfer and the
// headers its thread sets before sending.
package com.anbase.downup;

import com.anbase.downup.trans.TransInfo;

import java.util.LinkedHashMap;
import java.util.Map;

public class TransRequest {
    private final TransInfo info;
    public final Map<String, String> headers = new LinkedHashMap<>();

    public TransRequest(TransInfo info) {
        this.info = info;
    }

    public TransInfo getInfo() {
        return info;
    }

    public void setHeader(String name, String value) {
        headers.put(name, value);
    }
}
