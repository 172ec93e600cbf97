// Stand-in for the navigation SDK's display types (com.didi.hawaii.basic.DisPlayType): the status type
// annotation.
package com.didi.hawaii.basic;

public final class DisPlayType {
    private DisPlayType() {
    }

    public @interface StatusType {
    }
}
