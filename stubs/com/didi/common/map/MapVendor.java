// Stand-in for the common map SDK's map vendor choice (com.didi.common.map.MapVendor).
package com.didi.common.map;

public enum MapVendor {
    DIDI, DMAP_ONLY, GOOGLE, TENCENT, AMAP
}
