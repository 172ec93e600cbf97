/*
 * Declares a service contract for reading and changing an online/offline state, together with the
 * listener types, adapters and data models that the contract's methods take and return. Callers
 * describe a requested state with a chained OnlineStateFlags, usually built by one of its static
 * factories, and pass it to setOnlineStatus. Gson-annotated response classes map JSON keys onto
 * public fields, including nested dialog and intercept payloads. Listeners added through
 * registerStatusListener expose online-status and record-permission callbacks. The adapter classes
 * supply empty bodies so a caller overrides only the callbacks it needs.
 */
package com.didi.sdk.business.core.carstatus.api;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.didi.sdk.business.api.DialogServiceProvider;
import service.ServiceInterface;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Online state service provider interface
 * 在线状态服务提供者接口
 */
@ServiceInterface
public interface OnlineStateBusinessServiceProvider {

    /**
     * Status listener interface for business callbacks
     * 状态监听器接口，用于业务回调
     */
    @ServiceInterface
    interface StatusListener {

        /**
         * Both callbacks of this listener take the same pair, a boolean state plus a Bundle of
         * extra flags; implementers must handle both even when only one matters, or extend
         * BaseStatusAdapter instead.
         */
        void onOnlineStatusChanged(boolean isOnline, Bundle flags);

        void onOnlineStatusNotified(boolean isOnline, Bundle flags);
    }

    /**
     * Extended status listener
     * 扩展状态监听器
     */
    interface ExtendedStatusListener extends RecordStatusListener {
    }

    /**
     * State change listener
     * 状态变更监听器
     */
    interface StateChangeListener extends StatusListener {
    }

    /**
     * Base status adapter with no-op implementations
     * 基础状态适配器，提供空实现
     */
    class BaseStatusAdapter implements StatusListener {

        /**
         * Empty body, so a subclass such as SimpleStatusAdapter can override just the callback it
         * cares about and silently ignore the other.
         */
        @Override
        public void onOnlineStatusChanged(boolean isOnline, Bundle flags) {
        }

        @Override
        public void onOnlineStatusNotified(boolean isOnline, Bundle flags) {
        }
    }

    /**
     * Default implementation of status adapter
     * 状态适配器的默认实现
     */
    class DefaultStatusAdapter extends RecordStatusAdapter {
    }

    /**
     * Simple status adapter
     * 简单状态适配器
     */
    class SimpleStatusAdapter extends BaseStatusAdapter {
    }

    /**
     * Set online status - Response
     * 设置在线状态响应
     */
    class SetOnlineStatusResponse implements Serializable {
        /**
         * Fixed stream version for Java serialization; changing it makes previously serialized
         * instances fail to deserialize with InvalidClassException.
         */
        private static final long serialVersionUID = 1L;

        /**
         * Starts at -1; the one-argument constructor leaves that value, while the two-argument
         * constructor overwrites it with the given code.
         */
        @SerializedName("errno")
        public int errno = -1;

        @SerializedName("errmsg")
        public String errmsg;

        /**
         * Gson binds by the annotation string, not the Java name, so this field can be renamed
         * freely, but editing "prompt_url" changes which JSON key fills it; the same holds for
         * every annotated field below.
         */
        @SerializedName("prompt_url")
        public String serviceProtocolUrl;

        @SerializedName("prompt_data")
        public StartOffInterveneData startOffInterveneData;

        @SerializedName("remind_data")
        public OffInterveneData offInterveneData;

        /**
         * The JSON key "data" fills interceptData, while the key "auth_data" fills the field named
         * data just below; the Java names do not match the keys.
         */
        @SerializedName("data")
        public InterceptData interceptData;

        @SerializedName("auth_data")
        public SetOnlineStatusData data;

        /**
         * Sets both error code and message, replacing the -1 default of errno.
         */
        public SetOnlineStatusResponse(int errno, String errmsg) {
            this.errno = errno;
            this.errmsg = errmsg;
        }

        /**
         * Only the message is set, so errno keeps its initial -1.
         */
        public SetOnlineStatusResponse(String errmsg) {
            this.errmsg = errmsg;
        }

