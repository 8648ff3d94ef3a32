/*
 * Holds one protobuf-lite message and carries out the generated-message protocol in dynamicMethod.
 * That method looks up an action number in zzn.zzb by the method's ordinal, then creates an
 * instance, returns the frozen default, freezes lists, makes a builder, merges, parses, or hands
 * out the shared parser. On the wire the message has these fields: 1 is a zzh message, 2 is an
 * int32 and 6 is a string sharing one oneof slot (zzd, zze), 3 is repeated zzl messages, 4 and 8
 * are uint64 values, 5 is repeated bytes, and 9 is an int32. getSerializedSize and writeTo must
 * agree field by field on what is written and what is skipped.
 */
package com.google.android.datatransport.cct.a;

import androidx.constraintlayout.core.SolverVariable$Type$EnumUnboxingSharedUtility;

import com.google.protobuf.AbstractProtobufList;
import com.google.protobuf.ByteString$LiteralByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream$OutputStreamEncoder;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MergeFromVisitor;
import com.google.protobuf.GeneratedMessageLite$Visitor;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ProtobufArrayList;

import java.io.IOException;

public final class zzo extends GeneratedMessageLite {
    /**
     * Shared immutable default instance; case 2 returns it and case 4 seeds new builders with it.
     */
    public static final zzo zza;
    /**
     * Parser created lazily in case 8; volatile so the double-checked lock publishes it fully
     * built.
     */
    public static volatile GeneratedMessageLite$DefaultInstanceBasedParser zzb;
    public zzh zzh_2;
    /**
     * Oneof value: an Integer when zzd is 2, a String when zzd is 6, and ignored when zzd is 0.
     */
    public Object zze;
    public int zzk;
    public long zzf;
    public long zzg;
    /**
     * Oneof case: 0 means unset, 2 the int field and 6 the string field, matching their field
     * numbers.
     */
    public int zzd = 0;
    public Internal$ProtobufList zzi;
    /**
     * Both repeated fields start as the shared immutable empty list; parsing copies a list before
     * its first add.
     */
    public Internal$ProtobufList zzj = zzi = ProtobufArrayList.EMPTY_LIST;

