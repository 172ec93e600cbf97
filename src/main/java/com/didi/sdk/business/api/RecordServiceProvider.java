/*
 * Defines the contract that a recording service offers to its callers: recording settings,
 * starting a recording for an Activity and order id, an on-screen overlay, a controller for start,
 * stop, pause and resume, numeric result reporting, and release. Nested types carry the pieces.
 * OverlayParams is an immutable placement description that only OverlayParamsBuilder can create.
 * RecordController reports outcomes either through RecordStateListener events or through a single
 * int handed to CodeCallback. AudioRecordConfig is either parsed by Gson from JSON on a worker
 * thread or filled from built-in defaults, and it stores durations in seconds that its Millis
 * getters convert.
 */
package com.didi.sdk.business.api;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;

import com.didi.sdk.business.api.serving.listener.ServingListener;
import androidx.annotation.Keep;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Arrays;

/**
 * 录音服务提供者
 */
@Keep
public interface RecordServiceProvider {

    /**
     * Returns the recording settings; in this file such an object comes either from
     * AudioRecordConfig.fromJson2 or from AudioRecordConfig.createDefault.
     */
    AudioRecordConfig getConfig();

    boolean isRunning();

    /**
     * Takes both the hosting Activity and an order id string, so a recording is always started
     * against a screen and an order.
     */
    void startRecording(Activity activity, String orderId);

    // 设置录音成功监听器
    void setSuccessListener(SuccessCallback callback);

    RecordOverlayController getOverlayController();

    Reporter getReporter();

    RecordController getRecordController();

    void release();

    OverlayManager getOverlayManager();

    ServingListener getServingListener();

    /**
     * 录音成功回调
     */
    interface SuccessCallback {
        /**
         * The listener receives the provider itself, so it can reach getRecordController,
         * getReporter and the rest without keeping its own reference.
         */
        void onSuccess(RecordServiceProvider provider);
    }

    /**
     * show takes only the Activity, while showWithCallback also takes an OverlayParams that
     * describes gravity, position, mode and active region.
     */
    interface OverlayManager {
        void show(Activity activity);

        void showWithCallback(Activity activity, OverlayParams overlayParams);

        void dismiss(Activity activity);

        /**
         * The constructor is private, so instances come only from OverlayParamsBuilder.build; no
         * field has a setter, so values never change after construction.
         */
        final class OverlayParams {
            /**
             * Sentinel values for the mode slot: setPosition stores NO_GRAVITY (-1) there, and
             * MODE_NONE (-2) is a second reserved negative value.
             */
            public static final int NO_GRAVITY = -1;
            private final int gravity;
            private final int posX;
            private final int posY;
            private int mode;
            private final Rect activeRegion;
            public static final int MODE_NONE = -2;

            @Override
            public String toString() {
                // Debug text only: it prints every field, and the Rect prints through its own
                // toString.
                return "LocationProvider{" +
                        "mGravity=" + gravity +
                        ", mX=" + posX +
                        ", mY=" + posY +
                        ", mMode=" + mode +
                        ", mActiveRegion=" + activeRegion +
                        '}';
            }

            public int getGravity() {
                return gravity;
            }

            public int getPosX() {
                return posX;
            }

            public int getPosY() {
                return posY;
            }

            public int getMode() {
                return mode;
            }

            public Rect getActiveRegion() {
                return activeRegion;
            }

            /**
             * Called only from OverlayParamsBuilder.build, which passes the builder's current
             * field values straight through.
             */
            private OverlayParams(int gravity, int posX, int posY, int mode, Rect activeRegion) {
                this.gravity = gravity;
                this.posX = posX;
                this.posY = posY;
                this.mode = mode;
                this.activeRegion = activeRegion;
            }

            /**
             * Fresh builder state is gravity END|BOTTOM, position (0, 0), mode 0 and a null active
             * region, so a region must be set before build.
             */
            public static class OverlayParamsBuilder {

                /**
                 * One Rect is shared by every builder and every OverlayParams made through
                 * useScreenRegion, so code that receives it must not modify it.
                 */
                private static final Rect SCREEN_RECT;

