/*
 * Encodes, measures, merges and parses a protobuf-lite message with an int32 at field 3 (zzd),
 * sixteen string fields at numbers 4–17, 26 and 27, and a repeated string at field 31 (zzu). Field
 * numbers do not follow declaration order: zzi and zzj are fields 6 and 7, while zzg and zzh are 8
 * and 9. writeTo emits fields in number order, skipping zero and isEmpty() values, and
 * getSerializedSize counts the same fields under the same tests, then caches the total.
 * dynamicMethod uses the table in class zza to dispatch the runtime's requests, including parsing,
 * which fills the fields of the instance it is called on.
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
import com.google.protobuf.Internal;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ProtobufArrayList;
import com.google.protobuf.Utf8;
import com.google.protobuf.Utf8$UnpairedSurrogateException;

import java.io.IOException;

public final class zzb extends GeneratedMessageLite {
  /**
   * Lazily built parser; inside this class the name zzb means this field, while zzb.class in case
   * 8 still names the class.
   */
  public static volatile GeneratedMessageLite$DefaultInstanceBasedParser zzb;
  /**
   * Frozen default instance, returned by case 2 and at the end of cases 6 and 7.
   */
  public static final zzb zza = new zzb();
  /**
   * Field 3, written with writeInt32 and read with readRawVarint32; 0 is never written.
   */
  public int zzd;
  public String zze = "";
  public String zzf = "";
  public String zzg = "";
  public String zzh = "";
  /**
   * Field 6; with zzj at field 7, it is written before zzg (field 8) and zzh (field 9), even
   * though it is declared after them.
   */
  public String zzi = "";
  public String zzj = "";
  public String zzk = "";
  public String zzl = "";
  public String zzm = "";
  public String zzn = "";
  public String zzo = "";
  public String zzp = "";
  public String zzq = "";
  public String zzr = "";
  public String zzs = "";
  public String zzt = "";
  /**
   * Field 31; starts as the shared empty list, so parsing copies it before the first add.
   */
  public Internal$ProtobufList zzu = ProtobufArrayList.EMPTY_LIST;

  static {
    zza.makeImmutable();
  }

  @Override
  public final void writeTo(
                            CodedOutputStream$OutputStreamEncoder output)
      throws IOException {
    if (zzd != 0) {
      // writeInt32 sign-extends a negative value, so it takes ten bytes; the size code below
      // reproduces that.
      output.writeInt32(3, zzd);
    }
    if (!zze.isEmpty()) {
      output.writeString(4, zze);
    }
    if (!zzf.isEmpty()) {
      output.writeString(5, zzf);
    }
    if (!zzi.isEmpty()) {
      output.writeString(6, zzi);
    }
    if (!zzj.isEmpty()) {
      output.writeString(7, zzj);
    }
    if (!zzg.isEmpty()) {
      output.writeString(8, zzg);
    }
    if (!zzh.isEmpty()) {
      output.writeString(9, zzh);
    }
    if (!zzk.isEmpty()) {
      output.writeString(10, zzk);
    }
    if (!zzl.isEmpty()) {
      output.writeString(11, zzl);
    }
    if (!zzm.isEmpty()) {
      output.writeString(12, zzm);
    }
    if (!zzn.isEmpty()) {
      output.writeString(13, zzn);
    }
    if (!zzo.isEmpty()) {
      output.writeString(14, zzo);
    }
    if (!zzp.isEmpty()) {
      output.writeString(15, zzp);
    }
    if (!zzq.isEmpty()) {
      output.writeString(16, zzq);
    }
    if (!zzr.isEmpty()) {
      output.writeString(17, zzr);
    }
    if (!zzs.isEmpty()) {
      // Field numbers jump from 17 to 26 here, and each tag from 16 onward needs two varint bytes.
      output.writeString(26, zzs);
    }
    if (!zzt.isEmpty()) {
      output.writeString(27, zzt);
    }
    for (int i = 0; i < zzu.size(); i++) {
      // Each element is written with its own tag, in list order; empty strings in the list are
      // still written.
      output.writeString(31, (String) zzu.get(i));
    }
    }

  @Override
  public final int getSerializedSize() {
    int size = memoizedSerializedSize;
    // -1 means not yet computed; any later call returns the cached total unchanged.
    if (size != -1) return size;

    size = 0;
    if (zzd != 0) {
      // Negative values are written as ten-byte varints.
      size += CodedOutputStream$OutputStreamEncoder.computeTagSize(3)
          + (zzd >= 0 ? CodedOutputStream$OutputStreamEncoder.computeUInt32SizeNoTag(zzd) : 10);
    }
    if (!zze.isEmpty()) {
      size += CodedOutputStream$OutputStreamEncoder.computeStringSize(4, zze);
    }
    if (!zzf.isEmpty()) {
      size += CodedOutputStream$OutputStreamEncoder.computeStringSize(5, zzf);
    }
    if (!zzi.isEmpty()) {
      size += CodedOutputStream$OutputStreamEncoder.computeStringSize(6, zzi);
    }
    if (!zzj.isEmpty()) {
      size += CodedOutputStream$OutputStreamEncoder.computeStringSize(7, zzj);
    }
    if (!zzg.isEmpty()) {
      size += CodedOutputStream$OutputStreamEncoder.computeStringSize(8, zzg);
    }
    if (!zzh.isEmpty()) {
      size += CodedOutputStream$OutputStreamEncoder.computeStringSize(9, zzh);
    }
    if (!zzk.isEmpty()) {
      size += CodedOutputStream$OutputStreamEncoder.computeStringSize(10, zzk);
    }
    if (!zzl.isEmpty()) {
      size += CodedOutputStream$OutputStreamEncoder.computeStringSize(11, zzl);
    }
    if (!zzm.isEmpty()) {
      size += CodedOutputStream$OutputStreamEncoder.computeStringSize(12, zzm);
    }
    if (!zzn.isEmpty()) {
      size += CodedOutputStream$OutputStreamEncoder.computeStringSize(13, zzn);
    }
    if (!zzo.isEmpty()) {
      size += CodedOutputStream$OutputStreamEncoder.computeStringSize(14, zzo);
    }
    if (!zzp.isEmpty()) {
      size += CodedOutputStream$OutputStreamEncoder.computeStringSize(15, zzp);
    }
    if (!zzq.isEmpty()) {
      size += CodedOutputStream$OutputStreamEncoder.computeStringSize(16, zzq);
    }
    if (!zzr.isEmpty()) {
      size += CodedOutputStream$OutputStreamEncoder.computeStringSize(17, zzr);
    }
    if (!zzs.isEmpty()) {
      size += CodedOutputStream$OutputStreamEncoder.computeStringSize(26, zzs);
    }
    if (!zzt.isEmpty()) {
      size += CodedOutputStream$OutputStreamEncoder.computeStringSize(27, zzt);
    }
    {
      // Sums, for each element, the varint length prefix plus the UTF-8 byte count; tag bytes are
      // added once after the loop.
      int dataSize = 0;
      for (int i = 0; i < zzu.size(); i++) {
        String value = (String) zzu.get(i);
        int encodedLength;
        try {
          // Utf8.encodedLength throws on a lone surrogate; in that case the count comes from
          // String.getBytes, which substitutes the bad char instead of throwing.
          encodedLength = Utf8.encodedLength(value);
        } catch (Utf8$UnpairedSurrogateException e) {
          encodedLength = value.getBytes(Internal.UTF_8).length;
        }
        // For example, "abc" adds a 1-byte prefix plus 3 bytes, so 4 here; with its 2-byte tag
        // below, that element costs 6.
        dataSize += CodedOutputStream$OutputStreamEncoder
          .computeUInt32SizeNoTag(encodedLength) + encodedLength;
      }
      // Each element of field 31 carries a two-byte tag.
      size += zzu.size() * 2 + dataSize;
    }
    memoizedSerializedSize = size;
    return size;
  }

  @Override
  public final Object dynamicMethod(
      int method,
      Object arg0, Object arg1) {
    // Case numbers come from the zza switch map; the field zza hides that class here.
    switch (com.google.android.datatransport.cct.a.zza.zza[SolverVariable$Type$EnumUnboxingSharedUtility.ordinal(method)]) {
      case 1: {
        return new zzb();
      }
      case 2: {
        return zza;
      }
      case 3: {
        ((AbstractProtobufList) zzu).isMutable = false;
        return null;
      }
      case 4: {
        return new zzb$zza(zza);
      }
      case 5: {
        GeneratedMessageLite$Visitor visitor = (GeneratedMessageLite$Visitor) arg0;
        zzb other = (zzb) arg1;
        // Merge step: for zzd a nonzero value counts as present, and for each string a non-empty
        // value does; the visitor picks the result.
        zzd = visitor.visitInt(
            zzd != 0, zzd,
            other.zzd != 0, other.zzd);
        zze = visitor.visitString(!zze.isEmpty(), zze, !other.zze.isEmpty(), other.zze);
        zzf = visitor.visitString(!zzf.isEmpty(), zzf, !other.zzf.isEmpty(), other.zzf);
        zzg = visitor.visitString(!zzg.isEmpty(), zzg, !other.zzg.isEmpty(), other.zzg);
        zzh = visitor.visitString(!zzh.isEmpty(), zzh, !other.zzh.isEmpty(), other.zzh);
        zzi = visitor.visitString(!zzi.isEmpty(), zzi, !other.zzi.isEmpty(), other.zzi);
        zzj = visitor.visitString(!zzj.isEmpty(), zzj, !other.zzj.isEmpty(), other.zzj);
        zzk = visitor.visitString(!zzk.isEmpty(), zzk, !other.zzk.isEmpty(), other.zzk);
        zzl = visitor.visitString(!zzl.isEmpty(), zzl, !other.zzl.isEmpty(), other.zzl);
        zzm = visitor.visitString(!zzm.isEmpty(), zzm, !other.zzm.isEmpty(), other.zzm);
        zzn = visitor.visitString(!zzn.isEmpty(), zzn, !other.zzn.isEmpty(), other.zzn);
        zzo = visitor.visitString(!zzo.isEmpty(), zzo, !other.zzo.isEmpty(), other.zzo);
        zzp = visitor.visitString(!zzp.isEmpty(), zzp, !other.zzp.isEmpty(), other.zzp);
        zzq = visitor.visitString(!zzq.isEmpty(), zzq, !other.zzq.isEmpty(), other.zzq);
        zzr = visitor.visitString(!zzr.isEmpty(), zzr, !other.zzr.isEmpty(), other.zzr);
        zzs = visitor.visitString(!zzs.isEmpty(), zzs, !other.zzs.isEmpty(), other.zzs);
        zzt = visitor.visitString(!zzt.isEmpty(), zzt, !other.zzt.isEmpty(), other.zzt);
        // The visitor combines the two repeated lists.
        zzu =
            visitor.visitList(zzu, other.zzu);
        return this;
      }
      case 6: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        boolean done = false;
        while (!done) {
          try {
            int tag = input.readTag();
            // Tags are field<<3|wire type. Examples: 24 = 3<<3|0 (varint), 34 = 4<<3|2
            // (length-delimited) and 138 = 17<<3|2; 210 and 218 are fields 26 and 27, 250 is field
            // 31, and 0 ends the input.
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // skipField returns false on an end-group tag, which ends the loop; any other
                // unknown field is read past and not kept.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              case 24: {
                // If a field repeats in the input, the last value read wins; the same is true for
                // every string field below.
                zzd = input.readRawVarint32();
                break;
              }
              case 34: {
                // readStringRequireUtf8 rejects invalid UTF-8 with InvalidProtocolBufferException,
                // which the catch below wraps in a RuntimeException.
                zze = input.readStringRequireUtf8();
                break;
              }
              case 42: {
                zzf = input.readStringRequireUtf8();
                break;
              }
              case 50: {
                zzi = input.readStringRequireUtf8();
                break;
              }
              case 58: {
                zzj = input.readStringRequireUtf8();
                break;
              }
              case 66: {
                zzg = input.readStringRequireUtf8();
                break;
              }
              case 74: {
                zzh = input.readStringRequireUtf8();
                break;
              }
              case 82: {
                zzk = input.readStringRequireUtf8();
                break;
              }
              case 90: {
                zzl = input.readStringRequireUtf8();
                break;
              }
              case 98: {
                zzm = input.readStringRequireUtf8();
                break;
              }
              case 106: {
                zzn = input.readStringRequireUtf8();
                break;
              }
              case 114: {
                zzo = input.readStringRequireUtf8();
                break;
              }
              case 122: {
                zzp = input.readStringRequireUtf8();
                break;
              }
              case 130: {
                zzq = input.readStringRequireUtf8();
                break;
              }
              case 138: {
                zzr = input.readStringRequireUtf8();
                break;
              }
              case 210: {
                zzs = input.readStringRequireUtf8();
                break;
              }
              case 218: {
                zzt = input.readStringRequireUtf8();
                break;
              }
              // Field 31 (31<<3|2 = 250): each occurrence appends one string, keeping order and
              // duplicates.
              case 250: {
                String value = input.readStringRequireUtf8();
                // A list that is frozen or is the shared empty list is copied before adding.
                if (!((AbstractProtobufList) zzu).isMutable) {
                  zzu =
                      GeneratedMessageLite.mutableCopy(zzu);
                }
                zzu.add(value);
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
          } catch (IOException e) {
            // An IOException is rewrapped as an InvalidProtocolBufferException carrying its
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
          // Double-checked locking: only the first caller builds the parser, and later calls
          // return it without taking the lock.
          synchronized (zzb.class) {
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
    // Cases 6 and 7 reach here; after a parse the result is in this instance, and the default
    // instance is returned.
    return zza;
  }
}
