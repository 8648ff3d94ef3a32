/*
 * Builds two lookup tables at class load. dynamicMethodOrdinals turns an ordinal into the case
 * number that LogRequestBatch.dynamicMethod switches on, with the same eight pairs as the other
 * two switch maps, for instance ordinal 0 to case 2, which returns DEFAULT_INSTANCE.
 * visitorOrdinals maps each ordinal i of 0, 1 and 2 to i + 1.
 */
package com.google.android.datatransport.cct.proto;

import androidx.constraintlayout.core.SolverVariable$Type$EnumUnboxingSharedUtility;

public abstract class SwitchMaps {
    /**
     * One slot for each entry of values(8); a slot left at 0 sends dynamicMethod to its
     * UnsupportedOperationException branch.
     */
    public static final int[] dynamicMethodOrdinals = new int[SolverVariable$Type$EnumUnboxingSharedUtility.values(8).length];
    public static final int[] visitorOrdinals;

    static {
        try {
            dynamicMethodOrdinals[4] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            dynamicMethodOrdinals[0] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            dynamicMethodOrdinals[3] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            dynamicMethodOrdinals[5] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            dynamicMethodOrdinals[1] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            dynamicMethodOrdinals[2] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            dynamicMethodOrdinals[6] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            dynamicMethodOrdinals[7] = 8;
        } catch (NoSuchFieldError e) {
        }
        // Sized by the length of the array that values(3) returns.
        visitorOrdinals = new int[SolverVariable$Type$EnumUnboxingSharedUtility.values(3).length];
        try {
            visitorOrdinals[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            visitorOrdinals[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            visitorOrdinals[2] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}
