/*
 * Converts a horizontal span in pixels at a given latitude into degrees of longitude, rounded to
 * four decimal places.
 */
package app.geo;

import java.text.DecimalFormat;

public class GeoMath {
    public static final double HALF_EARTH_CIRCUMFERENCE = 2.003750834E07; // In meters.
    public static final int HALF_TURN_DEGREES = 180;


    // Determines the degrees of longitude a pixel is, based on latitude.
    public static double toLongitudeDegrees(float widthPixels, double metersPerPixel,
                                            double latitude) {
        double longitude;
        // Equatorial meters per degree (half circumference / 180, about 111320) shrink by
        // cos(latitude); for example, 100 px at 10 m/px at latitude 60 gives 1000 / 55660 ≈
        // 0.0180.
        longitude =  widthPixels * metersPerPixel / (Math.cos(latitude * Math.PI / HALF_TURN_DEGREES) * HALF_EARTH_CIRCUMFERENCE / HALF_TURN_DEGREES);
        try {
            DecimalFormat decimalFormat=new DecimalFormat("#.0000");
            String p=decimalFormat.format(longitude);

            longitude=Double.parseDouble(p);
        }catch (Exception e){
            // If the formatted text fails to parse, the unrounded value is returned.
            e.printStackTrace();

        }
        return longitude;
    }
}
