/*
 * Formats the latitude and longitude saved in preferences for display, in one of seven styles
 * chosen by index. Both public methods read "latitude" and "longitude" through a new
 * MySharedPreferences and parse them only as a style needs. Degree, minute and second text comes
 * from Location.convert and is then reshaped by replaceDelimiters or replaceDelimiterss. Style 5
 * works out UTM with inline series, and style 6 goes through UTMCoord or UPSCoord into
 * MGRSCoordConverter. For style 5 the latitude method gives zone, band and easting while the
 * longitude method gives the northing, so a caller shows both by calling both methods with the
 * same index.
 */
package com.elmelia.gpsmapcamera.utils;

import android.content.Context;
import android.location.Location;


public abstract class CoordinateFormats {
    /**
     * Formats the stored latitude by style i: 0 is decimal with a degree sign, 1 is decimal with
     * N/S, 2 is degrees and minutes, 3 and 4 are degrees, minutes and seconds with N/S, 5 is UTM
     * zone, band and easting, and 6 is MGRS. Returns null for a null context, a null preference
     * string or an unknown style. A stored string that is not a number throws
     * NumberFormatException for styles 1 to 6.
     */
    public static String getLatitudeMethod(Context context, int i) {
        // The styles are tested in order. A null context skips all of them and reaches the final
        // return null.
        if (context != null) {
            // Built from a non-null context, so this reads the default preferences file. Every
            // call builds a new helper.
            MySharedPreferences preferences = new MySharedPreferences(context);
            // The defaults parse to 0.0, which counts as north and east.
            String latitude = preferences.getString(context, "latitude", "00.0000");
            String longitude = preferences.getString(context, "longitude", "00.0000");
            if (latitude == null || longitude == null) {
                return null;
            }
            if (i == 0) {
                // Style 0 adds only the degree sign, so "28.6139" becomes "28.6139°". It never
                // parses the text, so it cannot throw even when the stored string is not a number.
                return latitude.concat("°");
            }
            if (i == 1) {
                // The hemisphere comes from the parsed value, and the text keeps its own sign too.
                // So "-33.8688" gives "-33.8688 S".
                return latitude + " " + (Double.parseDouble(latitude) >= 0.0d ? 'N' : 'S');
            }
            if (i == 2) {
                // Style 1 of Location.convert gives degrees:minutes. Removing the colon runs the
                // two together.
                String converted = Location.convert(Double.parseDouble(latitude), 1).replaceFirst(":", "");
                // Keeps at most 8 characters after the decimal point. With no point, indexOf gives
                // -1 and only the first 8 characters survive.
                int end = converted.indexOf(".") + 9;
                // For 12.5 the converted "12:30" becomes "1230". It has no point, so end is 8,
                // which is past the length of 4, and the whole string is kept.
                return end < converted.length() ? converted.substring(0, end) : converted;
            }
            if (i == 3) {
                // Style 2 of Location.convert gives degrees:minutes:seconds, so 12.5042 becomes
                // "12:30:15.12" before the symbols go in. A negative value keeps its minus sign in
                // front of the degrees and also gets S.
                return replaceDelimiters(Location.convert(Double.parseDouble(latitude), 2)) + " " + (Double.parseDouble(latitude) >= 0.0d ? 'N' : 'S');
            }
            if (i == 4) {
                // Style 4 takes the same seconds text as style 3 but removes the colons instead of
                // adding symbols, so "12:30:15.12" ends as "123015.12 N".
                return replaceDelimiterss(Location.convert(Double.parseDouble(latitude), 2)) + " " + (Double.parseDouble(latitude) >= 0.0d ? 'N' : 'S');
            }
            if (i == 5) {
                // UTM: zone number, latitude band letter and easting
                double latitudeValue = Double.parseDouble(latitude);
                double longitudeValue = Double.parseDouble(longitude);
                // Zones are 6° wide. For example, longitude 77.2 gives floor(12.87 + 31) = 43.
                int zone = (int) Math.floor(longitudeValue / 6.0d + 31.0d);
                char band = 'N';
                if (latitudeValue < -72.0d) {
                    band = 'C';
                } else if (latitudeValue < -64.0d) {
                    band = 'D';
                } else if (latitudeValue < -56.0d) {
                    band = 'E';
                } else if (latitudeValue < -48.0d) {
                    band = 'F';
                } else if (latitudeValue < -40.0d) {
                    band = 'G';
                } else if (latitudeValue < -32.0d) {
                    band = 'H';
                } else if (latitudeValue < -24.0d) {
                    band = 'J';
                } else if (latitudeValue < -16.0d) {
                    band = 'K';
                } else if (latitudeValue < -8.0d) {
                    band = 'L';
                } else if (latitudeValue < 0.0d) {
                    band = 'M';
                } else if (!(latitudeValue < 8.0d)) {
                    if (latitudeValue < 16.0d) {
                        band = 'P';
                    } else if (latitudeValue < 24.0d) {
                        band = 'Q';
                    } else if (latitudeValue < 32.0d) {
                        band = 'R';
                    } else if (latitudeValue >= 40.0d) {
                        if (latitudeValue < 48.0d) {
                            band = 'T';
                        } else if (latitudeValue < 56.0d) {
                            band = 'U';
                        } else if (latitudeValue < 64.0d) {
                            band = 'V';
                        } else if (latitudeValue < 72.0d) {
                            band = 'W';
                        } else {
                            band = 'X';
                        }
                    } else {
                        band = 'S';
                    }
                }
                // The literal is π. From here on, latitude and longitude are used in radians.
                double latRadians = latitudeValue * 3.141592653589793d / 180.0d;
                // Offset from the zone's central meridian, zone*6 - 183 degrees. Zone 43 gives
                // 75°, so 77.2 lies 2.2° east of it.
                double lonOffset = longitudeValue * 3.141592653589793d / 180.0d - (zone * 6 - 183) * 3.141592653589793d / 180.0d;
                // cos² of the latitude is 1 at the equator and 0 at the poles. It scales the
                // ellipsoid correction terms below.
                double cosSquared = Math.pow(Math.cos(latRadians), 2.0d);
                // halfLog is the inverse hyperbolic tangent of sin(offset)·cos(latitude). On the
                // central meridian the offset is 0, so halfLog and scaledLog are 0 and the easting
                // comes out exactly 500000.0.
                double halfLog = Math.log((Math.sin(lonOffset) * Math.cos(latRadians) + 1.0d) / (1.0d - Math.sin(lonOffset) * Math.cos(latRadians))) * 0.5d;
                double eccentricitySquared = Math.pow(0.0820944379d, 2.0d);
                double scaledLog = halfLog * 0.9996d * 6.39959362E6d / Math.pow(cosSquared * eccentricitySquared + 1.0d, 0.5d);
                // The 500000 m false easting keeps eastings positive west of the central meridian.
                // The value is rounded to hundredths of a metre.
                double easting = Math.round(((cosSquared * (Math.pow(halfLog, 2.0d) * (eccentricitySquared / 2.0d)) / 3.0d + 1.0d) * scaledLog + 500000.0d) * 100.0d) * 0.01d;
                // Twice the latitude in radians, which the sine terms of the northing series use.
                double doubleLat = latitudeValue * 2.0d * 3.141592653589793d / 180.0d;
                // meridianArc is 0 on the central meridian, because atan(tan φ / cos 0) gives φ
                // back.
                double meridianArc = (Math.atan(Math.tan(latRadians) / Math.cos(lonOffset)) - latRadians) * 0.9996d * 6.399593625E6d / Math.sqrt(cosSquared * 0.006739496742d + 1.0d);
                double meridian = (cosSquared * (Math.pow(halfLog, 2.0d) * 0.003369748371d) + 1.0d) * meridianArc;
                double sinDoubleLat = Math.sin(doubleLat);
                double series = Math.sin(doubleLat) / 2.0d + latRadians;
                double firstTerm = latRadians - series * 0.005054622556d;
                double secondTerm = (cosSquared * sinDoubleLat + series * 3.0d) * 4.258201531E-5d / 4.0d + firstTerm;
                double thirdTerm = (cosSquared * sinDoubleLat + series * 3.0d) * 5.0d / 4.0d;
                // At latitude 0 on the central meridian, every series term and meridian are 0, so
                // northing is 0.
                double northing = (secondTerm - (cosSquared * (cosSquared * sinDoubleLat) + thirdTerm) * 1.674057895E-7d / 3.0d) * 6.3970337875500005E6d + meridian;
                // southern hemisphere bands get the false northing
                double adjustedNorthing = band <= 'M' ? northing + 1.0E7d : northing;
                // The northing only goes to standard output here. The returned string carries the
                // easting, and style 5 of getLongitudeMethod returns the northing.
                System.out.println("Northing" + Math.round(adjustedNorthing * 100.0d) * 0.01d);
                if (!(Double.parseDouble(latitude) > 0.0d)) {
                    Double.parseDouble(latitude);
                }
                // Gives zone, band, two spaces, easting, then E or W from the sign of longitude,
                // with zero counting as east.
                return "" + zone + band + "  " + easting + " " + (Double.parseDouble(longitude) >= 0.0d ? 'E' : 'W');
            }
            if (i == 6) {
                // This factor is π/180, converting degrees to radians.
                double latRadians = Double.parseDouble(latitude) * 0.017453292519943295d;
                double lonRadians = Double.parseDouble(longitude) * 0.017453292519943295d;
                // A new converter is made for each call and its string is set to empty, so a
                // failed conversion can never return text left over from an earlier one.
                MGRSCoordConverter converter = new MGRSCoordConverter();
                converter.MGRSString = "";
                // Status 1 stays set when latitude is beyond ±90°, and 2 is set when longitude is
                // outside -180°..360°. Only 0 goes on to conversion.
                long status = 1;
                // Longitude is checked first, so a value that is bad in both ways reports 2 and
                // not 1. The upper limit 6.283… is 2π, so longitudes up to 360° pass.
                if (lonRadians < -3.141592653589793d || lonRadians > 6.283185307179586d) {
                    status = 2;
                } else if (!(latRadians < -1.5707963267948966d) && !(latRadians > 1.5707963267948966d)) {
                    status = 0;
                }
                if (status == 0) {
                    // UTM covers 80S..84N, UPS the polar regions
                    if (!(latRadians < -1.3962634015954636d) && !(latRadians > 1.4660765716752369d)) {
                        try {
                            // UTMCoord converts the radians to a zone, an easting and a northing.
                            // Precision 5 asks the converter for five easting digits and five
                            // northing digits, each to the metre.
                            UTMCoord utmCoord = UTMCoord.fromLatLon(Angle.fromRadians(latRadians), Angle.fromRadians(lonRadians));
                            // Error bits from the converter are ORed in and make the method throw
                            // below.
                            status |= converter.convertUTMToMGRS(utmCoord.zone, latRadians, utmCoord.easting, utmCoord.northing, 5);
                        } catch (Exception e) {
                            // An exception replaces the status with a nonzero code, which is
                            // reported as the same IllegalArgumentException.
                            status = 4096;
                        }
                    } else {
                        try {
                            // Beyond 84°N or 80°S the polar UPS values are used instead, and the
                            // result starts with a zone letter A, B, Y or Z in place of a zone
                            // number.
                            UPSCoord upsCoord = UPSCoord.fromLatLon(Angle.fromRadians(latRadians), Angle.fromRadians(lonRadians));
                            status |= converter.convertUPSToMGRS(upsCoord.hemisphere, upsCoord.easting, upsCoord.northing, 5);
                        } catch (Exception e) {
                            status = 8192;
                        }
                    }
                }
                // No partial string is returned, so callers must handle IllegalArgumentException.
                if (status != 0) {
                    throw new IllegalArgumentException("MGRS Conversion Error");
                }
                // Even with status 0, a null or empty string throws, so a normal return is never
                // empty.
                String mgrs = converter.MGRSString;
                if (mgrs == null) {
                    throw new IllegalArgumentException("String Is Null");
                }
                if (mgrs.length() == 0) {
                    throw new IllegalArgumentException("String Is Empty");
                }
                return mgrs;
            }
        }
        // Reached for a null context or for a style outside 0 to 6.
        return null;
    }

