package mvp;

import android.app.Activity;
import android.view.View;

import androidx.annotation.LayoutRes;

import com.didi.safety.onesdk.business.model.GuideResponseResult;

/**
 * A page's view on its activity: init shows the layout and keeps the presenter its clicks go to. It has no
 * camera preview.
 */
public abstract class BasePageView implements PageView {
    protected Activity activity;
    protected PagePresenter presenter;

    @LayoutRes
    public abstract int getLayout();

    public void init(Activity activity, PagePresenter presenter) {
        this.activity = activity;
        this.presenter = presenter;
        activity.setContentView(getLayout());
    }

    public View findView(int id) {
        return activity.findViewById(id);
    }

    public boolean isPreviewing() {
        return false;
    }

    public abstract void loadPreview(String imageUrl);

    public abstract void applyColor(GuideResponseResult.ViewColor color);

    public abstract void setTitle(String title);

    public abstract void setContent(String content);
}
