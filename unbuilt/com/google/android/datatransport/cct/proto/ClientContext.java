/*
 * Holds a message with two fields, an int logSource (field 1) and an embedded ClientInfo (field
 * 2), and converts it to and from the protobuf wire format. dynamicMethod is the single
 * GeneratedMessageLite entry point for creating instances, builders and the shared parser, for
 * visiting fields pairwise and for parsing; it picks its branch through the table in
 * ClientContextSwitchMap. getSerializedSize and writeTo must agree on what goes out: both skip a
 * zero logSource and a null clientInfo and emit field 1 before field 2. DEFAULT_INSTANCE, frozen
 * at class load, is the prototype for builders and the parser.
 */
package com.google.android.datatransport.cct.proto;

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

public final class ClientContext extends GeneratedMessageLite {
    /**
     * Created lazily by the parser branch of dynamicMethod; volatile so the double-checked locking
     * there publishes a fully built parser to threads that never take the lock.
     */
    public static volatile GeneratedMessageLite$DefaultInstanceBasedParser defaultParser;
    public static final ClientContext DEFAULT_INSTANCE = new ClientContext();
    public int logSource;
    public ClientInfo clientInfo;

    public static final class Builder extends GeneratedMessageLite$Builder {
        public Builder(GeneratedMessageLite generatedMessageLite) {
            super(generatedMessageLite);
        }
    }

    static {
        // Freezes the shared default instance before any builder or parser can start from it.
        DEFAULT_INSTANCE.makeImmutable();
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Translates the method ordinal through ClientContextSwitchMap into a case number; an
        // ordinal whose table slot is 0 matches no case and reaches the default branch.
        switch (ClientContextSwitchMap.dynamicMethodOrdinals[SolverVariable$Type$EnumUnboxingSharedUtility.ordinal(method)]) {
            case 1:
                return new ClientContext();
            case 2:
                return DEFAULT_INSTANCE;
            case 3:
                return null;
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 5:
                ClientContext other = (ClientContext) arg1;
                int logSource = this.logSource;
                // Proto3 scalars carry no presence bit, so a value of 0 is reported to the visitor
                // as unset.
                boolean hasLogSource = logSource != 0;
                int otherLogSource = other.logSource;
                GeneratedMessageLite$Visitor visitor = (GeneratedMessageLite$Visitor) arg0;
                this.logSource = visitor.visitInt(hasLogSource, logSource, otherLogSource != 0, otherLogSource);
                // Either ClientInfo reference may be null; whatever the visitor returns replaces
                // clientInfo.
                this.clientInfo = (ClientInfo) visitor.visitMessage(this.clientInfo, other.clientInfo);
                return this;
            case 6:
                CodedInputStream codedInputStream = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // A tag packs (field number << 3) | wire type, and readTag returns 0 at
                        // end of input, which falls through to end the loop.
                        int tag = codedInputStream.readTag();
                        if (tag != 0) {
                            // Tag 8 is field 1 with varint wire type: (1 << 3) | 0.
                            if (tag == 8) {
                                this.logSource = codedInputStream.readRawVarint32();
                                continue;
                            }
                            // Tag 18 is field 2, length-delimited: (2 << 3) | 2.
                            if (tag == 18) {
                                ClientInfo clientInfo = this.clientInfo;
                                ClientInfo.ClientInfoBuilder clientInfoBuilder = null;
                                // A second occurrence of field 2 must merge into the earlier
                                // ClientInfo rather than replace it, so the current value is
                                // turned into a builder before the new one is read.
                                if (clientInfo != null) {
                                    clientInfoBuilder = (ClientInfo.ClientInfoBuilder) ((GeneratedMessageLite) clientInfo).toBuilder();
                                }
                                this.clientInfo = (ClientInfo) codedInputStream.readMessage(ClientInfo.DEFAULT_INSTANCE.getParserForType(), extensionRegistryLite);
                                // Merge the newly read message into the one already present
                                if (clientInfoBuilder != null) {
                                    clientInfoBuilder.mergeFrom(this.clientInfo);
                                    this.clientInfo = (ClientInfo) clientInfoBuilder.buildPartial();
                                }
                                continue;
                            }
                            // Unknown fields are skipped; skipField returns false on an end-group
                            // tag, which stops parsing just like end of input.
                            if (codedInputStream.skipField(tag)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        // Parse failures leave as unchecked exceptions; an IOException is first
                        // rewrapped as InvalidProtocolBufferException carrying its message.
                        throw new RuntimeException(e);
                    } catch (IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()));
                    }
                }
                return DEFAULT_INSTANCE;
            case 7:
                return DEFAULT_INSTANCE;
            case 8:
                // The unsynchronized check skips the lock once the parser exists; the second check
                // inside the lock stops two threads that both saw null from each building one.
                if (defaultParser == null) {
                    synchronized (ClientContext.class) {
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
        int size;
        int memoizedSize = this.memoizedSerializedSize;
        // -1 marks a size not yet computed; once cached, the size is returned without reading the
        // fields again.
        if (memoizedSize != -1) {
            return memoizedSize;
        }
        int logSource = this.logSource;
        if (logSource != 0) {
            // A negative int32 is written sign-extended as a 64-bit varint, which always takes 10
            // bytes. Example: logSource 5 costs 1 tag byte plus 1 value byte = 2, while -1 costs 1
            // + 10 = 11.
            size = CodedOutputStream$OutputStreamEncoder.computeTagSize(1) + (logSource >= 0 ? CodedOutputStream$OutputStreamEncoder.computeUInt32SizeNoTag(logSource) : 10);
        } else {
            size = 0;
        }
        ClientInfo clientInfo = this.clientInfo;
        if (clientInfo != null) {
            // computeMessageSize counts the tag, the length prefix and the nested message's own
            // size.
            size += CodedOutputStream$OutputStreamEncoder.computeMessageSize(2, clientInfo);
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final void writeTo(CodedOutputStream$OutputStreamEncoder encoder) throws IOException {
        // Fields go out in ascending number order with defaults skipped, exactly as
        // getSerializedSize counts them, so a length prefix taken from that size matches the bytes
        // written.
        int logSource = this.logSource;
        if (logSource != 0) {
            encoder.writeInt32(1, logSource);
        }
        ClientInfo clientInfo = this.clientInfo;
        if (clientInfo != null) {
            encoder.writeMessage(2, clientInfo);
        }
    }
}