    static {
        final zzo defaultInstance = new zzo();
        zza = defaultInstance;
        // Freezes the default so every caller that asks for it can share the one instance.
        defaultInstance.makeImmutable();
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // The action number comes from zzn.zzb indexed by the method's ordinal; an action with no
        // case here throws UnsupportedOperationException.
        int action = zzn.zzb[SolverVariable$Type$EnumUnboxingSharedUtility.ordinal(method)];
        boolean done = false;
        switch (action) {
            case 1:
                return new zzo();
            case 2:
                return zza;
            // Freezing only marks the two lists immutable; the scalar fields need no work.
            case 3:
                ((AbstractProtobufList) this.zzi).isMutable = false;
                ((AbstractProtobufList) this.zzj).isMutable = false;
                return null;
            case 4:
                return new zzo$zza(zza);
            case 5:
                {
                    // Scalars count as present only when nonzero, so a zero in other never wins a
                    // merge: this.zzf 5 with other.zzf 0 keeps 5.
                    GeneratedMessageLite$Visitor visitor = (GeneratedMessageLite$Visitor) arg0;
                    zzo other = (zzo) arg1;
                    long ownF = this.zzf;
                    boolean hasOwnF = ownF != 0L;
                    long otherF = other.zzf;
                    this.zzf = visitor.visitLong(hasOwnF, ownF, otherF != 0L, otherF);
                    long ownG = this.zzg;
                    boolean hasOwnG = ownG != 0L;
                    long otherG = other.zzg;
                    this.zzg = visitor.visitLong(hasOwnG, ownG, otherG != 0L, otherG);
                    // The submessage and both lists are combined by the visitor itself.
                    this.zzh_2 = (zzh) visitor.visitMessage(this.zzh_2, other.zzh_2);
                    this.zzi = visitor.visitList(this.zzi, other.zzi);
                    this.zzj = visitor.visitList(this.zzj, other.zzj);
                    int ownK = this.zzk;
                    boolean hasOwnK = ownK != 0;
                    int otherK = other.zzk;
                    this.zzk = visitor.visitInt(hasOwnK, ownK, otherK != 0, otherK);
                    // Merge the oneof according to the other message's case (2: int, 6: string, 0: not set).
                    int otherCase = other.zzd;
                    int caseOrdinal = SolverVariable$Type$EnumUnboxingSharedUtility.ordinal(otherCase != 0
                            ? otherCase != 2 ? otherCase != 6 ? 0 : 2 : 1 : 3);
                    if (caseOrdinal != 0) {
                        if (caseOrdinal != 1) {
                            if (caseOrdinal == 2) {
                                // Other holds no case, so the visitor only learns whether this
                                // message holds one, and zze is left unchanged.
                                visitor.visitOneofNotSet(this.zzd != 0 ? true : done);
                            }
                        } else {
                            // String branch: this message's value counts as set only if it also
                            // currently holds case 6.
                            boolean isSet = this.zzd == 6 ? true : done;
                            zze = visitor.visitOneofString(zze, other.zze, isSet);
                        }
                    } else {
                        boolean isSet = this.zzd == 2 ? true : done;
                        zze = visitor.visitOneofInt(zze, other.zze, isSet);
                    }
                    // Only a real merge copies the case number, and only when other has one, so
                    // merging an unset oneof keeps this message's case.
                    if (visitor == GeneratedMessageLite$MergeFromVisitor.INSTANCE) {
                        int mergedCase = other.zzd;
                        if (mergedCase != 0) {
                            this.zzd = mergedCase;
                        }
                    }
                    return this;
                }
            case 6:
                {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite registry = (ExtensionRegistryLite) arg1;
                    // Reads tags until tag 0 or a field that skipField refuses. Each tag is the
                    // field number times 8 plus the wire type, so 26 is field 3 with wire type 2.
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            if (tag != 0) {
                                if (tag == 10) {
                                    GeneratedMessageLite current = this.zzh_2;
                                    GeneratedMessageLite$Builder builder;
                                    // A second occurrence of field 1 is merged into the zzh
                                    // already held instead of replacing it.
                                    if (current != null) {
                                        builder = (zzh$zza) current.toBuilder();
                                    } else {
                                        builder = null;
                                    }
                                    zzh parsed = this.zzh_2 = (zzh) input.readMessage(zzh.zza.getParserForType(), registry);
                                    if (builder != null) {
                                        builder.mergeFrom(parsed);
                                        this.zzh_2 = (zzh) builder.buildPartial();
                                    }
                                    continue;
                                }
                                if (tag == 16) {
                                    // Tag 16 is field 2 as a varint; it switches the oneof to the
                                    // int case, dropping any earlier string.
                                    this.zzd = 2;
                                    zze = input.readRawVarint32();
                                    continue;
                                }
                                if (tag == 26) {
                                    Internal$ProtobufList list = this.zzi;
                                    // The list may still be the shared empty list or a frozen one,
                                    // so it is copied before adding.
                                    if (!((AbstractProtobufList) list).isMutable) {
                                        this.zzi = GeneratedMessageLite.mutableCopy(list);
                                    }
                                    this.zzi.add((zzl) input.readMessage(zzl.zza.getParserForType(), registry));
                                    continue;
                                }
                                if (tag == 32) {
                                    // Tag 32 is field 4 read as a varint; a later occurrence
                                    // overwrites an earlier one.
                                    this.zzf = input.readRawVarint64();
                                    continue;
                                }
                                if (tag == 42) {
                                    Internal$ProtobufList list = this.zzj;
                                    if (!((AbstractProtobufList) list).isMutable) {
                                        this.zzj = GeneratedMessageLite.mutableCopy(list);
                                    }
                                    // Each tag 42 appends one bytes element to field 5.
                                    this.zzj.add(input.readBytes());
                                    continue;
                                }
                                if (tag == 50) {
                                    // Tag 50 is field 6; the string must be valid UTF-8 and
                                    // replaces any int held in the oneof.
                                    String text = input.readStringRequireUtf8();
                                    this.zzd = 6;
                                    zze = text;
                                    continue;
                                }
                                if (tag == 64) {
                                    // Tags 64 and 72 are fields 8 and 9 as varints; the last
                                    // occurrence wins.
                                    this.zzg = input.readRawVarint64();
                                    continue;
                                }
                                if (tag == 72) {
                                    this.zzk = input.readRawVarint32();
                                    continue;
                                }
                                // Unknown fields are skipped; false from skipField ends the loop
                                // just as tag 0 does.
                                if (input.skipField(tag)) {
                                    continue;
                                }
                            }
                            done = true;
                        } catch (InvalidProtocolBufferException e) {
                            // Parse errors leave as unchecked exceptions; a plain IOException is
                            // first wrapped as InvalidProtocolBufferException, keeping its
                            // message.
                            throw new RuntimeException(e);
                        } catch (IOException e) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()));
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    // Parsing fills this instance in place; the method then returns the default
                    // instance, as case 7 does.
                    break;
                }
            case 7:
                break;
            case 8:
                // Double-checked locking creates at most one parser for the class.
                if (zzb == null) {
                    synchronized (zzo.class) {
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
        ByteString$LiteralByteString bytes;
        // -1 means the size is not yet computed; after the first call the value is cached, so
        // later field changes are not reflected.
        int memoized = this.memoizedSerializedSize;
        if (memoized != -1) {
            return memoized;
        }
        // Field 1 counts only when a zzh is present.
        int computeMessageSize = this.zzh_2 != null ? CodedOutputStream$OutputStreamEncoder.computeMessageSize(1, this.zzh_2) + 0 : 0;
        if (this.zzd == 2) {
            int intValue = ((Integer) this.zze).intValue();
            int computeTagSize = CodedOutputStream$OutputStreamEncoder.computeTagSize(2);
            // A negative int32 is sign-extended to a 10-byte varint, so -1 costs 1 tag byte plus
            // 10, which is 11.
            computeMessageSize += computeTagSize + (intValue >= 0 ? CodedOutputStream$OutputStreamEncoder.computeUInt32SizeNoTag(intValue) : 10);
        }
        for (int index = 0; index < this.zzi.size(); index++) {
            computeMessageSize += CodedOutputStream$OutputStreamEncoder.computeMessageSize(3, (GeneratedMessageLite) this.zzi.get(index));
        }
        long value4 = this.zzf;
        if (value4 != 0) {
            computeMessageSize += CodedOutputStream$OutputStreamEncoder.computeInt64Size(4, value4);
        }
        int total = computeMessageSize;
        int bytesSize = 0;
        // Each bytes element costs its length varint plus its length: 3 bytes give 1 + 3 = 4, and
        // the tag byte is added below.
        for (int index = 0; index < this.zzj.size(); index++) {
            bytes = (ByteString$LiteralByteString) this.zzj.get(index);
            int size = bytes.size();
            bytesSize += CodedOutputStream$OutputStreamEncoder.computeUInt32SizeNoTag(size) + size;
        }
        // One tag byte per element of field 5.
        int serializedSize = this.zzj.size() + total + bytesSize;
        // The string counts only under case 6, so an int held in the oneof never adds string
        // bytes.
        if (this.zzd == 6) {
            serializedSize += CodedOutputStream$OutputStreamEncoder.computeStringSize(6, this.zzd == 6 ? (String) this.zze : "");
        }
        long value8 = this.zzg;
        // Fields 4, 8 and 9 treat zero as absent, just as writeTo skips zeros.
        if (value8 != 0) {
            serializedSize += CodedOutputStream$OutputStreamEncoder.computeInt64Size(8, value8);
        }
        int value9 = this.zzk;
        if (value9 != 0) {
            int computeTagSize2 = CodedOutputStream$OutputStreamEncoder.computeTagSize(9);
            serializedSize += computeTagSize2 + (value9 >= 0 ? CodedOutputStream$OutputStreamEncoder.computeUInt32SizeNoTag(value9) : 10);
        }
        this.memoizedSerializedSize = serializedSize;
        return serializedSize;
    }

    @Override
    public final void writeTo(CodedOutputStream$OutputStreamEncoder encoder) throws IOException {
        ByteString$LiteralByteString bytes;
        // Fields go out in ascending field-number order, each under the same presence test as
        // getSerializedSize.
        zzh message = this.zzh_2;
        if (message != null) {
            encoder.writeMessage(1, message);
        }
        if (this.zzd == 2) {
            encoder.writeInt32(2, ((Integer) this.zze).intValue());
        }
        for (int index = 0; index < this.zzi.size(); index++) {
            encoder.writeMessage(3, (GeneratedMessageLite) this.zzi.get(index));
        }
        long value4 = this.zzf;
        if (value4 != 0) {
            encoder.writeUInt64(4, value4);
        }
        // Field 5 (tag 42): length-delimited bytes written straight into the buffer.
        for (int index = 0; index < this.zzj.size(); index++) {
            bytes = (ByteString$LiteralByteString) this.zzj.get(index);
            // bufferUInt32NoTag is only called once at least 10 bytes of buffer are free;
            // otherwise the buffer is flushed first.
            if (encoder.limit - encoder.position < 10) {
                encoder.doFlush();
            }
            encoder.bufferUInt32NoTag(42);
            int length = bytes.size();
            if (encoder.limit - encoder.position < 10) {
                encoder.doFlush();
            }
            encoder.bufferUInt32NoTag(length);
            // The element's bytes are written from its backing array, starting at its own offset.
            int offsetIntoBytes = bytes.getOffsetIntoBytes();
            int size = bytes.size();
            encoder.writeLazy(bytes.bytes, offsetIntoBytes, size);
        }
        if (this.zzd == 6) {
            encoder.writeString(6, this.zzd == 6 ? (String) this.zze : "");
        }
        long value8 = this.zzg;
        if (value8 != 0) {
            encoder.writeUInt64(8, value8);
        }
        int value9 = this.zzk;
        if (value9 != 0) {
            // Field 9 uses writeInt32, so negative values take 10 bytes, matching the size
            // computed above.
            encoder.writeInt32(9, value9);
        }
    }
}
