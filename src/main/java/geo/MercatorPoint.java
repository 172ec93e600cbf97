package geo;

/**
 * A point in Web Mercator metres: latitude holds y, longitude x.
 */
public class MercatorPoint {
    public double latitude;
    public double longitude;
}
