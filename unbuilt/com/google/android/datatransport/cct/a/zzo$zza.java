/*
 * Builder for zzo messages; case 4 of zzo.dynamicMethod creates it from the shared default
 * instance.
 */
package com.google.android.datatransport.cct.a;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;

public final class zzo$zza extends GeneratedMessageLite$Builder {
    public zzo$zza(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
