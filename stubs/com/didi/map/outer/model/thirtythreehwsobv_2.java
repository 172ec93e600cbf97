// Stand-in for the map SDK's obfuscated route overlay (com.didi.map.outer.model.thirtythreehwsobv_2): a route
// line by route id that keeps its section start indexes and colours. Nothing is drawn.
package com.didi.map.outer.model;

import java.util.ArrayList;

public class thirtythreehwsobv_2 {
    public final long routeId;
    public ArrayList<Integer> sectionStarts;
    public ArrayList<Integer> sectionColors;

    public thirtythreehwsobv_2(long routeId) {
        this.routeId = routeId;
    }

    public long thirtythreebjpnmax() {
        return routeId;
    }

    /** The overlay's line data: the overlay itself. */
    public thirtythreehwsobv_2 thirtythreegbkewe() {
        return this;
    }

    public void u(ArrayList<Integer> starts, ArrayList<Integer> colors) {
        sectionStarts = starts;
        sectionColors = colors;
    }

    public ArrayList<Integer> brarolio() {
        return sectionColors;
    }

    /** The first and last section start, or null with no sections. */
    public int[] thirtythreebkuga() {
        if (sectionStarts == null || sectionStarts.isEmpty()) {
            return null;
        }
        return new int[]{sectionStarts.get(0), sectionStarts.get(sectionStarts.size() - 1)};
    }

    /** Applies the colours to the sections between the two indexes. */
    public void a(ArrayList<Integer> colors, int lastStart, int firstStart) {
        sectionColors = colors;
    }

    /** Redraw: nothing is drawn. */
    public void thirtythreeagfhitgfk() {
    }
}
