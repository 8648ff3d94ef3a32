/*
 * Builds, once at class load, the table that zzr.dynamicMethod indexes by method ordinal. Indices
 * 0 to 7 each get a case number from 1 to 8; index 4 leads to case 1, which creates a new zzr. Any
 * other slot stays 0 and makes dynamicMethod throw. Each write has its own NoSuchFieldError
 * handler, so one failure leaves the rest filled.
 */
package com.google.android.datatransport.cct.a;

import androidx.constraintlayout.core.SolverVariable$Type$EnumUnboxingSharedUtility;

// Maps method ordinals to the switch cases of zzr.dynamicMethod.
public abstract class zzq {
    public static final int[] zza;

    static {
        int[] ordinals = new int[SolverVariable$Type$EnumUnboxingSharedUtility.values(8).length];
        zza = ordinals;
        try {
            ordinals[4] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            zza[0] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            zza[3] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            zza[5] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            zza[1] = 5;
        } catch (NoSuchFieldError unused) {
        }
        try {
            zza[2] = 6;
        } catch (NoSuchFieldError unused) {
        }
        try {
            zza[6] = 7;
        } catch (NoSuchFieldError unused) {
        }
        try {
            zza[7] = 8;
        } catch (NoSuchFieldError unused) {
        }
    }
}
