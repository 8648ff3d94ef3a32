/*
 * Converts a latitude and longitude to polar stereographic coordinates for either pole and stores
 * the hemisphere letter with the easting and northing. The ellipsoid constants are fixed inside
 * fromLatLon.
 */
package com.elmelia.gpsmapcamera.utils;

/**
 * A WGS84 UPS position: polar stereographic (Snyder, USGS Professional Paper 1395, eqs. 15-9 and
 * 21-33 to 21-36) with scale 0.994 at the pole and 2000000 m false easting and northing.
 * hemisphere is "N" or "S".
 */
public final class UPSCoord {
    public final String hemisphere;
    public final double easting;
    public final double northing;

    public UPSCoord(String hemisphere, double easting, double northing) {
        this.hemisphere = hemisphere;
        this.easting = easting;
        this.northing = northing;
    }

    public static UPSCoord fromLatLon(Angle latitude, Angle longitude) {
        double a = 6378137.0;
        double f = 1.0 / 298.257223563;
        double e = Math.sqrt(f * (2.0 - f));
        // Latitude 0 counts as north. The southern case reuses the northern formula through the
        // absolute latitude and a flipped northing sign.
        boolean north = latitude.radians >= 0.0;
        double lat = Math.abs(latitude.radians);
        double eSin = e * Math.sin(lat);
        double t = Math.tan(Math.PI / 4.0 - lat / 2.0) / Math.pow((1.0 - eSin) / (1.0 + eSin), e / 2.0);
        // At a pole lat is π/2, so t and rho are 0 and the point lands at 2000000, 2000000.
        double rho = 2.0 * a * 0.994 * t / Math.sqrt(Math.pow(1.0 + e, 1.0 + e) * Math.pow(1.0 - e, 1.0 - e));
        double easting = 2000000.0 + rho * Math.sin(longitude.radians);
        double northing = north ? 2000000.0 - rho * Math.cos(longitude.radians) : 2000000.0 + rho * Math.cos(longitude.radians);
        return new UPSCoord(north ? "N" : "S", easting, northing);
    }
}
