package com.didi.thirdpartylogin.base;

import java.util.Map;

/**
 * Tracking output from ThirdPartyLoginManager. For each event, onTrack and then onTrackSimple run
 * together on a background thread. onState comes only from trackState.
 */
public interface ThirdPartyLoginTrackListener {

    /**
     * 输出状态。
     * @param state 状态代码
     * @param loginBase 免密登录方式，根据AbsThirdPartyLoginBase的getPlatformId区分不同的免密登录方式。
     */
    void onState(String state, AbsThirdPartyLoginBase loginBase);

    /**
     * 简单的Eventid跟踪。
     * @param loginBase 免密登录方式，根据AbsThirdPartyLoginBase的getPlatformId区分不同的免密登录方式。
     * @param eventId EventId 值见{@link ThirdTrackConstants}
     * @param params 附加参数
     */
    void onTrackSimple(AbsThirdPartyLoginBase loginBase, String eventId, Map<String, Object> params);

    /**
     * 收集统计数据，在后台线程中调用。
     *
     * @param base        登录方式。
     * @param catalogKey  事件名称
     * @param recordId    附加信息
     * @param customParam 附加参数
     */
    void onTrack(AbsThirdPartyLoginBase base, String catalogKey, String recordId, Map<String, Object> customParam);
}