        /**
         * 拦截数据
         */
        public static class InterceptData implements Serializable {
            /**
             * Static nested class, so it can be created without an enclosing response object,
             * unlike the inner classes further down.
             */
            @SerializedName("title")
            public String title;
            @SerializedName("button_cancel")
            public String button_cancel;
            @SerializedName("button_continue")
            public String button_continue;
            @SerializedName("amount")
            public String amount;
            @SerializedName("is_reward")
            public int is_reward;
            @SerializedName("top_image_url")
            public String top_image_url;
            /**
             * The JSON key is "bottom_image_url" even though the field carries a different name.
             */
            @SerializedName("bottom_image_url")
            public String red_envelopes_image_url;
            @SerializedName("rights_recommend")
            public ArrayList<RightsRecommend> rightsRecommend;
            /**
             * InterceptType is a plain runtime annotation, not a compile-time checked int range,
             * so nothing stops type from holding a value outside TYPE_0 to TYPE_5 when parsed from
             * JSON.
             */
            @InterceptType
            @SerializedName("type")
            public int type;
            @SerializedName("other_data")
            public InterceptOtherData otherData;
            @SerializedName("hook_info")
            public DialogServiceProvider.DialogInfo hookInfo;
            @SerializedName("zx_act_main_part")
            public String zxActMainPart;
            public DialogServiceProvider.ButtonClickCallback btnClickCallback;


            /**
             * 拦截类型
             */
            @Retention(RetentionPolicy.RUNTIME)
            public @interface InterceptType {
                /**
                 * Each constant's value equals its numeric suffix, 0 through 5; the constants are
                 * implicitly public static final.
                 */
                int TYPE_0 = 0;
                int TYPE_1 = 1;
                int TYPE_2 = 2;
                int TYPE_3 = 3;
                int TYPE_4 = 4;
                int TYPE_5 = 5;
            }
        }

        /**
         * Non-static inner class: code outside the response must create it as response.new
         * InterceptOtherData(), since each instance holds a reference to an enclosing
         * SetOnlineStatusResponse.
         */
        public class InterceptOtherData implements Serializable {
            @SerializedName("face_session")
            public String faceSession;
            @SerializedName("biz_code")
            public int faceBizCode;
            @SerializedName("interrupt_url")
            public String interruptUrl;
            @SerializedName("displayType")
            public int displayType;
            @SerializedName("interveneName")
            public String interveneName;
            @SerializedName("desLocation")
            public DesLocation desLocation;
        }

        /**
         * Inner class shared by InterceptOtherData and OffInterveneData; lat and lng are
         * primitives, so they read 0.0 when never assigned.
         */
        public class DesLocation implements Serializable {
            @SerializedName("lat")
            public double lat;
            @SerializedName("lng")
            public double lng;
        }

        /**
         * Parcelable so lists of these can travel in Android Bundles and Intents, in addition to
         * being Gson-mapped.
         */
        public static class RightsRecommend implements Parcelable {
            @SerializedName("h5_card_link")
            public String displayH5Url;
            @SerializedName("h5_display_ratio")
            public float h5DisplayRatio;
            @SerializedName("activity_id")
            public String id;
            @SerializedName("image")
            public String pic_url;
            @SerializedName("link")
            public String to_page_link;
            @SerializedName("title")
            public String title;
            @SerializedName("content")
            public String content;
            @SerializedName("type")
            public String type;
            @SerializedName("log_data")
            public HashMap<String, Object> logData;
            @SerializedName("zx_act_main_part")
            public String zxActMainPart;

            /**
             * Reads nine values in the exact order writeToParcel writes them: a string, a float,
             * then seven strings; reordering either side shifts every later value into the wrong
             * field.
             */
            protected RightsRecommend(Parcel in) {
                displayH5Url = in.readString();
                h5DisplayRatio = in.readFloat();
                id = in.readString();
                pic_url = in.readString();
                to_page_link = in.readString();
                title = in.readString();
                content = in.readString();
                type = in.readString();
                zxActMainPart = in.readString();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Write order must mirror the Parcel constructor; adding a field means appending
                // it at the same position in both places.
                dest.writeString(displayH5Url);
                dest.writeFloat(h5DisplayRatio);
                dest.writeString(id);
                dest.writeString(pic_url);
                dest.writeString(to_page_link);
                dest.writeString(title);
                dest.writeString(content);
                dest.writeString(type);
                dest.writeString(zxActMainPart);
            }

            @Override
            public int describeContents() {
                // Zero means the parcel holds no file descriptors.
                return 0;
            }

