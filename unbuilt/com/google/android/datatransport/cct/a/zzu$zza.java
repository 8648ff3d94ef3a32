/*
 * Builder type that passes a default message instance straight to the GeneratedMessageLite builder
 * constructor.
 */
package com.google.android.datatransport.cct.a;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;

public final class zzu$zza extends GeneratedMessageLite$Builder {
    public zzu$zza(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
