// Stand-in for the network library's IP stack kind (com.didiglobal.lolly.utils.IpStack).
package com.didiglobal.lolly.utils;

public enum IpStack {
    NONE, IPV4, IPV6, DAUL
}