    /**
     * Same styles as the latitude method but with E/W. Style 5 instead returns the UTM northing
     * and N/S, and style 6 returns null.
     */
    public static String getLongitudeMethod(Context context, int i) {
        if (context == null) {
            return null;
        }
        MySharedPreferences preferences = new MySharedPreferences(context);
        // The latitude default here has five decimals where the latitude method uses four. Both
        // parse to 0.0.
        String latitude = preferences.getString(context, "latitude", "00.00000");
        String longitude = preferences.getString(context, "longitude", "00.0000");
        if (longitude == null || latitude == null) {
            return null;
        }
        if (i == 0) {
            return longitude.concat("°");
        }
        if (i == 1) {
            return longitude + " " + (Double.parseDouble(longitude) >= 0.0d ? 'E' : 'W');
        }
        if (i == 2) {
            // The same 8-decimal cut as latitude style 2. For 77.2, "77:12" becomes "7712" and is
            // kept whole.
            String converted = Location.convert(Double.parseDouble(longitude), 1).replaceFirst(":", "");
            int end = converted.indexOf(".") + 9;
            return end < converted.length() ? converted.substring(0, end) : converted;
        }
        if (i == 3) {
            return replaceDelimiters(Location.convert(Double.parseDouble(longitude), 2)) + " " + (Double.parseDouble(longitude) >= 0.0d ? 'E' : 'W');
        }
        if (i == 4) {
            return replaceDelimiterss(Location.convert(Double.parseDouble(longitude), 2)) + " " + (Double.parseDouble(longitude) >= 0.0d ? 'E' : 'W');
        }
        if (i == 5) {
            // UTM northing with the hemisphere letter
            double latitudeValue = Double.parseDouble(latitude);
            double longitudeValue = Double.parseDouble(longitude);
            int zone = (int) Math.floor(longitudeValue / 6.0d + 31.0d);
            // The band starts as E, which is the value kept for latitudes from -64° up to -56°.
            // Otherwise the chain picks the same letters as the latitude method.
            char band = 'E';
            if (latitudeValue < -72.0d) {
                band = 'C';
            } else if (latitudeValue < -64.0d) {
                band = 'D';
            } else if (!(latitudeValue < -56.0d)) {
                if (latitudeValue < -48.0d) {
                    band = 'F';
                } else if (latitudeValue < -40.0d) {
                    band = 'G';
                } else if (latitudeValue < -32.0d) {
                    band = 'H';
                } else if (latitudeValue < -24.0d) {
                    band = 'J';
                } else if (latitudeValue < -16.0d) {
                    band = 'K';
                } else if (latitudeValue < -8.0d) {
                    band = 'L';
                } else if (latitudeValue < 0.0d) {
                    band = 'M';
                } else if (latitudeValue < 8.0d) {
                    band = 'N';
                } else if (latitudeValue < 16.0d) {
                    band = 'P';
                } else if (latitudeValue < 24.0d) {
                    band = 'Q';
                } else if (latitudeValue < 32.0d) {
                    band = 'R';
                } else if (latitudeValue < 40.0d) {
                    band = 'S';
                } else if (latitudeValue < 48.0d) {
                    band = 'T';
                } else if (latitudeValue < 56.0d) {
                    band = 'U';
                } else if (latitudeValue < 64.0d) {
                    band = 'V';
                } else if (latitudeValue >= 72.0d) {
                    band = 'X';
                } else {
                    band = 'W';
                }
            }
            double latRadians = latitudeValue * 3.141592653589793d / 180.0d;
            // These are the same transverse Mercator steps as latitude style 5. Here only the
            // northing goes into the result.
            double lonOffset = longitudeValue * 3.141592653589793d / 180.0d - (zone * 6 - 183) * 3.141592653589793d / 180.0d;
            double cosSquared = Math.pow(Math.cos(latRadians), 2.0d);
            double halfLog = Math.log((Math.sin(lonOffset) * Math.cos(latRadians) + 1.0d) / (1.0d - Math.sin(lonOffset) * Math.cos(latRadians))) * 0.5d;
            double eccentricitySquared = Math.pow(0.0820944379d, 2.0d);
            double scaledLog = halfLog * 0.9996d * 6.39959362E6d / Math.pow(cosSquared * eccentricitySquared + 1.0d, 0.5d);
            Math.round(((cosSquared * (Math.pow(halfLog, 2.0d) * (eccentricitySquared / 2.0d)) / 3.0d + 1.0d) * scaledLog + 500000.0d) * 100.0d);
            double doubleLat = latitudeValue * 2.0d * 3.141592653589793d / 180.0d;
            double meridianArc = (Math.atan(Math.tan(latRadians) / Math.cos(lonOffset)) - latRadians) * 0.9996d * 6.399593625E6d / Math.sqrt(cosSquared * 0.006739496742d + 1.0d);
            double meridian = (cosSquared * (Math.pow(halfLog, 2.0d) * 0.003369748371d) + 1.0d) * meridianArc;
            double sinDoubleLat = Math.sin(doubleLat);
            double series = Math.sin(doubleLat) / 2.0d + latRadians;
            double firstTerm = latRadians - series * 0.005054622556d;
            double secondTerm = (cosSquared * sinDoubleLat + series * 3.0d) * 4.258201531E-5d / 4.0d + firstTerm;
            double thirdTerm = (cosSquared * sinDoubleLat + series * 3.0d) * 5.0d / 4.0d;
            double northing = (secondTerm - (cosSquared * (cosSquared * sinDoubleLat) + thirdTerm) * 1.674057895E-7d / 3.0d) * 6.3970337875500005E6d + meridian;
            // southern hemisphere bands get the false northing
            double roundedNorthing = Math.round((band <= 'M' ? northing + 1.0E7d : northing) * 100.0d) * 0.01d;
            System.out.println("Northing" + roundedNorthing);
            // Zero latitude counts as north.
            char hemisphere = Double.parseDouble(latitude) >= 0.0d ? 'N' : 'S';
            if (!(Double.parseDouble(longitude) > 0.0d)) {
                Double.parseDouble(longitude);
            }
            // Latitude 0 on the central meridian gives "0.0 N". Latitude -10 falls in band L, gets
            // 10,000,000 added, and ends in S.
            return String.valueOf(roundedNorthing) + " " + hemisphere;
        }
        // Style 6 and unknown styles return null here.
        return null;
    }

