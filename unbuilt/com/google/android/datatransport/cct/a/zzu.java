/*
 * Implements a protobuf-lite message with two int32 fields on top of GeneratedMessageLite. Every
 * generic operation arrives through dynamicMethod, which picks a case from a lookup table:
 * creating instances, returning the frozen default, building a builder, merging through a visitor,
 * parsing from a CodedInputStream, or handing out a lazily built parser. getSerializedSize and
 * writeTo follow the same rule of skipping zero fields, so the computed size matches the bytes
 * written. The size is cached after its first computation.
 */
package com.google.android.datatransport.cct.a;

import androidx.constraintlayout.core.SolverVariable$Type$EnumUnboxingSharedUtility;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream$OutputStreamEncoder;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$Visitor;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Message with two int32 fields: 1 in zzc and 2 in zzd. Zero means absent on both merge and write.
 */
public final class zzu extends GeneratedMessageLite {
    /**
     * Built once in the static block and then frozen. Case 2, the builder in case 4 and the parser
     * in case 8 all start from this instance.
     */
    public static final zzu zza;
    public static volatile GeneratedMessageLite$DefaultInstanceBasedParser zzb;
    public int zzc;
    public int zzd;

    static {
        final zzu defaultInstance = new zzu();
        zza = defaultInstance;
        defaultInstance.makeImmutable();
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // The requested method is first mapped through the zzt.zza table. The switch acts on that
        // mapped number, not on the method's own ordinal.
        int action = zzt.zza[SolverVariable$Type$EnumUnboxingSharedUtility.ordinal(method)];
        // Never changes, so the "other has a value" flag for zzd is simply otherD != 0.
        boolean present = true;
        // Parse-loop flag: stays 0 while fields are being read and becomes 1 when reading stops.
        int done = 0;
        switch (action) {
            case 1:
                return new zzu();
            case 2:
                return zza;
            // Making the message immutable has nothing to freeze here, because it has no lists or
            // nested messages.
            case 3:
                return null;
            case 4:
                return new zzu$zza(zza);
            case 5:
                {
                    GeneratedMessageLite$Visitor visitor = (GeneratedMessageLite$Visitor) arg0;
                    zzu other = (zzu) arg1;
                    int ownC = this.zzc;
                    // Non-zero means present, so merging in a 0 keeps this message's value.
                    boolean hasOwnC = ownC != 0;
                    int otherC = other.zzc;
                    this.zzc = visitor.visitInt(hasOwnC, ownC, otherC != 0, otherC);
                    int ownD = this.zzd;
                    boolean hasOwnD = ownD != 0;
                    int otherD = other.zzd;
                    // This uses the same present-only-when-non-zero rule as zzc, so a 0 in other
                    // never replaces this message's zzd.
                    this.zzd = visitor.visitInt(hasOwnD, ownD, otherD == 0 ? false : present, otherD);
                    return this;
                }
            case 6:
                {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite registry = (ExtensionRegistryLite) arg1;
                    while (done == 0) {
                        try {
                            if (false) {
                                throw (InvalidProtocolBufferException) null;
                            }
                            int tag = input.readTag();
                            if (tag != 0) {
                                // Tag 8 is field 1 and tag 16 is field 2, both varints. Other tags
                                // are skipped.
                                if (tag == 8) {
                                    // readRawVarint32 keeps the low 32 bits, so a negative value
                                    // written sign-extended by writeInt32 reads back unchanged.
                                    this.zzc = input.readRawVarint32();
                                    continue;
                                }
                                if (tag == 16) {
                                    this.zzd = input.readRawVarint32();
                                    continue;
                                }
                                // Fields other than 1 and 2 are discarded rather than kept as
                                // unknown fields.
                                if (input.skipField(tag)) {
                                    continue;
                                }
                            }
                            // Reached on tag 0 at end of input, or when skipField reports that
                            // there is nothing more to read.
                            done = 1;
                        } catch (InvalidProtocolBufferException e) {
                            // Parse errors escape as an unchecked RuntimeException that wraps the
                            // protobuf exception.
                            throw new RuntimeException(e);
                        } catch (IOException e) {
                            // A plain I/O failure is first converted to
                            // InvalidProtocolBufferException, so callers only ever unwrap one
                            // cause type.
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()));
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    // Parsed values live in this instance. The method then falls through to return
                    // zza, which callers ignore for this case.
                    break;
                }
            case 7:
                break;
            case 8:
                // Double-checked locking. zzb is volatile, so other threads see a fully built
                // parser.
                if (zzb == null) {
                    synchronized (zzu.class) {
                        if (zzb == null) {
                            zzb = new GeneratedMessageLite$DefaultInstanceBasedParser(zza);
                        }
                    }
                }
                return zzb;
            default:
                // Any table value other than 1 to 8 is rejected here.
                throw new UnsupportedOperationException();
        }
        return zza;
    }

    @Override
    public final int getSerializedSize() {
        int memoized = this.memoizedSerializedSize;
        // -1 means not yet computed. Later field changes are not reflected once cached.
        if (memoized != -1) {
            return memoized;
        }
        int firstValue = this.zzc;
        // Negatives take 10 bytes. Example: zzc = 1 and zzd = -1 give (1 + 1) + (1 + 10) = 13
        // bytes.
        int computeTagSize = firstValue != 0 ? CodedOutputStream$OutputStreamEncoder.computeTagSize(1) + (firstValue >= 0 ? CodedOutputStream$OutputStreamEncoder.computeUInt32SizeNoTag(firstValue) : 10) + 0 : 0;
        int secondValue = this.zzd;
        if (secondValue != 0) {
            computeTagSize += CodedOutputStream$OutputStreamEncoder.computeTagSize(2) + (secondValue >= 0 ? CodedOutputStream$OutputStreamEncoder.computeUInt32SizeNoTag(secondValue) : 10);
        }
        // The first call stores the result, and later calls return it without recounting.
        this.memoizedSerializedSize = computeTagSize;
        return computeTagSize;
    }

    @Override
    public final void writeTo(CodedOutputStream$OutputStreamEncoder encoder) throws IOException {
        int firstValue = this.zzc;
        if (firstValue != 0) {
            // writeInt32 sign-extends a negative value to 10 varint bytes, which is exactly what
            // getSerializedSize assumes.
            encoder.writeInt32(1, firstValue);
        }
        int secondValue = this.zzd;
        if (secondValue != 0) {
            // Field 2 follows field 1, keeping the fields in ascending order on the wire.
            encoder.writeInt32(2, secondValue);
        }
    }
}
