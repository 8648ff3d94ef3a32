/*
 * Projects a latitude and longitude given in radians to a grid easting and northing. The ellipsoid
 * and projection parameters are public fields that must be filled in before the first call.
 * convertGeodeticToTransverseMercator checks the range, builds the series terms and writes the
 * result into fields instead of returning it. meridianArc gives the distance along the meridian
 * for both the point and the origin latitude. Because the output lives in the instance, two
 * threads sharing one object would overwrite each other's result.
 */
package com.elmelia.gpsmapcamera.utils;

/**
 * Transverse Mercator on an ellipsoid, from the series of Snyder (USGS Professional Paper 1395,
 * eqs. 3-21, 8-9 and 8-10), with the meridian arc expanded in the third flattening n:
 * M = ap*lat - bp*sin(2lat) + cp*sin(4lat) - dp*sin(6lat) + ep*sin(8lat). TMCoord sets the
 * parameters; the projected point lands in Easting and Northing.
 */
public final class TMCoordConverter {
    public double TranMerc_a;
    public double TranMerc_es;
    public double TranMerc_ebs;
    public double TranMerc_ap;
    public double TranMerc_bp;
    public double TranMerc_cp;
    public double TranMerc_dp;
    public double TranMerc_ep;
    public double TranMerc_Origin_Lat;
    public double TranMerc_Origin_Long;
    public double TranMerc_False_Easting;
    public double TranMerc_False_Northing;
    public double TranMerc_Scale_Factor;
    public double Easting;
    public double Northing;

    /**
     * Returns 0 when projected, 0x01 for a latitude beyond ±89.99°, 0x02 for a longitude outside
     * -180°..360° or more than 90° from the central meridian (nothing projected then), and 0x200
     * when it lies more than 9° from the central meridian, where the series loses accuracy; that
     * point is still projected.
     */
    public long convertGeodeticToTransverseMercator(double latitude, double longitude) {
        // Error bits are ORed together, so a latitude and a longitude that are both out of range
        // return 0x03.
        long error = 0;
        if (latitude < -1.570621793869697 || latitude > 1.570621793869697) {
            error |= 0x01;
        }
        if (longitude < -Math.PI || longitude > 2.0 * Math.PI) {
            error |= 0x02;
        }
        // Offset from the central meridian, wrapped into -π..π. For example, origin 0 and
        // longitude 350° gives 350° - 360° = -10°, which passes the 90° check but sets 0x200.
        double dlam = longitude - TranMerc_Origin_Long;
        if (dlam > Math.PI) {
            dlam -= 2.0 * Math.PI;
        } else if (dlam < -Math.PI) {
            dlam += 2.0 * Math.PI;
        }
        if (Math.abs(dlam) > Math.PI / 2.0) {
            error |= 0x02;
        }
        // Any range error returns before projecting, so Easting and Northing keep whatever the
        // previous call wrote.
        if (error != 0) {
            return error;
        }
        if (Math.abs(dlam) > Math.toRadians(9.0)) {
            error |= 0x200;
        }
        double sinLat = Math.sin(latitude);
        double cosLat = Math.cos(latitude);
        double tanLat = Math.tan(latitude);
        // n here is the prime-vertical radius of curvature at this latitude, which scales the
        // easting series.
        double n = TranMerc_a / Math.sqrt(1.0 - TranMerc_es * sinLat * sinLat);
        double t = tanLat * tanLat;
        double c = TranMerc_ebs * cosLat * cosLat;
        double a = dlam * cosLat;
        double a2 = a * a;
        double x = a * (1.0 + a2 / 6.0 * ((1.0 - t + c)
                + a2 / 20.0 * (5.0 - 18.0 * t + t * t + 72.0 * c - 58.0 * TranMerc_ebs)));
        // The meridian distance from the origin latitude plus the series correction; the whole of
        // y is multiplied by TranMerc_Scale_Factor below, not only the arc.
        double y = meridianArc(latitude) - meridianArc(TranMerc_Origin_Lat)
                + n * tanLat * a2 / 2.0 * (1.0 + a2 / 12.0 * ((5.0 - t + 9.0 * c + 4.0 * c * c)
                + a2 / 30.0 * (61.0 - 58.0 * t + t * t + 600.0 * c - 330.0 * TranMerc_ebs)));
        Easting = TranMerc_False_Easting + TranMerc_Scale_Factor * n * x;
        Northing = TranMerc_False_Northing + TranMerc_Scale_Factor * y;
        return error;
    }

    private double meridianArc(double latitude) {
        return TranMerc_ap * latitude - TranMerc_bp * Math.sin(2.0 * latitude) + TranMerc_cp * Math.sin(4.0 * latitude)
                - TranMerc_dp * Math.sin(6.0 * latitude) + TranMerc_ep * Math.sin(8.0 * latitude);
    }
}