                static {
                    // The metrics are read once, when this class is first loaded, so SCREEN_RECT
                    // keeps the width and height in pixels that the system display reported at
                    // that moment.
                    DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
                    // Left and top are 0, so a 1080x2340 display gives Rect(0, 0, 1080, 2340).
                    SCREEN_RECT = new Rect(0, 0, metrics.widthPixels, metrics.heightPixels);
                }

                /**
                 * END is a relative gravity, so the default corner is bottom-right in
                 * left-to-right layouts and bottom-left in right-to-left ones.
                 */
                private int gravity = Gravity.END | Gravity.BOTTOM;
                private int posX;
                private int posY;
                private int mode;
                private Rect activeRegion;

                /**
                 * 设置对其方式
                 *
                 * @param gravity 对齐方式
                 * @deprecated 不推荐使用
                 */
                @Deprecated
                public OverlayParamsBuilder setGravity(int gravity) {
                    // Only this setter changes gravity; the position setters leave it untouched.
                    this.gravity = gravity;
                    return this;
                }

                /**
                 * 设置位置
                 *
                 * @param x x
                 * @param y y
                 */
                public OverlayParamsBuilder setPosition(int x, int y) {
                    // Routes through setPositionAndMode with NO_GRAVITY as the mode, so
                    // setPosition(100, 200) leaves posX=100, posY=200, mode=-1, and gravity as it
                    // was.
                    setPositionAndMode(x, y, NO_GRAVITY);
                    return this;
                }

                /**
                 * OverlayFlag has source retention, so the annotation is only a compile-time
                 * marker and leaves no trace at runtime.
                 */
                public OverlayParamsBuilder setPositionAndMode(int x, int y, @OverlayFlag int mode) {
                    this.posX = x;
                    this.posY = y;
                    this.mode = mode;
                    return this;
                }

                /**
                 * 设置活动区域
                 */
                public OverlayParamsBuilder setActiveRegion(Rect activeRegion) {
                    // The builder keeps the caller's Rect reference rather than a copy, so later
                    // changes to that Rect show through in the built OverlayParams.
                    this.activeRegion = activeRegion;
                    return this;
                }

                /**
                 * 使用屏幕Rect，等效于 return setActiveRegion(SCREEN_RECT);
                 */
                public OverlayParamsBuilder useScreenRegion() {
                    // Equivalent to setActiveRegion(SCREEN_RECT), which means the result holds the
                    // shared static Rect described above.
                    return setActiveRegion(SCREEN_RECT);
                }

                public OverlayParams build() {
                    // A Java assert runs only when assertions are enabled for the runtime; with
                    // them off, a null region passes into OverlayParams unchanged.
                    assert activeRegion != null;
                    return new OverlayParams(gravity, posX, posY, mode, activeRegion);
                }
            }

            /**
             * Empty marker annotation used on the mode parameter of setPositionAndMode.
             */
            @Retention(RetentionPolicy.SOURCE)
            public @interface OverlayFlag {

            }
        }
    }

    /**
     * 录音控制器: 控制录音的开始、暂停、恢复、结束、监听状态
     */
    interface RecordController {

        /**
         * Start and stop each come in two forms: one reports through RecordStateListener
         * callbacks, the other delivers a single int to CodeCallback.onResult.
         */
        void startWithListener(RecordStateListener listener);

        void startWithResultCallback(CodeCallback callback);

        /**
         * isActive sits beside pause and resume, so callers can check the controller's state
         * before switching it.
         */
        boolean isActive();

        void stop();

        void stopWithListener(RecordStateListener listener);

        void stopWithResultCallback(CodeCallback callback);

        void pause();

        void resume();
    }


    /**
     * 录音开关监听器
     */
    interface RecordStateExtListener extends RecordStateListener {
    }

    /**
     * 录音开关监听器
     */
    interface RecordStateListener {

