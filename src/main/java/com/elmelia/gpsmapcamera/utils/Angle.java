/*
 * Immutable angle value holding degrees and radians side by side; equality, hashing, ordering and
 * text all use degrees only, so radians is carried but never compared.
 */
package com.elmelia.gpsmapcamera.utils;

public final class Angle implements Comparable {
    public final double degrees;
    public final double radians;

    public Angle(double degrees, double radians) {
        this.degrees = degrees;
        this.radians = radians;
    }

    public static Angle fromRadians(double radians) {
        // Multiplies by degrees per radian (180/π); for example π radians gives 180 degrees.
        return new Angle(57.29577951308232 * radians, radians);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass() || ((Angle) obj).degrees != this.degrees) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        long bits;
        double value = this.degrees;
        // Maps both 0.0 and -0.0 to hash 0, since equals treats them as equal through ==.
        if (value != 0.0d) {
            bits = Double.doubleToLongBits(value);
        } else {
            bits = 0;
        }
        return (int) (bits ^ (bits >>> 32));
    }

    public final String toString() {
        return Double.toString(this.degrees) + '\u00b0';
    }

    public final int compareTo(Object obj) {
        Angle angle = (Angle) obj;
        // Returns 0 when either side is NaN; a null argument throws instead of comparing.
        if (angle != null) {
            double ownDegrees = this.degrees;
            double otherDegrees = angle.degrees;
            if (ownDegrees < otherDegrees) {
                return -1;
            }
            if (ownDegrees > otherDegrees) {
                return 1;
            }
            return 0;
        }
        throw new IllegalArgumentException("Angle Is Null");
    }
}
