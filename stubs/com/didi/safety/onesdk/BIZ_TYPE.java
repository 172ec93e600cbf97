// Stand-in for the safety SDK's business kinds (com.didi.safety.onesdk.BIZ_TYPE): a name.
package com.didi.safety.onesdk;

public enum BIZ_TYPE {
}
