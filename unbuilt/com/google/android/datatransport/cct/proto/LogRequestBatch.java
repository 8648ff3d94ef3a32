/*
 * Wraps a repeated field of LogRequest messages (field 1) and converts it to and from protobuf
 * wire format. dynamicMethod dispatches through SwitchMaps: besides building instances, builders
 * and the shared parser, it freezes the list, combines lists through a visitor and appends each
 * parsed element. Parsing adds only to a mutable list, copying the shared empty list or a frozen
 * one first. getSerializedSize and writeTo walk the list in order, framing each element as field
 * 1.
 */
package com.google.android.datatransport.cct.proto;

import androidx.constraintlayout.core.SolverVariable$Type$EnumUnboxingSharedUtility;

import com.google.protobuf.AbstractProtobufList;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream$OutputStreamEncoder;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$Visitor;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ProtobufArrayList;

import java.io.IOException;

public final class LogRequestBatch extends GeneratedMessageLite {
    public static volatile GeneratedMessageLite$DefaultInstanceBasedParser defaultParser;
    public static final LogRequestBatch DEFAULT_INSTANCE = new LogRequestBatch();
    /**
     * Starts as the shared ProtobufArrayList.EMPTY_LIST, which must be replaced by a mutable copy
     * before anything is added.
     */
    public Internal$ProtobufList logRequests = ProtobufArrayList.EMPTY_LIST;

    public static final class Builder extends GeneratedMessageLite$Builder {
        public Builder(GeneratedMessageLite generatedMessageLite) {
            super(generatedMessageLite);
        }
    }

    static {
        DEFAULT_INSTANCE.makeImmutable();
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (SwitchMaps.dynamicMethodOrdinals[SolverVariable$Type$EnumUnboxingSharedUtility.ordinal(method)]) {
            case 1:
                return new LogRequestBatch();
            case 2:
                return DEFAULT_INSTANCE;
            case 3:
                ((AbstractProtobufList) this.logRequests).isMutable = false;
                return null;
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 5:
                // The visitor combines this list with the other batch's list, and its result
                // becomes logRequests.
                this.logRequests = ((GeneratedMessageLite$Visitor) arg0).visitList(this.logRequests, ((LogRequestBatch) arg1).logRequests);
                return this;
            case 6:
                CodedInputStream codedInputStream = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = codedInputStream.readTag();
                        if (tag != 0) {
                            // Tag 10 is field 1, length-delimited; each occurrence appends one
                            // LogRequest, so wire order becomes list order.
                            if (tag == 10) {
                                Internal$ProtobufList list = this.logRequests;
                                // A frozen or shared list is swapped for a mutable copy, so
                                // EMPTY_LIST and frozen lists are never written to.
                                if (!((AbstractProtobufList) list).isMutable) {
                                    this.logRequests = GeneratedMessageLite.mutableCopy(list);
                                }
                                this.logRequests.add((LogRequest) codedInputStream.readMessage(LogRequest.DEFAULT_INSTANCE.getParserForType(), extensionRegistryLite));
                                continue;
                            }
                            // Other fields are skipped; a false return from skipField ends the
                            // loop.
                            if (codedInputStream.skipField(tag)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        // Parse failures surface unchecked; an IOException is rewrapped as
                        // InvalidProtocolBufferException first.
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()));
                    }
                }
                return DEFAULT_INSTANCE;
            case 7:
                return DEFAULT_INSTANCE;
            case 8:
                // Built once under the class lock; the volatile field publishes it to threads that
                // skip the lock.
                if (defaultParser == null) {
                    synchronized (LogRequestBatch.class) {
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
        int memoizedSize = this.memoizedSerializedSize;
        // -1 means not yet computed; a cached size ignores later changes to the list.
        if (memoizedSize != -1) {
            return memoizedSize;
        }
        int size = 0;
        // Each element costs a 1-byte tag, a varint length and its body; an empty list sizes to 0.
        for (int index = 0; index < this.logRequests.size(); index++) {
            size += CodedOutputStream$OutputStreamEncoder.computeMessageSize(1, (GeneratedMessageLite) this.logRequests.get(index));
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final void writeTo(CodedOutputStream$OutputStreamEncoder encoder) throws IOException {
        // Writes elements in list order, matching the sizes summed in getSerializedSize.
        for (int index = 0; index < this.logRequests.size(); index++) {
            encoder.writeMessage(1, (GeneratedMessageLite) this.logRequests.get(index));
        }
    }
}
