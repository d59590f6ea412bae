/*
 * Defines a protobuf-lite message that carries a result code, a user id, a journey id, a list of
 * step strings, a list of current user ids, an optional strategy number and opaque attached bytes.
 * The read-only interface is implemented both by the immutable message and by its Builder; the
 * Builder forwards every read to an internal message instance and calls copyOnWrite before each
 * private mutator runs. Bytes move in through the parseFrom overloads, which reach dynamicMethod's
 * MERGE_FROM_STREAM case, and out through writeTo and getSerializedSize. Presence of the singular
 * fields lives in one shared bit mask, and IS_INITIALIZED demands that the first three fields are
 * set.
 */
package com.valtetia.im.protobuf;

import com.google.protobuf.ByteString;

/**
 * Holder class that only nests the message types; it has no state of its own.
 */
public final class IMInternal {

    /**
     * Read-only view shared by the message and its Builder, so code can read either one without
     * knowing which it holds; each has* method reports whether the field was set, as distinct from
     * holding its default.
     */
    public interface IMJourneyUploadGuideListInternalRspOrBuilder
            extends
            com.google.protobuf.MessageLiteOrBuilder {

        /**
         * <code>required .IM.BaseDefine.ResultCode result_code = 1;</code>
         */
        boolean hasResultCode();

        /**
         * <code>required .IM.BaseDefine.ResultCode result_code = 1;</code>
         */
        com.valtetia.im.protobuf.IMBaseDefine.ResultCode getResultCode();

        /**
         * <code>required uint32 user_id = 2;</code>
         */
        boolean hasUserId();

        /**
         * <code>required uint32 user_id = 2;</code>
         */
        int getUserId();

        /**
         * <code>required uint32 journey_id = 3;</code>
         */
        boolean hasJourneyId();

        /**
         * <code>required uint32 journey_id = 3;</code>
         */
        int getJourneyId();

        /**
         * <code>repeated string step_list = 4;</code>
         */
        java.util.List<String>
        getStepListList();

        /**
         * <code>repeated string step_list = 4;</code>
         */
        int getStepListCount();

        /**
         * <code>repeated string step_list = 4;</code>
         */
        String getStepList(int index);

        /**
         * <code>repeated string step_list = 4;</code>
         */
        com.google.protobuf.ByteString
        getStepListBytes(int index);

        /**
         * <code>repeated uint32 cur_user_id_list = 5;</code>
         */
        java.util.List<Integer> getCurUserIdListList();

        /**
         * <code>repeated uint32 cur_user_id_list = 5;</code>
         */
        int getCurUserIdListCount();

        /**
         * <code>repeated uint32 cur_user_id_list = 5;</code>
         */
        int getCurUserIdList(int index);

        /**
         * <code>optional uint32 navi_strategy = 6;</code>
         */
        boolean hasNaviStrategy();

        /**
         * <code>optional uint32 navi_strategy = 6;</code>
         */
        int getNaviStrategy();

        /**
         * <code>optional bytes attach_data = 20;</code>
         */
        boolean hasAttachData();

        /**
         * <code>optional bytes attach_data = 20;</code>
         */
        ByteString getAttachData();
    }

