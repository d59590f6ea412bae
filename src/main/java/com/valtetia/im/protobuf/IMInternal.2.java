/*
 * Defines one protocol-buffer message and its builder: a result code, four unsigned 32-bit
 * numbers, a repeated list of user IDs and an optional byte payload. Whether each singular field
 * is present is kept in one bit of bitField0_. The has-methods read that bit, the setters and the
 * stream parser set it, the clear-methods drop it, and writeTo and getSerializedSize check it to
 * decide what goes on the wire. A Builder changes a private copy of the message through the
 * message's private setters. The protobuf-lite runtime drives parsing, merging, freezing and the
 * required-field checks by calling dynamicMethod with a MethodToInvoke code. A frozen
 * DEFAULT_INSTANCE seeds every builder and parse.
 */
package com.valtetia.im.protobuf;

/**
 * Acts only as a container: it holds the nested read interface and message class and has no state
 * or behaviour of its own.
 */
public final class IMInternal {


    /**
     * Read-only view shared by the message and its Builder, so callers can read fields from either
     * one without knowing which they hold.
     */
    public interface IMJourneyRefuseBeTakenInternalRspOrBuilder extends
            com.google.protobuf.MessageLiteOrBuilder {

        /**
        * <pre>
        *result
        * </pre>
        *
        * <code>required .imlib.ResultCode result_code = 1;</code>
        */
        boolean hasResultCode();
        /**
        * <pre>
        *result
        * </pre>
        *
        * <code>required .imlib.ResultCode result_code = 1;</code>
        */
        com.valtetia.im.protobuf.IMBaseDefine.ResultCode getResultCode();

        /**
         * <pre>
         *用户ID
         * </pre>
         *
         * <code>required uint32 user_id = 2;</code>
         */
        boolean hasUserId();
        /**
         * <pre>
         *用户ID
         * </pre>
         *
         * <code>required uint32 user_id = 2;</code>
         */
        int getUserId();

        /**
         * <pre>
         *请求id
         * </pre>
         *
         * <code>required uint32 journey_id = 3;</code>
         */
        boolean hasJourneyId();
        /**
         * <pre>
         *请求id
         * </pre>
         *
         * <code>required uint32 journey_id = 3;</code>
         */
        int getJourneyId();

        /**
         * <pre>
         *司机ID
         * </pre>
         *
         * <code>required uint32 driver_id = 4;</code>
         */
        boolean hasDriverId();
        /**
         * <pre>
         *司机ID
         * </pre>
         *
         * <code>required uint32 driver_id = 4;</code>
         */
        int getDriverId();

        /**
         * <pre>
         *变更类型
         * </pre>
         *
         * <code>required uint32 change_type = 5;</code>
         */
        boolean hasChangeType();
        /**
         * <pre>
         *变更类型
         * </pre>
         *
         * <code>required uint32 change_type = 5;</code>
         */
        int getChangeType();

        /**
         * <pre>
         *当前顺路列表
         * </pre>
         *
         * <code>repeated uint32 cur_user_id_list = 6;</code>
         */
        java.util.List<Integer> getCurUserIdListList();
        /**
         * <pre>
         *当前顺路列表
         * </pre>
         *
         * <code>repeated uint32 cur_user_id_list = 6;</code>
         */
        int getCurUserIdListCount();
        /**
         * <pre>
         *当前顺路列表
         * </pre>
         *
         * <code>repeated uint32 cur_user_id_list = 6;</code>
         */
        int getCurUserIdList(int index);

        /**
         * <pre>
         *附加数据，无
         * </pre>
         *
         * <code>optional bytes attach_data = 20;</code>
         */
        boolean hasAttachData();
        /**
         * <pre>
         *附加数据，无
         * </pre>
         *
         * <code>optional bytes attach_data = 20;</code>
         */
        com.google.protobuf.ByteString getAttachData();
    }
    /**
     * Immutable message once built or parsed: every mutator is private and is reached only through
     * Builder, which works on a copy. The runtime freezes the repeated list through
     * MAKE_IMMUTABLE. The serialized size and the initialization result are cached on the
     * instance, which is only valid because a finished message no longer changes.
     */
    public  static final class IMJourneyRefuseBeTakenInternalRsp extends
            com.google.protobuf.GeneratedMessageLite<
                    IMJourneyRefuseBeTakenInternalRsp, IMJourneyRefuseBeTakenInternalRsp.Builder> implements
            IMJourneyRefuseBeTakenInternalRspOrBuilder {
        /**
         * Private so instances come only from DEFAULT_INSTANCE, NEW_MUTABLE_INSTANCE and builders.
         * The list and bytes start as empty values rather than null, so the getters never return
         * null, even for a message with nothing set.
         */
        private IMJourneyRefuseBeTakenInternalRsp() {
            curUserIdList_ = emptyIntList();
            attachData_ = com.google.protobuf.ByteString.EMPTY;
        }
        /**
         * Presence bits for the singular fields: 0x01 result code, 0x02 user ID, 0x04 journey ID,
         * 0x08 driver ID, 0x10 change type, 0x20 attach data. The repeated list has no bit;
         * whether it is present is just whether its size is zero.
         */
        private int bitField0_;
        /**
         * Cached outcome of the IS_INITIALIZED check: -1 means not yet computed, 0 means a
         * required field is missing, and 1 means all five required fields are set.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * Field numbers match the wire tags the parser switches on: tag = number << 3 | wire type.
         * For example, field 1 as a varint is 1 << 3 | 0 = 8.
         */
        public static final int RESULT_CODE_FIELD_NUMBER = 1;
        /**
         * Holds the enum's numeric value rather than the enum object, so it can stay 0 when unset
         * and is turned back into the enum only in getResultCode.
         */
        private int resultCode_;
        /**
        * <pre>
        *result
        * </pre>
        *
        * <code>required .imlib.ResultCode result_code = 1;</code>
        */
        public boolean hasResultCode() {
            // Reports whether the field was set, which a stored value cannot tell: a result code
            // explicitly set to number 0 and an unset one both hold 0 here.
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        /**
        * <pre>
        *result
        * </pre>
        *
        * <code>required .imlib.ResultCode result_code = 1;</code>
        */
        public com.valtetia.im.protobuf.IMBaseDefine.ResultCode getResultCode() {
            // forNumber returns null when resultCode_ matches no ResultCode constant. Fallback
            // path: a number the enum does not define makes this getter report RESULTCODE_SUCCESS
            // instead of null.
            com.valtetia.im.protobuf.IMBaseDefine.ResultCode result = com.valtetia.im.protobuf.IMBaseDefine.ResultCode.forNumber(resultCode_);
            return result == null ? com.valtetia.im.protobuf.IMBaseDefine.ResultCode.RESULTCODE_SUCCESS : result;
        }
        /**
        * <pre>
        *result
        * </pre>
        *
        * <code>required .imlib.ResultCode result_code = 1;</code>
        */
        private void setResultCode(com.valtetia.im.protobuf.IMBaseDefine.ResultCode value) {
            // Rejects null before touching state, so a failed call leaves both the presence bit
            // and the stored number unchanged.
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000001;
            // Stores only the number; the enum instance itself is not kept.
            resultCode_ = value.getNumber();
            
        }
        /**
        * <pre>
        *result
        * </pre>
        *
        * <code>required .imlib.ResultCode result_code = 1;</code>
        */
        private void clearResultCode() {
            // Clears the presence bit first and then zeroes the value, so hasResultCode turns
            // false and writeTo stops emitting field 1.
            bitField0_ = (bitField0_ & ~0x00000001);
            resultCode_ = 0;
        }

        public static final int USER_ID_FIELD_NUMBER = 2;
        /**
         * A uint32 on the wire is held in a Java int, so values above 2147483647 read back as
         * negative numbers; the bits are unchanged, and writeUInt32 emits them as unsigned.
         */
        private int userId_;
        /**
         * <pre>
         *用户ID
         * </pre>
         *
         * <code>required uint32 user_id = 2;</code>
         */
        public boolean hasUserId() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        /**
         * <pre>
         *用户ID
         * </pre>
         *
         * <code>required uint32 user_id = 2;</code>
         */
        public int getUserId() {
            return userId_;
        }
        /**
         * <pre>
         *用户ID
         * </pre>
         *
         * <code>required uint32 user_id = 2;</code>
         */
        private void setUserId(int value) {
            // Raises the presence bit even when value is 0, so an explicit zero is still written
            // to the wire and still satisfies the required-field check.
            bitField0_ |= 0x00000002;
            userId_ = value;
        }
        /**
         * <pre>
         *用户ID
         * </pre>
         *
         * <code>required uint32 user_id = 2;</code>
         */
        private void clearUserId() {
            // Dropping the bit also makes the message fail IS_INITIALIZED until the field is set
            // again, because user_id is required.
            bitField0_ = (bitField0_ & ~0x00000002);
            userId_ = 0;
        }

        public static final int JOURNEY_ID_FIELD_NUMBER = 3;
        private int journeyId_;
        /**
         * <pre>
         *请求id
         * </pre>
         *
         * <code>required uint32 journey_id = 3;</code>
         */
        public boolean hasJourneyId() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        /**
         * <pre>
         *请求id
         * </pre>
         *
         * <code>required uint32 journey_id = 3;</code>
         */
        public int getJourneyId() {
            return journeyId_;
        }
        /**
         * <pre>
         *请求id
         * </pre>
         *
         * <code>required uint32 journey_id = 3;</code>
         */
        private void setJourneyId(int value) {
            // Same pattern as the other required uint32 fields: set bit 0x04, then store the raw
            // int.
            bitField0_ |= 0x00000004;
            journeyId_ = value;
        }
        /**
         * <pre>
         *请求id
         * </pre>
         *
         * <code>required uint32 journey_id = 3;</code>
         */
        private void clearJourneyId() {
            bitField0_ = (bitField0_ & ~0x00000004);
            journeyId_ = 0;
        }

        public static final int DRIVER_ID_FIELD_NUMBER = 4;
        private int driverId_;
        /**
         * <pre>
         *司机ID
         * </pre>
         *
         * <code>required uint32 driver_id = 4;</code>
         */
        public boolean hasDriverId() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }
        /**
         * <pre>
         *司机ID
         * </pre>
         *
         * <code>required uint32 driver_id = 4;</code>
         */
        public int getDriverId() {
            return driverId_;
        }
        /**
         * <pre>
         *司机ID
         * </pre>
         *
         * <code>required uint32 driver_id = 4;</code>
         */
        private void setDriverId(int value) {
            // Sets presence bit 0x08; any int is accepted, and negative values stand for uint32
            // values above 2^31 - 1.
            bitField0_ |= 0x00000008;
            driverId_ = value;
        }
        /**
         * <pre>
         *司机ID
         * </pre>
         *
         * <code>required uint32 driver_id = 4;</code>
         */
        private void clearDriverId() {
            bitField0_ = (bitField0_ & ~0x00000008);
            driverId_ = 0;
        }

        public static final int CHANGE_TYPE_FIELD_NUMBER = 5;
        private int changeType_;
        /**
         * <pre>
         *变更类型
         * </pre>
         *
         * <code>required uint32 change_type = 5;</code>
         */
        public boolean hasChangeType() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }
        /**
         * <pre>
         *变更类型
         * </pre>
         *
         * <code>required uint32 change_type = 5;</code>
         */
        public int getChangeType() {
            return changeType_;
        }
        /**
         * <pre>
         *变更类型
         * </pre>
         *
         * <code>required uint32 change_type = 5;</code>
         */
        private void setChangeType(int value) {
            // Sets presence bit 0x10; the number is stored as-is, and nothing here checks it
            // against any set of allowed change types.
            bitField0_ |= 0x00000010;
            changeType_ = value;
        }
        /**
         * <pre>
         *变更类型
         * </pre>
         *
         * <code>required uint32 change_type = 5;</code>
         */
        private void clearChangeType() {
            bitField0_ = (bitField0_ & ~0x00000010);
            changeType_ = 0;
        }

