// Stand-in for the message center SDK's push message base type (com.didi.sdk.messagecenter.model.PushMessage): a name only.
package com.didi.sdk.messagecenter.model;

public class PushMessage {
}
