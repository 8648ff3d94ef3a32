package kotlin;

/**
 * kotlin-stdlib's ExceptionsKt facade (its members come from ExceptionsKt__ExceptionsKt, as in the
 * library) with the app's flash-position key merged in by R8.
 */
public final class ExceptionsKt extends ExceptionsKt__ExceptionsKt {

    private ExceptionsKt() {
    }

    /**
     * The preference key of the flash position picked for the camera view with this id, as
     * MySharedPreferences.getRatioPos_Key is for its ratio position.
     */
    public static String getFlashPos(String str) {
        return "flash_pos" + str;
    }
}