    /**
     * Immutable once built: state changes only through the private setters below, and those are
     * reached only from the Builder, which copies the instance before writing.
     */
    public static final class IMJourneyUploadGuideListInternalRsp
            extends com.google.protobuf.GeneratedMessageLite<
            IMJourneyUploadGuideListInternalRsp, IMJourneyUploadGuideListInternalRsp.Builder> implements
            IMJourneyUploadGuideListInternalRspOrBuilder {

        /**
         * Presence mask for the singular fields: 0x01 result_code, 0x02 user_id, 0x04 journey_id,
         * 0x08 navi_strategy, 0x10 attach_data. Repeated fields have no bit, and an empty list
         * means not present.
         */
        private int bitField0_;
        /**
         * Holds the enum's wire number rather than the enum object, so writeTo can pass it
         * straight to writeEnum.
         */
        private int resultCode_;
        private int userId_;
        private int journeyId_;
        /**
         * Tri-state cache for IS_INITIALIZED: -1 not yet computed, 0 known to be missing a
         * required field, 1 known to be complete.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * Starts as the library's shared empty, unmodifiable list, so every new instance shares it
         * until the first write forces a private copy.
         */
        private com.google.protobuf.Internal.ProtobufList<String> stepList_ =
                com.google.protobuf.GeneratedMessageLite.emptyProtobufList();

        /**
         * Copy-on-first-write: after MAKE_IMMUTABLE, or while still on the shared empty list,
         * adding in place would throw or would change a list seen by other instances, so a mutable
         * copy replaces it first.
         */
        private void ensureStepListIsMutable() {
            if (!stepList_.isModifiable()) {
                stepList_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(stepList_);
            }
        }

        /**
         * <code>repeated string step_list = 4;</code>
         */
        private void setStepList(
                int index, String value) {
            // Nulls are rejected up front, so the list never holds null and writeTo never has to
            // check for it.
            if (value == null) {
                throw new NullPointerException();
            }
            ensureStepListIsMutable();
            stepList_.set(index, value);
        }

        /**
         * <code>repeated string step_list = 4;</code>
         */
        private void addStepList(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureStepListIsMutable();
            stepList_.add(value);
        }

        /**
         * <code>repeated string step_list = 4;</code>
         */
        private void addAllStepList(
                Iterable<String> values) {
            // The library's addAll walks the iterable into the list; a failure part way, such as a
            // null element, can leave the earlier elements already added.
            ensureStepListIsMutable();
            com.google.protobuf.AbstractMessageLite.addAll(
                    values, stepList_);
        }

        /**
         * <code>repeated string step_list = 4;</code>
         */
        private void clearStepList() {
            // Clears by pointing back at the shared empty list instead of clearing in place,
            // because the current list may be shared with a message that was built earlier.
            stepList_ = com.google.protobuf.GeneratedMessageLite.emptyProtobufList();
        }

        /**
         * <code>repeated string step_list = 4;</code>
         */
        private void addStepListBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureStepListIsMutable();
            // Raw bytes are decoded as UTF-8 and stored as a String, so later reads and writes
            // treat them like any value added through addStepList.
            stepList_.add(value.toStringUtf8());
        }

        /**
         * Primitive int list, so elements are not boxed. uint32 values above 2147483647 are held
         * in Java's signed int and read back as negative, while the bits written to the wire stay
         * the same.
         */
        private com.google.protobuf.Internal.IntList curUserIdList_ = emptyIntList();

        /**
         * <code>repeated uint32 cur_user_id_list = 5;</code>
         */
        @Override
        public java.util.List<Integer>
        getCurUserIdListList() {
            // Returns the live internal list; the Builder's matching getter wraps it as
            // unmodifiable, so callers cannot change a built message through it.
            return curUserIdList_;
        }

        /**
         * <code>repeated uint32 cur_user_id_list = 5;</code>
         */
        @Override
        public int getCurUserIdListCount() {
            return curUserIdList_.size();
        }

        /**
         * <code>repeated uint32 cur_user_id_list = 5;</code>
         */
        @Override
        public int getCurUserIdList(int index) {
            // An index outside 0..count-1 throws, as with any list.
            return curUserIdList_.getInt(index);
        }

        private void ensureCurUserIdListIsMutable() {
            if (!curUserIdList_.isModifiable()) {
                curUserIdList_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(curUserIdList_);
            }
        }

        /**
         * <code>repeated uint32 cur_user_id_list = 5;</code>
         */
        private void setCurUserIdList(
                int index, int value) {
            // Set replaces an existing slot and cannot grow the list; calling it with index equal
            // to the size throws instead of appending.
            ensureCurUserIdListIsMutable();
            curUserIdList_.setInt(index, value);
        }

