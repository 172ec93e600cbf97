package app.constants;

/**
 * 音频相关回调接口
 */
public interface AudioCallbacks {

    /**
     * 初始化完成回调
     */
    interface InitCallback {
        void onReady(ErrorCallback errorCallback);
    }

    /**
     * 错误回调
     */
    interface ErrorCallback {
        void onError(int errorCode, String errorMsg);
    }

    /**
     * 音频数据监听器
     */
    interface AudioDataListener {
        void onData(byte[] pcmData, int size);
    }

    /**
     * 音频输入输出端点：
     * - feed(): 写入 PCM 数据
     * - registerListener(): 注册监听器接收音频数据
     */
    interface AudioFeeder {
        void registerListener(AudioDataListener listener);

        void unregisterListener(AudioDataListener listener);

        /**
         * Interface fields are implicitly static final, so every AudioFeeder shares the two
         * 320-byte arrays declared below.
         */
        void feed(byte[] buf, int size);

        /** 输入 PCM 缓冲 */
        byte[] inputBuffer = new byte[BUFFER_SIZE];

        /** 输出 PCM 缓冲 */
        byte[] outputBuffer = new byte[BUFFER_SIZE];
    }

    /** PCM 读写缓冲区大小 320B */
    int BUFFER_SIZE = 320;
}
