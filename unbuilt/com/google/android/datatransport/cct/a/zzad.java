/*
 * Encodes, measures, merges and parses a protobuf-lite message: a repeated embedded zzz message at
 * field 1 (zzd) and a 64-bit varint at field 2 (zze). writeTo and getSerializedSize walk the same
 * fields in the same order, and both skip zze when it is 0. dynamicMethod is the single entry
 * point; it uses the zzac table to pick between creating an instance, returning the default,
 * freezing, building, merging, parsing and supplying the parser.
 */
package com.google.android.datatransport.cct.a;

import androidx.constraintlayout.core.SolverVariable$Type$EnumUnboxingSharedUtility;

import com.google.protobuf.AbstractProtobufList;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream$OutputStreamEncoder;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$Visitor;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ProtobufArrayList;

import java.io.IOException;

public final class zzad extends GeneratedMessageLite {
  /**
   * Parser built lazily in case 8 under double-checked locking; volatile lets other threads see
   * the fully built object.
   */
  public static volatile GeneratedMessageLite$DefaultInstanceBasedParser zzb;
  /**
   * Shared default instance, frozen by the static block; it is returned by case 2 and at the end
   * of cases 6 and 7.
   */
  public static final zzad zza = new zzad();
  public long zze;
  /**
   * Starts as the shared empty list, so parsing copies it before the first add.
   */
  public Internal$ProtobufList zzd = ProtobufArrayList.EMPTY_LIST;

  static {
    zza.makeImmutable();
  }

  @Override
  public final void writeTo(
                            CodedOutputStream$OutputStreamEncoder output)
      throws IOException {
    for (int i = 0; i < zzd.size(); i++) {
      output.writeMessage(1, (GeneratedMessageLite) zzd.get(i));
    }
    // A zero value is not written, and getSerializedSize applies the same test so its count
    // matches.
    if (zze != 0L) {
      output.writeUInt64(2, zze);
    }
      }

  @Override
  public final int getSerializedSize() {
    int size = memoizedSerializedSize;
    // -1 means not yet computed; once computed, the size is reused on every later call.
    if (size != -1) return size;

    size = 0;
    for (int i = 0; i < zzd.size(); i++) {
      size += CodedOutputStream$OutputStreamEncoder.computeMessageSize(1, (GeneratedMessageLite) zzd.get(i));
    }
    if (zze != 0L) {
      // A long has the same varint length as int64 and as uint64, so this matches writeUInt64 in
      // writeTo; for example, 300 takes 1 tag byte plus 2 value bytes.
      size += CodedOutputStream$OutputStreamEncoder
        .computeInt64Size(2, zze);
    }
    memoizedSerializedSize = size;
    return size;
  }

  @Override
  public final Object dynamicMethod(
      int method,
      Object arg0, Object arg1) {
    // Case numbers come from the zzac switch map.
    switch (zzac.zza[SolverVariable$Type$EnumUnboxingSharedUtility.ordinal(method)]) {
      // Case 1 creates a new instance, case 2 returns the default, case 3 freezes the list and
      // case 4 creates a builder.
      case 1: {
        return new zzad();
      }
      case 2: {
        return zza;
      }
      case 3: {
        ((AbstractProtobufList) zzd).isMutable = false;
        return null;
      }
      case 4: {
        return new zzad$zza(zza);
      }
      case 5: {
        // Merge step: the visitor decides how each field of other combines with this one, and for
        // zze nonzero counts as present.
        GeneratedMessageLite$Visitor visitor = (GeneratedMessageLite$Visitor) arg0;
        zzad other = (zzad) arg1;
        zzd =
            visitor.visitList(zzd, other.zzd);
        zze = visitor.visitLong(
            zze != 0L, zze,
            other.zze != 0L, other.zze);
        return this;
      }
      case 6: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        boolean done = false;
        while (!done) {
          try {
            // A tag is the field number shifted left 3 bits, OR'd with the wire type. So 10 is
            // field 1 length-delimited (1<<3|2), 16 is field 2 varint (2<<3|0), and 0 means end of
            // input.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // skipField returns false on an end-group tag, which stops the loop; unknown
                // fields are read past and not kept.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              case 10: {
                // A frozen or shared list is copied before adding, so the default instance's list
                // is never changed.
                if (!((AbstractProtobufList) zzd).isMutable) {
                  zzd =
                      GeneratedMessageLite.mutableCopy(zzd);
                }
                zzd.add(
                    (zzz) input.readMessage(zzz.zza.getParserForType(), extensionRegistry));
                break;
              }
              case 16: {
                zze = input.readRawVarint64();
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
          } catch (IOException e) {
            // Any other IOException is rewrapped as an InvalidProtocolBufferException carrying its
            // message, then thrown unchecked.
            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()));
          }
        }
        break;
      }
      case 7:
        break;
      case 8: {
        if (zzb == null) {
          synchronized (zzad.class) {
            if (zzb == null) {
              zzb = new GeneratedMessageLite$DefaultInstanceBasedParser(zza);
            }
          }
        }
        return zzb;
      }
      default:
        throw new UnsupportedOperationException();
    }
    // Cases 6 and 7 reach here; the parse has already filled this instance, and the default is
    // returned.
    return zza;
  }
}
