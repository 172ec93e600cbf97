// Stand-in for the safety SDK's business delegate (com.didi.safety.onesdk.business.BusinessDelegate): a name.
package com.didi.safety.onesdk.business;

public interface BusinessDelegate {
}
