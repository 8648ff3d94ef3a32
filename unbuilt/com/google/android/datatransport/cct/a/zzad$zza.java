package com.google.android.datatransport.cct.a;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;

/**
 * Builder for zzad; case 4 of zzad.dynamicMethod creates it around the shared default instance
 * zzad.zza.
 */
public final class zzad$zza extends GeneratedMessageLite$Builder {
  public zzad$zza(GeneratedMessageLite defaultInstance) {
    super(defaultInstance);
  }
}
