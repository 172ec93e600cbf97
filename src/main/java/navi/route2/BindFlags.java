/*
 * Holds four route-type constants plus a mutable index, offset and matched flag, with no logic of
 * its own.
 */
package navi.route2;

public class BindFlags {

    public static final int TYPE_ROUTE_ONE = 1;
    public static final int TYPE_CURRENT = 2;
    public static final int TYPE_ROUTE_THREE = 3;
    public static final int TYPE_ROUTE_FOUR = 4;

    public int index;
    public int offset;

    public boolean matched;
}
