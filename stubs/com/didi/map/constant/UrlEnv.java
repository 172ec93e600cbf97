// Stand-in for the map SDK's brand environments (com.didi.map.constant.UrlEnv).
package com.didi.map.constant;

public enum UrlEnv {
    HUA_XIAO_ZHU, HONG_HU, KE_QI
}
