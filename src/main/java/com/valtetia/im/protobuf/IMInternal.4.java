/*
 * Defines protobuf-lite message types for journey navigation responses: a navigation-start
 * response and an upload-guide-list response, each paired with a read-only interface that both the
 * message and its Builder implement. Each message keeps its optional scalar fields next to a
 * bitField0_ word whose bits record which of them were set, and keeps repeated fields in lists
 * that are frozen along with the message. Builders wrap a message instance and call copyOnWrite
 * before every change, so a message already handed out is never altered. Parsing, merging,
 * freezing, validation and parser lookup all go through dynamicMethod, which the
 * GeneratedMessageLite base class calls with a MethodToInvoke code.
 */
package com.valtetia.im.protobuf;

public final class IMInternal {

    /**
     * 说明: 上传导航指引返回
     */
    public  interface IMJourneyUploadGuideListInternalRspOrBuilder extends
            com.google.protobuf.MessageLiteOrBuilder {

        boolean hasResultCode();
        IMBaseDefine.ResultCode getResultCode();

        boolean hasUserId();
        int getUserId();

        boolean hasJourneyId();
        int getJourneyId();

        /**
         * Step entries can be read as Strings or, by index, as UTF-8 bytes. The count and the
         * indexed getters all refer to the same list.
         */
        java.util.List<String> getStepListList();
        int getStepListCount();
        String getStepList(int index);
        com.google.protobuf.ByteString getStepListBytes(int index);

        /**
         * Repeated ints have no presence bit; an empty list is how the field reads as absent.
         */
        java.util.List<Integer> getCurUserIdListList();
        int getCurUserIdListCount();
        int getCurUserIdList(int index);

        boolean hasNaviStrategy();
        int getNaviStrategy();

        boolean hasAttachData();
        com.google.protobuf.ByteString getAttachData();
    }

