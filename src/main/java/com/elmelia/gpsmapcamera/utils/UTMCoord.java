/*
 * Picks the UTM zone for a point, including the exception areas, then hands the projection to
 * TMCoord with the zone's central meridian, an equator origin and the hemisphere's false northing.
 */
package com.elmelia.gpsmapcamera.utils;

/**
 * A WGS84 UTM position: zone 1-60 (6° wide, with the standard exceptions around Norway and
 * Svalbard), easting and northing in metres, northing with 10000000 m false northing south of
 * the equator.
 */
public final class UTMCoord {
    public final int zone;
    public final double easting;
    public final double northing;

    public UTMCoord(int zone, double easting, double northing) {
        this.zone = zone;
        this.easting = easting;
        this.northing = northing;
    }

    /**
     * Throws IllegalArgumentException when TMCoord cannot project the point.
     */
    public static UTMCoord fromLatLon(Angle latitude, Angle longitude) {
        double lat = latitude.degrees;
        // Longitudes of 180° and above are shifted down by 360° so the zone arithmetic works on
        // -180..180.
        double lon = longitude.degrees >= 180.0 ? longitude.degrees - 360.0 : longitude.degrees;
        int zone = Math.min((int) Math.floor((lon + 180.0) / 6.0) + 1, 60);
        // Example: latitude 60°, longitude 5° gives floor(185/6)+1 = 31; this block then moves it
        // to 32, whose central meridian is 32·6-183 = 9°.
        if (lat >= 56.0 && lat < 64.0 && lon >= 3.0 && lon < 12.0) {
            zone = 32;
        } else if (lat >= 72.0 && lon >= 0.0 && lon < 42.0) {
            zone = lon < 9.0 ? 31 : lon < 21.0 ? 33 : lon < 33.0 ? 35 : 37;
        }
        double centralMeridian = Math.toRadians(zone * 6 - 183);
        TMCoord tm = TMCoord.fromLatLon(latitude, longitude, Angle.fromRadians(0.0), Angle.fromRadians(centralMeridian),
                lat < 0.0 ? 10000000.0 : 0.0);
        return new UTMCoord(zone, tm.easting, tm.northing);
    }
}