        /**
         * <code>repeated uint32 cur_user_id_list = 5;</code>
         */
        private void addCurUserIdList(int value) {
            ensureCurUserIdListIsMutable();
            curUserIdList_.addInt(value);
        }

        /**
         * <code>repeated uint32 cur_user_id_list = 5;</code>
         */
        private void addAllCurUserIdList(
                Iterable<? extends Integer> values) {
            // Each element is unboxed when it is added, so a null element in the iterable fails at
            // that point.
            ensureCurUserIdListIsMutable();
            com.google.protobuf.AbstractMessageLite.addAll(
                    values, curUserIdList_);
        }

        /**
         * <code>repeated uint32 cur_user_id_list = 5;</code>
         */
        private void clearCurUserIdList() {
            // Resets to the shared empty list for the same reason as clearStepList.
            curUserIdList_ = emptyIntList();
        }

        /**
         * Meaningful only while bit 0x08 is set; otherwise it holds 0.
         */
        private int naviStrategy_;

        /**
         * <code>optional uint32 navi_strategy = 6;</code>
         */
        @Override
        public boolean hasNaviStrategy() {
            // Presence comes from the mask, not the value, so a strategy set explicitly to 0 still
            // reports true.
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        /**
         * <code>optional uint32 navi_strategy = 6;</code>
         */
        @Override
        public int getNaviStrategy() {
            return naviStrategy_;
        }

        /**
         * <code>optional uint32 navi_strategy = 6;</code>
         */
        private void setNaviStrategy(int value) {
            // The bit is set before the value is stored; both must change together for writeTo and
            // getSerializedSize to agree.
            bitField0_ |= 0x00000008;
            naviStrategy_ = value;
        }

        /**
         * <code>optional uint32 navi_strategy = 6;</code>
         */
        private void clearNaviStrategy() {
            // The value goes back to 0 as well as the bit, so getNaviStrategy after a clear
            // returns the default instead of a stale number.
            bitField0_ = (bitField0_ & ~0x00000008);
            naviStrategy_ = 0;
        }

        /**
         * Starts as the empty byte string, so getAttachData never returns null, even when the
         * field is absent.
         */
        private com.google.protobuf.ByteString attachData_ = com.google.protobuf.ByteString.EMPTY;

        /**
         * <code>optional bytes attach_data = 20;</code>
         */
        @Override
        public boolean hasAttachData() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }

        /**
         * <code>optional bytes attach_data = 20;</code>
         */
        @Override
        public com.google.protobuf.ByteString getAttachData() {
            return attachData_;
        }

        /**
         * <code>optional bytes attach_data = 20;</code>
         */
        private void setAttachData(com.google.protobuf.ByteString value) {
            // Rejecting null keeps the invariant that attachData_ is never null, which writeBytes
            // and computeBytesSize depend on.
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000010;
            attachData_ = value;
        }

        /**
         * <code>optional bytes attach_data = 20;</code>
         */
        private void clearAttachData() {
            bitField0_ = (bitField0_ & ~0x00000010);
            // The default instance's attachData_ is never set, so this restores the empty byte
            // string.
            attachData_ = getDefaultInstance().getAttachData();
        }