    /**
     * 说明: 导航开始返回
     */
    public  static final class IMJourneyNaviStartInternalRsp extends
            com.google.protobuf.GeneratedMessageLite<
                    IMJourneyNaviStartInternalRsp, IMJourneyNaviStartInternalRsp.Builder> implements
            IMJourneyNaviStartInternalRspOrBuilder {
        /**
         * Lists and bytes start as empty values rather than null, so getters, writeTo and
         * getSerializedSize never need null checks. Scalar fields start at 0 with their presence
         * bits clear.
         */
        private IMJourneyNaviStartInternalRsp() {
            userIdList_ = emptyIntList();
            attachData_ = com.google.protobuf.ByteString.EMPTY;
        }
        /**
         * Presence bits: 0x1 result code, 0x2 user id, 0x4 journey id, 0x8 attach data. The
         * repeated user id list has no bit because its presence is its size.
         */
        private int bitField0_;
        /**
         * Tri-state cache for IS_INITIALIZED: -1 means not yet checked, 0 means a required field
         * is missing, 1 means complete.
         */
        private byte memoizedIsInitialized = -1;
        public static final int RESULT_CODE_FIELD_NUMBER = 1;
        private int resultCode_;
        public boolean hasResultCode() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        public IMBaseDefine.ResultCode getResultCode() {
            // forNumber returns null for a number with no matching enum constant, so the getter
            // falls back to RESULTCODE_SUCCESS instead of returning null.
            IMBaseDefine.ResultCode result = IMBaseDefine.ResultCode.forNumber(resultCode_);
            return result == null ? IMBaseDefine.ResultCode.RESULTCODE_SUCCESS : result;
        }
        /**
         * A null value is rejected before the bit is touched, so a failed call leaves the message
         * unchanged. Only the Builder calls this, after copyOnWrite.
         */
        private void setResultCode(IMBaseDefine.ResultCode value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000001;
            resultCode_ = value.getNumber();
        }
        /**
         * Clearing drops the bit as well as the value, so hasResultCode turns false and writeTo
         * skips field 1.
         */
        private void clearResultCode() {
            bitField0_ = (bitField0_ & ~0x00000001);
            resultCode_ = 0;
        }

        public static final int USER_ID_FIELD_NUMBER = 2;
        private int userId_;
        public boolean hasUserId() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        public int getUserId() {
            return userId_;
        }
        /**
         * Setting 0 still marks the field present, so it is written and passes the required check.
         * Only clearUserId makes it absent.
         */
        private void setUserId(int value) {
            bitField0_ |= 0x00000002;
            userId_ = value;
        }
        private void clearUserId() {
            bitField0_ = (bitField0_ & ~0x00000002);
            userId_ = 0;
        }

        public static final int JOURNEY_ID_FIELD_NUMBER = 3;
        private int journeyId_;
        public boolean hasJourneyId() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        public int getJourneyId() {
            return journeyId_;
        }
        private void setJourneyId(int value) {
            bitField0_ |= 0x00000004;
            journeyId_ = value;
        }
        private void clearJourneyId() {
            bitField0_ = (bitField0_ & ~0x00000004);
            journeyId_ = 0;
        }

        public static final int USER_ID_LIST_FIELD_NUMBER = 4;
        /**
         * This may be the shared empty list or a frozen list, so every mutator must go through
         * ensureUserIdListIsMutable first.
         */
        private com.google.protobuf.Internal.IntList userIdList_;
        public java.util.List<Integer>
        getUserIdListList() {
            // Returns the backing list itself. The Builder wraps it as unmodifiable so it cannot
            // be edited without copyOnWrite.
            return userIdList_;
        }
        public int getUserIdListCount() {
            return userIdList_.size();
        }
        public int getUserIdList(int index) {
            return userIdList_.getInt(index);
        }
        /**
         * Copy-on-first-write: an unmodifiable list, such as the default instance's empty list or
         * one frozen by MAKE_IMMUTABLE, is replaced with a mutable copy and never changed in
         * place.
         */
        private void ensureUserIdListIsMutable() {
            if (!userIdList_.isModifiable()) {
                userIdList_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(userIdList_);
            }
        }
        private void setUserIdList(
                int index, int value) {
            ensureUserIdListIsMutable();
            // The index must already exist, as with List.set; this call never grows the list.
            userIdList_.setInt(index, value);
        }
        private void addUserIdList(int value) {
            ensureUserIdListIsMutable();
            userIdList_.addInt(value);
        }
        private void addAllUserIdList(
                Iterable<? extends Integer> values) {
            ensureUserIdListIsMutable();
            // Appends after the existing elements rather than replacing them.
            com.google.protobuf.AbstractMessageLite.addAll(
                    values, userIdList_);
        }
        private void clearUserIdList() {
            // Swaps in a fresh empty list instead of clearing in place, so a list still shared
            // with another message is left untouched.
            userIdList_ = emptyIntList();
        }

        /**
         * Field 20's tag, (20 << 3) | 2 = 162, is above 127, so it takes two varint bytes on the
         * wire.
         */
        public static final int ATTACH_DATA_FIELD_NUMBER = 20;
        private com.google.protobuf.ByteString attachData_;
        public boolean hasAttachData() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }
        public com.google.protobuf.ByteString getAttachData() {
            return attachData_;
        }
        private void setAttachData(com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000008;
            attachData_ = value;
        }
        private void clearAttachData() {
            bitField0_ = (bitField0_ & ~0x00000008);
            // Resets to the default instance's value, which the constructor set to
            // ByteString.EMPTY.
            attachData_ = getDefaultInstance().getAttachData();
        }

