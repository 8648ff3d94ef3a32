/*
 * Finds the text direction from the first character whose Unicode directionality is strongly
 * left-to-right or right-to-left. Weak and neutral characters are skipped. The result is 2 if no
 * strong character appears within the first count characters.
 */
package androidx.core.text;

import com.google.android.gms.location.zzak;

public final class TextDirectionHeuristicsCompat$FirstStrong {
    public static final TextDirectionHeuristicsCompat$FirstStrong INSTANCE = new TextDirectionHeuristicsCompat$FirstStrong();

    // Scans up to the first strong directional character; 2 means none has been found yet.
    public final int checkRtl(CharSequence charSequence, int count) {
        byte directionality;
        zzak heuristic;
        int result = 2;
        // The loop reads indices 0 to count-1 and stops as soon as result leaves 2. count must not
        // exceed charSequence.length(), or charAt throws. An empty range returns 2.
        for (int index = 0; index < count && result == 2; index++) {
            directionality = Character.getDirectionality(charSequence.charAt(index));
            heuristic = TextDirectionHeuristicsCompat.LTR;
            // Directionality 0 (LEFT_TO_RIGHT) skips both branches and falls through to result =
            // 1.
            if (directionality != 0) {
                // Classes 1 and 2 (RIGHT_TO_LEFT and RIGHT_TO_LEFT_ARABIC) go to the else branch
                // and give 0.
                if (directionality != 1 && directionality != 2) {
                    switch (directionality) {
                        // LEFT_TO_RIGHT_EMBEDDING (14) and LEFT_TO_RIGHT_OVERRIDE (15) break out
                        // of the switch to reach result = 1, the same as plain LTR. Every other
                        // class continues before that line.
                        case 14:
                        case 15:
                            break;
                        case 16:
                        case 17:
                            result = 0;
                            continue;
                        default:
                            result = 2;
                            continue;
                    }
                } else {
                    result = 0;
                    continue;
                }
            }
            // Example: for "  a" with count 3, the two spaces hit the default case and keep 2.
            // Then 'a' (class 0) sets 1, and the loop ends.
            result = 1;
        }
        return result;
    }
}
