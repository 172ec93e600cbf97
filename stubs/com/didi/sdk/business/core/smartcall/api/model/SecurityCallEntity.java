// Stand-in for the smart-call SDK's security (privacy number) call (com.didi.sdk.business.core.smartcall); a
// name only.
package com.didi.sdk.business.core.smartcall.api.model;

public class SecurityCallEntity {
}