        /**
         * The four events are start, stop, cancel and complete; RecordStateExtListener adds
         * nothing, so any RecordStateListener implementation also satisfies it once it declares
         * the sub-interface.
         */
        void onStart();

        void onStop();

        void onCancel();

        void onComplete();
    }

    interface Reporter {

        /**
         * The overloads differ only in how many string extras travel with the int code, from none
         * up to three, always in the order ext1, ext2, ext3.
         */
        void report(int code);

        void report(int code, String ext1);

        void report(int code, String ext1, String ext2);

        void report(int code, String ext1, String ext2, String ext3);

    }

    interface CodeCallback {
        /**
         * Receives a single int outcome from the controller's start or stop call.
         */
        void onResult(int code);
    }

    abstract class RecordOverlayController {
        /**
         * Protected so that subclasses can assign it; with the no-argument constructor it stays
         * null until a subclass sets it, and getOverlayManager then returns null.
         */
        protected RecordOverlay.Manager overlayManager;

        public RecordOverlayController() {
        }

        public RecordOverlayController(RecordOverlay.Manager overlayManager) {
            this.overlayManager = overlayManager;
        }

        public RecordOverlay.Manager getOverlayManager() {
            return overlayManager;
        }

        /**
         * Every lifecycle step below is abstract, so each subclass decides what availability,
         * preparation, closing, refreshing, the permission check and reset mean.
         */
        public abstract boolean isAvailable();

        public abstract void prepare();

        public abstract void close();

        public abstract void refresh();

        public abstract boolean hasPermission();

        public abstract void reset();

    }


    /**
     * 录音结果码
     */
    interface RecordCodes {

        /**
         * Each CODE_n constant equals n, which gives twenty distinct ints from 1 to 20, so a
         * switch on these values has no overlapping cases.
         */
        int CODE_1 = 1;
        int CODE_2 = 2;
        int CODE_3 = 3;
        int CODE_4 = 4;
        int CODE_5 = 5;
        int CODE_6 = 6;
        int CODE_7 = 7;
        int CODE_8 = 8;
        int CODE_9 = 9;
        int CODE_10 = 10;
        int CODE_11 = 11;
        int CODE_12 = 12;
        int CODE_13 = 13;
        int CODE_14 = 14;
        int CODE_15 = 15;
        int CODE_16 = 16;
        int CODE_17 = 17;
        int CODE_18 = 18;
        int CODE_19 = 19;
        int CODE_20 = 20;

        /**
         * String and int constants sit side by side here, and several names share the same value;
         * compare the String ones with equals and don't treat a String constant and an int
         * constant as interchangeable.
         */
        interface CodeStrings {
            String LETTER_A = "5";
            String LETTER_B = "6";
            String LETTER_C = "1";
            int LETTER_D = 1;
            int LETTER_E = 2;
            int LETTER_F = 3;
            int LETTER_G = 4;
            int LETTER_H = 0;
            int LETTER_I = 1;
            int LETTER_J = 2;
            int LETTER_K = 3;
            int LETTER_L = 4;
            int LETTER_M = 5;
            int LETTER_N = 6;
            int LETTER_O = 7;
            String STRING_01 = "1";
            String STRING_02 = "7";
            String STRING_03 = "1";
            String STRING_04 = "0";
            String STRING_05 = "7";
            String STRING_06 = "0";
            String STRING_07 = "1";
            String STRING_08 = "1";
            String STRING_09 = "2";
            String STRING_10 = "8";
            int NEGATIVE_ONE = -1;
            String STRING_11 = "0";
            String STRING_12 = "9";
            String STRING_13 = "2";
            int ONE = 1;
            String STRING_14 = "4";
            String STRING_15 = "1";
            String STRING_16 = "2";
            String STRING_17 = "3";
            String STRING_18 = "4";
            String STRING_19 = "2";
            String STRING_20 = "3";
            String STRING_21 = "4";
            String STRING_22 = "6";
            String STRING_23 = "4";
            String STRING_24 = "3";
            String STRING_25 = "11";
            String STRING_26 = "0";
            String STRING_27 = "2";
            String STRING_28 = "1";
            String STRING_29 = "0";
            String STRING_30 = "10";
            String STRING_31 = "1";
            String STRING_32 = "2";
            String STRING_33 = "0";
            String STRING_34 = "6";
            String STRING_35 = "1";
            String STRING_36 = "4";
            String STRING_37 = "0";
            String STRING_38 = "3";
            String STRING_39 = "1";
            String STRING_40 = "1";
            String STRING_41 = "2";
            String STRING_42 = "1";
            String STRING_43 = "2";
            String STRING_44 = "5";
            String STRING_45 = "1";
            String STRING_46 = "3";
            String STRING_47 = "5";
            String STRING_48 = "3";
        }
    }

