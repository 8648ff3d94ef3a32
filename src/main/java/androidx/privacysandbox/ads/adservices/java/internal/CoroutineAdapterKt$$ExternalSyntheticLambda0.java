package androidx.privacysandbox.ads.adservices.java.internal;

/**
 * R8's outline of a two-string concatenation the app uses for preference keys and date patterns.
 */
public final class CoroutineAdapterKt$$ExternalSyntheticLambda0 {

    public static String m$1(String str, String str2) {
        return str + str2;
    }
}
