/*
 * Builds the guide page's layout: it binds the permission layer, title, content, read button and
 * card image, and centers the card image horizontally. Read and back taps are sent to the
 * presenter. The presenter in turn drives this view through setLayerVisible, applyColor, setTitle,
 * setContent and loadPreview. The text setters fall back to string resources when given null or
 * empty text.
 */
package ocr.guide;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.didi.safety.onesdk.business.model.GuideResponseResult;
import com.didichuxing.security.ocr.R;

import image.ImageLoader;
import mvp.BasePageView;
import mvp.PagePresenter;
import util.ColorUtils;

/**
 * View of Guide page.
 */
public class GuideView extends BasePageView implements View.OnClickListener {
    public View permissionLayer;
    public ImageView idcardImage;
    public TextView titleView;
    public TextView contentView;
    public Button readButton;
    /**
     * Pixel sizes used only in init to work out the image's right margin.
     */
    public float screenWidth;
    public float idcardWidth;
    public float rightMargin;

    @Override
    public int getLayout() {
        return R.layout.onesdk_eid_activity_layout;
    }

    @Override
    public void init(Activity activity, PagePresenter callback) {
        super.init(activity, callback);
        permissionLayer = findView(R.id.ly_permission);
        titleView = (TextView) findView(R.id.tv_title);
        contentView = (TextView) findView(R.id.tv_content);
        findView(R.id.iv_back).setOnClickListener(this);
        readButton = (Button) findView(R.id.tv_read_idcard);
        readButton.setOnClickListener(this);
        // The button and the image are set visible whatever the layout's initial state.
        readButton.setVisibility(View.VISIBLE);
        idcardImage = (ImageView) findView(R.id.iv_idcard);
        idcardImage.setVisibility(View.VISIBLE);
        // If any sizing step throws, for example when the image's layout params are not
        // FrameLayout params, the image keeps its inflated layout.
        try {
            screenWidth = activity.getWindowManager().getDefaultDisplay().getWidth();
            idcardWidth = activity.getResources().getDimension(R.dimen.eid_idcard_width);
            // Example: a 1080-pixel screen and a 600-pixel card give a right margin of 240, which
            // centers the card.
            rightMargin = (screenWidth - idcardWidth) / 2.0F;
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) idcardImage.getLayoutParams();
            // Adding 0.5 before the int cast rounds to the nearest pixel, so 240.5 becomes 241.
            layoutParams.rightMargin = (int) (rightMargin + 0.5F);
            idcardImage.setLayoutParams(layoutParams);
        } catch (Throwable t) {
        }
    }

    public void setLayerVisible(boolean visible) {
        permissionLayer.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        // Clicks on any other view are ignored.
        if (R.id.tv_read_idcard == viewId) {
            presenter.onReadIdCard();
        } else if (R.id.iv_back == viewId) {
            presenter.onBack();
        }
    }

    @Override
    public void loadPreview(String imageUrl) {
        ImageLoader.with(activity)
                .load(imageUrl)
                .into(idcardImage);
    }

    @Override
    public void applyColor(GuideResponseResult.ViewColor color) {
        // Replaces the button background with a gradient between the two colors given in color.
        readButton.setBackground(ColorUtils.createGradient(color.gradientStartColor, color.gradientEndColor));
    }

    @Override
    public void setTitle(String title) {
        titleView.setText(TextUtils.isEmpty(title) ? activity.getResources().getString(R.string.safety_onesdk_eid_default_page_title) : title);
    }

    @Override
    public void setContent(String content) {
        contentView.setText(TextUtils.isEmpty(content) ? activity.getResources().getString(R.string.safety_onesdk_eid_please_prepare_idcard) : content);
    }
}
