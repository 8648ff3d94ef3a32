/*
 * Pairs an image path with its capture date; compareTo orders by dateTime, so sorting yields
 * chronological order.
 */
package com.elmelia.gpsmapcamera.objects;

import java.io.Serializable;
import java.util.Date;

public final class ImageGetSet implements Comparable, Serializable {
    public String img_path;
    public Date dateTime;

    public final int compareTo(Object o) {
        ImageGetSet imageGetSet = (ImageGetSet) o;
        return this.dateTime.compareTo(imageGetSet.dateTime);
    }
}
