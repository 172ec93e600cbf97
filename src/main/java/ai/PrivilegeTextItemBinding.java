/*
 * Binds a single-text privilege item: inflate builds it with no parent, and the constructor finds
 * textView once.
 */
package ai;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.didi.sdk.business.core.home.R;

/**
 * View binding of layout privilege_text_item.
 */
public final class PrivilegeTextItemBinding {
    private final View root;
    public final TextView textView;

    private PrivilegeTextItemBinding(View root) {
        this.root = root;
        textView = root.findViewById(R.id.textView);
    }

    public View getRoot() {
        return root;
    }

    /**
     * With a null parent the layout root's layout_ attributes are not applied, so whoever adds the
     * root supplies its layout params.
     */
    public static PrivilegeTextItemBinding inflate(LayoutInflater inflater) {
        return new PrivilegeTextItemBinding(inflater.inflate(R.layout.privilege_text_item, null, false));
    }
}
