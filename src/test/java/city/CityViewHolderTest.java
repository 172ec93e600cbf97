/*
 * Binds one city into a CityViewHolder inflated for a plain Activity. It checks that the city's
 * name is shown and that a tap finishes the activity with that city as its result.
 */
package city;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.peltelin.driver.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import databinding.CityItemBinding;
import model.CitySelection;

@RunWith(RobolectricTestRunner.class)
public class CityViewHolderTest {

    @Test
    public void aTappedCityIsTheActivitysResult() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The holder reaches the activity only through the inflated view, yet the tap sets this
        // activity's result, so the click acts on the view's context.
        CityViewHolder holder = new CityViewHolder(CityItemBinding.inflate(LayoutInflater.from(activity), null, false));
        CitySelection.Address address = new CitySelection.Address();
        address.setName("Chengdu");
        holder.bind(new BaseCityViewHolder.ItemData(new CitySelection(address)), 0);

        assertEquals("Chengdu", ((TextView) holder.itemView.findViewById(R.id.cityName)).getText().toString());
        holder.itemView.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The result intent carries the bound Address as a Serializable extra under
        // result_city_data.
        assertEquals(address, shadowOf(activity).getResultIntent().getSerializableExtra("result_city_data"));
        assertTrue(activity.isFinishing());
    }
}