    /**
     * 录音配置
     */
    class AudioRecordConfig {
                    /**
                     * Default retry count; createDefault copies it into mMaxUploadRetry.
                     */
                    public static final int DEFAULT_MAX_RETRY = 5;
                    public static final int DEFAULT_PROLONGED_DURATION = 1800; // 30 * 60 sec
                    /**
                     * createDefault uses this 600-second value for the prolonged record time, so
                     * getProlongedRecordTimeMillis then returns 600000.
                     */
                    public static final int DEFAULT_PROLONGED_RECORD_TIME = 600;
                    public static final int DEFAULT_SEGMENT_LENGTH = 180; // (180秒)
                    /**
                     * Every duration field is stored in seconds, and the Millis getters multiply
                     * by this factor in int arithmetic, so any stored value above 2147483 seconds
                     * wraps to a wrong result.
                     */
                    public static final int MILLIS_PER_SECOND = 1000;
                    /**
                     * The private DEFAULT_ values feed only createDefault; other code can observe
                     * them only through a config built that way.
                     */
                    private static final int DEFAULT_EXPIRED_DAY = 5;
                    private static final int DEFAULT_PERMISSION_TIMEOUT = 14;
                    //***********-----兜风音频上传时间间隔--------***********
                    private static final int DEFAULT_SEGMENT_SECONDS = 30;
                    /**
                     * Gson matches JSON keys to fields through these names; fromJson2 applies none
                     * of the DEFAULT_ constants, so a key missing from the JSON leaves its field
                     * at 0 or null.
                     */
                    @SerializedName(value = "max_save_day")
                    private int mAudioExpiredDay;
                    @SerializedName(value = "auto_split_length")
                    private int mAudioSegmentLen;
                    // 麦克风未授权超时时间
                    @SerializedName(value = "microphone_no_response_time")
                    private int mGrantPermisTimeout;
                    //***********-----兜风音频上传时间间隔-----***********
                    @SerializedName(value = "guard_travel_split_length")
                    private int mGuardTravelTimeSplit;
                    @SerializedName(value = "max_retry")
                    private int mMaxUploadRetry;

                    /**
                     * Parsed from a nested JSON object into MicrophoneBlock; it stays null when
                     * the key is absent and also after createDefault.
                     */
                    @SerializedName(value = "microphone_block")
                    private MicrophoneBlock mMicrophoneBlock;

                    @SerializedName(value = "prolonged_duration")
                    private int mProlongedRecordTime;
                    @SerializedName(value = "prolonged_duration2")
                    private int mProlongedRecordTime2;
                    @SerializedName(value = "sensitive_words_upload_url")
                    private String mSensitiveWordsUploadUrl;
                    @SerializedName(value = "upload_url")
                    private String mUploadUrl;

                    public AudioRecordConfig() {
                    }

