/*
 * Deprecated bottom dialog showing one wheel of strings under a title bar, with text labels on
 * either side of the wheel. Values given through the setters before the layout exists are only
 * stored. initView applies them when the base dialog reports its view ready, and later setter
 * calls push straight to the live views. The right title-bar button reports the wheel's current
 * index and the left one runs an optional listener, and both then dismiss.
 */
package app.ui.picker;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.didi.sdk.base.privatelib.R;
import com.didi.sdk.view.titlebar.CommonPopupTitleBar;
import com.didi.sdk.view.wheel.Wheel;

import java.util.List;

import pu.BaseDialog;

@Deprecated
public class WheelPickerDialog extends BaseDialog {

    public Wheel wheel;
    public CommonPopupTitleBar titleBar;
    public TextView suffixView;
    public TextView prefixView;
    public String title;
    public String message;
    public String prefix;
    public String suffix;
    public List<String> items;
    /**
     * Starts at the first item. It is copied into the wheel only when the view is built or through
     * setSelectedIndex.
     */
    public int selectedIndex = 0;
    public SelectListener selectListener;
    public View.OnClickListener leftClickListener;

    @Override
    public int getLayoutId() {
        return R.layout.time_picker_data_str;
    }

    public interface SelectListener{
        void onSelected(int selectedIndex);
    }

    @Override
    public void onViewReady() {
        initView(rootView);
    }

    private void initView(View view) {
        // A tap on the root view dismisses the dialog without calling either listener.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        titleBar = view.findViewById(R.id.title_bar);
        if (title != null) {
            titleBar.setTitle(title);
        }
        // A stored message is shown only when a non-empty title is also set, so a message with no
        // title is dropped when the view is built.
        if(!TextUtils.isEmpty(title) && !TextUtils.isEmpty(message)){
            titleBar.setMessage(message);
        }
        // The left listener runs before dismiss, so it still sees the dialog open.
        titleBar.setLeft(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (leftClickListener != null) {
                    leftClickListener.onClick(v);
                }
                dismiss();
            }
        });
        titleBar.setRight(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectListener != null) {
                    // The index is read from the wheel before dismiss, so it reflects the user's
                    // last scroll.
                    selectListener.onSelected(getSelectedIndex());
                }
                dismiss();
            }
        });
        prefixView = view.findViewById(R.id.prefix_tv);
        suffixView = view.findViewById(R.id.suffix_tv);
        prefixView.setText(prefix);
        suffixView.setText(suffix);
        wheel = view.findViewById(R.id.wheel_simple);
        wheel.setData(items);
        wheel.setSelectedIndex(selectedIndex);
        prefixView = view.findViewById(R.id.prefix_tv);
        suffixView = view.findViewById(R.id.suffix_tv);
    }

    public void setLeftClickListener(View.OnClickListener leftClickListener) {
        this.leftClickListener = leftClickListener;
    }

    public void setSelectListener(SelectListener selectListener) {
        this.selectListener = selectListener;
    }

    public void setItems(List<String> items) {
        this.items = items;
        if (wheel != null) {
            wheel.setData(items);
        }
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
        if (prefixView != null) {
            prefixView.setText(prefix);
        }
    }

    public void setMessage(String message) {
        // Once the view exists, a non-empty message goes straight to the title bar, skipping the
        // field. An empty one is only stored and leaves the bar's current message in place.
        if (titleBar != null && !TextUtils.isEmpty(message)) {
            titleBar.setMessage(message);
        } else {
            this.message = message;
        }
    }
    public void setSuffix(String suffix) {
        this.suffix = suffix;
        if (suffixView != null) {
            suffixView.setText(suffix);
        }
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        if (wheel != null) {
            wheel.setSelectedIndex(selectedIndex);
        }
    }

    public int getSelectedIndex() {
        // Returns 0 until the wheel is built, even after setSelectedIndex(3) has stored 3.
        return wheel != null ? wheel.getSelectedIndex(): 0;
    }

    public void setTitle(String title) {
        // Works like setMessage: with a live title bar only a non-empty title is shown, and
        // otherwise the value is kept for initView.
        if (titleBar != null && !TextUtils.isEmpty(title)) {
            titleBar.setTitle(title);
        } else {
            this.title = title;
        }
    }
}