            /**
             * Android looks up a public static field named exactly CREATOR to rebuild instances,
             * so the name and modifiers must stay as they are.
             */
            public static final Parcelable.Creator<RightsRecommend> CREATOR = new Creator<RightsRecommend>() {
                @Override
                public RightsRecommend createFromParcel(Parcel in) {
                    // Delegates to the protected constructor, which performs the field-by-field
                    // reads.
                    return new RightsRecommend(in);
                }

                @Override
                public RightsRecommend[] newArray(int size) {
                    // Returns an array of nulls of the requested length.
                    return new RightsRecommend[size];
                }
            };
        }

        /**
         * Inner class, like InterceptOtherData, so creating it needs an enclosing response
         * instance.
         */
        public class SetOnlineStatusData implements Serializable {
            /**
             * Fixed serialization version, as on the enclosing response.
             */
            private static final long serialVersionUID = 1L;
            /**
             * An inner class may declare a static field here only because it is a compile-time
             * constant.
             */
            public static final int STATE_ENABLED = 1;
            @SerializedName("face_session")
            public String faceSession;
            @SerializedName("need_verify")
            public int need_verify;
            public String phone;
            @SerializedName("msg")
            public String dialog_msg;
            @SerializedName("btn_left")
            public String btn_left;
            @SerializedName("btn_right")
            public String btn_right;
            @SerializedName("left_url")
            public String left_url;
            @SerializedName("right_url")
            public String right_url;
        }

        public class StartOffInterveneData implements Serializable {
            /**
             * msg : 提示文案
             * left_url : 左边按钮跳转地址
             * right_url : 右边按钮跳转地址
             * btn_left : 左边按钮文案
             * btn_right : 右边按钮文案
             */

            @SerializedName("msg")
            public String msg;

            /**
             * The JSON keys use snake_case while the Java fields use camelCase; the annotations
             * bridge the two.
             */
            @SerializedName("left_url")
            public String leftUrl;

            @SerializedName("right_url")
            public String rightUrl;

            @SerializedName("btn_left")
            public String btnLeft;

            @SerializedName("btn_right")
            public String btnRight;
        }

        /**
         * Inner class; its desLocation reuses the same DesLocation type as InterceptOtherData.
         */
        public class OffInterveneData implements Serializable {
            /*
                interveneName：拦截名字
                title：标题
                content：内容
                displayType：显示类型
                imageUrl：图片地址

                leftButton：左侧按钮文案
                rightButton：右侧文案

                desLocation : { "lat":目标点的纬度, "lng":目标点的经度 }
            */

            @SerializedName("interveneName")
            public String interveneName;

            @SerializedName("title")
            public String title;

            @SerializedName("content")
            public String content;

            /**
             * Primitive int, so it stays 0 unless assigned.
             */
            @SerializedName("displayType")
            public int displayType;

            @SerializedName("imageUrl")
            public String imageUrl;

            @SerializedName("leftButton")
            public String leftButton;

            @SerializedName("rightButton")
            public String rightButton;

            /**
             * Nested object carrying a latitude and longitude pair.
             */
            @SerializedName("desLocation")
            public DesLocation desLocation;
        }
    }

    /**
     * What ending the shift is asked with.
     */
    class EndOffParams implements Serializable {
        /**
         * Returns a fresh instance on each call; the class declares no fields, so every instance
         * is equivalent.
         */
        public static EndOffParams create() {
            return new EndOffParams();
        }
    }

    /**
     * Get driver online state - Response
     * 获取司机在线状态响应
     */
    class GetOnlineStatusResponse {

        /**
         * Starts at -1, kept by the one-argument constructor.
         */
        @SerializedName("errno")
        public int errno = -1;

        @SerializedName("errmsg")
        public String errmsg;

        /**
         * Carried as an int, not a boolean; the nested GetOnlineStatusData has its own is_online
         * and is_record_permission fields, filled independently from a different JSON level.
         */
        @SerializedName("is_online")
        public int isOnline;

        @SerializedName("is_record_permission")
        public int isRecordPermission;

        @SerializedName("data")
        public GetOnlineStatusData data;

        /**
         * Sets both code and message, overwriting the -1 default.
         */
        public GetOnlineStatusResponse(int errno, String errmsg) {
            this.errno = errno;
            this.errmsg = errmsg;
        }

        /**
         * Sets only errmsg, so errno stays -1.
         */
        public GetOnlineStatusResponse(String errmsg) {
            this.errmsg = errmsg;
        }

