/*
 * Gson models for a dispatch message. Data holds a pop-up's title and content, and keeps hook_info
 * as a raw string. ExceptionInfo turns its title, content and buttons into a dialog description.
 */
package com.didi.sdk.business.core.dispatch.model;

import com.didi.sdk.business.api.DialogServiceProvider;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The dispatch DMC message: the dispatch pop-up, or the dialog of a dispatch exception as JSON
 * ("hook_info").
 */
public class DispatchDmcData {

    public static class Data {
        @SerializedName("hook_info")
        public String hookInfo;
        @SerializedName("pop_info")
        public PopInfo popInfo;
    }

    public static class PopInfo {
        @SerializedName("title")
        public String title;
        @SerializedName("content")
        public String content;
    }

    public static class ExceptionInfo {
        @SerializedName("title")
        public String title;
        @SerializedName("content")
        public String content;
        @SerializedName("button")
        public List<DialogServiceProvider.DialogInfo.DialogButtonInfo> button;

        /**
         * Builds a new DialogInfo on each call. The button list is assigned by reference, so a
         * later change through either object shows in both. A missing "button" key leaves the list
         * null.
         */
        public DialogServiceProvider.DialogInfo toDialogInfo() {
            DialogServiceProvider.DialogInfo info = new DialogServiceProvider.DialogInfo();
            info.title = title;
            info.content = content;
            info.button = button;
            return info;
        }
    }
}
