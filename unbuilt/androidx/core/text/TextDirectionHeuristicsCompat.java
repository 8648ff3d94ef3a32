/*
 * Builds four shared direction heuristics as zzak instances. The plain LTR and RTL ones get a null
 * scanner. The two first-strong ones share the FirstStrong singleton. Within each pair, the
 * boolean argument is the only difference.
 */
package androidx.core.text;

import com.google.android.gms.location.zzak;

public abstract class TextDirectionHeuristicsCompat {
    public static final zzak FIRSTSTRONG_LTR;
    public static final zzak FIRSTSTRONG_RTL;
    public static final zzak LTR;
    public static final zzak RTL;

    static {
        TextDirectionHeuristicsCompat$FirstStrong strong;
        LTR = new zzak(null, false);
        RTL = new zzak(null, true);
        // The assignment inside the argument captures INSTANCE in strong, so FIRSTSTRONG_RTL on
        // the next line reuses the same scanner object.
        FIRSTSTRONG_LTR = new zzak(strong = TextDirectionHeuristicsCompat$FirstStrong.INSTANCE, false);
        FIRSTSTRONG_RTL = new zzak(strong, true);
    }
}
