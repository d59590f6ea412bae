/*
 * Defines a protobuf-lite message with three required scalar fields (a ResultCode enum, a user id
 * and a journey id), two repeated fields (unsigned ints and IMUserBaseInfo messages) and an
 * optional bytes payload, together with its Builder and a read-only interface that both implement.
 * Presence of the singular fields is tracked in bitField0_, and writeTo and getSerializedSize walk
 * the fields in field-number order and must agree exactly. dynamicMethod is the one entry point
 * the protobuf runtime calls for parsing, merging, initialization checks and parser creation.
 * Messages are assembled through Builder, which runs copyOnWrite before each change and then
 * forwards to the instance's private mutators, so a built message is not altered afterwards.
 */
package com.valtetia.im.protobuf;

import java.io.IOException;
import java.util.List;

/**
 * Holder with no state of its own; it only groups the nested message type and its read interface.
 */
public  final class IMInternal {

    public  static final class IMJourneyStartJourneyInternalRsp extends
            com.google.protobuf.GeneratedMessageLite<
                            IMJourneyStartJourneyInternalRsp, IMJourneyStartJourneyInternalRsp.Builder> implements
            IMJourneyStartJourneyInternalRspOrBuilder {
        /**
         * Presence bits for the singular fields: 0x1 resultCode_, 0x2 userId_, 0x4 journeyId_, 0x8
         * attachData_; the repeated fields have no bit and count as present when non-empty.
         */
        private int bitField0_;
        private int resultCode_;
        private int userId_;
        private int journeyId_;
        /**
         * Tri-state cache for the IS_INITIALIZED check: -1 not checked yet, 0 known to be missing
         * something required, 1 known complete.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * Field 5 kept as primitive ints; it starts as the shared empty list, so the parse cases
         * copy it before the first add.
         */
        private com.google.protobuf.Internal.IntList curUserIdList_ = emptyIntList();
        /**
         * Field 6 entries; also starts as the shared empty list rather than a list of its own.
         */
        private com.google.protobuf.Internal.ProtobufList<IMBaseDefine.IMUserBaseInfo> chgUserIdList_ = emptyProtobufList();

        /**
         * The builder is built at call time, so later edits to that builder are not seen by this
         * list.
         */
        private void addChgUserIdList(
                IMBaseDefine.IMUserBaseInfo.Builder builderForValue) {
            ensureChgUserIdListIsMutable();
            chgUserIdList_.add(builderForValue.build());
        }

        private void addChgUserIdList(
                int index, IMBaseDefine.IMUserBaseInfo.Builder builderForValue) {
            ensureChgUserIdListIsMutable();
            chgUserIdList_.add(index, builderForValue.build());
        }

        /**
         * Appends every element of values in iteration order after the list has been made mutable.
         */
        private void addAllChgUserIdList(
                Iterable<? extends IMBaseDefine.IMUserBaseInfo> values) {
            ensureChgUserIdListIsMutable();
            com.google.protobuf.AbstractMessageLite.addAll(
                    values, chgUserIdList_);
        }

        /**
         * Swaps in the shared empty list instead of clearing in place, so a list that may be
         * frozen or shared is never changed; this is why every adding or removing mutator calls
         * ensureChgUserIdListIsMutable first.
         */
        private void clearChgUserIdList() {
            chgUserIdList_ = emptyProtobufList();
        }

        private void removeChgUserIdList(int index) {
            ensureChgUserIdListIsMutable();
            chgUserIdList_.remove(index);
        }

        /**
         * Field 20 payload, defaulting to ByteString.EMPTY; presence is tracked by bit 0x8, not by
         * emptiness, so an explicitly set empty value still counts as present and is serialized.
         */
        private com.google.protobuf.ByteString attachData_ = com.google.protobuf.ByteString.EMPTY;

        @Override
        public boolean hasAttachData() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        @Override
        public com.google.protobuf.ByteString getAttachData() {
            return attachData_;
        }

        /**
         * The null check runs before the bit is set, so a rejected call leaves both the presence
         * bit and the old value unchanged.
         */
        private void setAttachData(com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000008;
            attachData_ = value;
        }

        /**
         * Clears the presence bit and restores the default instance's value, which is the EMPTY
         * string the field starts with.
         */
        private void clearAttachData() {
            bitField0_ = (bitField0_ & ~0x00000008);
            attachData_ = getDefaultInstance().getAttachData();
        }

        /**
         * Writes present fields in field-number order and then the unknown fields kept from
         * parsing, so re-serializing a parsed message keeps fields this class does not recognise.
         */
        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws java.io.IOException {
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeEnum(1, this.resultCode_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeUInt32(2, this.userId_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeUInt32(3, this.journeyId_);
            }
            // Field 5 is written unpacked: each element gets its own tag 40 (field 5, varint),
            // which is why getSerializedSize counts one tag byte per element.
            for (int i = 0; i < curUserIdList_.size(); i++) {
                output.writeUInt32(5, curUserIdList_.getInt(i));
            }
            for (int i = 0; i < chgUserIdList_.size(); i++) {
                output.writeMessage(6, chgUserIdList_.get(i));
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeBytes(20, attachData_);
            }
            unknownFields.writeTo(output);
        }

        /**
         * Caches the byte count in memoizedSerializedSize, where -1 means not computed yet; the
         * result must match writeTo byte for byte, because it is used as the length prefix when
         * this message is nested or written delimited.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeEnumSize(1, this.resultCode_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeUInt32Size(2, this.userId_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeUInt32Size(3, this.journeyId_);
            }
            {
                // Example: values [5, 300] give dataSize 1 + 2 = 3, since 300 needs two varint
                // bytes, and then two tag bytes are added for the two elements, 5 bytes in all.
                int dataSize = 0;
                for (int i = 0; i < curUserIdList_.size(); i++) {
                    dataSize += com.google.protobuf.CodedOutputStream
                            .computeUInt32SizeNoTag(curUserIdList_.getInt(i));
                }
                size += dataSize;
                // Tag 40 is below 128, so each element's tag always fits in one varint byte.
                size += 1 * getCurUserIdListList().size();
            }
            for (int i = 0; i < chgUserIdList_.size(); i++) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(6, chgUserIdList_.get(i));
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                // Field 20's tag 162 is above 127 and so takes two bytes, counted here together
                // with the length prefix and the data.
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(20, attachData_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Every parse overload hands DEFAULT_INSTANCE to the runtime, which makes a fresh instance
         * through NEW_MUTABLE_INSTANCE, fills it through MERGE_FROM_STREAM and rejects the result
         * with InvalidProtocolBufferException if a required field is missing.
         */
        public static IMJourneyStartJourneyInternalRsp parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static IMJourneyStartJourneyInternalRsp parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static IMJourneyStartJourneyInternalRsp parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static IMJourneyStartJourneyInternalRsp parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static IMJourneyStartJourneyInternalRsp parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static IMJourneyStartJourneyInternalRsp parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * Reads a varint length prefix first and then parses exactly that many bytes, so several
         * messages can follow each other on one stream.
         */
        public static IMJourneyStartJourneyInternalRsp parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static IMJourneyStartJourneyInternalRsp parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static IMJourneyStartJourneyInternalRsp parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static IMJourneyStartJourneyInternalRsp parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Starts from the default instance, so every field is unset; the prototype overload then
         * merges the prototype in, which runs VISIT with the merge visitor.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(IMJourneyStartJourneyInternalRsp prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * arg0 and arg1 mean different things in each case; any operation not listed ends in
         * UnsupportedOperationException.
         */
        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new IMJourneyStartJourneyInternalRsp();
                }
                case IS_INITIALIZED: {
                    // A non-null result means initialized and null means not; a cached 1 or 0
                    // answers at once without rechecking fields.
                    byte isInitialized = memoizedIsInitialized;
                    if (isInitialized == 1) return DEFAULT_INSTANCE;
                    if (isInitialized == 0) return null;

                    // arg0 says whether the outcome may be cached; only then is
                    // memoizedIsInitialized written, so an uncached check leaves it at -1.
                    boolean shouldMemoize = ((Boolean) arg0).booleanValue();
                    // resultCode, userId and journeyId are required, and each chgUserIdList entry
                    // must itself be initialized; curUserIdList_ and attachData_ are never
                    // checked.
                    if (!hasResultCode()) {
                        if (shouldMemoize) {
                            memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                    if (!hasUserId()) {
                        if (shouldMemoize) {
                            memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                    if (!hasJourneyId()) {
                        if (shouldMemoize) {
                            memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                    for (int i = 0; i < getChgUserIdListCount(); i++) {
                        if (!getChgUserIdList(i).isInitialized()) {
                            if (shouldMemoize) {
                                memoizedIsInitialized = 0;
                            }
                            return null;
                        }
                    }
                    if (shouldMemoize) {
                        memoizedIsInitialized = 1;
                    }
                    return DEFAULT_INSTANCE;
                }
                // Freezes both repeated lists once the message is finished, so any later change
                // has to start from a mutableCopy, as the parse cases do.
                case MAKE_IMMUTABLE: {
                    curUserIdList_.makeImmutable();
                    chgUserIdList_.makeImmutable();
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                // arg0 is the visitor and arg1 the other message; each field takes the visitor's
                // result, which when merging means other's value wins where other has it set and
                // the lists are appended.
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    IMJourneyStartJourneyInternalRsp other = (IMJourneyStartJourneyInternalRsp) arg1;
                    resultCode_ = visitor.visitInt(hasResultCode(), resultCode_,
                            other.hasResultCode(), other.resultCode_);
                    userId_ = visitor.visitInt(hasUserId(), userId_,
                            other.hasUserId(), other.userId_);
                    journeyId_ = visitor.visitInt(hasJourneyId(), journeyId_,
                            other.hasJourneyId(), other.journeyId_);
                    curUserIdList_= visitor.visitIntList(curUserIdList_, other.curUserIdList_);
                    chgUserIdList_= visitor.visitList(chgUserIdList_, other.chgUserIdList_);
                    attachData_ = visitor.visitByteString(hasAttachData(), attachData_,
                            other.hasAttachData(), other.attachData_);
                    // Only merging copies presence bits; OR-ing them means a field set on either
                    // side ends up set, while other visitors such as equality leave the bits
                    // alone.
                    if (visitor == MergeFromVisitor
                            .INSTANCE) {
                        bitField0_ |= other.bitField0_;
                    }
                    return this;
                }
                // Reads tag after tag until tag 0 at end of input; each tag is field number times
                // 8 plus wire type, so 24 is field 3 as a varint.
                case MERGE_FROM_STREAM: {
                    com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry = (com.google.protobuf.ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                default: {
                                    // Tags not listed here are kept in unknownFields so writeTo
                                    // can reproduce them; a false return, as for an end-group tag,
                                    // stops the loop.
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                                }
                                case 8: {
                                    int rawValue = input.readEnum();
                                    // Numbers ResultCode does not define are kept as an unknown
                                    // varint of field 1 and leave bit 0x1 clear, so such a message
                                    // then fails the required-field check.
                                    IMBaseDefine.ResultCode value = IMBaseDefine.ResultCode.forNumber(rawValue);
                                    if (value == null) {
                                        super.mergeVarintField(1, rawValue);
                                    } else {
                                        bitField0_ |= 0x00000001;
                                        resultCode_ = rawValue;
                                    }
                                    break;
                                }
                                // uint32 values land in a Java int, so values above
                                // Integer.MAX_VALUE read back as negative numbers.
                                case 16: {
                                    bitField0_ |= 0x00000002;
                                    userId_ = input.readUInt32();
                                    break;
                                }
                                case 24: {
                                    bitField0_ |= 0x00000004;
                                    journeyId_ = input.readUInt32();
                                    break;
                                }
                                case 40: {
                                    // field 5, one unpacked value
                                    if (!curUserIdList_.isModifiable()) {
                                        // The list may be the shared empty list or one frozen by
                                        // MAKE_IMMUTABLE, so a modifiable copy is taken before the
                                        // first add.
                                        curUserIdList_ =
                                                com.google.protobuf.GeneratedMessageLite.mutableCopy(curUserIdList_);
                                    }
                                    curUserIdList_.addInt(input.readUInt32());
                                    break;
                                }
                                case 42: {
                                    // field 5, packed values
                                    int length = input.readRawVarint32();
                                    // Both encodings of field 5 append to the same list; pushLimit
                                    // caps reads at the packed block's length and returns the
                                    // previous limit, which popLimit restores afterwards.
                                    int limit = input.pushLimit(length);
                                    // Copies only when at least one value follows, so a
                                    // zero-length packed block leaves the list as it was.
                                    if (!curUserIdList_.isModifiable() && input.getBytesUntilLimit() > 0) {
                                        curUserIdList_ =
                                                com.google.protobuf.GeneratedMessageLite.mutableCopy(curUserIdList_);
                                    }
                                    while (input.getBytesUntilLimit() > 0) {
                                        curUserIdList_.addInt(input.readUInt32());
                                    }
                                    input.popLimit(limit);
                                    break;
                                }
                                case 50: {
                                    if (!chgUserIdList_.isModifiable()) {
                                        chgUserIdList_ =
                                                com.google.protobuf.GeneratedMessageLite.mutableCopy(chgUserIdList_);
                                    }
                                    // Parses one length-delimited IMUserBaseInfo with the caller's
                                    // extension registry; repeated tag-50 entries accumulate in
                                    // stream order.
                                    chgUserIdList_.add(
                                            input.readMessage(IMBaseDefine.IMUserBaseInfo.parser(), extensionRegistry));
                                    break;
                                }
                                // 162 is field 20 with wire type 2 (20 * 8 + 2); a later
                                // occurrence replaces an earlier one.
                                case 162: {
                                    bitField0_ |= 0x00000008;
                                    attachData_ = input.readBytes();
                                    break;
                                }
                            }
                        }
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        // Errors leave dynamicMethod wrapped in RuntimeException, with this partly
                        // filled message attached so the partial result can be recovered.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new com.google.protobuf.InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                    // falls through to return the default instance
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked locking: PARSER is volatile, so a thread that sees it
                    // non-null sees a fully built parser, and the lock stops concurrent first
                    // calls from each creating one.
                    if (PARSER == null) {
                        synchronized (IMJourneyStartJourneyInternalRsp.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<IMJourneyStartJourneyInternalRsp>(
                                        DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }

        /**
         * Each mutating call runs copyOnWrite first, so an instance already returned by build is
         * copied rather than changed; it then forwards to the instance's private mutator and
         * returns this for chaining.
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        IMJourneyStartJourneyInternalRsp, Builder> implements
                IMJourneyStartJourneyInternalRspOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public boolean hasResultCode() {
                return instance.hasResultCode();
            }
            @Override
            public IMBaseDefine.ResultCode getResultCode() {
                return instance.getResultCode();
            }
            public Builder setResultCode(IMBaseDefine.ResultCode value) {
                copyOnWrite();
                instance.setResultCode(value);
                return this;
            }
            public Builder clearResultCode() {
                copyOnWrite();
                instance.clearResultCode();
                return this;
            }

            @Override
            public boolean hasUserId() {
                return instance.hasUserId();
            }
            @Override
            public int getUserId() {
                return instance.getUserId();
            }
            public Builder setUserId(int value) {
                copyOnWrite();
                instance.setUserId(value);
                return this;
            }
            public Builder clearUserId() {
                copyOnWrite();
                instance.clearUserId();
                return this;
            }

            @Override
            public boolean hasJourneyId() {
                return instance.hasJourneyId();
            }
            @Override
            public int getJourneyId() {
                return instance.getJourneyId();
            }
            public Builder setJourneyId(int value) {
                copyOnWrite();
                instance.setJourneyId(value);
                return this;
            }
            public Builder clearJourneyId() {
                copyOnWrite();
                instance.clearJourneyId();
                return this;
            }

            @Override
            public List<Integer>
            getCurUserIdListList() {
                // Wrapped read-only so callers cannot change the list directly and bypass
                // copyOnWrite.
                return java.util.Collections.unmodifiableList(
                        instance.getCurUserIdListList());
            }
            @Override
            public int getCurUserIdListCount() {
                return instance.getCurUserIdListCount();
            }
            @Override
            public int getCurUserIdList(int index) {
                return instance.getCurUserIdList(index);
            }
            /**
             * The index must already exist in the list; this replaces a value and does not insert
             * one.
             */
            public Builder setCurUserIdList(
                    int index, int value) {
                copyOnWrite();
                instance.setCurUserIdList(index, value);
                return this;
            }
            public Builder addCurUserIdList(int value) {
                copyOnWrite();
                instance.addCurUserIdList(value);
                return this;
            }
            public Builder addAllCurUserIdList(
                    Iterable<? extends Integer> values) {
                copyOnWrite();
                instance.addAllCurUserIdList(values);
                return this;
            }
            public Builder clearCurUserIdList() {
                copyOnWrite();
                instance.clearCurUserIdList();
                return this;
            }

            @Override
            public List<IMBaseDefine.IMUserBaseInfo> getChgUserIdListList() {
                return java.util.Collections.unmodifiableList(
                        instance.getChgUserIdListList());
            }
            @Override
            public int getChgUserIdListCount() {
                return instance.getChgUserIdListCount();
            }
            @Override
            public IMBaseDefine.IMUserBaseInfo getChgUserIdList(int index) {
                return instance.getChgUserIdList(index);
            }
            public Builder setChgUserIdList(
                    int index, IMBaseDefine.IMUserBaseInfo value) {
                copyOnWrite();
                instance.setChgUserIdList(index, value);
                return this;
            }
            /**
             * The builder argument is built at the moment of the call, so later edits to it are
             * not reflected here.
             */
            public Builder setChgUserIdList(
                    int index, IMBaseDefine.IMUserBaseInfo.Builder builderForValue) {
                copyOnWrite();
                instance.setChgUserIdList(index, builderForValue);
                return this;
            }
            public Builder addChgUserIdList(IMBaseDefine.IMUserBaseInfo value) {
                copyOnWrite();
                instance.addChgUserIdList(value);
                return this;
            }
            public Builder addChgUserIdList(
                    int index, IMBaseDefine.IMUserBaseInfo value) {
                copyOnWrite();
                instance.addChgUserIdList(index, value);
                return this;
            }
            public Builder addChgUserIdList(
                    IMBaseDefine.IMUserBaseInfo.Builder builderForValue) {
                copyOnWrite();
                instance.addChgUserIdList(builderForValue);
                return this;
            }
            public Builder addChgUserIdList(
                    int index, IMBaseDefine.IMUserBaseInfo.Builder builderForValue) {
                copyOnWrite();
                instance.addChgUserIdList(index, builderForValue);
                return this;
            }
            public Builder addAllChgUserIdList(
                    Iterable<? extends IMBaseDefine.IMUserBaseInfo> values) {
                copyOnWrite();
                instance.addAllChgUserIdList(values);
                return this;
            }
            public Builder clearChgUserIdList() {
                copyOnWrite();
                instance.clearChgUserIdList();
                return this;
            }
            /**
             * Removing shifts later entries down by one, so indexes read earlier no longer match.
             */
            public Builder removeChgUserIdList(int index) {
                copyOnWrite();
                instance.removeChgUserIdList(index);
                return this;
            }

            @Override
            public boolean hasAttachData() {
                return instance.hasAttachData();
            }
            @Override
            public com.google.protobuf.ByteString getAttachData() {
                return instance.getAttachData();
            }
            public Builder setAttachData(com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setAttachData(value);
                return this;
            }
            public Builder clearAttachData() {
                copyOnWrite();
                instance.clearAttachData();
                return this;
            }
        }

        /**
         * All fields unset; it is the starting point for new builders, for every parse, and the
         * source of the value clearAttachData restores.
         */
        private static final IMJourneyStartJourneyInternalRsp DEFAULT_INSTANCE = new IMJourneyStartJourneyInternalRsp();

        public static IMJourneyStartJourneyInternalRsp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Created lazily by the first GET_PARSER request and then shared by all callers.
         */
        private static volatile com.google.protobuf.Parser<IMJourneyStartJourneyInternalRsp> PARSER;

        /**
         * getParserForType reaches the GET_PARSER case, so this returns the same lazily created
         * parser.
         */
        public static com.google.protobuf.Parser<IMJourneyStartJourneyInternalRsp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

    }
    /**
     * Implemented by both the message and its Builder, so reading code can accept either without
     * building first.
     */
    public interface IMJourneyStartJourneyInternalRspOrBuilder extends
            com.google.protobuf.MessageLiteOrBuilder {

        /**
         * Each has-method reports a presence bit, telling an unset field apart from one explicitly
         * set to its default value such as 0.
         */
        boolean hasResultCode();
        IMBaseDefine.ResultCode getResultCode();

        boolean hasUserId();
        int getUserId();

        boolean hasJourneyId();
        int getJourneyId();

        List<Integer> getCurUserIdListList();
        int getCurUserIdListCount();
        int getCurUserIdList(int index);

        List<IMBaseDefine.IMUserBaseInfo>
        getChgUserIdListList();
        IMBaseDefine.IMUserBaseInfo getChgUserIdList(int index);
        int getChgUserIdListCount();

        boolean hasAttachData();
        com.google.protobuf.ByteString getAttachData();
    }
}
