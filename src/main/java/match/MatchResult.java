package match;

import com.didi.map.outer.model.LatLng;

/**
 * A point matched to a route section: the point on the section, the index of the section's point it
 * follows, and its offset from that point. point stays null when nothing was matched.
 */
public class MatchResult {
    public LatLng point;
    public int index;
    public double offset;
}
