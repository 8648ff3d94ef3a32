package com.google.android.datatransport.cct.a;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;

/**
 * Builder for zzb; case 4 of zzb.dynamicMethod creates it around the shared default instance
 * zzb.zza.
 */
public final class zzb$zza extends GeneratedMessageLite$Builder {
  public zzb$zza(GeneratedMessageLite defaultInstance) {
    super(defaultInstance);
  }
}
