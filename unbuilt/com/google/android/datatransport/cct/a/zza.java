/*
 * Builds a lookup table from ordinals of SolverVariable$Type$EnumUnboxingSharedUtility.values(8)
 * to the case numbers that zzb.dynamicMethod switches on. For example, ordinal 4 maps to case 1
 * (new instance) and ordinal 0 to case 2 (default instance). Any entry left at 0 matches no case,
 * so it falls to the default branch.
 */
package com.google.android.datatransport.cct.a;

import androidx.constraintlayout.core.SolverVariable$Type$EnumUnboxingSharedUtility;

// Maps method ordinals to the case numbers used by dynamicMethod.
public abstract class zza {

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