        @Override
        public String toString() {
            // data has no toString override of its own, so it prints as Object's default
            // class-name-and-hash form, or "null" when absent.
            return "GetOnlineStatusResponse{" +
                    "errno=" + errno +
                    ", errmsg='" + errmsg + '\'' +
                    ", isOnline=" + isOnline +
                    ", isRecordPermission=" + isRecordPermission +
                    ", data=" + data +
                    '}';
        }

        /**
         * Static nested, so Gson or callers can build it without an outer response instance.
         */
        public static class GetOnlineStatusData {
            @SerializedName("is_online")
            public int isOnline;

            @SerializedName("is_record_permission")
            public int isRecordPermission;

            /**
             * Primitive int, defaulting to 0 when not set.
             */
            @SerializedName("need_offline")
            public int needOffline;
        }
    }

    /**
     * State model flags for online/offline configurations
     * 在线/离线配置的状态模型标志
     */
    class OnlineStateFlags {

        /**
         * Fields are package-private, so code outside this package goes through the getters and
         * chained setters.
         */
        boolean enabled = false;

        @ModeType
        int mode = ModeType.MODE_0;

        @ServiceType
        int subMode = ServiceType.SUB_MODE_0;

        boolean forced = false;

        /**
         * The only flag that defaults to true, so hiding must be requested explicitly, as
         * createHidden does.
         */
        boolean visible = true;

        boolean reminder = false;

        public OnlineStateFlags() {
        }

        /**
         * Copies enabled, mode, subMode, forced and visible; reminder starts false in the copy,
         * and copyWithReminder sets it afterwards.
         */
        public OnlineStateFlags(OnlineStateFlags source) {
            this.enabled = source.enabled;
            this.mode = source.mode;
            this.subMode = source.subMode;
            this.forced = source.forced;
            this.visible = source.visible;
        }

        /**
         * forced, visible and reminder keep their initializer values: false, true and false.
         */
        public OnlineStateFlags(boolean enabled, int mode, int subMode) {
            this.enabled = enabled;
            this.mode = mode;
            this.subMode = subMode;
        }

        /**
         * Sets whether the online state is enabled.
         *
         * @param enabled true to enable, false to disable
         */
        public OnlineStateFlags setEnabled(boolean enabled) {
            // Each setter returns this, which lets the static factories chain several settings in
            // one expression.
            this.enabled = enabled;
            return this;
        }

        /**
         * Sets the mode type.
         *
         * @param mode the mode type
         */
        public OnlineStateFlags setMode(int mode) {
            this.mode = mode;
            return this;
        }
        /**
         * Sets the sub mode type.
         *
         * @param subMode the sub mode type
         */
        public OnlineStateFlags setSubMode(int subMode) {
            this.subMode = subMode;
            return this;
        }
        /**
         * Sets whether the state is forced.
         *
         * @param forced true to force, false otherwise
         */
        public OnlineStateFlags setForced(boolean forced) {
            this.forced = forced;
            return this;
        }
        /**
         * Sets whether the state is visible.
         *
         * @param visible true to show, false to hide
         */
        public OnlineStateFlags setVisible(boolean visible) {
            this.visible = visible;
            return this;
        }
        /**
         * Sets whether to show a reminder.
         *
         * @param reminder true to show reminder, false otherwise
         */
        public OnlineStateFlags setReminder(boolean reminder) {
            this.reminder = reminder;
            return this;
        }
        /**
         * Checks whether the online state is enabled.
         *
         * @return true if enabled, false otherwise
         */
        public boolean isEnabled() {
            return enabled;
        }
        /**
         * Gets the mode type.
         *
         * @return the mode type.
         */
        public int getMode() {
            return mode;
        }
        /**
         * Gets the sub mode type.
         *
         * @return the sub mode type.
         */
        public int getSubMode() {
            return subMode;
        }
        /**
         * Checks whether the state is forced.
         *
         * @return true if forced, false otherwise
         */
        public boolean isForced() {
            return forced;
        }
        /**
         * Checks whether the state is visible.
         *
         * @return true if visible, false otherwise
         */
        public boolean isVisible() {
            return visible;
        }
        /**
         * Checks whether a reminder is shown.
         *
         * @return true if reminder, false otherwise
         */
        public boolean isReminder() {
            return reminder;
        }