                    /**
                     * Three outcomes for the caller to handle: IllegalStateException on the main
                     * thread, NullPointerException for a null or empty string, and a null return
                     * after malformed JSON has been logged; for example,
                     * fromJson2("{\"max_retry\":3}") yields maxUploadRetry 3 with every other
                     * field at 0 or null.
                     */
                    public static AudioRecordConfig fromJson2(String jsonStr) throws NullPointerException, JsonParseException {
                        AudioRecordConfig config = null;
                        // Matching the main looper against the current thread's looper tells the
                        // two apart; a thread with no looper gets null from myLooper and passes
                        // the check.
                        if (Looper.getMainLooper() == Looper.myLooper()) {
                            throw new IllegalStateException("Failed to create AudioRecordConfig instance, shouldn't be invoke in main-thread.");
                        }
                        // TextUtils.isEmpty is true for both null and "", so both end in this
                        // exception rather than reaching Gson.
                        if (TextUtils.isEmpty(jsonStr)) {
                            throw new NullPointerException("Failed to create AudioRecordConfig instance, because of empty jsonStr.");
                        }

                        // Gson's syntax errors are subclasses of JsonParseException, so they are
                        // caught here as well and turn into a logged warning.
                        try {
                            config = new Gson().fromJson(jsonStr, AudioRecordConfig.class);
                        } catch (JsonParseException e) {
                            Log.w("AudioRecordConfig", "Failed to parse AudioRecordConfig.", e);
                        }
                        // Still null when parsing failed, because the assignment inside the try
                        // never completed.
                        return config;
                    }

                    /**
                     * Fills the segment length, expiry days, guard-travel split, retry count,
                     * permission timeout and prolonged time, and sets both URLs to null;
                     * mProlongedRecordTime2 stays 0 and mMicrophoneBlock stays null.
                     */
                    public static AudioRecordConfig createDefault() {
                        AudioRecordConfig audioRecordConfig = new AudioRecordConfig();
                        audioRecordConfig.setAudioSegmentLen(DEFAULT_SEGMENT_LENGTH);
                        audioRecordConfig.setAudioExpiredDay(DEFAULT_EXPIRED_DAY);
                        audioRecordConfig.setGuardTravelTimeSplit(DEFAULT_SEGMENT_SECONDS);
                        audioRecordConfig.setMaxUploadRetry(DEFAULT_MAX_RETRY);
                        audioRecordConfig.setGrantPermisTimeout(DEFAULT_PERMISSION_TIMEOUT);
                        audioRecordConfig.setProlongedRecordTime(DEFAULT_PROLONGED_RECORD_TIME);
                        audioRecordConfig.setUploadUrl(null);
                        audioRecordConfig.setSensitiveWordsUploadUrl(null);
                        return audioRecordConfig;
                    }

                    public String getUploadUrl() {
                        return mUploadUrl;
                    }

                    public void setUploadUrl(String uploadUrl) {
                        mUploadUrl = uploadUrl;
                    }

                    public int getMaxUploadRetry() {
                        return mMaxUploadRetry;
                    }

                    public void setMaxUploadRetry(int maxUploadRetry) {
                        mMaxUploadRetry = maxUploadRetry;
                    }

                    public int getAudioExpiredDay() {
                        return mAudioExpiredDay;
                    }

                    public void setAudioExpiredDay(int audioExpiredDay) {
                        mAudioExpiredDay = audioExpiredDay;
                    }

                    public int getAudioSegmentLen() {
                        return mAudioSegmentLen;
                    }

                    public void setAudioSegmentLen(int audioSegmentLen) {
                        mAudioSegmentLen = audioSegmentLen;
                    }

                    public void setGuardTravelTimeSplit(int guardTravelTimeSplit) {
                        mGuardTravelTimeSplit = guardTravelTimeSplit;
                    }

                    public int getGuardTravelTimeSplit() {
                        return mGuardTravelTimeSplit;
                    }

                    public String getSensitiveWordsUploadUrl() {
                        return mSensitiveWordsUploadUrl;
                    }

                    public void setSensitiveWordsUploadUrl(String sensitiveWordsUploadUrl) {
                        mSensitiveWordsUploadUrl = sensitiveWordsUploadUrl;
                    }

                    /**
                     * Converts the stored seconds, so the default of 14 becomes 14000
                     * milliseconds.
                     */
                    public int getGrantPermisTimeoutMillis() {
                        return mGrantPermisTimeout * MILLIS_PER_SECOND;
                    }

