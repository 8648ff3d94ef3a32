/*
 * Tests CoordinateFormats' latitude and longitude getters for style indexes 0 to 6. The getters
 * take no coordinates as arguments; they read the stored "latitude" and "longitude" strings, so
 * each case stores them through MySharedPreferences first. styles() collects every style for both
 * getters into a 2×7 array, latitude in row 0 and longitude in row 1. Styles 0 to 4 are compared
 * as exact strings. Style 5 is parsed by regex and compared within 2 cm. Style 6 puts the whole
 * MGRS string on the latitude side.
 */
package com.elmelia.gpsmapcamera.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.elmelia.gpsmapcamera.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;


/**
 * The seven coordinate styles of the settings sheet (Dec Degs, Dec Degs Micro, Dec Mins,
 * Deg Mins Secs, Dec Mins Secs, UTM, "MGRS, USNG"), read from the stored latitude/longitude.
 * Reference values: hand-worked degree/minute/second splits; UTM, UPS and MGRS from GeographicLib
 * (GeoConvert -u / -m, TransverseMercatorProj -k 0.9996), an independent implementation.
 */
@RunWith(AppTestRunner.class)
public class CoordinateFormatsTest {
    /**
     * The zone and band are followed by two spaces, the easting, then an E or W letter, as in "31U
     * 448251.818 E".
     */
    private static final Pattern UTM_LAT = Pattern.compile("(\\d+)([C-X])  (\\S+) ([EW])");
    private static final Pattern UTM_LON = Pattern.compile("(\\S+) ([NS])");

    private final Context context = RuntimeEnvironment.getApplication();

    private void store(String latitude, String longitude) {
        MySharedPreferences preferences = new MySharedPreferences(context);
        preferences.setString(context, "latitude", latitude);
        preferences.setString(context, "longitude", longitude);
    }

    private String[][] styles(String latitude, String longitude) {
        store(latitude, longitude);
        // Index [0][style] holds the latitude text and [1][style] the longitude text, so a style-5
        // pair splits across both rows.
        String[][] out = new String[2][7];
        for (int style = 0; style < 7; style++) {
            out[0][style] = CoordinateFormats.getLatitudeMethod(context, style);
            out[1][style] = CoordinateFormats.getLongitudeMethod(context, style);
        }
        return out;
    }

    /** Style 5: "<zone><band>  <easting> E|W" and "<northing> N|S", within 2 cm of the reference. */
    private static void assertUtm(String[][] s, String zoneBand, double easting, char ew, double northing, char ns) {
        Matcher lat = UTM_LAT.matcher(s[0][5]);
        Matcher lon = UTM_LON.matcher(s[1][5]);
        assertTrue(s[0][5], lat.matches());
        assertTrue(s[1][5], lon.matches());
        assertEquals(zoneBand, lat.group(1) + lat.group(2));
        assertEquals(easting, Double.parseDouble(lat.group(3)), 0.02);
        assertEquals(String.valueOf(ew), lat.group(4));
        assertEquals(northing, Double.parseDouble(lon.group(1)), 0.02);
        assertEquals(String.valueOf(ns), lon.group(2));
    }

    @Test
    public void northEastPoint() {
        String[][] s = styles("48.858222", "2.2945");
        // Worked split for 48.858222: 0.858222 × 60 = 51.49332 minutes, shown joined to the
        // degrees as "4851.49332". Then 0.49332 × 60 = 29.5992 seconds.
        assertArrayEquals(new String[]{"48.858222°", "48.858222 N", "4851.49332", "48° 51' 29.5992\" N", "485129.5992 N"},
                Arrays.copyOf(s[0], 5));
        // For 2.2945: 0.2945 × 60 = 17.67 minutes ("217.67"), and 0.67 × 60 = 40.2 seconds.
        assertArrayEquals(new String[]{"2.2945°", "2.2945 E", "217.67", "2° 17' 40.2\" E", "21740.2 E"},
                Arrays.copyOf(s[1], 5));
        assertUtm(s, "31U", 448251.818, 'E', 5411935.123, 'N');
        assertEquals("31UDQ4825111935", s[0][6]);
        // Style 6 gives the longitude getter null, since the one MGRS reference already covers
        // both coordinates.
        assertNull(s[1][6]);
    }

