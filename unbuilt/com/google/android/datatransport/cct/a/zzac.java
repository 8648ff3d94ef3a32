/*
 * Fills the ordinal-to-case table that zzad.dynamicMethod switches on: ordinals 4, 0, 3, 5, 1, 2,
 * 6 and 7 map to cases 1 through 8 in that order. Each store sits in its own try, so a
 * NoSuchFieldError caught in one does not skip the stores after it.
 */
package com.google.android.datatransport.cct.a;

import androidx.constraintlayout.core.SolverVariable$Type$EnumUnboxingSharedUtility;

// Maps method ordinals to the case numbers used by dynamicMethod.
public abstract class zzac {

  public static final int[] zza =
      new int[SolverVariable$Type$EnumUnboxingSharedUtility.values(8).length];

  static {
    try {
      zza[4] = 1;
    } catch (java.lang.NoSuchFieldError e) {
    }
    try {
      zza[0] = 2;
    } catch (java.lang.NoSuchFieldError e) {
    }
    try {
      zza[3] = 3;
    } catch (java.lang.NoSuchFieldError e) {
    }
    try {
      zza[5] = 4;
    } catch (java.lang.NoSuchFieldError e) {
    }
    try {
      zza[1] = 5;
    } catch (java.lang.NoSuchFieldError e) {
    }
    try {
      zza[2] = 6;
    } catch (java.lang.NoSuchFieldError e) {
    }
    try {
      zza[6] = 7;
    } catch (java.lang.NoSuchFieldError e) {
    }
    try {
      zza[7] = 8;
    } catch (java.lang.NoSuchFieldError e) {
    }
  }
}
