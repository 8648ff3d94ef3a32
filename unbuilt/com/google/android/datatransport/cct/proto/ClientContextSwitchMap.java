/*
 * Fills, once at class load, the table that ClientContext.dynamicMethod indexes with an ordinal to
 * get its case number: ordinal 4 selects case 1, which builds a new instance, and ordinal 7
 * selects case 8, which returns the parser. Any slot never assigned keeps Java's default 0, which
 * matches no case and ends in the UnsupportedOperationException branch.
 */
package com.google.android.datatransport.cct.proto;

import androidx.constraintlayout.core.SolverVariable$Type$EnumUnboxingSharedUtility;

// Maps method ordinals to the switch cases of ClientContext.dynamicMethod.
public abstract class ClientContextSwitchMap {
    /**
     * One slot for each entry of the array that values(8) returns.
     */
    public static final int[] dynamicMethodOrdinals = new int[SolverVariable$Type$EnumUnboxingSharedUtility.values(8).length];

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
    }
}
