// Stand-in for the map router SDK's obfuscated serving order scene runtime (com.didichuxing.map.maprouter.sdk.base.thirtythreegbkewe_2).
package com.didichuxing.map.maprouter.sdk.base;

public class thirtythreegbkewe_2 extends thirtythreeqiewzor_2 {
}
