/*
 * Holds an event record of timestamps, an event code, a time-zone offset, a byte payload, two
 * strings and an embedded TimeWindow, and converts it to and from protobuf wire format.
 * dynamicMethod, routed through LogEventSwitchMap, creates instances, builders and the shared
 * parser, visits fields pairwise and parses. getSerializedSize and writeTo describe the same
 * output, field by field in ascending number (1, 6, 8, 11, 13, 15, 17, 23), each skipped while it
 * holds its default. timezoneOffsetSec alone is zigzag-encoded, so parsing, sizing and writing
 * must all apply that transform.
 */
package com.google.android.datatransport.cct.proto;

import androidx.constraintlayout.core.SolverVariable$Type$EnumUnboxingSharedUtility;

import com.google.protobuf.ByteString$LiteralByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream$OutputStreamEncoder;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$Visitor;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.util.logging.Logger;

public final class LogEvent extends GeneratedMessageLite {
    public static volatile GeneratedMessageLite$DefaultInstanceBasedParser defaultParser;
    public static final LogEvent DEFAULT_INSTANCE = new LogEvent();
    /**
     * Field 1, tag 8; read as a raw 64-bit varint and written as uint64, which has the same varint
     * length as the int64 size counted for it.
     */
    public long eventTimeMs;
    /**
     * Field 11, tag 88; a negative value costs 10 bytes on the wire.
     */
    public int eventCode;
    /**
     * Field 17, tag 136; a field number above 15 needs a two-byte tag.
     */
    public long eventUptimeMs;
    /**
     * Field 15, tag 120; zigzag-encoded so small negative offsets stay short.
     */
    public long timezoneOffsetSec;
    /**
     * Field 23, tag 186; null means absent, and repeated occurrences during parsing are merged
     * into one value.
     */
    public TimeWindow networkInfo;
    /**
     * Field 6, tag 50; the visiting branch tests absence by reference against EMPTY, while sizing
     * and writing test for size 0.
     */
    public ByteString$LiteralByteString payload = ByteString$LiteralByteString.EMPTY;
    /**
     * Field 8, tag 66; an empty string means absent.
     */
    public String eventName = "";
    /**
     * Field 13, tag 106; an empty string means absent.
     */
    public String logSourceName = "";

    public static final class Builder extends GeneratedMessageLite$Builder {
        public Builder(GeneratedMessageLite generatedMessageLite) {
            super(generatedMessageLite);
        }
    }

