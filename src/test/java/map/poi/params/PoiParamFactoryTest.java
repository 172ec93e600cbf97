/*
 * Checks that PoiParamFactory.buildPoiSelectParam fills a PoiSelectParam from a PoiSelectInput
 * together with state read from the app: the city id and name stored in SharedPreferences and the
 * last known passive location. The first test stores both and checks type, hint, product id,
 * coordinates, endpoints and the city list. The second stores nothing and checks the zero and null
 * fallbacks.
 */
package map.poi.params;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import app.bridge.CityListProvider;
import com.didi.sdk.business.api.LocationProvider;
import com.didi.sdk.business.api.LocationStore;
import com.sdk.poibase.PoiSelectParam;
import com.sdk.poibase.model.city.RpcCity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import ng.PoiSelectInput;

@RunWith(RobolectricTestRunner.class)
public class PoiParamFactoryTest {

    @Test
    public void startsFromTheStoredLocationAndCity() {
        Context context = RuntimeEnvironment.getApplication();
        // The factory reads the stored city from this preferences file, and commit writes it
        // synchronously before the build runs.
        context.getSharedPreferences(LocationProvider.SETTINGS, Context.MODE_PRIVATE).edit()
                .putString(LocationProvider.KEY_CITY_ID, "1").putString(LocationStore.KEY_CITY_NAME, "Beijing").commit();
        Location location = new Location(LocationManager.PASSIVE_PROVIDER);
        location.setLatitude(39.9);
        location.setLongitude(116.4);
        // The shadow LocationManager supplies this fix as the last known passive location.
        shadowOf(context.getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.PASSIVE_PROVIDER, location);
        CityListProvider.CityInfo city = new CityListProvider.CityInfo();
        city.cityId = "2";
        // The trailing 市 is expected to be dropped from the city list name, which leaves Tianjin.
        city.cityName = "Tianjin市";
        PoiSelectInput input = new PoiSelectInput();
        input.setType(2);
        input.setProductId("260");
        input.setCities(new PoiSelectInput.Cities(Collections.singletonList(city)));

        PoiSelectParam<Object, RpcCity> param = PoiParamFactory.buildPoiSelectParam(input);
        assertEquals(2, param.addressType);
        assertEquals("Where to?", param.searchHint);
        assertEquals(260, param.productid);
        assertEquals("gcj02", param.coordinateType);
        assertEquals(1, param.city_id);
        assertEquals("Beijing", param.currentAddress.city_name);
        assertEquals(116.4, param.startPoiAddressPair.rpcPoi.base_info.lng, 0);
        // The end point also starts from the stored location, so start and end both sit at 39.9,
        // 116.4.
        assertEquals(39.9, param.endPoiAddressPair.rpcPoi.base_info.lat, 0);
        assertEquals("Tianjin", param.cityList.get(0).name);
        assertEquals(2, param.cityList.get(0).cityId);
    }

    @Test
    public void withNoStoredCityTheCityIsZeroAndAnOddProductIdIsIgnored() {
        PoiSelectInput input = new PoiSelectInput();
        // car is not a number, so productid falls back to 0 instead of the build failing.
        input.setProductId("car");

        PoiSelectParam<Object, RpcCity> param = PoiParamFactory.buildPoiSelectParam(input);
        assertEquals(0, param.city_id);
        assertNull(param.currentAddress.city_name);
        assertEquals(0, param.productid);
        assertNull(param.searchHint);
    }
}