        // Helper methods for creating common configurations
        public static OnlineStateFlags createDefault() {
            // Traced: new flags (enabled false, mode 0, subMode 0) become enabled true, mode 1,
            // subMode 1; forced false, visible true and reminder false are untouched.
            return new OnlineStateFlags().setEnabled(true).setMode(1).setSubMode(1);
        }

        public static OnlineStateFlags createSubMode2() {
            // Leaves enabled at false, unlike createDefault.
            return new OnlineStateFlags().setMode(1).setSubMode(2);
        }

        public static OnlineStateFlags createForcedSubMode21() {
            // Forced with mode 1 and subMode 21; enabled stays false.
            return new OnlineStateFlags().setForced(true).setMode(1).setSubMode(21);
        }

        public static OnlineStateFlags createForcedSubMode23() {
            // Same as createForcedSubMode21 except subMode 23.
            return new OnlineStateFlags().setForced(true).setMode(1).setSubMode(23);
        }

        public static OnlineStateFlags createSubMode12() {
            return new OnlineStateFlags().setMode(1).setSubMode(12);
        }

        /**
         * Builds exactly the same flags as createModeFourWithSubMode.
         */
        public static OnlineStateFlags createModeFour(@ServiceType int subMode) {
            return new OnlineStateFlags().setMode(4).setSubMode(subMode);
        }

        public static OnlineStateFlags createSubMode22() {
            return new OnlineStateFlags().setMode(1).setSubMode(22);
        }

        public static OnlineStateFlags createSubMode3() {
            // Enabled with mode 1 and subMode 3.
            return new OnlineStateFlags().setEnabled(true).setMode(1).setSubMode(3);
        }

        public static OnlineStateFlags createModeThree(@ServiceType int subMode) {
            // Builds exactly the same flags as createModeThreeAlt.
            return new OnlineStateFlags().setMode(3).setSubMode(subMode);
        }

        public static OnlineStateFlags createModeThreeAlt(@ServiceType int subMode) {
            return new OnlineStateFlags().setMode(3).setSubMode(subMode);
        }

        public static OnlineStateFlags createHiddenSubMode20() {
            // Hidden (visible false) with mode 1 and subMode 20; enabled stays false.
            return new OnlineStateFlags().setVisible(false).setMode(1).setSubMode(20);
        }

        public static OnlineStateFlags createSubMode4() {
            // Enabled with mode 1 and subMode 4.
            return new OnlineStateFlags().setEnabled(true).setMode(1).setSubMode(4);
        }

        public static OnlineStateFlags createModeFourWithSubMode(@ServiceType int subMode) {
            return new OnlineStateFlags().setMode(4).setSubMode(subMode);
        }

        public static OnlineStateFlags createModeTwo(@ServiceType int subMode) {
            // Mode 2 with the caller's subMode; enabled stays false.
            return new OnlineStateFlags().setMode(2).setSubMode(subMode);
        }

        public static OnlineStateFlags createModeZero(@ServiceType int subMode) {
            // setMode(0) restates the default, so only subMode differs from a freshly built
            // instance.
            return new OnlineStateFlags().setMode(0).setSubMode(subMode);
        }

        public static OnlineStateFlags createSubMode13() {
            return new OnlineStateFlags().setMode(1).setSubMode(13);
        }

        public static OnlineStateFlags createSubMode0() {
            // Builds exactly the same flags as createDefaultSubMode0: mode 1, subMode 0.
            return new OnlineStateFlags().setMode(1).setSubMode(0);
        }

        public static OnlineStateFlags createDefaultSubMode0() {
            return new OnlineStateFlags().setMode(1).setSubMode(0);
        }

        public static OnlineStateFlags copyWithReminder(OnlineStateFlags source) {
            // Traced: a source of enabled true, mode 1, subMode 1 yields a new object with those
            // values plus reminder true; the source object itself is not modified.
            return new OnlineStateFlags(source).setReminder(true);
        }

        public static OnlineStateFlags createHidden() {
            // Builds exactly the same flags as createInvisible: everything default except visible
            // false.
            return new OnlineStateFlags().setVisible(false);
        }

        public static OnlineStateFlags createInvisible() {
            return new OnlineStateFlags().setVisible(false);
        }
    }

