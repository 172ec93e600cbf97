package guide.view;

import com.didi.safety.onesdk.business.BusinessDelegate;

/**
 * Presenter behind a guide page. The page forwards its onResume, onPause and onDestroy lifecycle
 * calls here.
 */
public interface GuidePresenter {
    /**
     * 界面onResume 时调用
     */
    void onResume();

    /**
     * 界面onPause时调用
     */
    void onPause();

    /**
     * 界面销毁时调用
     */
    void onDestroy();

    /**
     * 主动调用更新界面数据
     */
    void refresh();

    /**
     * 获取标题
     *
     * @return 标题文本
     */
    String getTitle();

    /**
     * 获取代理对象
     */
    BusinessDelegate getDelegate();
}
