/*
 * Projects a latitude and longitude onto a transverse Mercator grid using the given origin and
 * false northing. fromLatLon builds a TMCoordConverter, checks the ellipsoid and the origin, and
 * records problems as OR-ed error bits. When no bit is set, it derives the series constants from
 * the third flattening, sets the origin, false easting and scale factor, and converts the point.
 * Any error code other than 0 or 0x200 makes it throw IllegalArgumentException; otherwise the
 * converter's easting and northing become a new TMCoord.
 */
package com.elmelia.gpsmapcamera.utils;

public final class TMCoord {
    public final double easting;
    public final double northing;

    /**
     * Only easting and northing are stored; the angle arguments are not kept.
     */
    public TMCoord(Angle latitude, Angle longitude, double easting, double northing, Angle originLat, Angle originLon) {
        this.easting = easting;
        this.northing = northing;
    }

    public static TMCoord fromLatLon(Angle latitude, Angle longitude, Angle originLat, Angle originLon, double northing) {
        // Fixed ellipsoid: equatorial radius in metres and flattening, so the checks below never
        // see other ellipsoids.
        final Double equatorialRadius = 6378137.0;
        final Double flattening = 0.0033528106647474805;
        long errorCode;
        TMCoordConverter tmCoordConverter = new TMCoordConverter();
        tmCoordConverter.TranMerc_False_Easting = 0.0;
        tmCoordConverter.TranMerc_False_Northing = 0.0;
        tmCoordConverter.TranMerc_Origin_Lat = 0.0;
        tmCoordConverter.TranMerc_Origin_Long = 0.0;
        tmCoordConverter.TranMerc_Scale_Factor = 1.0;
        tmCoordConverter.TranMerc_a = 6378137.0;
        tmCoordConverter.TranMerc_ap = 6367449.1458008;
        tmCoordConverter.TranMerc_bp = 16038.508696861;
        tmCoordConverter.TranMerc_cp = 16.832613334334;
        tmCoordConverter.TranMerc_dp = 0.021984404273757;
        tmCoordConverter.TranMerc_ebs = 0.0067394967565869;
        tmCoordConverter.TranMerc_ep = 3.1148371319283e-05;
        tmCoordConverter.TranMerc_es = 0.00669437999014138;

        // The inverse flattening here is about 298.26, inside the 250..350 range checked below.
        double inverseFlattening = 1.0 / flattening;
        if (equatorialRadius <= 0.0) { /* Semi-major axis must be greater than zero */
            errorCode = 0x40;
        } else {
            errorCode = 0;
        }
        if ((inverseFlattening < 250.0) || (inverseFlattening > 350.0)) { /* Inverse Flattening must be between 250 and 350 */
            errorCode = errorCode | 0x80;
        }
        // Checks are OR-ed together, so several out-of-range inputs give a combined code.
        if ((originLat.radians < -1.570621793869697) || (originLat.radians > 1.570621793869697)) { /* origin latitude out of range */
            errorCode |= 0x10;
        }

        // Origin longitude may lie anywhere in -pi..2pi and is folded into -pi..pi further down.
        if ((originLon.radians < -Math.PI) || (originLon.radians > (2.0 * Math.PI))) { /* origin longitude out of range */
            errorCode |= 0x20;
        }

        if (errorCode == 0) {
            tmCoordConverter.TranMerc_a = equatorialRadius;

            tmCoordConverter.TranMerc_Origin_Lat = 0.0;
            tmCoordConverter.TranMerc_Origin_Long = 0.0;
            tmCoordConverter.TranMerc_False_Northing = 0.0;
            tmCoordConverter.TranMerc_False_Easting = 0.0;
            tmCoordConverter.TranMerc_Scale_Factor = 1.0;

            // Eccentricity squared e² = 2f - f², and ebs = e²/(1 - e²).
            tmCoordConverter.TranMerc_es = 2 * flattening - flattening * flattening;
            tmCoordConverter.TranMerc_ebs = (1 / (1 - tmCoordConverter.TranMerc_es)) - 1;

            /* Get precalculated constants from the third flattening n */

            double semiminor = (1.0 - flattening) * equatorialRadius;
            // Third flattening n = (a - b)/(a + b), with its powers up to n^5 feeding the series
            // terms below.
            double n = (equatorialRadius - semiminor) / (semiminor + equatorialRadius);
            double n2 = n * n;
            double n3 = n2 * n;
            double n4 = n3 * n;
            double n5 = n4 * n;

            // Series coefficients in n, each scaled by the equatorial radius.
            tmCoordConverter.TranMerc_ap = ((1.0 - n) + 5.0 * (n2 - n3) / 4.0
                    + 81.0 * (n4 - n5) / 64.0) * equatorialRadius;
            tmCoordConverter.TranMerc_bp = ((n - n2) + 7.0 * (n3 - n4) / 8.0
                    + 55.0 * n5 / 64.0) * (equatorialRadius * 3.0) / 2.0;
            tmCoordConverter.TranMerc_cp = ((n2 - n3) + 3.0 * (n4 - n5) / 4.0)
                    * (15.0 * equatorialRadius) / 16.0;
            tmCoordConverter.TranMerc_dp = ((n3 - n4) + n5 * 11.0 / 16.0)
                    * (35.0 * equatorialRadius) / 48.0;
            tmCoordConverter.TranMerc_ep = 315.0 * equatorialRadius * (n4 - n5) / 512.0;

            // These two calls run with zero origin, unit scale and no false offsets, and their
            // return values are discarded.
            tmCoordConverter.convertGeodeticToTransverseMercator(1.570621793869697, Math.PI / 2);

            tmCoordConverter.convertGeodeticToTransverseMercator(0.0, Math.PI / 2);

            tmCoordConverter.TranMerc_Origin_Lat = originLat.radians;
            // Longitudes above pi are shifted down by 2pi, e.g. 4.0 rad becomes about -2.283.
            tmCoordConverter.TranMerc_Origin_Long = originLon.radians > Math.PI
                    ? originLon.radians - 2.0 * Math.PI : originLon.radians;
            tmCoordConverter.TranMerc_False_Northing = northing;
            tmCoordConverter.TranMerc_False_Easting = 500000.0;
            // The real origin, false northing, 500000 false easting and 0.9996 scale are applied
            // only after the calls above.
            tmCoordConverter.TranMerc_Scale_Factor = 0.9996;
        }

        if (errorCode == 0)
            errorCode = tmCoordConverter.convertGeodeticToTransverseMercator(latitude.radians, longitude.radians);

        // Code 0x200 from the conversion is accepted and still returns the converter's easting and
        // northing.
        if ((errorCode != 0) && (errorCode != 0x200))
            throw new IllegalArgumentException("TM Conversion Error");
        return new TMCoord(latitude, longitude,
                tmCoordConverter.Easting, tmCoordConverter.Northing, originLat, originLon);
    }
}
