/*
 * Holds a protobuf-lite message with two fields: a uint64 (field 1, zzc) and a zzad message (field
 * 3, zzd). dynamicMethod picks its action from zzq.zza by the method's ordinal, then creates an
 * instance, returns the frozen default, makes a builder, merges, parses, or lazily creates the
 * shared parser. getSerializedSize and writeTo apply the same presence rules, zero for zzc and
 * null for zzd, so the cached size matches the written bytes.
 */
package com.google.android.datatransport.cct.a;

import androidx.constraintlayout.core.SolverVariable$Type$EnumUnboxingSharedUtility;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream$OutputStreamEncoder;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$Visitor;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class zzr extends GeneratedMessageLite {
    /**
     * Shared default instance, frozen in the static block and used to seed builders and the
     * parser.
     */
    public static final zzr zza;
    public static volatile GeneratedMessageLite$DefaultInstanceBasedParser zzb;
    public long zzc;
    public zzad zzd;

    static {
        final zzr defaultInstance = new zzr();
        zza = defaultInstance;
        defaultInstance.makeImmutable();
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // An ordinal that zzq.zza leaves at 0 reaches the default branch and throws
        // UnsupportedOperationException.
        int action = zzq.zza[SolverVariable$Type$EnumUnboxingSharedUtility.ordinal(method)];
        boolean present = true;
        int done = 0;
        switch (action) {
            case 1:
                return new zzr();
            case 2:
                return zza;
            // Freezing needs no work because the message has no lists.
            case 3:
                return null;
            case 4:
                return new zzr$zza(zza);
            case 5:
                {
                    GeneratedMessageLite$Visitor visitor = (GeneratedMessageLite$Visitor) arg0;
                    zzr other = (zzr) arg1;
                    long ownC = this.zzc;
                    // A zero zzc counts as absent, so merging never overwrites with zero; the
                    // submessage is combined by the visitor.
                    boolean hasOwnC = ownC == 0L ? false : present;
                    long otherC = other.zzc;
                    this.zzc = visitor.visitLong(hasOwnC, ownC, otherC != 0L, otherC);
                    this.zzd = (zzad) visitor.visitMessage(this.zzd, other.zzd);
                    return this;
                }
            case 6:
                {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite registry = (ExtensionRegistryLite) arg1;
                    // Loops until tag 0 or a field that skipField refuses; tag 8 is field 1 as a
                    // varint and tag 26 is field 3, length-delimited.
                    while (done == 0) {
                        try {
                            if (false) {
                                throw (InvalidProtocolBufferException) null;
                            }
                            int tag = input.readTag();
                            if (tag != 0) {
                                if (tag == 8) {
                                    this.zzc = input.readRawVarint64();
                                    continue;
                                }
                                if (tag == 26) {
                                    GeneratedMessageLite current = this.zzd;
                                    GeneratedMessageLite$Builder builder;
                                    // A repeated field 3 is merged into the zzad already held
                                    // rather than replacing it.
                                    if (current != null) {
                                        builder = (zzad$zza) current.toBuilder();
                                    } else {
                                        builder = null;
                                    }
                                    zzad parsed = this.zzd = (zzad) input.readMessage(zzad.zza.getParserForType(), registry);
                                    if (builder != null) {
                                        builder.mergeFrom(parsed);
                                        this.zzd = (zzad) builder.buildPartial();
                                    }
                                    continue;
                                }
                                // Other tags are skipped over.
                                if (input.skipField(tag)) {
                                    continue;
                                }
                            }
                            done = 1;
                        } catch (InvalidProtocolBufferException e) {
                            // Errors become unchecked; a plain IOException is first wrapped as
                            // InvalidProtocolBufferException.
                            throw new RuntimeException(e);
                        } catch (IOException e) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()));
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    // The parsed data stays in this instance; the return value is the default
                    // instance.
                    break;
                }
            case 7:
                break;
            case 8:
                // Double-checked locking on the volatile field creates at most one parser.
                if (zzb == null) {
                    synchronized (zzr.class) {
                        if (zzb == null) {
                            zzb = new GeneratedMessageLite$DefaultInstanceBasedParser(zza);
                        }
                    }
                }
                return zzb;
            default:
                throw new UnsupportedOperationException();
        }
        return zza;
    }

    @Override
    public final int getSerializedSize() {
        int memoized = this.memoizedSerializedSize;
        // -1 marks an uncomputed size; later calls return the cached value.
        if (memoized != -1) {
            return memoized;
        }
        // With zzc 1 and no zzd the size is 1 tag byte plus 1 varint byte, which is 2; a negative
        // zzc takes 10 varint bytes.
        int computeInt64Size = this.zzc != 0 ? 0 + CodedOutputStream$OutputStreamEncoder.computeInt64Size(1, this.zzc) : 0;
        zzad message = this.zzd;
        if (message != null) {
            // Field 3 adds its tag, a length varint and the zzad's own size.
            computeInt64Size += CodedOutputStream$OutputStreamEncoder.computeMessageSize(3, message);
        }
        this.memoizedSerializedSize = computeInt64Size;
        return computeInt64Size;
    }

    @Override
    public final void writeTo(CodedOutputStream$OutputStreamEncoder encoder) throws IOException {
        long value1 = this.zzc;
        if (value1 != 0) {
            // Writes field 1 and then field 3, with the same zero and null checks as the size
            // computation.
            encoder.writeUInt64(1, value1);
        }
        zzad message = this.zzd;
        if (message != null) {
            encoder.writeMessage(3, message);
        }
    }
}