        /**
         * Fields are written in ascending field-number order, and scalar fields only when their
         * bit is set. Each list element gets its own tag-32 entry rather than packed encoding.
         * Unknown fields kept during parsing are written last, so they survive a round trip.
         */
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws java.io.IOException {
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeEnum(1, resultCode_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                // The int is treated as unsigned. For example, -1 is written as the 5-byte varint
                // for 4294967295.
                output.writeUInt32(2, userId_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeUInt32(3, journeyId_);
            }
            for (int i = 0; i < userIdList_.size(); i++) {
                output.writeUInt32(4, userIdList_.getInt(i));
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeBytes(20, attachData_);
            }
            unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            // memoizedSerializedSize is -1 until the first computation. Later calls return the
            // cached total.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeEnumSize(1, resultCode_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeUInt32Size(2, userId_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeUInt32Size(3, journeyId_);
            }
            {
                // Example: a list of [1, 300] gives 1 + 2 = 3 data bytes plus 2 tag bytes, 5 in
                // total, which matches the unpacked form that writeTo produces.
                int dataSize = 0;
                for (int i = 0; i < userIdList_.size(); i++) {
                    dataSize += com.google.protobuf.CodedOutputStream
                            .computeUInt32SizeNoTag(userIdList_.getInt(i));
                }
                size += dataSize;
                // one tag byte per element of field 4
                size += 1 * getUserIdListList().size();
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(20, attachData_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public static IMJourneyNaviStartInternalRsp parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            // Every parseFrom overload delegates to the base class, with DEFAULT_INSTANCE serving
            // as the type template. Malformed input surfaces as InvalidProtocolBufferException.
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static IMJourneyNaviStartInternalRsp parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static IMJourneyNaviStartInternalRsp parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static IMJourneyNaviStartInternalRsp parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static IMJourneyNaviStartInternalRsp parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static IMJourneyNaviStartInternalRsp parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static IMJourneyNaviStartInternalRsp parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            // Reads a varint length prefix before the message body, so several messages can share
            // one stream.
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static IMJourneyNaviStartInternalRsp parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static IMJourneyNaviStartInternalRsp parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static IMJourneyNaviStartInternalRsp parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            // Starts from the default instance, so every field begins unset.
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(IMJourneyNaviStartInternalRsp prototype) {
            // Merging the prototype copies its set scalar fields and appends its list elements to
            // the new builder's empty list.
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * 说明: 导航开始返回
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        IMJourneyNaviStartInternalRsp, Builder> implements
                IMJourneyNaviStartInternalRspOrBuilder {
            /**
             * The builder's instance starts out as DEFAULT_INSTANCE. copyOnWrite swaps in a
             * private copy before the first change, so the shared default is never modified.
             */
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            public boolean hasResultCode() {
                return instance.hasResultCode();
            }
            public IMBaseDefine.ResultCode getResultCode() {
                return instance.getResultCode();
            }
            public Builder setResultCode(IMBaseDefine.ResultCode value) {
                // copyOnWrite must run before the private setter. Without it, the change would
                // land on a message that may already be built or shared.
                copyOnWrite();
                instance.setResultCode(value);
                return this;
            }
            public Builder clearResultCode() {
                copyOnWrite();
                instance.clearResultCode();
                return this;
            }

            public boolean hasUserId() {
                return instance.hasUserId();
            }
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

            public boolean hasJourneyId() {
                return instance.hasJourneyId();
            }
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

            public java.util.List<Integer>
            getUserIdListList() {
                // Wrapped as unmodifiable so callers cannot edit the instance's list directly and
                // bypass copyOnWrite.
                return java.util.Collections.unmodifiableList(
                        instance.getUserIdListList());
            }
            public int getUserIdListCount() {
                return instance.getUserIdListCount();
            }
            public int getUserIdList(int index) {
                return instance.getUserIdList(index);
            }
            public Builder setUserIdList(
                    int index, int value) {
                copyOnWrite();
                instance.setUserIdList(index, value);
                return this;
            }
            public Builder addUserIdList(int value) {
                copyOnWrite();
                instance.addUserIdList(value);
                return this;
            }
            public Builder addAllUserIdList(
                    Iterable<? extends Integer> values) {
                copyOnWrite();
                instance.addAllUserIdList(values);
                return this;
            }
            public Builder clearUserIdList() {
                copyOnWrite();
                instance.clearUserIdList();
                return this;
            }

            public boolean hasAttachData() {
                return instance.hasAttachData();
            }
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
        protected final Object dynamicMethod(
                com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            // Dispatches the base class's lifecycle operations. Each case returns an Object whose
            // meaning depends on the operation.
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new IMJourneyNaviStartInternalRsp();
                }
                case IS_INITIALIZED: {
                    // A memoized answer is returned right away. A non-null DEFAULT_INSTANCE stands
                    // for "initialized" and null for "not initialized".
                    byte isInitialized = memoizedIsInitialized;
                    if (isInitialized == 1) return DEFAULT_INSTANCE;
                    if (isInitialized == 0) return null;

                    // arg0 says whether to store the result. Without memoizing, the check reruns
                    // on every call.
                    boolean shouldMemoize = ((Boolean) arg0).booleanValue();
                    // Result code, user id and journey id are required; the user id list and
                    // attach data are not. For example, a message with only a result code and a
                    // user id returns null at the journey id check.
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
                    if (shouldMemoize) {
                        memoizedIsInitialized = 1;
                    }
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Only the list needs freezing. Scalars and the ByteString are not mutated in
                    // place.
                    userIdList_.makeImmutable();
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    // VISIT handles merging. The visitor chooses each field's value from the two
                    // messages using their presence flags.
                    Visitor visitor = (Visitor) arg0;
                    IMJourneyNaviStartInternalRsp other = (IMJourneyNaviStartInternalRsp) arg1;
                    resultCode_ = visitor.visitInt(hasResultCode(), resultCode_,
                            other.hasResultCode(), other.resultCode_);
                    userId_ = visitor.visitInt(hasUserId(), userId_,
                            other.hasUserId(), other.userId_);
                    journeyId_ = visitor.visitInt(hasJourneyId(), journeyId_,
                            other.hasJourneyId(), other.journeyId_);
                    userIdList_ = visitor.visitIntList(userIdList_, other.userIdList_);
                    attachData_ = visitor.visitByteString(hasAttachData(), attachData_,
                            other.hasAttachData(), other.attachData_);
                    // Only during a merge are the presence bits ORed, so a field set in either
                    // message stays marked as set.
                    if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
                            .INSTANCE) {
                        bitField0_ |= other.bitField0_;
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    com.google.protobuf.CodedInputStream input =
                            (com.google.protobuf.CodedInputStream) arg0;
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                            (com.google.protobuf.ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            // A tag is (field number << 3) | wire type. 8, 16 and 24 are fields 1
                            // to 3 as varints, 32 is one unpacked field-4 element, 34 is packed
                            // field 4, 162 is field 20 as bytes, and 0 means end of input.
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                  case 8: {
                                      int rawValue = input.readEnum();
                                      IMBaseDefine.ResultCode value = IMBaseDefine.ResultCode.forNumber(rawValue);
                                      // An enum number with no known constant is kept as an
                                      // unknown field 1, so it is re-serialized, but hasResultCode
                                      // stays false. Such a message then fails the required check.
                                      if (value == null) {
                                        super.mergeVarintField(1, rawValue);
                                      } else {
                                        bitField0_ |= 0x00000001;
                                        resultCode_ = rawValue;
                                      }
                                      break;
                                    }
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
                                case 32: {
                                    // Same copy-on-first-write as ensureUserIdListIsMutable,
                                    // because a list from the default instance is unmodifiable.
                                    if (!userIdList_.isModifiable()) {
                                        userIdList_ =
                                                com.google.protobuf.GeneratedMessageLite.mutableCopy(userIdList_);
                                    }
                                    userIdList_.addInt(input.readUInt32());
                                    break;
                                }
                                case 34: {
                                    // packed encoding of field 4
                                    int length = input.readRawVarint32();
                                    // pushLimit confines reads to the packed payload, and popLimit
                                    // restores the outer limit afterward. For example, a 3-byte
                                    // payload holding 1 and 300 adds two elements.
                                    int limit = input.pushLimit(length);
                                    // The copy is made only when the payload is non-empty, so an
                                    // empty packed field leaves the shared empty list as it is.
                                    if (!userIdList_.isModifiable() && input.getBytesUntilLimit() > 0) {
                                        userIdList_ =
                                                com.google.protobuf.GeneratedMessageLite.mutableCopy(userIdList_);
                                    }
                                    while (input.getBytesUntilLimit() > 0) {
                                        userIdList_.addInt(input.readUInt32());
                                    }
                                    input.popLimit(limit);
                                    break;
                                }
                                case 162: {
                                    bitField0_ |= 0x00000008;
                                    attachData_ = input.readBytes();
                                    break;
                                }
                                default: {
                                    // Fields this message does not know are stored through
                                    // parseUnknownField. A false return, such as at an end-group
                                    // tag, stops the loop.
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        }
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        // dynamicMethod cannot throw checked exceptions, so the error is wrapped.
                        // The partly filled message is attached through setUnfinishedMessage.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (java.io.IOException e) {
                        throw new RuntimeException(
                                new com.google.protobuf.InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // falls through: a finished merge returns the default instance
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<IMJourneyNaviStartInternalRsp> parser = PARSER;
                    // Double-checked lazy creation: the volatile PARSER makes a published parser
                    // visible to other threads, and the lock ensures that only one parser is
                    // created.
                    if (parser == null) {
                        synchronized (IMJourneyNaviStartInternalRsp.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<IMJourneyNaviStartInternalRsp>(
                                                DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
            }
            throw new UnsupportedOperationException();
        }

        private static final IMJourneyNaviStartInternalRsp DEFAULT_INSTANCE;
        static {
            // The default instance is frozen so that its empty lists can be shared safely.
            // Builders and parsers copy before writing.
            DEFAULT_INSTANCE = new IMJourneyNaviStartInternalRsp();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static IMJourneyNaviStartInternalRsp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<IMJourneyNaviStartInternalRsp> PARSER;

        public static com.google.protobuf.Parser<IMJourneyNaviStartInternalRsp> parser() {
            // Reaches the parser through getParserForType, which ends up in the GET_PARSER case.
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * 说明: 导航开始返回
     */
    public  interface IMJourneyNaviStartInternalRspOrBuilder extends
            com.google.protobuf.MessageLiteOrBuilder {

        boolean hasResultCode();
        IMBaseDefine.ResultCode getResultCode();

        boolean hasUserId();
        int getUserId();

        boolean hasJourneyId();
        int getJourneyId();

        java.util.List<Integer> getUserIdListList();
        int getUserIdListCount();
        int getUserIdList(int index);

        boolean hasAttachData();
        com.google.protobuf.ByteString getAttachData();
    }

    /**
     * 说明: 上传导航指引返回
     */
    public  static final class IMJourneyUploadGuideListInternalRsp extends
            com.google.protobuf.GeneratedMessageLite<
                    IMJourneyUploadGuideListInternalRsp, IMJourneyUploadGuideListInternalRsp.Builder> implements
            IMJourneyUploadGuideListInternalRspOrBuilder {
        /**
         * Both lists and the bytes start empty rather than null, the same pattern the
         * navigation-start response uses.
         */
        private IMJourneyUploadGuideListInternalRsp() {
            stepList_ = emptyProtobufList();
            curUserIdList_ = emptyIntList();
            attachData_ = com.google.protobuf.ByteString.EMPTY;
        }
        /**
         * Bits 0x1, 0x2 and 0x4 mark result code, user id and journey id, tested the same way as
         * in the navigation-start response.
         */
        private int bitField0_;
        private byte memoizedIsInitialized = -1;
        public static final int RESULT_CODE_FIELD_NUMBER = 1;
        private int resultCode_;
        public boolean hasResultCode() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        public IMBaseDefine.ResultCode getResultCode() {
            IMBaseDefine.ResultCode result = IMBaseDefine.ResultCode.forNumber(resultCode_);
            // An unrecognised stored number falls back to RESULTCODE_SUCCESS, as in the
            // navigation-start response.
            return result == null ? IMBaseDefine.ResultCode.RESULTCODE_SUCCESS : result;
        }
        private void setResultCode(IMBaseDefine.ResultCode value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Null is rejected before the bit is set, so a failed call leaves the message
            // unchanged.
            bitField0_ |= 0x00000001;
            resultCode_ = value.getNumber();
        }
        private void clearResultCode() {
            bitField0_ = (bitField0_ & ~0x00000001);
            resultCode_ = 0;
        }

        public static final int USER_ID_FIELD_NUMBER = 2;
        private int userId_;
        public boolean hasUserId() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        public int getUserId() {
            return userId_;
        }
        private void setUserId(int value) {
            bitField0_ |= 0x00000002;
            // Setting 0 still counts as present. Only clearUserId removes the bit.
            userId_ = value;
        }
        private void clearUserId() {
            bitField0_ = (bitField0_ & ~0x00000002);
            userId_ = 0;
        }

        public static final int JOURNEY_ID_FIELD_NUMBER = 3;
        private int journeyId_;
        public boolean hasJourneyId() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        public int getJourneyId() {
            return journeyId_;
        }
        private void setJourneyId(int value) {
            bitField0_ |= 0x00000004;
            journeyId_ = value;
        }
        private void clearJourneyId() {
            bitField0_ = (bitField0_ & ~0x00000004);
            journeyId_ = 0;
        }

        public static final int STEP_LIST_FIELD_NUMBER = 4;
        /**
         * Steps are held as Strings, and the list has no presence bit: an empty list reads as
         * absent.
         */
        private com.google.protobuf.Internal.ProtobufList<String> stepList_;
        public java.util.List<String>
        getStepListList() {
            return stepList_;
        }
        public int getStepListCount() {
            return stepList_.size();
        }
        public String getStepList(int index) {
            return stepList_.get(index);
        }
        public com.google.protobuf.ByteString
        getStepListBytes(int index) {
            // Each call re-encodes the string as UTF-8 into a new ByteString, so repeated calls in
            // a loop repeat that work.
            return com.google.protobuf.ByteString.copyFromUtf8(
                    stepList_.get(index));
        }

        public static final int CUR_USER_ID_LIST_FIELD_NUMBER = 5;
        /**
         * Repeated int field 5. It starts as the shared empty int list.
         */
        private com.google.protobuf.Internal.IntList curUserIdList_;

        public static final int NAVI_STRATEGY_FIELD_NUMBER = 6;
        /**
         * Scalar field 6, stored as an int.
         */
        private int naviStrategy_;

        public static final int ATTACH_DATA_FIELD_NUMBER = 20;
        /**
         * Field 20, whose tag is two bytes long, as in the navigation-start response.
         */
        private com.google.protobuf.ByteString attachData_;

        private static final IMJourneyUploadGuideListInternalRsp DEFAULT_INSTANCE;
        static {
            // Frozen at class load so that its empty lists can be shared by every instance that
            // has not yet copied them.
            DEFAULT_INSTANCE = new IMJourneyUploadGuideListInternalRsp();
            DEFAULT_INSTANCE.makeImmutable();
        }

        private static volatile com.google.protobuf.Parser<IMJourneyUploadGuideListInternalRsp> PARSER;
    }
}
