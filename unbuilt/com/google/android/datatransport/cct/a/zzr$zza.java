/*
 * Builder for zzr messages; case 4 of zzr.dynamicMethod creates it from the default instance.
 */
package com.google.android.datatransport.cct.a;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;

public final class zzr$zza extends GeneratedMessageLite$Builder {
    public zzr$zza(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