    static {
        // Frozen at class load, since every builder and the parser start from this shared
        // instance.
        DEFAULT_INSTANCE.makeImmutable();
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Same dispatch scheme as ClientContext, but through LogEventSwitchMap's table.
        switch (LogEventSwitchMap.dynamicMethodOrdinals[SolverVariable$Type$EnumUnboxingSharedUtility.ordinal(method)]) {
            case 1:
                return new LogEvent();
            case 2:
                return DEFAULT_INSTANCE;
            case 3:
                return null;
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 5:
                LogEvent other = (LogEvent) arg1;
                GeneratedMessageLite$Visitor visitor = (GeneratedMessageLite$Visitor) arg0;
                long eventTimeMs = this.eventTimeMs;
                // A zero long counts as unset, as proto3 scalars carry no presence bit.
                boolean hasEventTimeMs = eventTimeMs != 0;
                long otherEventTimeMs = other.eventTimeMs;
                // visitLong and visitInt take each presence flag before its value.
                this.eventTimeMs = visitor.visitLong(hasEventTimeMs, eventTimeMs, otherEventTimeMs != 0, otherEventTimeMs);
                int eventCode = this.eventCode;
                boolean hasEventCode = eventCode != 0;
                int otherEventCode = other.eventCode;
                this.eventCode = visitor.visitInt(hasEventCode, eventCode, otherEventCode != 0, otherEventCode);
                long eventUptimeMs = this.eventUptimeMs;
                boolean hasEventUptimeMs = eventUptimeMs != 0;
                long otherEventUptimeMs = other.eventUptimeMs;
                this.eventUptimeMs = visitor.visitLong(hasEventUptimeMs, eventUptimeMs, otherEventUptimeMs != 0, otherEventUptimeMs);
                ByteString$LiteralByteString payload = this.payload;
                ByteString$LiteralByteString emptyPayload = ByteString$LiteralByteString.EMPTY;
                // Reference comparison: only the EMPTY instance itself counts as unset, so a
                // distinct zero-length ByteString is passed to the visitor as present.
                boolean hasPayload = payload != emptyPayload;
                ByteString$LiteralByteString otherPayload = other.payload;
                this.payload = visitor.visitByteString(hasPayload, payload, otherPayload != emptyPayload, otherPayload);
                String eventName = this.eventName;
                String otherEventName = other.eventName;
                // Empty strings count as unset.
                this.eventName = visitor.visitString(!eventName.isEmpty(), eventName, !otherEventName.isEmpty(), otherEventName);
                String logSourceName = this.logSourceName;
                String otherLogSourceName = other.logSourceName;
                this.logSourceName = visitor.visitString(!logSourceName.isEmpty(), logSourceName, !otherLogSourceName.isEmpty(), otherLogSourceName);
                long timezoneOffsetSec = this.timezoneOffsetSec;
                boolean hasTimezoneOffsetSec = timezoneOffsetSec != 0;
                long otherTimezoneOffsetSec = other.timezoneOffsetSec;
                this.timezoneOffsetSec = visitor.visitLong(hasTimezoneOffsetSec, timezoneOffsetSec, otherTimezoneOffsetSec != 0, otherTimezoneOffsetSec);
                // Either TimeWindow reference may be null; the visitor's result replaces
                // networkInfo.
                this.networkInfo = (TimeWindow) visitor.visitMessage(this.networkInfo, other.networkInfo);
                return this;
            case 6:
                CodedInputStream codedInputStream = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // A tag packs (field number << 3) | wire type; 0 means end of input.
                        int tag = codedInputStream.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag != 8) {
                            if (tag != 50) {
                                if (tag != 66) {
                                    if (tag == 88) {
                                        // Tag 88 is field 11 as a varint.
                                        this.eventCode = codedInputStream.readRawVarint32();
                                    } else if (tag == 106) {
                                        // Tag 106 is field 13; readStringRequireUtf8 rejects
                                        // invalid UTF-8 with InvalidProtocolBufferException.
                                        this.logSourceName = codedInputStream.readStringRequireUtf8();
                                    } else if (tag == 120) {
                                        // sint64 field: undo the zigzag encoding
                                        long rawValue = codedInputStream.readRawVarint64();
                                        // Example: raw 7199 has low bit 1, so -1 ^ 3599 = -3600;
                                        // raw 7200 has low bit 0, so 0 ^ 3600 = 3600.
                                        this.timezoneOffsetSec = -(rawValue & 1) ^ (rawValue >>> 1);
                                    } else {
                                        // Tag 136 is field 17 as a varint; tag 186 is field 23,
                                        // length-delimited.
                                        if (tag != 136) {
                                            if (tag == 186) {
                                                TimeWindow timeWindow = this.networkInfo;
                                                // A builder over any earlier TimeWindow is kept so
                                                // that a repeated field 23 merges instead of
                                                // replacing.
                                                TimeWindow.TimeWindowBuilder builder = timeWindow != null ? (TimeWindow.TimeWindowBuilder) ((GeneratedMessageLite) timeWindow).toBuilder() : null;
                                                TimeWindow parsedWindow = (TimeWindow) codedInputStream.readMessage(TimeWindow.DEFAULT_INSTANCE.getParserForType(), extensionRegistryLite);
                                                this.networkInfo = parsedWindow;
                                                // Merge the newly read message into the one already present
                                                if (builder != null) {
                                                    builder.mergeFrom(parsedWindow);
                                                    this.networkInfo = (TimeWindow) builder.buildPartial();
                                                }
                                            } else if (!codedInputStream.skipField(tag)) {
                                                done = true;
                                            }
                                        } else {
                                            this.eventUptimeMs = codedInputStream.readRawVarint64();
                                        }
                                    }
                                } else {
                                    this.eventName = codedInputStream.readStringRequireUtf8();
                                }
                            } else {
                                this.payload = codedInputStream.readBytes();
                            }
                        } else {
                            this.eventTimeMs = codedInputStream.readRawVarint64();
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Parse failures surface unchecked; IOExceptions are rewrapped as
                        // InvalidProtocolBufferException with the same message.
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()));
                    }
                }
                return DEFAULT_INSTANCE;
            case 7:
                return DEFAULT_INSTANCE;
            case 8:
                // Built once under the class lock; the volatile field makes the published parser
                // visible to threads that skip the lock.
                if (defaultParser == null) {
                    synchronized (LogEvent.class) {
                        if (defaultParser == null) {
                            defaultParser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return defaultParser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final int getSerializedSize() {
        int eventCodeValueSize;
        int eventCodeFieldSize;
        int memoizedSize = this.memoizedSerializedSize;
        // -1 means not yet computed; once cached, later changes to the fields are not reflected in
        // the returned size.
        if (memoizedSize != -1) {
            return memoizedSize;
        }
        long eventTimeMs = this.eventTimeMs;
        // The running total starts with field 1; computeInt64Size already includes the one-byte
        // tag.
        int computeInt64Size = eventTimeMs != 0 ? CodedOutputStream$OutputStreamEncoder.computeInt64Size(1, eventTimeMs) : 0;
        if (this.payload.size() != 0) {
            ByteString$LiteralByteString payload = this.payload;
            int payloadSize = payload.size();
            // Payload cost is tag + length varint + bytes: a 300-byte payload takes 1 + 2 + 300 =
            // 303 bytes.
            computeInt64Size += CodedOutputStream$OutputStreamEncoder.computeUInt32SizeNoTag(payloadSize) + payloadSize + CodedOutputStream$OutputStreamEncoder.computeTagSize(6);
        }
        if (!this.eventName.isEmpty()) {
            computeInt64Size += CodedOutputStream$OutputStreamEncoder.computeStringSize(8, eventName);
        }
        int eventCode = this.eventCode;
        if (eventCode != 0) {
            if (eventCode >= 0) {
                eventCodeValueSize = CodedOutputStream$OutputStreamEncoder.computeUInt32SizeNoTag(eventCode);
            } else {
                // A negative int32 is sign-extended to 64 bits on the wire, so it always takes 10
                // bytes.
                eventCodeValueSize = 10;
            }
            eventCodeFieldSize = eventCodeValueSize + CodedOutputStream$OutputStreamEncoder.computeTagSize(11);
        } else {
            eventCodeFieldSize = 0;
        }
        int size = computeInt64Size + eventCodeFieldSize;
        if (!this.logSourceName.isEmpty()) {
            size += CodedOutputStream$OutputStreamEncoder.computeStringSize(13, logSourceName);
        }
        long timezoneOffsetSec = this.timezoneOffsetSec;
        if (timezoneOffsetSec != 0) {
            // Sized from the zigzag value that writeTo emits: -3600 becomes 7199, a 2-byte varint,
            // plus a 1-byte tag for field 15.
            size += CodedOutputStream$OutputStreamEncoder.computeUInt64SizeNoTag((timezoneOffsetSec >> 63) ^ (timezoneOffsetSec << 1)) + CodedOutputStream$OutputStreamEncoder.computeTagSize(15);
        }
        long eventUptimeMs = this.eventUptimeMs;
        if (eventUptimeMs != 0) {
            // Field 17 needs a 2-byte tag, which computeInt64Size counts.
            size += CodedOutputStream$OutputStreamEncoder.computeInt64Size(17, eventUptimeMs);
        }
        TimeWindow timeWindow = this.networkInfo;
        if (timeWindow != null) {
            // Counts the 2-byte tag for field 23, the length prefix and the nested TimeWindow.
            size += CodedOutputStream$OutputStreamEncoder.computeMessageSize(23, timeWindow);
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final void writeTo(CodedOutputStream$OutputStreamEncoder encoder) throws IOException {
        // Writes fields in the same order and with the same default skips as getSerializedSize.
        long eventTimeMs = this.eventTimeMs;
        if (eventTimeMs != 0) {
            encoder.writeUInt64(1, eventTimeMs);
        }
        if (this.payload.size() != 0) {
            ByteString$LiteralByteString payload = this.payload;
            // The payload is framed by hand: a varint can take up to 10 bytes, so the encoder is
            // flushed whenever fewer than 10 bytes remain before buffering the tag and again
            // before the length.
            int position = encoder.position;
            int limit = encoder.limit;
            if (limit - position < 10) {
                encoder.doFlush();
            }
            // Tag 50: field 6, length-delimited
            encoder.bufferUInt32NoTag(50);
            int size = payload.size();
            if (limit - encoder.position < 10) {
                encoder.doFlush();
            }
            encoder.bufferUInt32NoTag(size);
            // After the length prefix, the payload bytes are handed over straight from its backing
            // array, starting at its offset.
            int offsetIntoBytes = payload.getOffsetIntoBytes();
            int payloadSize = payload.size();
            encoder.writeLazy(payload.bytes, offsetIntoBytes, payloadSize);
        }
        if (!this.eventName.isEmpty()) {
            encoder.writeString(8, this.eventName);
        }
        int eventCode = this.eventCode;
        if (eventCode != 0) {
            encoder.writeInt32(11, eventCode);
        }
        if (!this.logSourceName.isEmpty()) {
            encoder.writeString(13, this.logSourceName);
        }
        long timezoneOffsetSec = this.timezoneOffsetSec;
        if (timezoneOffsetSec != 0) {
            Logger logger = CodedOutputStream$OutputStreamEncoder.logger;
            // Same zigzag transform as the size: (v >> 63) ^ (v << 1) maps -1 to 1, 1 to 2 and -2
            // to 3.
            encoder.writeUInt64(15, (timezoneOffsetSec >> 63) ^ (timezoneOffsetSec << 1));
        }
        long eventUptimeMs = this.eventUptimeMs;
        if (eventUptimeMs != 0) {
            encoder.writeUInt64(17, eventUptimeMs);
        }
        TimeWindow timeWindow = this.networkInfo;
        if (timeWindow != null) {
            // writeMessage emits the tag, the nested size as a length prefix, then the TimeWindow
            // itself.
            encoder.writeMessage(23, timeWindow);
        }
    }
}