                    /**
                     * Expects seconds, not milliseconds; passing 14000 here would make the getter
                     * return 14000000.
                     */
                    public void setGrantPermisTimeout(int grantPermisTimeout) {
                        mGrantPermisTimeout = grantPermisTimeout;
                    }

                    /**
                     * Stored in seconds like the permission timeout; 600 seconds becomes 600000
                     * milliseconds.
                     */
                    public int getProlongedRecordTimeMillis() {
                        return mProlongedRecordTime * MILLIS_PER_SECOND;
                    }

                    public void setProlongedRecordTime(int prolongedRecordTime) {
                        mProlongedRecordTime = prolongedRecordTime;
                    }

                    /**
                     * Returns 0 for a config from createDefault, because that method never sets
                     * this field.
                     */
                    public int getProlongedRecordTime2Millis() {
                        return mProlongedRecordTime2 * MILLIS_PER_SECOND;
                    }

                    public void setProlongedRecordTime2(int prolongedRecordTime2) {
                        mProlongedRecordTime2 = prolongedRecordTime2;
                    }

                    public MicrophoneBlock getMicrophoneBlock() {
                        return mMicrophoneBlock;
                    }

                    public void setMicrophoneBlock(MicrophoneBlock microphoneBlock) {
                        mMicrophoneBlock = microphoneBlock;
                    }

                    @Override
                    public String toString() {
                        return "AudioRecordConfig{" +
                                "mUploadUrl='" + mUploadUrl + '\'' +
                                ", mMaxUploadRetry=" + mMaxUploadRetry +
                                ", mAudioExpiredDay=" + mAudioExpiredDay +
                                ", mAudioSegmentLen=" + mAudioSegmentLen +
                                ", mSensitiveWordsUploadUrl=" + mSensitiveWordsUploadUrl +
                                ", mGrantPermisTimeout=" + mGrantPermisTimeout +
                                ", mProlongedRecordTime=" + mProlongedRecordTime +
                                ", mMicrophoneBlock=" + mMicrophoneBlock +
                                '}';
                    }


                    /**
                     * 录音权限提醒配置
                     * <pre>
                     *   "microphone_block": {
                     *     "flag": 0,
                     *     "text": "...",
                     *     "tts": "...",
                     *     "time_arr": [1,2,3]
                     *   }
                     * </pre>
                     */
                    public static class MicrophoneBlock implements Serializable {
                                    /**
                                     * Serializable, and its fields are filled by Gson from the
                                     * microphone_block object; a missing key leaves flag at 0 and
                                     * the others null.
                                     */
                                    @SerializedName(value = "flag")
                                    private int mFlag;

                                    @SerializedName(value = "text")
                                    private String mText;

                                    @SerializedName(value = "time_arr")
                                    private int[] mTimeArr;

                                    @SerializedName(value = "tts")
                                    private String mTts;

                                    public String getText() {
                                        return mText;
                                    }

                                    public void setText(String text) {
                                        mText = text;
                                    }

                                    public String getTts() {
                                        return mTts;
                                    }

                                    public void setTts(String tts) {
                                        mTts = tts;
                                    }

                                    /**
                                     * Hands back the stored array itself, not a copy, so changes
                                     * the caller makes to it show in this block.
                                     */
                                    public int[] getTimeArr() {
                                        return mTimeArr;
                                    }

                                    public void setTimeArr(int[] timeArr) {
                                        mTimeArr = timeArr;
                                    }

                                    public int getFlag() {
                                        return mFlag;
                                    }

                                    public void setFlag(int flag) {
                                        mFlag = flag;
                                    }

                                    @Override
                                    public String toString() {
                                        // Arrays.toString prints the array's elements, such as [1,
                                        // 2, 3], or "null" when the array is absent, instead of an
                                        // identity hash.
                                        return "MicrophoneBlock{" +
                                                "mText=" + mText +
                                                ", mTts=" + mTts +
                                                ", mTitmeArr=" + Arrays.toString(mTimeArr) +
                                                ", mFlag=" + mFlag +
                                                '}';
                                    }
                    }
    }
}
