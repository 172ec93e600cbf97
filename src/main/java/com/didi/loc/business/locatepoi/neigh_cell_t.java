package com.didi.loc.business.locatepoi;

/**
 * A neighbour cell: area code, cell id, signal (dBm).
 */
public class neigh_cell_t {
    public long lac;
    public long cid;
    public int rssi;
}
