/*
 * Inflates layout city_item and keeps its city name view as a field.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.peltelin.driver.R;

/**
 * View binding of layout city_item.
 */
public final class CityItemBinding {
    private final View root;
    public final TextView cityName;

    private CityItemBinding(View root) {
        this.root = root;
        cityName = root.findViewById(R.id.cityName);
    }

    public View getRoot() {
        return root;
    }

    public static CityItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params. The view is added to it only when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.city_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new CityItemBinding(root);
    }
}
