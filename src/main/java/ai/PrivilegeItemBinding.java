/*
 * Binds one privilege row: inflate builds it from its layout and finds its three text views once,
 * so callers use the fields instead of searching the tree.
 */
package ai;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.didi.sdk.business.core.home.R;

/**
 * View binding of layout privilege_item.
 */
public final class PrivilegeItemBinding {
    private final View root;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView priceText;

    private PrivilegeItemBinding(View root) {
        this.root = root;
        titleText = root.findViewById(R.id.title_text);
        subtitleText = root.findViewById(R.id.subtitle_text);
        priceText = root.findViewById(R.id.price_text);
    }

    public View getRoot() {
        return root;
    }

    /**
     * The view is inflated unattached and only then added by hand when attachToParent is true, so
     * parent must be non-null in that case.
     */
    public static PrivilegeItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.privilege_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new PrivilegeItemBinding(root);
    }
}
