/*
 * Declares what a guide screen view must supply: colours applied from a guide response style, the
 * layout resource to show, and handling of configuration changes.
 */
package guide.view;

import android.content.res.Configuration;

import androidx.annotation.LayoutRes;

import com.didi.safety.onesdk.business.model.GuideResponseResult;

public interface GuideView {
    /**
     * 设置View展示颜色
     *
     * @param viewColor 指导页样式
     */
    void setViewColor(GuideResponseResult.ViewColor viewColor);

    /**
     * 获取显示的布局资源
     *
     * @return 布局资源ID
     */
    @LayoutRes
    int getLayout();

    void onConfigurationChanged(Configuration newConfig);
}