        public static final int CUR_USER_ID_LIST_FIELD_NUMBER = 6;
        /**
         * Repeated uint32 values in insertion order; duplicates and zeros are kept as given.
         * Before mutation the list may be the shared empty list or a frozen one, which is why
         * every writer goes through ensureCurUserIdListIsMutable.
         */
        private com.google.protobuf.Internal.IntList curUserIdList_;
        /**
         * <pre>
         *当前顺路列表
         * </pre>
         *
         * <code>repeated uint32 cur_user_id_list = 6;</code>
         */
        public java.util.List<Integer>
        getCurUserIdListList() {
            // Returns the internal list itself, not a copy; once the message is frozen by
            // MAKE_IMMUTABLE, this list no longer accepts changes.
            return curUserIdList_;
        }
        /**
         * <pre>
         *当前顺路列表
         * </pre>
         *
         * <code>repeated uint32 cur_user_id_list = 6;</code>
         */
        public int getCurUserIdListCount() {
            // An empty list gives 0, and in that case neither writeTo nor getSerializedSize
            // produces any bytes for field 6.
            return curUserIdList_.size();
        }
        /**
         * <pre>
         *当前顺路列表
         * </pre>
         *
         * <code>repeated uint32 cur_user_id_list = 6;</code>
         */
        public int getCurUserIdList(int index) {
            // index must lie in 0..count-1; the list's own bounds check handles anything outside
            // that range.
            return curUserIdList_.getInt(index);
        }
        /**
         * Copy-on-first-write: a frozen or shared list is replaced by a modifiable copy holding
         * the same elements, so lists already handed out are never changed in place.
         */
        private void ensureCurUserIdListIsMutable() {
            if (!curUserIdList_.isModifiable()) {
                curUserIdList_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(curUserIdList_);
            }
        }
        /**
         * <pre>
         *当前顺路列表
         * </pre>
         *
         * <code>repeated uint32 cur_user_id_list = 6;</code>
         */
        private void setCurUserIdList(
                int index, int value) {
            ensureCurUserIdListIsMutable();
            // Replaces an existing element only; index must already be within the list, so this
            // never makes the list longer.
            curUserIdList_.setInt(index, value);
        }
        /**
         * <pre>
         *当前顺路列表
         * </pre>
         *
         * <code>repeated uint32 cur_user_id_list = 6;</code>
         */
        private void addCurUserIdList(int value) {
            ensureCurUserIdListIsMutable();
            // Appends at the end, so repeated calls keep the order in which values were added, and
            // that is the order writeTo emits them in.
            curUserIdList_.addInt(value);
        }
        /**
         * <pre>
         *当前顺路列表
         * </pre>
         *
         * <code>repeated uint32 cur_user_id_list = 6;</code>
         */
        private void addAllCurUserIdList(
                Iterable<? extends Integer> values) {
            ensureCurUserIdListIsMutable();
            // Appends every element of values in iteration order after the list has been made
            // modifiable.
            com.google.protobuf.AbstractMessageLite.addAll(
                    values, curUserIdList_);
        }
        /**
         * <pre>
         *当前顺路列表
         * </pre>
         *
         * <code>repeated uint32 cur_user_id_list = 6;</code>
         */
        private void clearCurUserIdList() {
            // Swaps in a fresh empty list instead of clearing in place, so a frozen list that
            // other code may still hold is left untouched.
            curUserIdList_ = emptyIntList();
        }

