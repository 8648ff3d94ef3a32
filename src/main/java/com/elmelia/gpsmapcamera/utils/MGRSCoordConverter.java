/*
 * Builds the MGRS text that CoordinateFormats style 6 returns. Each conversion first checks its
 * inputs and returns the combined error bits without touching MGRSString. Only on success does it
 * write MGRSString, which the caller reads after checking for 0. The UTM and UPS paths pick their
 * letters from fixed alphabets and share digits for the numbers inside the 100 km square.
 */
package com.elmelia.gpsmapcamera.utils;

/**
 * Writes MGRS (also USNG) text from UTM or UPS: grid zone, 100 km square letters, then easting and
 * northing digits within the square, truncated to the precision (5 is 1 m), with no spaces, for
 * example "31UDQ4825111935" or "01MEQ0000047335". The conversions return 0, or error bits for a
 * bad input: 0x01 latitude outside 80°S..84°N, 0x02 zone outside 1..60 or hemisphere not N/S,
 * 0x04 easting or northing outside the grid, 0x08 precision outside 0..5.
 */
public final class MGRSCoordConverter {
    private static final String BANDS = "CDEFGHJKLMNPQRSTUVWX";
    private static final String[] UTM_COLUMNS = {"STUVWXYZ", "ABCDEFGH", "JKLMNPQR"};
    private static final String UTM_ROWS = "ABCDEFGHJKLMNPQRSTUV";
    private static final String UPS_ROWS = "ABCDEFGHJKLMNPQRSTUVWXYZ";

    /**
     * Holds the last successful result. A failed call leaves the previous value in place, so a
     * caller must check the return code before reading it.
     */
    public String MGRSString;

    public long convertUTMToMGRS(int zone, double latitude, double easting, double northing, int precision) {
        // The latitude arrives in radians but is checked and banded in degrees.
        double lat = Math.toDegrees(latitude);
        long error = 0;
        if (lat < -80.0 || lat > 84.0) {
            error |= 0x01;
        }
        if (zone < 1 || zone > 60) {
            error |= 0x02;
        }
        if (easting < 100000.0 || easting >= 900000.0 || northing < 0.0 || northing >= 10000000.0) {
            error |= 0x04;
        }
        if (precision < 0 || precision > 5) {
            error |= 0x08;
        }
        if (error != 0) {
            return error;
        }
        // Bands are 8° from 80°S; X runs on to 84°N.
        char band = BANDS.charAt(Math.min((int) Math.floor((lat + 80.0) / 8.0), 19));
        // Column letters repeat every three zones; row letters every 2000 km, shifted by five in
        // even zones.
        char column = UTM_COLUMNS[zone % 3].charAt((int) Math.floor(easting / 100000.0) - 1);
        // Northing 5,411,935 gives 54 % 20 = 14, which is Q, in an odd zone. In an even zone (54 +
        // 5) % 20 = 19 gives V.
        char row = UTM_ROWS.charAt(((int) Math.floor(northing / 100000.0) + (zone % 2 == 0 ? 5 : 0)) % 20);
        // Zones below 10 get a leading zero, so the zone number is always two digits.
        MGRSString = (zone < 10 ? "0" : "") + zone + band + column + row + digits(easting, northing, precision);
        return 0;
    }

    /**
     * Zones A/B (south) and Y/Z (north) split at the 2000000 m easting; their columns start at
     * 800000 m west and 2000000 m east, their rows at 800000 m (south) and 1300000 m (north).
     */
    public long convertUPSToMGRS(String hemisphere, double easting, double northing, int precision) {
        // The hemisphere must be exactly "N" or "S". A null string matches neither and sets bit
        // 0x02 instead of throwing.
        boolean north = "N".equals(hemisphere);
        long error = 0;
        if (!north && !"S".equals(hemisphere)) {
            error |= 0x02;
        }
        double rowOrigin = north ? 1300000.0 : 800000.0;
        // The north uses the first 14 row letters, A to P, and the south uses all 24.
        String rows = north ? UPS_ROWS.substring(0, 14) : UPS_ROWS;
        // So the north accepts northings from 1,300,000 up to 2,700,000, and the south accepts
        // 800,000 up to 3,200,000.
        if (easting < 800000.0 || easting >= 3200000.0 || northing < rowOrigin || northing >= rowOrigin + rows.length() * 100000.0) {
            error |= 0x04;
        }
        if (precision < 0 || precision > 5) {
            error |= 0x08;
        }
        if (error != 0) {
            return error;
        }
        boolean west = easting < 2000000.0;
        char zone = north ? (west ? 'Y' : 'Z') : (west ? 'A' : 'B');
        // Each side has 12 column letters covering 1,200,000 m. Easting 2,050,000 is on the east
        // side at index 0, which is A.
        char column = west ? "JKLPQRSTUXYZ".charAt((int) Math.floor((easting - 800000.0) / 100000.0))
                : "ABCFGHJKLPQR".charAt((int) Math.floor((easting - 2000000.0) / 100000.0));
        char row = rows.charAt((int) Math.floor((northing - rowOrigin) / 100000.0));
        MGRSString = "" + zone + column + row + digits(easting, northing, precision);
        return 0;
    }

    private static String digits(double easting, double northing, int precision) {
        if (precision == 0) {
            return "";
        }
        // unit is the size of the last digit in metres. Precision 5 gives 1 and precision 3 gives
        // 100, so an easting of 448251 becomes 48251 or 482.
        double unit = Math.pow(10.0, 5 - precision);
        // Zero padding keeps each half exactly precision digits long, so 35 at precision 5 prints
        // as 00035. Locale.US keeps the digits ASCII.
        String format = "%0" + precision + "d";
        return String.format(java.util.Locale.US, format, (long) Math.floor((easting % 100000.0) / unit))
                + String.format(java.util.Locale.US, format, (long) Math.floor((northing % 100000.0) / unit));
    }
}
