/*
 * Binds the special privilege child view: inflate builds it from its layout, and the constructor
 * looks up the title, subtitle, icon image, tag flow layout and lines container once, so callers
 * fill them through the public fields.
 */
package ai;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.didi.sdk.business.core.home.R;
import com.didi.sdk.tools.widgets.NetImageView;

import hu.FlowTagLayout;

/**
 * View binding of layout privilege_special_child.
 */
public final class PrivilegeSpecialChildBinding {
    private final View root;
    public final TextView titleView;
    public final NetImageView nivOrderCategoryIcon;
    public final TextView subtitleView;
    public final FlowTagLayout tagLayout;
    public final LinearLayout linesContainer;

    private PrivilegeSpecialChildBinding(View root) {
        this.root = root;
        titleView = root.findViewById(R.id.titleView);
        nivOrderCategoryIcon = root.findViewById(R.id.nivOrderCategoryIcon);
        subtitleView = root.findViewById(R.id.subtitleView);
        tagLayout = root.findViewById(R.id.tagLayout);
        // Any of these fields is null when the layout has no view with that id, since findViewById
        // returns null then.
        linesContainer = root.findViewById(R.id.linesContainer);
    }

    public View getRoot() {
        return root;
    }

    /**
     * parent must be non-null when attachToParent is true, because the root is added to it by hand
     * after inflating unattached.
     */
    public static PrivilegeSpecialChildBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.privilege_special_child, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new PrivilegeSpecialChildBinding(root);
    }
}
