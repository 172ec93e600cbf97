// Stand-in for the navigation SDK's driver route request (com.didi.navi.outer.json.DriverRouteParamReq): its
// source type (with its code) and the way point type.
package com.didi.navi.outer.json;

public class DriverRouteParamReq {
    public enum DriverSourceType {
        DEFAULT(0), HXZ(1), HONGHU(2), TRIPCLOUD(3), KEQI(4);

        private final int code;

        DriverSourceType(int code) {
            this.code = code;
        }

        /** The source type's code. */
        public int thirtythreeoasgb() {
            return code;
        }
    }

    /** A way point. */
    public static class thirtythreeafxwt_2 {
    }
}
