package app.constants;

/**
 * 本地库名称
 */
public interface ModuleNames {

    /**
     * 采样率：32000
     */
    int SAMPLE_RATE = 32000;


    // 算法库
    String ALG_LIB = "DDLocalALG";
    // 压缩算法
    String COMPRESSION_LIB = "DDLocalCompression";
    // vad
    String DNN_VAD_LIB = "DDLocalDnnVAD";
    // 离线ASR
    String OFFLINE_ASR_LIB = "DDLocalOfflineAsr";
    // 唤醒
    String WAKE_LIB = "DDLocalWAKE";

    // C++ 标准库
    String CPP_SHARED_LIB = "c++_shared";

}
