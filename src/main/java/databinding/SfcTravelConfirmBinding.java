/*
 * Inflates layout sfc_travel_confirm with no parent and looks up its views once. Header and Bottom
 * each collect their own views. Both search from the layout's root, so every id must be unique
 * across the whole layout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.peltelin.driver.R;

/**
 * View binding of layout sfc_travel_confirm: a header, the seat title, the car and seat lists and
 * a bottom bar.
 */
public final class SfcTravelConfirmBinding {
    private final View root;
    public final Header headerLayout;
    public final TextView seatInfoText;
    public final RecyclerView carList;
    public final RecyclerView seatList;
    public final Bottom bottomLayout;

    private SfcTravelConfirmBinding(View root) {
        this.root = root;
        // Header searches the whole root, not a header sub-view.
        headerLayout = new Header(root);
        seatInfoText = root.findViewById(R.id.seatInfoText);
        carList = root.findViewById(R.id.carList);
        seatList = root.findViewById(R.id.seatList);
        // Bottom also searches from the root for the confirm button.
        bottomLayout = new Bottom(root);
    }

    public View getRoot() {
        return root;
    }

    public static SfcTravelConfirmBinding inflate(LayoutInflater inflater) {
        // With a null parent, the layout params declared on the root in XML are not applied until
        // the view is added somewhere.
        return new SfcTravelConfirmBinding(inflater.inflate(R.layout.sfc_travel_confirm, null, false));
    }

    public static final class Header {
        public final TextView titleText;
        public final View hiddenView;

        Header(View root) {
            titleText = root.findViewById(R.id.titleText);
            hiddenView = root.findViewById(R.id.hiddenView);
        }
    }

    public static final class Bottom {
        public final TextView confirmButton;

        Bottom(View root) {
            confirmButton = root.findViewById(R.id.confirmButton);
        }
    }
}