        /**
         * Writes fields in ascending field-number order, with unknown fields last. Singular fields
         * are written only if their presence bit is set, and repeated fields are written once per
         * element.
         */
        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws java.io.IOException {
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeEnum(1, resultCode_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeUInt32(2, userId_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeUInt32(3, journeyId_);
            }
            // Each step string is written as its own length-delimited record under field 4; an
            // empty list writes nothing.
            for (int i = 0; i < stepList_.size(); i++) {
                output.writeString(4, stepList_.get(i));
            }
            // The ids are written unpacked, with one tag per element, though the parser below also
            // accepts the packed form.
            for (int i = 0; i < curUserIdList_.size(); i++) {
                output.writeUInt32(5, curUserIdList_.getInt(i));
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeUInt32(6, naviStrategy_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeBytes(20, attachData_);
            }
            // Fields kept during parsing, including unrecognized result-code numbers, are written
            // back out, so a parse-then-write round trip keeps them.
            unknownFields.writeTo(output);
        }

        /**
         * The size is computed once and cached in memoizedSerializedSize. This is valid only
         * because a built message no longer changes; the Builder copies before writing.
         */
        @Override
        public int getSerializedSize() {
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
                // Example: steps "ab" and "c" cost 1 length byte plus 2 bytes, and 1 plus 1, so
                // dataSize is 5; adding one tag byte per element gives 7.
                int dataSize = 0;
                for (int i = 0; i < stepList_.size(); i++) {
                    dataSize += com.google.protobuf.CodedOutputStream
                            .computeStringSizeNoTag(stepList_.get(i));
                }
                size += dataSize;
                // The tag for field 4 with the length-delimited wire type is 34, which fits in a
                // single varint byte, so a flat 1 byte per element is correct.
                size += 1 * getStepListList().size();
            }
            {
                int dataSize = 0;
                // Example: ids 5 and 300 take 1 and 2 varint bytes, so dataSize is 3, and the two
                // tag bytes make 5 in total. A negative int, meaning a uint32 above 2147483647,
                // costs 5 bytes.
                for (int i = 0; i < curUserIdList_.size(); i++) {
                    dataSize += com.google.protobuf.CodedOutputStream
                            .computeUInt32SizeNoTag(curUserIdList_.getInt(i));
                }
                size += dataSize;
                // One tag byte per element, matching the unpacked form used by writeTo; the tag
                // for field 5 is 40.
                size += 1 * getCurUserIdListList().size();
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeUInt32Size(6, naviStrategy_);
            }
            // Field 20's tag, 162, needs two varint bytes; computeBytesSize counts the tag, the
            // length prefix and the data together.
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(20, attachData_);
            }
            // The unknown fields' size is added so the total matches exactly what writeTo emits.
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Every parseFrom overload hands DEFAULT_INSTANCE to the library, which creates a fresh
         * instance through NEW_MUTABLE_INSTANCE, fills it through MERGE_FROM_STREAM, and fails
         * with InvalidProtocolBufferException if a required field is missing.
         */
        public static IMJourneyUploadGuideListInternalRsp parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        /**
         * The extension registry is passed through; this message declares no extensions of its
         * own.
         */
        public static IMJourneyUploadGuideListInternalRsp parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static IMJourneyUploadGuideListInternalRsp parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static IMJourneyUploadGuideListInternalRsp parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        /**
         * Reads the stream to its end as one message, so several messages cannot share a stream
         * through this overload; use parseDelimitedFrom for that.
         */
        public static IMJourneyUploadGuideListInternalRsp parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static IMJourneyUploadGuideListInternalRsp parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix first, then parses exactly that many bytes, so several
         * messages can follow one another on one stream.
         */
        public static IMJourneyUploadGuideListInternalRsp parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static IMJourneyUploadGuideListInternalRsp parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Parses from a CodedInputStream the caller already holds; the caller's stream position
         * moves past what was read.
         */
        public static IMJourneyUploadGuideListInternalRsp parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static IMJourneyUploadGuideListInternalRsp parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Every builder starts as an empty copy of the default instance; the default instance
         * itself is never changed.
         */
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Merging follows protobuf rules: singular fields that are set in the prototype overwrite,
         * and its repeated elements are appended.
         */
        public static Builder newBuilder(IMJourneyUploadGuideListInternalRsp prototype) {
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Wraps a working message in the inherited instance field. Every mutator calls copyOnWrite
         * first, so a message already returned by build() keeps its values when the builder is
         * reused.
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        IMJourneyUploadGuideListInternalRsp, Builder> implements
                IMJourneyUploadGuideListInternalRspOrBuilder {
            // Construct using com.valtetia.im.protobuf.IMInternal.IMJourneyUploadGuideListInternalRsp.newBuilder()
            private Builder() {
                // Seeds the builder with the default instance, which copyOnWrite replaces with a
                // private copy before the first write.
                super(DEFAULT_INSTANCE);
            }


            /**
             * <code>required .IM.BaseDefine.ResultCode result_code = 1;</code>
             */
            @Override
            public boolean hasResultCode() {
                // Reads go straight to the working instance with no copy, since reading cannot
                // change it.
                return instance.hasResultCode();
            }

            /**
             * <code>required .IM.BaseDefine.ResultCode result_code = 1;</code>
             */
            @Override
            public com.valtetia.im.protobuf.IMBaseDefine.ResultCode getResultCode() {
                return instance.getResultCode();
            }

            /**
             * <code>required .IM.BaseDefine.ResultCode result_code = 1;</code>
             */
            public Builder setResultCode(com.valtetia.im.protobuf.IMBaseDefine.ResultCode value) {
                // copyOnWrite must come before the write; swapping the two lines would change the
                // instance shared with the last built message.
                copyOnWrite();
                instance.setResultCode(value);
                return this;
            }

            /**
             * <code>required .IM.BaseDefine.ResultCode result_code = 1;</code>
             */
            public Builder clearResultCode() {
                copyOnWrite();
                instance.clearResultCode();
                return this;
            }

            /**
             * <code>required uint32 user_id = 2;</code>
             */
            @Override
            public boolean hasUserId() {
                return instance.hasUserId();
            }

            /**
             * <code>required uint32 user_id = 2;</code>
             */
            @Override
            public int getUserId() {
                return instance.getUserId();
            }

            /**
             * <code>required uint32 user_id = 2;</code>
             */
            public Builder setUserId(int value) {
                copyOnWrite();
                instance.setUserId(value);
                return this;
            }

            /**
             * <code>required uint32 user_id = 2;</code>
             */
            public Builder clearUserId() {
                copyOnWrite();
                instance.clearUserId();
                return this;
            }

            /**
             * <code>required uint32 journey_id = 3;</code>
             */
            @Override
            public boolean hasJourneyId() {
                return instance.hasJourneyId();
            }

            /**
             * <code>required uint32 journey_id = 3;</code>
             */
            @Override
            public int getJourneyId() {
                return instance.getJourneyId();
            }

            /**
             * <code>required uint32 journey_id = 3;</code>
             */
            public Builder setJourneyId(int value) {
                copyOnWrite();
                instance.setJourneyId(value);
                return this;
            }

            /**
             * <code>required uint32 journey_id = 3;</code>
             */
            public Builder clearJourneyId() {
                copyOnWrite();
                instance.clearJourneyId();
                return this;
            }

            /**
             * <code>repeated string step_list = 4;</code>
             */
            @Override
            public java.util.List<String>
            getStepListList() {
                // Wrapped as unmodifiable so callers cannot add elements without going through
                // copyOnWrite.
                return java.util.Collections.unmodifiableList(
                        instance.getStepListList());
            }

            /**
             * <code>repeated string step_list = 4;</code>
             */
            @Override
            public int getStepListCount() {
                return instance.getStepListCount();
            }

            /**
             * <code>repeated string step_list = 4;</code>
             */
            @Override
            public String getStepList(int index) {
                return instance.getStepList(index);
            }

            /**
             * <code>repeated string step_list = 4;</code>
             */
            @Override
            public com.google.protobuf.ByteString
            getStepListBytes(int index) {
                return instance.getStepListBytes(index);
            }

            /**
             * <code>repeated string step_list = 4;</code>
             */
            public Builder setStepList(
                    int index, String value) {
                // The index must already exist; growing the list needs addStepList.
                copyOnWrite();
                instance.setStepList(index, value);
                return this;
            }

            /**
             * <code>repeated string step_list = 4;</code>
             */
            public Builder addStepList(
                    String value) {
                // A null value is rejected inside the instance, after copyOnWrite has run, so the
                // builder stays valid but may now hold a fresh copy.
                copyOnWrite();
                instance.addStepList(value);
                return this;
            }

            /**
             * <code>repeated string step_list = 4;</code>
             */
            public Builder addAllStepList(
                    Iterable<String> values) {
                // Appends to any steps already present; call clearStepList first to replace them.
                copyOnWrite();
                instance.addAllStepList(values);
                return this;
            }

            /**
             * <code>repeated string step_list = 4;</code>
             */
            public Builder clearStepList() {
                copyOnWrite();
                instance.clearStepList();
                return this;
            }

            /**
             * <code>repeated string step_list = 4;</code>
             */
            public Builder addStepListBytes(
                    com.google.protobuf.ByteString value) {
                // The bytes are decoded as UTF-8 before storage, so getStepListBytes may not
                // return the same bytes that were passed in.
                copyOnWrite();
                instance.addStepListBytes(value);
                return this;
            }

            /**
             * <code>repeated uint32 cur_user_id_list = 5;</code>
             */
            @Override
            public java.util.List<Integer>
            getCurUserIdListList() {
                // Same unmodifiable wrapping as getStepListList, here over the primitive int list.
                return java.util.Collections.unmodifiableList(
                        instance.getCurUserIdListList());
            }

            /**
             * <code>repeated uint32 cur_user_id_list = 5;</code>
             */
            @Override
            public int getCurUserIdListCount() {
                return instance.getCurUserIdListCount();
            }

            /**
             * <code>repeated uint32 cur_user_id_list = 5;</code>
             */
            @Override
            public int getCurUserIdList(int index) {
                return instance.getCurUserIdList(index);
            }

            /**
             * <code>repeated uint32 cur_user_id_list = 5;</code>
             */
            public Builder setCurUserIdList(
                    int index, int value) {
                // The index must already exist; an out-of-range index throws from the int list.
                copyOnWrite();
                instance.setCurUserIdList(index, value);
                return this;
            }

            /**
             * <code>repeated uint32 cur_user_id_list = 5;</code>
             */
            public Builder addCurUserIdList(int value) {
                // Ids above 2147483647 must be passed as their negative int form, since the field
                // is uint32 stored in int.
                copyOnWrite();
                instance.addCurUserIdList(value);
                return this;
            }

            /**
             * <code>repeated uint32 cur_user_id_list = 5;</code>
             */
            public Builder addAllCurUserIdList(
                    Iterable<? extends Integer> values) {
                // Appends; duplicate ids are kept, because the list does not check for repeats.
                copyOnWrite();
                instance.addAllCurUserIdList(values);
                return this;
            }

            /**
             * <code>repeated uint32 cur_user_id_list = 5;</code>
             */
            public Builder clearCurUserIdList() {
                copyOnWrite();
                instance.clearCurUserIdList();
                return this;
            }

            /**
             * <code>optional uint32 navi_strategy = 6;</code>
             */
            @Override
            public boolean hasNaviStrategy() {
                return instance.hasNaviStrategy();
            }

            /**
             * <code>optional uint32 navi_strategy = 6;</code>
             */
            @Override
            public int getNaviStrategy() {
                return instance.getNaviStrategy();
            }

            /**
             * <code>optional uint32 navi_strategy = 6;</code>
             */
            public Builder setNaviStrategy(int value) {
                // Setting 0 still marks the field present, and it is written to the wire.
                copyOnWrite();
                instance.setNaviStrategy(value);
                return this;
            }

            /**
             * <code>optional uint32 navi_strategy = 6;</code>
             */
            public Builder clearNaviStrategy() {
                copyOnWrite();
                instance.clearNaviStrategy();
                return this;
            }

            /**
             * <code>optional bytes attach_data = 20;</code>
             */
            @Override
            public boolean hasAttachData() {
                return instance.hasAttachData();
            }

            /**
             * <code>optional bytes attach_data = 20;</code>
             */
            @Override
            public com.google.protobuf.ByteString getAttachData() {
                return instance.getAttachData();
            }

            /**
             * <code>optional bytes attach_data = 20;</code>
             */
            public Builder setAttachData(com.google.protobuf.ByteString value) {
                // A null value throws inside the instance's setter, after copyOnWrite.
                copyOnWrite();
                instance.setAttachData(value);
                return this;
            }

            /**
             * <code>optional bytes attach_data = 20;</code>
             */
            public Builder clearAttachData() {
                // Restores the empty byte string and clears bit 0x10, so the field is no longer
                // written.
                copyOnWrite();
                instance.clearAttachData();
                return this;
            }
        }

        /**
         * Single dispatch point through which the lite runtime creates instances, checks required
         * fields, freezes, merges, parses and hands out the parser.
         */
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    // Bare instance with all defaults; the parse path fills it afterwards.
                    return new IMJourneyUploadGuideListInternalRsp();
                }
                // The result is non-null for true and null for false. Example: a message with
                // result_code and user_id set but no journey_id returns null.
                case IS_INITIALIZED: {
                    byte isInitialized = memoizedIsInitialized;
                    if (isInitialized == 1) return DEFAULT_INSTANCE;
                    if (isInitialized == 0) return null;

                    // arg0 tells whether the answer may be cached; the cache is only written when
                    // asked, so a mutable working copy is not frozen at a stale answer.
                    boolean shouldMemoize = ((Boolean) arg0);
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
                // Freezes both lists so the built message shares no mutable state with a builder;
                // the singular fields are plain values or an immutable ByteString.
                case MAKE_IMMUTABLE: {
                    stepList_.makeImmutable();
                    curUserIdList_.makeImmutable();
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                // Visits every field against another instance. The same walk is used for merging
                // and for comparisons; the visitor decides what each visit returns.
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    IMJourneyUploadGuideListInternalRsp other = (IMJourneyUploadGuideListInternalRsp) arg1;
                    resultCode_ = visitor.visitInt(
                            hasResultCode(), resultCode_,
                            other.hasResultCode(), other.resultCode_);
                    userId_ = visitor.visitInt(
                            hasUserId(), userId_,
                            other.hasUserId(), other.userId_);
                    journeyId_ = visitor.visitInt(
                            hasJourneyId(), journeyId_,
                            other.hasJourneyId(), other.journeyId_);
                    // Under the merge visitor, other's steps are appended to this one's.
                    stepList_ = visitor.visitList(
                            stepList_, other.stepList_);
                    curUserIdList_ = visitor.visitIntList(
                            curUserIdList_, other.curUserIdList_
                    );
                    naviStrategy_ = visitor.visitInt(
                            hasNaviStrategy(), naviStrategy_,
                            other.hasNaviStrategy(), other.naviStrategy_);
                    attachData_ = visitor.visitByteString(
                            hasAttachData(), attachData_,
                            other.hasAttachData(), other.attachData_);
                    // Presence bits are ORed only when merging; other visitors only read, so the
                    // mask must stay as it is for them.
                    if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
                            .INSTANCE) {
                        bitField0_ |= other.bitField0_;
                    }
                    return this;
                }
                // Reads tags until the end of input or an end-group tag. Repeated fields
                // accumulate, and for singular fields the last value read wins.
                case MERGE_FROM_STREAM: {
                    com.google.protobuf.CodedInputStream input =
                            (com.google.protobuf.CodedInputStream) arg0;
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                            (com.google.protobuf.ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                // Tag 0 means the input is exhausted.
                                case 0:
                                    done = true;
                                    break;
                                default: {
                                    // Unknown tags are stored in unknownFields; parseUnknownField
                                    // returns false on an end-group tag, which also ends this
                                    // message.
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                                }
                                // Tag 8 is field 1 as a varint. A number that ResultCode.forNumber
                                // does not know goes to the unknown fields and the presence bit
                                // stays clear, so IS_INITIALIZED then fails.
                                case 8: {
                                    int rawValue = input.readEnum();
                                    if (com.valtetia.im.protobuf.IMBaseDefine.ResultCode.forNumber(rawValue) == null) {
                                        super.mergeVarintField(1, rawValue);
                                    } else {
                                        bitField0_ |= 0x00000001;
                                        resultCode_ = rawValue;
                                    }
                                    break;
                                }
                                // Tag 16 is field 2. A second occurrence overwrites the first, and
                                // the bit is set even when the value read is 0.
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
                                // Tag 34 is field 4, length-delimited; each occurrence appends one
                                // string.
                                case 34: {
                                    String s = input.readString();
                                    ensureStepListIsMutable();
                                    stepList_.add(s);
                                    break;
                                }
                                // Tag 40 is field 5, sent unpacked, with one id per tag.
                                case 40: {
                                    if (!curUserIdList_.isModifiable()) {
                                        curUserIdList_ =
                                                com.google.protobuf.GeneratedMessageLite.mutableCopy(curUserIdList_);
                                    }
                                    curUserIdList_.addInt(input.readUInt32());
                                    break;
                                }
                                // Tag 42 is field 5, sent packed. Example: length 3 followed by
                                // bytes 0x05 0xAC 0x02 appends 5 and then 300.
                                case 42: {
                                    // packed encoding of cur_user_id_list
                                    int length = input.readRawVarint32();
                                    // The limit confines the loop to this record's bytes; the old
                                    // limit is kept so popLimit can restore it.
                                    int limit = input.pushLimit(length);
                                    // An empty packed record leaves the list untouched, so the
                                    // shared empty list is not copied for nothing.
                                    if (!curUserIdList_.isModifiable() &&
                                            input.getBytesUntilLimit() > 0) {
                                        curUserIdList_ =
                                                com.google.protobuf.GeneratedMessageLite.mutableCopy(curUserIdList_);
                                    }
                                    while (input.getBytesUntilLimit() > 0) {
                                        curUserIdList_.addInt(input.readUInt32());
                                    }
                                    // Restores the outer limit so later tags are read from the
                                    // rest of the message.
                                    input.popLimit(limit);
                                    break;
                                }
                                case 48: {
                                    bitField0_ |= 0x00000008;
                                    naviStrategy_ = input.readUInt32();
                                    break;
                                }
                                // Tag 162 is field 20 with wire type 2.
                                case 162: {
                                    bitField0_ |= 0x00000010;
                                    attachData_ = input.readBytes();
                                    break;
                                }
                            }
                        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                            // dynamicMethod cannot throw checked exceptions, so the error is
                            // wrapped in RuntimeException; setUnfinishedMessage attaches the
                            // fields read so far.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (java.io.IOException e) {
                            // Plain IO failures are turned into InvalidProtocolBufferException
                            // first, so callers see one exception type.
                            throw new RuntimeException(
                                    new com.google.protobuf.InvalidProtocolBufferException(
                                            e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    // Leaves the switch and reaches the final return of DEFAULT_INSTANCE; the
                    // parsed data is in this instance, not in the return value.
                    break;
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked lazy creation: PARSER is volatile, so a thread that sees it
                    // non-null also sees a fully built parser.
                    if (PARSER == null) {
                        synchronized (IMJourneyUploadGuideListInternalRsp.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
                default:
                    // Any operation not handled above is unsupported by this message.
                    throw new UnsupportedOperationException();
            }
            return DEFAULT_INSTANCE;
        }


        /**
         * Shared empty prototype: the root of every builder, the template for parsing and the
         * value returned by IS_INITIALIZED. It is never mutated.
         */
        private static final IMJourneyUploadGuideListInternalRsp DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new IMJourneyUploadGuideListInternalRsp();
        }

        public static IMJourneyUploadGuideListInternalRsp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Created on first request by GET_PARSER, not at class load.
         */
        private static volatile com.google.protobuf.Parser<IMJourneyUploadGuideListInternalRsp> PARSER;

        public static com.google.protobuf.Parser<IMJourneyUploadGuideListInternalRsp> parser() {
            // Goes through getParserForType, which reaches the GET_PARSER case, so the same lazily
            // created parser is returned.
            return DEFAULT_INSTANCE.getParserForType();
        }
    }


}
