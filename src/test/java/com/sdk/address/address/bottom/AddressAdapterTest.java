/*
 * Binds the second row of AddressAdapter to a holder created under a RecyclerView and checks three
 * things: one row per POI, the row's name and address texts, and deletion. Clicking the row's
 * delete button removes that POI from the very list passed to setData as well as lowering the item
 * count. Removing an entry that is already gone, or null, must leave the count unchanged.
 */
package com.sdk.address.address.bottom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sdk.address.R;
import com.sdk.poibase.model.RpcPoi;
import com.sdk.poibase.model.RpcPoiBaseInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class AddressAdapterTest {

    /**
     * Builds a POI whose address is its name plus " street", so the expected row texts follow from
     * the name alone.
     */
    static RpcPoi poi(String name) {
        RpcPoiBaseInfo info = new RpcPoiBaseInfo();
        info.displayname = name;
        info.address = name + " street";
        return new RpcPoi(info);
    }

    @Test
    public void showsOneRowAPoiAndDropsTheRowDeletedOnItsHolder() {
        ArrayList<RpcPoi> pois = new ArrayList<>();
        pois.add(poi("A"));
        pois.add(poi("B"));
        pois.add(poi("C"));
        // Kept so the test can check afterwards that this exact object left the list.
        RpcPoi b = pois.get(1);
        AddressAdapter adapter = new AddressAdapter();
        adapter.setData(true, pois, null, null, false, true, false, null);
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        AddressViewHolder holder = adapter.onCreateViewHolder(list, 0);
        // Binds position 1, so the holder shows B and its delete button refers to B.
        adapter.onBindViewHolder(holder, 1);

        assertEquals(3, adapter.getItemCount());
        assertEquals("B", ((TextView) holder.itemView.findViewById(R.id.poi_name)).getText().toString());
        assertEquals("B street", ((TextView) holder.itemView.findViewById(R.id.poi_address)).getText().toString());

        holder.itemView.findViewById(R.id.poi_delete).performClick();
        assertEquals(2, adapter.getItemCount());
        // The removal reached the caller's own list, not only the adapter's count.
        assertFalse(pois.contains(b));
        adapter.removeAddress(b);
        adapter.removeAddress(null);
        // Removing B again or passing null changes nothing: the count stays 2.
        assertEquals(2, adapter.getItemCount());
    }
}
