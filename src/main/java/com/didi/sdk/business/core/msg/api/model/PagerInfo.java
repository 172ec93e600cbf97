package com.didi.sdk.business.core.msg.api.model;

import com.didi.sdk.foundation.net.BaseNetResponse;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A page of the message box: its messages and the tabs with their red-dot counts.
 */
public class PagerInfo extends BaseNetResponse {
    @SerializedName("data")
    public Data data;

    public static class Data {
        @SerializedName("list")
        public List<HomeMsg> mList;
        @SerializedName("tabs")
        public List<TabData> mTabDatas;
    }

    /** A message box tab: its name, the id its messages are asked for with, its unread count. */
    public static class TabInfo {
        @SerializedName("tab_name")
        public String mTabName;
        @SerializedName("tab_id")
        public int mTabRequestId;
        @SerializedName("red_dot_number")
        public int mRedDotNumber;
    }

    /** A tab as a page of messages tells it. */
    public static class TabData extends TabInfo {
    }
}
