package app.share;

/**
 * 分享基础接口
 */
public interface ShareBase {
}