    @Test
    public void southWestPoint() {
        String[][] s = styles("-34.6037", "-58.3816");
        // Negative values keep their minus sign in every style and also get S or W. For 34.6037:
        // 0.6037 × 60 = 36.222 minutes, and 0.222 × 60 = 13.32 seconds.
        assertArrayEquals(new String[]{"-34.6037°", "-34.6037 S", "-3436.222", "-34° 36' 13.32\" S", "-343613.32 S"},
                Arrays.copyOf(s[0], 5));
        assertArrayEquals(new String[]{"-58.3816°", "-58.3816 W", "-5822.896", "-58° 22' 53.76\" W", "-582253.76 W"},
                Arrays.copyOf(s[1], 5));
        // The letter after the easting follows the longitude's hemisphere (W here), not the side
        // of the zone's central meridian.
        assertUtm(s, "21H", 373317.502, 'W', 6170036.171, 'S');
        assertEquals("21HUB7331770036", s[0][6]);
        // Band M (8°S..0°) is south too: false northing; zones below 10 get a leading zero in MGRS
        String[][] m = styles("-5", "-177");
        // Longitude −177 is zone 1's central meridian, so the easting is exactly 500000. The
        // southern northing is counted down from 10,000,000, giving 9447335.703.
        assertUtm(m, "1M", 500000.0, 'W', 9447335.703, 'S');
        assertEquals("01MEQ0000047335", m[0][6]);
    }

    /** Beyond 84°N MGRS comes from UPS; style 5 still projects in zone 24 (reference: TM, k0 0.9996, 39°W). */
    @Test
    public void polarPoint() {
        // For 86.505: 0.505 × 60 = 30.3 minutes, and 0.3 × 60 = 18 seconds. For 40.2505: 0.2505 ×
        // 60 = 15.03 minutes, and 0.03 × 60 = 1.8 seconds.
        String[][] s = styles("86.505", "-40.2505");
        assertArrayEquals(new String[]{"86.505°", "86.505 N", "8630.3", "86° 30' 18\" N", "863018 N"}, Arrays.copyOf(s[0], 5));
        assertArrayEquals(new String[]{"-40.2505°", "-40.2505 W", "-4015.03", "-40° 15' 1.8\" W", "-40151.8 W"},
                Arrays.copyOf(s[1], 5));
        assertUtm(s, "24X", 491489.497, 'W', 9607848.225, 'N');
        // North of 84° and west of 0°, the MGRS string starts with UPS letter Y and has no numeric
        // zone.
        assertEquals("YXE4920803758", s[0][6]);
        // South polar cap, east of 0°: UPS zone B (GeoConvert -m: BGK5464132195)
        assertEquals("BGK5464132195", styles("-85.25", "120.5")[0][6]);
    }

    /** A stored value that is no number is echoed by style 0 and throws for styles 1-6; MGRS rejects latitudes beyond ±90°. */
    @Test
    public void unparsableAndOutOfRangeValues() {
        store("abc", "2.2945");
        // Style 0 only appends the degree sign to the stored text, so "abc" passes through
        // unparsed.
        assertEquals("abc°", CoordinateFormats.getLatitudeMethod(context, 0));
        for (int style = 1; style < 7; style++) {
            // The lambda needs an effectively final copy of the loop index.
            int i = style;
            assertThrows(NumberFormatException.class, () -> CoordinateFormats.getLatitudeMethod(context, i));
        }
        store("95", "2.2945");
        // A latitude of 95 still formats in the parsing styles up to the MGRS step, which rejects
        // it with this fixed message.
        assertEquals("MGRS Conversion Error",
                assertThrows(IllegalArgumentException.class, () -> CoordinateFormats.getLatitudeMethod(context, 6)).getMessage());
    }
}
