// Stand-in for the common map SDK's map language (com.didi.common.map.constant.DiDiMapLanguage).
package com.didi.common.map.constant;

public enum DiDiMapLanguage {
    CHINESE, ENGLISH
}