        public static final int ATTACH_DATA_FIELD_NUMBER = 20;
        /**
         * Opaque payload for field 20; it is never interpreted here, only stored, measured and
         * written.
         */
        private com.google.protobuf.ByteString attachData_;
        /**
         * <pre>
         *附加数据，无
         * </pre>
         *
         * <code>optional bytes attach_data = 20;</code>
         */
        public boolean hasAttachData() {
            // Needed because an explicitly set empty payload and an unset one both hold an empty
            // ByteString; only this bit tells them apart.
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }
        /**
         * <pre>
         *附加数据，无
         * </pre>
         *
         * <code>optional bytes attach_data = 20;</code>
         */
        public com.google.protobuf.ByteString getAttachData() {
            return attachData_;
        }
        /**
         * <pre>
         *附加数据，无
         * </pre>
         *
         * <code>optional bytes attach_data = 20;</code>
         */
        private void setAttachData(com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000020;
            // Keeps the reference it is given. A ByteString cannot be changed after it is made, so
            // sharing it with the caller is fine.
            attachData_ = value;
        }
        /**
         * <pre>
         *附加数据，无
         * </pre>
         *
         * <code>optional bytes attach_data = 20;</code>
         */
        private void clearAttachData() {
            bitField0_ = (bitField0_ & ~0x00000020);
            // Restores the empty value the constructor gave DEFAULT_INSTANCE, which keeps a
            // cleared field equal to a never-set one.
            attachData_ = getDefaultInstance().getAttachData();
        }

