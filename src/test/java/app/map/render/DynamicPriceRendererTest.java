/*
 * Checks how DynamicPriceRenderer keeps the map's price labels in step with the latest list: a
 * marker whose title and colour level match a new label is kept and moved, markers with no match
 * are removed, and a null list clears everything. newMarkers holds the current round's markers,
 * while view.map.markers is what the map shows.
 */
package app.map.render;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.didi.map.outer.model.LatLng;
import com.didi.map.outer.model.thirtythreelwwyl_2;
import com.didi.sdk.foundation.map.xmaprouter.XMaprouterView;
import com.didi.sdk.foundation.map.xmaprouter.data.HeatInfoResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class DynamicPriceRendererTest {

    /**
     * Builds a price label from title, background colour level and position; the position may be
     * null.
     */
    private static HeatInfoResult.DynamicPriceLabel label(String title, int color, LatLng at) {
        HeatInfoResult.DynamicPriceLabel label = new HeatInfoResult.DynamicPriceLabel();
        label.title = title;
        label.bgColorLevel = color;
        label.location = at;
        return label;
    }

    @Test
    public void reusesMarkersOfTheSameTitleAndColourAndRemovesTheRest() {
        XMaprouterView view = new XMaprouterView(RuntimeEnvironment.getApplication());
        DynamicPriceRenderer renderer = new DynamicPriceRenderer();
        renderer.addDynamicPriceMarkers(view, new ArrayList<>(Arrays.asList(
                label("1.2x", 1, new LatLng(39.9, 116.4)), label("1.5x", 2, new LatLng(39.8, 116.3)))));
        // Markers from the first round are kept so that later checks can tell reuse (the same
        // object) from replacement.
        thirtythreelwwyl_2 same = renderer.newMarkers.get(0).marker;
        thirtythreelwwyl_2 recoloured = renderer.newMarkers.get(1).marker;

        LatLng moved = new LatLng(39.7, 116.2);
        // Second round: 1.2x keeps its colour but moves; 1.5x changes colour level from 2 to 3, so
        // its old marker is not reused; 2x has no location.
        renderer.addDynamicPriceMarkers(view, new ArrayList<>(Arrays.asList(
                label("1.2x", 1, moved), label("1.5x", 3, new LatLng(39.8, 116.3)), label("2x", 1, null))));

        // Two markers result, the moved 1.2x one and a new 1.5x one; the 2x label with a null
        // location gets none.
        assertEquals(2, renderer.newMarkers.size());
        assertSame(same, renderer.newMarkers.get(0).marker);
        assertEquals(moved, same.getPosition());
        // The reused marker carries z-index 10.
        assertEquals(10f, same.options.zIndex, 0f);
        assertEquals(2, view.map.markers.size());
        assertTrue(view.map.markers.contains(same));
        assertFalse(view.map.markers.contains(recoloured));

        // A null list removes every marker from the map and empties newMarkers.
        renderer.addDynamicPriceMarkers(view, null);
        assertTrue(view.map.markers.isEmpty());
        assertTrue(renderer.newMarkers.isEmpty());
    }
}
