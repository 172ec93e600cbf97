// Stand-in for the map SDK's pinned-root-CA RPC transporter (com.didi.map.certificateencryption), named by
// @Transportation; the stand-in RpcServiceFactory sends through okhttp with the platform's trust store.
package com.didi.map.certificateencryption;

public class RootCATransporter {
}