        /**
         * Emits fields in ascending field-number order, and only the singular fields whose
         * presence bit is set. The byte count it produces must match what getSerializedSize
         * predicts, because callers size their buffers from that number.
         */
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws java.io.IOException {
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                // Writes the stored number, so the value goes out as it was stored even though
                // getResultCode maps numbers with no matching constant to RESULTCODE_SUCCESS.
                output.writeEnum(1, resultCode_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeUInt32(2, userId_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeUInt32(3, journeyId_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeUInt32(4, driverId_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeUInt32(5, changeType_);
            }
            // Unpacked encoding: each element gets its own tag 6. For example, the list [1, 300]
            // becomes tag, 1, tag, 300, which is 5 bytes in all.
            for (int i = 0; i < curUserIdList_.size(); i++) {
                output.writeUInt32(6, curUserIdList_.getInt(i));
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.writeBytes(20, attachData_);
            }
            // Re-emits fields the parser did not recognise, including result-code numbers that
            // matched no enum constant, so such data survives being parsed and written again.
            unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            // -1 means the size has not been computed yet; after the first call the cached total
            // is returned directly.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                // A presence bit set with value 0 still costs bytes here: one tag byte plus one
                // varint byte.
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
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeUInt32Size(4, driverId_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeUInt32Size(5, changeType_);
            }
            {
                int dataSize = 0;
                // Sums the varint lengths of the elements alone: values below 128 take 1 byte, and
                // 300 takes 2.
                for (int i = 0; i < curUserIdList_.size(); i++) {
                    dataSize += com.google.protobuf.CodedOutputStream
                            .computeUInt32SizeNoTag(curUserIdList_.getInt(i));
                }
                size += dataSize;
                // Adds one tag byte per element. Tag 48 (field 6, wire type 0) fits in a single
                // varint byte. With [1, 300], dataSize is 3, this adds 2, and the total is 5,
                // matching writeTo.
                size += 1 * getCurUserIdListList().size();
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(20, attachData_);
            }
            size += unknownFields.getSerializedSize();
            // Caching is only valid because a finished message does not change; mutation always
            // happens on a Builder's private copy.
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Every parseFrom overload hands DEFAULT_INSTANCE to the library as the prototype; the
         * bytes then reach MERGE_FROM_STREAM in dynamicMethod, and the required-field check comes
         * from IS_INITIALIZED.
         */
        public static IMJourneyRefuseBeTakenInternalRsp parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        /**
         * The registry is passed through to the stream merge; this message defines no extensions,
         * so the registry only matters to the shared parse path.
         */
        public static IMJourneyRefuseBeTakenInternalRsp parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static IMJourneyRefuseBeTakenInternalRsp parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static IMJourneyRefuseBeTakenInternalRsp parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static IMJourneyRefuseBeTakenInternalRsp parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static IMJourneyRefuseBeTakenInternalRsp parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * Reads a varint length prefix and then parses exactly that many bytes, which lets several
         * messages follow one another on a single stream.
         */
        public static IMJourneyRefuseBeTakenInternalRsp parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static IMJourneyRefuseBeTakenInternalRsp parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * Parses from a CodedInputStream the caller already has; the stream's position moves
         * forward past the bytes this message uses.
         */
        public static IMJourneyRefuseBeTakenInternalRsp parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static IMJourneyRefuseBeTakenInternalRsp parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Builder starts from the frozen default, so all fields begin unset and the list starts
         * empty.
         */
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(IMJourneyRefuseBeTakenInternalRsp prototype) {
            // Builds on a fresh default and then merges prototype in: set fields and presence bits
            // are copied, and list elements are appended to the builder's empty list.
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Every setter calls copyOnWrite before changing instance, so a message already returned
         * by build keeps its values while the builder goes on changing its own copy.
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        IMJourneyRefuseBeTakenInternalRsp, Builder> implements
                IMJourneyRefuseBeTakenInternalRspOrBuilder {
            private Builder() {
                // Registers DEFAULT_INSTANCE as the starting template; copyOnWrite makes a working
                // copy before the first change.
                super(DEFAULT_INSTANCE);
            }


            /**
            * <pre>
            *result
            * </pre>
            *
            * <code>required .imlib.ResultCode result_code = 1;</code>
            */
            public boolean hasResultCode() {
                // Getters read instance directly and do no copying, so reading never triggers
                // copyOnWrite.
                return instance.hasResultCode();
            }
            /**
            * <pre>
            *result
            * </pre>
            *
            * <code>required .imlib.ResultCode result_code = 1;</code>
            */
            public com.valtetia.im.protobuf.IMBaseDefine.ResultCode getResultCode() {
                return instance.getResultCode();
            }
            /**
            * <pre>
            *result
            * </pre>
            *
            * <code>required .imlib.ResultCode result_code = 1;</code>
            */
            public Builder setResultCode(com.valtetia.im.protobuf.IMBaseDefine.ResultCode value) {
                // The order matters: copyOnWrite must run before the private setter, or the change
                // could reach a message that was already built. A null value still throws, from
                // the inner setter.
                copyOnWrite();
                instance.setResultCode(value);
                return this;
            }
            /**
            * <pre>
            *result
            * </pre>
            *
            * <code>required .imlib.ResultCode result_code = 1;</code>
            */
            public Builder clearResultCode() {
                copyOnWrite();
                // Drops the presence bit, so build() will produce a message that fails the
                // required-field check unless the field is set again.
                instance.clearResultCode();
                return this;
            }

            /**
             * <pre>
             *用户ID
             * </pre>
             *
             * <code>required uint32 user_id = 2;</code>
             */
            public boolean hasUserId() {
                return instance.hasUserId();
            }
            /**
             * <pre>
             *用户ID
             * </pre>
             *
             * <code>required uint32 user_id = 2;</code>
             */
            public int getUserId() {
                return instance.getUserId();
            }
            /**
             * <pre>
             *用户ID
             * </pre>
             *
             * <code>required uint32 user_id = 2;</code>
             */
            public Builder setUserId(int value) {
                // Returns this, so calls can be chained; each link in the chain goes through
                // copyOnWrite on its own.
                copyOnWrite();
                instance.setUserId(value);
                return this;
            }
            /**
             * <pre>
             *用户ID
             * </pre>
             *
             * <code>required uint32 user_id = 2;</code>
             */
            public Builder clearUserId() {
                copyOnWrite();
                instance.clearUserId();
                return this;
            }

            /**
             * <pre>
             *请求id
             * </pre>
             *
             * <code>required uint32 journey_id = 3;</code>
             */
            public boolean hasJourneyId() {
                return instance.hasJourneyId();
            }
            /**
             * <pre>
             *请求id
             * </pre>
             *
             * <code>required uint32 journey_id = 3;</code>
             */
            public int getJourneyId() {
                return instance.getJourneyId();
            }
            /**
             * <pre>
             *请求id
             * </pre>
             *
             * <code>required uint32 journey_id = 3;</code>
             */
            public Builder setJourneyId(int value) {
                copyOnWrite();
                instance.setJourneyId(value);
                return this;
            }
            /**
             * <pre>
             *请求id
             * </pre>
             *
             * <code>required uint32 journey_id = 3;</code>
             */
            public Builder clearJourneyId() {
                copyOnWrite();
                instance.clearJourneyId();
                return this;
            }

            /**
             * <pre>
             *司机ID
             * </pre>
             *
             * <code>required uint32 driver_id = 4;</code>
             */
            public boolean hasDriverId() {
                return instance.hasDriverId();
            }
            /**
             * <pre>
             *司机ID
             * </pre>
             *
             * <code>required uint32 driver_id = 4;</code>
             */
            public int getDriverId() {
                return instance.getDriverId();
            }
            /**
             * <pre>
             *司机ID
             * </pre>
             *
             * <code>required uint32 driver_id = 4;</code>
             */
            public Builder setDriverId(int value) {
                copyOnWrite();
                instance.setDriverId(value);
                return this;
            }
            /**
             * <pre>
             *司机ID
             * </pre>
             *
             * <code>required uint32 driver_id = 4;</code>
             */
            public Builder clearDriverId() {
                copyOnWrite();
                instance.clearDriverId();
                return this;
            }

            /**
             * <pre>
             *变更类型
             * </pre>
             *
             * <code>required uint32 change_type = 5;</code>
             */
            public boolean hasChangeType() {
                return instance.hasChangeType();
            }
            /**
             * <pre>
             *变更类型
             * </pre>
             *
             * <code>required uint32 change_type = 5;</code>
             */
            public int getChangeType() {
                return instance.getChangeType();
            }
            /**
             * <pre>
             *变更类型
             * </pre>
             *
             * <code>required uint32 change_type = 5;</code>
             */
            public Builder setChangeType(int value) {
                copyOnWrite();
                instance.setChangeType(value);
                return this;
            }
            /**
             * <pre>
             *变更类型
             * </pre>
             *
             * <code>required uint32 change_type = 5;</code>
             */
            public Builder clearChangeType() {
                copyOnWrite();
                instance.clearChangeType();
                return this;
            }

            /**
             * <pre>
             *当前顺路列表
             * </pre>
             *
             * <code>repeated uint32 cur_user_id_list = 6;</code>
             */
            public java.util.List<Integer>
            getCurUserIdListList() {
                // Wraps the instance's list in an unmodifiable view, so callers cannot get around
                // copyOnWrite by editing the list directly.
                return java.util.Collections.unmodifiableList(
                        instance.getCurUserIdListList());
            }
            /**
             * <pre>
             *当前顺路列表
             * </pre>
             *
             * <code>repeated uint32 cur_user_id_list = 6;</code>
             */
            public int getCurUserIdListCount() {
                return instance.getCurUserIdListCount();
            }
            /**
             * <pre>
             *当前顺路列表
             * </pre>
             *
             * <code>repeated uint32 cur_user_id_list = 6;</code>
             */
            public int getCurUserIdList(int index) {
                return instance.getCurUserIdList(index);
            }
            /**
             * <pre>
             *当前顺路列表
             * </pre>
             *
             * <code>repeated uint32 cur_user_id_list = 6;</code>
             */
            public Builder setCurUserIdList(
                    int index, int value) {
                // index must already exist in the list; use addCurUserIdList to make the list
                // longer.
                copyOnWrite();
                instance.setCurUserIdList(index, value);
                return this;
            }
            /**
             * <pre>
             *当前顺路列表
             * </pre>
             *
             * <code>repeated uint32 cur_user_id_list = 6;</code>
             */
            public Builder addCurUserIdList(int value) {
                copyOnWrite();
                instance.addCurUserIdList(value);
                return this;
            }
            /**
             * <pre>
             *当前顺路列表
             * </pre>
             *
             * <code>repeated uint32 cur_user_id_list = 6;</code>
             */
            public Builder addAllCurUserIdList(
                    Iterable<? extends Integer> values) {
                copyOnWrite();
                // The values are appended after any elements already in the list; call
                // clearCurUserIdList first to replace the list instead.
                instance.addAllCurUserIdList(values);
                return this;
            }
            /**
             * <pre>
             *当前顺路列表
             * </pre>
             *
             * <code>repeated uint32 cur_user_id_list = 6;</code>
             */
            public Builder clearCurUserIdList() {
                copyOnWrite();
                instance.clearCurUserIdList();
                return this;
            }

            /**
             * <pre>
             *附加数据，无
             * </pre>
             *
             * <code>optional bytes attach_data = 20;</code>
             */
            public boolean hasAttachData() {
                return instance.hasAttachData();
            }
            /**
             * <pre>
             *附加数据，无
             * </pre>
             *
             * <code>optional bytes attach_data = 20;</code>
             */
            public com.google.protobuf.ByteString getAttachData() {
                return instance.getAttachData();
            }
            /**
             * <pre>
             *附加数据，无
             * </pre>
             *
             * <code>optional bytes attach_data = 20;</code>
             */
            public Builder setAttachData(com.google.protobuf.ByteString value) {
                copyOnWrite();
                // A null payload throws inside the message's setter, after copyOnWrite has already
                // run, and the fields keep their previous values.
                instance.setAttachData(value);
                return this;
            }
            /**
             * <pre>
             *附加数据，无
             * </pre>
             *
             * <code>optional bytes attach_data = 20;</code>
             */
            public Builder clearAttachData() {
                copyOnWrite();
                instance.clearAttachData();
                return this;
            }

        }
        /**
         * Single dispatch point through which the protobuf-lite runtime asks for instances,
         * validation, freezing, builders, merging, parsing and the parser. arg0 and arg1 mean
         * different things for each MethodToInvoke value; any value not handled below throws
         * UnsupportedOperationException.
         */
        protected final Object dynamicMethod(
                com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    // Returns a blank, modifiable message for the runtime to fill in or to use as
                    // a builder's working copy.
                    return new IMJourneyRefuseBeTakenInternalRsp();
                }
                case IS_INITIALIZED: {
                    // Uses the cached result when there is one: DEFAULT_INSTANCE serves as a
                    // non-null "initialized" marker, and null means "not initialized".
                    byte isInitialized = memoizedIsInitialized;
                    if (isInitialized == 1) return DEFAULT_INSTANCE;
                    if (isInitialized == 0) return null;

                    // arg0 tells whether the answer may be cached; when it is false, the check
                    // runs but memoizedIsInitialized stays as it was.
                    boolean shouldMemoize = ((Boolean) arg0).booleanValue();
                    // Checks the five required fields in field-number order and stops at the first
                    // one missing; the repeated list and attach_data are never required.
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
                    if (!hasDriverId()) {
                        if (shouldMemoize) {
                            memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                    if (!hasChangeType()) {
                        if (shouldMemoize) {
                            memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                    if (shouldMemoize) {
                        memoizedIsInitialized = 1;
                    }
                    // Any non-null return means success; the runtime only tests the result against
                    // null.
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Only the repeated list needs freezing; the other fields are primitives or an
                    // unchangeable ByteString.
                    curUserIdList_.makeImmutable();
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    // arg0 decides the operation: with the merge visitor, values set in other win
                    // over this message's values. arg1 is the message being compared with or
                    // merged from.
                    Visitor visitor = (Visitor) arg0;
                    IMJourneyRefuseBeTakenInternalRsp other = (IMJourneyRefuseBeTakenInternalRsp) arg1;
                    resultCode_ = visitor.visitInt(hasResultCode(), resultCode_,
                            other.hasResultCode(), other.resultCode_);
                    userId_ = visitor.visitInt(hasUserId(), userId_,
                            other.hasUserId(), other.userId_);
                    journeyId_ = visitor.visitInt(hasJourneyId(), journeyId_,
                            other.hasJourneyId(), other.journeyId_);
                    driverId_ = visitor.visitInt(hasDriverId(), driverId_,
                            other.hasDriverId(), other.driverId_);
                    changeType_ = visitor.visitInt(hasChangeType(), changeType_,
                            other.hasChangeType(), other.changeType_);
                    // The visitor decides how the lists combine; with the merge visitor, other's
                    // elements are appended after this message's.
                    curUserIdList_ = visitor.visitIntList(curUserIdList_, other.curUserIdList_);
                    attachData_ = visitor.visitByteString(hasAttachData(), attachData_,
                            other.hasAttachData(), other.attachData_);
                    // Presence bits are OR'd only when merging, so any field set in either message
                    // stays marked as present; other visitors leave bitField0_ alone.
                    if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
                            .INSTANCE) {
                        bitField0_ |= other.bitField0_;
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    // arg0 is the input stream and arg1 the extension registry; fields are merged
                    // into this message, so values read later overwrite earlier ones.
                    com.google.protobuf.CodedInputStream input =
                            (com.google.protobuf.CodedInputStream) arg0;
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                            (com.google.protobuf.ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            // readTag returns 0 at end of input, and that ends the loop.
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                default: {
                                    // Unknown tags are kept in unknownFields; a false return marks
                                    // an end-group tag, which also stops this message's parse.
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                                }
                                // Tag 8 = field 1 as a varint. Only numbers that match a
                                // ResultCode constant set the presence bit.
                                case 8: {
                                    int rawValue = input.readEnum();
                                    com.valtetia.im.protobuf.IMBaseDefine.ResultCode value = com.valtetia.im.protobuf.IMBaseDefine.ResultCode.forNumber(rawValue);
                                    if (value == null) {
                                        // A number with no matching enum constant goes into the
                                        // unknown fields instead, leaving hasResultCode false and
                                        // the required check failing, while writeTo still re-emits
                                        // the raw number.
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
                                    bitField0_ |= 0x00000008;
                                    driverId_ = input.readUInt32();
                                    break;
                                }
                                case 40: {
                                    bitField0_ |= 0x00000010;
                                    changeType_ = input.readUInt32();
                                    break;
                                }
                                // Tag 48 = field 6 unpacked: one value per tag, appended after
                                // making the list modifiable.
                                case 48: {
                                    if (!curUserIdList_.isModifiable()) {
                                        curUserIdList_ =
                                                com.google.protobuf.GeneratedMessageLite.mutableCopy(curUserIdList_);
                                    }
                                    curUserIdList_.addInt(input.readUInt32());
                                    break;
                                }
                                // Tag 50 = field 6 packed (wire type 2): a byte length followed by
                                // values with no tags between them. For example, the length 3
                                // followed by 01 AC 02 appends 1 and 300.
                                case 50: {
                                    int length = input.readRawVarint32();
                                    // pushLimit keeps the value loop inside the declared length;
                                    // the outer limit it returns is put back by popLimit.
                                    int limit = input.pushLimit(length);
                                    // A modifiable copy is made only when there is at least one
                                    // byte to read, so an empty packed block costs nothing.
                                    if (!curUserIdList_.isModifiable() &&
                                            input.getBytesUntilLimit() > 0) {
                                        curUserIdList_ =
                                                com.google.protobuf.GeneratedMessageLite.mutableCopy(curUserIdList_);
                                    }
                                    while (input.getBytesUntilLimit() > 0) {
                                        curUserIdList_.addInt(input.readUInt32());
                                    }
                                    // Restores the enclosing limit, so later tags are read from
                                    // the rest of the message.
                                    input.popLimit(limit);
                                    break;
                                }
                                // Tag 162 = field 20 with wire type 2; the payload is read as a
                                // length-prefixed ByteString.
                                case 162: {
                                    bitField0_ |= 0x00000020;
                                    attachData_ = input.readBytes();
                                    break;
                                }
                            }
                        }
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        // dynamicMethod declares no checked exceptions, so parse failures are
                        // wrapped in a RuntimeException; setUnfinishedMessage attaches the fields
                        // read so far.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (java.io.IOException e) {
                        // A plain I/O failure is first turned into InvalidProtocolBufferException,
                        // so callers see a single kind of parse error carrying the partly read
                        // message.
                        throw new RuntimeException(
                                new com.google.protobuf.InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                    // falls through: returns the default instance
                }
                case GET_DEFAULT_INSTANCE: {
                    // Also the result of a successful stream merge, which falls through to this
                    // case; the merged data itself is in this message, not in the return value.
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked lazy creation: the volatile read avoids locking once PARSER
                    // exists, and the second read inside the lock stops two threads from each
                    // creating a parser.
                    com.google.protobuf.Parser<IMJourneyRefuseBeTakenInternalRsp> parser = PARSER;
                    if (parser == null) {
                        synchronized (IMJourneyRefuseBeTakenInternalRsp.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER =
                                        parser = new DefaultInstanceBasedParser<IMJourneyRefuseBeTakenInternalRsp>(
                                                DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return parser;
                }
            }
            throw new UnsupportedOperationException();
        }


        /**
         * Shared empty template behind every builder, parser and clearAttachData; it must never
         * change after the static block freezes it.
         */
        private static final IMJourneyRefuseBeTakenInternalRsp DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new IMJourneyRefuseBeTakenInternalRsp();
            // Freezing happens in the static initialiser, so the default is already immutable
            // before any other code can reach it.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static IMJourneyRefuseBeTakenInternalRsp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * volatile so the parser a thread publishes inside the synchronized block is fully visible
         * to threads that read it without locking.
         */
        private static volatile com.google.protobuf.Parser<IMJourneyRefuseBeTakenInternalRsp> PARSER;

        public static com.google.protobuf.Parser<IMJourneyRefuseBeTakenInternalRsp> parser() {
            // Goes through GET_PARSER, so the first call creates the shared parser and later calls
            // reuse it.
            return DEFAULT_INSTANCE.getParserForType();
        }
    }


}