    /**
     * Turns degrees:minutes:seconds into symbols, so "12:30:15.5" becomes 12° 30' 15.5 followed by
     * a double quote, which is always appended. Seconds are cut to 8 decimals; whole
     * seconds (no point) stay as they are.
     */
    public static String replaceDelimiters(String coordinate) {
        String replaced = coordinate.replaceFirst(":", "° ").replaceFirst(":", "' ");
        // end > 8 means a point was found. For "12° 30' 15.123456789" the point is at 10, so end
        // is 19 and the seconds keep 15.12345678. Without a point end is 8 and nothing is cut,
        // whereas replaceDelimiterss keeps only the first 8 characters in that case.
        int end = replaced.indexOf(".") + 9;
        if (end > 8 && end < replaced.length()) {
            replaced = replaced.substring(0, end);
        }
        return replaced + "\"";
    }

    /**
     * Same cut, with both colons removed so the parts run together.
     */
    public static String replaceDelimiterss(String coordinate) {
        String replaced = coordinate.replaceFirst(":", "").replaceFirst(":", "");
        int end = replaced.indexOf(".") + 9;
        // "12:30:15.12" becomes "123015.12". The point is at 6, so end is 15, which is past the
        // length of 9, and the string is kept whole.
        return end < replaced.length() ? replaced.substring(0, end) : replaced;
    }
}
