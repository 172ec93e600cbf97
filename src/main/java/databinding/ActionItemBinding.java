/*
 * Inflates layout action_item and looks up its title, subtitle and button views once, so callers
 * reach them as fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.peltelin.driver.R;

/**
 * View binding of layout action_item.
 */
public final class ActionItemBinding {
    private final View root;
    public final TextView title;
    public final TextView subtitle;
    public final TextView button;

    private ActionItemBinding(View root) {
        this.root = root;
        title = root.findViewById(R.id.title);
        subtitle = root.findViewById(R.id.subtitle);
        button = root.findViewById(R.id.button);
    }

    public View getRoot() {
        return root;
    }

    public static ActionItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates against the parent so the root gets layout params from it, then adds the view
        // only when asked. With attachToParent false, the caller adds it later.
        View root = inflater.inflate(R.layout.action_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ActionItemBinding(root);
    }
}
