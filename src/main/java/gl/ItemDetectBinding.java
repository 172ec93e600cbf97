/*
 * Inflates layout item_detect and keeps its root and its three text views, found by id. The
 * constructor is private, so inflate is the only way to get a binding.
 */
package gl;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.peltelin.driver.R;

/**
 * View binding of layout item_detect.
 */
public final class ItemDetectBinding {
    private final View root;
    public final TextView title;
    public final TextView amount;
    public final TextView action;

    private ItemDetectBinding(View root) {
        this.root = root;
        title = root.findViewById(R.id.title);
        amount = root.findViewById(R.id.amount);
        action = root.findViewById(R.id.action);
    }

    public View getRoot() {
        return root;
    }

    public static ItemDetectBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated with attach false and added by hand, so the parent still supplies
        // its layout params. Parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_detect, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ItemDetectBinding(root);
    }
}