    /**
     * Sub mode values of {@link OnlineStateFlags}
     */
    @Retention(RetentionPolicy.RUNTIME)
    @interface ServiceType {
        /**
         * Values are not contiguous (0 to 4, 12 to 15, 18 to 23, 95 to 99); the factory methods
         * pass literals such as 21 and 23 rather than these names.
         */
        int SUB_MODE_0 = 0;
        int SUB_MODE_1 = 1;
        int SUB_MODE_2 = 2;
        int SUB_MODE_3 = 3;
        int SUB_MODE_4 = 4;
        int SUB_MODE_12 = 12;
        int SUB_MODE_13 = 13;
        int SUB_MODE_14 = 14;
        int SUB_MODE_15 = 15;
        int SUB_MODE_18 = 18;
        int SUB_MODE_19 = 19;
        int SUB_MODE_20 = 20;
        int SUB_MODE_21 = 21;
        int SUB_MODE_22 = 22;
        int SUB_MODE_23 = 23;
        int SUB_MODE_95 = 95;
        int SUB_MODE_96 = 96;
        int SUB_MODE_97 = 97;
        int SUB_MODE_98 = 98;
        int SUB_MODE_99 = 99;
    }

    /**
     * Mode values of {@link OnlineStateFlags}
     */
    @Retention(RetentionPolicy.RUNTIME)
    @interface ModeType {
        /**
         * Mode values 0 through 4; the factories pass the same numbers as literals.
         */
        int MODE_0 = 0;
        int MODE_1 = 1;
        int MODE_2 = 2;
        int MODE_3 = 3;
        int MODE_4 = 4;
    }

    /**
     * Interface fields are implicitly public static final, so these act as shared key constants
     * for implementers and callers.
     */
    String RECORD_PROTOCOL_FLAG_KEY = "recordProtocolFlag";

    String END_OFF_DIALOG_KEY = "endOffDialog";

    /**
     * Handle end off dialog result.
     *
     * @param object the result data.
     * @return true if successful, false otherwise.
     */
    boolean handleEndOffDialogResult(Object object);

    /**
     * Reset online status.
     */
    void resetOnlineStatus();

    /**
     * Determine online status.
     *
     * @return true if online, false otherwise.
     */
    boolean isOnline();

    /**
     * Gets the online state flags.
     */
    OnlineStateFlags getOnlineStateFlags();

    /**
     * Gets the state callback.
     *
     * @return the online state listener.
     */
    OnlineStateListener getStateCallback();

    /**
     * Set online status.
     *
     * @param onlineStateFlags the online state flags.
     * @return true if successful, false otherwise.
     */
    boolean setOnlineStatus(OnlineStateFlags onlineStateFlags);

    /**
     * Check record permission.
     *
     * @return true if record is allowed, false otherwise.
     */
    boolean isRecordPermitted();

    boolean isEndOffDialogShown();

    /**
     * Check record protocol signing status
     *
     * @return true if protocol is signed, false otherwise
     */
    boolean isRecordProtocolSigned();

    /**
     * Register status listener
     *
     * @param listener the listener to receive status changes
     */
    void registerStatusListener(StatusListener listener);

    /**
     * Unregister status listener
     *
     * @param listener the listener to remove
     */
    void unregisterStatusListener(StatusListener listener);

    /**
     * Handle set online status response
     * 处理设置在线状态响应
     *
     * @param data Status data
     * @return true if success
     */
    boolean handleOnlineStatusResponse(Object data);

    /**
     * State listener interface for callbacks
     * 状态回调监听器接口
     */
    interface OnlineStateListener {
        /**
         * A settable and readable online flag, separate from the StatusListener callbacks.
         */
        void setOnlineState(boolean online);

        boolean isOnlineState();
    }

    /**
     * Record status listener
     * 记录状态监听器
     */
    interface RecordStatusListener extends StatusListener {
        /**
         * Adds two callbacks on top of the inherited online-status pair, so implementers must
         * supply four methods unless they extend RecordStatusAdapter.
         */
        void onRecordPermissionChanged(boolean hasPermission);

        void onEndOffDialogChanged(boolean shown);
    }

    /**
     * Record status adapter with no-op implementations
     * 记录状态适配器，提供空实现
     */
    class RecordStatusAdapter extends BaseStatusAdapter implements RecordStatusListener {
        /**
         * Empty bodies; the two online-status callbacks come already empty from BaseStatusAdapter,
         * so subclasses override only what they use.
         */
        @Override
        public void onRecordPermissionChanged(boolean hasPermission) {
        }

        @Override
        public void onEndOffDialogChanged(boolean shown) {
        }
    }

    /**
     * Marker interface
     * 标记接口
     */
    interface StatusMarker {
    }
}
