/*
 * Holds an immutable protobuf-lite message with four required integers, two repeated lists and an
 * optional byte payload, plus the read-only interface it implements. Values arrive through the
 * static parseFrom methods, which hand DEFAULT_INSTANCE and the input to GeneratedMessageLite, or
 * through a Builder from newBuilder. Both paths end in dynamicMethod, which the library calls to
 * create, parse, merge, check and freeze instances. Presence of each scalar is kept in bitField0_,
 * and writeTo, getSerializedSize, VISIT and IS_INITIALIZED all read those bits. Repeated lists
 * start as shared immutable empties and are copied before their first write.
 */
package com.valtetia.im.protobuf;

/**
 * Outer holder with no state or methods of its own; it only groups the message class and its
 * accessor interface below.
 */
public final class IMInternal {
    /**
     * Message whose scalars live in plain int fields, each with a presence bit. Every mutator is
     * private, so from outside this class values change only through parsing, merging and the
     * nested Builder, while public getters read the fields directly.
     */
    public  static final class IMJourneyDestroyInternalRsp extends
            com.google.protobuf.GeneratedMessageLite<
                    IMJourneyDestroyInternalRsp, IMJourneyDestroyInternalRsp.Builder> implements
            IMJourneyDestroyInternalRspOrBuilder {
        /**
         * Starts every field at its empty value. The lists get the library's shared empty lists,
         * which cannot be modified and are copied on first write. attachData_ gets
         * ByteString.EMPTY, so getAttachData never returns null even when unset.
         */
        private IMJourneyDestroyInternalRsp() {
            curUserIdList_ = emptyIntList();
            chgUserIdList_ = emptyProtobufList();
            attachData_ = com.google.protobuf.ByteString.EMPTY;
        }
        /**
         * Presence bits for the scalar fields: 0x01 user_id, 0x02 result_code, 0x04 journey_id,
         * 0x08 result_type, 0x10 attach_data. The repeated fields have no bit. Example: after
         * setting user_id and journey_id the value is 0x05.
         */
        private int bitField0_;
        /**
         * Cached answer of IS_INITIALIZED: -1 means not yet computed, 0 means a required field is
         * missing, 1 means complete. It is written only when the caller asks for the result to be
         * cached.
         */
        private byte memoizedIsInitialized = -1;

        /**
         * Field numbers used on the wire. Each tag read in MERGE_FROM_STREAM is one of these
         * shifted left by three, with the wire type in the low three bits.
         */
        public static final int USER_ID_FIELD_NUMBER = 1;
        /**
         * Held as a Java int although the wire type is uint32. Values above Integer.MAX_VALUE read
         * back negative, and writeUInt32 and readUInt32 keep the same 32 bits.
         */
        private int userId_;
        /**
         * <pre>
         * 用户id
         * </pre>
         *
         * <code>required uint32 user_id = 1;</code>
         */
        @Override
        public boolean hasUserId() {
            // True only after setUserId or a parsed tag 8. A 0 that was set explicitly still
            // counts as present, while the unset default does not.
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        /**
         * <pre>
         * 用户id
         * </pre>
         *
         * <code>required uint32 user_id = 1;</code>
         */
        @Override
        public int getUserId() {
            return userId_;
        }
        /**
         * <pre>
         * 用户id
         * </pre>
         *
         * <code>required uint32 user_id = 1;</code>
         */
        private void setUserId(int value) {
            // Setting the bit is what makes writeTo emit this field and lets the required-field
            // check pass, even when value is 0.
            bitField0_ |= 0x00000001;
            userId_ = value;
        }
        /**
         * <pre>
         * 用户id
         * </pre>
         *
         * <code>required uint32 user_id = 1;</code>
         */
        private void clearUserId() {
            // Dropping the bit stops the field from being written or counted as present. The value
            // goes back to 0 to match a fresh message.
            bitField0_ = (bitField0_ & ~0x00000001);
            userId_ = 0;
        }

        public static final int RESULT_CODE_FIELD_NUMBER = 2;
        /**
         * Holds the enum's wire number rather than the enum object, so writeEnum can write it and
         * VISIT can compare it as an int.
         */
        private int resultCode_;
        /**
         * <pre>
         * 结果码
         * </pre>
         *
         * <code>required ResultCode result_code = 2;</code>
         */
        @Override
        public boolean hasResultCode() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        /**
         * <pre>
         * 结果码
         * </pre>
         *
         * <code>required ResultCode result_code = 2;</code>
         */
        @Override
        public com.valtetia.im.protobuf.IMBaseDefine.ResultCode getResultCode() {
            // forNumber returns null for a number this enum does not list. That case falls back to
            // RESULTCODE_SUCCESS instead of null, so only hasResultCode tells an unset field apart
            // from that constant.
            com.valtetia.im.protobuf.IMBaseDefine.ResultCode result = com.valtetia.im.protobuf.IMBaseDefine.ResultCode.forNumber(resultCode_);
            return result == null ? com.valtetia.im.protobuf.IMBaseDefine.ResultCode.RESULTCODE_SUCCESS : result;
        }
        /**
         * <pre>
         * 结果码
         * </pre>
         *
         * <code>required ResultCode result_code = 2;</code>
         */
        private void setResultCode(com.valtetia.im.protobuf.IMBaseDefine.ResultCode value) {
            // Null is refused before anything changes, so the presence bit is never set without a
            // value.
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000002;
            // Only the number is stored; getResultCode turns it back into the enum.
            resultCode_ = value.getNumber();
        }
        /**
         * <pre>
         * 结果码
         * </pre>
         *
         * <code>required ResultCode result_code = 2;</code>
         */
        private void clearResultCode() {
            bitField0_ = (bitField0_ & ~0x00000002);
            resultCode_ = 0;
        }

        public static final int JOURNEY_ID_FIELD_NUMBER = 3;
        private int journeyId_;
        /**
         * <pre>
         * 旅程id
         * </pre>
         *
         * <code>required uint32 journey_id = 3;</code>
         */
        @Override
        public boolean hasJourneyId() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        /**
         * <pre>
         * 旅程id
         * </pre>
         *
         * <code>required uint32 journey_id = 3;</code>
         */
        @Override
        public int getJourneyId() {
            return journeyId_;
        }
        /**
         * <pre>
         * 旅程id
         * </pre>
         *
         * <code>required uint32 journey_id = 3;</code>
         */
        private void setJourneyId(int value) {
            // Same presence pattern as setUserId, using bit 0x04.
            bitField0_ |= 0x00000004;
            journeyId_ = value;
        }
        /**
         * <pre>
         * 旅程id
         * </pre>
         *
         * <code>required uint32 journey_id = 3;</code>
         */
        private void clearJourneyId() {
            bitField0_ = (bitField0_ & ~0x00000004);
            journeyId_ = 0;
        }

        public static final int RESULT_TYPE_FIELD_NUMBER = 4;
        /**
         * A plain uint32 with no enum behind it, so any value is accepted and returned as given.
         */
        private int resultType_;
        /**
         * <pre>
         * 解散原因
         * </pre>
         *
         * <code>required uint32 result_type = 4;</code>
         */
        @Override
        public boolean hasResultType() {
            // Bit 0x08 marks the last of the four fields that IS_INITIALIZED requires.
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }
        /**
         * <pre>
         * 解散原因
         * </pre>
         *
         * <code>required uint32 result_type = 4;</code>
         */
        @Override
        public int getResultType() {
            return resultType_;
        }
        /**
         * <pre>
         * 解散原因
         * </pre>
         *
         * <code>required uint32 result_type = 4;</code>
         */
        private void setResultType(int value) {
            bitField0_ |= 0x00000008;
            resultType_ = value;
        }
        /**
         * <pre>
         * 解散原因
         * </pre>
         *
         * <code>required uint32 result_type = 4;</code>
         */
        private void clearResultType() {
            bitField0_ = (bitField0_ & ~0x00000008);
            resultType_ = 0;
        }

        public static final int CUR_USER_ID_LIST_FIELD_NUMBER = 5;
        /**
         * Primitive int list, which avoids boxing. It may be the shared immutable empty list, so
         * every write first goes through ensureCurUserIdListIsMutable.
         */
        private com.google.protobuf.Internal.IntList curUserIdList_;
        /**
         * <pre>
         * 当前该旅程用户id列表
         * </pre>
         *
         * <code>repeated uint32 cur_user_id_list = 5;</code>
         */
        @Override
        public java.util.List<Integer>
        getCurUserIdListList() {
            // Returns the stored list object itself, not a copy.
            return curUserIdList_;
        }
        /**
         * <pre>
         * 当前该旅程用户id列表
         * </pre>
         *
         * <code>repeated uint32 cur_user_id_list = 5;</code>
         */
        @Override
        public int getCurUserIdListCount() {
            return curUserIdList_.size();
        }
        /**
         * <pre>
         * 当前该旅程用户id列表
         * </pre>
         *
         * <code>repeated uint32 cur_user_id_list = 5;</code>
         */
        @Override
        public int getCurUserIdList(int index) {
            // getInt avoids unboxing. An index outside 0 to count minus one makes the list throw.
            return curUserIdList_.getInt(index);
        }
        /**
         * Copy-on-write guard. The constructor's empty list and any list frozen by MAKE_IMMUTABLE
         * report not modifiable, so the first write replaces it with a mutable copy holding the
         * same values. Later writes reuse that copy.
         */
        private void ensureCurUserIdListIsMutable() {
            if (!curUserIdList_.isModifiable()) {
                curUserIdList_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(curUserIdList_);
            }
        }
        /**
         * <pre>
         * 当前该旅程用户id列表
         * </pre>
         *
         * <code>repeated uint32 cur_user_id_list = 5;</code>
         */
        private void setCurUserIdList(
                int index, int value) {
            ensureCurUserIdListIsMutable();
            // setInt only replaces an existing slot, so the index must already exist.
            curUserIdList_.setInt(index, value);
        }
        /**
         * <pre>
         * 当前该旅程用户id列表
         * </pre>
         *
         * <code>repeated uint32 cur_user_id_list = 5;</code>
         */
        private void addCurUserIdList(int value) {
            ensureCurUserIdListIsMutable();
            curUserIdList_.addInt(value);
        }
        /**
         * <pre>
         * 当前该旅程用户id列表
         * </pre>
         *
         * <code>repeated uint32 cur_user_id_list = 5;</code>
         */
        private void addAllCurUserIdList(
                Iterable<? extends Integer> values) {
            ensureCurUserIdListIsMutable();
            // Appends every element of values in iteration order, after the list has been made
            // writable.
            com.google.protobuf.AbstractMessageLite.addAll(
                    values, curUserIdList_);
        }
        /**
         * <pre>
         * 当前该旅程用户id列表
         * </pre>
         *
         * <code>repeated uint32 cur_user_id_list = 5;</code>
         */
        private void clearCurUserIdList() {
            // Swaps in the shared empty list instead of clearing in place, so a list handed out
            // earlier keeps its contents.
            curUserIdList_ = emptyIntList();
        }

        public static final int CHG_USER_ID_LIST_FIELD_NUMBER = 6;
        /**
         * Repeated sub-messages. Unlike the int list, each element is itself checked by
         * IS_INITIALIZED.
         */
        private com.google.protobuf.Internal.ProtobufList<com.valtetia.im.protobuf.IMBaseDefine.IMUserBaseInfo> chgUserIdList_;
        /**
         * <pre>
         * 发生关系变化的用户id列表
         * </pre>
         *
         * <code>repeated IMUserBaseInfo chg_user_id_list = 6;</code>
         */
        @Override
        public java.util.List<com.valtetia.im.protobuf.IMBaseDefine.IMUserBaseInfo> getChgUserIdListList() {
            return chgUserIdList_;
        }
        /**
         * <pre>
         * 发生关系变化的用户id列表
         * </pre>
         *
         * <code>repeated IMUserBaseInfo chg_user_id_list = 6;</code>
         */
        public java.util.List<? extends com.valtetia.im.protobuf.IMBaseDefine.IMUserBaseInfoOrBuilder>
        getChgUserIdListOrBuilderList() {
            // Returns the same list object as getChgUserIdListList, only typed as the OrBuilder
            // view.
            return chgUserIdList_;
        }
        /**
         * <pre>
         * 发生关系变化的用户id列表
         * </pre>
         *
         * <code>repeated IMUserBaseInfo chg_user_id_list = 6;</code>
         */
        @Override
        public int getChgUserIdListCount() {
            return chgUserIdList_.size();
        }
        /**
         * <pre>
         * 发生关系变化的用户id列表
         * </pre>
         *
         * <code>repeated IMUserBaseInfo chg_user_id_list = 6;</code>
         */
        @Override
        public com.valtetia.im.protobuf.IMBaseDefine.IMUserBaseInfo getChgUserIdList(int index) {
            return chgUserIdList_.get(index);
        }
        /**
         * <pre>
         * 发生关系变化的用户id列表
         * </pre>
         *
         * <code>repeated IMUserBaseInfo chg_user_id_list = 6;</code>
         */
        public com.valtetia.im.protobuf.IMBaseDefine.IMUserBaseInfoOrBuilder getChgUserIdListOrBuilder(
                int index) {
            return chgUserIdList_.get(index);
        }
        private void ensureChgUserIdListIsMutable() {
            if (!chgUserIdList_.isModifiable()) {
                chgUserIdList_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(chgUserIdList_);
            }
        }
        /**
         * <pre>
         * 发生关系变化的用户id列表
         * </pre>
         *
         * <code>repeated IMUserBaseInfo chg_user_id_list = 6;</code>
         */
        private void setChgUserIdList(
                int index, com.valtetia.im.protobuf.IMBaseDefine.IMUserBaseInfo value) {
            // Null elements are refused before the list is copied, so a failed call leaves the
            // list unchanged.
            if (value == null) {
                throw new NullPointerException();
            }
            ensureChgUserIdListIsMutable();
            chgUserIdList_.set(index, value);
        }
        /**
         * <pre>
         * 发生关系变化的用户id列表
         * </pre>
         *
         * <code>repeated IMUserBaseInfo chg_user_id_list = 6;</code>
         */
        private void setChgUserIdList(
                int index, com.valtetia.im.protobuf.IMBaseDefine.IMUserBaseInfo.Builder builderForValue) {
            ensureChgUserIdListIsMutable();
            // builderForValue.build() runs here, so that builder must hold every required field of
            // IMUserBaseInfo or build throws.
            chgUserIdList_.set(index, builderForValue.build());
        }
        /**
         * <pre>
         * 发生关系变化的用户id列表
         * </pre>
         *
         * <code>repeated IMUserBaseInfo chg_user_id_list = 6;</code>
         */
        private void addChgUserIdList(com.valtetia.im.protobuf.IMBaseDefine.IMUserBaseInfo value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureChgUserIdListIsMutable();
            chgUserIdList_.add(value);
        }
        /**
         * <pre>
         * 发生关系变化的用户id列表
         * </pre>
         *
         * <code>repeated IMUserBaseInfo chg_user_id_list = 6;</code>
         */
        private void addChgUserIdList(
                int index, com.valtetia.im.protobuf.IMBaseDefine.IMUserBaseInfo value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureChgUserIdListIsMutable();
            // Inserts at index and shifts later elements right; an index equal to the count
            // appends.
            chgUserIdList_.add(index, value);
        }
        /**
         * <pre>
         * 发生关系变化的用户id列表
         * </pre>
         *
         * <code>repeated IMUserBaseInfo chg_user_id_list = 6;</code>
         */
        private void addChgUserIdList(
                com.valtetia.im.protobuf.IMBaseDefine.IMUserBaseInfo.Builder builderForValue) {
            ensureChgUserIdListIsMutable();
            chgUserIdList_.add(builderForValue.build());
        }
        /**
         * <pre>
         * 发生关系变化的用户id列表
         * </pre>
         *
         * <code>repeated IMUserBaseInfo chg_user_id_list = 6;</code>
         */
        private void addChgUserIdList(
                int index, com.valtetia.im.protobuf.IMBaseDefine.IMUserBaseInfo.Builder builderForValue) {
            ensureChgUserIdListIsMutable();
            chgUserIdList_.add(index, builderForValue.build());
        }
        /**
         * <pre>
         * 发生关系变化的用户id列表
         * </pre>
         *
         * <code>repeated IMUserBaseInfo chg_user_id_list = 6;</code>
         */
        private void addAllChgUserIdList(
                Iterable<? extends com.valtetia.im.protobuf.IMBaseDefine.IMUserBaseInfo> values) {
            ensureChgUserIdListIsMutable();
            com.google.protobuf.AbstractMessageLite.addAll(
                    values, chgUserIdList_);
        }
        /**
         * <pre>
         * 发生关系变化的用户id列表
         * </pre>
         *
         * <code>repeated IMUserBaseInfo chg_user_id_list = 6;</code>
         */
        private void clearChgUserIdList() {
            // Replaced by the shared empty list, as in clearCurUserIdList.
            chgUserIdList_ = emptyProtobufList();
        }
        /**
         * <pre>
         * 发生关系变化的用户id列表
         * </pre>
         *
         * <code>repeated IMUserBaseInfo chg_user_id_list = 6;</code>
         */
        private void removeChgUserIdList(int index) {
            ensureChgUserIdListIsMutable();
            // Removes the element and shifts later ones left. The copy comes first because a
            // frozen list cannot be changed.
            chgUserIdList_.remove(index);
        }

        /**
         * Field 20 rather than 7, so its tag takes two bytes on the wire.
         */
        public static final int ATTACH_DATA_FIELD_NUMBER = 20;
        /**
         * Never null: it starts as ByteString.EMPTY and setAttachData refuses null.
         */
        private com.google.protobuf.ByteString attachData_;
        /**
         * <pre>
         * 附加数据
         * </pre>
         *
         * <code>optional bytes attach_data = 20;</code>
         */
        @Override
        public boolean hasAttachData() {
            // Bit 0x10. Apart from the lists, this is the only field IS_INITIALIZED does not
            // require.
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }
        /**
         * <pre>
         * 附加数据
         * </pre>
         *
         * <code>optional bytes attach_data = 20;</code>
         */
        @Override
        public com.google.protobuf.ByteString getAttachData() {
            return attachData_;
        }
        /**
         * <pre>
         * 附加数据
         * </pre>
         *
         * <code>optional bytes attach_data = 20;</code>
         */
        private void setAttachData(com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000010;
            attachData_ = value;
        }
        /**
         * <pre>
         * 附加数据
         * </pre>
         *
         * <code>optional bytes attach_data = 20;</code>
         */
        private void clearAttachData() {
            bitField0_ = (bitField0_ & ~0x00000010);
            // Resets to the default instance's value, which the constructor set to
            // ByteString.EMPTY, so getAttachData stays non-null after clearing.
            attachData_ = getDefaultInstance().getAttachData();
        }

        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws java.io.IOException {
            // Fields go out in number order, and each scalar only if its presence bit is set. An
            // unset required field is simply left out here; completeness is checked separately by
            // IS_INITIALIZED.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeUInt32(1, userId_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeEnum(2, resultCode_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeUInt32(3, journeyId_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeUInt32(4, resultType_);
            }
            // Each int is written under its own tag 40 (field 5, varint) rather than packed. The
            // parser accepts both this form and the packed form.
            for (int i = 0; i < curUserIdList_.size(); i++) {
                output.writeUInt32(5, curUserIdList_.getInt(i));
            }
            for (int i = 0; i < chgUserIdList_.size(); i++) {
                // Each element is written with its own tag and length prefix under field 6.
                output.writeMessage(6, chgUserIdList_.get(i));
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeBytes(20, attachData_);
            }
            // Fields kept from parsing that this message does not know are written back unchanged.
            // This includes result_code numbers the enum does not list.
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // -1 means the size has not been computed yet. Nothing in this class resets the cache,
            // so the value reflects the fields at the first call.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeUInt32Size(1, userId_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeEnumSize(2, resultCode_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeUInt32Size(3, journeyId_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeUInt32Size(4, resultType_);
            }
            {
                int dataSize = 0;
                for (int i = 0; i < curUserIdList_.size(); i++) {
                    dataSize += com.google.protobuf.CodedOutputStream
                            .computeUInt32SizeNoTag(curUserIdList_.getInt(i));
                }
                size += dataSize;
                // Adds one tag byte per element, because tag 40 fits in one varint byte. Example:
                // values 1 and 300 take 1 and 2 data bytes, plus 2 tag bytes, which gives 5.
                size += 1 * getCurUserIdListList().size();
            }
            for (int i = 0; i < chgUserIdList_.size(); i++) {
                // computeMessageSize counts the tag, the length prefix and the element's own
                // serialized size.
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(6, chgUserIdList_.get(i));
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                // Counts the two-byte tag for field 20, the length varint and the bytes. An empty
                // payload that was set still costs 3 bytes.
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(20, attachData_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Every overload hands DEFAULT_INSTANCE to the library as the prototype. The library
         * builds a fresh instance through NEW_MUTABLE_INSTANCE, fills it through
         * MERGE_FROM_STREAM, and throws InvalidProtocolBufferException if a required field is
         * missing.
         */
        public static IMJourneyDestroyInternalRsp parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static IMJourneyDestroyInternalRsp parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static IMJourneyDestroyInternalRsp parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static IMJourneyDestroyInternalRsp parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static IMJourneyDestroyInternalRsp parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static IMJourneyDestroyInternalRsp parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * Reads a varint length prefix and then exactly that many bytes, so several messages can
         * follow each other on one stream. It returns null if the stream is already at its end.
         */
        public static IMJourneyDestroyInternalRsp parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static IMJourneyDestroyInternalRsp parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * Reading continues from the CodedInputStream's current position.
         */
        public static IMJourneyDestroyInternalRsp parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static IMJourneyDestroyInternalRsp parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * toBuilder on the default instance gives a builder over an empty message. The four
         * required fields must be set before build.
         */
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(IMJourneyDestroyInternalRsp prototype) {
            // Starts from empty and merges prototype in, which copies its set scalars and appends
            // its list elements.
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Single entry point the protobuf-lite runtime uses instead of reflection. Each
         * MethodToInvoke case does one job: creating, checking, freezing, merging or parsing. Any
         * value not handled here throws UnsupportedOperationException.
         */
        @Override
        @SuppressWarnings("unchecked")
        protected final Object dynamicMethod(
                com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    // Parsing and builders use this to get a new instance whose fields are all at
                    // their empty values.
                    return new IMJourneyDestroyInternalRsp();
                }
                case IS_INITIALIZED: {
                    // A non-null marker (DEFAULT_INSTANCE) means complete and null means
                    // incomplete. A cached byte answers either way at once.
                    byte isInitialized = memoizedIsInitialized;
                    if (isInitialized == 1) return DEFAULT_INSTANCE;
                    if (isInitialized == 0) return null;

                    // arg0 says whether to cache the result. When it is false, a negative answer
                    // is returned without being remembered, so a message still being filled can be
                    // checked again later.
                    boolean shouldMemoize = ((Boolean) arg0).booleanValue();
                    // The four required scalars are checked by their presence bits, so a field set
                    // to 0 passes and one never set fails.
                    if (!hasUserId()) {
                        if (shouldMemoize) {
                            memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                    if (!hasResultCode()) {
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
                    // Example: with bitField0_ at 0x07 the first three checks pass and this one
                    // fails, because bit 0x08 is missing.
                    if (!hasResultType()) {
                        if (shouldMemoize) {
                            memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                    // Every IMUserBaseInfo element must also be complete. cur_user_id_list and
                    // attach_data impose no condition.
                    for (int i = 0; i < getChgUserIdListCount(); i++) {
                        if (!getChgUserIdList(i).isInitialized()) {
                            if (shouldMemoize) {
                                memoizedIsInitialized = 0;
                            }
                            return null;
                        }
                    }
                    // A positive result is cached only here, after every check has passed.
                    if (shouldMemoize) {
                        memoizedIsInitialized = 1;
                    }
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Freezes both lists in place, so any later write must copy first. The scalars
                    // need no step, because only private setters change them.
                    curUserIdList_.makeImmutable();
                    chgUserIdList_.makeImmutable();
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    // arg0 is the visitor that decides how each pair of values combines, and arg1
                    // is the other message. Each field takes the visitor's result, so the same
                    // code serves merging and comparing.
                    Visitor visitor = (Visitor) arg0;
                    IMJourneyDestroyInternalRsp other = (IMJourneyDestroyInternalRsp) arg1;
                    userId_ = visitor.visitInt(hasUserId(), userId_,
                            other.hasUserId(), other.userId_);
                    resultCode_ = visitor.visitInt(hasResultCode(), resultCode_,
                            other.hasResultCode(), other.resultCode_);
                    journeyId_ = visitor.visitInt(hasJourneyId(), journeyId_,
                            other.hasJourneyId(), other.journeyId_);
                    resultType_ = visitor.visitInt(hasResultType(), resultType_,
                            other.hasResultType(), other.resultType_);
                    // For a merge the visitor appends other's elements to this list.
                    curUserIdList_ = visitor.visitIntList(curUserIdList_, other.curUserIdList_);
                    chgUserIdList_= visitor.visitList(chgUserIdList_, other.chgUserIdList_);
                    attachData_ = visitor.visitByteString(hasAttachData(), attachData_,
                            other.hasAttachData(), other.attachData_);
                    // Only a merge unions the presence bits, so a field set in other becomes
                    // present here. Other visitors leave the bits alone.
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
                            // Each tag is the field number times 8 plus the wire type; for
                            // example, field 3 as a varint is 3*8+0 = 24. A tag of 0 means the
                            // input has ended.
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                default: {
                                    // Unknown fields are kept so writeTo can emit them again. The
                                    // loop ends when parseUnknownField returns false, which it
                                    // does for an end-group tag.
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                                }
                                case 8: {
                                    bitField0_ |= 0x00000001;
                                    userId_ = input.readUInt32();
                                    break;
                                }
                                case 16: {
                                    int rawValue = input.readEnum();
                                    // A number this ResultCode does not list is kept as an unknown
                                    // varint for field 2 rather than stored. hasResultCode then
                                    // stays false, and IS_INITIALIZED fails unless a later tag 16
                                    // brings a listed number.
                                    if (com.valtetia.im.protobuf.IMBaseDefine.ResultCode.forNumber(rawValue) == null) {
                                        super.mergeVarintField(2, rawValue);
                                    } else {
                                        bitField0_ |= 0x00000002;
                                        resultCode_ = rawValue;
                                    }
                                    break;
                                }
                                case 24: {
                                    bitField0_ |= 0x00000004;
                                    journeyId_ = input.readUInt32();
                                    break;
                                }
                                case 32: {
                                    bitField0_ |= 0x00000008;
                                    resultType_ = input.readUInt32();
                                    break;
                                }
                                // Field 5 unpacked carries one value per tag. The list is copied
                                // first if it is frozen or still the shared empty one.
                                case 40: {
                                    if (!curUserIdList_.isModifiable()) {
                                        curUserIdList_ =
                                                com.google.protobuf.GeneratedMessageLite.mutableCopy(curUserIdList_);
                                    }
                                    curUserIdList_.addInt(input.readUInt32());
                                    break;
                                }
                                case 42: {
                                    // Field 5 packed (5*8+2 = 42) is a length followed by
                                    // back-to-back varints. pushLimit bounds reading to that
                                    // length, and popLimit restores the outer bound afterwards.
                                    int length = input.readRawVarint32();
                                    int limit = input.pushLimit(length);
                                    // The copy is skipped for an empty packed run, so the shared
                                    // empty list is not replaced needlessly.
                                    if (!curUserIdList_.isModifiable() &&
                                            input.getBytesUntilLimit() > 0) {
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
                                    // Field 6 (6*8+2 = 50): each occurrence is parsed as one
                                    // IMUserBaseInfo with the same extension registry and appended
                                    // to the list.
                                    if (!chgUserIdList_.isModifiable()) {
                                        chgUserIdList_ =
                                                com.google.protobuf.GeneratedMessageLite.mutableCopy(chgUserIdList_);
                                    }
                                    chgUserIdList_.add(
                                            input.readMessage(com.valtetia.im.protobuf.IMBaseDefine.IMUserBaseInfo.parser(), extensionRegistry));
                                    break;
                                }
                                // Field 20 (20*8+2 = 162, a two-byte tag). A later occurrence
                                // replaces the earlier value rather than appending to it.
                                case 162: {
                                    bitField0_ |= 0x00000010;
                                    attachData_ = input.readBytes();
                                    break;
                                }
                            }
                        }
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        // dynamicMethod cannot throw checked exceptions, so parse errors are
                        // wrapped in RuntimeException, with this partly filled message attached.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (java.io.IOException e) {
                        // Other I/O errors are first turned into InvalidProtocolBufferException
                        // carrying the same message text, so only one exception type is wrapped.
                        throw new RuntimeException(
                                new com.google.protobuf.InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // MERGE_FROM_STREAM has no return of its own. After a normal end of input, control
                // falls through to this case and returns DEFAULT_INSTANCE.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked creation. PARSER is volatile, so the unlocked first read is
                    // valid, the lock is taken only until a parser exists, and at most one parser
                    // is ever created.
                    if (PARSER == null) {    synchronized (IMJourneyDestroyInternalRsp.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }


        /**
         * Shared empty instance used as the prototype for every parse and every newBuilder call.
         */
        private static final IMJourneyDestroyInternalRsp DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new IMJourneyDestroyInternalRsp();
            // Freezing it when the class loads means nothing can add to its lists. No presence
            // bits are set on it.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static IMJourneyDestroyInternalRsp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<IMJourneyDestroyInternalRsp> PARSER;

        public static com.google.protobuf.Parser<IMJourneyDestroyInternalRsp> parser() {
            // getParserForType goes through GET_PARSER, so every caller shares the one lazily
            // created PARSER.
            return DEFAULT_INSTANCE.getParserForType();
        }
    }


    /**
     * Read-only view of the message's fields, implemented by the message itself. The has methods
     * cover the four required scalars and attach_data, while the repeated fields offer a count and
     * index access in place of presence.
     */
    public interface IMJourneyDestroyInternalRspOrBuilder extends
            com.google.protobuf.MessageLiteOrBuilder {

        /**
         * <pre>
         * 用户id
         * </pre>
         *
         * <code>required uint32 user_id = 1;</code>
         */
        boolean hasUserId();
        /**
         * <pre>
         * 用户id
         * </pre>
         *
         * <code>required uint32 user_id = 1;</code>
         */
        int getUserId();

        /**
         * <pre>
         * 结果码
         * </pre>
         *
         * <code>required ResultCode result_code = 2;</code>
         */
        boolean hasResultCode();
        /**
         * <pre>
         * 结果码
         * </pre>
         *
         * <code>required ResultCode result_code = 2;</code>
         */
        com.valtetia.im.protobuf.IMBaseDefine.ResultCode getResultCode();

        /**
         * <pre>
         * 旅程id
         * </pre>
         *
         * <code>required uint32 journey_id = 3;</code>
         */
        boolean hasJourneyId();
        /**
         * <pre>
         * 旅程id
         * </pre>
         *
         * <code>required uint32 journey_id = 3;</code>
         */
        int getJourneyId();

        /**
         * <pre>
         * 解散原因
         * </pre>
         *
         * <code>required uint32 result_type = 4;</code>
         */
        boolean hasResultType();
        /**
         * <pre>
         * 解散原因
         * </pre>
         *
         * <code>required uint32 result_type = 4;</code>
         */
        int getResultType();

        /**
         * <pre>
         * 当前该旅程用户id列表
         * </pre>
         *
         * <code>repeated uint32 cur_user_id_list = 5;</code>
         */
        java.util.List<Integer> getCurUserIdListList();
        /**
         * <pre>
         * 当前该旅程用户id列表
         * </pre>
         *
         * <code>repeated uint32 cur_user_id_list = 5;</code>
         */
        int getCurUserIdListCount();
        /**
         * <pre>
         * 当前该旅程用户id列表
         * </pre>
         *
         * <code>repeated uint32 cur_user_id_list = 5;</code>
         */
        int getCurUserIdList(int index);

        /**
         * <pre>
         * 发生关系变化的用户id列表
         * </pre>
         *
         * <code>repeated IMUserBaseInfo chg_user_id_list = 6;</code>
         */
        java.util.List<com.valtetia.im.protobuf.IMBaseDefine.IMUserBaseInfo>
        getChgUserIdListList();
        /**
         * <pre>
         * 发生关系变化的用户id列表
         * </pre>
         *
         * <code>repeated IMUserBaseInfo chg_user_id_list = 6;</code>
         */
        com.valtetia.im.protobuf.IMBaseDefine.IMUserBaseInfo getChgUserIdList(int index);
        /**
         * <pre>
         * 发生关系变化的用户id列表
         * </pre>
         *
         * <code>repeated IMUserBaseInfo chg_user_id_list = 6;</code>
         */
        int getChgUserIdListCount();

        /**
         * <pre>
         * 附加数据
         * </pre>
         *
         * <code>optional bytes attach_data = 20;</code>
         */
        boolean hasAttachData();
        /**
         * <pre>
         * 附加数据
         * </pre>
         *
         * <code>optional bytes attach_data = 20;</code>
         */
        com.google.protobuf.ByteString getAttachData();
    }
}
