/*
 * Generated protobuf-lite messages of the journey protocol's internal responses (result code,
 * user and journey ids, changed and current member lists, attached data), with their builders
 * and read interfaces.
 */
package com.valtetia.im.protobuf;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;


public final class IMInternal {
    /**
     * Private constructor stops instantiation.
     */
    private IMInternal() {
    }

    /**
     * Adds nothing to the given registry.
     */
    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistryLite registry) {
    }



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


  /**
   * Read-only view implemented by both the message and its Builder, so callers can inspect either
   * one through the same has/get methods; each has method reports whether the field was explicitly
   * set or parsed, not whether its value is non-default.
   */
  public static interface IMJourneySetMuteStatusInternalRspOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>required .BaseDefine.ResultCode result_code = 1 [default = RESULTCODE_SUCCESS];</code>
     */
    boolean hasResultCode();
    /**
     * <code>required .BaseDefine.ResultCode result_code = 1 [default = RESULTCODE_SUCCESS];</code>
     */
    IMBaseDefine.ResultCode getResultCode();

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
     * <code>required .IMBaseDefine.MuteStatusType mutestatus = 4;</code>
     */
    boolean hasMutestatus();
    /**
     * <code>required .IMBaseDefine.MuteStatusType mutestatus = 4;</code>
     */
    IMBaseDefine.MuteStatusType getMutestatus();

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
     * <code>optional bytes attach_data = 20;</code>
     */
    boolean hasAttachData();
    /**
     * <code>optional bytes attach_data = 20;</code>
     */
    com.google.protobuf.ByteString getAttachData();
  }

  /**
   * Every field has a public getter and a private setter and clearer, so a constructed message can
   * only change through its Builder or through dynamicMethod's merge and parse branches.
   */
  public  static final class IMJourneySetMuteStatusInternalRsp extends
      com.google.protobuf.GeneratedMessageLite<
          IMJourneySetMuteStatusInternalRsp, IMJourneySetMuteStatusInternalRsp.Builder> implements
      IMJourneySetMuteStatusInternalRspOrBuilder {
    /**
     * Starts the list as the shared empty immutable list and the bytes as EMPTY, so the getters
     * never return null even when nothing was set.
     */
    private IMJourneySetMuteStatusInternalRsp() {
      curUserIdList_ = emptyIntList();
      attachData_ = com.google.protobuf.ByteString.EMPTY;
    }
    /**
     * Presence mask: 0x1 result_code, 0x2 user_id, 0x4 journey_id, 0x8 mutestatus, 0x10
     * attach_data. The repeated field has no bit; it counts as present only when its list is
     * non-empty.
     */
    private int bitField0_;
    private byte memoizedIsInitialized = -1;
    public static final int RESULT_CODE_FIELD_NUMBER = 1;
    /**
     * Stores the enum's wire number rather than the enum object, so the value can be written with
     * writeEnum without a lookup.
     */
    private int resultCode_;
    /**
     * <code>required .BaseDefine.ResultCode result_code = 1 [default = RESULTCODE_SUCCESS];</code>
     */
    public boolean hasResultCode() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>required .BaseDefine.ResultCode result_code = 1 [default = RESULTCODE_SUCCESS];</code>
     */
    public IMBaseDefine.ResultCode getResultCode() {
      // A number without a matching constant makes forNumber return null, and the getter then
      // reports RESULTCODE_SUCCESS instead of passing the null to the caller.
      IMBaseDefine.ResultCode result = IMBaseDefine.ResultCode.forNumber(resultCode_);
      return result == null ? IMBaseDefine.ResultCode.RESULTCODE_SUCCESS : result;
    }
    /**
     * <code>required .BaseDefine.ResultCode result_code = 1 [default = RESULTCODE_SUCCESS];</code>
     */
    private void setResultCode(IMBaseDefine.ResultCode value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000001;
      resultCode_ = value.getNumber();
    }
    /**
     * <code>required .BaseDefine.ResultCode result_code = 1 [default = RESULTCODE_SUCCESS];</code>
     */
    private void clearResultCode() {
      bitField0_ = (bitField0_ & ~0x00000001);
      // Resets the raw value along with the bit, so a cleared field reads back the same way as one
      // that was never set.
      resultCode_ = 0;
    }

    public static final int USER_ID_FIELD_NUMBER = 2;
    private int userId_;
    /**
     * <code>required uint32 user_id = 2;</code>
     */
    public boolean hasUserId() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>required uint32 user_id = 2;</code>
     */
    public int getUserId() {
      // uint32 values travel in a signed int, so anything above 2147483647 appears negative here
      // (4294967295 reads as -1).
      return userId_;
    }
    /**
     * <code>required uint32 user_id = 2;</code>
     */
    private void setUserId(int value) {
      bitField0_ |= 0x00000002;
      // Setting the bit is what makes writeTo emit field 2, even when the value is 0.
      userId_ = value;
    }
    /**
     * <code>required uint32 user_id = 2;</code>
     */
    private void clearUserId() {
      bitField0_ = (bitField0_ & ~0x00000002);
      userId_ = 0;
    }

    public static final int JOURNEY_ID_FIELD_NUMBER = 3;
    private int journeyId_;
    /**
     * <code>required uint32 journey_id = 3;</code>
     */
    public boolean hasJourneyId() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>required uint32 journey_id = 3;</code>
     */
    public int getJourneyId() {
      return journeyId_;
    }
    /**
     * <code>required uint32 journey_id = 3;</code>
     */
    private void setJourneyId(int value) {
      bitField0_ |= 0x00000004;
      journeyId_ = value;
    }
    /**
     * <code>required uint32 journey_id = 3;</code>
     */
    private void clearJourneyId() {
      bitField0_ = (bitField0_ & ~0x00000004);
      journeyId_ = 0;
    }

    public static final int MUTESTATUS_FIELD_NUMBER = 4;
    private int mutestatus_;
    /**
     * <code>required .IMBaseDefine.MuteStatusType mutestatus = 4;</code>
     */
    public boolean hasMutestatus() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * <code>required .IMBaseDefine.MuteStatusType mutestatus = 4;</code>
     */
    public IMBaseDefine.MuteStatusType getMutestatus() {
      // Unmatched numbers fall back to MUTESTATUS_TYPE_NO rather than returning null.
      IMBaseDefine.MuteStatusType result = IMBaseDefine.MuteStatusType.forNumber(mutestatus_);
      return result == null ? IMBaseDefine.MuteStatusType.MUTESTATUS_TYPE_NO : result;
    }
    /**
     * <code>required .IMBaseDefine.MuteStatusType mutestatus = 4;</code>
     */
    private void setMutestatus(IMBaseDefine.MuteStatusType value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000008;
      mutestatus_ = value.getNumber();
    }
    /**
     * <code>required .IMBaseDefine.MuteStatusType mutestatus = 4;</code>
     */
    private void clearMutestatus() {
      bitField0_ = (bitField0_ & ~0x00000008);
      mutestatus_ = 0;
    }

    public static final int CUR_USER_ID_LIST_FIELD_NUMBER = 5;
    /**
     * May hold the shared immutable empty list or a list frozen by MAKE_IMMUTABLE; every mutator
     * goes through ensureCurUserIdListIsMutable or an equivalent check first.
     */
    private com.google.protobuf.Internal.IntList curUserIdList_;
    /**
     * <code>repeated uint32 cur_user_id_list = 5;</code>
     */
    public java.util.List<Integer>
        getCurUserIdListList() {
      // Returns the internal list itself, so callers get a live view whose modifiability depends
      // on whether the message has been frozen.
      return curUserIdList_;
    }
    /**
     * <code>repeated uint32 cur_user_id_list = 5;</code>
     */
    public int getCurUserIdListCount() {
      return curUserIdList_.size();
    }
    /**
     * <code>repeated uint32 cur_user_id_list = 5;</code>
     */
    public int getCurUserIdList(int index) {
      // index must lie in [0, getCurUserIdListCount()).
      return curUserIdList_.getInt(index);
    }
    /**
     * Swaps a frozen list for a modifiable copy before any write, so the default instance's empty
     * list and lists shared with built messages are never changed in place.
     */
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
      ensureCurUserIdListIsMutable();
      // Appends rather than replaces, so existing elements stay in front of the new values.
      com.google.protobuf.AbstractMessageLite.addAll(
          values, curUserIdList_);
    }
    /**
     * <code>repeated uint32 cur_user_id_list = 5;</code>
     */
    private void clearCurUserIdList() {
      // Reassigns the empty list instead of clearing in place, which avoids touching a list
      // another message may still reference.
      curUserIdList_ = emptyIntList();
    }

    public static final int ATTACH_DATA_FIELD_NUMBER = 20;
    private com.google.protobuf.ByteString attachData_;
    /**
     * <code>optional bytes attach_data = 20;</code>
     */
    public boolean hasAttachData() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    /**
     * <code>optional bytes attach_data = 20;</code>
     */
    public com.google.protobuf.ByteString getAttachData() {
      return attachData_;
    }
    /**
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
     * <code>optional bytes attach_data = 20;</code>
     */
    private void clearAttachData() {
      bitField0_ = (bitField0_ & ~0x00000010);
      // Reads the default instance's value, which its constructor set to ByteString.EMPTY.
      attachData_ = getDefaultInstance().getAttachData();
    }

    /**
     * Writes set fields in ascending field-number order and then any preserved unknown fields, so
     * unrecognized data from parsing is passed on unchanged.
     */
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
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeEnum(4, mutestatus_);
      }
      // Each element is written with its own tag, so a three-element list produces three separate
      // field-5 entries, and an empty list writes nothing.
      for (int i = 0; i < curUserIdList_.size(); i++) {
          output.writeUInt32(5, curUserIdList_.getInt(i));
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeBytes(20, attachData_);
      }
      unknownFields.writeTo(output);
    }

    /**
     * The total is cached in memoizedSerializedSize, where -1 means not yet computed; later calls
     * return the cached number without recounting.
     */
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
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(4, mutestatus_);
      }
      {
        int dataSize = 0;
        for (int i = 0; i < curUserIdList_.size(); i++) {
          dataSize += com.google.protobuf.CodedOutputStream
            .computeUInt32SizeNoTag(curUserIdList_.getInt(i));
        }
        // Adds only the varint payloads here, and the tag bytes come next. For example, the list
        // [1, 300] gives payloads of 1 + 2 = 3 bytes and tags of 2 bytes, for 5 in total.
        size += dataSize;
        // one tag byte per element (unpacked encoding)
        size += 1 * getCurUserIdListList().size();
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        // Field 20's tag is 162, which needs two varint bytes, and computeBytesSize also counts
        // the length prefix.
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(20, attachData_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Every parseFrom overload delegates to the library with DEFAULT_INSTANCE as the template, and
     * that path runs dynamicMethod's MERGE_FROM_STREAM branch on a fresh mutable instance.
     */
    public static IMJourneySetMuteStatusInternalRsp parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static IMJourneySetMuteStatusInternalRsp parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static IMJourneySetMuteStatusInternalRsp parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static IMJourneySetMuteStatusInternalRsp parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static IMJourneySetMuteStatusInternalRsp parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static IMJourneySetMuteStatusInternalRsp parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Expects a varint length before the message bytes, so several messages can be read one after
     * another from one stream.
     */
    public static IMJourneySetMuteStatusInternalRsp parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static IMJourneySetMuteStatusInternalRsp parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static IMJourneySetMuteStatusInternalRsp parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static IMJourneySetMuteStatusInternalRsp parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts from the immutable default, and the builder's copy-on-write gives it a private
     * instance before the first change.
     */
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(IMJourneySetMuteStatusInternalRsp prototype) {
      // Copies every field that is present in prototype onto a fresh builder through the merge
      // visitor.
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Wraps a single message instance. Each mutator calls copyOnWrite first, so a message already
     * returned from the builder is not altered by later builder calls.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          IMJourneySetMuteStatusInternalRsp, Builder> implements
        IMJourneySetMuteStatusInternalRspOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>required .BaseDefine.ResultCode result_code = 1 [default = RESULTCODE_SUCCESS];</code>
       */
      public boolean hasResultCode() {
        return instance.hasResultCode();
      }
      /**
       * <code>required .BaseDefine.ResultCode result_code = 1 [default = RESULTCODE_SUCCESS];</code>
       */
      public IMBaseDefine.ResultCode getResultCode() {
        return instance.getResultCode();
      }
      /**
       * <code>required .BaseDefine.ResultCode result_code = 1 [default = RESULTCODE_SUCCESS];</code>
       */
      public Builder setResultCode(IMBaseDefine.ResultCode value) {
        copyOnWrite();
        instance.setResultCode(value);
        return this;
      }
      /**
       * <code>required .BaseDefine.ResultCode result_code = 1 [default = RESULTCODE_SUCCESS];</code>
       */
      public Builder clearResultCode() {
        copyOnWrite();
        instance.clearResultCode();
        return this;
      }

      /**
       * <code>required uint32 user_id = 2;</code>
       */
      public boolean hasUserId() {
        return instance.hasUserId();
      }
      /**
       * <code>required uint32 user_id = 2;</code>
       */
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
      public boolean hasJourneyId() {
        return instance.hasJourneyId();
      }
      /**
       * <code>required uint32 journey_id = 3;</code>
       */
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
       * <code>required .IMBaseDefine.MuteStatusType mutestatus = 4;</code>
       */
      public boolean hasMutestatus() {
        return instance.hasMutestatus();
      }
      /**
       * <code>required .IMBaseDefine.MuteStatusType mutestatus = 4;</code>
       */
      public IMBaseDefine.MuteStatusType getMutestatus() {
        return instance.getMutestatus();
      }
      /**
       * <code>required .IMBaseDefine.MuteStatusType mutestatus = 4;</code>
       */
      public Builder setMutestatus(IMBaseDefine.MuteStatusType value) {
        copyOnWrite();
        instance.setMutestatus(value);
        return this;
      }
      /**
       * <code>required .IMBaseDefine.MuteStatusType mutestatus = 4;</code>
       */
      public Builder clearMutestatus() {
        copyOnWrite();
        instance.clearMutestatus();
        return this;
      }

      /**
       * <code>repeated uint32 cur_user_id_list = 5;</code>
       */
      public java.util.List<Integer>
          getCurUserIdListList() {
        // Wrapped as unmodifiable so callers cannot edit the list directly and bypass copyOnWrite.
        return java.util.Collections.unmodifiableList(
            instance.getCurUserIdListList());
      }
      /**
       * <code>repeated uint32 cur_user_id_list = 5;</code>
       */
      public int getCurUserIdListCount() {
        return instance.getCurUserIdListCount();
      }
      /**
       * <code>repeated uint32 cur_user_id_list = 5;</code>
       */
      public int getCurUserIdList(int index) {
        return instance.getCurUserIdList(index);
      }
      /**
       * <code>repeated uint32 cur_user_id_list = 5;</code>
       */
      public Builder setCurUserIdList(
          int index, int value) {
        copyOnWrite();
        instance.setCurUserIdList(index, value);
        return this;
      }
      /**
       * <code>repeated uint32 cur_user_id_list = 5;</code>
       */
      public Builder addCurUserIdList(int value) {
        copyOnWrite();
        instance.addCurUserIdList(value);
        return this;
      }
      /**
       * <code>repeated uint32 cur_user_id_list = 5;</code>
       */
      public Builder addAllCurUserIdList(
          Iterable<? extends Integer> values) {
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
       * <code>optional bytes attach_data = 20;</code>
       */
      public boolean hasAttachData() {
        return instance.hasAttachData();
      }
      /**
       * <code>optional bytes attach_data = 20;</code>
       */
      public com.google.protobuf.ByteString getAttachData() {
        return instance.getAttachData();
      }
      /**
       * <code>optional bytes attach_data = 20;</code>
       */
      public Builder setAttachData(com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setAttachData(value);
        return this;
      }
      /**
       * <code>optional bytes attach_data = 20;</code>
       */
      public Builder clearAttachData() {
        copyOnWrite();
        instance.clearAttachData();
        return this;
      }
  }
    /**
     * Single entry point the lite runtime uses for construction, the required-field check,
     * freezing, merging, parsing and parser lookup, selected by method.
     */
    @SuppressWarnings({"unchecked", "fallthrough"})
    @Override
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new IMJourneySetMuteStatusInternalRsp();
        }
        case IS_INITIALIZED: {
          // memoizedIsInitialized is 1 for a known pass, 0 for a known fail, and anything else for
          // not yet checked; a non-null return (DEFAULT_INSTANCE) means initialized and null means
          // not.
          byte isInitialized = memoizedIsInitialized;
          if (isInitialized == 1) return DEFAULT_INSTANCE;
          if (isInitialized == 0) return null;

          // arg0 says whether the outcome may be cached; a result is cached only when that flag is
          // true.
          boolean shouldMemoize = ((Boolean) arg0).booleanValue();
          // Only fields 1 to 4 are required. The list and attach_data are never checked, so a
          // message with an empty list still passes.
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
          if (!hasMutestatus()) {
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
          // Freezes the list so later writes must copy it first; the scalar fields need no
          // freezing because only private setters can change them.
          curUserIdList_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          IMJourneySetMuteStatusInternalRsp other = (IMJourneySetMuteStatusInternalRsp) arg1;
          // The visitor decides how each pair combines: under merge a field present in other
          // overwrites this one, and visitIntList concatenates the lists.
          resultCode_ = visitor.visitInt(hasResultCode(), resultCode_,
              other.hasResultCode(), other.resultCode_);
          userId_ = visitor.visitInt(hasUserId(), userId_,
              other.hasUserId(), other.userId_);
          journeyId_ = visitor.visitInt(hasJourneyId(), journeyId_,
              other.hasJourneyId(), other.journeyId_);
          mutestatus_ = visitor.visitInt(hasMutestatus(), mutestatus_,
              other.hasMutestatus(), other.mutestatus_);
          curUserIdList_= visitor.visitIntList(curUserIdList_, other.curUserIdList_);
          attachData_ = visitor.visitByteString(
              hasAttachData(), attachData_,
              other.hasAttachData(), other.attachData_);
          // Presence bits are unioned only when merging, so other visitors leave this message's
          // mask unchanged.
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
              // Tags encode field number times 8 plus wire type: 8, 16, 24 and 32 are varints for
              // fields 1 to 4, 40 and 42 are field 5 unpacked and packed, and 162 is field 20
              // length-delimited.
              int tag = input.readTag();
              switch (tag) {
                // A tag of 0 means the input has ended.
                case 0:
                  done = true;
                  break;
                default: {
                  // Unrecognized tags are kept as unknown fields; a false result (such as an
                  // end-group tag) stops the loop.
                  if (!parseUnknownField(tag, input)) {
                    done = true;
                  }
                  break;
                }
                case 8: {
                  int rawValue = input.readEnum();
                    IMBaseDefine.ResultCode value = IMBaseDefine.ResultCode.forNumber(rawValue);
                  if (value == null) {
                    // An enum number with no matching constant is kept as an unknown varint under
                    // field 1, so it survives re-serialization, while the field stays unset and
                    // hasResultCode stays false.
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
                  int rawValue = input.readEnum();
                    IMBaseDefine.MuteStatusType value = IMBaseDefine.MuteStatusType.forNumber(rawValue);
                  if (value == null) {
                    super.mergeVarintField(4, rawValue);
                  } else {
                    bitField0_ |= 0x00000008;
                    mutestatus_ = rawValue;
                  }
                  break;
                }
                case 40: {
                  // Repeated occurrences of tag 40 each append one element, so the list grows in
                  // the order the values arrive.
                  if (!curUserIdList_.isModifiable()) {
                    curUserIdList_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(curUserIdList_);
                  }
                  curUserIdList_.addInt(input.readUInt32());
                  break;
                }
                case 42: {
                  // packed form of field 5
                  int length = input.readRawVarint32();
                  // The limit confines reads to this field's bytes; popLimit restores the outer
                  // limit so the remaining fields parse normally.
                  int limit = input.pushLimit(length);
                  // Skips the copy when the packed payload is empty, leaving a shared empty list
                  // in place.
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
                case 162: {
                  bitField0_ |= 0x00000010;
                  attachData_ = input.readBytes();
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Parse failures are wrapped in RuntimeException, carrying the partly filled message
            // for the caller that unwraps them.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
        // A normal end of MERGE_FROM_STREAM has no return of its own and falls through to this
        // case, which the fallthrough suppression above permits.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked locking on the volatile PARSER creates exactly one parser even when
          // several threads ask at once.
          if (PARSER == null) {    synchronized (IMJourneySetMuteStatusInternalRsp.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser<IMJourneySetMuteStatusInternalRsp>(
                    DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      // Reached only for a method value that none of the cases handle.
      throw new UnsupportedOperationException();
    }


    private static final IMJourneySetMuteStatusInternalRsp DEFAULT_INSTANCE;
    static {
      // The default instance is frozen so it can be shared by parsing, builders and
      // getDefaultInstance without any of them changing it.
      DEFAULT_INSTANCE = new IMJourneySetMuteStatusInternalRsp();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static IMJourneySetMuteStatusInternalRsp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<IMJourneySetMuteStatusInternalRsp> PARSER;

    public static com.google.protobuf.Parser<IMJourneySetMuteStatusInternalRsp> parser() {
      // Returns the same parser cached in PARSER, because getParserForType goes through the
      // GET_PARSER branch.
      return DEFAULT_INSTANCE.getParserForType();
    }
  }


    /**
     * 说明: 上传导航指引返回
     */
    public  interface IMJourneyUploadGuideListInternalRspOrBuilder extends
            com.google.protobuf.MessageLiteOrBuilder {

        /**
         * <code>required .IM.BaseDefine.ResultCode result_code = 1;</code>
         */
        boolean hasResultCode();

        /**
         * <code>required .IM.BaseDefine.ResultCode result_code = 1;</code>
         */
        IMBaseDefine.ResultCode getResultCode();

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
         * Step entries can be read as Strings or, by index, as UTF-8 bytes. The count and the
         * indexed getters all refer to the same list.
         */
        java.util.List<String> getStepListList();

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
        com.google.protobuf.ByteString getStepListBytes(int index);

        /**
         * Repeated ints have no presence bit; an empty list is how the field reads as absent.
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
        /**
         * Tri-state cache for IS_INITIALIZED: -1 not yet computed, 0 known to be missing a
         * required field, 1 known to be complete.
         */
        private byte memoizedIsInitialized = -1;
        public static final int RESULT_CODE_FIELD_NUMBER = 1;
        /**
         * Holds the enum's wire number rather than the enum object, so writeTo can pass it
         * straight to writeEnum.
         */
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
        private com.google.protobuf.Internal.ProtobufList<String> stepList_ =
                com.google.protobuf.GeneratedMessageLite.emptyProtobufList();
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
        private com.google.protobuf.Internal.IntList curUserIdList_ = emptyIntList();

        public static final int NAVI_STRATEGY_FIELD_NUMBER = 6;
        /**
         * Scalar field 6, stored as an int.
         */
        private int naviStrategy_;

        public static final int ATTACH_DATA_FIELD_NUMBER = 20;
        /**
         * Field 20, whose tag is two bytes long, as in the navigation-start response.
         */
        private com.google.protobuf.ByteString attachData_ = com.google.protobuf.ByteString.EMPTY;


        /**
         * Shared empty prototype: the root of every builder, the template for parsing and the
         * value returned by IS_INITIALIZED. It is never mutated.
         */
        private static final IMJourneyUploadGuideListInternalRsp DEFAULT_INSTANCE;

        static {
            // Frozen at class load so that its empty lists can be shared by every instance that
            // has not yet copied them.
            DEFAULT_INSTANCE = new IMJourneyUploadGuideListInternalRsp();
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Created on first request by GET_PARSER, not at class load.
         */
        private static volatile com.google.protobuf.Parser<IMJourneyUploadGuideListInternalRsp> PARSER;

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

        public static IMJourneyUploadGuideListInternalRsp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static com.google.protobuf.Parser<IMJourneyUploadGuideListInternalRsp> parser() {
            // Goes through getParserForType, which reaches the GET_PARSER case, so the same lazily
            // created parser is returned.
            return DEFAULT_INSTANCE.getParserForType();
        }
  }

  /**
   * Read accessors for the arrival-info response. The has-methods report whether a singular field
   * was set, and the list accessors read the repeated cur_user_id_list by position.
   */
  public interface IMJourneyUploadTotalArrivalInfoInternalRspOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <pre>
     *index 1*
     * </pre>
     *
     * <code>.IM.BaseDefine.ResultCode result_code = 1;</code>
     */
    boolean hasResultCode();
    /**
     * <pre>
     *index 1*
     * </pre>
     *
     * <code>.IM.BaseDefine.ResultCode result_code = 1;</code>
     */
    IMBaseDefine.ResultCode getResultCode();

    /**
     * <pre>
     *index 2*
     * </pre>
     *
     * <code>uint32 user_id = 2;</code>
     */
    boolean hasUserId();
    /**
     * <pre>
     *index 2*
     * </pre>
     *
     * <code>uint32 user_id = 2;</code>
     */
    int getUserId();

    /**
     * <pre>
     *index 3*
     * </pre>
     *
     * <code>uint32 journey_id = 3;</code>
     */
    boolean hasJourneyId();
    /**
     * <pre>
     *index 3*
     * </pre>
     *
     * <code>uint32 journey_id = 3;</code>
     */
    int getJourneyId();

    /**
     * <pre>
     *index 4*
     * </pre>
     *
     * <code>string distance = 4;</code>
     */
    boolean hasDistance();
    /**
     * <pre>
     *index 4*
     * </pre>
     *
     * <code>string distance = 4;</code>
     */
    String getDistance();
    /**
     * <pre>
     *index 4*
     * </pre>
     *
     * <code>string distance = 4;</code>
     */
    ByteString
        getDistanceBytes();

    /**
     * <pre>
     *index 5*
     * </pre>
     *
     * <code>string time = 5;</code>
     */
    boolean hasTime();
    /**
     * <pre>
     *index 5*
     * </pre>
     *
     * <code>string time = 5;</code>
     */
    String getTime();
    /**
     * <pre>
     *index 5*
     * </pre>
     *
     * <code>string time = 5;</code>
     */
    ByteString
        getTimeBytes();

    /**
     * <pre>
     *index 7*
     * </pre>
     *
     * <code>repeated uint32 cur_user_id_list = 7;</code>
     */
    java.util.List<Integer> getCurUserIdListList();
    /**
     * <pre>
     *index 7*
     * </pre>
     *
     * <code>repeated uint32 cur_user_id_list = 7;</code>
     */
    int getCurUserIdListCount();
    /**
     * <pre>
     *index 7*
     * </pre>
     *
     * <code>repeated uint32 cur_user_id_list = 7;</code>
     */
    int getCurUserIdList(int index);

    /**
     * <code>bytes attach_data = 20;</code>
     */
    boolean hasAttachData();
    /**
     * <code>bytes attach_data = 20;</code>
     */
    ByteString getAttachData();
  }

  /**
   * Protobuf type {@code IMJourneyUploadTotalArrivalInfoInternalRsp}
   */
  public static final class IMJourneyUploadTotalArrivalInfoInternalRsp extends
      com.google.protobuf.GeneratedMessageLite<
          IMJourneyUploadTotalArrivalInfoInternalRsp, IMJourneyUploadTotalArrivalInfoInternalRsp.Builder> implements
      IMJourneyUploadTotalArrivalInfoInternalRspOrBuilder {
    /**
     * Wire field numbers from the proto definition; each one sets the tag used for its field,
     * computed as field number shifted left by three plus the wire type.
     */
    public static final int ATTACH_DATA_FIELD_NUMBER = 20;
    public static final int CUR_USER_ID_LIST_FIELD_NUMBER = 7;
    public static final int DISTANCE_FIELD_NUMBER = 4;
    public static final int JOURNEY_ID_FIELD_NUMBER = 3;
    /**
     * Parser built on first use; volatile so that a parser published by one thread is seen fully
     * built by other threads.
     */
    private static volatile com.google.protobuf.Parser<IMJourneyUploadTotalArrivalInfoInternalRsp> PARSER;
    public static final int RESULT_CODE_FIELD_NUMBER = 1;
    public static final int TIME_FIELD_NUMBER = 5;
    public static final int USER_ID_FIELD_NUMBER = 2;
    /**
     * Shared empty prototype that the parse and builder entry points start from.
     */
    private static final IMJourneyUploadTotalArrivalInfoInternalRsp DEFAULT_INSTANCE;
    /**
     * Presence flags for the singular fields; a set bit means the field was explicitly set or
     * parsed.
     */
    private int bitField0_;

    private int journeyId_;
    /**
     * Stores the enum's wire number rather than the constant, so parsing, writing and sizing work
     * on the int directly.
     */
    private int resultCode_;

    private int userId_;
    /**
     * Cached result of the required-field check: -1 means not yet computed, 0 means a check
     * failed, 1 means it passed.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * String and bytes fields start at their proto defaults, so getters never return null before a
     * set.
     */
    private String distance_ = "";

    private String time_ = "";
    /**
     * Starts as the shared empty IntList; it must be swapped for a mutable copy before any element
     * is added.
     */
    private Internal.IntList curUserIdList_ = emptyIntList();

    /**
     * Optional field 20; when bit 0x20 is off, it holds an empty ByteString.
     */
    private ByteString attachData_ = ByteString.EMPTY;
    /**
     * Private, so instances come only from DEFAULT_INSTANCE or NEW_MUTABLE_INSTANCE. The strings,
     * list and bytes start non-null, so their getters never return null, even before any field is
     * set.
     */
    private IMJourneyUploadTotalArrivalInfoInternalRsp() {
      distance_ = "";
      time_ = "";
      curUserIdList_ = emptyIntList();
      attachData_ = ByteString.EMPTY;
    }
    /**
     * <code>required ResultCode result_code = 1;</code>
     * @return Whether the resultCode field is set.
     */
    @Override
    public boolean hasResultCode() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>required ResultCode result_code = 1;</code>
     * @return The resultCode.
     */
    @Override
    public IMBaseDefine.ResultCode getResultCode() {
      @SuppressWarnings("deprecation")
      IMBaseDefine.ResultCode result = IMBaseDefine.ResultCode.forNumber(resultCode_);
      // Any stored number that forNumber does not recognize is reported as RESULTCODE_SUCCESS. An
      // unset field also reads from resultCode_, so check hasResultCode before trusting the value.
      return result == null ? IMBaseDefine.ResultCode.RESULTCODE_SUCCESS : result;
    }
    /**
     * <code>required ResultCode result_code = 1;</code>
     * @param value The resultCode to set.
     */
    private void setResultCode(IMBaseDefine.ResultCode value) {
      // Null is rejected before the has-bit is touched, so a failed call leaves the message
      // unchanged.
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000001;
      resultCode_ = value.getNumber();
    }
    /**
     * <code>required ResultCode result_code = 1;</code>
     */
    private void clearResultCode() {
      // Clearing drops the bit as well as zeroing the number, so writeTo and getSerializedSize
      // skip field 1 afterwards.
      bitField0_ = (bitField0_ & ~0x00000001);
      resultCode_ = 0;
    }
    /**
     * <code>required uint32 user_id = 2;</code>
     * 当前用户ID
     * @return Whether the userId field is set.
     */
    @Override
    public boolean hasUserId() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>required uint32 user_id = 2;</code>
     * 当前用户ID
     * @return The userId.
     */
    @Override
    public int getUserId() {
      // A uint32 is held in a signed int, so values above 2147483647 read back negative; for
      // example 4294967295 arrives as -1.
      return userId_;
    }
    /**
     * <code>required uint32 user_id = 2;</code>
     * 当前用户ID
     * @param value The userId to set.
     */
    private void setUserId(int value) {
      // Any int is accepted; a negative one is written as its unsigned 32-bit pattern.
      bitField0_ |= 0x00000002;
      userId_ = value;
    }
    /**
     * <code>required uint32 user_id = 2;</code>
     */
    private void clearUserId() {
      bitField0_ = (bitField0_ & ~0x00000002);
      userId_ = 0;
    }
    /**
     * <code>required uint32 journey_id = 3;</code>
     * 待到达任务ID
     * @return Whether the journeyId field is set.
     */
    @Override
    public boolean hasJourneyId() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>required uint32 journey_id = 3;</code>
     * 待到达任务ID
     * @return The journeyId.
     */
    @Override
    public int getJourneyId() {
      return journeyId_;
    }
    /**
     * <code>required uint32 journey_id = 3;</code>
     * 待到达任务ID
     * @param value The journeyId to set.
     */
    private void setJourneyId(int value) {
      bitField0_ |= 0x00000004;
      journeyId_ = value;
    }
    /**
     * <code>required uint32 journey_id = 3;</code>
     * 待到达任务ID
     */
    private void clearJourneyId() {
      bitField0_ = (bitField0_ & ~0x00000004);
      journeyId_ = 0;
    }
    /**
     * <code>required string distance = 4;</code>
     * 距离
     * @return Whether the distance field is set.
     */
    @Override
    public boolean hasDistance() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * <code>required string distance = 4;</code>
     * 距离
     * @return The distance.
     */
    @Override
    public String getDistance() {
      // Never null, because the constructor starts it empty and both setters reject null.
      return distance_;
    }
    /**
     * <code>required string distance = 4;</code>
     * 距离
     * @return The bytes for distance.
     */
    @Override
    public ByteString
        getDistanceBytes() {
      // Encodes a new UTF-8 ByteString from the String on every call; no byte form is kept.
      return ByteString.copyFromUtf8(distance_);
    }
    /**
     * <code>required string distance = 4;</code>
     * 距离
     * @param value The distance to set.
     */
    private void setDistance(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000008;
      distance_ = value;
    }
    /**
     * <code>required string distance = 4;</code>
     * 距离
     */
    private void clearDistance() {
      bitField0_ = (bitField0_ & ~0x00000008);
      // Takes the value from the frozen default instance, so a cleared field matches a freshly
      // built message.
      distance_ = getDefaultInstance().getDistance();
    }
    /**
     * <code>required string distance = 4;</code>
     * 距离
     * @param value The bytes for distance to set.
     */
    private void setDistanceBytes(
        ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000008;
      // Stores the UTF-8 decoding of the bytes and sets the same has-bit that setDistance sets.
      distance_ = value.toStringUtf8();
    }
    /**
     * <code>required string time = 5;</code>
     * 时间
     * @return Whether the time field is set.
     */
    @Override
    public boolean hasTime() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    /**
     * <code>required string time = 5;</code>
     * 时间
     * @return The time.
     */
    @Override
    public String getTime() {
      return time_;
    }
    /**
     * <code>required string time = 5;</code>
     * 时间
     * @return The bytes for time.
     */
    @Override
    public ByteString
        getTimeBytes() {
      // Like getDistanceBytes, builds a fresh UTF-8 ByteString on each call.
      return ByteString.copyFromUtf8(time_);
    }
    /**
     * <code>required string time = 5;</code>
     * 时间
     * @param value The time to set.
     */
    private void setTime(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000010;
      time_ = value;
    }
    /**
     * <code>required string time = 5;</code>
     * 时间
     */
    private void clearTime() {
      bitField0_ = (bitField0_ & ~0x00000010);
      time_ = getDefaultInstance().getTime();
    }
    /**
     * <code>required string time = 5;</code>
     * 时间
     * @param value The bytes for time to set.
     */
    private void setTimeBytes(
        ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000010;
      time_ = value.toStringUtf8();
    }
    /**
     * <pre>
     *-----------当前在任务中的用户ID集合------------------------------------
     * </pre>
     *
     * <code>repeated uint32 cur_user_id_list = 7;</code>
     * @return A list containing the curUserIdList.
     */
    @Override
    public List<Integer>
        getCurUserIdListList() {
      // Returns the field's own list object, which is unmodifiable once the message has been
      // frozen.
      return curUserIdList_;
    }
    /**
     * <pre>
     *-----------当前在任务中的用户ID集合------------------------------------
     * </pre>
     *
     * <code>repeated uint32 cur_user_id_list = 7;</code>
     * @return The count of curUserIdList.
     */
    @Override
    public int getCurUserIdListCount() {
      return curUserIdList_.size();
    }
    /**
     * <pre>
     *-----------当前在任务中的用户ID集合------------------------------------
     * </pre>
     *
     * <code>repeated uint32 cur_user_id_list = 7;</code>
     * @param index The index of the element to return.
     * @return The curUserIdList at the given index.
     */
    @Override
    public int getCurUserIdList(int index) {
      return curUserIdList_.getInt(index);
    }
    /**
     * Copy-on-write guard: before any set or add, an unmodifiable list is replaced by a modifiable
     * copy of its contents, so neither the shared empty list nor a frozen message is ever altered.
     */
    private void ensureCurUserIdListIsMutable() {
      if (!curUserIdList_.isModifiable()) {
        curUserIdList_ =
            GeneratedMessageLite.mutableCopy(curUserIdList_);
       }
    }
    /**
     * <pre>
     *-----------当前在任务中的用户ID集合------------------------------------
     * </pre>
     *
     * <code>repeated uint32 cur_user_id_list = 7;</code>
     * @param index The index to set the value at.
     * @param value The curUserIdList to set.
     */
    private void setCurUserIdList(
        int index, int value) {
      ensureCurUserIdListIsMutable();
      curUserIdList_.setInt(index, value);
    }
    /**
     * <pre>
     *-----------当前在任务中的用户ID集合------------------------------------
     * </pre>
     *
     * <code>repeated uint32 cur_user_id_list = 7;</code>
     * @param value The curUserIdList to add.
     */
    private void addCurUserIdList(int value) {
      ensureCurUserIdListIsMutable();
      curUserIdList_.addInt(value);
    }
    /**
     * <pre>
     *-----------当前在任务中的用户ID集合------------------------------------
     * </pre>
     *
     * <code>repeated uint32 cur_user_id_list = 7;</code>
     * @param values The curUserIdList to add.
     */
    private void addAllCurUserIdList(
        Iterable<? extends Integer> values) {
      ensureCurUserIdListIsMutable();
      // Appends every element of values after the list has been made modifiable.
      AbstractMessageLite.addAll(
          values, curUserIdList_);
    }
    /**
     * <pre>
     *-----------当前在任务中的用户ID集合------------------------------------
     * </pre>
     *
     * <code>repeated uint32 cur_user_id_list = 7;</code>
     */
    private void clearCurUserIdList() {
      // Swaps in the shared empty list instead of clearing in place, so a frozen list is never
      // touched; there is no has-bit to reset.
      curUserIdList_ = emptyIntList();
    }
    /**
     * <pre>
     *-----------附加数据------------------------------------
     * </pre>
     *
     * <code>optional bytes attach_data = 20;</code>
     * @return Whether the attachData field is set.
     */
    @Override
    public boolean hasAttachData() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    /**
     * <pre>
     *-----------附加数据------------------------------------
     * </pre>
     *
     * <code>optional bytes attach_data = 20;</code>
     * @return The attachData.
     */
    @Override
    public ByteString getAttachData() {
      return attachData_;
    }
    /**
     * <pre>
     *-----------附加数据------------------------------------
     * </pre>
     *
     * <code>optional bytes attach_data = 20;</code>
     * @param value The attachData to set.
     */
    private void setAttachData(ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000020;
      attachData_ = value;
    }
    /**
     * <pre>
     *-----------附加数据------------------------------------
     * </pre>
     *
     * <code>optional bytes attach_data = 20;</code>
     */
    private void clearAttachData() {
      bitField0_ = (bitField0_ & ~0x00000020);
      attachData_ = getDefaultInstance().getAttachData();
    }

    /**
     * Writes fields in field-number order, each only if its has-bit is set. The list is written
     * with one tag per element (unpacked), even though parsing also accepts the packed form.
     */
    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeEnum(1, resultCode_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeUInt32(2, userId_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeUInt32(3, journeyId_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeString(4, getDistance());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeString(5, getTime());
      }
      // An empty list writes nothing for field 7.
      for (int i = 0; i < curUserIdList_.size(); i++) {
        output.writeUInt32(7, curUserIdList_.getInt(i));
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeBytes(20, attachData_);
      }
      // Unknown fields kept from parsing, including unrecognized result_code numbers, are written
      // back after the known ones.
      unknownFields.writeTo(output);
    }

    /**
     * Must give exactly the byte count that writeTo emits, so any change to writeTo needs the
     * matching change here.
     */
    @Override
    public int getSerializedSize() {
      // memoizedSerializedSize is -1 until the first computation; after that the cached total is
      // returned without walking the fields again.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeEnumSize(1, resultCode_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeUInt32Size(2, userId_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeUInt32Size(3, journeyId_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .computeStringSize(4, getDistance());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += CodedOutputStream
          .computeStringSize(5, getTime());
      }
      {
        // Example: the list [5, 300] gives a dataSize of 1 + 2 = 3 varint bytes, then two one-byte
        // tags, adding 5 in total.
        int dataSize = 0;
        for (int i = 0; i < curUserIdList_.size(); i++) {
          dataSize += CodedOutputStream
            .computeUInt32SizeNoTag(curUserIdList_.getInt(i));
        }
        size += dataSize;
        // The unpacked tag for field 7 is (7 << 3) | 0 = 56, which fits in one varint byte, hence
        // one byte per element.
        size += 1 * getCurUserIdListList().size();
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        // The tag for field 20 is (20 << 3) | 2 = 162, which needs two varint bytes;
        // computeBytesSize counts those along with the length prefix and the data.
        size += CodedOutputStream
          .computeBytesSize(20, attachData_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Every parseFrom overload delegates to GeneratedMessageLite with the default instance as
     * prototype and returns a new message. Input that lacks a required field makes the parse throw
     * InvalidProtocolBufferException.
     */
    public static IMJourneyUploadTotalArrivalInfoInternalRsp parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static IMJourneyUploadTotalArrivalInfoInternalRsp parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static IMJourneyUploadTotalArrivalInfoInternalRsp parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static IMJourneyUploadTotalArrivalInfoInternalRsp parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static IMJourneyUploadTotalArrivalInfoInternalRsp parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static IMJourneyUploadTotalArrivalInfoInternalRsp parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then exactly one message of that length, so several
     * messages can follow each other on one stream.
     */
    public static IMJourneyUploadTotalArrivalInfoInternalRsp parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static IMJourneyUploadTotalArrivalInfoInternalRsp parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static IMJourneyUploadTotalArrivalInfoInternalRsp parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static IMJourneyUploadTotalArrivalInfoInternalRsp parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * The builder starts from the empty default instance, so no required field is set yet.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Merges prototype into a builder built from the default instance; by the rules in VISIT, set
     * scalar fields are taken over and the list elements are appended.
     */
    public static Builder newBuilder(IMJourneyUploadTotalArrivalInfoInternalRsp prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Single dispatch point that the protobuf-lite runtime calls for each generic operation; arg0
     * and arg1 mean different things in each case.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new IMJourneyUploadTotalArrivalInfoInternalRsp();
        }
        case IS_INITIALIZED: {
          // Reports the answer as DEFAULT_INSTANCE for initialized and null for not initialized,
          // rather than as a Boolean.
          byte isInitialized = memoizedIsInitialized;
          if (isInitialized == 1) return DEFAULT_INSTANCE;
          if (isInitialized == 0) return null;

          // arg0 says whether to cache the answer; the checks stop at the first missing required
          // field.
          boolean shouldMemoize = ((Boolean) arg0).booleanValue();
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
          if (!hasDistance()) {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
            return null;
          }
          if (!hasTime()) {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
            return null;
          }
          // cur_user_id_list and attach_data are never checked, so a message with only the five
          // required fields passes.
          if (shouldMemoize) {
            memoizedIsInitialized = 1;
          }
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // Only the list is frozen here; the other fields are ints, Strings and ByteStrings.
          curUserIdList_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          // Walks the fields together with other. For each single field, the visitor is told which
          // side has it set, so it can keep or replace the value.
          Visitor visitor = (Visitor) arg0;
          IMJourneyUploadTotalArrivalInfoInternalRsp other = (IMJourneyUploadTotalArrivalInfoInternalRsp) arg1;
          resultCode_ = visitor.visitInt(hasResultCode(), resultCode_,
              other.hasResultCode(), other.resultCode_);
          userId_ = visitor.visitInt(hasUserId(), userId_,
              other.hasUserId(), other.userId_);
          journeyId_ = visitor.visitInt(hasJourneyId(), journeyId_,
              other.hasJourneyId(), other.journeyId_);
          distance_ = visitor.visitString(hasDistance(), distance_,
              other.hasDistance(), other.distance_);
          time_ = visitor.visitString(hasTime(), time_,
              other.hasTime(), other.time_);
          curUserIdList_= visitor.visitIntList(curUserIdList_, other.curUserIdList_);
          attachData_ = visitor.visitByteString(hasAttachData(), attachData_,
              other.hasAttachData(), other.attachData_);
          // Only a merge ORs in the other message's presence bits; any other visitor leaves
          // bitField0_ as it is.
          if (visitor == MergeFromVisitor
              .INSTANCE) {
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry =
              (ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            while (!done) {
              // Each tag is (field number << 3) | wire type: 8, 16 and 24 are varints for fields 1
              // to 3, 34 and 42 are the strings of fields 4 and 5, 56 and 58 are field 7 unpacked
              // and packed, and 162 is the bytes of field 20.
              int tag = input.readTag();
              switch (tag) {
                // readTag returns 0 at the end of input, which ends the loop.
                case 0:
                  done = true;
                  break;
                case 8: {
                  int rawValue = input.readEnum();
                    @SuppressWarnings("deprecation")
                  IMBaseDefine.ResultCode value = IMBaseDefine.ResultCode.forNumber(rawValue);
                  // A number with no ResultCode constant is kept as an unknown varint for field 1,
                  // and the has-bit stays off. hasResultCode is then false, yet the raw value
                  // survives a rewrite.
                  if (value == null) {
                    super.mergeVarintField(1, rawValue);
                  } else {
                    bitField0_ |= 0x00000001;
                    resultCode_ = rawValue;
                  }
                  break;
                }
                // If a single-valued tag repeats, the later value overwrites the earlier one.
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
                case 34: {
                  // Reading into a local first means that a failed read leaves distance_ and its
                  // bit untouched.
                  String s = input.readString();
                  bitField0_ |= 0x00000008;
                  distance_ = s;
                  break;
                }
                case 42: {
                  String s = input.readString();
                  bitField0_ |= 0x00000010;
                  time_ = s;
                  break;
                }
                case 56: {
                  // Each unpacked element is appended, so field 7 may occur many times and mix
                  // with packed runs.
                  if (!curUserIdList_.isModifiable()) {
                    curUserIdList_ =
                        GeneratedMessageLite.mutableCopy(curUserIdList_);
                  }
                  curUserIdList_.addInt(input.readUInt32());
                  break;
                }
                case 58: {
                  // packed encoding of cur_user_id_list
                  int length = input.readRawVarint32();
                  // pushLimit bounds the reads to this run. For example, a length of 3 holding the
                  // varints 5 and 300 adds two elements, and popLimit then restores the outer
                  // limit.
                  int limit = input.pushLimit(length);
                  // Skips the copy for a zero-length run, so an empty packed field changes
                  // nothing.
                  if (!curUserIdList_.isModifiable() && input.getBytesUntilLimit() > 0) {
                    curUserIdList_ =
                        GeneratedMessageLite.mutableCopy(curUserIdList_);
                  }
                  while (input.getBytesUntilLimit() > 0) {
                    curUserIdList_.addInt(input.readUInt32());
                  }
                  input.popLimit(limit);
                  break;
                }
                case 162: {
                  bitField0_ |= 0x00000020;
                  // A later occurrence replaces the earlier bytes rather than joining them.
                  attachData_ = input.readBytes();
                  break;
                }
                default: {
                  // Unknown tags are stored so that writeTo can emit them. parseUnknownField
                  // returns false on an end-group tag, which ends this message.
                  if (!parseUnknownField(tag, input)) {
                    done = true;
                  }
                  break;
                }
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // Errors leave as a RuntimeException wrapping an InvalidProtocolBufferException with
            // this partly filled message attached, because dynamicMethod cannot declare checked
            // exceptions.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            // A plain IOException becomes an InvalidProtocolBufferException with the same text, so
            // callers see one error type.
            throw new RuntimeException(
                new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
        // MERGE_FROM_STREAM has no return of its own and falls through to here, so a finished
        // stream merge returns DEFAULT_INSTANCE while the parsed values stay in this message.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked locking on the class. PARSER is volatile, so a thread that sees it
          // non-null also sees a fully built parser.
          if (PARSER == null) {              synchronized (IMJourneyUploadTotalArrivalInfoInternalRsp.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser<IMJourneyUploadTotalArrivalInfoInternalRsp>(
                    DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
        default:
          // Any other MethodToInvoke constant is not handled by this message.
          throw new UnsupportedOperationException();
      }
    }
    static {
      // Frozen once at class load, which makes its list unmodifiable; that is why every list
      // writer copies first.
      DEFAULT_INSTANCE = new IMJourneyUploadTotalArrivalInfoInternalRsp();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static IMJourneyUploadTotalArrivalInfoInternalRsp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Parser<IMJourneyUploadTotalArrivalInfoInternalRsp> parser() {
      // Goes through the library's getParserForType, which reaches the GET_PARSER case above.
      return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * <code>IMJourneyUploadTotalArrivalInfoInternalRsp</code>
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          IMJourneyUploadTotalArrivalInfoInternalRsp, Builder> implements
        IMJourneyUploadTotalArrivalInfoInternalRspOrBuilder {
      /**
       * Private, so only code inside the message class can create a builder. The library
       * constructor takes the default instance as its prototype and works on a mutable instance
       * derived from it, so later set calls leave the shared default unchanged.
       */
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * @return Whether the resultCode field is set.
       */
      @Override
      public boolean hasResultCode() {
        // Reads the builder's current instance, so the answer reflects every set and clear call
        // made on this builder so far.
        return instance.hasResultCode();
      }
      /**
       * @return The resultCode.
       */
      @Override
      public IMBaseDefine.ResultCode getResultCode() {
        // Getters make no copy, because reading cannot disturb a message that build() has already
        // handed out.
        return instance.getResultCode();
      }
      /**
       * @param value The resultCode to set.
       * @return This builder for chaining.
       */
      public Builder setResultCode(IMBaseDefine.ResultCode value) {
        // copyOnWrite must come before the mutation. If build() has already returned this
        // instance, the library copies it first, so the built message keeps its old value and only
        // the builder's copy changes.
        copyOnWrite();
        instance.setResultCode(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearResultCode() {
        // Clearing mutates the instance too, so it takes the same copyOnWrite guard as the setter.
        copyOnWrite();
        instance.clearResultCode();
        return this;
      }

      /**
       * @return Whether the userId field is set.
       */
      @Override
      public boolean hasUserId() {
        return instance.hasUserId();
      }
      /**
       * @return The userId.
       */
      @Override
      public int getUserId() {
        return instance.getUserId();
      }
      /**
       * @param value The userId to set.
       * @return This builder for chaining.
       */
      public Builder setUserId(int value) {
        // Each setter returns this, so calls can be chained; for example,
        // setUserId(7).setJourneyId(3) sends both values to the same builder.
        copyOnWrite();
        instance.setUserId(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearUserId() {
        copyOnWrite();
        instance.clearUserId();
        return this;
      }

      /**
       * @return Whether the journeyId field is set.
       */
      @Override
      public boolean hasJourneyId() {
        return instance.hasJourneyId();
      }
      /**
       * @return The journeyId.
       */
      @Override
      public int getJourneyId() {
        return instance.getJourneyId();
      }
      /**
       * @param value The journeyId to set.
       * @return This builder for chaining.
       */
      public Builder setJourneyId(int value) {
        copyOnWrite();
        instance.setJourneyId(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearJourneyId() {
        copyOnWrite();
        instance.clearJourneyId();
        return this;
      }

      /**
       * @return Whether the distance field is set.
       */
      @Override
      public boolean hasDistance() {
        return instance.hasDistance();
      }
      /**
       * @return The distance.
       */
      @Override
      public String getDistance() {
        return instance.getDistance();
      }
      /**
       * @return The bytes for distance.
       */
      @Override
      public com.google.protobuf.ByteString
          getDistanceBytes() {
        return instance.getDistanceBytes();
      }
      /**
       * @param value The distance to set.
       * @return This builder for chaining.
       */
      public Builder setDistance(
          String value) {
        // This String setter and setDistanceBytes below are two routes into the same distance
        // field, and getDistance and getDistanceBytes read it back in either form.
        copyOnWrite();
        instance.setDistance(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearDistance() {
        copyOnWrite();
        instance.clearDistance();
        return this;
      }
      /**
       * @param value The bytes for distance to set.
       * @return This builder for chaining.
       */
      public Builder setDistanceBytes(
          com.google.protobuf.ByteString value) {
        // Takes raw bytes instead of a String; like every mutator here, it runs copyOnWrite before
        // forwarding.
        copyOnWrite();
        instance.setDistanceBytes(value);
        return this;
      }

      /**
       * @return Whether the time field is set.
       */
      @Override
      public boolean hasTime() {
        return instance.hasTime();
      }
      /**
       * @return The time.
       */
      @Override
      public String getTime() {
        return instance.getTime();
      }
      /**
       * @return The bytes for time.
       */
      @Override
      public com.google.protobuf.ByteString
          getTimeBytes() {
        return instance.getTimeBytes();
      }
      /**
       * @param value The time to set.
       * @return This builder for chaining.
       */
      public Builder setTime(
          String value) {
        // The time field follows the same pattern as distance: a String setter plus a bytes
        // setter, each guarded by copyOnWrite.
        copyOnWrite();
        instance.setTime(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearTime() {
        copyOnWrite();
        instance.clearTime();
        return this;
      }
      /**
       * @param value The bytes for time to set.
       * @return This builder for chaining.
       */
      public Builder setTimeBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setTimeBytes(value);
        return this;
      }

      /**
       * @return A list containing the curUserIdList.
       */
      @Override
      public java.util.List<Integer>
          getCurUserIdListList() {
        // Wraps the instance's list in a read-only view so callers cannot change it behind the
        // builder's back. Changes must go through setCurUserIdList, addCurUserIdList or
        // addAllCurUserIdList, each of which runs copyOnWrite before touching the list.
        return java.util.Collections.unmodifiableList(
            instance.getCurUserIdListList());
      }
      /**
       * @return The count of curUserIdList.
       */
      @Override
      public int getCurUserIdListCount() {
        return instance.getCurUserIdListCount();
      }
      /**
       * @param index The index of the element to return.
       * @return The curUserIdList at the given index.
       */
      @Override
      public int getCurUserIdList(int index) {
        return instance.getCurUserIdList(index);
      }
      /**
       * @param index The index to set the value at.
       * @param value The curUserIdList to set.
       * @return This builder for chaining.
       */
      public Builder setCurUserIdList(
          int index, int value) {
        // The index is passed unchanged to the instance, which decides how an out-of-range index
        // is handled; with a list of [4, 9], setCurUserIdList(1, 5) targets the second element.
        copyOnWrite();
        instance.setCurUserIdList(index, value);
        return this;
      }
      /**
       * @param value The curUserIdList to add.
       * @return This builder for chaining.
       */
      public Builder addCurUserIdList(int value) {
        // Appends one id with no duplicate check here, so calling addCurUserIdList(4) twice
        // forwards both calls.
        copyOnWrite();
        instance.addCurUserIdList(value);
        return this;
      }
      /**
       * @param values The curUserIdList to add.
       * @return This builder for chaining.
       */
      public Builder addAllCurUserIdList(
          Iterable<? extends java.lang.Integer> values) {
        // One copyOnWrite covers the whole Iterable, which is forwarded as given; nothing in this
        // method checks its elements.
        copyOnWrite();
        instance.addAllCurUserIdList(values);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearCurUserIdList() {
        // Empties the repeated id list, using the same copy-on-write guard as the other mutators.
        copyOnWrite();
        instance.clearCurUserIdList();
        return this;
      }

      /**
       * <pre>
       * attach data
       * </pre>
       *
       * @return Whether the attachData field is set.
       */
      @Override
      public boolean hasAttachData() {
        // Attach data is exposed only as raw bytes, with no String form, unlike distance and time.
        return instance.hasAttachData();
      }
      /**
       * <pre>
       * attach data
       * </pre>
       *
       * @return The attachData.
       */
      @Override
      public com.google.protobuf.ByteString getAttachData() {
        return instance.getAttachData();
      }
      /**
       * <pre>
       * attach data
       * </pre>
       *
       * @param value The attachData to set.
       * @return This builder for chaining.
       */
      public Builder setAttachData(com.google.protobuf.ByteString value) {
        // The value is not checked here; it is forwarded to the instance setter after the
        // copy-on-write guard.
        copyOnWrite();
        instance.setAttachData(value);
        return this;
      }
      /**
       * <pre>
       * attach data
       * </pre>
       *
       * @return This builder for chaining.
       */
      public Builder clearAttachData() {
        // Clearing the payload also goes through copyOnWrite, so a message that build() has
        // already returned keeps its attach data.
        copyOnWrite();
        instance.clearAttachData();
        return this;
      }
  }
  }


  /**
   * Read accessors for the navigation-end response; four singular fields are declared required, so
   * isInitialized fails until all four are set.
   */
  public interface IMJourneyNaviEndInternalRspOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <pre>
     *index 1*
     * </pre>
     *
     * <code>required .IM.BaseDefine.ResultCode result_code = 1;</code>
     */
    boolean hasResultCode();
    /**
     * <pre>
     *index 1*
     * </pre>
     *
     * <code>required .IM.BaseDefine.ResultCode result_code = 1;</code>
     */
    IMBaseDefine.ResultCode getResultCode();

    /**
     * <pre>
     *index 2*
     * </pre>
     *
     * <code>required uint32 user_id = 2;</code>
     */
    boolean hasUserId();
    /**
     * <pre>
     *index 2*
     * </pre>
     *
     * <code>required uint32 user_id = 2;</code>
     */
    int getUserId();

    /**
     * <pre>
     *index 3*
     * </pre>
     *
     * <code>required uint32 journey_id = 3;</code>
     */
    boolean hasJourneyId();
    /**
     * <pre>
     *index 3*
     * </pre>
     *
     * <code>required uint32 journey_id = 3;</code>
     */
    int getJourneyId();

    /**
     * <pre>
     *index 4*
     * </pre>
     *
     * <code>repeated uint32 user_id_list = 4;</code>
     */
    java.util.List<Integer> getUserIdListList();
    /**
     * <pre>
     *index 4*
     * </pre>
     *
     * <code>repeated uint32 user_id_list = 4;</code>
     */
    int getUserIdListCount();
    /**
     * <pre>
     *index 4*
     * </pre>
     *
     * <code>repeated uint32 user_id_list = 4;</code>
     */
    int getUserIdList(int index);

    /**
     * <code>required uint32 iscompleted = 5;</code>
     */
    boolean hasIscompleted();
    /**
     * <code>required uint32 iscompleted = 5;</code>
     */
    int getIscompleted();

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
   * Protobuf type {@code IMJourneyNaviEndInternalRsp}
   */
  public static final class IMJourneyNaviEndInternalRsp extends
      com.google.protobuf.GeneratedMessageLite<
          IMJourneyNaviEndInternalRsp, IMJourneyNaviEndInternalRsp.Builder> implements
      IMJourneyNaviEndInternalRspOrBuilder {
    /**
     * Field numbers; attach_data's number 20 gives tag (20<<3)|2 = 162, which needs two varint
     * bytes.
     */
    public static final int ATTACH_DATA_FIELD_NUMBER = 20;
    public static final int ISCOMPLETED_FIELD_NUMBER = 5;
    public static final int JOURNEY_ID_FIELD_NUMBER = 3;
    public static final int RESULT_CODE_FIELD_NUMBER = 1;
    public static final int USER_ID_FIELD_NUMBER = 2;
    public static final int USER_ID_LIST_FIELD_NUMBER = 4;
    /**
     * Bit layout: 0x01 result_code, 0x02 user_id, 0x04 journey_id, 0x08 iscompleted, 0x10
     * attach_data; user_id_list has no bit because an empty list means absent.
     */
    private int bitField0_;
    private int iscompleted_;
    private int journeyId_;
    private int resultCode_;
    private int userId_;
    /**
     * -1 means the required-field check has not run yet, 0 means it failed and 1 means it passed;
     * it is only written when the caller asks for memoization.
     */
    private byte memoizedIsInitialized = -1;
    private Internal.IntList userIdList_;
    private ByteString attachData_;

    /**
     * Private so instances come only from DEFAULT_INSTANCE, the builder or the parser; the list
     * and bytes start at their empty defaults.
     */
    private IMJourneyNaviEndInternalRsp() {
      userIdList_ = emptyIntList();
      attachData_ = com.google.protobuf.ByteString.EMPTY;
    }
    /**
     * <pre>
     *index 1*
     * </pre>
     *
     * <code>required .IM.BaseDefine.ResultCode result_code = 1;</code>
     */
    public boolean hasResultCode() {
      // Tests the result_code presence bit, not the stored value, so a field explicitly set to the
      // zero enum still counts as present.
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <pre>
     *index 1*
     * </pre>
     *
     * <code>required .IM.BaseDefine.ResultCode result_code = 1;</code>
     */
    public IMBaseDefine.ResultCode getResultCode() {
      // resultCode_ stores the raw enum number; forNumber maps it back to a constant and returns
      // null for a number with no constant.
      IMBaseDefine.ResultCode result = IMBaseDefine.ResultCode.forNumber(resultCode_);
      // Any stored number that maps to no constant is reported as RESULTCODE_SUCCESS instead of
      // null.
      return result == null ? IMBaseDefine.ResultCode.RESULTCODE_SUCCESS : result;
    }
    /**
     * <pre>
     *index 1*
     * </pre>
     *
     * <code>required .IM.BaseDefine.ResultCode result_code = 1;</code>
     */
    private void setResultCode(IMBaseDefine.ResultCode value) {
      // Rejects null before touching state, so a failed call leaves both the bit and the value
      // unchanged.
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000001;
      // Only the numeric value is kept, which matches what writeEnum and computeEnumSize need.
      resultCode_ = value.getNumber();
    }
    /**
     * <pre>
     *index 1*
     * </pre>
     *
     * <code>required .IM.BaseDefine.ResultCode result_code = 1;</code>
     */
    private void clearResultCode() {
      // Clearing drops the presence bit and resets the value to 0, so the field is no longer
      // serialized.
      bitField0_ = (bitField0_ & ~0x00000001);
      resultCode_ = 0;
    }

    /**
     * <pre>
     *index 2*
     * </pre>
     *
     * <code>required uint32 user_id = 2;</code>
     */
    public boolean hasUserId() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <pre>
     *index 2*
     * </pre>
     *
     * <code>required uint32 user_id = 2;</code>
     */
    public int getUserId() {
      return userId_;
    }
    /**
     * <pre>
     *index 2*
     * </pre>
     *
     * <code>required uint32 user_id = 2;</code>
     */
    private void setUserId(int value) {
      // Any int is accepted; uint32 values above Integer.MAX_VALUE are held as negative Java ints
      // with the same bit pattern.
      bitField0_ |= 0x00000002;
      userId_ = value;
    }
    /**
     * <pre>
     *index 2*
     * </pre>
     *
     * <code>required uint32 user_id = 2;</code>
     */
    private void clearUserId() {
      bitField0_ = (bitField0_ & ~0x00000002);
      userId_ = 0;
    }

    /**
     * <pre>
     *index 3*
     * </pre>
     *
     * <code>required uint32 journey_id = 3;</code>
     */
    public boolean hasJourneyId() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <pre>
     *index 3*
     * </pre>
     *
     * <code>required uint32 journey_id = 3;</code>
     */
    public int getJourneyId() {
      return journeyId_;
    }
    /**
     * <pre>
     *index 3*
     * </pre>
     *
     * <code>required uint32 journey_id = 3;</code>
     */
    private void setJourneyId(int value) {
      bitField0_ |= 0x00000004;
      journeyId_ = value;
    }
    /**
     * <pre>
     *index 3*
     * </pre>
     *
     * <code>required uint32 journey_id = 3;</code>
     */
    private void clearJourneyId() {
      bitField0_ = (bitField0_ & ~0x00000004);
      journeyId_ = 0;
    }

    /**
     * <pre>
     *index 4*
     * </pre>
     *
     * <code>repeated uint32 user_id_list = 4;</code>
     */
    public java.util.List<Integer>
        getUserIdListList() {
      // Returns the internal IntList itself; callers on the message see the list, which is
      // immutable once the message is made immutable.
      return userIdList_;
    }
    /**
     * <pre>
     *index 4*
     * </pre>
     *
     * <code>repeated uint32 user_id_list = 4;</code>
     */
    public int getUserIdListCount() {
      return userIdList_.size();
    }
    /**
     * <pre>
     *index 4*
     * </pre>
     *
     * <code>repeated uint32 user_id_list = 4;</code>
     */
    public int getUserIdList(int index) {
      // Out-of-range indexes throw from IntList.getInt; no bounds check is done here.
      return userIdList_.getInt(index);
    }
    /**
     * The list may be the shared empty list or one frozen by makeImmutable, so the first write
     * replaces it with a modifiable copy; later writes reuse that copy.
     */
    private void ensureUserIdListIsMutable() {
      if (!userIdList_.isModifiable()) {
        userIdList_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(userIdList_);
       }
    }
    /**
     * <pre>
     *index 4*
     * </pre>
     *
     * <code>repeated uint32 user_id_list = 4;</code>
     */
    private void setUserIdList(
        int index, int value) {
      // The copy must happen before setInt, otherwise writing to an unmodifiable list would throw.
      ensureUserIdListIsMutable();
      userIdList_.setInt(index, value);
    }
    /**
     * <pre>
     *index 4*
     * </pre>
     *
     * <code>repeated uint32 user_id_list = 4;</code>
     */
    private void addUserIdList(int value) {
      ensureUserIdListIsMutable();
      userIdList_.addInt(value);
    }
    /**
     * <pre>
     *index 4*
     * </pre>
     *
     * <code>repeated uint32 user_id_list = 4;</code>
     */
    private void addAllUserIdList(
        Iterable<? extends Integer> values) {
      // The list is made modifiable once, and then every element of values is appended in
      // iteration order.
      ensureUserIdListIsMutable();
      AbstractMessageLite.addAll(
          values, userIdList_);
    }
    /**
     * <pre>
     *index 4*
     * </pre>
     *
     * <code>repeated uint32 user_id_list = 4;</code>
     */
    private void clearUserIdList() {
      // Replaces the list with the shared empty list instead of clearing it in place, so a list
      // another instance may share is never emptied.
      userIdList_ = emptyIntList();
    }

    /**
     * <code>required uint32 iscompleted = 5;</code>
     */
    public boolean hasIscompleted() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * <code>required uint32 iscompleted = 5;</code>
     */
    public int getIscompleted() {
      return iscompleted_;
    }
    /**
     * <code>required uint32 iscompleted = 5;</code>
     */
    private void setIscompleted(int value) {
      bitField0_ |= 0x00000008;
      iscompleted_ = value;
    }
    /**
     * <code>required uint32 iscompleted = 5;</code>
     */
    private void clearIscompleted() {
      bitField0_ = (bitField0_ & ~0x00000008);
      iscompleted_ = 0;
    }

    /**
     * <code>optional bytes attach_data = 20;</code>
     */
    public boolean hasAttachData() {
      // attach_data is optional, so its bit decides whether tag 162 is written and whether merging
      // takes the other message's bytes.
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    /**
     * <code>optional bytes attach_data = 20;</code>
     */
    public ByteString getAttachData() {
      return attachData_;
    }
    /**
     * <code>optional bytes attach_data = 20;</code>
     */
    private void setAttachData(ByteString value) {
      // A null is rejected here, so attachData_ is never null.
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
      // Restores the empty default taken from DEFAULT_INSTANCE, which the constructor set to
      // ByteString.EMPTY.
      attachData_ = getDefaultInstance().getAttachData();
    }

    /**
     * Writes fields in field-number order and skips each singular field whose presence bit is
     * clear; the list is written element by element, not packed.
     */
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
      // Each element gets its own tag 32 (field 4, varint); an empty list writes nothing.
      for (int i = 0; i < userIdList_.size(); i++) {
        output.writeUInt32(4, userIdList_.getInt(i));
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeUInt32(5, iscompleted_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeBytes(20, attachData_);
      }
      // Fields that were not recognized during parsing, such as unknown enum numbers for
      // result_code, are written back after the known fields.
      unknownFields.writeTo(output);
    }

    /**
     * The size must match writeTo byte for byte; it is cached after the first call, which relies
     * on the message not changing after that.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      // -1 means no size is cached yet; any other value is returned without recomputing.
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
        // Sums the varint lengths of the values alone; the tags are counted separately below.
        int dataSize = 0;
        for (int i = 0; i < userIdList_.size(); i++) {
          dataSize += com.google.protobuf.CodedOutputStream
            .computeUInt32SizeNoTag(userIdList_.getInt(i));
        }
        size += dataSize;
        // Adds one tag byte per element, since tag 32 fits in one varint byte; for example the
        // list [1, 300] costs 1+2 data bytes plus 2 tag bytes, 5 in total.
        size += 1 * getUserIdListList().size();
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeUInt32Size(5, iscompleted_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(20, attachData_);
      }
      size += unknownFields.getSerializedSize();
      // Stores the total so later calls to getSerializedSize return at once.
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * All parseFrom overloads pass DEFAULT_INSTANCE as the prototype; the runtime makes a new
     * instance and fills it through MERGE_FROM_STREAM.
     */
    public static IMJourneyNaviEndInternalRsp parseFrom(
        ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static IMJourneyNaviEndInternalRsp parseFrom(
        ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static IMJourneyNaviEndInternalRsp parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static IMJourneyNaviEndInternalRsp parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static IMJourneyNaviEndInternalRsp parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static IMJourneyNaviEndInternalRsp parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes as one message, so several
     * messages can be read one after another from a stream.
     */
    public static IMJourneyNaviEndInternalRsp parseDelimitedFrom(
        java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static IMJourneyNaviEndInternalRsp parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static IMJourneyNaviEndInternalRsp parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static IMJourneyNaviEndInternalRsp parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Creates a builder whose instance starts empty; copyOnWrite keeps the shared default from
     * being changed.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Starts from an empty builder and merges the prototype in, so only fields present in the
     * prototype are copied.
     */
    public static Builder newBuilder(IMJourneyNaviEndInternalRsp prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code IMJourneyNaviEndInternalRsp}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          IMJourneyNaviEndInternalRsp, Builder> implements
        IMJourneyNaviEndInternalRspOrBuilder {
      /**
       * The builder wraps an instance created from DEFAULT_INSTANCE; reads delegate to that
       * instance.
       */
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      /**
       * <pre>
       *index 1*
       * </pre>
       *
       * <code>required .IM.BaseDefine.ResultCode result_code = 1;</code>
       */
      public boolean hasResultCode() {
        return instance.hasResultCode();
      }
      /**
       * <pre>
       *index 1*
       * </pre>
       *
       * <code>required .IM.BaseDefine.ResultCode result_code = 1;</code>
       */
      public IMBaseDefine.ResultCode getResultCode() {
        return instance.getResultCode();
      }
      /**
       * <pre>
       *index 1*
       * </pre>
       *
       * <code>required .IM.BaseDefine.ResultCode result_code = 1;</code>
       */
      public Builder setResultCode(IMBaseDefine.ResultCode value) {
        // copyOnWrite runs before every change so that a message already built from this builder
        // is not changed afterwards.
        copyOnWrite();
        instance.setResultCode(value);
        return this;
      }
      /**
       * <pre>
       *index 1*
       * </pre>
       *
       * <code>required .IM.BaseDefine.ResultCode result_code = 1;</code>
       */
      public Builder clearResultCode() {
        // Clearing goes through copyOnWrite as well, because it changes the instance just as a
        // setter does.
        copyOnWrite();
        instance.clearResultCode();
        return this;
      }

      /**
       * <pre>
       *index 2*
       * </pre>
       *
       * <code>required uint32 user_id = 2;</code>
       */
      public boolean hasUserId() {
        return instance.hasUserId();
      }
      /**
       * <pre>
       *index 2*
       * </pre>
       *
       * <code>required uint32 user_id = 2;</code>
       */
      public int getUserId() {
        return instance.getUserId();
      }
      /**
       * <pre>
       *index 2*
       * </pre>
       *
       * <code>required uint32 user_id = 2;</code>
       */
      public Builder setUserId(int value) {
        copyOnWrite();
        instance.setUserId(value);
        return this;
      }
      /**
       * <pre>
       *index 2*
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
       *index 3*
       * </pre>
       *
       * <code>required uint32 journey_id = 3;</code>
       */
      public boolean hasJourneyId() {
        return instance.hasJourneyId();
      }
      /**
       * <pre>
       *index 3*
       * </pre>
       *
       * <code>required uint32 journey_id = 3;</code>
       */
      public int getJourneyId() {
        return instance.getJourneyId();
      }
      /**
       * <pre>
       *index 3*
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
       *index 3*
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
       *index 4*
       * </pre>
       *
       * <code>repeated uint32 user_id_list = 4;</code>
       */
      public java.util.List<Integer>
          getUserIdListList() {
        // Wrapped as unmodifiable so callers cannot edit the builder's list without going through
        // copyOnWrite.
        return java.util.Collections.unmodifiableList(
            instance.getUserIdListList());
      }
      /**
       * <pre>
       *index 4*
       * </pre>
       *
       * <code>repeated uint32 user_id_list = 4;</code>
       */
      public int getUserIdListCount() {
        return instance.getUserIdListCount();
      }
      /**
       * <pre>
       *index 4*
       * </pre>
       *
       * <code>repeated uint32 user_id_list = 4;</code>
       */
      public int getUserIdList(int index) {
        return instance.getUserIdList(index);
      }
      /**
       * <pre>
       *index 4*
       * </pre>
       *
       * <code>repeated uint32 user_id_list = 4;</code>
       */
      public Builder setUserIdList(
          int index, int value) {
        // Goes through copyOnWrite and then ensureUserIdListIsMutable, so an index past the end
        // throws from the list only after the copy is made.
        copyOnWrite();
        instance.setUserIdList(index, value);
        return this;
      }
      /**
       * <pre>
       *index 4*
       * </pre>
       *
       * <code>repeated uint32 user_id_list = 4;</code>
       */
      public Builder addUserIdList(int value) {
        copyOnWrite();
        instance.addUserIdList(value);
        return this;
      }
      /**
       * <pre>
       *index 4*
       * </pre>
       *
       * <code>repeated uint32 user_id_list = 4;</code>
       */
      public Builder addAllUserIdList(
          Iterable<? extends Integer> values) {
        // Appends every element; the list itself is modifiable only after copyOnWrite has run and
        // the private helper has copied it.
        copyOnWrite();
        instance.addAllUserIdList(values);
        return this;
      }
      /**
       * <pre>
       *index 4*
       * </pre>
       *
       * <code>repeated uint32 user_id_list = 4;</code>
       */
      public Builder clearUserIdList() {
        copyOnWrite();
        instance.clearUserIdList();
        return this;
      }

      /**
       * <code>required uint32 iscompleted = 5;</code>
       */
      public boolean hasIscompleted() {
        return instance.hasIscompleted();
      }
      /**
       * <code>required uint32 iscompleted = 5;</code>
       */
      public int getIscompleted() {
        return instance.getIscompleted();
      }
      /**
       * <code>required uint32 iscompleted = 5;</code>
       */
      public Builder setIscompleted(int value) {
        copyOnWrite();
        instance.setIscompleted(value);
        return this;
      }
      /**
       * <code>required uint32 iscompleted = 5;</code>
       */
      public Builder clearIscompleted() {
        copyOnWrite();
        instance.clearIscompleted();
        return this;
      }

      /**
       * <code>optional bytes attach_data = 20;</code>
       */
      public boolean hasAttachData() {
        return instance.hasAttachData();
      }
      /**
       * <code>optional bytes attach_data = 20;</code>
       */
      public ByteString getAttachData() {
        return instance.getAttachData();
      }
      /**
       * <code>optional bytes attach_data = 20;</code>
       */
      public Builder setAttachData(ByteString value) {
        // A null value raises NullPointerException from the private setter after copyOnWrite has
        // already run.
        copyOnWrite();
        instance.setAttachData(value);
        return this;
      }
      /**
       * <code>optional bytes attach_data = 20;</code>
       */
      public Builder clearAttachData() {
        copyOnWrite();
        instance.clearAttachData();
        return this;
      }
  }
    /**
     * Single entry point for the protobuf-lite runtime; each MethodToInvoke case supplies one
     * piece of message behavior, with arg0 and arg1 meaning different things per case.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        // Gives the runtime a fresh empty instance, used as the target for parsing and copying.
        case NEW_MUTABLE_INSTANCE: {
          return new IMJourneyNaviEndInternalRsp();
        }
        case IS_INITIALIZED: {
          // Returns the cached verdict when it exists; a non-null result means initialized and
          // null means not.
          byte isInitialized = memoizedIsInitialized;
          if (isInitialized == 1) return DEFAULT_INSTANCE;
          if (isInitialized == 0) return null;

          // arg0 tells whether the verdict may be cached; when it is false, each call checks the
          // fields again.
          boolean shouldMemoize = ((Boolean) arg0).booleanValue();
          // The four required fields are checked in field order, and the first one missing fails
          // the check; attach_data and the list are not checked.
          if (!hasResultCode()) {
            if (shouldMemoize) memoizedIsInitialized = 0;
            return null;
          }
          if (!hasUserId()) {
            if (shouldMemoize) memoizedIsInitialized = 0;
            return null;
          }
          if (!hasJourneyId()) {
            if (shouldMemoize) memoizedIsInitialized = 0;
            return null;
          }
          if (!hasIscompleted()) {
            if (shouldMemoize) memoizedIsInitialized = 0;
            return null;
          }
          if (shouldMemoize) memoizedIsInitialized = 1;
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // Freezes the repeated list so that later writes must make a copy first; the scalar
          // fields need nothing here.
          userIdList_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        // Combines this message with other field by field through the visitor; arg0 is the visitor
        // and arg1 is the other message.
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          IMJourneyNaviEndInternalRsp other = (IMJourneyNaviEndInternalRsp) arg1;
          // For each singular field the visitor receives both presence flags and both values and
          // returns the value to keep.
          resultCode_ = visitor.visitInt(hasResultCode(), resultCode_,
              other.hasResultCode(), other.resultCode_);
          userId_ = visitor.visitInt(hasUserId(), userId_,
              other.hasUserId(), other.userId_);
          journeyId_ = visitor.visitInt(hasJourneyId(), journeyId_,
              other.hasJourneyId(), other.journeyId_);
          // The list has no presence bit, so the visitor gets only the two lists.
          userIdList_= visitor.visitIntList(userIdList_, other.userIdList_);
          iscompleted_ = visitor.visitInt(hasIscompleted(), iscompleted_,
              other.hasIscompleted(), other.iscompleted_);
          attachData_ = visitor.visitByteString(
              hasAttachData(), attachData_,
              other.hasAttachData(), other.attachData_);
          // Only when merging are the presence bits combined; after the OR, any field present in
          // other is marked present here.
          if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
              .INSTANCE) {
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        // Reads tags until the end of input, setting presence bits and values; arg0 is the input
        // stream and arg1 the extension registry.
        case MERGE_FROM_STREAM: {
          com.google.protobuf.CodedInputStream input =
              (com.google.protobuf.CodedInputStream) arg0;
          com.google.protobuf.ExtensionRegistryLite extensionRegistry =
              (com.google.protobuf.ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            while (!done) {
              // readTag returns 0 at the end of input, which ends the loop through case 0.
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                default: {
                  // Unrecognized tags are saved as unknown fields; false from parseUnknownField
                  // ends the loop.
                  if (!parseUnknownField(tag, input)) {
                    done = true;
                  }
                  break;
                }
                // Tag 8 is field 1 with varint wire type: (1<<3)|0.
                case 8: {
                  int rawValue = input.readEnum();
                    IMBaseDefine.ResultCode value = IMBaseDefine.ResultCode.forNumber(rawValue);
                  if (value == null) {
                    // An enum number with no constant is kept as an unknown varint for field 1, so
                    // result_code stays unset but the raw value is written back on serialization.
                    super.mergeVarintField(1, rawValue);
                  } else {
                    bitField0_ |= 0x00000001;
                    resultCode_ = rawValue;
                  }
                  break;
                }
                case 16: {
                  bitField0_ |= 0x00000002;
                  // A later occurrence of the same field overwrites an earlier one, so the last
                  // value on the wire wins.
                  userId_ = input.readUInt32();
                  break;
                }
                case 24: {
                  bitField0_ |= 0x00000004;
                  journeyId_ = input.readUInt32();
                  break;
                }
                // Tag 32 is one unpacked element of field 4; each such tag appends one value.
                case 32: {
                  if (!userIdList_.isModifiable()) {
                    userIdList_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(userIdList_);
                  }
                  userIdList_.addInt(input.readUInt32());
                  break;
                }
                // Tag 34 is field 4 in packed form: a byte length followed by back-to-back
                // varints. For example length 3 holding 01 02 03 appends 1, 2 and 3.
                case 34: {
                  int length = input.readRawVarint32();
                  // The limit stops the inner loop at the end of the packed run; popLimit restores
                  // the outer limit afterwards.
                  int limit = input.pushLimit(length);
                  // Copies the list only when the run is not empty, so a zero-length packed field
                  // does not allocate.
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
                case 40: {
                  bitField0_ |= 0x00000008;
                  iscompleted_ = input.readUInt32();
                  break;
                }
                // Tag 162 is field 20 with length-delimited wire type: (20<<3)|2.
                case 162: {
                  bitField0_ |= 0x00000010;
                  attachData_ = input.readBytes();
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Parse errors are wrapped unchecked because dynamicMethod throws no checked
            // exceptions; the partly filled message is attached to the error.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            // Other I/O failures are first turned into InvalidProtocolBufferException so that
            // callers see a single exception type.
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
        // A successful parse has no return of its own and falls through to here, returning
        // DEFAULT_INSTANCE.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked locking: the volatile read skips the lock once PARSER exists, and the
          // second check under the lock keeps two threads from each making one.
          if (PARSER == null) {    synchronized (IMJourneyNaviEndInternalRsp.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
        default:
          // Any MethodToInvoke value not handled above throws.
          throw new UnsupportedOperationException();
      }
    }


    private static final IMJourneyNaviEndInternalRsp DEFAULT_INSTANCE;
    static {
      // Made immutable right after creation so that its empty list is frozen and cannot be changed
      // through the shared instance.
      DEFAULT_INSTANCE = new IMJourneyNaviEndInternalRsp();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static IMJourneyNaviEndInternalRsp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<IMJourneyNaviEndInternalRsp> PARSER;

    /**
     * Returns the parser through DEFAULT_INSTANCE, which reaches the GET_PARSER case and so builds
     * it lazily on first use.
     */
    public static com.google.protobuf.Parser<IMJourneyNaviEndInternalRsp> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }


    /**
     * Read-only view shared by the response message and its builder. Singular fields come in
     * has/get pairs, so a caller can tell an unset field from one explicitly set to its default.
     * Repeated fields come as a whole-list getter, a count and an indexed getter.
     */
    public interface IMJourneyMicroPhoneInternalRspOrBuilder
            extends MessageLiteOrBuilder {

        boolean hasResultCode();

        IMBaseDefine.ResultCode getResultCode();

        boolean hasUserId();

        int getUserId();

        boolean hasJourneyId();

        int getJourneyId();

        boolean hasTalkexpiry();

        int getTalkexpiry();

        List<Integer> getWaitingIdListList();

        int getWaitingIdListCount();

        int getWaitingIdList(int index);

        boolean hasSpeakingId();

        int getSpeakingId();

    /**
     * Both list getters return boxed views over primitive int storage; values above 2147483647 on
     * the wire come back as negative ints.
     */
    List<Integer> getCurUserIdListList();

        int getCurUserIdListCount();

    /**
     * Reads one element of field 78 by position; index must lie in 0 to getCurUserIdListCount()
     * minus one.
     */
    int getCurUserIdList(int index);

        boolean hasMicrophoneType();

        IMBaseDefine.MicroPhoneType getMicrophoneType();

        boolean hasAttachData();

    /**
     * Returns the stored payload bytes; when hasAttachData is false this is the empty ByteString
     * set in the constructor.
     */
    ByteString getAttachData();
  }


    /**
     * Immutable once built. The private setters are reached only through Builder, after its
     * copyOnWrite, or by the parser while it fills a fresh instance.
     */
    public static final class IMJourneyMicroPhoneInternalNotify extends
            GeneratedMessageLite<
                    IMJourneyMicroPhoneInternalNotify, IMJourneyMicroPhoneInternalNotify.Builder> implements
            IMJourneyMicroPhoneInternalNotifyOrBuilder {
        /**
         * Private so that instances come only from NEW_MUTABLE_INSTANCE in dynamicMethod and from
         * the static DEFAULT_INSTANCE initialiser.
         */
        private IMJourneyMicroPhoneInternalNotify() {
        }

        /**
         * Presence bits for the required scalars: 0x1 is journeyId, 0x2 is speakingId and 0x4 is
         * talkexpiry. A bit stays set even when the stored value is 0, which is how hasX tells an
         * explicit zero apart from an unset field.
         */
        private int bitField0_;
        /**
         * Three-state cache for the required-field check: -1 is not yet computed, 0 is known
         * missing and 1 is known complete. It is read and written only in the IS_INITIALIZED
         * branch of dynamicMethod.
         */
        private byte memoizedIsInitialized = -1;
        public static final int JOURNEY_ID_FIELD_NUMBER = 3;
        /**
         * Holds the unsigned 32-bit value in a signed int, so values above 2147483647 read back
         * negative. For example, wire value 4294967295 is returned by getJourneyId as -1.
         */
        private int journeyId_;

        /**
         * <code>required uint32 journeyId = 3;</code>
         */
        public boolean hasJourneyId() {
            // Tests only the presence bit, not the value, so after setJourneyId(0) this returns
            // true while getJourneyId returns 0.
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * <code>required uint32 journeyId = 3;</code>
         */
        public int getJourneyId() {
            // Returns 0 when the field was never set; call hasJourneyId to tell that apart from an
            // explicit 0.
            return journeyId_;
        }

        /**
         * <code>required uint32 journeyId = 3;</code>
         */
        private void setJourneyId(int value) {
            // The bit must be set as well as the value. writeTo, getSerializedSize and the
            // required check all go by the bit, so a value stored without it would be neither
            // written nor counted as present.
            bitField0_ |= 0x00000001;
            journeyId_ = value;
        }

        /**
         * <code>required uint32 journeyId = 3;</code>
         */
        private void clearJourneyId() {
            // Clears the bit and zeroes the value together, so the getter returns the default
            // again and the field is dropped from output.
            bitField0_ = (bitField0_ & ~0x00000001);
            journeyId_ = 0;
        }

        public static final int SPEAKING_ID_FIELD_NUMBER = 4;
        private int speakingId_;

        /**
         * <code>required uint32 speakingId = 4;</code>
         */
        public boolean hasSpeakingId() {
            // Same bit rule as hasJourneyId, using bit 0x2.
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        /**
         * <code>required uint32 speakingId = 4;</code>
         */
        public int getSpeakingId() {
            return speakingId_;
        }

        /**
         * <code>required uint32 speakingId = 4;</code>
         */
        private void setSpeakingId(int value) {
            // Marks speakingId present in bit 0x2 before storing the value.
            bitField0_ |= 0x00000002;
            speakingId_ = value;
        }

        /**
         * <code>required uint32 speakingId = 4;</code>
         */
        private void clearSpeakingId() {
            // Drops bit 0x2 and resets the value to 0, so the field is no longer written and the
            // required check will fail until it is set again.
            bitField0_ = (bitField0_ & ~0x00000002);
            speakingId_ = 0;
        }

        public static final int TALKEXPIRY_FIELD_NUMBER = 5;
        private int talkexpiry_;

        /**
         * <code>required uint32 talkexpiry = 5;</code>
         */
        public boolean hasTalkexpiry() {
            // Same bit rule as hasJourneyId, using bit 0x4.
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        /**
         * <code>required uint32 talkexpiry = 5;</code>
         */
        public int getTalkexpiry() {
            return talkexpiry_;
        }

        /**
         * <code>required uint32 talkexpiry = 5;</code>
         */
        private void setTalkexpiry(int value) {
            // Marks talkexpiry present in bit 0x4 before storing the value.
            bitField0_ |= 0x00000004;
            talkexpiry_ = value;
        }

        /**
         * <code>required uint32 talkexpiry = 5;</code>
         */
        private void clearTalkexpiry() {
            // Drops bit 0x4 and resets the value to 0.
            bitField0_ = (bitField0_ & ~0x00000004);
            talkexpiry_ = 0;
        }

        public static final int WAITING_ID_LIST_FIELD_NUMBER = 6;
        /**
         * Starts as the library's shared empty list. Writers must go through
         * ensureWaitingIdListIsMutable rather than modify it in place, because that list and any
         * list frozen by MAKE_IMMUTABLE cannot be changed.
         */
        private Internal.IntList waitingIdList_ = emptyIntList();

        /**
         * <code>repeated uint32 waitingIdList = 6;</code>
         */
        public List<Integer>
        getWaitingIdListList() {
            // Returns the backing list itself, not a copy. On a built message it has been frozen
            // by MAKE_IMMUTABLE, and Builder wraps it in an unmodifiable view before exposing it.
            return waitingIdList_;
        }

        /**
         * <code>repeated uint32 waitingIdList = 6;</code>
         */
        public int getWaitingIdListCount() {
            return waitingIdList_.size();
        }

        /**
         * <code>repeated uint32 waitingIdList = 6;</code>
         */
        public int getWaitingIdList(int index) {
            // Throws IndexOutOfBoundsException for an index outside 0 to count minus 1; there is
            // no default value for a missing element.
            return waitingIdList_.getInt(index);
        }

        /**
         * Copy-on-first-write for the list: if the current list is the shared empty one or a
         * frozen one, it is replaced by a modifiable copy with the same elements before any change
         * is made.
         */
        private void ensureWaitingIdListIsMutable() {
            if (!waitingIdList_.isModifiable()) {
                waitingIdList_ =
                        GeneratedMessageLite.mutableCopy(waitingIdList_);
            }
        }

        /**
         * <code>repeated uint32 waitingIdList = 6;</code>
         */
        private void setWaitingIdList(
                int index, int value) {
            ensureWaitingIdListIsMutable();
            // Replaces an existing element only. The index must already exist, so this cannot be
            // used to grow the list.
            waitingIdList_.setInt(index, value);
        }

        /**
         * <code>repeated uint32 waitingIdList = 6;</code>
         */
        private void addWaitingIdList(int value) {
            ensureWaitingIdListIsMutable();
            waitingIdList_.addInt(value);
        }

        /**
         * <code>repeated uint32 waitingIdList = 6;</code>
         */
        private void addAllWaitingIdList(
                Iterable<? extends Integer> values) {
            ensureWaitingIdListIsMutable();
            // Appends every element of values in iteration order; existing elements and duplicates
            // are kept as they are.
            AbstractMessageLite.addAll(
                    values, waitingIdList_);
        }

        /**
         * <code>repeated uint32 waitingIdList = 6;</code>
         */
        private void clearWaitingIdList() {
            // Swaps in the shared empty list rather than clearing in place, so a list that is
            // still frozen or shared is never modified; the next add copies again.
            waitingIdList_ = emptyIntList();
        }

        public static final int CUR_USER_ID_LIST_FIELD_NUMBER = 7;
        /**
         * Same sharing and copy-on-first-write rules as waitingIdList_, handled by
         * ensureCurUserIdListIsMutable.
         */
        private Internal.IntList curUserIdList_ = emptyIntList();

        /**
         * <code>repeated uint32 curUserIdList = 7;</code>
         */
        public List<Integer>
        getCurUserIdListList() {
            // Returns the backing list directly, under the same rules as getWaitingIdListList.
            return curUserIdList_;
        }

        /**
         * <code>repeated uint32 curUserIdList = 7;</code>
         */
        public int getCurUserIdListCount() {
            return curUserIdList_.size();
        }

        /**
         * <code>repeated uint32 curUserIdList = 7;</code>
         */
        public int getCurUserIdList(int index) {
            return curUserIdList_.getInt(index);
        }

        /**
         * Replaces a shared or frozen curUserIdList_ with a modifiable copy before any write,
         * mirroring ensureWaitingIdListIsMutable.
         */
        private void ensureCurUserIdListIsMutable() {
            if (!curUserIdList_.isModifiable()) {
                curUserIdList_ =
                        GeneratedMessageLite.mutableCopy(curUserIdList_);
            }
        }

        /**
         * <code>repeated uint32 curUserIdList = 7;</code>
         */
        private void setCurUserIdList(
                int index, int value) {
            ensureCurUserIdListIsMutable();
            // Overwrites an existing position; an index outside 0 to count minus 1 throws.
            curUserIdList_.setInt(index, value);
        }

        /**
         * <code>repeated uint32 curUserIdList = 7;</code>
         */
        private void addCurUserIdList(int value) {
            ensureCurUserIdListIsMutable();
            curUserIdList_.addInt(value);
        }

        /**
         * <code>repeated uint32 curUserIdList = 7;</code>
         */
        private void addAllCurUserIdList(
                Iterable<? extends Integer> values) {
            ensureCurUserIdListIsMutable();
            // Appends all values in order after making sure the list can be written; nothing is
            // deduplicated.
            AbstractMessageLite.addAll(
                    values, curUserIdList_);
        }

        /**
         * <code>repeated uint32 curUserIdList = 7;</code>
         */
        private void clearCurUserIdList() {
            // Resets to the shared empty list instead of mutating the current one, for the same
            // reason as clearWaitingIdList.
            curUserIdList_ = emptyIntList();
        }

        /**
         * Writes fields in ascending field-number order. A scalar is written only when its
         * presence bit is set. Repeated fields use the unpacked form, one tag per element, even
         * though the parser also accepts the packed form. Unknown fields kept from parsing are
         * written last, so they pass through unchanged.
         */
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                // writeUInt32 treats the int as unsigned, so a negative stored value such as -1 is
                // written as the 5-byte varint for 4294967295.
                output.writeUInt32(3, journeyId_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeUInt32(4, speakingId_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeUInt32(5, talkexpiry_);
            }
            for (int i = 0; i < waitingIdList_.size(); i++) {
                output.writeUInt32(6, waitingIdList_.getInt(i));
            }
            for (int i = 0; i < curUserIdList_.size(); i++) {
                output.writeUInt32(7, curUserIdList_.getInt(i));
            }
            // Re-emits fields with numbers this class does not handle, preserving them across a
            // parse-then-write round trip.
            unknownFields.writeTo(output);
        }

        /**
         * Must match writeTo byte for byte, because the library sizes its output buffer from this
         * value. Any change to writeTo has to be mirrored here.
         */
        public int getSerializedSize() {
            // A cached result of -1 means not yet computed. The cache is only correct because a
            // built message is not mutated afterwards; Builder mutators act on a copy made by
            // copyOnWrite.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeUInt32Size(3, journeyId_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeUInt32Size(4, speakingId_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeUInt32Size(5, talkexpiry_);
            }
            {
                int dataSize = 0;
                for (int i = 0; i < waitingIdList_.size(); i++) {
                    dataSize += CodedOutputStream
                            .computeUInt32SizeNoTag(waitingIdList_.getInt(i));
                }
                size += dataSize;
                // Adds one tag byte per element, because each element carries its own tag in the
                // unpacked form, and tags 48 and 56 each fit in one varint byte. For example,
                // waitingIdList [5, 300] gives 1 + 2 data bytes plus 2 tag bytes, 5 bytes in all.
                size += 1 * getWaitingIdListList().size();
            }
            {
                int dataSize = 0;
                for (int i = 0; i < curUserIdList_.size(); i++) {
                    dataSize += CodedOutputStream
                            .computeUInt32SizeNoTag(curUserIdList_.getInt(i));
                }
                size += dataSize;
                // Same per-element one-byte tag count for field 7, whose tag value 56 is also
                // below 128.
                size += 1 * getCurUserIdListList().size();
            }
            // Includes preserved unknown fields so the total matches what writeTo emits.
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public static IMJourneyMicroPhoneInternalNotify parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            // Every parse overload delegates to the library with DEFAULT_INSTANCE as the
            // prototype. The library creates a fresh instance, fills it through MERGE_FROM_STREAM
            // and then checks IS_INITIALIZED, so input lacking any of the three required fields
            // fails with InvalidProtocolBufferException.
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static IMJourneyMicroPhoneInternalNotify parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // The extension registry is passed on to the library unchanged; this message declares
            // no extensions of its own.
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static IMJourneyMicroPhoneInternalNotify parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static IMJourneyMicroPhoneInternalNotify parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static IMJourneyMicroPhoneInternalNotify parseFrom(InputStream input)
                throws IOException {
            // Reads the stream to its end as one message. Use parseDelimitedFrom when several
            // messages share a stream.
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static IMJourneyMicroPhoneInternalNotify parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static IMJourneyMicroPhoneInternalNotify parseDelimitedFrom(InputStream input)
                throws IOException {
            // Reads a varint length prefix and then exactly that many bytes as one message, so
            // successive calls can read back-to-back messages from one stream.
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static IMJourneyMicroPhoneInternalNotify parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }


        public static IMJourneyMicroPhoneInternalNotify parseFrom(
                CodedInputStream input)
                throws IOException {
            // Reads from the current position of an existing CodedInputStream until it reports tag
            // 0 or hits a limit.
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static IMJourneyMicroPhoneInternalNotify parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            // Starts a builder from the empty default instance, so every field begins unset and
            // both lists begin empty.
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(IMJourneyMicroPhoneInternalNotify prototype) {
            // Copies prototype's set fields into a fresh builder through the merge visitor.
            // Scalars set in the prototype are copied, its lists are appended and its presence
            // bits are OR-ed in.
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Holds a private working instance. Every mutator first calls copyOnWrite, which the
         * library uses to give the builder its own copy when the current instance may already have
         * been handed out by build, and then calls the matching private setter. Getters read the
         * working instance directly.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        IMJourneyMicroPhoneInternalNotify, Builder> implements
                IMJourneyMicroPhoneInternalNotifyOrBuilder {
            // Construct using com.valtetia.im.protobuf.IMInternal.IMJourneyMicroPhoneInternalNotify.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            /**
             * <code>required uint32 journeyId = 3;</code>
             */
            public boolean hasJourneyId() {
                // Reflects the working instance, so it sees every change made through this builder
                // so far.
                return instance.hasJourneyId();
            }

            /**
             * <code>required uint32 journeyId = 3;</code>
             */
            public int getJourneyId() {
                return instance.getJourneyId();
            }

            /**
             * <code>required uint32 journeyId = 3;</code>
             */
            public Builder setJourneyId(int value) {
                // copyOnWrite must come first; otherwise the call could change a message already
                // returned by build.
                copyOnWrite();
                instance.setJourneyId(value);
                return this;
            }

            /**
             * <code>required uint32 journeyId = 3;</code>
             */
            public Builder clearJourneyId() {
                // Clearing also goes through copyOnWrite, so an earlier built message keeps its
                // value and presence bit.
                copyOnWrite();
                instance.clearJourneyId();
                return this;
            }

            /**
             * <code>required uint32 speakingId = 4;</code>
             */
            public boolean hasSpeakingId() {
                return instance.hasSpeakingId();
            }

            /**
             * <code>required uint32 speakingId = 4;</code>
             */
            public int getSpeakingId() {
                return instance.getSpeakingId();
            }

            /**
             * <code>required uint32 speakingId = 4;</code>
             */
            public Builder setSpeakingId(int value) {
                // Marks bit 0x2 on the builder's own copy of the instance.
                copyOnWrite();
                instance.setSpeakingId(value);
                return this;
            }

            /**
             * <code>required uint32 speakingId = 4;</code>
             */
            public Builder clearSpeakingId() {
                // Removes speakingId from the builder's instance only; a message built earlier is
                // untouched.
                copyOnWrite();
                instance.clearSpeakingId();
                return this;
            }

            /**
             * <code>required uint32 talkexpiry = 5;</code>
             */
            public boolean hasTalkexpiry() {
                return instance.hasTalkexpiry();
            }

            /**
             * <code>required uint32 talkexpiry = 5;</code>
             */
            public int getTalkexpiry() {
                return instance.getTalkexpiry();
            }

            /**
             * <code>required uint32 talkexpiry = 5;</code>
             */
            public Builder setTalkexpiry(int value) {
                // Sets talkexpiry and its presence bit on the builder's own copy.
                copyOnWrite();
                instance.setTalkexpiry(value);
                return this;
            }

            /**
             * <code>required uint32 talkexpiry = 5;</code>
             */
            public Builder clearTalkexpiry() {
                // Removes talkexpiry; build will then fail the required check until it is set
                // again.
                copyOnWrite();
                instance.clearTalkexpiry();
                return this;
            }

            /**
             * <code>repeated uint32 waitingIdList = 6;</code>
             */
            public List<Integer>
            getWaitingIdListList() {
                // Wrapped as unmodifiable so callers cannot change the list without going through
                // copyOnWrite and the builder's add and set methods.
                return Collections.unmodifiableList(
                        instance.getWaitingIdListList());
            }

            /**
             * <code>repeated uint32 waitingIdList = 6;</code>
             */
            public int getWaitingIdListCount() {
                return instance.getWaitingIdListCount();
            }
            /**
             * <code>repeated uint32 waitingIdList = 6;</code>
             */
            public int getWaitingIdList(int index) {
                return instance.getWaitingIdList(index);
            }
            /**
             * <code>repeated uint32 waitingIdList = 6;</code>
             */
            public Builder setWaitingIdList(
                    int index, int value) {
                copyOnWrite();
                // Replaces an existing element; the index must be below getWaitingIdListCount.
                instance.setWaitingIdList(index, value);
                return this;
            }
            /**
             * <code>repeated uint32 waitingIdList = 6;</code>
             */
            public Builder addWaitingIdList(int value) {
                copyOnWrite();
                // Appends to the end. The message's ensureWaitingIdListIsMutable copies a frozen
                // or shared list first.
                instance.addWaitingIdList(value);
                return this;
            }
            /**
             * <code>repeated uint32 waitingIdList = 6;</code>
             */
            public Builder addAllWaitingIdList(
                    Iterable<? extends Integer> values) {
                copyOnWrite();
                // Appends all values in iteration order after the copy-on-write step.
                instance.addAllWaitingIdList(values);
                return this;
            }
            /**
             * <code>repeated uint32 waitingIdList = 6;</code>
             */
            public Builder clearWaitingIdList() {
                copyOnWrite();
                // Empties the list by swapping in the shared empty list, as clearWaitingIdList on
                // the message does.
                instance.clearWaitingIdList();
                return this;
            }

            /**
             * <code>repeated uint32 curUserIdList = 7;</code>
             */
            public List<Integer>
            getCurUserIdListList() {
                // Unmodifiable view for the same reason as getWaitingIdListList.
                return Collections.unmodifiableList(
                        instance.getCurUserIdListList());
            }

            /**
             * <code>repeated uint32 curUserIdList = 7;</code>
             */
            public int getCurUserIdListCount() {
                return instance.getCurUserIdListCount();
            }
            /**
             * <code>repeated uint32 curUserIdList = 7;</code>
             */
            public int getCurUserIdList(int index) {
                return instance.getCurUserIdList(index);
            }
            /**
             * <code>repeated uint32 curUserIdList = 7;</code>
             */
            public Builder setCurUserIdList(
                    int index, int value) {
                copyOnWrite();
                // Overwrites an existing position in curUserIdList; an out-of-range index throws.
                instance.setCurUserIdList(index, value);
                return this;
            }
            /**
             * <code>repeated uint32 curUserIdList = 7;</code>
             */
            public Builder addCurUserIdList(int value) {
                copyOnWrite();
                // Appends one id; earlier values and duplicates stay in place.
                instance.addCurUserIdList(value);
                return this;
            }
            /**
             * <code>repeated uint32 curUserIdList = 7;</code>
             */
            public Builder addAllCurUserIdList(
                    Iterable<? extends Integer> values) {
                copyOnWrite();
                // Appends every value in order on the builder's copy.
                instance.addAllCurUserIdList(values);
                return this;
            }
            /**
             * <code>repeated uint32 curUserIdList = 7;</code>
             */
            public Builder clearCurUserIdList() {
                copyOnWrite();
                // Resets the list to the shared empty one on the builder's copy.
                instance.clearCurUserIdList();
                return this;
            }
  }

        /**
         * Single entry point through which the lite runtime asks this type to create instances,
         * check required fields, freeze lists, merge, parse and supply its default instance and
         * parser. Any MethodToInvoke value not handled below ends in
         * UnsupportedOperationException.
         */
        @Override
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new IMJourneyMicroPhoneInternalNotify();
                }
                case IS_INITIALIZED: {
                    // IS_INITIALIZED signals true by returning DEFAULT_INSTANCE and false by
                    // returning null, and answers straight from the cache once it holds 0 or 1.
                    byte isInitialized = memoizedIsInitialized;
                    if (isInitialized == 1) return DEFAULT_INSTANCE;
                    if (isInitialized == 0) return null;

                    // arg0 says whether the answer may be cached. The cache is written only when
                    // that flag is true, because a builder's instance can still change.
                    boolean shouldMemoize = ((Boolean) arg0).booleanValue();
                    // All three required scalars must be present. A missing one stops the check at
                    // once. The repeated lists are never checked, so empty lists pass.
                    if (!hasJourneyId()) {
                        if (shouldMemoize) {
                            memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                    if (!hasSpeakingId()) {
                        if (shouldMemoize) {
                            memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                    if (!hasTalkexpiry()) {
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
                    // Freezes both lists so later writes must go through ensure...IsMutable, which
                    // copies them first. Scalar fields need no freezing.
                    waitingIdList_.makeImmutable();
                    curUserIdList_.makeImmutable();
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    // arg1 is the message being visited. With the merge visitor, visitInt takes
                    // the other message's value when the other has that field set, and
                    // visitIntList appends the other list.
                    Visitor visitor = (Visitor) arg0;
                    IMJourneyMicroPhoneInternalNotify other = (IMJourneyMicroPhoneInternalNotify) arg1;
                    journeyId_ = visitor.visitInt(hasJourneyId(), journeyId_,
                            other.hasJourneyId(), other.journeyId_);
                    speakingId_ = visitor.visitInt(hasSpeakingId(), speakingId_,
                            other.hasSpeakingId(), other.speakingId_);
                    talkexpiry_ = visitor.visitInt(hasTalkexpiry(), talkexpiry_,
                            other.hasTalkexpiry(), other.talkexpiry_);
                    waitingIdList_ = visitor.visitIntList(waitingIdList_, other.waitingIdList_);
                    curUserIdList_ = visitor.visitIntList(curUserIdList_, other.curUserIdList_);
                    // The presence bits are combined only for a merge. Other visitors, such as
                    // equality checks, must leave the bits of this message as they are.
                    if (visitor == MergeFromVisitor
                            .INSTANCE) {
                        bitField0_ |= other.bitField0_;
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            // Tags combine field number and wire type as number << 3 | type. For
                            // example, journeyId is 3 << 3 | 0 = 24, and waitingIdList packed is 6
                            // << 3 | 2 = 50. Tag 0 means end of input.
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                default: {
                                    // Unrecognised tags are stored as unknown fields for writeTo
                                    // to re-emit. A false result ends the loop, as when an
                                    // end-group tag is read.
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                                }
                                case 24: {
                                    // A field repeated in the input overwrites the earlier value;
                                    // the last occurrence wins.
                                    bitField0_ |= 0x00000001;
                                    journeyId_ = input.readUInt32();
                                    break;
                                }
                                case 32: {
                                    bitField0_ |= 0x00000002;
                                    speakingId_ = input.readUInt32();
                                    break;
                                }
                                case 40: {
                                    bitField0_ |= 0x00000004;
                                    talkexpiry_ = input.readUInt32();
                                    break;
                                }
                                case 48: {
                                    // Unpacked element: one tag per value, so the list is copied
                                    // from shared or frozen form once and then each read appends.
                                    if (!waitingIdList_.isModifiable()) {
                                        waitingIdList_ =
                                                GeneratedMessageLite.mutableCopy(waitingIdList_);
                                    }
                                    waitingIdList_.addInt(input.readUInt32());
                                    break;
                                }
                                case 50: {
                                    int length = input.readRawVarint32();
                                    // Packed form: a byte length followed by concatenated varints.
                                    // pushLimit keeps reads inside that length, and popLimit
                                    // restores the outer limit afterwards.
                                    int limit = input.pushLimit(length);
                                    // A zero-length packed block neither copies the list nor adds
                                    // anything, so an empty list stays shared.
                                    if (!waitingIdList_.isModifiable() &&
                                            input.getBytesUntilLimit() > 0) {
                                        waitingIdList_ =
                                                GeneratedMessageLite.mutableCopy(waitingIdList_);
                                    }
                                    while (input.getBytesUntilLimit() > 0) {
                                        waitingIdList_.addInt(input.readUInt32());
                                    }
                                    input.popLimit(limit);
                                    break;
                                }
                                case 56: {
                                    // Unpacked element of curUserIdList, handled like tag 48.
                                    if (!curUserIdList_.isModifiable()) {
                                        curUserIdList_ =
                                                GeneratedMessageLite.mutableCopy(curUserIdList_);
                                    }
                                    curUserIdList_.addInt(input.readUInt32());
                                    break;
                                }
                                case 58: {
                                    // Packed curUserIdList, handled like tag 50 with its own limit
                                    // push and pop.
                                    int length = input.readRawVarint32();
                                    int limit = input.pushLimit(length);
                                    if (!curUserIdList_.isModifiable() &&
                                            input.getBytesUntilLimit() > 0) {
                                        curUserIdList_ =
                                                GeneratedMessageLite.mutableCopy(curUserIdList_);
                                    }
                                    while (input.getBytesUntilLimit() > 0) {
                                        curUserIdList_.addInt(input.readUInt32());
                                    }
                                    input.popLimit(limit);
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Parse errors leave dynamicMethod as unchecked exceptions that carry this
                        // partly filled message, so a caller can inspect what was read before the
                        // failure.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Plain I/O failures are wrapped as InvalidProtocolBufferException with
                        // the same unfinished message attached.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // Also reached by fall-through when MERGE_FROM_STREAM finishes without an
                // exception, because that case has no return or break of its own.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked lazy creation. PARSER is volatile, so a thread that sees it
                    // non-null also sees it fully built, and the lock ensures only one parser is
                    // created.
                    if (PARSER == null) {
                        synchronized (IMJourneyMicroPhoneInternalNotify.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(
                                        DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }


        private static final IMJourneyMicroPhoneInternalNotify DEFAULT_INSTANCE;
        static {
            // The default instance has every field unset and both lists empty. Freezing it at
            // class load lets it be shared by builders, parsers and getDefaultInstance without
            // copies.
            DEFAULT_INSTANCE = new IMJourneyMicroPhoneInternalNotify();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static IMJourneyMicroPhoneInternalNotify getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<IMJourneyMicroPhoneInternalNotify> PARSER;

        public static Parser<IMJourneyMicroPhoneInternalNotify> parser() {
            // Goes through GET_PARSER, so the first call creates the shared PARSER.
            return DEFAULT_INSTANCE.getParserForType();
        }
  }


    /**
     * Read-only view shared by the notify message and its Builder, letting code read either one
     * without knowing which it holds.
     */
    public interface IMJourneyMicroPhoneInternalNotifyOrBuilder
            extends MessageLiteOrBuilder {

        /**
         * <code>required uint32 journeyId = 3;</code>
         */
        boolean hasJourneyId();

        /**
         * <code>required uint32 journeyId = 3;</code>
         */
        int getJourneyId();

        /**
         * <code>required uint32 speakingId = 4;</code>
         */
        boolean hasSpeakingId();

        /**
         * <code>required uint32 speakingId = 4;</code>
         */
        int getSpeakingId();

        /**
         * <code>required uint32 talkexpiry = 5;</code>
         */
        boolean hasTalkexpiry();

        /**
         * <code>required uint32 talkexpiry = 5;</code>
         */
        int getTalkexpiry();

        /**
         * <code>repeated uint32 waitingIdList = 6;</code>
         */
        List<Integer> getWaitingIdListList();

        /**
         * <code>repeated uint32 waitingIdList = 6;</code>
         */
        int getWaitingIdListCount();

        /**
         * <code>repeated uint32 waitingIdList = 6;</code>
         */
        int getWaitingIdList(int index);

        /**
         * <code>repeated uint32 curUserIdList = 7;</code>
         */
        List<Integer> getCurUserIdListList();

        /**
         * <code>repeated uint32 curUserIdList = 7;</code>
         */
        int getCurUserIdListCount();

        /**
         * <code>repeated uint32 curUserIdList = 7;</code>
         */
        int getCurUserIdList(int index);
  }


    /**
     * Response message type that declares field-number constants only: attach data is field 20 and
     * the current-user id list is field 78.
     */
    public static final class IMJourneyMicroPhoneInternalRsp extends
            GeneratedMessageLite<
                    IMJourneyMicroPhoneInternalRsp, IMJourneyMicroPhoneInternalRsp.Builder> implements
            IMJourneyMicroPhoneInternalRspOrBuilder {
        public static final int ATTACH_DATA_FIELD_NUMBER = 20;
        public static final int CUR_USER_ID_LIST_FIELD_NUMBER = 78;

          /**
           * Only the runtime and the static block call this. Scalars start at Java zero, except
           * microphoneType_, which starts at 1 so that an unset field reads the same as a cleared
           * one. Both lists and attachData_ start empty.
           */
          private IMJourneyMicroPhoneInternalRsp() {
                    microphoneType_ = 1;
                    waitingIdList_ = emptyIntList();
                    curUserIdList_ = emptyIntList();
                    attachData_ = com.google.protobuf.ByteString.EMPTY;
                  }
                  /**
                   * Presence mask for optional and required scalars: 0x01 result code, 0x02 user
                   * id, 0x04 journey id, 0x08 microphone type, 0x10 speaking id, 0x20 talkexpiry,
                   * 0x40 attach data. The two repeated fields take no bit; their emptiness stands
                   * in for presence.
                   */
                  private int bitField0_;
                  /**
                   * Wire field numbers. The tag that writeTo and MERGE_FROM_STREAM use is (number
                   * << 3) | wireType, so field 1 as a varint is tag 8.
                   */
                  public static final int RESULT_CODE_FIELD_NUMBER = 1;
                  /**
                   * Holds the raw enum number, not the enum object, so forNumber runs on every
                   * read.
                   */
                  private int resultCode_;
                  /**
                   * <code>required .ResultCode result_code = 1;</code>
                   */
                  public boolean hasResultCode() {
                    // Presence comes only from bit 0x01, so a stored value of 0 with the bit clear
                    // still reads as absent.
                    return ((bitField0_ & 0x00000001) == 0x00000001);
                  }
                  /**
                   * <code>required .ResultCode result_code = 1;</code>
                   */
                  public com.valtetia.im.protobuf.IMBaseDefine.ResultCode getResultCode() {
                    // forNumber returns null for a number the local ResultCode enum does not
                    // define; the next line maps that case to RESULTCODE_SUCCESS. A missing field
                    // and an unrecognized number both therefore read as success.
                    com.valtetia.im.protobuf.IMBaseDefine.ResultCode result = com.valtetia.im.protobuf.IMBaseDefine.ResultCode.forNumber(resultCode_);
                    return result == null ? com.valtetia.im.protobuf.IMBaseDefine.ResultCode.RESULTCODE_SUCCESS : result;
                  }
                  /**
                   * <code>required .ResultCode result_code = 1;</code>
                   */
                  private void setResultCode(com.valtetia.im.protobuf.IMBaseDefine.ResultCode value) {
                    // Null is rejected before any state changes, so a failed call leaves both the
                    // bit and the value as they were.
                    if (value == null) {
                      throw new NullPointerException();
                    }
                    // The bit is set before the value. Both steps are needed: without the bit,
                    // writeTo and the IS_INITIALIZED check would treat the field as unset.
                    bitField0_ |= 0x00000001;
                    resultCode_ = value.getNumber();
                     }
                  /**
                   * <code>required .ResultCode result_code = 1;</code>
                   */
                  private void clearResultCode() {
                    // Clearing drops the presence bit and resets the raw number to 0.
                    // getResultCode then depends on forNumber(0) for what it returns.
                    bitField0_ = (bitField0_ & ~0x00000001);
                    resultCode_ = 0;
                  }
                
                  public static final int USER_ID_FIELD_NUMBER = 2;
                  /**
                   * Holds a uint32 in a signed int; writeUInt32 and readUInt32 keep all 32 bits,
                   * so nothing is lost in a round trip.
                   */
                  private int userId_;
                  /**
                   * <code>required uint32 user_id = 2;</code>
                   */
                  public boolean hasUserId() {
                    return ((bitField0_ & 0x00000002) == 0x00000002);
                  }
                  /**
                   * <code>required uint32 user_id = 2;</code>
                   */
                  public int getUserId() {
                    // Returns 0 when unset; callers must check hasUserId to tell absent from zero.
                    return userId_;
                  }
                  /**
                   * <code>required uint32 user_id = 2;</code>
                   */
                  private void setUserId(int value) {
                    // No validation: any int is accepted, including negatives, which stand for
                    // unsigned values above 2147483647.
                    bitField0_ |= 0x00000002;
                    userId_ = value;
                     }
                  /**
                   * <code>required uint32 user_id = 2;</code>
                   */
                  private void clearUserId() {
                    // Resets both bit and value so a later merge or equality check sees the field
                    // as never set.
                    bitField0_ = (bitField0_ & ~0x00000002);
                    userId_ = 0;
                  }
                
                  public static final int JOURNEY_ID_FIELD_NUMBER = 3;
                  private int journeyId_;
                  /**
                   * <code>required uint32 journey_id = 3;</code>
                   */
                  public boolean hasJourneyId() {
                    return ((bitField0_ & 0x00000004) == 0x00000004);
                  }
                  /**
                   * <code>required uint32 journey_id = 3;</code>
                   */
                  public int getJourneyId() {
                    // Returns 0 when unset, as with the other uint32 getters; check hasJourneyId
                    // to tell the two apart.
                    return journeyId_;
                  }
                  /**
                   * <code>required uint32 journey_id = 3;</code>
                   */
                  private void setJourneyId(int value) {
                    // Marks field 3 present with bit 0x04 so writeTo emits it and IS_INITIALIZED
                    // accepts it.
                    bitField0_ |= 0x00000004;
                    journeyId_ = value;
                     }
                  /**
                   * <code>required uint32 journey_id = 3;</code>
                   */
                  private void clearJourneyId() {
                    bitField0_ = (bitField0_ & ~0x00000004);
                    journeyId_ = 0;
                  }
                
                  public static final int MICROPHONE_TYPE_FIELD_NUMBER = 4;
                  private int microphoneType_;
                  /**
                   * <code>required .MicroPhoneType microphone_type = 4;</code>
                   */
                  public boolean hasMicrophoneType() {
                    // Checks bit 0x08. Because the fallback value is 1 rather than 0, the getter
                    // alone cannot show whether the field was ever set.
                    return ((bitField0_ & 0x00000008) == 0x00000008);
                  }
                  /**
                   * <code>required .MicroPhoneType microphone_type = 4;</code>
                   */
                  public com.valtetia.im.protobuf.IMBaseDefine.MicroPhoneType getMicrophoneType() {
                    // Same lookup pattern as getResultCode, but an unknown number falls back to
                    // MICROPHONE_TYPE_GET instead.
                    com.valtetia.im.protobuf.IMBaseDefine.MicroPhoneType result = com.valtetia.im.protobuf.IMBaseDefine.MicroPhoneType.forNumber(microphoneType_);
                    return result == null ? com.valtetia.im.protobuf.IMBaseDefine.MicroPhoneType.MICROPHONE_TYPE_GET : result;
                  }
                  /**
                   * <code>required .MicroPhoneType microphone_type = 4;</code>
                   */
                  private void setMicrophoneType(com.valtetia.im.protobuf.IMBaseDefine.MicroPhoneType value) {
                    // Null is rejected here as in setResultCode, so the stored number always comes
                    // from a real enum constant.
                    if (value == null) {
                      throw new NullPointerException();
                    }
                    bitField0_ |= 0x00000008;
                    // Stores getNumber() rather than the enum, so writeTo can pass the int
                    // straight to writeEnum.
                    microphoneType_ = value.getNumber();
                     }
                  /**
                   * <code>required .MicroPhoneType microphone_type = 4;</code>
                   */
                  private void clearMicrophoneType() {
                    bitField0_ = (bitField0_ & ~0x00000008);
                    // Resets to 1, not 0, to match the constructor's starting value; changing only
                    // one of the two would make a cleared message differ from a fresh one.
                    microphoneType_ = 1;
                  }
                
                  public static final int SPEAKING_ID_FIELD_NUMBER = 5;
                  private int speakingId_;
                  /**
                   * <pre>
                   *正在发言的ID
                   * </pre>
                   *
                   * <code>required uint32 speaking_id = 5;</code>
                   */
                  public boolean hasSpeakingId() {
                    // Bit 0x10 is the only signal of presence; a speaking id of 0 is stored and
                    // sent like any other value once set.
                    return ((bitField0_ & 0x00000010) == 0x00000010);
                  }
                  /**
                   * <pre>
                   *正在发言的ID
                   * </pre>
                   *
                   * <code>required uint32 speaking_id = 5;</code>
                   */
                  public int getSpeakingId() {
                    // Returns 0 when unset. IS_INITIALIZED still needs the bit, so a value of 0
                    // alone does not make the message valid.
                    return speakingId_;
                  }
                  /**
                   * <pre>
                   *正在发言的ID
                   * </pre>
                   *
                   * <code>required uint32 speaking_id = 5;</code>
                   */
                  private void setSpeakingId(int value) {
                    bitField0_ |= 0x00000010;
                    // The bit is set alongside the value so the field is written even when the
                    // value is 0.
                    speakingId_ = value;
                     }
                  /**
                   * <pre>
                   *正在发言的ID
                   * </pre>
                   *
                   * <code>required uint32 speaking_id = 5;</code>
                   */
                  private void clearSpeakingId() {
                    bitField0_ = (bitField0_ & ~0x00000010);
                    speakingId_ = 0;
                  }
                
                  public static final int TALKEXPIRY_FIELD_NUMBER = 6;
                  /**
                   * The uint32 value is stored raw; no unit or range is checked here.
                   */
                  private int talkexpiry_;
                  /**
                   * <pre>
                   *发言剩余时间
                   * </pre>
                   *
                   * <code>required uint32 talkexpiry = 6;</code>
                   */
                  public boolean hasTalkexpiry() {
                    // Bit 0x20; checked last among the required fields in IS_INITIALIZED.
                    return ((bitField0_ & 0x00000020) == 0x00000020);
                  }
                  /**
                   * <pre>
                   *发言剩余时间
                   * </pre>
                   *
                   * <code>required uint32 talkexpiry = 6;</code>
                   */
                  public int getTalkexpiry() {
                    // Returns 0 when the field is absent.
                    return talkexpiry_;
                  }
                  /**
                   * <pre>
                   *发言剩余时间
                   * </pre>
                   *
                   * <code>required uint32 talkexpiry = 6;</code>
                   */
                  private void setTalkexpiry(int value) {
                    bitField0_ |= 0x00000020;
                    // Sets bit 0x20 with the value; the value is stored as given.
                    talkexpiry_ = value;
                     }
                  /**
                   * <pre>
                   *发言剩余时间
                   * </pre>
                   *
                   * <code>required uint32 talkexpiry = 6;</code>
                   */
                  private void clearTalkexpiry() {
                    bitField0_ = (bitField0_ & ~0x00000020);
                    // Resets to 0 and drops bit 0x20, which makes the message fail IS_INITIALIZED
                    // until the field is set again.
                    talkexpiry_ = 0;
                  }
                
                  public static final int WAITING_ID_LIST_FIELD_NUMBER = 7;
                  /**
                   * Primitive int list for field 7. It is frozen by MAKE_IMMUTABLE, so every write
                   * path goes through ensureWaitingIdListIsMutable or the same isModifiable check.
                   */
                  private com.google.protobuf.Internal.IntList waitingIdList_;
                  /**
                   * <pre>
                   *等待连麦成员ID
                   * </pre>
                   *
                   * <code>repeated uint32 waiting_id_list = 7;</code>
                   */
                  public java.util.List<Integer>
                      getWaitingIdListList() {
                    // Returns the backing list itself, not a copy. On a frozen message, changes
                    // made through it are refused by the list.
                    return waitingIdList_;
                  }
                  /**
                   * <pre>
                   *等待连麦成员ID
                   * </pre>
                   *
                   * <code>repeated uint32 waiting_id_list = 7;</code>
                   */
                  public int getWaitingIdListCount() {
                    // Count of elements, 0 when the field never appeared or was cleared.
                    return waitingIdList_.size();
                  }
                  /**
                   * <pre>
                   *等待连麦成员ID
                   * </pre>
                   *
                   * <code>repeated uint32 waiting_id_list = 7;</code>
                   */
                  public int getWaitingIdList(int index) {
                    // index must lie in 0 to count minus one; the bounds are checked by the
                    // IntList.
                    return waitingIdList_.getInt(index);
                  }
                  /**
                   * Copy-on-write guard: a frozen list, or one shared with another message, is
                   * replaced by a private mutable copy before the first change, so the other
                   * holder never sees the edit.
                   */
                  private void ensureWaitingIdListIsMutable() {
                    if (!waitingIdList_.isModifiable()) {
                      waitingIdList_ =
                          com.google.protobuf.GeneratedMessageLite.mutableCopy(waitingIdList_);
                     }
                  }
                  /**
                   * <pre>
                   *等待连麦成员ID
                   * </pre>
                   *
                   * <code>repeated uint32 waiting_id_list = 7;</code>
                   */
                  private void setWaitingIdList(
                      int index, int value) {
                    // Replaces an existing element only; it does not grow the list, so index must
                    // already exist.
                    ensureWaitingIdListIsMutable();
                    waitingIdList_.setInt(index, value);
                  }
                  /**
                   * <pre>
                   *等待连麦成员ID
                   * </pre>
                   *
                   * <code>repeated uint32 waiting_id_list = 7;</code>
                   */
                  private void addWaitingIdList(int value) {
                    ensureWaitingIdListIsMutable();
                    // Appends one value; duplicates are kept and the order is preserved on the
                    // wire.
                    waitingIdList_.addInt(value);
                  }
                  /**
                   * <pre>
                   *等待连麦成员ID
                   * </pre>
                   *
                   * <code>repeated uint32 waiting_id_list = 7;</code>
                   */
                  private void addAllWaitingIdList(
                      Iterable<? extends Integer> values) {
                    // Appends every element in iteration order. A null element in values is
                    // handled by the runtime's addAll, not here.
                    ensureWaitingIdListIsMutable();
                    com.google.protobuf.AbstractMessageLite.addAll(
                        values, waitingIdList_);
                  }
                  /**
                   * <pre>
                   *等待连麦成员ID
                   * </pre>
                   *
                   * <code>repeated uint32 waiting_id_list = 7;</code>
                   */
                  private void clearWaitingIdList() {
                    // Swaps in the empty list rather than clearing in place, so a list shared with
                    // another message is left untouched.
                    waitingIdList_ = emptyIntList();
                  }
                
                  /**
                   * List for field 78, handled like waitingIdList_: copy before write, frozen by
                   * MAKE_IMMUTABLE.
                   */
                  private com.google.protobuf.Internal.IntList curUserIdList_;
                  /**
                   * <code>repeated uint32 cur_user_id_list = 78;</code>
                   */
                  public java.util.List<Integer>
                      getCurUserIdListList() {
                    // Returns the live backing list, not a copy.
                    return curUserIdList_;
                  }
                  /**
                   * <code>repeated uint32 cur_user_id_list = 78;</code>
                   */
                  public int getCurUserIdListCount() {
                    // Number of ids; 0 when none were added or parsed.
                    return curUserIdList_.size();
                  }
                  /**
                   * <code>repeated uint32 cur_user_id_list = 78;</code>
                   */
                  public int getCurUserIdList(int index) {
                    // index must be in range; the IntList checks the bounds.
                    return curUserIdList_.getInt(index);
                  }
                  /**
                   * Same copy-on-write step as ensureWaitingIdListIsMutable; every mutator below
                   * calls it first.
                   */
                  private void ensureCurUserIdListIsMutable() {
                    if (!curUserIdList_.isModifiable()) {
                      curUserIdList_ =
                          com.google.protobuf.GeneratedMessageLite.mutableCopy(curUserIdList_);
                     }
                  }
                  /**
                   * <code>repeated uint32 cur_user_id_list = 78;</code>
                   */
                  private void setCurUserIdList(
                      int index, int value) {
                    ensureCurUserIdListIsMutable();
                    // Overwrites an existing position; it never extends the list.
                    curUserIdList_.setInt(index, value);
                  }
                  /**
                   * <code>repeated uint32 cur_user_id_list = 78;</code>
                   */
                  private void addCurUserIdList(int value) {
                    ensureCurUserIdListIsMutable();
                    // Appends one id. Each id later costs two tag bytes on the wire, because tag
                    // 624 does not fit in one varint byte.
                    curUserIdList_.addInt(value);
                  }
                  /**
                   * <code>repeated uint32 cur_user_id_list = 78;</code>
                   */
                  private void addAllCurUserIdList(
                      Iterable<? extends Integer> values) {
                    ensureCurUserIdListIsMutable();
                    // Bulk append in iteration order after the mutability check.
                    com.google.protobuf.AbstractMessageLite.addAll(
                        values, curUserIdList_);
                  }
                  /**
                   * <code>repeated uint32 cur_user_id_list = 78;</code>
                   */
                  private void clearCurUserIdList() {
                    // Resets by replacement, not by clearing in place, for the same sharing reason
                    // as clearWaitingIdList.
                    curUserIdList_ = emptyIntList();
                  }
                
                  /**
                   * Optional payload for field 20. It starts as ByteString.EMPTY, so the getter
                   * never returns null.
                   */
                  private com.google.protobuf.ByteString attachData_;
                  /**
                   * <code>optional bytes attach_data = 20;</code>
                   */
                  public boolean hasAttachData() {
                    // Bit 0x40 alone marks presence; an empty ByteString that was set explicitly
                    // still counts as present and is written.
                    return ((bitField0_ & 0x00000040) == 0x00000040);
                  }
                  /**
                   * <code>optional bytes attach_data = 20;</code>
                   */
                  public com.google.protobuf.ByteString getAttachData() {
                    // Returns the stored ByteString as is; its contents cannot be changed through
                    // the returned value.
                    return attachData_;
                  }
                  /**
                   * <code>optional bytes attach_data = 20;</code>
                   */
                  private void setAttachData(com.google.protobuf.ByteString value) {
                    // Null is refused; to remove the payload, use clearAttachData.
                    if (value == null) {
                      throw new NullPointerException();
                    }
                    // Both steps matter: the bit makes writeTo emit tag 162, and the value
                    // supplies the bytes.
                    bitField0_ |= 0x00000040;
                    attachData_ = value;
                     }
                  /**
                   * <code>optional bytes attach_data = 20;</code>
                   */
                  private void clearAttachData() {
                    bitField0_ = (bitField0_ & ~0x00000040);
                    // Takes the value from the default instance, which is ByteString.EMPTY from
                    // the constructor, keeping cleared and fresh messages equal.
                    attachData_ = getDefaultInstance().getAttachData();
                  }
                
                  /**
                   * Writes fields in ascending field number, and only scalars whose presence bit
                   * is set. Lists are written one tag per element (unpacked), even though parsing
                   * also accepts the packed form. Bytes from unrecognized fields go last.
                   */
                  @Override
                  public void writeTo(com.google.protobuf.CodedOutputStream output)
                                      throws java.io.IOException {
                    // An unset required field is silently skipped here; validation happens in
                    // IS_INITIALIZED, not during writing.
                    if (((bitField0_ & 0x00000001) == 0x00000001)) {
                      output.writeEnum(1, resultCode_);
                    }
                    if (((bitField0_ & 0x00000002) == 0x00000002)) {
                      output.writeUInt32(2, userId_);
                    }
                    if (((bitField0_ & 0x00000004) == 0x00000004)) {
                      output.writeUInt32(3, journeyId_);
                    }
                    if (((bitField0_ & 0x00000008) == 0x00000008)) {
                      // Writes the stored raw number, which the setter and the parser only ever
                      // set from a known enum value.
                      output.writeEnum(4, microphoneType_);
                    }
                    if (((bitField0_ & 0x00000010) == 0x00000010)) {
                      output.writeUInt32(5, speakingId_);
                    }
                    if (((bitField0_ & 0x00000020) == 0x00000020)) {
                      output.writeUInt32(6, talkexpiry_);
                    }
                    // One tag-and-value pair per element of field 7; an empty list writes nothing.
                    for (int i = 0; i < waitingIdList_.size(); i++) {
                      output.writeUInt32(7, waitingIdList_.getInt(i));
                    }
                    // Field 20 is written before field 78 to keep field-number order.
                    if (((bitField0_ & 0x00000040) == 0x00000040)) {
                      output.writeBytes(20, attachData_);
                    }
                    // Each element of field 78 gets its own two-byte tag followed by its varint.
                    for (int i = 0; i < curUserIdList_.size(); i++) {
                      output.writeUInt32(78, curUserIdList_.getInt(i));
                    }
                    // Fields that were not recognized during parsing, including out-of-range enum
                    // values, are written back so they survive a round trip.
                    unknownFields.writeTo(output);
                  }
                
                  /**
                   * Counts the same fields, under the same conditions, as writeTo; the two must
                   * stay in step, or a length-prefixed write will disagree with the bytes actually
                   * sent.
                   */
                  @Override
                  public int getSerializedSize() {
                    // A cached size of -1 means not yet computed. Since set methods do not reset
                    // the cache, the size is computed once per instance.
                    int size = memoizedSerializedSize;
                    if (size != -1) return size;
                
                    size = 0;
                    // computeEnumSize counts the tag byte plus the varint of the raw number; for
                    // example, result code 3 costs 2 bytes.
                    if (((bitField0_ & 0x00000001) == 0x00000001)) {
                      size += com.google.protobuf.CodedOutputStream
                        .computeEnumSize(1, resultCode_);
                    }
                    // Example: userId 300 needs a one-byte tag and a two-byte varint, so 3 bytes;
                    // a negative int needs a 5-byte varint.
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
                        .computeEnumSize(4, microphoneType_);
                    }
                    if (((bitField0_ & 0x00000010) == 0x00000010)) {
                      size += com.google.protobuf.CodedOutputStream
                        .computeUInt32Size(5, speakingId_);
                    }
                    if (((bitField0_ & 0x00000020) == 0x00000020)) {
                      size += com.google.protobuf.CodedOutputStream
                        .computeUInt32Size(6, talkexpiry_);
                    }
                    {
                      // Element bytes are summed without tags first, then the tag bytes are added
                      // per element. Example: [1, 200] gives 1 + 2 = 3 data bytes plus 2 tag
                      // bytes, 5 in total.
                      int dataSize = 0;
                      for (int i = 0; i < waitingIdList_.size(); i++) {
                        dataSize += com.google.protobuf.CodedOutputStream
                          .computeUInt32SizeNoTag(waitingIdList_.getInt(i));
                      }
                      size += dataSize;
                      // one tag byte per element of field 7
                      size += 1 * getWaitingIdListList().size();
                    }
                    // computeBytesSize covers the two-byte tag 162, the length varint and the
                    // payload. A 10-byte payload costs 2 + 1 + 10 = 13.
                    if (((bitField0_ & 0x00000040) == 0x00000040)) {
                      size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(20, attachData_);
                    }
                    {
                      // Same sum for field 78. Example: [5] gives 1 data byte plus 2 tag bytes, 3
                      // in total.
                      int dataSize = 0;
                      for (int i = 0; i < curUserIdList_.size(); i++) {
                        dataSize += com.google.protobuf.CodedOutputStream
                          .computeUInt32SizeNoTag(curUserIdList_.getInt(i));
                      }
                      size += dataSize;
                      // two tag bytes per element of field 78
                      size += 2 * getCurUserIdListList().size();
                    }
                    // Adds the bytes that writeTo copies from unknownFields.
                    size += unknownFields.getSerializedSize();
                    // Caches the total for later calls; a message is expected to stay unchanged
                    // once sized.
                    memoizedSerializedSize = size;
                    return size;
                  }
                
                  /**
                   * All parseFrom overloads hand DEFAULT_INSTANCE to the runtime as the template.
                   * The runtime builds a new instance and fills it through the MERGE_FROM_STREAM
                   * case. Bad input surfaces as InvalidProtocolBufferException.
                   */
                  public static IMJourneyMicroPhoneInternalRsp parseFrom(
                          com.google.protobuf.ByteString data)
                          throws com.google.protobuf.InvalidProtocolBufferException {
                    return com.google.protobuf.GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data);
                  }
                  /**
                   * Extension registry variant; this message declares no extensions, so the
                   * registry only travels through to the runtime.
                   */
                  public static IMJourneyMicroPhoneInternalRsp parseFrom(
                          com.google.protobuf.ByteString data,
                          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                          throws com.google.protobuf.InvalidProtocolBufferException {
                    return com.google.protobuf.GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data, extensionRegistry);
                  }
                  /**
                   * Byte array variant of the same parse path.
                   */
                  public static IMJourneyMicroPhoneInternalRsp parseFrom(byte[] data)
                          throws com.google.protobuf.InvalidProtocolBufferException {
                    return com.google.protobuf.GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data);
                  }
                  public static IMJourneyMicroPhoneInternalRsp parseFrom(
                          byte[] data,
                          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                          throws com.google.protobuf.InvalidProtocolBufferException {
                    return com.google.protobuf.GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data, extensionRegistry);
                  }
                  /**
                   * Reads the stream to its end as one message. For several messages on one
                   * stream, use parseDelimitedFrom.
                   */
                  public static IMJourneyMicroPhoneInternalRsp parseFrom(java.io.InputStream input)
                          throws java.io.IOException {
                    return com.google.protobuf.GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, input);
                  }
                  public static IMJourneyMicroPhoneInternalRsp parseFrom(
                          java.io.InputStream input,
                          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                          throws java.io.IOException {
                    return com.google.protobuf.GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, input, extensionRegistry);
                  }
                  /**
                   * Expects a varint length prefix before the message bytes, so several messages
                   * can share one stream.
                   */
                  public static IMJourneyMicroPhoneInternalRsp parseDelimitedFrom(java.io.InputStream input)
                          throws java.io.IOException {
                    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
                  }
                  /**
                   * Delimited variant with an extension registry; it reads the length prefix the
                   * same way.
                   */
                  public static IMJourneyMicroPhoneInternalRsp parseDelimitedFrom(
                          java.io.InputStream input,
                          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                          throws java.io.IOException {
                    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
                  }
                  /**
                   * Parses from a CodedInputStream the caller already holds, so limits and
                   * position stay under the caller's control.
                   */
                  public static IMJourneyMicroPhoneInternalRsp parseFrom(
                    com.google.protobuf.CodedInputStream input)
                    throws java.io.IOException {
                    return com.google.protobuf.GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, input);
                  }
                  /**
                   * CodedInputStream variant with an extension registry.
                   */
                  public static IMJourneyMicroPhoneInternalRsp parseFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                    return com.google.protobuf.GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, input, extensionRegistry);
                  }
                
                  /**
                   * Starts from the empty default instance, so every field begins at its
                   * constructor value.
                   */
                  public static Builder newBuilder() {
                    return (Builder) DEFAULT_INSTANCE.toBuilder();
                  }
                  /**
                   * Copies the prototype's set fields and lists into a new builder by merging,
                   * through the VISIT case with the merge visitor.
                   */
                  public static Builder newBuilder(IMJourneyMicroPhoneInternalRsp prototype) {
                    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
                  }
                
                  /**
                   * Tri-state cache for IS_INITIALIZED: -1 not yet checked, 0 invalid, 1 valid.
                   */
                  private byte memoizedIsInitialized = -1;
                
                  /**
                   * Single dispatch point through which the lite runtime creates, checks, freezes,
                   * merges, parses and looks up instances. The enum chooses the case. arg0 and
                   * arg1 change meaning per case: a memoize flag, a visitor and the other message,
                   * or an input stream and a registry.
                   */
                  @Override
                  protected final Object dynamicMethod(
                      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
                      Object arg0, Object arg1) {
                    switch (method) {
                      case NEW_MUTABLE_INSTANCE: {
                        // Fresh mutable instance with constructor defaults; the runtime fills it
                        // before freezing it.
                        return new IMJourneyMicroPhoneInternalRsp();
                      }
                      // Returns a non-null value (DEFAULT_INSTANCE) for valid and null for
                      // invalid, instead of a Boolean.
                      case IS_INITIALIZED: {
                        byte isInitialized = memoizedIsInitialized;
                        // Reuses a cached result, so a message that was already checked is not
                        // checked again.
                        if (isInitialized == 1) return DEFAULT_INSTANCE;
                        if (isInitialized == 0) return null;
                
                        // arg0 tells whether to store the result. When it is false, the check runs
                        // but memoizedIsInitialized is left as it was.
                        boolean shouldMemoize = ((Boolean) arg0).booleanValue();
                        // Required fields are checked in field order and the first one missing
                        // ends the check. For example, a message with everything but speakingId
                        // fails at hasSpeakingId.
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
                        if (!hasMicrophoneType()) {
                          if (shouldMemoize) {
                            memoizedIsInitialized = 0;
                          }
                          return null;
                        }
                        if (!hasSpeakingId()) {
                          if (shouldMemoize) {
                            memoizedIsInitialized = 0;
                          }
                          return null;
                        }
                        if (!hasTalkexpiry()) {
                          if (shouldMemoize) {
                            memoizedIsInitialized = 0;
                          }
                          return null;
                        }
                        // All six required bits are set; attachData_ and both lists are optional
                        // or repeated and never block validity.
                        if (shouldMemoize) {
                          memoizedIsInitialized = 1;
                        }
                        return DEFAULT_INSTANCE;
                      }
                      // Freezes both lists so a shared or published message cannot change later.
                      // The scalars need no freezing because only the private setters write them.
                      case MAKE_IMMUTABLE: {
                        waitingIdList_.makeImmutable();
                        curUserIdList_.makeImmutable();
                        return null;
                      }
                      case NEW_BUILDER: {
                        return new Builder();
                      }
                      // Merge or compare pass over every field. visitor decides the result from
                      // each pair of presence flags and values. The lists go through visitIntList,
                      // which has no presence flags.
                      case VISIT: {
                        Visitor visitor = (Visitor) arg0;
                        IMJourneyMicroPhoneInternalRsp other = (IMJourneyMicroPhoneInternalRsp) arg1;
                        // Each scalar passes its own and the other's has-bit, so the visitor can
                        // keep this value when only this side is set.
                        resultCode_ = visitor.visitInt(hasResultCode(), resultCode_,
                            other.hasResultCode(), other.resultCode_);
                        userId_ = visitor.visitInt(hasUserId(), userId_,
                            other.hasUserId(), other.userId_);
                        journeyId_ = visitor.visitInt(hasJourneyId(), journeyId_,
                            other.hasJourneyId(), other.journeyId_);
                        microphoneType_ = visitor.visitInt(hasMicrophoneType(), microphoneType_,
                            other.hasMicrophoneType(), other.microphoneType_);
                        speakingId_ = visitor.visitInt(hasSpeakingId(), speakingId_,
                            other.hasSpeakingId(), other.speakingId_);
                        talkexpiry_ = visitor.visitInt(hasTalkexpiry(), talkexpiry_,
                            other.hasTalkexpiry(), other.talkexpiry_);
                        // Repeated fields are combined as whole lists; for a merge, the other's
                        // elements are expected to be added after this one's.
                        waitingIdList_= visitor.visitIntList(waitingIdList_, other.waitingIdList_);
                        curUserIdList_= visitor.visitIntList(curUserIdList_, other.curUserIdList_);
                        attachData_ = visitor.visitByteString(hasAttachData(), attachData_,
                            other.hasAttachData(), other.attachData_);
                        // The presence bits are merged only for a true merge; other visitors leave
                        // this instance's bits unchanged.
                        if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
                            .INSTANCE) {
                          // OR-ing the masks marks as present every field set on either side,
                          // matching the values the visitor just chose.
                          bitField0_ |= other.bitField0_;
                        }
                        return this;
                      }
                      // Reads tag by tag until end of input or an end-group tag, and stores each
                      // known field. Anything else goes to the unknown fields.
                      case MERGE_FROM_STREAM: {
                        com.google.protobuf.CodedInputStream input =
                            (com.google.protobuf.CodedInputStream) arg0;
                        com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                            (com.google.protobuf.ExtensionRegistryLite) arg1;
                        try {
                          boolean done = false;
                          while (!done) {
                            // A return of 0 means the input has ended; other values combine field
                            // number and wire type.
                            int tag = input.readTag();
                            switch (tag) {
                              case 0:
                                done = true;
                                break;
                              default: {
                                // parseUnknownField stores the field's bytes and returns false
                                // only for an end-group tag, which ends this message.
                                if (!parseUnknownField(tag, input)) {
                                  done = true;
                                }
                                break;
                              }
                              // Tag 8: field 1 as a varint.
                              case 8: {
                                int rawValue = input.readEnum();
                                // A number the local enum lacks is kept as an unknown varint for
                                // field 1, and the has-bit stays clear. Such a message then fails
                                // IS_INITIALIZED, yet writeTo still sends the number back through
                                // unknownFields.
                                if (com.valtetia.im.protobuf.IMBaseDefine.ResultCode.forNumber(rawValue) == null) {
                                  super.mergeVarintField(1, rawValue);
                                } else {
                                  bitField0_ |= 0x00000001;
                                  resultCode_ = rawValue;
                                }
                                break;
                              }
                              // Tags 16, 24, 40 and 48 are fields 2, 3, 5 and 6 as varints. A
                              // repeat of the same field overwrites, so the last value wins.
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
                              // Tag 32: field 4, with the same unknown-number handling as field 1.
                              case 32: {
                                int rawValue = input.readEnum();
                                if (com.valtetia.im.protobuf.IMBaseDefine.MicroPhoneType.forNumber(rawValue) == null) {
                                  super.mergeVarintField(4, rawValue);
                                } else {
                                  bitField0_ |= 0x00000008;
                                  microphoneType_ = rawValue;
                                }
                                break;
                              }
                              case 40: {
                                bitField0_ |= 0x00000010;
                                speakingId_ = input.readUInt32();
                                break;
                              }
                              case 48: {
                                bitField0_ |= 0x00000020;
                                talkexpiry_ = input.readUInt32();
                                break;
                              }
                              // Tag 56: one unpacked element of field 7. The list is copied first
                              // when it is frozen.
                              case 56: {
                                if (!waitingIdList_.isModifiable()) {
                                  waitingIdList_ =
                                      com.google.protobuf.GeneratedMessageLite.mutableCopy(waitingIdList_);
                                }
                                waitingIdList_.addInt(input.readUInt32());
                                break;
                              }
                              // Tag 58: field 7 in packed form, where one length-prefixed block
                              // holds many varints. Both forms append to the same list.
                              case 58: {
                                int length = input.readRawVarint32();
                                // pushLimit confines reading to the block, so the loop stops at
                                // its end and not at the end of the whole input.
                                int limit = input.pushLimit(length);
                                // Copies only when the block is non-empty, so an empty packed
                                // block leaves a shared empty list alone.
                                if (!waitingIdList_.isModifiable() && input.getBytesUntilLimit() > 0) {
                                  waitingIdList_ =
                                      com.google.protobuf.GeneratedMessageLite.mutableCopy(waitingIdList_);
                                }
                                while (input.getBytesUntilLimit() > 0) {
                                  waitingIdList_.addInt(input.readUInt32());
                                }
                                // Restores the outer limit, so parsing goes on with the next field
                                // after the block.
                                input.popLimit(limit);
                                break;
                              }
                              // Tag 162 is field 20 as length-delimited; a repeated occurrence
                              // replaces the earlier payload.
                              case 162: {
                                bitField0_ |= 0x00000040;
                                attachData_ = input.readBytes();
                                break;
                              }
                              // Tag 624: one unpacked element of field 78; tag 626 below is its
                              // packed form.
                              case 624: {
                                if (!curUserIdList_.isModifiable()) {
                                  curUserIdList_ =
                                      com.google.protobuf.GeneratedMessageLite.mutableCopy(curUserIdList_);
                                }
                                curUserIdList_.addInt(input.readUInt32());
                                break;
                              }
                              // Packed block for field 78, handled exactly like tag 58.
                              case 626: {
                                int length = input.readRawVarint32();
                                int limit = input.pushLimit(length);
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
                            }
                          }
                        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                          // Attaches the partly filled message to the exception and wraps it, so
                          // the runtime can unwrap it and report what was read before the error.
                          throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (java.io.IOException e) {
                          // Other I/O failures are turned into InvalidProtocolBufferException
                          // first, so callers see one exception type.
                          throw new RuntimeException(
                              new com.google.protobuf.InvalidProtocolBufferException(
                                  e.getMessage()).setUnfinishedMessage(this));
                        }
                        // falls through: a finished merge returns the default instance
                      }
                      // Shared empty instance; it is also the result of a completed stream merge,
                      // reached by fall-through.
                      case GET_DEFAULT_INSTANCE: {
                        return DEFAULT_INSTANCE;
                      }
                      // Creates the parser lazily with double-checked locking. PARSER is volatile,
                      // so another thread sees the object only after it is fully built.
                      case GET_PARSER: {
                        if (PARSER == null) {
                          synchronized (IMJourneyMicroPhoneInternalRsp.class) {
                            if (PARSER == null) {
                              // The parser uses DEFAULT_INSTANCE as its template and parses
                              // through this class's MERGE_FROM_STREAM case.
                              PARSER = new DefaultInstanceBasedParser<IMJourneyMicroPhoneInternalRsp>(DEFAULT_INSTANCE);
                            }
                          }
                        }
                        return PARSER;
                      }
                    }
                    // Reached only for a method value that none of the cases handles.
                    throw new UnsupportedOperationException();
                  }
                  
                  /**
                   * Single shared empty message, used as the parse template, the builder seed, the
                   * fallback for clearAttachData and the IS_INITIALIZED true marker.
                   */
                  private static final IMJourneyMicroPhoneInternalRsp DEFAULT_INSTANCE;
                  static {
                    DEFAULT_INSTANCE = new IMJourneyMicroPhoneInternalRsp();
                    // Freezing runs the MAKE_IMMUTABLE case. Any change to the default's lists
                    // must first go through a copy, so no caller can alter the shared instance.
                    DEFAULT_INSTANCE.makeImmutable();
                  }
                
                  /**
                   * Returns the same frozen object every time; all scalar fields are unset and
                   * both lists are empty.
                   */
                  public static IMJourneyMicroPhoneInternalRsp getDefaultInstance() {
                    return DEFAULT_INSTANCE;
                  }
                
                  /**
                   * Starts null and is set once by the GET_PARSER case.
                   */
                  private static volatile com.google.protobuf.Parser<IMJourneyMicroPhoneInternalRsp> PARSER;
                
                  /**
                   * Goes through the instance's getParserForType, which reaches the GET_PARSER
                   * case, so the lazy setup runs on first use.
                   */
                  public static com.google.protobuf.Parser<IMJourneyMicroPhoneInternalRsp> parser() {
                    return DEFAULT_INSTANCE.getParserForType();
                  }

        /**
         * Mutable front end for the message. It holds one instance that reads pass through
         * untouched, and each mutating method calls copyOnWrite before changing it, so a message
         * already built from this builder, or the shared default, is never modified afterwards.
         * Every mutator returns this, so calls chain.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        IMJourneyMicroPhoneInternalRsp, Builder> implements
                IMJourneyMicroPhoneInternalRspOrBuilder {
            /**
             * Private, so builders come only from the message's own factories; the starting
             * instance is the shared default, which the first setter copies.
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
                copyOnWrite();
                instance.setResultCode(value);
                return this;
            }

            /**
             * Clears both the presence flag and the stored value, so hasResultCode then reports
             * false.
             */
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

            public boolean hasMicrophoneType() {
                return instance.hasMicrophoneType();
            }

            public IMBaseDefine.MicroPhoneType getMicrophoneType() {
                return instance.getMicrophoneType();
            }

            public Builder setMicrophoneType(IMBaseDefine.MicroPhoneType value) {
                copyOnWrite();
                instance.setMicrophoneType(value);
                return this;
            }

            public Builder clearMicrophoneType() {
                copyOnWrite();
                instance.clearMicrophoneType();
                return this;
            }

            public boolean hasSpeakingId() {
                return instance.hasSpeakingId();
            }

            public int getSpeakingId() {
                return instance.getSpeakingId();
            }

            public Builder setSpeakingId(int value) {
                copyOnWrite();
                instance.setSpeakingId(value);
                return this;
            }

            public Builder clearSpeakingId() {
                copyOnWrite();
                instance.clearSpeakingId();
                return this;
            }

            public boolean hasTalkexpiry() {
                return instance.hasTalkexpiry();
            }

            public int getTalkexpiry() {
                return instance.getTalkexpiry();
            }

            public Builder setTalkexpiry(int value) {
                copyOnWrite();
                instance.setTalkexpiry(value);
                return this;
            }

            public Builder clearTalkexpiry() {
                copyOnWrite();
                instance.clearTalkexpiry();
                return this;
            }

            /**
             * Wrapped so that callers cannot alter the instance's list through the returned view.
             * The wrapper is a view over the list held at the time of the call, not a snapshot.
             */
            public List<Integer>
            getWaitingIdListList() {
                return Collections.unmodifiableList(
                        instance.getWaitingIdListList());
            }

            public int getWaitingIdListCount() {
                return instance.getWaitingIdListCount();
            }

            public int getWaitingIdList(int index) {
                return instance.getWaitingIdList(index);
            }

            /**
             * Replaces the element at index, which must already exist; use addWaitingIdList to
             * grow the list.
             */
            public Builder setWaitingIdList(
                    int index, int value) {
                copyOnWrite();
                instance.setWaitingIdList(index, value);
                return this;
            }

            public Builder addWaitingIdList(int value) {
                copyOnWrite();
                instance.addWaitingIdList(value);
                return this;
            }

            /**
             * Appends every value in iteration order after the existing ones rather than replacing
             * the list, so call clearWaitingIdList first to overwrite it.
             */
            public Builder addAllWaitingIdList(
                    Iterable<? extends Integer> values) {
                copyOnWrite();
                instance.addAllWaitingIdList(values);
                return this;
            }

            public Builder clearWaitingIdList() {
                copyOnWrite();
                instance.clearWaitingIdList();
                return this;
            }

            /**
             * Same unmodifiable-view rule as getWaitingIdListList, applied to the current-user
             * list.
             */
            public List<Integer>
            getCurUserIdListList() {
                return Collections.unmodifiableList(
                        instance.getCurUserIdListList());
            }

            public int getCurUserIdListCount() {
                return instance.getCurUserIdListCount();
            }

            public int getCurUserIdList(int index) {
                return instance.getCurUserIdList(index);
            }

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

            public boolean hasAttachData() {
                return instance.hasAttachData();
            }

            public ByteString getAttachData() {
                return instance.getAttachData();
            }

            public Builder setAttachData(ByteString value) {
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
  }


    /**
     * Read-only view shared by the remove-member message and any builder for it. Each has method
     * reports whether an optional field was set, while the List, Count and indexed getters read
     * repeated fields; the indexed forms throw on an index outside 0 to count minus one.
     */
    public interface IMJourneyCaptainRemoveMemberInternalRspOrBuilder extends MessageLiteOrBuilder {
        /**
         * <code>optional bytes attach_data = 20;</code>
         */
        ByteString getAttachData();
        /**
         * <pre>
         *  被修改状态的用户列表
         * </pre>
         *
         * <code>repeated .IM.BaseDefine.IMUserBaseInfo chg_user_id_list = 5;</code>
         */
        IMBaseDefine.IMUserBaseInfo getChgUserIdList(int index);
        /**
         * <pre>
         *  被修改状态的用户列表
         * </pre>
         *
         * <code>repeated .IM.BaseDefine.IMUserBaseInfo chg_user_id_list = 5;</code>
         */
        int getChgUserIdListCount();

        /**
         * <pre>
         *  被修改状态的用户列表
         * </pre>
         *
         * <code>repeated .IM.BaseDefine.IMUserBaseInfo chg_user_id_list = 5;</code>
         */
        List<IMBaseDefine.IMUserBaseInfo> getChgUserIdListList();
        /**
         * <code>repeated uint32 cur_user_id_list = 4;</code>
         */
        int getCurUserIdList(int index);
        /**
         * <code>repeated uint32 cur_user_id_list = 4;</code>
         */
        int getCurUserIdListCount();

        /**
         * <code>repeated uint32 cur_user_id_list = 4;</code>
         */
        List<Integer> getCurUserIdListList();
        /**
         * <code>required uint32 journey_id = 3;</code>
         */
        int getJourneyId();
        /**
         * <code>required .IM.BaseDefine.ResultCode result_code = 1;</code>
         */
        IMBaseDefine.ResultCode getResultCode();
        /**
         * <code>required uint32 user_id = 2;</code>
         */
        int getUserId();

        /**
         * <code>optional bytes attach_data = 20;</code>
         */
        boolean hasAttachData();

        /**
         * <code>required uint32 journey_id = 3;</code>
         */
        boolean hasJourneyId();

        /**
         * <code>required .IM.BaseDefine.ResultCode result_code = 1;</code>
         */
        boolean hasResultCode();

        /**
         * <code>required uint32 user_id = 2;</code>
         */
        boolean hasUserId();
  }


    /**
     * Remove-member response. Its optional resultCode, userId, journeyId and attachData are
     * tracked by bits in bitField0_, and it also holds a repeated int list, curUserIdList, and a
     * repeated message list, chgUserIdList. All mutators are private, so outside code changes a
     * message only through a builder.
     */
    public static final class IMJourneyCaptainRemoveMemberInternalRsp extends
            GeneratedMessageLite<
                    IMJourneyCaptainRemoveMemberInternalRsp, IMJourneyCaptainRemoveMemberInternalRsp.Builder> implements
            IMJourneyCaptainRemoveMemberInternalRspOrBuilder {
        /**
         * Wire field numbers used as tags by writeTo and getSerializedSize; changing any of them
         * breaks decoding of bytes written with the old number.
         */
        public static final int ATTACH_DATA_FIELD_NUMBER = 20;
        public static final int CHG_USER_ID_LIST_FIELD_NUMBER = 5;
        public static final int CUR_USER_ID_LIST_FIELD_NUMBER = 4;
        public static final int JOURNEY_ID_FIELD_NUMBER = 3;

        /**
         * Holds the parser once GET_PARSER has created it; it stays null until then.
         */
        private static volatile Parser<IMJourneyCaptainRemoveMemberInternalRsp> PARSER;
        public static final int RESULT_CODE_FIELD_NUMBER = 1;
        public static final int USER_ID_FIELD_NUMBER = 2;
        /**
         * Shared empty prototype: newBuilder and every parseFrom start from it, and the static
         * block below freezes it.
         */
        private static final IMJourneyCaptainRemoveMemberInternalRsp DEFAULT_INSTANCE;
        /**
         * Presence bits for the optional fields: 0x1 resultCode, 0x2 userId, 0x4 journeyId, 0x8
         * attachData. The lists have no bit, and writeTo emits however many elements they hold.
         */
        private int bitField0_;

        /**
         * <code>required uint32 journey_id = 3;</code>
         */
        private int journeyId_;
        /**
         * Kept as the enum's number rather than the constant; getResultCode converts it back on
         * every call.
         */
        private int resultCode_;

        /**
         * <code>required uint32 user_id = 2;</code>
         */
        private int userId_;
        /**
         * Same tri-state cache as in the first message: -1 unknown, 0 incomplete, 1 complete. Here
         * it is set by a field initializer instead of a constructor.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * Both lists start as the library's shared empty lists; the ensure...IsMutable helpers
         * swap in a private copy before the first change.
         */
        private Internal.IntList curUserIdList_ = emptyIntList();

        /**
         * <pre>
         *  被修改状态的用户列表
         * </pre>
         *
         * <code>repeated .IM.BaseDefine.IMUserBaseInfo chg_user_id_list = 5;</code>
         */
        private Internal.ProtobufList<IMBaseDefine.IMUserBaseInfo> chgUserIdList_ = emptyProtobufList();

        /**
         * <code>optional bytes attach_data = 20;</code>
         */
        private ByteString attachData_ = ByteString.EMPTY;

        static {
            // Runs once at class load, after DEFAULT_INSTANCE is assigned above; freezing it keeps
            // the shared prototype from being altered through its lists.
            DEFAULT_INSTANCE = new IMJourneyCaptainRemoveMemberInternalRsp();
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Private, so instances come only from DEFAULT_INSTANCE, builders and parsing.
         */
        private IMJourneyCaptainRemoveMemberInternalRsp() {
        }

        /**
         * Tests bit 0x1 alone; for example, bitField0_ of 0x5 (resultCode and journeyId set) gives
         * true here and false for hasUserId.
         */
        public boolean hasResultCode() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        // Unknown enum numbers read back as RESULTCODE_SUCCESS.
        public IMBaseDefine.ResultCode getResultCode() {
            IMBaseDefine.ResultCode result = IMBaseDefine.ResultCode.forNumber(resultCode_);
            return result == null ? IMBaseDefine.ResultCode.RESULTCODE_SUCCESS : result;
        }

        /**
         * Null is rejected before the presence bit is touched, so a failed call leaves the message
         * unchanged.
         */
        private void setResultCode(IMBaseDefine.ResultCode value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000001;
            resultCode_ = value.getNumber();
        }

        /**
         * Clears only bit 0x1 and stores 0, leaving the other presence bits as they were; a later
         * writeTo then omits field 1.
         */
        private void clearResultCode() {
            bitField0_ = (bitField0_ & ~0x00000001);
            resultCode_ = 0;
        }

        public boolean hasUserId() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        public int getUserId() {
            return userId_;
        }

        /**
         * Sets the presence bit for any value, so an explicit 0 is still written by writeTo and
         * still reported by hasUserId, unlike after clearUserId.
         */
        private void setUserId(int value) {
            bitField0_ |= 0x00000002;
            userId_ = value;
        }

        private void clearUserId() {
            bitField0_ = (bitField0_ & ~0x00000002);
            userId_ = 0;
        }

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

        public List<Integer>
        getCurUserIdListList() {
            return curUserIdList_;
        }

        public int getCurUserIdListCount() {
            return curUserIdList_.size();
        }

        /**
         * Reads the primitive int directly without boxing; throws if index is outside 0 to count
         * minus one.
         */
        public int getCurUserIdList(int index) {
            return curUserIdList_.getInt(index);
        }

        // Copies the list before the first change while it is still the shared immutable one.
        private void ensureCurUserIdListIsMutable() {
            if (!curUserIdList_.isModifiable()) {
                curUserIdList_ =
                        GeneratedMessageLite.mutableCopy(curUserIdList_);
            }
        }

        /**
         * Overwrites an existing slot only. The list is first made private, so the shared empty or
         * frozen list is never written.
         */
        private void setCurUserIdList(
                int index, int value) {
            ensureCurUserIdListIsMutable();
            curUserIdList_.setInt(index, value);
        }

        private void addCurUserIdList(int value) {
            ensureCurUserIdListIsMutable();
            curUserIdList_.addInt(value);
        }

        /**
         * Appends after the existing elements rather than replacing them; the list is made private
         * first, as for single adds.
         */
        private void addAllCurUserIdList(
                Iterable<? extends Integer> values) {
            ensureCurUserIdListIsMutable();
            AbstractMessageLite.addAll(
                    values, curUserIdList_);
        }

        /**
         * Swaps in the shared empty list rather than clearing in place, so the next add goes
         * through ensureCurUserIdListIsMutable and gets a fresh copy.
         */
        private void clearCurUserIdList() {
            curUserIdList_ = emptyIntList();
        }

        public List<IMBaseDefine.IMUserBaseInfo> getChgUserIdListList() {
            return chgUserIdList_;
        }

        /**
         * Returns the same list object as getChgUserIdListList, typed as the OrBuilder view.
         */
        public List<? extends IMBaseDefine.IMUserBaseInfoOrBuilder>
        getChgUserIdListOrBuilderList() {
            return chgUserIdList_;
        }

        public int getChgUserIdListCount() {
            return chgUserIdList_.size();
        }

        public IMBaseDefine.IMUserBaseInfo getChgUserIdList(int index) {
            return chgUserIdList_.get(index);
        }

        public IMBaseDefine.IMUserBaseInfoOrBuilder getChgUserIdListOrBuilder(
                int index) {
            return chgUserIdList_.get(index);
        }

        /**
         * Applies the same copy-before-first-write rule as ensureCurUserIdListIsMutable, but to
         * the message list.
         */
        private void ensureChgUserIdListIsMutable() {
            if (!chgUserIdList_.isModifiable()) {
                chgUserIdList_ =
                        GeneratedMessageLite.mutableCopy(chgUserIdList_);
            }
        }

        private void setChgUserIdList(
                int index, IMBaseDefine.IMUserBaseInfo value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureChgUserIdListIsMutable();
            chgUserIdList_.set(index, value);
        }

        /**
         * Builds the value from builderForValue at call time, so later changes to that builder do
         * not reach this list.
         */
        private void setChgUserIdList(
                int index, IMBaseDefine.IMUserBaseInfo.Builder builderForValue) {
            ensureChgUserIdListIsMutable();
            chgUserIdList_.set(index, builderForValue.build());
        }

        private void addChgUserIdList(IMBaseDefine.IMUserBaseInfo value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureChgUserIdListIsMutable();
            chgUserIdList_.add(value);
        }

        /**
         * Inserts at index and shifts later elements right; index may equal the count, which
         * appends.
         */
        private void addChgUserIdList(
                int index, IMBaseDefine.IMUserBaseInfo value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureChgUserIdListIsMutable();
            chgUserIdList_.add(index, value);
        }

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

        private void addAllChgUserIdList(
                Iterable<? extends IMBaseDefine.IMUserBaseInfo> values) {
            ensureChgUserIdListIsMutable();
            AbstractMessageLite.addAll(
                    values, chgUserIdList_);
        }

        private void clearChgUserIdList() {
            chgUserIdList_ = emptyProtobufList();
        }

        /**
         * Later elements shift left, so any index taken before the call is off by one afterwards.
         */
        private void removeChgUserIdList(int index) {
            ensureChgUserIdListIsMutable();
            chgUserIdList_.remove(index);
        }

        public boolean hasAttachData() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        public ByteString getAttachData() {
            return attachData_;
        }

        /**
         * The presence bit is set even for an empty ByteString, so writeTo then writes field 20
         * with length 0.
         */
        private void setAttachData(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000008;
            attachData_ = value;
        }

        /**
         * Restores the default instance's value, which stays ByteString.EMPTY because that
         * instance is frozen at class load.
         */
        private void clearAttachData() {
            bitField0_ = (bitField0_ & ~0x00000008);
            attachData_ = getDefaultInstance().getAttachData();
        }

        /**
         * Writes fields in ascending field-number order. Set optional scalars come first, then
         * each curUserIdList element as its own tagged varint and each chgUserIdList element as a
         * length-delimited message, then attachData, and finally any unknown fields held by the
         * message.
         */
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeEnum(1, resultCode_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeUInt32(2, userId_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeUInt32(3, journeyId_);
            }
            // Elements are written unpacked, one tag per value; for example, the list [5, 300]
            // produces tag, 5, tag, then the two-byte varint for 300.
            for (int i = 0; i < curUserIdList_.size(); i++) {
                output.writeUInt32(4, curUserIdList_.getInt(i));
            }
            for (int i = 0; i < chgUserIdList_.size(); i++) {
                output.writeMessage(5, chgUserIdList_.get(i));
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeBytes(20, attachData_);
            }
            unknownFields.writeTo(output);
        }

        /**
         * Must add up exactly what writeTo emits, field by field, because buffers and length
         * prefixes are sized from it. The result is cached in memoizedSerializedSize, where -1
         * means not yet computed, so the cached value stays correct only while the fields no
         * longer change.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeEnumSize(1, resultCode_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeUInt32Size(2, userId_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeUInt32Size(3, journeyId_);
            }
            {
                // Worked example: curUserIdList [5, 300] gives a dataSize of 1 + 2 = 3 varint
                // bytes, and with one tag byte per element the block adds 5 in total.
                int dataSize = 0;
                for (int i = 0; i < curUserIdList_.size(); i++) {
                    dataSize += CodedOutputStream
                            .computeUInt32SizeNoTag(curUserIdList_.getInt(i));
                }
                size += dataSize;
                // One tag byte per unpacked element.
                size += 1 * getCurUserIdListList().size();
            }
            // computeMessageSize counts the tag, the length prefix and the nested message's own
            // size.
            for (int i = 0; i < chgUserIdList_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(5, chgUserIdList_.get(i));
            }
            // Field 20 needs a two-byte tag, so an attachData of 3 bytes adds 2 + 1 + 3 = 6.
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                        .computeBytesSize(20, attachData_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Every parseFrom overload hands DEFAULT_INSTANCE to GeneratedMessageLite.parseFrom as the
         * prototype and decodes into a new message. Malformed bytes raise
         * InvalidProtocolBufferException, and the registry variants also resolve extensions
         * through extensionRegistry.
         */
        public static IMJourneyCaptainRemoveMemberInternalRsp parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static IMJourneyCaptainRemoveMemberInternalRsp parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static IMJourneyCaptainRemoveMemberInternalRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static IMJourneyCaptainRemoveMemberInternalRsp parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static IMJourneyCaptainRemoveMemberInternalRsp parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static IMJourneyCaptainRemoveMemberInternalRsp parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * Reads a varint length first and then exactly that many bytes, so several messages can be
         * read one after another from one stream.
         */
        public static IMJourneyCaptainRemoveMemberInternalRsp parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static IMJourneyCaptainRemoveMemberInternalRsp parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * Reads from the CodedInputStream's current position, and the caller keeps ownership of
         * the stream.
         */
        public static IMJourneyCaptainRemoveMemberInternalRsp parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static IMJourneyCaptainRemoveMemberInternalRsp parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Starts from the empty default, which the first setter copies, so DEFAULT_INSTANCE stays
         * empty.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }
        /**
         * Begins from the default and merges prototype into it: the prototype's set optional
         * fields overwrite, and its list elements are appended, giving a builder equal in content
         * to prototype.
         */
        public static Builder newBuilder(IMJourneyCaptainRemoveMemberInternalRsp prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }


        /**
         * Single dispatcher that GeneratedMessageLite calls for every generic operation; the
         * meaning of arg0 and arg1 depends on method, and any operation not listed throws
         * UnsupportedOperationException.
         */
        @Override
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    // Returns a fresh empty message that the library fills in, for example when
                    // copyOnWrite needs a new instance.
                    return new IMJourneyCaptainRemoveMemberInternalRsp();
                }
                case IS_INITIALIZED: {
                    // A cached verdict short-circuits the check: DEFAULT_INSTANCE, a non-null
                    // value, stands for complete and null stands for incomplete.
                    byte isInitialized = memoizedIsInitialized;
                    if (isInitialized == 1) return DEFAULT_INSTANCE;
                    if (isInitialized == 0) return null;

                    // arg0 carries a Boolean that decides whether this call may store its verdict
                    // in memoizedIsInitialized.
                    boolean shouldMemoize = ((Boolean) arg0).booleanValue();
                    // Each required singular field is tested through its presence bit, so a field
                    // set to 0 still passes.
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
                    // Each nested entry must itself report isInitialized; the first incomplete
                    // entry makes the whole message incomplete. cur_user_id_list and attach_data
                    // are never checked.
                    for (int i = 0; i < getChgUserIdListCount(); i++) {
                        if (!getChgUserIdList(i).isInitialized()) {
                            if (shouldMemoize) {
                                memoizedIsInitialized = 0;
                            }
                            return null;
                        }
                    }
                    // Reached only when every check passed; the cache is set to 1 only when
                    // memoizing is allowed.
                    if (shouldMemoize) {
                        memoizedIsInitialized = 1;
                    }
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Freezes both lists so that later writes must first make mutable copies; the
                    // singular fields are plain values and need no freezing.
                    curUserIdList_.makeImmutable();
                    chgUserIdList_.makeImmutable();
                    return null;
                }
                case NEW_BUILDER: {
                    // Creates a Builder, which starts from DEFAULT_INSTANCE.
                    return new Builder();
                }
                case VISIT: {
                    // arg0 is the visitor and arg1 is the other message; each field is combined
                    // through the visitor, and the result is stored back into this message.
                    Visitor visitor = (Visitor) arg0;
                    IMJourneyCaptainRemoveMemberInternalRsp other = (IMJourneyCaptainRemoveMemberInternalRsp) arg1;
                    resultCode_ = visitor.visitInt(hasResultCode(), resultCode_,
                            other.hasResultCode(), other.resultCode_);
                    userId_ = visitor.visitInt(hasUserId(), userId_,
                            other.hasUserId(), other.userId_);
                    journeyId_ = visitor.visitInt(hasJourneyId(), journeyId_,
                            other.hasJourneyId(), other.journeyId_);
                    // The repeated fields take no presence flags; the visitor receives both lists
                    // directly.
                    curUserIdList_= visitor.visitIntList(curUserIdList_, other.curUserIdList_);
                    chgUserIdList_= visitor.visitList(chgUserIdList_, other.chgUserIdList_);
                    attachData_ = visitor.visitByteString(hasAttachData(), attachData_,
                            other.hasAttachData(), other.attachData_);
                    // Only when merging are other's presence bits OR-ed in, so a field set on
                    // either side counts as set afterwards. Other visitors leave the bits as they
                    // are.
                    if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
                            .INSTANCE) {
                        bitField0_ |= other.bitField0_;
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    // arg0 is the input stream and arg1 the extension registry; fields are read
                    // until the end of input or an end-group tag.
                    com.google.protobuf.CodedInputStream input =
                            (com.google.protobuf.CodedInputStream) arg0;
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                            (com.google.protobuf.ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            // Each tag packs the field number and wire type as number times 8 plus
                            // type; tag 8 is field 1 as a varint (1*8+0).
                            int tag = input.readTag();
                            switch (tag) {
                                // A tag of 0 signals the end of input and stops the loop.
                                case 0:
                                    done = true;
                                    break;
                                default: {
                                    // Fields this message does not know are kept by
                                    // parseUnknownField; it returns false on an end-group tag,
                                    // which also ends the loop.
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                                }
                                case 8: {
                                    // Result code on the wire; a number that forNumber does not
                                    // recognise is stored as an unknown varint for field 1
                                    // instead. In that case the presence bit stays clear and
                                    // hasResultCode returns false.
                                    int rawValue = input.readEnum();
                                    IMBaseDefine.ResultCode value = IMBaseDefine.ResultCode.forNumber(rawValue);
                                    if (value == null) {
                                        super.mergeVarintField(1, rawValue);
                                    } else {
                                        bitField0_ |= 0x00000001;
                                        resultCode_ = rawValue;
                                    }
                                    break;
                                }
                                // Tag 16 is field 2 as a varint (2*8+0): user_id.
                                case 16: {
                                    bitField0_ |= 0x00000002;
                                    userId_ = input.readUInt32();
                                    break;
                                }
                                // Tag 24 is field 3 as a varint (3*8+0): journey_id.
                                case 24: {
                                    bitField0_ |= 0x00000004;
                                    journeyId_ = input.readUInt32();
                                    break;
                                }
                                // Tag 32 is field 4 as a single varint (4*8+0): one unpacked
                                // element of cur_user_id_list, appended after the list is made
                                // mutable.
                                case 32: {
                                    if (!curUserIdList_.isModifiable()) {
                                        curUserIdList_ =
                                                com.google.protobuf.GeneratedMessageLite.mutableCopy(curUserIdList_);
                                    }
                                    curUserIdList_.addInt(input.readUInt32());
                                    break;
                                }
                                // Tag 34 is field 4 length-delimited (4*8+2): a packed run.
                                // pushLimit caps reads at length bytes, so the while loop consumes
                                // exactly that run. The copy is made only if bytes remain, so an
                                // empty run does not copy the list. popLimit then restores the
                                // outer limit.
                                case 34: {
                                    int length = input.readRawVarint32();
                                    int limit = input.pushLimit(length);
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
                                // Tag 42 is field 5 length-delimited (5*8+2): one IMUserBaseInfo
                                // entry, parsed with that type's parser and appended.
                                case 42: {
                                    if (!chgUserIdList_.isModifiable()) {
                                        chgUserIdList_ =
                                                com.google.protobuf.GeneratedMessageLite.mutableCopy(chgUserIdList_);
                                    }
                                    chgUserIdList_.add(
                                            input.readMessage(IMBaseDefine.IMUserBaseInfo.parser(), extensionRegistry));
                                    break;
                                }
                                // Tag 162 is field 20 length-delimited (20*8+2): attach_data; this
                                // also sets presence bit 0x8.
                                case 162: {
                                    bitField0_ |= 0x00000008;
                                    attachData_ = input.readBytes();
                                    break;
                                }
                            }
                        }
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        // Parse failures are rethrown as RuntimeException, with this partly filled
                        // message attached to the protobuf exception.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (java.io.IOException e) {
                        // Other I/O errors are first wrapped in InvalidProtocolBufferException, so
                        // callers see the same exception type either way.
                        throw new RuntimeException(
                                new com.google.protobuf.InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // A successful parse has no return of its own and falls through into this case, so
                // MERGE_FROM_STREAM also returns DEFAULT_INSTANCE.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked locking: the unsynchronized null test skips the lock once
                    // PARSER exists, and the second test inside the lock keeps two threads from
                    // both creating one.
                    if (PARSER == null) {
                        synchronized (IMJourneyCaptainRemoveMemberInternalRsp.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<IMJourneyCaptainRemoveMemberInternalRsp>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
                default: {
                    throw new UnsupportedOperationException();
                }
            }
        }

        /**
         * Returns the shared empty instance; callers must not treat it as their own copy to
         * modify.
         */
        public static IMJourneyCaptainRemoveMemberInternalRsp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * getParserForType reaches the GET_PARSER case of dynamicMethod, so the parser is created
         * lazily on first use.
         */
        public static com.google.protobuf.Parser<IMJourneyCaptainRemoveMemberInternalRsp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * Mutable front end for the second message: reads forward to the wrapped instance, and
         * every write calls copyOnWrite first and returns this so calls can be chained.
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        IMJourneyCaptainRemoveMemberInternalRsp, Builder> implements
                IMJourneyCaptainRemoveMemberInternalRspOrBuilder {
            private Builder() {
                // The Builder starts out pointing at the shared default, which is why every setter
                // has to copy before writing.
                super(DEFAULT_INSTANCE);
            }


            /**
             * <code>required .IM.BaseDefine.ResultCode result_code = 1;</code>
             */
            @Override
            public boolean hasResultCode() {
                // Presence comes from the wrapped instance's bits; the Builder keeps no state of
                // its own.
                return instance.hasResultCode();
            }
            /**
             * <code>required .IM.BaseDefine.ResultCode result_code = 1;</code>
             */
            @Override
            public IMBaseDefine.ResultCode getResultCode() {
                return instance.getResultCode();
            }
            /**
             * <code>required .IM.BaseDefine.ResultCode result_code = 1;</code>
             */
            public Builder setResultCode(IMBaseDefine.ResultCode value) {
                // copyOnWrite runs before the setter, so the shared default or a message already
                // built from this Builder is never changed. A null value is rejected by
                // instance.setResultCode.
                copyOnWrite();
                instance.setResultCode(value);
                return this;
            }
            /**
             * <code>required .IM.BaseDefine.ResultCode result_code = 1;</code>
             */
            public Builder clearResultCode() {
                // Copies first, then clears both the value and bit 0x1 on the copy.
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
                // Each setter follows the same copy-then-forward order and returns the Builder for
                // chaining.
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
             * <code>repeated uint32 cur_user_id_list = 4;</code>
             */
            @Override
            public java.util.List<Integer>
            getCurUserIdListList() {
                // The list is wrapped in an unmodifiable view, so callers cannot bypass
                // copyOnWrite by editing the returned list directly.
                return java.util.Collections.unmodifiableList(
                        instance.getCurUserIdListList());
            }
            /**
             * <code>repeated uint32 cur_user_id_list = 4;</code>
             */
            @Override
            public int getCurUserIdListCount() {
                return instance.getCurUserIdListCount();
            }
            /**
             * <code>repeated uint32 cur_user_id_list = 4;</code>
             */
            @Override
            public int getCurUserIdList(int index) {
                return instance.getCurUserIdList(index);
            }
            /**
             * <code>repeated uint32 cur_user_id_list = 4;</code>
             */
            public Builder setCurUserIdList(
                    int index, int value) {
                // The index must already exist in the list; the write goes to the instance's list
                // after copyOnWrite.
                copyOnWrite();
                instance.setCurUserIdList(index, value);
                return this;
            }
            /**
             * <code>repeated uint32 cur_user_id_list = 4;</code>
             */
            public Builder addCurUserIdList(int value) {
                copyOnWrite();
                instance.addCurUserIdList(value);
                return this;
            }
            /**
             * <code>repeated uint32 cur_user_id_list = 4;</code>
             */
            public Builder addAllCurUserIdList(
                    Iterable<? extends Integer> values) {
                // Copies first, then appends every value in iteration order.
                copyOnWrite();
                instance.addAllCurUserIdList(values);
                return this;
            }
            /**
             * <code>repeated uint32 cur_user_id_list = 4;</code>
             */
            public Builder clearCurUserIdList() {
                // Copies first, then gives the instance an empty list.
                copyOnWrite();
                instance.clearCurUserIdList();
                return this;
            }

            /**
             * <pre>
             *  被修改状态的用户列表
             * </pre>
             *
             * <code>repeated .IM.BaseDefine.IMUserBaseInfo chg_user_id_list = 5;</code>
             */
            @Override
            public java.util.List<IMBaseDefine.IMUserBaseInfo> getChgUserIdListList() {
                // Also returned as an unmodifiable view, for the same reason as
                // getCurUserIdListList.
                return java.util.Collections.unmodifiableList(
                        instance.getChgUserIdListList());
            }
            /**
             * <pre>
             *  被修改状态的用户列表
             * </pre>
             *
             * <code>repeated .IM.BaseDefine.IMUserBaseInfo chg_user_id_list = 5;</code>
             */
            @Override
            public int getChgUserIdListCount() {
                return instance.getChgUserIdListCount();
            }
            /**
             * <pre>
             *  被修改状态的用户列表
             * </pre>
             *
             * <code>repeated .IM.BaseDefine.IMUserBaseInfo chg_user_id_list = 5;</code>
             */
            @Override
            public IMBaseDefine.IMUserBaseInfo getChgUserIdList(int index) {
                return instance.getChgUserIdList(index);
            }
            /**
             * <pre>
             *  被修改状态的用户列表
             * </pre>
             *
             * <code>repeated .IM.BaseDefine.IMUserBaseInfo chg_user_id_list = 5;</code>
             */
            public Builder setChgUserIdList(
                    int index, IMBaseDefine.IMUserBaseInfo value) {
                // A null value is rejected only after copyOnWrite has run, so a rejected call may
                // still leave the Builder holding a fresh copy.
                copyOnWrite();
                instance.setChgUserIdList(index, value);
                return this;
            }
            /**
             * <pre>
             *  被修改状态的用户列表
             * </pre>
             *
             * <code>repeated .IM.BaseDefine.IMUserBaseInfo chg_user_id_list = 5;</code>
             */
            public Builder setChgUserIdList(
                    int index, IMBaseDefine.IMUserBaseInfo.Builder builderForValue) {
                copyOnWrite();
                // The nested builder is passed through to the instance method of the same name.
                instance.setChgUserIdList(index, builderForValue);
                return this;
            }
            /**
             * <pre>
             *  被修改状态的用户列表
             * </pre>
             *
             * <code>repeated .IM.BaseDefine.IMUserBaseInfo chg_user_id_list = 5;</code>
             */
            public Builder addChgUserIdList(IMBaseDefine.IMUserBaseInfo value) {
                copyOnWrite();
                // Appends to the copied instance's list and returns the Builder for chaining.
                instance.addChgUserIdList(value);
                return this;
            }
            /**
             * <pre>
             *  被修改状态的用户列表
             * </pre>
             *
             * <code>repeated .IM.BaseDefine.IMUserBaseInfo chg_user_id_list = 5;</code>
             */
            public Builder addChgUserIdList(
                    int index, IMBaseDefine.IMUserBaseInfo value) {
                copyOnWrite();
                // Inserts at index on the copy; later entries shift one place to the right.
                instance.addChgUserIdList(index, value);
                return this;
            }
            /**
             * <pre>
             *  被修改状态的用户列表
             * </pre>
             *
             * <code>repeated .IM.BaseDefine.IMUserBaseInfo chg_user_id_list = 5;</code>
             */
            public Builder addChgUserIdList(
                    IMBaseDefine.IMUserBaseInfo.Builder builderForValue) {
                copyOnWrite();
                // The entry comes from the passed builder and is handed to the instance's add
                // method.
                instance.addChgUserIdList(builderForValue);
                return this;
            }
            /**
             * <pre>
             *  被修改状态的用户列表
             * </pre>
             *
             * <code>repeated .IM.BaseDefine.IMUserBaseInfo chg_user_id_list = 5;</code>
             */
            public Builder addChgUserIdList(
                    int index, IMBaseDefine.IMUserBaseInfo.Builder builderForValue) {
                copyOnWrite();
                instance.addChgUserIdList(index, builderForValue);
                return this;
            }
            /**
             * <pre>
             *  被修改状态的用户列表
             * </pre>
             *
             * <code>repeated .IM.BaseDefine.IMUserBaseInfo chg_user_id_list = 5;</code>
             */
            public Builder addAllChgUserIdList(
                    Iterable<? extends IMBaseDefine.IMUserBaseInfo> values) {
                copyOnWrite();
                // Bulk add on the copy, forwarded to the instance.
                instance.addAllChgUserIdList(values);
                return this;
            }
            /**
             * <pre>
             *  被修改状态的用户列表
             * </pre>
             *
             * <code>repeated .IM.BaseDefine.IMUserBaseInfo chg_user_id_list = 5;</code>
             */
            public Builder clearChgUserIdList() {
                copyOnWrite();
                // Copies first, then clears the message list on the copy.
                instance.clearChgUserIdList();
                return this;
            }
            /**
             * <pre>
             *  被修改状态的用户列表
             * </pre>
             *
             * <code>repeated .IM.BaseDefine.IMUserBaseInfo chg_user_id_list = 5;</code>
             */
            public Builder removeChgUserIdList(int index) {
                // Removes the entry at index on the copy; later entries shift one place to the
                // left.
                copyOnWrite();
                instance.removeChgUserIdList(index);
                return this;
            }

            /**
             * <code>optional bytes attach_data = 20;</code>
             */
            @Override
            public boolean hasAttachData() {
                // Presence of attach_data comes from bit 0x8 of the wrapped instance, the bit set
                // when field 20 is parsed.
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
                // Copies first, then forwards the bytes to instance.setAttachData.
                copyOnWrite();
                instance.setAttachData(value);
                return this;
            }
            /**
             * <code>optional bytes attach_data = 20;</code>
             */
            public Builder clearAttachData() {
                // Copies first, then clears attach_data on the copy.
                copyOnWrite();
                instance.clearAttachData();
                return this;
            }
  }
  }


    /**
     * Message holding a result code, a user id, a journey id, a list of plain user ids and a list
     * of IMUserBaseInfo entries; all setters are private, so values enter only through code inside
     * this class.
     */
    public  static final class IMJourneyStartJourneyInternalRsp extends
            com.google.protobuf.GeneratedMessageLite<
                    IMJourneyStartJourneyInternalRsp, IMJourneyStartJourneyInternalRsp.Builder> implements
            IMJourneyStartJourneyInternalRspOrBuilder {
        /**
         * Presence bits for the singular fields: 0x1 marks result_code, 0x2 user_id and 0x4
         * journey_id. A has-method reads its bit rather than comparing the value with zero, so a
         * field explicitly set to 0 still counts as present.
         */
        private int bitField0_;
        /**
         * Cached result of the required-field check: -1 means not yet computed, 0 means a required
         * value is missing and 1 means the message is complete.
         */
        private byte memoizedIsInitialized = -1;

        /**
         * Starts every field empty: the cache as unknown, both repeated fields as the library's
         * shared empty lists, and attach_data as an empty ByteString, so no getter ever sees null.
         */
        private IMJourneyStartJourneyInternalRsp() {
            memoizedIsInitialized = -1;
            curUserIdList_ = emptyIntList();
            chgUserIdList_ = emptyProtobufList();
            attachData_ = com.google.protobuf.ByteString.EMPTY;
        }
        /**
         * <code>required .IM.BaseDefine.ResultCode result_code = 1;</code>
         */
        public static final int RESULT_CODE_FIELD_NUMBER = 1;
        /**
         * Holds the enum's wire number rather than the enum constant, so the value read back
         * depends on how ResultCode.forNumber maps that number.
         */
        private int resultCode_;
        /**
         * <code>required .IM.BaseDefine.ResultCode result_code = 1;</code>
         */
        @Override
        public boolean hasResultCode() {
            // Example: with bitField0_ = 0x5, 0x5 & 0x1 = 0x1, so result_code reads as present,
            // while 0x5 & 0x2 = 0, so user_id reads as absent.
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        /**
         * <code>required .IM.BaseDefine.ResultCode result_code = 1;</code>
         */
        @Override
        public IMBaseDefine.ResultCode getResultCode() {
            // Converts the stored number back to a constant; when forNumber finds no constant for
            // it, the method returns RESULTCODE_SUCCESS instead of null, so callers never have to
            // handle null here.
            IMBaseDefine.ResultCode result = IMBaseDefine.ResultCode.forNumber(resultCode_);
            return result == null ? IMBaseDefine.ResultCode.RESULTCODE_SUCCESS : result;
        }
        /**
         * <code>required .IM.BaseDefine.ResultCode result_code = 1;</code>
         */
        private void setResultCode(IMBaseDefine.ResultCode value) {
            // The null check comes before any state change, so a rejected call leaves both the
            // presence bit and the stored number exactly as they were.
            if (value == null) {
                throw new NullPointerException();
            }
            // The presence bit is set together with the value; getResultCode alone cannot tell a
            // set field from an unset one, so hasResultCode must be asked first.
            bitField0_ |= 0x00000001;
            resultCode_ = value.getNumber();
        }
        /**
         * <code>required .IM.BaseDefine.ResultCode result_code = 1;</code>
         */
        private void clearResultCode() {
            // Clearing drops the bit and resets the number to 0, so the message returns to the
            // state it had right after construction for this field.
            bitField0_ = (bitField0_ & ~0x00000001);
            resultCode_ = 0;
        }

        /**
         * <code>required uint32 user_id = 2;</code>
         */
        public static final int USER_ID_FIELD_NUMBER = 2;
        /**
         * The uint32 value is kept in a Java int, so numbers above 2147483647 read back as
         * negative; for example 4294967295 is returned as -1.
         */
        private int userId_;
        /**
         * <code>required uint32 user_id = 2;</code>
         */
        @Override
        public boolean hasUserId() {
            // Checks bit 0x2; true only after setUserId, because getUserId returns 0 both when the
            // field is unset and when it is set to 0.
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        /**
         * <code>required uint32 user_id = 2;</code>
         */
        @Override
        public int getUserId() {
            return userId_;
        }
        /**
         * <code>required uint32 user_id = 2;</code>
         */
        private void setUserId(int value) {
            // Marks user_id present before storing, the same pattern every singular setter in this
            // file follows.
            bitField0_ |= 0x00000002;
            userId_ = value;
        }
        /**
         * <code>required uint32 user_id = 2;</code>
         */
        private void clearUserId() {
            // Masks out only bit 0x2, so the presence of result_code and journey_id is left
            // untouched.
            bitField0_ = (bitField0_ & ~0x00000002);
            userId_ = 0;
        }

        /**
         * <code>required uint32 journey_id = 3;</code>
         */
        public static final int JOURNEY_ID_FIELD_NUMBER = 3;
        /**
         * Another uint32 kept in a Java int, with the same negative read-back above 2147483647 as
         * user_id.
         */
        private int journeyId_;
        /**
         * <code>required uint32 journey_id = 3;</code>
         */
        @Override
        public boolean hasJourneyId() {
            // Checks bit 0x4; getJourneyId alone returns 0 for an unset field.
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        /**
         * <code>required uint32 journey_id = 3;</code>
         */
        @Override
        public int getJourneyId() {
            return journeyId_;
        }
        /**
         * <code>required uint32 journey_id = 3;</code>
         */
        private void setJourneyId(int value) {
            // Sets bit 0x4 and then the value, mirroring setUserId.
            bitField0_ |= 0x00000004;
            journeyId_ = value;
        }
        /**
         * <code>required uint32 journey_id = 3;</code>
         */
        private void clearJourneyId() {
            // Removes only bit 0x4 and zeroes the stored id.
            bitField0_ = (bitField0_ & ~0x00000004);
            journeyId_ = 0;
        }

        /**
         * <code>repeated uint32 cur_user_id_list = 5;</code>
         */
        public static final int CUR_USER_ID_LIST_FIELD_NUMBER = 5;
        /**
         * Repeated field of primitive ints; it starts as the shared empty IntList and is replaced
         * by a mutable copy on the first write.
         */
        private com.google.protobuf.Internal.IntList curUserIdList_ = emptyIntList();
        /**
         * <code>repeated uint32 cur_user_id_list = 5;</code>
         */
        @Override
        public java.util.List<Integer>
        getCurUserIdListList() {
            // Returns the field itself rather than a copy, so a caller holding this list can see
            // later writes made through the private mutators.
            return curUserIdList_;
        }
        /**
         * <code>repeated uint32 cur_user_id_list = 5;</code>
         */
        @Override
        public int getCurUserIdListCount() {
            // The count is the current list size; it is 0 until the first add.
            return curUserIdList_.size();
        }
        /**
         * <code>repeated uint32 cur_user_id_list = 5;</code>
         */
        @Override
        public int getCurUserIdList(int index) {
            // The index must lie between 0 and the count minus 1; the lookup is done by the
            // IntList itself.
            return curUserIdList_.getInt(index);
        }
        /**
         * Copy-on-write guard: the initial empty list, and any list frozen by makeImmutable, is
         * not modifiable, so it is replaced by a mutable copy before the first write. Every
         * mutator below calls this first.
         */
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
            // Replaces the element at an existing index; this does not grow the list.
            ensureCurUserIdListIsMutable();
            curUserIdList_.setInt(index, value);
        }
        /**
         * <code>repeated uint32 cur_user_id_list = 5;</code>
         */
        private void addCurUserIdList(int value) {
            // Appends one value to the end of the list.
            ensureCurUserIdListIsMutable();
            curUserIdList_.addInt(value);
        }
        /**
         * <code>repeated uint32 cur_user_id_list = 5;</code>
         */
        private void addAllCurUserIdList(
                Iterable<? extends Integer> values) {
            // Appends every element of values in iteration order, after the guard has made the
            // list writable.
            ensureCurUserIdListIsMutable();
            com.google.protobuf.AbstractMessageLite.addAll(
                    values, curUserIdList_);
        }
        /**
         * <code>repeated uint32 cur_user_id_list = 5;</code>
         */
        private void clearCurUserIdList() {
            // Assigns a fresh shared empty list instead of clearing in place, so a list handed out
            // earlier by getCurUserIdListList keeps its old contents.
            curUserIdList_ = emptyIntList();
        }


        /**
         * <pre>
         *  被修改状态的用户列表
         * </pre>
         *
         * <code>repeated .IM.BaseDefine.IMUserBaseInfo chg_user_id_list = 6;</code>
         */
        public static final int CHG_USER_ID_LIST_FIELD_NUMBER = 6;
        /**
         * Repeated message field of IMUserBaseInfo entries; it follows the same copy-on-write
         * scheme as curUserIdList_.
         */
        private com.google.protobuf.Internal.ProtobufList<IMBaseDefine.IMUserBaseInfo> chgUserIdList_ = emptyProtobufList();
        /**
         * <pre>
         *  被修改状态的用户列表
         * </pre>
         *
         * <code>repeated .IM.BaseDefine.IMUserBaseInfo chg_user_id_list = 6;</code>
         */
        @Override
        public java.util.List<IMBaseDefine.IMUserBaseInfo> getChgUserIdListList() {
            // Returns the same list object that the OrBuilder getter below returns, under a
            // different element type.
            return chgUserIdList_;
        }
        /**
         * <pre>
         *  被修改状态的用户列表
         * </pre>
         *
         * <code>repeated .IM.BaseDefine.IMUserBaseInfo chg_user_id_list = 6;</code>
         */
        public java.util.List<? extends IMBaseDefine.IMUserBaseInfoOrBuilder>
        getChgUserIdListOrBuilderList() {
            // Returns the same instance as getChgUserIdListList, viewed through the OrBuilder
            // interface type.
            return chgUserIdList_;
        }
        /**
         * <pre>
         *  被修改状态的用户列表
         * </pre>
         *
         * <code>repeated .IM.BaseDefine.IMUserBaseInfo chg_user_id_list = 6;</code>
         */
        @Override
        public int getChgUserIdListCount() {
            // Size of the entry list; 0 until an entry is added.
            return chgUserIdList_.size();
        }
        /**
         * <pre>
         *  被修改状态的用户列表
         * </pre>
         *
         * <code>repeated .IM.BaseDefine.IMUserBaseInfo chg_user_id_list = 6;</code>
         */
        @Override
        public IMBaseDefine.IMUserBaseInfo getChgUserIdList(int index) {
            // Indexed read straight from the list; a bad index fails in the list's get.
            return chgUserIdList_.get(index);
        }
        /**
         * <pre>
         *  被修改状态的用户列表
         * </pre>
         *
         * <code>repeated .IM.BaseDefine.IMUserBaseInfo chg_user_id_list = 6;</code>
         */
        public IMBaseDefine.IMUserBaseInfoOrBuilder getChgUserIdListOrBuilder(
                int index) {
            // Returns the same element as getChgUserIdList, typed as the OrBuilder interface.
            return chgUserIdList_.get(index);
        }
        /**
         * Same guard as ensureCurUserIdListIsMutable, applied to the message list.
         */
        private void ensureChgUserIdListIsMutable() {
            if (!chgUserIdList_.isModifiable()) {
                chgUserIdList_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(chgUserIdList_);
            }
        }

        /**
         * <pre>
         *  被修改状态的用户列表
         * </pre>
         *
         * <code>repeated .IM.BaseDefine.IMUserBaseInfo chg_user_id_list = 6;</code>
         */
        private void setChgUserIdList(
                int index, IMBaseDefine.IMUserBaseInfo value) {
            // Null is rejected before the list is copied, so a failed call leaves the list
            // untouched.
            if (value == null) {
                throw new NullPointerException();
            }
            ensureChgUserIdListIsMutable();
            chgUserIdList_.set(index, value);
        }
        /**
         * <pre>
         *  被修改状态的用户列表
         * </pre>
         *
         * <code>repeated .IM.BaseDefine.IMUserBaseInfo chg_user_id_list = 6;</code>
         */
        private void setChgUserIdList(
                int index, IMBaseDefine.IMUserBaseInfo.Builder builderForValue) {
            // No null check is made here; the entry comes from builderForValue.build().
            ensureChgUserIdListIsMutable();
            // The entry is built at call time, so later changes to builderForValue do not reach
            // the stored entry.
            chgUserIdList_.set(index, builderForValue.build());
        }
        /**
         * <pre>
         *  被修改状态的用户列表
         * </pre>
         *
         * <code>repeated .IM.BaseDefine.IMUserBaseInfo chg_user_id_list = 6;</code>
         */
        private void addChgUserIdList(IMBaseDefine.IMUserBaseInfo value) {
            // The null check comes first, so a rejected add never triggers the copy-on-write.
            if (value == null) {
                throw new NullPointerException();
            }
            ensureChgUserIdListIsMutable();
            // Appends to the end of the list.
            chgUserIdList_.add(value);
        }
        /**
         * <pre>
         *  被修改状态的用户列表
         * </pre>
         *
         * <code>repeated .IM.BaseDefine.IMUserBaseInfo chg_user_id_list = 6;</code>
         */
        private void addChgUserIdList(
                int index, IMBaseDefine.IMUserBaseInfo value) {
            // Null is rejected before any list change.
            if (value == null) {
                throw new NullPointerException();
            }
            ensureChgUserIdListIsMutable();
            // Inserts at index, shifting the entry already at that position and all later ones one
            // place to the right.
            chgUserIdList_.add(index, value);
        }

        /**
         * <code>optional bytes attach_data = 20;</code>
         */
        public static final int ATTACH_DATA_FIELD_NUMBER = 20;
        /**
         * Optional byte payload; it starts as ByteString.EMPTY.
         */
        private com.google.protobuf.ByteString attachData_ = com.google.protobuf.ByteString.EMPTY;

        /**
         * Shared empty message used as the template and as the starting point for every new
         * instance.
         */
        private static final IMJourneyStartJourneyInternalRsp DEFAULT_INSTANCE;
        static {
            // Built with the private constructor, so all fields start empty.
            DEFAULT_INSTANCE = new IMJourneyStartJourneyInternalRsp();
            // Freezing the default instance ensures that any write to its shared lists first goes
            // through the copy-on-write guards.
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Lazily created parser; volatile so a parser published by one thread is fully visible to
         * the others.
         */
        private static volatile com.google.protobuf.Parser<IMJourneyStartJourneyInternalRsp> PARSER;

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

        public static IMJourneyStartJourneyInternalRsp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * getParserForType reaches the GET_PARSER case, so this returns the same lazily created
         * parser.
         */
        public static com.google.protobuf.Parser<IMJourneyStartJourneyInternalRsp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
  }


    /**
     * Read-only view of the first message: has-methods report presence and getters return values,
     * without any setters.
     */
    public interface IMJourneyStartJourneyInternalRspOrBuilder extends
            com.google.protobuf.MessageLiteOrBuilder {

        /**
         * <code>required .IM.BaseDefine.ResultCode result_code = 1;</code>
         */
        boolean hasResultCode();
        /**
         * <code>required .IM.BaseDefine.ResultCode result_code = 1;</code>
         */
        IMBaseDefine.ResultCode getResultCode();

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
         * <pre>
         *  被修改状态的用户列表
         * </pre>
         *
         * <code>repeated .IM.BaseDefine.IMUserBaseInfo chg_user_id_list = 6;</code>
         */
        java.util.List<IMBaseDefine.IMUserBaseInfo>
        getChgUserIdListList();
        /**
         * <pre>
         *  被修改状态的用户列表
         * </pre>
         *
         * <code>repeated .IM.BaseDefine.IMUserBaseInfo chg_user_id_list = 6;</code>
         */
        IMBaseDefine.IMUserBaseInfo getChgUserIdList(int index);
        /**
         * <pre>
         *  被修改状态的用户列表
         * </pre>
         *
         * <code>repeated .IM.BaseDefine.IMUserBaseInfo chg_user_id_list = 6;</code>
         */
        int getChgUserIdListCount();

        /**
         * <code>optional bytes attach_data = 20;</code>
         */
        boolean hasAttachData();
        /**
         * <code>optional bytes attach_data = 20;</code>
         */
        com.google.protobuf.ByteString getAttachData();
  }

    public static final class IMJourneyCancelPickInternalRsp extends
        com.google.protobuf.GeneratedMessageLite<
            IMJourneyCancelPickInternalRsp, IMJourneyCancelPickInternalRsp.Builder> implements
        IMJourneyCancelPickInternalRspOrBuilder {
      /**
       * Starts the list and bytes fields at shared empty values instead of null, so getters,
       * writeTo and getSerializedSize never need null checks; the list is replaced by a mutable
       * copy on its first change.
       */
      private IMJourneyCancelPickInternalRsp() {
        curUserIdList_ = emptyIntList();
        attachData_ = com.google.protobuf.ByteString.EMPTY;
      }
      /**
       * Presence bits for the six singular fields: 0x01 result_code, 0x02 user_id, 0x04
       * journey_id, 0x08 pick_id, 0x10 driver_id, 0x20 attach_data. The repeated list has no bit;
       * its size alone shows whether it holds anything.
       */
      private int bitField0_;
      /**
       * Cached answer of the required-field check in IS_INITIALIZED: -1 means not yet computed, 0
       * means a required field is missing, 1 means all are present.
       */
      private byte memoizedIsInitialized = -1;
      public static final int RESULT_CODE_FIELD_NUMBER = 1;
      /**
       * Holds the enum's wire number rather than the enum object, so the number read from the
       * stream is stored as is.
       */
      private int resultCode_;
      /**
       * <code>required .im.base.ResultCode result_code = 1;</code>
       */
      @java.lang.Override
      public boolean hasResultCode() {
        // Presence comes from the bit alone, not from the value, so a field explicitly set to 0
        // still reports true.
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * <code>required .im.base.ResultCode result_code = 1;</code>
       */
      @java.lang.Override
      public com.valtetia.im.protobuf.IMBaseDefine.ResultCode getResultCode() {
        // A number with no matching constant yields RESULTCODE_SUCCESS, so this getter alone
        // cannot show whether the field was set; use hasResultCode to tell the cases apart.
        com.valtetia.im.protobuf.IMBaseDefine.ResultCode result = com.valtetia.im.protobuf.IMBaseDefine.ResultCode.forNumber(resultCode_);
        return result == null ? com.valtetia.im.protobuf.IMBaseDefine.ResultCode.RESULTCODE_SUCCESS : result;
      }
      /**
       * <code>required .im.base.ResultCode result_code = 1;</code>
       */
      private void setResultCode(com.valtetia.im.protobuf.IMBaseDefine.ResultCode value) {
        // Rejects null before touching any state, so the presence bit is never set without a
        // value.
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        resultCode_ = value.getNumber();
      }
      /**
       * <code>required .im.base.ResultCode result_code = 1;</code>
       */
      private void clearResultCode() {
        bitField0_ = (bitField0_ & ~0x00000001);
        resultCode_ = 0;
      }

      public static final int USER_ID_FIELD_NUMBER = 2;
      /**
       * uint32 on the wire but a Java int, so values above 2147483647 read back as negative
       * numbers; callers who need the unsigned value must widen it, for example with
       * Integer.toUnsignedLong.
       */
      private int userId_;
      /**
       * <code>required uint32 user_id = 2;</code>
       */
      @java.lang.Override
      public boolean hasUserId() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * <code>required uint32 user_id = 2;</code>
       */
      @java.lang.Override
      public int getUserId() {
        return userId_;
      }
      /**
       * <code>required uint32 user_id = 2;</code>
       */
      private void setUserId(int value) {
        // Any int is accepted, and setting 0 still marks the field present, which is enough to
        // pass the required check.
        bitField0_ |= 0x00000002;
        userId_ = value;
      }
      /**
       * <code>required uint32 user_id = 2;</code>
       */
      private void clearUserId() {
        bitField0_ = (bitField0_ & ~0x00000002);
        userId_ = 0;
      }

      /**
       * Field numbers skip 3, so the wire tags for this field and pick_id are 32 and 40, not 24
       * and 32.
       */
      public static final int JOURNEY_ID_FIELD_NUMBER = 4;
      private int journeyId_;
      /**
       * <code>required uint32 journey_id = 4;</code>
       */
      @java.lang.Override
      public boolean hasJourneyId() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * <code>required uint32 journey_id = 4;</code>
       */
      @java.lang.Override
      public int getJourneyId() {
        return journeyId_;
      }
      /**
       * <code>required uint32 journey_id = 4;</code>
       */
      private void setJourneyId(int value) {
        bitField0_ |= 0x00000004;
        journeyId_ = value;
      }
      /**
       * <code>required uint32 journey_id = 4;</code>
       */
      private void clearJourneyId() {
        bitField0_ = (bitField0_ & ~0x00000004);
        journeyId_ = 0;
      }

      public static final int PICK_ID_FIELD_NUMBER = 5;
      private int pickId_;
      /**
       * <code>required uint32 pick_id = 5;</code>
       */
      @java.lang.Override
      public boolean hasPickId() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      /**
       * <code>required uint32 pick_id = 5;</code>
       */
      @java.lang.Override
      public int getPickId() {
        return pickId_;
      }
      /**
       * <code>required uint32 pick_id = 5;</code>
       */
      private void setPickId(int value) {
        bitField0_ |= 0x00000008;
        pickId_ = value;
      }
      /**
       * <code>required uint32 pick_id = 5;</code>
       */
      private void clearPickId() {
        bitField0_ = (bitField0_ & ~0x00000008);
        pickId_ = 0;
      }

      public static final int CUR_USER_ID_LIST_FIELD_NUMBER = 6;
      /**
       * Shares the frozen empty list until the first write; MAKE_IMMUTABLE freezes it again when a
       * message is finished.
       */
      private com.google.protobuf.Internal.IntList curUserIdList_;
      /**
       * <code>repeated uint32 cur_user_id_list = 6;</code>
       */
      @java.lang.Override
      public java.util.List<java.lang.Integer>
          getCurUserIdListList() {
        // Returns the backing list itself, not a copy.
        return curUserIdList_;
      }
      /**
       * <code>repeated uint32 cur_user_id_list = 6;</code>
       */
      @java.lang.Override
      public int getCurUserIdListCount() {
        return curUserIdList_.size();
      }
      /**
       * <code>repeated uint32 cur_user_id_list = 6;</code>
       */
      @java.lang.Override
      public int getCurUserIdList(int index) {
        // An index outside 0 to count minus 1 throws from the list.
        return curUserIdList_.getInt(index);
      }
      /**
       * Copy on first write: a frozen list, whether the shared empty one or one frozen by
       * MAKE_IMMUTABLE, is replaced by a mutable copy, leaving the original untouched for anything
       * else that holds it.
       */
      private void ensureCurUserIdListIsMutable() {
        if (!curUserIdList_.isModifiable()) {
          curUserIdList_ =
              com.google.protobuf.GeneratedMessageLite.mutableCopy(curUserIdList_);
         }
      }
      /**
       * <code>repeated uint32 cur_user_id_list = 6;</code>
       */
      private void setCurUserIdList(
          int index, int value) {
        // Must run before the set, because changing a frozen list throws.
        ensureCurUserIdListIsMutable();
        curUserIdList_.setInt(index, value);
      }
      /**
       * <code>repeated uint32 cur_user_id_list = 6;</code>
       */
      private void addCurUserIdList(int value) {
        ensureCurUserIdListIsMutable();
        curUserIdList_.addInt(value);
      }
      /**
       * <code>repeated uint32 cur_user_id_list = 6;</code>
       */
      private void addAllCurUserIdList(
          java.lang.Iterable<? extends java.lang.Integer> values) {
        ensureCurUserIdListIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
            values, curUserIdList_);
      }
      /**
       * <code>repeated uint32 cur_user_id_list = 6;</code>
       */
      private void clearCurUserIdList() {
        // Swaps in the shared empty list rather than emptying the current one, so a list that a
        // built message still holds is not altered.
        curUserIdList_ = emptyIntList();
      }

      public static final int DRIVER_ID_FIELD_NUMBER = 7;
      private int driverId_;
      /**
       * <code>optional uint32 driver_id = 7;</code>
       */
      @java.lang.Override
      public boolean hasDriverId() {
        // driver_id is optional, so IS_INITIALIZED does not check it.
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      /**
       * <code>optional uint32 driver_id = 7;</code>
       */
      @java.lang.Override
      public int getDriverId() {
        return driverId_;
      }
      /**
       * <code>optional uint32 driver_id = 7;</code>
       */
      private void setDriverId(int value) {
        bitField0_ |= 0x00000010;
        driverId_ = value;
      }
      /**
       * <code>optional uint32 driver_id = 7;</code>
       */
      private void clearDriverId() {
        bitField0_ = (bitField0_ & ~0x00000010);
        driverId_ = 0;
      }

      public static final int ATTACH_DATA_FIELD_NUMBER = 20;
      private com.google.protobuf.ByteString attachData_;
      /**
       * <code>optional bytes attach_data = 20;</code>
       */
      @java.lang.Override
      public boolean hasAttachData() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      /**
       * <code>optional bytes attach_data = 20;</code>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString getAttachData() {
        return attachData_;
      }
      /**
       * <code>optional bytes attach_data = 20;</code>
       */
      private void setAttachData(com.google.protobuf.ByteString value) {
        // Null is rejected, but an empty ByteString is accepted and still sets the presence bit,
        // so it is written as a zero-length field 20.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000020;
        attachData_ = value;
      }
      /**
       * <code>optional bytes attach_data = 20;</code>
       */
      private void clearAttachData() {
        bitField0_ = (bitField0_ & ~0x00000020);
        // Resets to the default instance's value, which is ByteString.EMPTY from the constructor.
        attachData_ = getDefaultInstance().getAttachData();
      }

      /**
       * Writes fields in ascending field-number order, each singular field only when its presence
       * bit is set, so an unset field costs no bytes; unknown fields kept from parsing are
       * appended last, so they survive a read-write round trip.
       */
      @java.lang.Override
      public void writeTo(com.google.protobuf.CodedOutputStream output)
                          throws java.io.IOException {
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          output.writeEnum(1, resultCode_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          output.writeUInt32(2, userId_);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
          output.writeUInt32(4, journeyId_);
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
          output.writeUInt32(5, pickId_);
        }
        // The list is written unpacked, one tag 48 and one varint per element; an empty list
        // writes nothing.
        for (int i = 0; i < curUserIdList_.size(); i++) {
          output.writeUInt32(6, curUserIdList_.getInt(i));
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
          output.writeUInt32(7, driverId_);
        }
        if (((bitField0_ & 0x00000020) == 0x00000020)) {
          output.writeBytes(20, attachData_);
        }
        unknownFields.writeTo(output);
      }

      /**
       * The result is cached in memoizedSerializedSize, where -1 means not yet computed, so the
       * sum runs once per instance; the cache stays correct only because fields do not change
       * after a message is built.
       */
      @java.lang.Override
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          size += com.google.protobuf.CodedOutputStream
            .computeEnumSize(1, resultCode_);
        }
        // Each term is tag bytes plus value bytes; for example, userId 300 adds 3: one tag byte
        // for 16 and a two-byte varint, since 300 exceeds 127.
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          size += com.google.protobuf.CodedOutputStream
            .computeUInt32Size(2, userId_);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
          size += com.google.protobuf.CodedOutputStream
            .computeUInt32Size(4, journeyId_);
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
          size += com.google.protobuf.CodedOutputStream
            .computeUInt32Size(5, pickId_);
        }
        {
          // Varint sizes of the elements, summed without tags, to match the unpacked form that
          // writeTo emits.
          int dataSize = 0;
          for (int i = 0; i < curUserIdList_.size(); i++) {
            dataSize += com.google.protobuf.CodedOutputStream
              .computeUInt32SizeNoTag(curUserIdList_.getInt(i));
          }
          size += dataSize;
          // Adds one tag byte per element because tag 48 fits in a single varint byte; for
          // example, the list [1, 300] gives 1 + 2 data bytes plus 2 tag bytes, 5 in all.
          size += 1 * getCurUserIdListList().size();
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
          size += com.google.protobuf.CodedOutputStream
            .computeUInt32Size(7, driverId_);
        }
        if (((bitField0_ & 0x00000020) == 0x00000020)) {
          // The tag for field 20 is 162, which needs two varint bytes, followed by a length prefix
          // and the raw bytes, so even an empty value costs 3 bytes.
          size += com.google.protobuf.CodedOutputStream
            .computeBytesSize(20, attachData_);
        }
        // Counts the unknown fields that writeTo appends, keeping the cached size equal to the
        // length actually written.
        size += unknownFields.getSerializedSize();
        memoizedSerializedSize = size;
        return size;
      }

      /**
       * Every parseFrom overload hands off to the library with DEFAULT_INSTANCE as prototype; the
       * library then drives MERGE_FROM_STREAM and rejects input that lacks result_code, user_id,
       * journey_id or pick_id with InvalidProtocolBufferException.
       */
      public static com.valtetia.im.protobuf.IMInternal.IMJourneyCancelPickInternalRsp parseFrom(
          com.google.protobuf.ByteString data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static com.valtetia.im.protobuf.IMInternal.IMJourneyCancelPickInternalRsp parseFrom(
          com.google.protobuf.ByteString data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static com.valtetia.im.protobuf.IMInternal.IMJourneyCancelPickInternalRsp parseFrom(byte[] data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static com.valtetia.im.protobuf.IMInternal.IMJourneyCancelPickInternalRsp parseFrom(
          byte[] data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static com.valtetia.im.protobuf.IMInternal.IMJourneyCancelPickInternalRsp parseFrom(java.io.InputStream input)
          throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
      }
      public static com.valtetia.im.protobuf.IMInternal.IMJourneyCancelPickInternalRsp parseFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }
      /**
       * Reads a varint length prefix first and then parses exactly that many bytes, so several
       * messages can follow one another on one stream.
       */
      public static com.valtetia.im.protobuf.IMInternal.IMJourneyCancelPickInternalRsp parseDelimitedFrom(java.io.InputStream input)
          throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }
      public static com.valtetia.im.protobuf.IMInternal.IMJourneyCancelPickInternalRsp parseDelimitedFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static com.valtetia.im.protobuf.IMInternal.IMJourneyCancelPickInternalRsp parseFrom(
          com.google.protobuf.CodedInputStream input)
          throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
      }
      public static com.valtetia.im.protobuf.IMInternal.IMJourneyCancelPickInternalRsp parseFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }

      /**
       * Each builder starts from the empty default instance; the prototype overload then merges
       * the prototype in, copying its set fields and appending its list.
       */
      public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
      }
      public static Builder newBuilder(com.valtetia.im.protobuf.IMInternal.IMJourneyCancelPickInternalRsp prototype) {
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
      }

      /**
       * Mutable front for the message: every setter calls copyOnWrite first, so a message already
       * returned by build() is never changed, and then forwards to the message's private setter;
       * getters read the current instance directly.
       */
      public static final class Builder extends
          com.google.protobuf.GeneratedMessageLite.Builder<
            com.valtetia.im.protobuf.IMInternal.IMJourneyCancelPickInternalRsp, Builder> implements
          com.valtetia.im.protobuf.IMInternal.IMJourneyCancelPickInternalRspOrBuilder {
        // Construct using com.valtetia.im.protobuf.IMInternal.IMJourneyCancelPickInternalRsp.newBuilder()
        private Builder() {
          // Gives DEFAULT_INSTANCE to the base builder as the prototype of the instance it edits.
          super(DEFAULT_INSTANCE);
        }


        /**
         * <code>required .im.base.ResultCode result_code = 1;</code>
         */
        @java.lang.Override
        public boolean hasResultCode() {
          return instance.hasResultCode();
        }
        /**
         * <code>required .im.base.ResultCode result_code = 1;</code>
         */
        @java.lang.Override
        public com.valtetia.im.protobuf.IMBaseDefine.ResultCode getResultCode() {
          return instance.getResultCode();
        }
        /**
         * <code>required .im.base.ResultCode result_code = 1;</code>
         */
        public Builder setResultCode(com.valtetia.im.protobuf.IMBaseDefine.ResultCode value) {
          // copyOnWrite must come before the forward, or the change would reach a message that
          // build() already returned; a null value throws from the private setter before any field
          // changes.
          copyOnWrite();
          instance.setResultCode(value);
          return this;
        }
        /**
         * <code>required .im.base.ResultCode result_code = 1;</code>
         */
        public Builder clearResultCode() {
          copyOnWrite();
          instance.clearResultCode();
          return this;
        }

        /**
         * <code>required uint32 user_id = 2;</code>
         */
        @java.lang.Override
        public boolean hasUserId() {
          return instance.hasUserId();
        }
        /**
         * <code>required uint32 user_id = 2;</code>
         */
        @java.lang.Override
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
         * <code>required uint32 journey_id = 4;</code>
         */
        @java.lang.Override
        public boolean hasJourneyId() {
          return instance.hasJourneyId();
        }
        /**
         * <code>required uint32 journey_id = 4;</code>
         */
        @java.lang.Override
        public int getJourneyId() {
          return instance.getJourneyId();
        }
        /**
         * <code>required uint32 journey_id = 4;</code>
         */
        public Builder setJourneyId(int value) {
          copyOnWrite();
          instance.setJourneyId(value);
          return this;
        }
        /**
         * <code>required uint32 journey_id = 4;</code>
         */
        public Builder clearJourneyId() {
          copyOnWrite();
          instance.clearJourneyId();
          return this;
        }

        /**
         * <code>required uint32 pick_id = 5;</code>
         */
        @java.lang.Override
        public boolean hasPickId() {
          return instance.hasPickId();
        }
        /**
         * <code>required uint32 pick_id = 5;</code>
         */
        @java.lang.Override
        public int getPickId() {
          return instance.getPickId();
        }
        /**
         * <code>required uint32 pick_id = 5;</code>
         */
        public Builder setPickId(int value) {
          copyOnWrite();
          instance.setPickId(value);
          return this;
        }
        /**
         * <code>required uint32 pick_id = 5;</code>
         */
        public Builder clearPickId() {
          copyOnWrite();
          instance.clearPickId();
          return this;
        }

        /**
         * <code>repeated uint32 cur_user_id_list = 6;</code>
         */
        @java.lang.Override
        public java.util.List<java.lang.Integer>
            getCurUserIdListList() {
          // Wrapped read-only so callers cannot change the builder's list behind copyOnWrite;
          // changes must go through the add and set methods.
          return java.util.Collections.unmodifiableList(
              instance.getCurUserIdListList());
        }
        /**
         * <code>repeated uint32 cur_user_id_list = 6;</code>
         */
        @java.lang.Override
        public int getCurUserIdListCount() {
          return instance.getCurUserIdListCount();
        }
        /**
         * <code>repeated uint32 cur_user_id_list = 6;</code>
         */
        @java.lang.Override
        public int getCurUserIdList(int index) {
          return instance.getCurUserIdList(index);
        }
        /**
         * <code>repeated uint32 cur_user_id_list = 6;</code>
         */
        public Builder setCurUserIdList(
            int index, int value) {
          copyOnWrite();
          // An index outside 0 to count minus 1 throws from the list, and no element changes.
          instance.setCurUserIdList(index, value);
          return this;
        }
        /**
         * <code>repeated uint32 cur_user_id_list = 6;</code>
         */
        public Builder addCurUserIdList(int value) {
          copyOnWrite();
          instance.addCurUserIdList(value);
          return this;
        }
        /**
         * <code>repeated uint32 cur_user_id_list = 6;</code>
         */
        public Builder addAllCurUserIdList(
            java.lang.Iterable<? extends java.lang.Integer> values) {
          copyOnWrite();
          instance.addAllCurUserIdList(values);
          return this;
        }
        /**
         * <code>repeated uint32 cur_user_id_list = 6;</code>
         */
        public Builder clearCurUserIdList() {
          copyOnWrite();
          instance.clearCurUserIdList();
          return this;
        }

        /**
         * <code>optional uint32 driver_id = 7;</code>
         */
        @java.lang.Override
        public boolean hasDriverId() {
          return instance.hasDriverId();
        }
        /**
         * <code>optional uint32 driver_id = 7;</code>
         */
        @java.lang.Override
        public int getDriverId() {
          return instance.getDriverId();
        }
        /**
         * <code>optional uint32 driver_id = 7;</code>
         */
        public Builder setDriverId(int value) {
          copyOnWrite();
          instance.setDriverId(value);
          return this;
        }
        /**
         * <code>optional uint32 driver_id = 7;</code>
         */
        public Builder clearDriverId() {
          copyOnWrite();
          instance.clearDriverId();
          return this;
        }

        /**
         * <code>optional bytes attach_data = 20;</code>
         */
        @java.lang.Override
        public boolean hasAttachData() {
          return instance.hasAttachData();
        }
        /**
         * <code>optional bytes attach_data = 20;</code>
         */
        @java.lang.Override
        public com.google.protobuf.ByteString getAttachData() {
          return instance.getAttachData();
        }
        /**
         * <code>optional bytes attach_data = 20;</code>
         */
        public Builder setAttachData(com.google.protobuf.ByteString value) {
          copyOnWrite();
          instance.setAttachData(value);
          return this;
        }
        /**
         * <code>optional bytes attach_data = 20;</code>
         */
        public Builder clearAttachData() {
          copyOnWrite();
          instance.clearAttachData();
          return this;
        }
  }
      /**
       * Single entry point the lite runtime calls for its reflective operations; arg0 and arg1
       * carry values that depend on the operation, and a selector not handled here ends in
       * UnsupportedOperationException.
       */
      @java.lang.Override
      @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
      protected final java.lang.Object dynamicMethod(
          com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
          java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            // A bare instance with an empty list and empty bytes, used as the target for builders
            // and parsing.
            return new com.valtetia.im.protobuf.IMInternal.IMJourneyCancelPickInternalRsp();
          }
          case IS_INITIALIZED: {
            // A cached answer returns at once: 1 returns DEFAULT_INSTANCE as a non-null yes, 0
            // returns null as no.
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return DEFAULT_INSTANCE;
            if (isInitialized == 0) return null;

            // arg0 says whether to cache the answer; the required fields are checked in
            // field-number order, and the first missing one returns null at once.
            boolean shouldMemoize = ((Boolean) arg0).booleanValue();
            if (!hasResultCode()) {
              if (shouldMemoize) memoizedIsInitialized = 0;
              return null;
            }
            if (!hasUserId()) {
              if (shouldMemoize) memoizedIsInitialized = 0;
              return null;
            }
            if (!hasJourneyId()) {
              if (shouldMemoize) memoizedIsInitialized = 0;
              return null;
            }
            if (!hasPickId()) {
              if (shouldMemoize) memoizedIsInitialized = 0;
              return null;
            }
            // Only the four required fields decide completeness; driver_id, attach_data and the
            // list may all be absent.
            if (shouldMemoize) memoizedIsInitialized = 1;
            return DEFAULT_INSTANCE;
          }
          case MAKE_IMMUTABLE: {
            // Freezes the list in place; the scalar fields need no freezing because only the
            // private setters, reached through copyOnWrite, change them.
            curUserIdList_.makeImmutable();
            return null;
          }
          case NEW_BUILDER: {
            return new com.valtetia.im.protobuf.IMInternal.IMJourneyCancelPickInternalRsp.Builder();
          }
          case VISIT: {
            // Merges or compares field by field through the visitor: each singular field passes
            // both presence flags and both values, and the lists are combined by visitIntList.
            Visitor visitor = (Visitor) arg0;
            com.valtetia.im.protobuf.IMInternal.IMJourneyCancelPickInternalRsp other = (com.valtetia.im.protobuf.IMInternal.IMJourneyCancelPickInternalRsp) arg1;
            resultCode_ = visitor.visitInt(hasResultCode(), resultCode_,
                other.hasResultCode(), other.resultCode_);
            userId_ = visitor.visitInt(hasUserId(), userId_,
                other.hasUserId(), other.userId_);
            journeyId_ = visitor.visitInt(hasJourneyId(), journeyId_,
                other.hasJourneyId(), other.journeyId_);
            pickId_ = visitor.visitInt(hasPickId(), pickId_,
                other.hasPickId(), other.pickId_);
            curUserIdList_= visitor.visitIntList(curUserIdList_, other.curUserIdList_);
            driverId_ = visitor.visitInt(hasDriverId(), driverId_,
                other.hasDriverId(), other.driverId_);
            attachData_ = visitor.visitByteString(hasAttachData(), attachData_,
                other.hasAttachData(), other.attachData_);
            // Presence bits are combined only for a merge, so every field set in other also counts
            // as set here; other visitors leave the bits alone.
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
                // Each tag is the field number shifted left 3 bits plus the wire type: 8 is field
                // 1 as a varint, 16 field 2, 32 field 4, 40 field 5, 48 field 6 unpacked, 50 field
                // 6 packed, 56 field 7, 162 field 20 length-delimited, and 0 marks the end of
                // input.
                int tag = input.readTag();
                switch (tag) {
                  case 0:
                    done = true;
                    break;
                  case 8: {
                    int rawValue = input.readEnum();
                    com.valtetia.im.protobuf.IMBaseDefine.ResultCode value = com.valtetia.im.protobuf.IMBaseDefine.ResultCode.forNumber(rawValue);
                    // A number that matches no ResultCode is kept among the unknown fields,
                    // leaving resultCode_ and its bit unchanged; the number is written out again
                    // by writeTo, but hasResultCode stays false.
                    if (value == null) {
                      super.mergeVarintField(1, rawValue);
                    } else {
                      bitField0_ |= 0x00000001;
                      resultCode_ = rawValue;
                    }
                    break;
                  }
                  case 16: {
                    // If the same field appears more than once, each read overwrites the last, so
                    // the final value wins.
                    bitField0_ |= 0x00000002;
                    userId_ = input.readUInt32();
                    break;
                  }
                  case 32: {
                    bitField0_ |= 0x00000004;
                    journeyId_ = input.readUInt32();
                    break;
                  }
                  case 40: {
                    bitField0_ |= 0x00000008;
                    pickId_ = input.readUInt32();
                    break;
                  }
                  case 48: {
                    // Same copy on first write as ensureCurUserIdListIsMutable; each unpacked tag
                    // 48 appends one value.
                    if (!curUserIdList_.isModifiable()) {
                      curUserIdList_ =
                          com.google.protobuf.GeneratedMessageLite.mutableCopy(curUserIdList_);
                    }
                    curUserIdList_.addInt(input.readUInt32());
                    break;
                  }
                  case 50: {
                    // Packed form: a byte length followed by back-to-back varints. pushLimit caps
                    // reading at that length, so for example length 3 holding bytes 01 AC 02
                    // yields the values 1 and 300.
                    int length = input.readRawVarint32();
                    int limit = input.pushLimit(length);
                    // A zero-length run skips the copy, so an empty packed field leaves the shared
                    // list in place.
                    if (!curUserIdList_.isModifiable() &&
                        input.getBytesUntilLimit() > 0) {
                      curUserIdList_ =
                          com.google.protobuf.GeneratedMessageLite.mutableCopy(curUserIdList_);
                    }
                    while (input.getBytesUntilLimit() > 0) {
                      curUserIdList_.addInt(input.readUInt32());
                    }
                    // Restores the outer limit so parsing resumes at the tag after the packed
                    // bytes.
                    input.popLimit(limit);
                    break;
                  }
                  case 56: {
                    bitField0_ |= 0x00000010;
                    driverId_ = input.readUInt32();
                    break;
                  }
                  case 162: {
                    bitField0_ |= 0x00000020;
                    attachData_ = input.readBytes();
                    break;
                  }
                  default: {
                    // Unrecognized tags are stored as unknown fields; false comes back only on an
                    // end-group tag, which stops this loop.
                    if (!parseUnknownField(tag, input)) {
                      done = true;
                    }
                    break;
                  }
                }
              }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
              // Attaches the partly filled message to the exception and wraps it unchecked,
              // because dynamicMethod declares no checked exceptions.
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (java.io.IOException e) {
              // Other I/O failures are first turned into InvalidProtocolBufferException, so
              // callers see one exception type with the partial message attached.
              throw new RuntimeException(
                  new com.google.protobuf.InvalidProtocolBufferException(
                      e.getMessage()).setUnfinishedMessage(this));
            } finally {
            }
            // falls through: a finished merge returns the default instance
          }
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            // Lazy double-checked creation: PARSER is volatile, so a parser published inside the
            // lock is seen fully built by threads that skip the lock.
            if (PARSER == null) {              synchronized (com.valtetia.im.protobuf.IMInternal.IMJourneyCancelPickInternalRsp.class) {
                if (PARSER == null) {
                  PARSER = new DefaultInstanceBasedParser<IMJourneyCancelPickInternalRsp>(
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
       * Shared empty, frozen message: the prototype for builders and parsers, the value
       * clearAttachData copies from, and the non-null yes answer of IS_INITIALIZED.
       */
      private static final com.valtetia.im.protobuf.IMInternal.IMJourneyCancelPickInternalRsp DEFAULT_INSTANCE;
      static {
        DEFAULT_INSTANCE = new IMJourneyCancelPickInternalRsp();
        // Frozen in the static initializer, before any builder or parser can use it, so its empty
        // list cannot be changed through any holder.
        DEFAULT_INSTANCE.makeImmutable();
      }

      public static com.valtetia.im.protobuf.IMInternal.IMJourneyCancelPickInternalRsp getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      private static volatile com.google.protobuf.Parser<IMJourneyCancelPickInternalRsp> PARSER;

      public static com.google.protobuf.Parser<IMJourneyCancelPickInternalRsp> parser() {
        // Goes through GET_PARSER, so each call returns the same lazily built parser.
        return DEFAULT_INSTANCE.getParserForType();
      }
  }


  /**
   * Read-only view shared by the message and its Builder, so code can accept either one; the has
   * methods report presence for singular fields, and the repeated list is read by count and index.
   */
  public interface IMJourneyCancelPickInternalRspOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>required .im.base.ResultCode result_code = 1;</code>
     */
    boolean hasResultCode();
    /**
     * <code>required .im.base.ResultCode result_code = 1;</code>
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
     * <code>required uint32 journey_id = 4;</code>
     */
    boolean hasJourneyId();
    /**
     * <code>required uint32 journey_id = 4;</code>
     */
    int getJourneyId();

    /**
     * <code>required uint32 pick_id = 5;</code>
     */
    boolean hasPickId();
    /**
     * <code>required uint32 pick_id = 5;</code>
     */
    int getPickId();

    /**
     * <code>repeated uint32 cur_user_id_list = 6;</code>
     */
    java.util.List<java.lang.Integer> getCurUserIdListList();
    /**
     * <code>repeated uint32 cur_user_id_list = 6;</code>
     */
    int getCurUserIdListCount();
    /**
     * <code>repeated uint32 cur_user_id_list = 6;</code>
     */
    int getCurUserIdList(int index);

    /**
     * <code>optional uint32 driver_id = 7;</code>
     */
    boolean hasDriverId();
    /**
     * <code>optional uint32 driver_id = 7;</code>
     */
    int getDriverId();

    /**
     * <code>optional bytes attach_data = 20;</code>
     */
    boolean hasAttachData();
    /**
     * <code>optional bytes attach_data = 20;</code>
     */
    com.google.protobuf.ByteString getAttachData();
  }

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

        /**
         * Mutable front for a destroy response. Getters delegate to the wrapped instance. Every
         * mutator first calls copyOnWrite, so a message already returned by build() is not altered
         * by later builder calls. It then forwards to the message's method of the same name and
         * returns this for chaining.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        IMJourneyDestroyInternalRsp, IMJourneyDestroyInternalRsp.Builder> implements
                IMJourneyDestroyInternalRspOrBuilder {
            /**
             * Hands the default instance to the base class as the template for the builder's
             * wrapped instance.
             */
            private Builder() {
                super(IMJourneyDestroyInternalRsp.DEFAULT_INSTANCE);
            }

            @Override
            public boolean hasUserId() {
                // Reads go straight to instance without copyOnWrite, because reading changes
                // nothing.
                return instance.hasUserId();
            }

            @Override
            public int getUserId() {
                return instance.getUserId();
            }

            public IMJourneyDestroyInternalRsp.Builder setUserId(int value) {
                // copyOnWrite must come before the forwarded call. If build() already handed out
                // the current instance, the base class replaces it with a copy first, so the built
                // message stays unchanged.
                copyOnWrite();
                ((IMJourneyDestroyInternalRsp) instance).setUserId(value);
                return this;
            }

            public IMJourneyDestroyInternalRsp.Builder clearUserId() {
                copyOnWrite();
                ((IMJourneyDestroyInternalRsp) instance).clearUserId();
                return this;
            }

            @Override
            public boolean hasResultCode() {
                return instance.hasResultCode();
            }

            @Override
            public com.valtetia.im.protobuf.IMBaseDefine.ResultCode getResultCode() {
                return instance.getResultCode();
            }

            public IMJourneyDestroyInternalRsp.Builder setResultCode(com.valtetia.im.protobuf.IMBaseDefine.ResultCode value) {
                copyOnWrite();
                ((IMJourneyDestroyInternalRsp) instance).setResultCode(value);
                return this;
            }

            public IMJourneyDestroyInternalRsp.Builder clearResultCode() {
                copyOnWrite();
                ((IMJourneyDestroyInternalRsp) instance).clearResultCode();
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

            public IMJourneyDestroyInternalRsp.Builder setJourneyId(int value) {
                copyOnWrite();
                ((IMJourneyDestroyInternalRsp) instance).setJourneyId(value);
                return this;
            }

            public IMJourneyDestroyInternalRsp.Builder clearJourneyId() {
                copyOnWrite();
                ((IMJourneyDestroyInternalRsp) instance).clearJourneyId();
                return this;
            }

            @Override
            public boolean hasResultType() {
                return instance.hasResultType();
            }

            @Override
            public int getResultType() {
                return instance.getResultType();
            }

            /**
             * Takes a plain int, unlike setResultCode, which takes a ResultCode constant.
             */
            public IMJourneyDestroyInternalRsp.Builder setResultType(int value) {
                copyOnWrite();
                ((IMJourneyDestroyInternalRsp) instance).setResultType(value);
                return this;
            }

            public IMJourneyDestroyInternalRsp.Builder clearResultType() {
                copyOnWrite();
                ((IMJourneyDestroyInternalRsp) instance).clearResultType();
                return this;
            }

            @Override
            public List<Integer> getCurUserIdListList() {
                // Wrapped in an unmodifiable view so callers cannot change the builder's list
                // directly and so bypass copyOnWrite.
                return Collections.unmodifiableList(
                        ((IMJourneyDestroyInternalRsp) instance).getCurUserIdListList());
            }

            @Override
            public int getCurUserIdListCount() {
                return instance.getCurUserIdListCount();
            }

            @Override
            public int getCurUserIdList(int index) {
                return instance.getCurUserIdList(index);
            }

            public IMJourneyDestroyInternalRsp.Builder setCurUserIdList(
                    int index, int value) {
                copyOnWrite();
                ((IMJourneyDestroyInternalRsp) instance).setCurUserIdList(index, value);
                return this;
            }

            public IMJourneyDestroyInternalRsp.Builder addCurUserIdList(int value) {
                copyOnWrite();
                ((IMJourneyDestroyInternalRsp) instance).addCurUserIdList(value);
                return this;
            }

            public IMJourneyDestroyInternalRsp.Builder addAllCurUserIdList(
                    Iterable<? extends Integer> values) {
                copyOnWrite();
                ((IMJourneyDestroyInternalRsp) instance).addAllCurUserIdList(values);
                return this;
            }

            public IMJourneyDestroyInternalRsp.Builder clearCurUserIdList() {
                copyOnWrite();
                ((IMJourneyDestroyInternalRsp) instance).clearCurUserIdList();
                return this;
            }

            @Override
            public List<com.valtetia.im.protobuf.IMBaseDefine.IMUserBaseInfo> getChgUserIdListList() {
                // Same unmodifiable wrapping as getCurUserIdListList, applied to the message list.
                return Collections.unmodifiableList(
                        ((IMJourneyDestroyInternalRsp) instance).getChgUserIdListList());
            }

            @Override
            public int getChgUserIdListCount() {
                return instance.getChgUserIdListCount();
            }

            @Override
            public com.valtetia.im.protobuf.IMBaseDefine.IMUserBaseInfo getChgUserIdList(int index) {
                return instance.getChgUserIdList(index);
            }

            public IMJourneyDestroyInternalRsp.Builder setChgUserIdList(
                    int index, com.valtetia.im.protobuf.IMBaseDefine.IMUserBaseInfo value) {
                copyOnWrite();
                ((IMJourneyDestroyInternalRsp) instance).setChgUserIdList(index, value);
                return this;
            }

            public IMJourneyDestroyInternalRsp.Builder setChgUserIdList(
                    int index, com.valtetia.im.protobuf.IMBaseDefine.IMUserBaseInfo.Builder builderForValue) {
                copyOnWrite();
                ((IMJourneyDestroyInternalRsp) instance).setChgUserIdList(index, builderForValue);
                return this;
            }

            public IMJourneyDestroyInternalRsp.Builder addChgUserIdList(com.valtetia.im.protobuf.IMBaseDefine.IMUserBaseInfo value) {
                copyOnWrite();
                ((IMJourneyDestroyInternalRsp) instance).addChgUserIdList(value);
                return this;
            }

            public IMJourneyDestroyInternalRsp.Builder addChgUserIdList(
                    int index, com.valtetia.im.protobuf.IMBaseDefine.IMUserBaseInfo value) {
                copyOnWrite();
                ((IMJourneyDestroyInternalRsp) instance).addChgUserIdList(index, value);
                return this;
            }

            public IMJourneyDestroyInternalRsp.Builder addChgUserIdList(
                    com.valtetia.im.protobuf.IMBaseDefine.IMUserBaseInfo.Builder builderForValue) {
                copyOnWrite();
                ((IMJourneyDestroyInternalRsp) instance).addChgUserIdList(builderForValue);
                return this;
            }

            public IMJourneyDestroyInternalRsp.Builder addChgUserIdList(
                    int index, com.valtetia.im.protobuf.IMBaseDefine.IMUserBaseInfo.Builder builderForValue) {
                copyOnWrite();
                ((IMJourneyDestroyInternalRsp) instance).addChgUserIdList(index, builderForValue);
                return this;
            }

            public IMJourneyDestroyInternalRsp.Builder addAllChgUserIdList(
                    Iterable<? extends com.valtetia.im.protobuf.IMBaseDefine.IMUserBaseInfo> values) {
                copyOnWrite();
                ((IMJourneyDestroyInternalRsp) instance).addAllChgUserIdList(values);
                return this;
            }

            public IMJourneyDestroyInternalRsp.Builder clearChgUserIdList() {
                copyOnWrite();
                ((IMJourneyDestroyInternalRsp) instance).clearChgUserIdList();
                return this;
            }

            /**
             * As with every list mutator here, copyOnWrite runs first, so the removal does not
             * touch a list that belongs to an already built message.
             */
            public IMJourneyDestroyInternalRsp.Builder removeChgUserIdList(int index) {
                copyOnWrite();
                ((IMJourneyDestroyInternalRsp) instance).removeChgUserIdList(index);
                return this;
            }

            @Override
            public boolean hasAttachData() {
                return instance.hasAttachData();
            }

            @Override
            public ByteString getAttachData() {
                return instance.getAttachData();
            }

            public IMJourneyDestroyInternalRsp.Builder setAttachData(ByteString value) {
                copyOnWrite();
                ((IMJourneyDestroyInternalRsp) instance).setAttachData(value);
                return this;
            }

            public IMJourneyDestroyInternalRsp.Builder clearAttachData() {
                copyOnWrite();
                ((IMJourneyDestroyInternalRsp) instance).clearAttachData();
                return this;
            }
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

      /**
       * Read-only view of a join response that the message class implements, so readers need not
       * care which implementation they hold. Each optional field pairs has* with get*, and each
       * repeated field offers a whole-list read, a count and an indexed read.
       */
      public interface IMJourneyJoinInternalRspOrBuilder extends
              com.google.protobuf.MessageLiteOrBuilder {

          /**
           * <code>optional uint32 user_id = 1;</code>
           */
          boolean hasUserId();
          /**
           * <code>optional uint32 user_id = 1;</code>
           */
          int getUserId();

          /**
           * <code>optional uint32 journey_id = 2;</code>
           */
          boolean hasJourneyId();
          /**
           * <code>optional uint32 journey_id = 2;</code>
           */
          int getJourneyId();

          /**
           * <code>optional .IM.BaseDefine.ResultCode result_code = 3 [default = RESULTCODE_SUCCESS];</code>
           */
          boolean hasResultCode();
          /**
           * <code>optional .IM.BaseDefine.ResultCode result_code = 3 [default = RESULTCODE_SUCCESS];</code>
           */
          com.valtetia.im.protobuf.IMBaseDefine.ResultCode getResultCode();

          /**
           * <code>optional .IM.BaseDefine.JourneyJoinType join_type = 4 [default = JOURNEY_JOIN_TYPE_ARGEE];</code>
           */
          boolean hasJoinType();
          /**
           * <code>optional .IM.BaseDefine.JourneyJoinType join_type = 4 [default = JOURNEY_JOIN_TYPE_ARGEE];</code>
           */
          com.valtetia.im.protobuf.IMBaseDefine.JourneyJoinType getJoinType();

          /**
           * <code>repeated uint32 cur_user_id_list = 5;</code>
           */
          java.util.List<java.lang.Integer> getCurUserIdListList();
          /**
           * <code>repeated uint32 cur_user_id_list = 5;</code>
           */
          int getCurUserIdListCount();
          /**
           * <code>repeated uint32 cur_user_id_list = 5;</code>
           */
          int getCurUserIdList(int index);

          /**
           * <pre>
           *  基本信息
           * </pre>
           *
           * <code>repeated .IM.BaseDefine.IMUserBaseInfo chg_user_id_list = 6;</code>
           */
          java.util.List<com.valtetia.im.protobuf.IMBaseDefine.IMUserBaseInfo>
          getChgUserIdListList();
          /**
           * <pre>
           *  基本信息
           * </pre>
           *
           * <code>repeated .IM.BaseDefine.IMUserBaseInfo chg_user_id_list = 6;</code>
           */
          com.valtetia.im.protobuf.IMBaseDefine.IMUserBaseInfo getChgUserIdList(int index);
          /**
           * <pre>
           *  基本信息
           * </pre>
           *
           * <code>repeated .IM.BaseDefine.IMUserBaseInfo chg_user_id_list = 6;</code>
           */
          int getChgUserIdListCount();

          /**
           * <code>optional bytes attach_data = 20;</code>
           */
          boolean hasAttachData();
          /**
           * <code>optional bytes attach_data = 20;</code>
           */
          com.google.protobuf.ByteString getAttachData();
  }

    /**
     * Join response message. Its state is the presence bits in bitField0_, one backing field per
     * proto field, and two cached sizes. All mutators are private, and reads go straight to the
     * backing fields. Parsing builds new instances from DEFAULT_INSTANCE. writeTo emits fields in
     * field-number order and takes the packed-list length from the size cache.
     */
    public  static final class IMJourneyJoinInternalRsp extends
            com.google.protobuf.GeneratedMessageLite<
                    IMJourneyJoinInternalRsp, IMJourneyJoinInternalRsp.Builder> implements
            IMJourneyJoinInternalRspOrBuilder {

    private static volatile Parser<IMJourneyJoinInternalRsp> PARSER;
        /**
         * Shared prototype holding every field at its initial value. It is the template for every
         * parseFrom overload and for newBuilder, and clearAttachData copies its attach_data value.
         */
        private static final IMJourneyJoinInternalRsp DEFAULT_INSTANCE;

    /**
     * Tri-state cache for the required-field check: -1 not yet computed, 0 known missing, 1 known
     * complete.
     */
    private byte memoizedIsInitialized = -1;

        static {
            // Marks the shared default instance immutable once, when the class initializes, before
            // any other code can obtain it.
            DEFAULT_INSTANCE = new IMJourneyJoinInternalRsp();
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Sets every field to its initial value without touching bitField0_, so a new instance
         * reports every optional field as absent while its getter still returns these values.
         */
        private IMJourneyJoinInternalRsp() {
            // join_type starts at raw number 1 rather than 0, and clearJoinType restores the same
            // number, so a fresh instance and a cleared one agree. result_code, by contrast,
            // starts and clears at 0.
            joinType_ = 1;
            // Both lists begin as the library's empty unmodifiable lists. The first add or set
            // swaps in a modifiable copy through the ensure*IsMutable methods.
            curUserIdList_ = emptyIntList();
            chgUserIdList_ = emptyProtobufList();
            // attach_data starts as the empty byte string, so getAttachData on an unset field
            // returns an empty value rather than null.
            attachData_ = com.google.protobuf.ByteString.EMPTY;
        }
        /**
         * Presence bits for the optional fields: 0x01 user_id, 0x02 journey_id, 0x04 result_code,
         * 0x08 join_type, 0x10 attach_data. Repeated fields have no bit; a non-empty list is what
         * puts them on the wire.
         */
        private int bitField0_;
        public static final int USER_ID_FIELD_NUMBER = 1;
        /**
         * Holds a proto uint32 in a signed int, so values above 2147483647 come back negative. For
         * example, a wire value of 4294967295 reads as -1. journeyId_ behaves the same way.
         */
        private int userId_;
        /**
         * <code>optional uint32 user_id = 1;</code>
         */
        public boolean hasUserId() {
            // Tests only bit 0x01, so a field explicitly set to 0 reports true, while an untouched
            // field reports false even though both getters return 0.
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        /**
         * <code>optional uint32 user_id = 1;</code>
         */
        public int getUserId() {
            return userId_;
        }
        /**
         * <code>optional uint32 user_id = 1;</code>
         */
        private void setUserId(int value) {
            // Setting the bit along with the value is what makes writeTo and getSerializedSize
            // include field 1, even when the value is 0.
            bitField0_ |= 0x00000001;
            userId_ = value;
        }
        /**
         * <code>optional uint32 user_id = 1;</code>
         */
        private void clearUserId() {
            // Dropping the bit removes the field from the output and makes hasUserId false; the
            // value is reset too, so the getter matches a fresh instance.
            bitField0_ = (bitField0_ & ~0x00000001);
            userId_ = 0;
        }

        public static final int JOURNEY_ID_FIELD_NUMBER = 2;
    private int journeyId_;
        /**
         * <code>optional uint32 journey_id = 2;</code>
         */
        public boolean hasJourneyId() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        /**
         * <code>optional uint32 journey_id = 2;</code>
         */
        public int getJourneyId() {
            return journeyId_;
        }
        /**
         * <code>optional uint32 journey_id = 2;</code>
         */
        private void setJourneyId(int value) {
            bitField0_ |= 0x00000002;
            journeyId_ = value;
        }
        /**
         * <code>optional uint32 journey_id = 2;</code>
         */
        private void clearJourneyId() {
            bitField0_ = (bitField0_ & ~0x00000002);
            journeyId_ = 0;
        }

        public static final int RESULT_CODE_FIELD_NUMBER = 3;
        /**
         * Holds the enum's raw number rather than the enum object; writeTo and computeEnumSize
         * both work from this int.
         */
        private int resultCode_;
        /**
         * <code>optional .IM.BaseDefine.ResultCode result_code = 3 [default = RESULTCODE_SUCCESS];</code>
         */
        public boolean hasResultCode() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        /**
         * <code>optional .IM.BaseDefine.ResultCode result_code = 3 [default = RESULTCODE_SUCCESS];</code>
         */
        public com.valtetia.im.protobuf.IMBaseDefine.ResultCode getResultCode() {
            // forNumber yields null for a number with no matching constant, and the getter then
            // falls back to RESULTCODE_SUCCESS. An unset field therefore reads the same as one set
            // to success, and only hasResultCode tells them apart.
            com.valtetia.im.protobuf.IMBaseDefine.ResultCode result = com.valtetia.im.protobuf.IMBaseDefine.ResultCode.forNumber(resultCode_);
            return result == null ? com.valtetia.im.protobuf.IMBaseDefine.ResultCode.RESULTCODE_SUCCESS : result;
        }
        /**
         * <code>optional .IM.BaseDefine.ResultCode result_code = 3 [default = RESULTCODE_SUCCESS];</code>
         */
        private void setResultCode(com.valtetia.im.protobuf.IMBaseDefine.ResultCode value) {
            // The null check runs before the bit is set, so a rejected call leaves the message
            // unchanged.
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000004;
            // Stores getNumber(), the same int form the serializers pass to writeEnum and
            // computeEnumSize.
            resultCode_ = value.getNumber();
        }
        /**
         * <code>optional .IM.BaseDefine.ResultCode result_code = 3 [default = RESULTCODE_SUCCESS];</code>
         */
        private void clearResultCode() {
            bitField0_ = (bitField0_ & ~0x00000004);
            // Resets the raw value to 0, unlike clearJoinType, which resets it to 1.
            resultCode_ = 0;
        }

        public static final int JOIN_TYPE_FIELD_NUMBER = 4;
        /**
         * Raw JourneyJoinType number; unlike resultCode_, its starting value is 1 (see the
         * constructor).
         */
        private int joinType_ = 1;
        /**
         * <code>optional .IM.BaseDefine.JourneyJoinType join_type = 4 [default = JOURNEY_JOIN_TYPE_ARGEE];</code>
         */
        public boolean hasJoinType() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }
        /**
         * <code>optional .IM.BaseDefine.JourneyJoinType join_type = 4 [default = JOURNEY_JOIN_TYPE_ARGEE];</code>
         */
        public com.valtetia.im.protobuf.IMBaseDefine.JourneyJoinType getJoinType() {
            // Same fallback as getResultCode: a raw number with no JourneyJoinType constant reads
            // as JOURNEY_JOIN_TYPE_ARGEE.
            com.valtetia.im.protobuf.IMBaseDefine.JourneyJoinType result = com.valtetia.im.protobuf.IMBaseDefine.JourneyJoinType.forNumber(joinType_);
            return result == null ? com.valtetia.im.protobuf.IMBaseDefine.JourneyJoinType.JOURNEY_JOIN_TYPE_ARGEE : result;
        }
        /**
         * <code>optional .IM.BaseDefine.JourneyJoinType join_type = 4 [default = JOURNEY_JOIN_TYPE_ARGEE];</code>
         */
        private void setJoinType(com.valtetia.im.protobuf.IMBaseDefine.JourneyJoinType value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000008;
            joinType_ = value.getNumber();
        }
        /**
         * <code>optional .IM.BaseDefine.JourneyJoinType join_type = 4 [default = JOURNEY_JOIN_TYPE_ARGEE];</code>
         */
        private void clearJoinType() {
            bitField0_ = (bitField0_ & ~0x00000008);
            // Restores 1, the raw number the constructor uses, rather than 0.
            joinType_ = 1;
        }

        public static final int CUR_USER_ID_LIST_FIELD_NUMBER = 5;
        /**
         * Packed repeated uint32 list. It may be unmodifiable, both at first and after
         * clearCurUserIdList, so every mutator goes through ensureCurUserIdListIsMutable first.
         */
        private com.google.protobuf.Internal.IntList curUserIdList_ = emptyIntList();
        /**
         * <code>repeated uint32 cur_user_id_list = 5;</code>
         */
        public java.util.List<java.lang.Integer>
        getCurUserIdListList() {
            // Returns the backing list object itself, not a copy or wrapper.
            return curUserIdList_;
        }
        /**
         * <code>repeated uint32 cur_user_id_list = 5;</code>
         */
        public int getCurUserIdListCount() {
            return curUserIdList_.size();
        }
        /**
         * <code>repeated uint32 cur_user_id_list = 5;</code>
         */
        public int getCurUserIdList(int index) {
            // getInt reads the primitive without boxing; an index outside 0..count-1 throws.
            return curUserIdList_.getInt(index);
        }
        /**
         * Byte length of the packed list's elements alone, without key or length prefix.
         * getSerializedSize writes it, and writeTo reads it back as the length prefix. The -1
         * start value means it has not been computed yet, which is why writeTo calls
         * getSerializedSize before writing anything.
         */
        private int curUserIdListMemoizedSerializedSize = -1;
        /**
         * <code>repeated uint32 cur_user_id_list = 5;</code>
         */
        private void ensureCurUserIdListIsMutable() {
            // A list that reports itself unmodifiable is replaced by a modifiable copy with the
            // same elements. An already modifiable list is reused, so a run of adds copies at most
            // once.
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
                java.lang.Iterable<? extends java.lang.Integer> values) {
            // Appends every element of values in iteration order. The list must be made mutable
            // first because addAll writes into it directly.
            ensureCurUserIdListIsMutable();
            com.google.protobuf.AbstractMessageLite.addAll(
                    values, curUserIdList_);
        }
        /**
         * <code>repeated uint32 cur_user_id_list = 5;</code>
         */
        private void clearCurUserIdList() {
            // Swaps in a new empty list instead of clearing in place; a repeated field has no
            // presence bit to reset.
            curUserIdList_ = emptyIntList();
        }

        public static final int CHG_USER_ID_LIST_FIELD_NUMBER = 6;
        /**
         * Repeated embedded IMUserBaseInfo messages, each written as its own field 6 entry. Like
         * curUserIdList_, this list may be unmodifiable until ensureChgUserIdListIsMutable runs.
         */
        private com.google.protobuf.Internal.ProtobufList<com.valtetia.im.protobuf.IMBaseDefine.IMUserBaseInfo> chgUserIdList_ = emptyProtobufList();
        /**
         * <pre>
         *  基本信息
         * </pre>
         *
         * <code>repeated .IM.BaseDefine.IMUserBaseInfo chg_user_id_list = 6;</code>
         */
        public java.util.List<com.valtetia.im.protobuf.IMBaseDefine.IMUserBaseInfo> getChgUserIdListList() {
            return chgUserIdList_;
        }
        /**
         * <pre>
         *  基本信息
         * </pre>
         *
         * <code>repeated .IM.BaseDefine.IMUserBaseInfo chg_user_id_list = 6;</code>
         */
        public java.util.List<? extends com.valtetia.im.protobuf.IMBaseDefine.IMUserBaseInfoOrBuilder>
        getChgUserIdListOrBuilderList() {
            // Returns the same list object as getChgUserIdListList, typed as the OrBuilder view,
            // with no conversion.
            return chgUserIdList_;
        }
        /**
         * <pre>
         *  基本信息
         * </pre>
         *
         * <code>repeated .IM.BaseDefine.IMUserBaseInfo chg_user_id_list = 6;</code>
         */
        @Override
        public int getChgUserIdListCount() {
            return chgUserIdList_.size();
        }
        /**
         * <pre>
         *  基本信息
         * </pre>
         *
         * <code>repeated .IM.BaseDefine.IMUserBaseInfo chg_user_id_list = 6;</code>
         */
        @Override
        public com.valtetia.im.protobuf.IMBaseDefine.IMUserBaseInfo getChgUserIdList(int index) {
            return chgUserIdList_.get(index);
        }
        /**
         * <pre>
         *  基本信息
         * </pre>
         *
         * <code>repeated .IM.BaseDefine.IMUserBaseInfo chg_user_id_list = 6;</code>
         */
        public com.valtetia.im.protobuf.IMBaseDefine.IMUserBaseInfoOrBuilder getChgUserIdListOrBuilder(
                int index) {
            return chgUserIdList_.get(index);
        }
        /**
         * Same copy-before-write rule as ensureCurUserIdListIsMutable, applied to the message
         * list.
         */
        private void ensureChgUserIdListIsMutable() {
            if (!chgUserIdList_.isModifiable()) {
                chgUserIdList_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(chgUserIdList_);
            }
        }
        /**
         * <pre>
         *  基本信息
         * </pre>
         *
         * <code>repeated .IM.BaseDefine.IMUserBaseInfo chg_user_id_list = 6;</code>
         */
        private void setChgUserIdList(
                int index, com.valtetia.im.protobuf.IMBaseDefine.IMUserBaseInfo value) {
            // Rejecting null up front keeps null elements out of the list, so the serializer loops
            // never pass null to computeMessageSize or writeMessage.
            if (value == null) {
                throw new NullPointerException();
            }
            ensureChgUserIdListIsMutable();
            chgUserIdList_.set(index, value);
        }
        /**
         * <pre>
         *  基本信息
         * </pre>
         *
         * <code>repeated .IM.BaseDefine.IMUserBaseInfo chg_user_id_list = 6;</code>
         */
        private void setChgUserIdList(
                int index, com.valtetia.im.protobuf.IMBaseDefine.IMUserBaseInfo.Builder builderForValue) {
            ensureChgUserIdListIsMutable();
            // The element stored is the message that builderForValue.build() returns at the time
            // of this call, not the builder itself.
            chgUserIdList_.set(index, builderForValue.build());
        }
        /**
         * <pre>
         *  基本信息
         * </pre>
         *
         * <code>repeated .IM.BaseDefine.IMUserBaseInfo chg_user_id_list = 6;</code>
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
         *  基本信息
         * </pre>
         *
         * <code>repeated .IM.BaseDefine.IMUserBaseInfo chg_user_id_list = 6;</code>
         */
        private void addChgUserIdList(
                int index, com.valtetia.im.protobuf.IMBaseDefine.IMUserBaseInfo value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureChgUserIdListIsMutable();
            // Inserts at index and shifts later elements right. An index equal to the current
            // count appends; anything beyond it throws.
            chgUserIdList_.add(index, value);
        }
        /**
         * <pre>
         *  基本信息
         * </pre>
         *
         * <code>repeated .IM.BaseDefine.IMUserBaseInfo chg_user_id_list = 6;</code>
         */
        private void addChgUserIdList(
                com.valtetia.im.protobuf.IMBaseDefine.IMUserBaseInfo.Builder builderForValue) {
            ensureChgUserIdListIsMutable();
            chgUserIdList_.add(builderForValue.build());
        }
        /**
         * <pre>
         *  基本信息
         * </pre>
         *
         * <code>repeated .IM.BaseDefine.IMUserBaseInfo chg_user_id_list = 6;</code>
         */
        private void addChgUserIdList(
                int index, com.valtetia.im.protobuf.IMBaseDefine.IMUserBaseInfo.Builder builderForValue) {
            ensureChgUserIdListIsMutable();
            chgUserIdList_.add(index, builderForValue.build());
        }
        /**
         * <pre>
         *  基本信息
         * </pre>
         *
         * <code>repeated .IM.BaseDefine.IMUserBaseInfo chg_user_id_list = 6;</code>
         */
        private void addAllChgUserIdList(
                java.lang.Iterable<? extends com.valtetia.im.protobuf.IMBaseDefine.IMUserBaseInfo> values) {
            ensureChgUserIdListIsMutable();
            com.google.protobuf.AbstractMessageLite.addAll(
                    values, chgUserIdList_);
        }
        /**
         * <pre>
         *  基本信息
         * </pre>
         *
         * <code>repeated .IM.BaseDefine.IMUserBaseInfo chg_user_id_list = 6;</code>
         */
        private void clearChgUserIdList() {
            chgUserIdList_ = emptyProtobufList();
        }
        /**
         * <pre>
         *  基本信息
         * </pre>
         *
         * <code>repeated .IM.BaseDefine.IMUserBaseInfo chg_user_id_list = 6;</code>
         */
        private void removeChgUserIdList(int index) {
            // Removes the element at index and shifts later ones left; an index outside 0..count-1
            // throws.
            ensureChgUserIdListIsMutable();
            chgUserIdList_.remove(index);
        }

        public static final int ATTACH_DATA_FIELD_NUMBER = 20;
        /**
         * Not null through any path shown here: it starts as ByteString.EMPTY, the setter rejects
         * null, and clear copies the default's value. An empty value can still be present if it
         * was set explicitly, because presence is bit 0x10.
         */
        private com.google.protobuf.ByteString attachData_ = com.google.protobuf.ByteString.EMPTY;
        /**
         * <code>optional bytes attach_data = 20;</code>
         */
        public boolean hasAttachData() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }
        /**
         * <code>optional bytes attach_data = 20;</code>
         */
        public com.google.protobuf.ByteString getAttachData() {
            return attachData_;
        }
        /**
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
         * <code>optional bytes attach_data = 20;</code>
         */
        private void clearAttachData() {
            bitField0_ = (bitField0_ & ~0x00000010);
            // Copies the default instance's value, which the constructor set to ByteString.EMPTY,
            // so a cleared field reads the same as an untouched one.
            attachData_ = getDefaultInstance().getAttachData();
        }

        /**
         * Writes fields in ascending field-number order. Each optional field is written only when
         * its presence bit is set, and the unknown fields are written last.
         */
        @java.lang.Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws java.io.IOException {
            // Called for its side effect: it fills curUserIdListMemoizedSerializedSize, which the
            // packed length prefix below needs. Without this call, a first write would emit -1 as
            // that length.
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeUInt32(1, userId_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeUInt32(2, journeyId_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeEnum(3, resultCode_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeEnum(4, joinType_);
            }
            // An empty list writes nothing, not even a zero-length entry. This matches
            // getSerializedSize, which adds no key or prefix for an empty list.
            if (getCurUserIdListList().size() > 0) {
                // 42 is the key for field 5 with the length-delimited wire type, (5 << 3) | 2,
                // because the list is packed: one key, one byte-length prefix, then the bare
                // varints. For [1, 300] this writes 42, then 3, then one byte for 1 and two bytes
                // for 300.
                output.writeUInt32NoTag(42);
                output.writeUInt32NoTag(curUserIdListMemoizedSerializedSize);
            }
            // Runs even when the list is empty, in which case it writes nothing.
            for (int i = 0; i < curUserIdList_.size(); i++) {
                output.writeUInt32NoTag(curUserIdList_.getInt(i));
            }
            // Each element becomes a separate field 6 entry, in list order, with its own key and
            // length prefix.
            for (int i = 0; i < chgUserIdList_.size(); i++) {
                output.writeMessage(6, chgUserIdList_.get(i));
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeBytes(20, attachData_);
            }
            // unknownFields comes from the GeneratedMessageLite base and holds parsed fields this
            // class has no slot for. Writing them last carries them through a parse-then-write
            // round trip.
            unknownFields.writeTo(output);
        }

        /**
         * Computes the encoded byte count once and caches it in memoizedSerializedSize. The
         * private setters here do not reset the cache, so the result holds only while the message
         * is not changed after its first size computation.
         */
        @java.lang.Override
        public int getSerializedSize() {
            // -1 marks the cache as empty. Any other value is returned at once without
            // recomputing, which also leaves curUserIdListMemoizedSerializedSize as the first run
            // set it.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeUInt32Size(1, userId_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeUInt32Size(2, journeyId_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeEnumSize(3, resultCode_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeEnumSize(4, joinType_);
            }
            {
                // dataSize sums the varint lengths of the elements alone. Values 0-127 take 1 byte
                // and 128-16383 take 2, up to 5 bytes for a negative int, which is a uint32 above
                // 2147483647.
                int dataSize = 0;
                for (int i = 0; i < curUserIdList_.size(); i++) {
                    dataSize += com.google.protobuf.CodedOutputStream
                            .computeUInt32SizeNoTag(curUserIdList_.getInt(i));
                }
                size += dataSize;
                // For a non-empty list, adds 1 byte for the key 42 plus the varint size of
                // dataSize for the length prefix. Example [1, 300]: dataSize = 1 + 2 = 3, then 1 +
                // 1 more, so the list adds 5 bytes in all.
                if (!getCurUserIdListList().isEmpty()) {
                    size += 1;
                    size += com.google.protobuf.CodedOutputStream
                            .computeInt32SizeNoTag(dataSize);
                }
                // Stored even for an empty list, as 0, so writeTo finds a computed value after
                // every call that reaches this point.
                curUserIdListMemoizedSerializedSize = dataSize;
            }
            // computeMessageSize counts the key, the length prefix and the element's own encoded
            // size.
            for (int i = 0; i < chgUserIdList_.size(); i++) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(6, chgUserIdList_.get(i));
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(20, attachData_);
            }
            // Adds the unknown fields so the total matches everything writeTo emits, including the
            // final unknownFields.writeTo.
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Every parseFrom overload hands DEFAULT_INSTANCE to the library as the prototype, so each
         * call yields a new instance of this class. Malformed bytes raise
         * InvalidProtocolBufferException instead of returning a partial message.
         */
        public static com.valtetia.im.protobuf.IMInternal.IMJourneyJoinInternalRsp parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        /**
         * The registry variants pass the ExtensionRegistryLite to the library unchanged.
         */
        public static com.valtetia.im.protobuf.IMInternal.IMJourneyJoinInternalRsp parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static com.valtetia.im.protobuf.IMInternal.IMJourneyJoinInternalRsp parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static com.valtetia.im.protobuf.IMInternal.IMJourneyJoinInternalRsp parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        /**
         * Reads the stream to its end, so the input must hold exactly one message;
         * parseDelimitedFrom handles several messages on one stream.
         */
        public static com.valtetia.im.protobuf.IMInternal.IMJourneyJoinInternalRsp parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static com.valtetia.im.protobuf.IMInternal.IMJourneyJoinInternalRsp parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * Reads a varint byte-length prefix first and then parses only that many bytes, so
         * messages can be read one after another from the same stream.
         */
        public static com.valtetia.im.protobuf.IMInternal.IMJourneyJoinInternalRsp parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static com.valtetia.im.protobuf.IMInternal.IMJourneyJoinInternalRsp parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static com.valtetia.im.protobuf.IMInternal.IMJourneyJoinInternalRsp parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static com.valtetia.im.protobuf.IMInternal.IMJourneyJoinInternalRsp parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Starts from the default instance, so the new builder holds the initial values and no
         * presence bits.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

    /**
     * Starts from the default instance's builder and merges the prototype into it, so the result
     * holds the prototype's set fields and list elements.
     */
    public static IMJourneyJoinInternalRsp.Builder newBuilder(IMJourneyJoinInternalRsp prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    /**
     * Single dispatch point for the runtime. Most branches return the requested object.
     * IS_INITIALIZED uses a non-null return for true and null for false, and VISIT returns this
     * after merging.
     */
    @java.lang.Override
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new IMJourneyJoinInternalRsp();
        }
        case IS_INITIALIZED: {
          byte isInitialized = memoizedIsInitialized;
          // A cached result ends the check at once. The default instance is returned only as a
          // non-null marker meaning "initialized".
          if (isInitialized == 1) return getDefaultInstance();
          if (isInitialized == 0) return null;

          // The caller decides through arg0 whether a negative or positive answer may be cached.
          // Without permission, memoizedIsInitialized stays -1 and the check runs again next time.
          boolean shouldMemoize = ((java.lang.Boolean) arg0).booleanValue();
          if (!hasUserId()) {
            if (shouldMemoize) memoizedIsInitialized = 0;
            return null;
          }
          if (!hasJourneyId()) {
            if (shouldMemoize) memoizedIsInitialized = 0;
            return null;
          }
          if (!hasResultCode()) {
            if (shouldMemoize) memoizedIsInitialized = 0;
            return null;
          }
          if (!hasJoinType()) {
            if (shouldMemoize) memoizedIsInitialized = 0;
            return null;
          }
          // The four scalar checks are not enough. Every element of chgUserIdList must also pass
          // its own required-field check, so one incomplete IMUserBaseInfo makes the whole message
          // uninitialized.
          for (int i = 0; i < getChgUserIdListCount(); i++) {
            if (!getChgUserIdList(i).isInitialized()) {
              if (shouldMemoize) memoizedIsInitialized = 0;
              return null;
            }
          }
          if (shouldMemoize) memoizedIsInitialized = 1;
          return getDefaultInstance();
        }
        // Only the two repeated lists need freezing. Scalars and the ByteString have no mutable
        // container to lock.
        case MAKE_IMMUTABLE: {
          curUserIdList_.makeImmutable();
          chgUserIdList_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        // Merges or compares field by field with other, using the visitor's rule. Each scalar
        // takes other's value only according to the presence flags passed in, and the lists are
        // combined by visitIntList and visitList.
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          IMJourneyJoinInternalRsp other = (IMJourneyJoinInternalRsp) arg1;
          userId_ = visitor.visitInt(hasUserId(), userId_,
              other.hasUserId(), other.userId_);
          journeyId_ = visitor.visitInt(hasJourneyId(), journeyId_,
              other.hasJourneyId(), other.journeyId_);
          resultCode_ = visitor.visitInt(hasResultCode(), resultCode_,
              other.hasResultCode(), other.resultCode_);
          joinType_ = visitor.visitInt(hasJoinType(), joinType_,
              other.hasJoinType(), other.joinType_);
          curUserIdList_= visitor.visitIntList(curUserIdList_, other.curUserIdList_);
          chgUserIdList_= visitor.visitList(chgUserIdList_, other.chgUserIdList_);
          attachData_ = visitor.visitByteString(hasAttachData(), attachData_,
              other.hasAttachData(), other.attachData_);
          // Presence bits are OR-ed only for a real merge. Other visitors, such as an equality
          // check, must not change this message's flags.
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
              // Each tag is field number shifted left by 3 OR wire type. For example, 8 is field 1
              // varint, 42 is field 5 length-delimited (5<<3|2) and 162 is field 20
              // length-delimited (20<<3|2). A tag of 0 marks the end of input.
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                case 8: {
                  bitField0_ |= 0x00000001;
                  userId_ = input.readUInt32();
                  break;
                }
                case 16: {
                  bitField0_ |= 0x00000002;
                  journeyId_ = input.readUInt32();
                  break;
                }
                case 24: {
                  // An enum number this build does not recognize is not stored in resultCode_. It
                  // goes to the unknown-field set under field 3 and the presence bit stays clear,
                  // so hasResultCode reports false.
                  int rawValue = input.readEnum();
                  com.valtetia.im.protobuf.IMBaseDefine.ResultCode value = com.valtetia.im.protobuf.IMBaseDefine.ResultCode.forNumber(rawValue);
                  if (value == null) {
                    super.mergeVarintField(3, rawValue);
                  } else {
                    bitField0_ |= 0x00000004;
                    resultCode_ = rawValue;
                  }
                  break;
                }
                case 32: {
                  // Same unknown-value handling as the result code: an unrecognized join type is
                  // kept as unknown field 4 and leaves joinType_ and bit 0x8 unchanged.
                  int rawValue = input.readEnum();
                  com.valtetia.im.protobuf.IMBaseDefine.JourneyJoinType value = com.valtetia.im.protobuf.IMBaseDefine.JourneyJoinType.forNumber(rawValue);
                  if (value == null) {
                    super.mergeVarintField(4, rawValue);
                  } else {
                    bitField0_ |= 0x00000008;
                    joinType_ = rawValue;
                  }
                  break;
                }
                // Unpacked form of field 5: one varint per tag, each appended in arrival order.
                case 40: {
                  if (!curUserIdList_.isModifiable()) {
                    curUserIdList_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(curUserIdList_);
                  }
                  curUserIdList_.addInt(input.readUInt32());
                  break;
                }
                case 42: {
                  // Packed encoding of the same repeated field
                  int length = input.readRawVarint32();
                  // Restricts reading to the packed run's byte length. The while loop then reads
                  // varints until exactly that many bytes are consumed, and popLimit restores the
                  // outer limit.
                  int limit = input.pushLimit(length);
                  // Copies only when the run is non-empty, so a zero-length packed field leaves
                  // the shared empty list untouched.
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
                // Each occurrence of field 6 is parsed as a full IMUserBaseInfo with the same
                // extension registry and appended. Repeated tags build up the list and never
                // replace it.
                case 50: {
                  if (!chgUserIdList_.isModifiable()) {
                    chgUserIdList_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(chgUserIdList_);
                  }
                  chgUserIdList_.add(
                      input.readMessage(com.valtetia.im.protobuf.IMBaseDefine.IMUserBaseInfo.parser(), extensionRegistry));
                  break;
                }
                // Field 20 is read as raw bytes. A later occurrence replaces an earlier one and
                // sets bit 0x10.
                case 162: {
                  bitField0_ |= 0x00000010;
                  attachData_ = input.readBytes();
                  break;
                }
                // Unrecognized tags are kept as unknown fields. If parseUnknownField returns
                // false, for example on an end-group tag, parsing stops.
                default: {
                  if (!parseUnknownField(tag, input)) {
                    done = true;
                  }
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // The dispatch signature cannot throw checked exceptions, so parse errors are wrapped
            // in RuntimeException. The partially filled message is attached so the caller can
            // inspect what was read before the failure.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
          // Falls through: parsing returns the default instance.
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked lazy creation: the volatile PARSER and the class lock make sure only
          // one parser is built even when threads race on the first call.
          if (PARSER == null) {
            synchronized (IMJourneyJoinInternalRsp.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser<IMJourneyJoinInternalRsp>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }

    public static IMJourneyJoinInternalRsp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<IMJourneyJoinInternalRsp> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Mutable front end over a message instance. Reads delegate directly, and each write first
     * calls copyOnWrite so an instance already handed out by build() is never changed.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          IMJourneyJoinInternalRsp, Builder>
        implements
        IMJourneyJoinInternalRspOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      @java.lang.Override
      public boolean hasUserId() {
        return instance.hasUserId();
      }
      @java.lang.Override
      public int getUserId() {
        return instance.getUserId();
      }
      public Builder setUserId(int value) {
        // Must come before the setter. Otherwise the write could land on an instance that an
        // earlier build() call has already returned.
        copyOnWrite();
        instance.setUserId(value);
        return this;
      }
      public Builder clearUserId() {
        copyOnWrite();
        instance.clearUserId();
        return this;
      }

      @java.lang.Override
      public boolean hasJourneyId() {
        return instance.hasJourneyId();
      }
      @java.lang.Override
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

      @java.lang.Override
      public boolean hasResultCode() {
        return instance.hasResultCode();
      }
      @java.lang.Override
      public com.valtetia.im.protobuf.IMBaseDefine.ResultCode getResultCode() {
        return instance.getResultCode();
      }
      public Builder setResultCode(com.valtetia.im.protobuf.IMBaseDefine.ResultCode value) {
        copyOnWrite();
        instance.setResultCode(value);
        return this;
      }
      public Builder clearResultCode() {
        copyOnWrite();
        instance.clearResultCode();
        return this;
      }

      @java.lang.Override
      public boolean hasJoinType() {
        return instance.hasJoinType();
      }
      @java.lang.Override
      public com.valtetia.im.protobuf.IMBaseDefine.JourneyJoinType getJoinType() {
        return instance.getJoinType();
      }
      public Builder setJoinType(com.valtetia.im.protobuf.IMBaseDefine.JourneyJoinType value) {
        copyOnWrite();
        instance.setJoinType(value);
        return this;
      }
      public Builder clearJoinType() {
        copyOnWrite();
        instance.clearJoinType();
        return this;
      }

      @java.lang.Override
      public java.util.List<java.lang.Integer>
          getCurUserIdListList() {
        // Wraps the instance's list so builder callers cannot add or remove IDs around
        // copyOnWrite. Changes must go through the add, set and clear methods.
        return java.util.Collections.unmodifiableList(
            instance.getCurUserIdListList());
      }
      @java.lang.Override
      public int getCurUserIdListCount() {
        return instance.getCurUserIdListCount();
      }
      @java.lang.Override
      public int getCurUserIdList(int index) {
        return instance.getCurUserIdList(index);
      }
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
          java.lang.Iterable<? extends java.lang.Integer> values) {
        copyOnWrite();
        instance.addAllCurUserIdList(values);
        return this;
      }
      public Builder clearCurUserIdList() {
        copyOnWrite();
        instance.clearCurUserIdList();
        return this;
      }

      @java.lang.Override
      public java.util.List<com.valtetia.im.protobuf.IMBaseDefine.IMUserBaseInfo> getChgUserIdListList() {
        // Same read-only wrapping as the ID list. Elements are messages and can only be replaced
        // through the set or add overloads.
        return java.util.Collections.unmodifiableList(
            instance.getChgUserIdListList());
      }
      @java.lang.Override
      public int getChgUserIdListCount() {
        return instance.getChgUserIdListCount();
      }
      @java.lang.Override
      public com.valtetia.im.protobuf.IMBaseDefine.IMUserBaseInfo getChgUserIdList(int index) {
        return instance.getChgUserIdList(index);
      }
      public Builder setChgUserIdList(
          int index, com.valtetia.im.protobuf.IMBaseDefine.IMUserBaseInfo value) {
        copyOnWrite();
        instance.setChgUserIdList(index, value);
        return this;
      }
      /**
       * The overload taking a Builder hands it to the instance, which stores a built message in
       * place of the live builder.
       */
      public Builder setChgUserIdList(
          int index, com.valtetia.im.protobuf.IMBaseDefine.IMUserBaseInfo.Builder builderForValue) {
        copyOnWrite();
        instance.setChgUserIdList(index, builderForValue);
        return this;
      }
      public Builder addChgUserIdList(com.valtetia.im.protobuf.IMBaseDefine.IMUserBaseInfo value) {
        copyOnWrite();
        instance.addChgUserIdList(value);
        return this;
      }
      public Builder addChgUserIdList(
          int index, com.valtetia.im.protobuf.IMBaseDefine.IMUserBaseInfo value) {
        copyOnWrite();
        instance.addChgUserIdList(index, value);
        return this;
      }
      public Builder addChgUserIdList(
          com.valtetia.im.protobuf.IMBaseDefine.IMUserBaseInfo.Builder builderForValue) {
        copyOnWrite();
        instance.addChgUserIdList(builderForValue);
        return this;
      }
      public Builder addChgUserIdList(
          int index, com.valtetia.im.protobuf.IMBaseDefine.IMUserBaseInfo.Builder builderForValue) {
        copyOnWrite();
        instance.addChgUserIdList(index, builderForValue);
        return this;
      }
      public Builder addAllChgUserIdList(
          java.lang.Iterable<? extends com.valtetia.im.protobuf.IMBaseDefine.IMUserBaseInfo> values) {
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
       * Removes by index, so later elements shift down one position. The index must be within the
       * current size.
       */
      public Builder removeChgUserIdList(int index) {
        copyOnWrite();
        instance.removeChgUserIdList(index);
        return this;
      }

      @java.lang.Override
      public boolean hasAttachData() {
        return instance.hasAttachData();
      }
      @java.lang.Override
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
  }


  /**
   * Invite-response message with an optional captain ID and a repeated list of invite relations.
   * The default instance is frozen at class load.
   */
  public static final class IMJourneyMemberInviteInternalRsp extends
      com.google.protobuf.GeneratedMessageLite<
          IMJourneyMemberInviteInternalRsp, IMJourneyMemberInviteInternalRsp.Builder> implements
      IMJourneyMemberInviteInternalRspOrBuilder {
    private IMJourneyMemberInviteInternalRsp() {
    }
    /**
     * Bits follow declaration order, not field number: 0x1 userId, 0x2 captainId, 0x4 journeyId
     * (field 4), 0x8 resultCode (field 3).
     */
    private int bitField0_;
    public static final int USER_ID_FIELD_NUMBER = 1;
    private int userId_;
    @java.lang.Override
    public boolean hasUserId() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    @java.lang.Override
    public int getUserId() {
      return userId_;
    }
    private void setUserId(int value) {
      bitField0_ |= 0x00000001;
      userId_ = value;
    }
    private void clearUserId() {
      // Clearing drops the presence bit and resets the value to 0, so a cleared field matches one
      // never set.
      bitField0_ = (bitField0_ & ~0x00000001);
      userId_ = 0;
    }

    public static final int CAPTAIN_ID_FIELD_NUMBER = 2;
    private int captainId_;
    @java.lang.Override
    public boolean hasCaptainId() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    @java.lang.Override
    public int getCaptainId() {
      return captainId_;
    }
    private void setCaptainId(int value) {
      bitField0_ |= 0x00000002;
      captainId_ = value;
    }
    private void clearCaptainId() {
      bitField0_ = (bitField0_ & ~0x00000002);
      captainId_ = 0;
    }

    /**
     * Field number 4 is declared before field 3, which is why journeyId owns bit 0x4 and
     * resultCode owns bit 0x8. A new field must take the next free bit, 0x10, whatever its number.
     */
    public static final int JOURNEY_ID_FIELD_NUMBER = 4;
    private int journeyId_;
    @java.lang.Override
    public boolean hasJourneyId() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    @java.lang.Override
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

    public static final int RESULT_CODE_FIELD_NUMBER = 3;
    private int resultCode_;
    @java.lang.Override
    public boolean hasResultCode() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    @java.lang.Override
    public com.valtetia.im.protobuf.IMBaseDefine.ResultCode getResultCode() {
      // Converts the stored int back to an enum. When the number has no matching constant,
      // RESULTCODE_SUCCESS is returned in place of null.
      com.valtetia.im.protobuf.IMBaseDefine.ResultCode result = com.valtetia.im.protobuf.IMBaseDefine.ResultCode.forNumber(resultCode_);
      return result == null ? com.valtetia.im.protobuf.IMBaseDefine.ResultCode.RESULTCODE_SUCCESS : result;
    }
    private void setResultCode(com.valtetia.im.protobuf.IMBaseDefine.ResultCode value) {
      // Null is rejected before the bit is set, so a failed call leaves both the flag and the
      // stored number unchanged.
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000008;
      resultCode_ = value.getNumber();
    }
    private void clearResultCode() {
      bitField0_ = (bitField0_ & ~0x00000008);
      resultCode_ = 0;
    }

    public static final int INVITE_RELATION_LIST_FIELD_NUMBER = 8;
    /**
     * Starts as the shared empty immutable list, like the join message's lists.
     */
    private com.google.protobuf.Internal.ProtobufList<com.valtetia.im.protobuf.IMBaseDefine.IMMemberInviteRelation> inviteRelationList_ = emptyProtobufList();
    @java.lang.Override
    public java.util.List<com.valtetia.im.protobuf.IMBaseDefine.IMMemberInviteRelation> getInviteRelationListList() {
      return inviteRelationList_;
    }
    public java.util.List<? extends com.valtetia.im.protobuf.IMBaseDefine.IMMemberInviteRelationOrBuilder>
        getInviteRelationListOrBuilderList() {
      return inviteRelationList_;
    }
    @java.lang.Override
    public int getInviteRelationListCount() {
      return inviteRelationList_.size();
    }
    @java.lang.Override
    public com.valtetia.im.protobuf.IMBaseDefine.IMMemberInviteRelation getInviteRelationList(int index) {
      return inviteRelationList_.get(index);
    }
    public com.valtetia.im.protobuf.IMBaseDefine.IMMemberInviteRelationOrBuilder getInviteRelationListOrBuilder(
        int index) {
      return inviteRelationList_.get(index);
    }
    /**
     * Replaces the list with a mutable copy on the first write only. Later writes reuse that copy,
     * so each mutator can call this without checking first.
     */
    private void ensureInviteRelationListIsMutable() {
      if (!inviteRelationList_.isModifiable()) {
        inviteRelationList_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(inviteRelationList_);
       }
    }
    private void setInviteRelationList(
        int index, com.valtetia.im.protobuf.IMBaseDefine.IMMemberInviteRelation value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureInviteRelationListIsMutable();
      inviteRelationList_.set(index, value);
    }
    private void setInviteRelationList(
        int index, com.valtetia.im.protobuf.IMBaseDefine.IMMemberInviteRelation.Builder builderForValue) {
      ensureInviteRelationListIsMutable();
      // The builder is built at the moment of insertion. Later changes to builderForValue do not
      // reach the stored element.
      inviteRelationList_.set(index, builderForValue.build());
    }
    private void addInviteRelationList(com.valtetia.im.protobuf.IMBaseDefine.IMMemberInviteRelation value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureInviteRelationListIsMutable();
      inviteRelationList_.add(value);
    }
    private void addInviteRelationList(
        int index, com.valtetia.im.protobuf.IMBaseDefine.IMMemberInviteRelation value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureInviteRelationListIsMutable();
      // Inserts at index and shifts later relations up one position, so index may equal the
      // current size to append.
      inviteRelationList_.add(index, value);
    }
    private void addInviteRelationList(
        com.valtetia.im.protobuf.IMBaseDefine.IMMemberInviteRelation.Builder builderForValue) {
      ensureInviteRelationListIsMutable();
      inviteRelationList_.add(builderForValue.build());
    }
    private void addInviteRelationList(
        int index, com.valtetia.im.protobuf.IMBaseDefine.IMMemberInviteRelation.Builder builderForValue) {
      ensureInviteRelationListIsMutable();
      inviteRelationList_.add(index, builderForValue.build());
    }
    /**
     * <code>repeated .IM.BaseDefine.IMMemberInviteRelation invite_relation_list = 8;</code>
     */
    private void addAllInviteRelationList(
        java.lang.Iterable<? extends com.valtetia.im.protobuf.IMBaseDefine.IMMemberInviteRelation> values) {
      ensureInviteRelationListIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, inviteRelationList_);
    }
    /**
     * <code>repeated .IM.BaseDefine.IMMemberInviteRelation invite_relation_list = 8;</code>
     */
    private void clearInviteRelationList() {
      inviteRelationList_ = emptyProtobufList();
    }
    /**
     * <code>repeated .IM.BaseDefine.IMMemberInviteRelation invite_relation_list = 8;</code>
     */
    private void removeInviteRelationList(int index) {
      ensureInviteRelationListIsMutable();
      inviteRelationList_.remove(index);
    }

    public static final int ATTACH_DATA_FIELD_NUMBER = 20;
    /**
     * Field 20 starts as the empty ByteString, so it is never null even when unset.
     */
    private com.google.protobuf.ByteString attachData_ = com.google.protobuf.ByteString.EMPTY;
    /**
     * <code>optional bytes attach_data = 20;</code>
     */
    public boolean hasAttachData() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    /**
     * <code>optional bytes attach_data = 20;</code>
     */
    public com.google.protobuf.ByteString getAttachData() {
      return attachData_;
    }
    /**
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
     * <code>optional bytes attach_data = 20;</code>
     */
    private void clearAttachData() {
      bitField0_ = (bitField0_ & ~0x00000010);
      attachData_ = getDefaultInstance().getAttachData();
    }

    /**
     * Same -1/0/1 cache of the required-field check as the join message.
     */
    private byte memoizedIsInitialized = -1;

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeUInt32(1, userId_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeUInt32(2, captainId_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeEnum(3, resultCode_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeUInt32(4, journeyId_);
      }
      for (int i = 0; i < inviteRelationList_.size(); i++) {
        output.writeMessage(8, inviteRelationList_.get(i));
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeBytes(20, attachData_);
      }
      unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeUInt32Size(1, userId_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeUInt32Size(2, captainId_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(3, resultCode_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeUInt32Size(4, journeyId_);
      }
      for (int i = 0; i < inviteRelationList_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(8, inviteRelationList_.get(i));
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(20, attachData_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static com.valtetia.im.protobuf.IMInternal.IMJourneyMemberInviteInternalRsp parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.valtetia.im.protobuf.IMInternal.IMJourneyMemberInviteInternalRsp parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.valtetia.im.protobuf.IMInternal.IMJourneyMemberInviteInternalRsp parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.valtetia.im.protobuf.IMInternal.IMJourneyMemberInviteInternalRsp parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.valtetia.im.protobuf.IMInternal.IMJourneyMemberInviteInternalRsp parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.valtetia.im.protobuf.IMInternal.IMJourneyMemberInviteInternalRsp parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.valtetia.im.protobuf.IMInternal.IMJourneyMemberInviteInternalRsp parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.valtetia.im.protobuf.IMInternal.IMJourneyMemberInviteInternalRsp parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.valtetia.im.protobuf.IMInternal.IMJourneyMemberInviteInternalRsp parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.valtetia.im.protobuf.IMInternal.IMJourneyMemberInviteInternalRsp parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.valtetia.im.protobuf.IMInternal.IMJourneyMemberInviteInternalRsp prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code IM.Internal.IMJourneyMemberInviteInternalRsp}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.valtetia.im.protobuf.IMInternal.IMJourneyMemberInviteInternalRsp, Builder> implements
        // @@protoc_insertion_point(builder_implements:IM.Internal.IMJourneyMemberInviteInternalRsp)
        com.valtetia.im.protobuf.IMInternal.IMJourneyMemberInviteInternalRspOrBuilder {
      // Construct using com.valtetia.im.protobuf.IMInternal.IMJourneyMemberInviteInternalRsp.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      /**
       * <code>required uint32 user_id = 1;</code>
       */
      public boolean hasUserId() {
        return instance.hasUserId();
      }
      /**
       * <code>required uint32 user_id = 1;</code>
       */
      public int getUserId() {
        return instance.getUserId();
      }
      /**
       * <code>required uint32 user_id = 1;</code>
       */
      public Builder setUserId(int value) {
        copyOnWrite();
        instance.setUserId(value);
        return this;
      }
      /**
       * <code>required uint32 user_id = 1;</code>
       */
      public Builder clearUserId() {
        copyOnWrite();
        instance.clearUserId();
        return this;
      }

      /**
       * <code>optional uint32 captain_id = 2;</code>
       */
      public boolean hasCaptainId() {
        return instance.hasCaptainId();
      }
      /**
       * <code>optional uint32 captain_id = 2;</code>
       */
      public int getCaptainId() {
        return instance.getCaptainId();
      }
      /**
       * <code>optional uint32 captain_id = 2;</code>
       */
      public Builder setCaptainId(int value) {
        copyOnWrite();
        instance.setCaptainId(value);
        return this;
      }
      /**
       * <code>optional uint32 captain_id = 2;</code>
       */
      public Builder clearCaptainId() {
        copyOnWrite();
        instance.clearCaptainId();
        return this;
      }

      /**
       * <code>required uint32 journey_id = 4;</code>
       */
      public boolean hasJourneyId() {
        return instance.hasJourneyId();
      }
      /**
       * <code>required uint32 journey_id = 4;</code>
       */
      public int getJourneyId() {
        return instance.getJourneyId();
      }
      /**
       * <code>required uint32 journey_id = 4;</code>
       */
      public Builder setJourneyId(int value) {
        copyOnWrite();
        instance.setJourneyId(value);
        return this;
      }
      /**
       * <code>required uint32 journey_id = 4;</code>
       */
      public Builder clearJourneyId() {
        copyOnWrite();
        instance.clearJourneyId();
        return this;
      }

      /**
       * <code>required .IM.BaseDefine.ResultCode result_code = 3;</code>
       */
      public boolean hasResultCode() {
        return instance.hasResultCode();
      }
      /**
       * <code>required .IM.BaseDefine.ResultCode result_code = 3;</code>
       */
      public com.valtetia.im.protobuf.IMBaseDefine.ResultCode getResultCode() {
        return instance.getResultCode();
      }
      /**
       * <code>required .IM.BaseDefine.ResultCode result_code = 3;</code>
       */
      public Builder setResultCode(com.valtetia.im.protobuf.IMBaseDefine.ResultCode value) {
        copyOnWrite();
        instance.setResultCode(value);
        return this;
      }
      /**
       * <code>required .IM.BaseDefine.ResultCode result_code = 3;</code>
       */
      public Builder clearResultCode() {
        copyOnWrite();
        instance.clearResultCode();
        return this;
      }

      /**
       * <code>repeated .IM.BaseDefine.IMMemberInviteRelation invite_relation_list = 8;</code>
       */
      public java.util.List<com.valtetia.im.protobuf.IMBaseDefine.IMMemberInviteRelation> getInviteRelationListList() {
        return java.util.Collections.unmodifiableList(
            instance.getInviteRelationListList());
      }
      /**
       * <code>repeated .IM.BaseDefine.IMMemberInviteRelation invite_relation_list = 8;</code>
       */
      public int getInviteRelationListCount() {
        return instance.getInviteRelationListCount();
      }
      /**
       * <code>repeated .IM.BaseDefine.IMMemberInviteRelation invite_relation_list = 8;</code>
       */
      public com.valtetia.im.protobuf.IMBaseDefine.IMMemberInviteRelation getInviteRelationList(int index) {
        return instance.getInviteRelationList(index);
      }
      /**
       * <code>repeated .IM.BaseDefine.IMMemberInviteRelation invite_relation_list = 8;</code>
       */
      public Builder setInviteRelationList(
          int index, com.valtetia.im.protobuf.IMBaseDefine.IMMemberInviteRelation value) {
        copyOnWrite();
        instance.setInviteRelationList(index, value);
        return this;
      }
      /**
       * <code>repeated .IM.BaseDefine.IMMemberInviteRelation invite_relation_list = 8;</code>
       */
      public Builder setInviteRelationList(
          int index, com.valtetia.im.protobuf.IMBaseDefine.IMMemberInviteRelation.Builder builderForValue) {
        copyOnWrite();
        instance.setInviteRelationList(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .IM.BaseDefine.IMMemberInviteRelation invite_relation_list = 8;</code>
       */
      public Builder addInviteRelationList(com.valtetia.im.protobuf.IMBaseDefine.IMMemberInviteRelation value) {
        copyOnWrite();
        instance.addInviteRelationList(value);
        return this;
      }
      /**
       * <code>repeated .IM.BaseDefine.IMMemberInviteRelation invite_relation_list = 8;</code>
       */
      public Builder addInviteRelationList(
          int index, com.valtetia.im.protobuf.IMBaseDefine.IMMemberInviteRelation value) {
        copyOnWrite();
        instance.addInviteRelationList(index, value);
        return this;
      }
      /**
       * <code>repeated .IM.BaseDefine.IMMemberInviteRelation invite_relation_list = 8;</code>
       */
      public Builder addInviteRelationList(
          com.valtetia.im.protobuf.IMBaseDefine.IMMemberInviteRelation.Builder builderForValue) {
        copyOnWrite();
        instance.addInviteRelationList(builderForValue);
        return this;
      }
      /**
       * <code>repeated .IM.BaseDefine.IMMemberInviteRelation invite_relation_list = 8;</code>
       */
      public Builder addInviteRelationList(
          int index, com.valtetia.im.protobuf.IMBaseDefine.IMMemberInviteRelation.Builder builderForValue) {
        copyOnWrite();
        instance.addInviteRelationList(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .IM.BaseDefine.IMMemberInviteRelation invite_relation_list = 8;</code>
       */
      public Builder addAllInviteRelationList(
          java.lang.Iterable<? extends com.valtetia.im.protobuf.IMBaseDefine.IMMemberInviteRelation> values) {
        copyOnWrite();
        instance.addAllInviteRelationList(values);
        return this;
      }
      /**
       * <code>repeated .IM.BaseDefine.IMMemberInviteRelation invite_relation_list = 8;</code>
       */
      public Builder clearInviteRelationList() {
        copyOnWrite();
        instance.clearInviteRelationList();
        return this;
      }
      /**
       * <code>repeated .IM.BaseDefine.IMMemberInviteRelation invite_relation_list = 8;</code>
       */
      public Builder removeInviteRelationList(int index) {
        copyOnWrite();
        instance.removeInviteRelationList(index);
        return this;
      }

      /**
       * <code>optional bytes attach_data = 20;</code>
       */
      public boolean hasAttachData() {
        return instance.hasAttachData();
      }
      /**
       * <code>optional bytes attach_data = 20;</code>
       */
      public com.google.protobuf.ByteString getAttachData() {
        return instance.getAttachData();
      }
      /**
       * <code>optional bytes attach_data = 20;</code>
       */
      public Builder setAttachData(com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setAttachData(value);
        return this;
      }
      /**
       * <code>optional bytes attach_data = 20;</code>
       */
      public Builder clearAttachData() {
        copyOnWrite();
        instance.clearAttachData();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:IM.Internal.IMJourneyMemberInviteInternalRsp)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.valtetia.im.protobuf.IMInternal.IMJourneyMemberInviteInternalRsp();
        }
        case IS_INITIALIZED: {
          byte isInitialized = memoizedIsInitialized;
          if (isInitialized == 1) return DEFAULT_INSTANCE;
          if (isInitialized == 0) return null;

          boolean shouldMemoize = ((Boolean) arg0).booleanValue();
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
          if (!hasResultCode()) {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
            return null;
          }
          if (shouldMemoize) memoizedIsInitialized = 1;
          return DEFAULT_INSTANCE;

        }
        case MAKE_IMMUTABLE: {
          inviteRelationList_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          com.valtetia.im.protobuf.IMInternal.IMJourneyMemberInviteInternalRsp other = (com.valtetia.im.protobuf.IMInternal.IMJourneyMemberInviteInternalRsp) arg1;
          userId_ = visitor.visitInt(
              hasUserId(), userId_,
              other.hasUserId(), other.userId_);
          captainId_ = visitor.visitInt(
              hasCaptainId(), captainId_,
              other.hasCaptainId(), other.captainId_);
          journeyId_ = visitor.visitInt(
              hasJourneyId(), journeyId_,
              other.hasJourneyId(), other.journeyId_);
          resultCode_ = visitor.visitInt(
              hasResultCode(), resultCode_,
              other.hasResultCode(), other.resultCode_);
          inviteRelationList_= visitor.visitList(inviteRelationList_, other.inviteRelationList_);
          attachData_ = visitor.visitByteString(
              hasAttachData(), attachData_,
              other.hasAttachData(), other.attachData_);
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
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                default: {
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
                  bitField0_ |= 0x00000002;
                  captainId_ = input.readUInt32();
                  break;
                }
                case 24: {
                  int rawValue = input.readEnum();
                  com.valtetia.im.protobuf.IMBaseDefine.ResultCode value = com.valtetia.im.protobuf.IMBaseDefine.ResultCode.forNumber(rawValue);
                  if (value == null) {
                    super.mergeVarintField(3, rawValue);
                  } else {
                    bitField0_ |= 0x00000008;
                    resultCode_ = rawValue;
                  }
                  break;
                }
                case 32: {
                  bitField0_ |= 0x00000004;
                  journeyId_ = input.readUInt32();
                  break;
                }
                case 66: {
                  if (!inviteRelationList_.isModifiable()) {
                    inviteRelationList_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(inviteRelationList_);
                  }
                  inviteRelationList_.add(
                      input.readMessage(com.valtetia.im.protobuf.IMBaseDefine.IMMemberInviteRelation.parser(), extensionRegistry));
                  break;
                }
                case 162: {
                  bitField0_ |= 0x00000010;
                  attachData_ = input.readBytes();
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          if (PARSER == null) {    synchronized (com.valtetia.im.protobuf.IMInternal.IMJourneyMemberInviteInternalRsp.class) {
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


    private static final IMJourneyMemberInviteInternalRsp DEFAULT_INSTANCE;
    static {
      // Freezes the shared default right after construction so its lists cannot be mutated through
      // any instance that shares them.
      DEFAULT_INSTANCE = new IMJourneyMemberInviteInternalRsp();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.valtetia.im.protobuf.IMInternal.IMJourneyMemberInviteInternalRsp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Volatile so a parser created lazily by one thread is fully visible to others.
     */
    private static volatile com.google.protobuf.Parser<IMJourneyMemberInviteInternalRsp> PARSER;

    public static com.google.protobuf.Parser<IMJourneyMemberInviteInternalRsp> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read-only accessor contract for the invite response. It exposes captainId and the invite
   * relations besides the common user, journey, result and attachment fields.
   */
  public interface IMJourneyMemberInviteInternalRspOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    boolean hasUserId();
    int getUserId();

    boolean hasCaptainId();
    int getCaptainId();

    boolean hasJourneyId();
    int getJourneyId();

    boolean hasResultCode();
    com.valtetia.im.protobuf.IMBaseDefine.ResultCode getResultCode();

    java.util.List<com.valtetia.im.protobuf.IMBaseDefine.IMMemberInviteRelation> 
        getInviteRelationListList();
    com.valtetia.im.protobuf.IMBaseDefine.IMMemberInviteRelation getInviteRelationList(int index);
    int getInviteRelationListCount();

    boolean hasAttachData();
    com.google.protobuf.ByteString getAttachData();
  }


  /**
   * Immutable-from-outside message: every mutator is private, so fields change only from inside
   * this enclosing class. Reads go through the OrBuilder interface it implements.
   */
  public  static final class IMJourneyCaptainInviteInternalRsp extends
          com.google.protobuf.GeneratedMessageLite<
          IMJourneyCaptainInviteInternalRsp, IMJourneyCaptainInviteInternalRsp.Builder> implements
          IMJourneyCaptainInviteInternalRspOrBuilder {
    /**
     * Shared empty prototype. The parse methods pass it to GeneratedMessageLite as the type to
     * parse into, newBuilder starts from it, and the string and bytes clear-methods copy their
     * reset value from it.
     */
    private static final IMJourneyCaptainInviteInternalRsp DEFAULT_INSTANCE;

    /**
     * Presence mask: bit 0x1 marks field 1, 0x2 field 2, and so on up to 0x400 for field 11, while
     * 0x800 marks attach_data (field 20). The repeated user_id_list has no bit. For example,
     * setInviterId(7) then setJourneyId(3) gives 0x24, and a later clearInviterId leaves 0x20.
     */
    private int bitField0_;
    /**
     * Written as enum field 1 by writeTo only when bit 0x1 is set.
     */
    private int resultCode_;
    /**
     * uint32 values from the wire live in a signed Java int, so anything above 2147483647 reads
     * back negative; for example 4294967295 becomes -1. The same holds for every int field here.
     */
    private int userId_;
    /**
     * <code>required .IM.BaseDefine.ResultCode result_code = 1;</code>
     */
    public boolean hasResultCode() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>required .IM.BaseDefine.ResultCode result_code = 1;</code>
     */
    public com.valtetia.im.protobuf.IMBaseDefine.ResultCode getResultCode() {
      com.valtetia.im.protobuf.IMBaseDefine.ResultCode result = com.valtetia.im.protobuf.IMBaseDefine.ResultCode.forNumber(resultCode_);
      return result == null ? com.valtetia.im.protobuf.IMBaseDefine.ResultCode.RESULTCODE_SUCCESS : result;
    }
    /**
     * <code>required .IM.BaseDefine.ResultCode result_code = 1;</code>
     */
    private void setResultCode(com.valtetia.im.protobuf.IMBaseDefine.ResultCode value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000001;
      resultCode_ = value.getNumber();
    }
    /**
     * <code>required .IM.BaseDefine.ResultCode result_code = 1;</code>
     */
    private void clearResultCode() {
      bitField0_ = (bitField0_ & ~0x00000001);
      resultCode_ = 0;
    }
    /**
     * <code>required uint32 user_id = 2;</code>
     */
    public boolean hasUserId() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>required uint32 user_id = 2;</code>
     */
    public int getUserId() {
      return userId_;
    }
    /**
     * <code>required uint32 user_id = 2;</code>
     */
    private void setUserId(int value) {
      bitField0_ |= 0x00000002;
      userId_ = value;
    }

    /**
     * <code>optional uint32 user_id = 2;</code>
     */
    private void clearUserId() {
      // Clears bit 0x2 first so writeTo and getSerializedSize skip field 2, then zeroes the stored
      // value so a later read does not show the old id.
      bitField0_ = (bitField0_ & ~0x00000002);
      userId_ = 0;
    }

    /**
     * Stored as a Java int although the wire type is uint32, so values above Integer.MAX_VALUE
     * read back as negative numbers. The encoding itself is unchanged.
     */
    private int inviterId_;
    /**
     * <code>optional uint32 inviter_id = 3;</code>
     */
    @java.lang.Override
    public boolean hasInviterId() {
      // A value of 0 that was explicitly set still reports true here, because presence comes only
      // from the mask bit and not from the stored value.
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>optional uint32 inviter_id = 3;</code>
     */
    @java.lang.Override
    public int getInviterId() {
      return inviterId_;
    }
    /**
     * <code>optional uint32 inviter_id = 3;</code>
     */
    private void setInviterId(int value) {
      // Setting the bit is what makes writeTo emit field 3. Assigning inviterId_ alone would leave
      // the value out of the serialized form.
      bitField0_ |= 0x00000004;
      inviterId_ = value;
    }
    /**
     * <code>optional uint32 inviter_id = 3;</code>
     */
    private void clearInviterId() {
      bitField0_ = (bitField0_ & ~0x00000004);
      inviterId_ = 0;
    }

    /**
     * Starts equal to the default instance's value, so an unset field reads the same as after
     * clearInviterName.
     */
    private java.lang.String inviterName_ = "";
    /**
     * <code>optional string inviter_name = 4;</code>
     */
    @java.lang.Override
    public boolean hasInviterName() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * <code>optional string inviter_name = 4;</code>
     */
    @java.lang.Override
    public java.lang.String getInviterName() {
      return inviterName_;
    }
    /**
     * <code>optional string inviter_name = 4;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getInviterNameBytes() {
      // Encodes the stored String to UTF-8 on each call, building a new ByteString every time
      // rather than caching one.
      return com.google.protobuf.ByteString.copyFromUtf8(inviterName_);
    }
    /**
     * <code>optional string inviter_name = 4;</code>
     */
    private void setInviterName(
            java.lang.String value) {
      // Null is rejected before the mask is touched, so a failed call leaves both the presence bit
      // and the old value unchanged.
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000008;
      inviterName_ = value;
    }
    /**
     * <code>optional string inviter_name = 4;</code>
     */
    private void clearInviterName() {
      bitField0_ = (bitField0_ & ~0x00000008);
      // Resets to whatever the shared default instance holds instead of a literal, keeping cleared
      // and never-set messages identical.
      inviterName_ = getDefaultInstance().getInviterName();
    }
    /**
     * <code>optional string inviter_name = 4;</code>
     */
    private void setInviterNameBytes(
            com.google.protobuf.ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }

      bitField0_ |= 0x00000008;
      // Decodes the bytes as UTF-8 and stores a String, so getInviterName and writeTo work from
      // the decoded text.
      inviterName_ = value.toStringUtf8();
    }

    /**
     * Same layout as inviter_name, but it uses presence bit 0x10 and field number 5.
     */
    private java.lang.String inviterAvatar_ = "";
    /**
     * <code>optional string inviter_avatar = 5;</code>
     */
    @java.lang.Override
    public boolean hasInviterAvatar() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    /**
     * <code>optional string inviter_avatar = 5;</code>
     */
    @java.lang.Override
    public java.lang.String getInviterAvatar() {
      return inviterAvatar_;
    }
    /**
     * <code>optional string inviter_avatar = 5;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getInviterAvatarBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(inviterAvatar_);
    }
    /**
     * <code>optional string inviter_avatar = 5;</code>
     */
    private void setInviterAvatar(
            java.lang.String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000010;
      inviterAvatar_ = value;
    }
    /**
     * <code>optional string inviter_avatar = 5;</code>
     */
    private void clearInviterAvatar() {
      bitField0_ = (bitField0_ & ~0x00000010);
      inviterAvatar_ = getDefaultInstance().getInviterAvatar();
    }
    /**
     * <code>optional string inviter_avatar = 5;</code>
     */
    private void setInviterAvatarBytes(
            com.google.protobuf.ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }

      bitField0_ |= 0x00000010;
      inviterAvatar_ = value.toStringUtf8();
    }

    /**
     * uint32 field 6 held in an int, with presence bit 0x20.
     */
    private int journeyId_;
    /**
     * <code>optional uint32 journey_id = 6;</code>
     */
    @java.lang.Override
    public boolean hasJourneyId() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    /**
     * <code>optional uint32 journey_id = 6;</code>
     */
    @java.lang.Override
    public int getJourneyId() {
      return journeyId_;
    }
    /**
     * <code>optional uint32 journey_id = 6;</code>
     */
    private void setJourneyId(int value) {
      bitField0_ |= 0x00000020;
      journeyId_ = value;
    }
    /**
     * <code>optional uint32 journey_id = 6;</code>
     */
    private void clearJourneyId() {
      bitField0_ = (bitField0_ & ~0x00000020);
      journeyId_ = 0;
    }

    /**
     * String field 7 with presence bit 0x40. Its setters, byte accessors and clear follow the
     * inviter_name pattern.
     */
    private java.lang.String journeyName_ = "";
    /**
     * <code>optional string journey_name = 7;</code>
     */
    @java.lang.Override
    public boolean hasJourneyName() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    /**
     * <code>optional string journey_name = 7;</code>
     */
    @java.lang.Override
    public java.lang.String getJourneyName() {
      return journeyName_;
    }
    /**
     * <code>optional string journey_name = 7;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getJourneyNameBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(journeyName_);
    }
    /**
     * <code>optional string journey_name = 7;</code>
     */
    private void setJourneyName(
            java.lang.String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000040;
      journeyName_ = value;
    }
    /**
     * <code>optional string journey_name = 7;</code>
     */
    private void clearJourneyName() {
      bitField0_ = (bitField0_ & ~0x00000040);
      journeyName_ = getDefaultInstance().getJourneyName();
    }
    /**
     * <code>optional string journey_name = 7;</code>
     */
    private void setJourneyNameBytes(
            com.google.protobuf.ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }

      bitField0_ |= 0x00000040;
      journeyName_ = value.toStringUtf8();
    }

    /**
     * String field 8 with presence bit 0x80.
     */
    private java.lang.String journeySite_ = "";
    /**
     * <code>optional string journey_site = 8;</code>
     */
    @java.lang.Override
    public boolean hasJourneySite() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    /**
     * <code>optional string journey_site = 8;</code>
     */
    @java.lang.Override
    public java.lang.String getJourneySite() {
      return journeySite_;
    }
    /**
     * <code>optional string journey_site = 8;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getJourneySiteBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(journeySite_);
    }
    /**
     * <code>optional string journey_site = 8;</code>
     */
    private void setJourneySite(
            java.lang.String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000080;
      journeySite_ = value;
    }
    /**
     * <code>optional string journey_site = 8;</code>
     */
    private void clearJourneySite() {
      bitField0_ = (bitField0_ & ~0x00000080);
      journeySite_ = getDefaultInstance().getJourneySite();
    }
    /**
     * <code>optional string journey_site = 8;</code>
     */
    private void setJourneySiteBytes(
            com.google.protobuf.ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }

      bitField0_ |= 0x00000080;
      journeySite_ = value.toStringUtf8();
    }

    /**
     * String field 9 with presence bit 0x100. The text is stored and written as given, with no
     * parsing of its contents.
     */
    private java.lang.String journeyTime_ = "";
    /**
     * <code>optional string journey_time = 9;</code>
     */
    @java.lang.Override
    public boolean hasJourneyTime() {
      return ((bitField0_ & 0x00000100) == 0x00000100);
    }
    /**
     * <code>optional string journey_time = 9;</code>
     */
    @java.lang.Override
    public java.lang.String getJourneyTime() {
      return journeyTime_;
    }
    /**
     * <code>optional string journey_time = 9;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getJourneyTimeBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(journeyTime_);
    }
    /**
     * <code>optional string journey_time = 9;</code>
     */
    private void setJourneyTime(
            java.lang.String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000100;
      journeyTime_ = value;
    }
    /**
     * <code>optional string journey_time = 9;</code>
     */
    private void clearJourneyTime() {
      bitField0_ = (bitField0_ & ~0x00000100);
      journeyTime_ = getDefaultInstance().getJourneyTime();
    }
    /**
     * <code>optional string journey_time = 9;</code>
     */
    private void setJourneyTimeBytes(
            com.google.protobuf.ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }

      bitField0_ |= 0x00000100;
      journeyTime_ = value.toStringUtf8();
    }

    /**
     * uint32 field 10 with presence bit 0x200. It is kept separately from userIdList_ and is never
     * derived from that list's size.
     */
    private int journeyMemberCnt_;
    /**
     * <code>optional uint32 journey_member_cnt = 10;</code>
     */
    @java.lang.Override
    public boolean hasJourneyMemberCnt() {
      return ((bitField0_ & 0x00000200) == 0x00000200);
    }
    /**
     * <code>optional uint32 journey_member_cnt = 10;</code>
     */
    @java.lang.Override
    public int getJourneyMemberCnt() {
      return journeyMemberCnt_;
    }
    /**
     * <code>optional uint32 journey_member_cnt = 10;</code>
     */
    private void setJourneyMemberCnt(int value) {
      bitField0_ |= 0x00000200;
      journeyMemberCnt_ = value;
    }
    /**
     * <code>optional uint32 journey_member_cnt = 10;</code>
     */
    private void clearJourneyMemberCnt() {
      bitField0_ = (bitField0_ & ~0x00000200);
      journeyMemberCnt_ = 0;
    }

    /**
     * uint32 field 11 with presence bit 0x400.
     */
    private int journeyMode_;
    /**
     * <code>optional uint32 journey_mode = 11;</code>
     */
    @java.lang.Override
    public boolean hasJourneyMode() {
      return ((bitField0_ & 0x00000400) == 0x00000400);
    }
    /**
     * <code>optional uint32 journey_mode = 11;</code>
     */
    @java.lang.Override
    public int getJourneyMode() {
      return journeyMode_;
    }
    /**
     * <code>optional uint32 journey_mode = 11;</code>
     */
    private void setJourneyMode(int value) {
      bitField0_ |= 0x00000400;
      journeyMode_ = value;
    }
    /**
     * <code>optional uint32 journey_mode = 11;</code>
     */
    private void clearJourneyMode() {
      bitField0_ = (bitField0_ & ~0x00000400);
      journeyMode_ = 0;
    }

    /**
     * Begins as the library's shared empty IntList. It is replaced by a private copy before the
     * first change, so the shared empty instance is never mutated.
     */
    private com.google.protobuf.Internal.IntList userIdList_ = emptyIntList();
    /**
     * <code>repeated uint32 user_id_list = 12;</code>
     */
    @java.lang.Override
    public java.util.List<java.lang.Integer>
    getUserIdListList() {
      return userIdList_;
    }
    /**
     * <code>repeated uint32 user_id_list = 12;</code>
     */
    @java.lang.Override
    public int getUserIdListCount() {
      return userIdList_.size();
    }
    /**
     * <code>repeated uint32 user_id_list = 12;</code>
     */
    @java.lang.Override
    public int getUserIdList(int index) {
      return userIdList_.getInt(index);
    }
    /**
     * Copy-on-write guard: every mutator of the list calls this first. Skipping it would try to
     * modify a list that reports itself unmodifiable.
     */
    private void ensureUserIdListIsMutable() {
      if (!userIdList_.isModifiable()) {
        userIdList_ =
                com.google.protobuf.GeneratedMessageLite.mutableCopy(userIdList_);
      }
    }
    /**
     * <code>repeated uint32 user_id_list = 12;</code>
     */
    private void setUserIdList(
            int index, int value) {
      ensureUserIdListIsMutable();
      // The index must name an existing element, because this overwrites in place and does not
      // grow the list.
      userIdList_.setInt(index, value);
    }
    /**
     * <code>repeated uint32 user_id_list = 12;</code>
     */
    private void addUserIdList(int value) {
      ensureUserIdListIsMutable();
      userIdList_.addInt(value);
    }
    /**
     * <code>repeated uint32 user_id_list = 12;</code>
     */
    private void addAllUserIdList(
            java.lang.Iterable<? extends java.lang.Integer> values) {
      ensureUserIdListIsMutable();
      // The list is made mutable first, then every value from the iterable is appended after the
      // existing entries instead of replacing them.
      com.google.protobuf.AbstractMessageLite.addAll(
              values, userIdList_);
    }
    /**
     * <code>repeated uint32 user_id_list = 12;</code>
     */
    private void clearUserIdList() {
      // Swaps in a fresh empty list instead of emptying the current one. There is no mask bit to
      // clear because presence of a repeated field is its length.
      userIdList_ = emptyIntList();
    }

    /**
     * Defaults to ByteString.EMPTY. Because ByteString is immutable, the setter can keep the
     * caller's instance without copying it.
     */
    private com.google.protobuf.ByteString attachData_ = com.google.protobuf.ByteString.EMPTY;
    /**
     * <code>optional bytes attach_data = 20;</code>
     */
    @java.lang.Override
    public boolean hasAttachData() {
      return ((bitField0_ & 0x00000800) == 0x00000800);
    }
    /**
     * <code>optional bytes attach_data = 20;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString getAttachData() {
      return attachData_;
    }
    /**
     * <code>optional bytes attach_data = 20;</code>
     */
    private void setAttachData(com.google.protobuf.ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000800;
      // Bit 0x800 is used even though the field number is 20, because presence bits are assigned
      // in declaration order, not by field number.
      attachData_ = value;
    }
    /**
     * <code>optional bytes attach_data = 20;</code>
     */
    private void clearAttachData() {
      bitField0_ = (bitField0_ & ~0x00000800);
      attachData_ = getDefaultInstance().getAttachData();
    }

    /**
     * Emits fields in ascending field-number order, each guarded by the same mask bit its
     * has-method reads. Any change here must be mirrored in getSerializedSize, or a length prefix
     * computed from that size will not match the bytes written.
     */
    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws java.io.IOException {
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeEnum(1, resultCode_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeUInt32(2, userId_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeUInt32(3, inviterId_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeString(4, getInviterName());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeString(5, getInviterAvatar());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeUInt32(6, journeyId_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeString(7, getJourneyName());
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        output.writeString(8, getJourneySite());
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        output.writeString(9, getJourneyTime());
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        output.writeUInt32(10, journeyMemberCnt_);
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        output.writeUInt32(11, journeyMode_);
      }
      // Each element is written with its own field-12 tag, not as one packed length-delimited
      // block. An empty list writes nothing.
      for (int i = 0; i < userIdList_.size(); i++) {
        output.writeUInt32(12, userIdList_.getInt(i));
      }
      // attach_data is written after field 12 so the output stays in field-number order.
      if (((bitField0_ & 0x00000800) == 0x00000800)) {
        output.writeBytes(20, attachData_);
      }
      // Fields read during parsing that this type does not declare are written back last, so they
      // pass through a parse and write round trip.
      unknownFields.writeTo(output);
    }

    /**
     * Computes the byte count writeTo will produce, field by field under the same mask checks, and
     * caches it in memoizedSerializedSize.
     */
    @java.lang.Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      // A cached value of -1 means not yet computed. Any other value is returned directly, which
      // relies on the message not changing after the first size query.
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
                .computeUInt32Size(3, inviterId_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
                .computeStringSize(4, getInviterName());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.CodedOutputStream
                .computeStringSize(5, getInviterAvatar());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += com.google.protobuf.CodedOutputStream
                .computeUInt32Size(6, journeyId_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += com.google.protobuf.CodedOutputStream
                .computeStringSize(7, getJourneyName());
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        size += com.google.protobuf.CodedOutputStream
                .computeStringSize(8, getJourneySite());
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        size += com.google.protobuf.CodedOutputStream
                .computeStringSize(9, getJourneyTime());
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        size += com.google.protobuf.CodedOutputStream
                .computeUInt32Size(10, journeyMemberCnt_);
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        size += com.google.protobuf.CodedOutputStream
                .computeUInt32Size(11, journeyMode_);
      }
      {
        // Values and tags are summed separately. For a list of 5 and 300, the value varints take 1
        // and 2 bytes, so dataSize is 3. Adding one tag byte per element gives 5 bytes for the
        // field.
        int dataSize = 0;
        for (int i = 0; i < userIdList_.size(); i++) {
          dataSize += com.google.protobuf.CodedOutputStream
                  .computeUInt32SizeNoTag(userIdList_.getInt(i));
        }
        size += dataSize;
        // One byte per tag is enough because field 12 with varint wire type encodes as the single
        // byte 96. A field number of 16 or more would need two tag bytes, and this constant would
        // have to change.
        size += 1 * getUserIdListList().size();
      }
      if (((bitField0_ & 0x00000800) == 0x00000800)) {
        // Field 20 with length-delimited wire type needs a two-byte tag. computeBytesSize accounts
        // for that, plus the length prefix and the content.
        size += com.google.protobuf.CodedOutputStream
                .computeBytesSize(20, attachData_);
      }
      size += unknownFields.getSerializedSize();
      // The cache is stored only after unknown fields are added, so later calls return the
      // complete total.
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Every parse overload passes DEFAULT_INSTANCE as the type to build and lets
     * GeneratedMessageLite do the decoding. Malformed input surfaces as
     * InvalidProtocolBufferException, or as IOException for the stream forms.
     */
    public static IMJourneyCaptainInviteInternalRsp parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data);
    }
    public static IMJourneyCaptainInviteInternalRsp parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static IMJourneyCaptainInviteInternalRsp parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data);
    }
    public static IMJourneyCaptainInviteInternalRsp parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static IMJourneyCaptainInviteInternalRsp parseFrom(java.io.InputStream input)
            throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input);
    }
    public static IMJourneyCaptainInviteInternalRsp parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first and then parses only that many bytes, so several messages
     * can share one stream.
     */
    public static IMJourneyCaptainInviteInternalRsp parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static IMJourneyCaptainInviteInternalRsp parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Variant for callers that already hold a CodedInputStream, for example one positioned partway
     * through a larger buffer.
     */
    public static IMJourneyCaptainInviteInternalRsp parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input);
    }
    public static IMJourneyCaptainInviteInternalRsp parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts a builder from the shared empty instance. The cast is needed because toBuilder is
     * declared with a more general return type.
     */
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(IMJourneyCaptainInviteInternalRsp prototype) {
      // Copies the prototype's set fields onto a fresh builder from the default instance, so the
      // prototype itself is left unchanged.
      return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }
    /**
     * Three-state cache for the IS_INITIALIZED branch: -1 not computed yet, 0 known to lack a
     * required field, 1 known complete.
     */
    private byte memoizedIsInitialized = -1;

    /**
     * The MethodToInvoke value picks the branch. arg0 and arg1 carry inputs specific to that
     * branch: a Boolean for IS_INITIALIZED, a visitor and the other message for VISIT, and a
     * stream and registry for MERGE_FROM_STREAM.
     */
    @java.lang.Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          // A fresh instance with every default and an empty mask; it serves as the mutable target
          // for parsing and for builder copies.
          return new IMJourneyCaptainInviteInternalRsp();
        }
        case IS_INITIALIZED: {
          // A cached answer is reused. DEFAULT_INSTANCE stands for "complete" and null for
          // "incomplete", so the returned object carries no field data of its own.
          byte isInitialized = memoizedIsInitialized;
          if (isInitialized == 1) return DEFAULT_INSTANCE;
          if (isInitialized == 0) return null;

          // When arg0 is false the check still runs but leaves the cache at -1, so the next call
          // recomputes it.
          boolean shouldMemoize = ((Boolean) arg0).booleanValue();
          // The eleven required fields are checked in field order and the first missing one ends
          // the check. user_id_list and attach_data are never checked, so an empty list or absent
          // attach data still passes. Example: a message with everything except journey_mode set
          // fails at the last check and, if memoizing, caches 0.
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
          if (!hasInviterId()) {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
            return null;
          }
          if (!hasInviterName()) {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
            return null;
          }
          if (!hasInviterAvatar()) {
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
          if (!hasJourneyName()) {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
            return null;
          }
          if (!hasJourneySite()) {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
            return null;
          }
          if (!hasJourneyTime()) {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
            return null;
          }
          if (!hasJourneyMemberCnt()) {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
            return null;
          }
          if (!hasJourneyMode()) {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
            return null;
          }
          // Every required bit is present, so the cache becomes 1 and later calls return at once.
          if (shouldMemoize) {
            memoizedIsInitialized = 1;
          }
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // Only the list needs freezing; the other fields are primitives, Strings or a
          // ByteString, none of which can be changed in place.
          userIdList_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          // The new Builder starts from DEFAULT_INSTANCE and copies it on its first write.
          return new Builder();
        }
        case VISIT: {
          // arg1 is the other message. Each field passes both presence flags and both values, so
          // the visitor decides field by field; a merge visitor takes the other's value wherever
          // the other has it set.
          Visitor visitor = (Visitor) arg0;
          IMJourneyCaptainInviteInternalRsp other = (IMJourneyCaptainInviteInternalRsp) arg1;
          resultCode_ = visitor.visitInt(hasResultCode(), resultCode_,
              other.hasResultCode(), other.resultCode_);
          userId_ = visitor.visitInt(hasUserId(), userId_,
              other.hasUserId(), other.userId_);
          inviterId_ = visitor.visitInt(hasInviterId(), inviterId_,
              other.hasInviterId(), other.inviterId_);
          inviterName_ = visitor.visitString(hasInviterName(), inviterName_,
              other.hasInviterName(), other.inviterName_);
          inviterAvatar_ = visitor.visitString(hasInviterAvatar(), inviterAvatar_,
              other.hasInviterAvatar(), other.inviterAvatar_);
          journeyId_ = visitor.visitInt(hasJourneyId(), journeyId_,
              other.hasJourneyId(), other.journeyId_);
          journeyName_ = visitor.visitString(hasJourneyName(), journeyName_,
              other.hasJourneyName(), other.journeyName_);
          journeySite_ = visitor.visitString(hasJourneySite(), journeySite_,
              other.hasJourneySite(), other.journeySite_);
          journeyTime_ = visitor.visitString(hasJourneyTime(), journeyTime_,
              other.hasJourneyTime(), other.journeyTime_);
          journeyMemberCnt_ = visitor.visitInt(hasJourneyMemberCnt(), journeyMemberCnt_,
              other.hasJourneyMemberCnt(), other.journeyMemberCnt_);
          journeyMode_ = visitor.visitInt(hasJourneyMode(), journeyMode_,
              other.hasJourneyMode(), other.journeyMode_);
          // The repeated list has no presence flag, so only the two lists are handed to the
          // visitor to combine.
          userIdList_ = visitor.visitIntList(userIdList_, other.userIdList_);
          attachData_ = visitor.visitByteString(hasAttachData(), attachData_,
              other.hasAttachData(), other.attachData_);
          // Presence bits are unioned only when merging, so fields taken from other also read as
          // set here; any other visitor leaves the mask alone. Example: this has 0x3 and other has
          // 0x20, giving 0x23 afterwards.
          if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
              .INSTANCE) {
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          // arg0 is the input stream and arg1 the extension registry; no case below consults the
          // registry.
          com.google.protobuf.CodedInputStream input =
              (com.google.protobuf.CodedInputStream) arg0;
          com.google.protobuf.ExtensionRegistryLite extensionRegistry =
              (com.google.protobuf.ExtensionRegistryLite) arg1;
          try {
            // Fields may arrive in any order. A singular field that appears twice on the wire
            // keeps the later value, while list entries accumulate.
            boolean done = false;
            while (!done) {
              // A tag is (field number << 3) | wire type. For example, 8 = 1<<3|0 is result_code
              // as a varint, and 34 = 4<<3|2 is inviter_name as a length-delimited string.
              int tag = input.readTag();
              switch (tag) {
                // readTag returns 0 at the end of the input, which ends the loop normally.
                case 0:
                  done = true;
                  break;
                default: {
                  // Unrecognized tags are handed to parseUnknownField, which keeps them; a false
                  // result stops the loop.
                  if (!parseUnknownField(tag, input)) {
                    done = true;
                  }
                  break;
                }
                case 8: {
                  // The enum is read as a raw varint first so that an unrecognized number is not
                  // lost.
                  int rawValue = input.readEnum();
                  IMBaseDefine.ResultCode value = IMBaseDefine.ResultCode.forNumber(rawValue);
                  // An unrecognized number goes to the unknown fields under field 1 instead of
                  // resultCode_. As a result bit 0x1 stays clear and the message fails
                  // IS_INITIALIZED.
                  if (value == null) {
                    super.mergeVarintField(1, rawValue);
                  } else {
                    bitField0_ |= 0x00000001;
                    // Only numbers known to ResultCode reach resultCode_ and set bit 0x1.
                    resultCode_ = rawValue;
                  }
                  break;
                }
                case 16: {
                  bitField0_ |= 0x00000002;
                  // Tag 16 = 2<<3|0; tags 24, 48, 80 and 88 follow the same varint pattern for
                  // fields 3, 6, 10 and 11.
                  userId_ = input.readUInt32();
                  break;
                }
                case 24: {
                  bitField0_ |= 0x00000004;
                  inviterId_ = input.readUInt32();
                  break;
                }
                case 34: {
                  // The string is read before its bit is set, so a failed read leaves the presence
                  // of inviter_name unchanged. Tags 42, 58, 66 and 74 repeat this for fields 5, 7,
                  // 8 and 9.
                  String s = input.readString();
                  bitField0_ |= 0x00000008;
                  inviterName_ = s;
                  break;
                }
                case 42: {
                  String s = input.readString();
                  bitField0_ |= 0x00000010;
                  inviterAvatar_ = s;
                  break;
                }
                case 48: {
                  bitField0_ |= 0x00000020;
                  journeyId_ = input.readUInt32();
                  break;
                }
                case 58: {
                  String s = input.readString();
                  bitField0_ |= 0x00000040;
                  journeyName_ = s;
                  break;
                }
                case 66: {
                  String s = input.readString();
                  bitField0_ |= 0x00000080;
                  journeySite_ = s;
                  break;
                }
                case 74: {
                  String s = input.readString();
                  bitField0_ |= 0x00000100;
                  journeyTime_ = s;
                  break;
                }
                case 80: {
                  bitField0_ |= 0x00000200;
                  journeyMemberCnt_ = input.readUInt32();
                  break;
                }
                case 88: {
                  bitField0_ |= 0x00000400;
                  journeyMode_ = input.readUInt32();
                  break;
                }
                case 96: {
                  // Tag 96 = 12<<3|0 is the unpacked form: one id per tag, appended in wire order.
                  // The list may still be the shared empty or a frozen list, so it is copied into
                  // a mutable one before the first add.
                  if (!userIdList_.isModifiable()) {
                    userIdList_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(userIdList_);
                  }
                  userIdList_.addInt(input.readUInt32());
                  break;
                }
                case 98: {
                  // Tag 98 = 12<<3|2 is the packed form: a byte length followed by back-to-back
                  // varints. pushLimit bounds reading to that length and popLimit restores the
                  // outer limit. Example: length 3 followed by bytes 01 02 03 appends the ids 1, 2
                  // and 3.
                  int length = input.readRawVarint32();
                  int limit = input.pushLimit(length);
                  // The copy is made only when the block has bytes, so a zero-length packed block
                  // leaves the shared empty list untouched.
                  if (!userIdList_.isModifiable() && input.getBytesUntilLimit() > 0) {
                    userIdList_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(userIdList_);
                  }
                  while (input.getBytesUntilLimit() > 0) {
                    // Each call consumes one varint. A varint cut off by the limit throws, which
                    // lands in the catch below.
                    userIdList_.addInt(input.readUInt32());
                  }
                  input.popLimit(limit);
                  break;
                }
                case 162: {
                  bitField0_ |= 0x00000800;
                  // Tag 162 = 20<<3|2; attach_data arrives as length-delimited bytes.
                  attachData_ = input.readBytes();
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // dynamicMethod cannot declare checked exceptions, so parse errors travel wrapped in
            // RuntimeException, with the partly filled message attached through
            // setUnfinishedMessage.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            // Plain I/O failures are first turned into InvalidProtocolBufferException, so the
            // wrapper always holds the same exception type.
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
        // After a successful parse, control falls through into this case and returns
        // DEFAULT_INSTANCE. The parsed values live in this object, which the caller already holds.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // The parser is created lazily with double-checked locking. PARSER is volatile, so a
          // thread that sees it non-null also sees a fully built parser, and the class lock
          // ensures only one is created.
          if (PARSER == null) {    synchronized (IMJourneyCaptainInviteInternalRsp.class) {
              if (PARSER == null) {
                // The parser is based on DEFAULT_INSTANCE and obtains from it the new instances it
                // parses into.
                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
    }
      // Reached for any MethodToInvoke value that has no case above.
      throw new UnsupportedOperationException();
    }
    static {
      DEFAULT_INSTANCE = new IMJourneyCaptainInviteInternalRsp();
    }

    public static IMJourneyCaptainInviteInternalRsp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<IMJourneyCaptainInviteInternalRsp> PARSER;

    public static com.google.protobuf.Parser<IMJourneyCaptainInviteInternalRsp> parser() {
      // Goes through getParserForType into the GET_PARSER branch, so this path and that one share
      // the same lazily made PARSER.
      return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * A mutable front for composing a message. Every setter below calls copyOnWrite before
     * touching the instance, and every getter reads the instance directly.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          IMJourneyCaptainInviteInternalRsp, Builder> implements
        IMJourneyCaptainInviteInternalRspOrBuilder {
      private Builder() {
        // Starts out referring to the shared DEFAULT_INSTANCE; the first write replaces it with a
        // private copy, so the default itself never changes.
        super(DEFAULT_INSTANCE);
      }

      /**
       * <pre>
       * 返回结果码
       * </pre>
       *
       * <code>required .IM.BaseDefine.ResultCode result_code = 1;</code>
       */
      public boolean hasResultCode() {
        // Reads need no copy because they cannot change any shared state.
        return instance.hasResultCode();
      }
      /**
       * <pre>
       * 返回结果码
       * </pre>
       *
       * <code>required .IM.BaseDefine.ResultCode result_code = 1;</code>
       */
      public IMBaseDefine.ResultCode getResultCode() {
        return instance.getResultCode();
      }
      /**
       * <pre>
       * 返回结果码
       * </pre>
       *
       * <code>required .IM.BaseDefine.ResultCode result_code = 1;</code>
       */
      public Builder setResultCode(IMBaseDefine.ResultCode value) {
        // copyOnWrite must come before the set. If the current instance was already handed out as
        // a built message, the write lands in a fresh copy and the built message keeps its old
        // value.
        copyOnWrite();
        instance.setResultCode(value);
        return this;
      }
      /**
       * <pre>
       * 返回结果码
       * </pre>
       *
       * <code>required .IM.BaseDefine.ResultCode result_code = 1;</code>
       */
      public Builder clearResultCode() {
        // result_code is required, so a message built without it fails the IS_INITIALIZED check
        // until it is set again.
        copyOnWrite();
        instance.clearResultCode();
        return this;
      }

      /**
       * <pre>
       * 邀请人(客户端ID)
       * </pre>
       *
       * <code>required uint32 user_id = 2;</code>
       */
      public boolean hasUserId() {
        return instance.hasUserId();
      }
      /**
       * <pre>
       * 邀请人(客户端ID)
       * </pre>
       *
       * <code>required uint32 user_id = 2;</code>
       */
      public int getUserId() {
        return instance.getUserId();
      }
      /**
       * <pre>
       * 邀请人(客户端ID)
       * </pre>
       *
       * <code>required uint32 user_id = 2;</code>
       */
      public Builder setUserId(int value) {
        // Any int is accepted. A uint32 above 2147483647 is passed in its negative int form, for
        // example -1 for 4294967295.
        copyOnWrite();
        instance.setUserId(value);
        return this;
      }
      /**
       * <pre>
       * 邀请人(客户端ID)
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
       * 邀请人(服务端ID)
       * </pre>
       *
       * <code>required uint32 inviter_id = 3;</code>
       */
      public boolean hasInviterId() {
        return instance.hasInviterId();
      }
      /**
       * <pre>
       * 邀请人(服务端ID)
       * </pre>
       *
       * <code>required uint32 inviter_id = 3;</code>
       */
      public int getInviterId() {
        return instance.getInviterId();
      }
      /**
       * <pre>
       * 邀请人(服务端ID)
       * </pre>
       *
       * <code>required uint32 inviter_id = 3;</code>
       */
      public Builder setInviterId(int value) {
        copyOnWrite();
        instance.setInviterId(value);
        return this;
      }
      /**
       * <pre>
       * 邀请人(服务端ID)
       * </pre>
       *
       * <code>required uint32 inviter_id = 3;</code>
       */
      public Builder clearInviterId() {
        // inviter_id is required as well; clearing it makes a later build fail the completeness
        // check just like clearing result_code.
        copyOnWrite();
        instance.clearInviterId();
        return this;
      }

      /**
       * <pre>
       * 邀请人昵称
       * </pre>
       *
       * <code>required string inviter_name = 4;</code>
       */
      public boolean hasInviterName() {
        return instance.hasInviterName();
      }
      /**
       * <pre>
       * 邀请人昵称
       * </pre>
       *
       * <code>required string inviter_name = 4;</code>
       */
      public String getInviterName() {
        return instance.getInviterName();
      }
      /**
       * <pre>
       * 邀请人昵称
       * </pre>
       *
       * <code>required string inviter_name = 4;</code>
       */
      public com.google.protobuf.ByteString
          getInviterNameBytes() {
        // Returns the same field as getInviterName, in byte form; protobuf strings are encoded as
        // UTF-8.
        return instance.getInviterNameBytes();
      }
      /**
       * <pre>
       * 邀请人昵称
       * </pre>
       *
       * <code>required string inviter_name = 4;</code>
       */
      public Builder setInviterName(
          String value) {
        copyOnWrite();
        instance.setInviterName(value);
        return this;
      }
      /**
       * <pre>
       * 邀请人昵称
       * </pre>
       *
       * <code>required string inviter_name = 4;</code>
       */
      public Builder clearInviterName() {
        copyOnWrite();
        instance.clearInviterName();
        return this;
      }
      /**
       * <pre>
       * 邀请人昵称
       * </pre>
       *
       * <code>required string inviter_name = 4;</code>
       */
      public Builder setInviterNameBytes(
          com.google.protobuf.ByteString value) {
        // Follows the same steps as setInviterName: copy the instance first, then write.
        copyOnWrite();
        instance.setInviterNameBytes(value);
        return this;
      }

      /**
       * <pre>
       * 邀请人头像
       * </pre>
       *
       * <code>required string inviter_avatar = 5;</code>
       */
      public boolean hasInviterAvatar() {
        return instance.hasInviterAvatar();
      }
      /**
       * <pre>
       * 邀请人头像
       * </pre>
       *
       * <code>required string inviter_avatar = 5;</code>
       */
      public String getInviterAvatar() {
        return instance.getInviterAvatar();
      }
      /**
       * <pre>
       * 邀请人头像
       * </pre>
       *
       * <code>required string inviter_avatar = 5;</code>
       */
      public com.google.protobuf.ByteString
          getInviterAvatarBytes() {
        return instance.getInviterAvatarBytes();
      }
      /**
       * <pre>
       * 邀请人头像
       * </pre>
       *
       * <code>required string inviter_avatar = 5;</code>
       */
      public Builder setInviterAvatar(
          String value) {
        copyOnWrite();
        instance.setInviterAvatar(value);
        return this;
      }
      /**
       * <pre>
       * 邀请人头像
       * </pre>
       *
       * <code>required string inviter_avatar = 5;</code>
       */
      public Builder clearInviterAvatar() {
        copyOnWrite();
        instance.clearInviterAvatar();
        return this;
      }
      /**
       * <pre>
       * 邀请人头像
       * </pre>
       *
       * <code>required string inviter_avatar = 5;</code>
       */
      public Builder setInviterAvatarBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setInviterAvatarBytes(value);
        return this;
      }

      /**
       * <pre>
       * 旅程ID
       * </pre>
       *
       * <code>required uint32 journey_id = 6;</code>
       */
      public boolean hasJourneyId() {
        return instance.hasJourneyId();
      }
      /**
       * <pre>
       * 旅程ID
       * </pre>
       *
       * <code>required uint32 journey_id = 6;</code>
       */
      public int getJourneyId() {
        return instance.getJourneyId();
      }
      /**
       * <pre>
       * 旅程ID
       * </pre>
       *
       * <code>required uint32 journey_id = 6;</code>
       */
      public Builder setJourneyId(int value) {
        // journey_id is required; a builder that never calls this produces a message that fails
        // IS_INITIALIZED.
        copyOnWrite();
        instance.setJourneyId(value);
        return this;
      }
      /**
       * <pre>
       * 旅程ID
       * </pre>
       *
       * <code>required uint32 journey_id = 6;</code>
       */
      public Builder clearJourneyId() {
        copyOnWrite();
        instance.clearJourneyId();
        return this;
      }

      /**
       * <pre>
       * 旅程名称
       * </pre>
       *
       * <code>required string journey_name = 7;</code>
       */
      public boolean hasJourneyName() {
        return instance.hasJourneyName();
      }
      /**
       * <pre>
       * 旅程名称
       * </pre>
       *
       * <code>required string journey_name = 7;</code>
       */
      public String getJourneyName() {
        return instance.getJourneyName();
      }
      /**
       * <pre>
       * 旅程名称
       * </pre>
       *
       * <code>required string journey_name = 7;</code>
       */
      public com.google.protobuf.ByteString
          getJourneyNameBytes() {
        return instance.getJourneyNameBytes();
      }
      /**
       * <pre>
       * 旅程名称
       * </pre>
       *
       * <code>required string journey_name = 7;</code>
       */
      public Builder setJourneyName(
          String value) {
        copyOnWrite();
        instance.setJourneyName(value);
        return this;
      }
      /**
       * <pre>
       * 旅程名称
       * </pre>
       *
       * <code>required string journey_name = 7;</code>
       */
      public Builder clearJourneyName() {
        copyOnWrite();
        instance.clearJourneyName();
        return this;
      }
      /**
       * <pre>
       * 旅程名称
       * </pre>
       *
       * <code>required string journey_name = 7;</code>
       */
      public Builder setJourneyNameBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setJourneyNameBytes(value);
        return this;
      }

      /**
       * <pre>
       * 旅程地点
       * </pre>
       *
       * <code>required string journey_site = 8;</code>
       */
      public boolean hasJourneySite() {
        return instance.hasJourneySite();
      }
      /**
       * <pre>
       * 旅程地点
       * </pre>
       *
       * <code>required string journey_site = 8;</code>
       */
      public String getJourneySite() {
        return instance.getJourneySite();
      }
      /**
       * <pre>
       * 旅程地点
       * </pre>
       *
       * <code>required string journey_site = 8;</code>
       */
      public com.google.protobuf.ByteString
          getJourneySiteBytes() {
        return instance.getJourneySiteBytes();
      }
      /**
       * <pre>
       * 旅程地点
       * </pre>
       *
       * <code>required string journey_site = 8;</code>
       */
      public Builder setJourneySite(
          String value) {
        copyOnWrite();
        instance.setJourneySite(value);
        return this;
      }
      /**
       * <pre>
       * 旅程地点
       * </pre>
       *
       * <code>required string journey_site = 8;</code>
       */
      public Builder clearJourneySite() {
        copyOnWrite();
        instance.clearJourneySite();
        return this;
      }
      /**
       * <pre>
       * 旅程地点
       * </pre>
       *
       * <code>required string journey_site = 8;</code>
       */
      public Builder setJourneySiteBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setJourneySiteBytes(value);
        return this;
      }

      /**
       * <pre>
       * 旅程时间
       * </pre>
       *
       * <code>required string journey_time = 9;</code>
       */
      public boolean hasJourneyTime() {
        return instance.hasJourneyTime();
      }
      /**
       * <pre>
       * 旅程时间
       * </pre>
       *
       * <code>required string journey_time = 9;</code>
       */
      public String getJourneyTime() {
        return instance.getJourneyTime();
      }
      /**
       * <pre>
       * 旅程时间
       * </pre>
       *
       * <code>required string journey_time = 9;</code>
       */
      public com.google.protobuf.ByteString
          getJourneyTimeBytes() {
        return instance.getJourneyTimeBytes();
      }
      /**
       * <pre>
       * 旅程时间
       * </pre>
       *
       * <code>required string journey_time = 9;</code>
       */
      public Builder setJourneyTime(
          String value) {
        copyOnWrite();
        instance.setJourneyTime(value);
        return this;
      }
      /**
       * <pre>
       * 旅程时间
       * </pre>
       *
       * <code>required string journey_time = 9;</code>
       */
      public Builder clearJourneyTime() {
        copyOnWrite();
        instance.clearJourneyTime();
        return this;
      }
      /**
       * <pre>
       * 旅程时间
       * </pre>
       *
       * <code>required string journey_time = 9;</code>
       */
      public Builder setJourneyTimeBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setJourneyTimeBytes(value);
        return this;
      }

      /**
       * <pre>
       * 旅程人数
       * </pre>
       *
       * <code>required uint32 journey_member_cnt = 10;</code>
       */
      public boolean hasJourneyMemberCnt() {
        return instance.hasJourneyMemberCnt();
      }
      /**
       * <pre>
       * 旅程人数
       * </pre>
       *
       * <code>required uint32 journey_member_cnt = 10;</code>
       */
      public int getJourneyMemberCnt() {
        return instance.getJourneyMemberCnt();
      }
      /**
       * <pre>
       * 旅程人数
       * </pre>
       *
       * <code>required uint32 journey_member_cnt = 10;</code>
       */
      public Builder setJourneyMemberCnt(int value) {
        // This sets only the count. Adding or removing ids in user_id_list does not change it, and
        // setting it does not touch the list.
        copyOnWrite();
        instance.setJourneyMemberCnt(value);
        return this;
      }
      /**
       * <pre>
       * 旅程人数
       * </pre>
       *
       * <code>required uint32 journey_member_cnt = 10;</code>
       */
      public Builder clearJourneyMemberCnt() {
        copyOnWrite();
        instance.clearJourneyMemberCnt();
        return this;
      }

      /**
       * <pre>
       * 旅程模式(0独乐乐1与众与)
       * </pre>
       *
       * <code>required uint32 journey_mode = 11;</code>
       */
      public boolean hasJourneyMode() {
        return instance.hasJourneyMode();
      }
      /**
       * <pre>
       * 旅程模式(0独乐乐1与众与)
       * </pre>
       *
       * <code>required uint32 journey_mode = 11;</code>
       */
      public int getJourneyMode() {
        return instance.getJourneyMode();
      }
      /**
       * <pre>
       * 旅程模式(0独乐乐1与众与)
       * </pre>
       *
       * <code>required uint32 journey_mode = 11;</code>
       */
      public Builder setJourneyMode(int value) {
        // journey_mode is a plain uint32, not an enum. Any number is accepted here and when
        // parsing, unlike result_code, whose unknown numbers are set aside.
        copyOnWrite();
        instance.setJourneyMode(value);
        return this;
      }
      /**
       * <pre>
       * 旅程模式(0独乐乐1与众与)
       * </pre>
       *
       * <code>required uint32 journey_mode = 11;</code>
       */
      public Builder clearJourneyMode() {
        copyOnWrite();
        instance.clearJourneyMode();
        return this;
      }

      /**
       * <pre>
       * 旅程成员(包含队长)
       * </pre>
       *
       * <code>repeated uint32 user_id_list = 12;</code>
       */
      public java.util.List<Integer>
          getUserIdListList() {
        // The list is wrapped unmodifiable so callers cannot alter the builder's instance without
        // going through copyOnWrite.
        return java.util.Collections.unmodifiableList(
            instance.getUserIdListList());
      }
      /**
       * <pre>
       * 旅程成员(包含队长)
       * </pre>
       *
       * <code>repeated uint32 user_id_list = 12;</code>
       */
      public int getUserIdListCount() {
        // Zero for a new builder, because the instance starts from DEFAULT_INSTANCE with an empty
        // list.
        return instance.getUserIdListCount();
      }
      /**
       * <pre>
       * 旅程成员(包含队长)
       * </pre>
       *
       * <code>repeated uint32 user_id_list = 12;</code>
       */
      public int getUserIdList(int index) {
        return instance.getUserIdList(index);
      }
      /**
       * <pre>
       * 旅程成员(包含队长)
       * </pre>
       *
       * <code>repeated uint32 user_id_list = 12;</code>
       */
      public Builder setUserIdList(
          int index, int value) {
        // The index addresses an entry that already exists; appending is done with addUserIdList.
        copyOnWrite();
        instance.setUserIdList(index, value);
        return this;
      }
      /**
       * <pre>
       * 旅程成员(包含队长)
       * </pre>
       *
       * <code>repeated uint32 user_id_list = 12;</code>
       */
      public Builder addUserIdList(int value) {
        // Appends one id after the existing ones; this order is the order the ids are later read
        // back in.
        copyOnWrite();
        instance.addUserIdList(value);
        return this;
      }
      /**
       * <pre>
       * 旅程成员(包含队长)
       * </pre>
       *
       * <code>repeated uint32 user_id_list = 12;</code>
       */
      public Builder addAllUserIdList(
          Iterable<? extends Integer> values) {
        // Appends every element of values in iteration order after the current ids.
        copyOnWrite();
        instance.addAllUserIdList(values);
        return this;
      }
      /**
       * <pre>
       * 旅程成员(包含队长)
       * </pre>
       *
       * <code>repeated uint32 user_id_list = 12;</code>
       */
      public Builder clearUserIdList() {
        // The list is not among the fields IS_INITIALIZED checks, so a message with no members
        // still counts as complete.
        copyOnWrite();
        instance.clearUserIdList();
        return this;
      }

      /**
       * <pre>
       * 附加数据
       * </pre>
       *
       * <code>optional bytes attach_data = 20;</code>
       */
      public boolean hasAttachData() {
        // attach_data is the only singular field whose absence does not fail IS_INITIALIZED.
        return instance.hasAttachData();
      }
      /**
       * <pre>
       * 附加数据
       * </pre>
       *
       * <code>optional bytes attach_data = 20;</code>
       */
      public com.google.protobuf.ByteString getAttachData() {
        return instance.getAttachData();
      }
      /**
       * <pre>
       * 附加数据
       * </pre>
       *
       * <code>optional bytes attach_data = 20;</code>
       */
      public Builder setAttachData(com.google.protobuf.ByteString value) {
        // copyOnWrite runs first here as in every setter, so a message built earlier keeps its
        // attach data.
        copyOnWrite();
        instance.setAttachData(value);
        return this;
      }
      /**
       * <pre>
       * 附加数据
       * </pre>
       *
       * <code>optional bytes attach_data = 20;</code>
       */
      public Builder clearAttachData() {
        // attach_data is optional, so clearing it does not stop a build from passing the
        // completeness check.
        copyOnWrite();
        instance.clearAttachData();
        return this;
      }
  }
  }



  /**
   * The read-only contract shared by the message and its Builder, so code that only reads can take
   * either one. Singular fields get a has-check and a getter; the repeated user_id_list gets a
   * list view, a count and an indexed getter but no has-check.
   */
  public interface IMJourneyCaptainInviteInternalRspOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <pre>
     * 返回结果码
     * </pre>
     *
     * <code>required .IM.BaseDefine.ResultCode result_code = 1;</code>
     */
    boolean hasResultCode();
    /**
     * <pre>
     * 返回结果码
     * </pre>
     *
     * <code>required .IM.BaseDefine.ResultCode result_code = 1;</code>
     */
    IMBaseDefine.ResultCode getResultCode();

    /**
     * <pre>
     * 邀请人(客户端ID)
     * </pre>
     *
     * <code>required uint32 user_id = 2;</code>
     */
    boolean hasUserId();
    /**
     * <pre>
     * 邀请人(客户端ID)
     * </pre>
     *
     * <code>required uint32 user_id = 2;</code>
     */
    int getUserId();

    /**
     * <pre>
     * 邀请人(服务端ID)
     * </pre>
     *
     * <code>required uint32 inviter_id = 3;</code>
     */
    boolean hasInviterId();
    /**
     * <pre>
     * 邀请人(服务端ID)
     * </pre>
     *
     * <code>required uint32 inviter_id = 3;</code>
     */
    int getInviterId();

    /**
     * <pre>
     * 邀请人昵称
     * </pre>
     *
     * <code>required string inviter_name = 4;</code>
     */
    boolean hasInviterName();
    /**
     * <pre>
     * 邀请人昵称
     * </pre>
     *
     * <code>required string inviter_name = 4;</code>
     */
    String getInviterName();
    /**
     * <pre>
     * 邀请人昵称
     * </pre>
     *
     * <code>required string inviter_name = 4;</code>
     */
    com.google.protobuf.ByteString
        getInviterNameBytes();

    /**
     * <pre>
     * 邀请人头像
     * </pre>
     *
     * <code>required string inviter_avatar = 5;</code>
     */
    boolean hasInviterAvatar();
    /**
     * <pre>
     * 邀请人头像
     * </pre>
     *
     * <code>required string inviter_avatar = 5;</code>
     */
    String getInviterAvatar();
    /**
     * <pre>
     * 邀请人头像
     * </pre>
     *
     * <code>required string inviter_avatar = 5;</code>
     */
    com.google.protobuf.ByteString
        getInviterAvatarBytes();

    /**
     * <pre>
     * 旅程ID
     * </pre>
     *
     * <code>required uint32 journey_id = 6;</code>
     */
    boolean hasJourneyId();
    /**
     * <pre>
     * 旅程ID
     * </pre>
     *
     * <code>required uint32 journey_id = 6;</code>
     */
    int getJourneyId();

    /**
     * <pre>
     * 旅程名称
     * </pre>
     *
     * <code>required string journey_name = 7;</code>
     */
    boolean hasJourneyName();
    /**
     * <pre>
     * 旅程名称
     * </pre>
     *
     * <code>required string journey_name = 7;</code>
     */
    String getJourneyName();
    /**
     * <pre>
     * 旅程名称
     * </pre>
     *
     * <code>required string journey_name = 7;</code>
     */
    com.google.protobuf.ByteString
        getJourneyNameBytes();

    /**
     * <pre>
     * 旅程地点
     * </pre>
     *
     * <code>required string journey_site = 8;</code>
     */
    boolean hasJourneySite();
    /**
     * <pre>
     * 旅程地点
     * </pre>
     *
     * <code>required string journey_site = 8;</code>
     */
    String getJourneySite();
    /**
     * <pre>
     * 旅程地点
     * </pre>
     *
     * <code>required string journey_site = 8;</code>
     */
    com.google.protobuf.ByteString
        getJourneySiteBytes();

    /**
     * <pre>
     * 旅程时间
     * </pre>
     *
     * <code>required string journey_time = 9;</code>
     */
    boolean hasJourneyTime();
    /**
     * <pre>
     * 旅程时间
     * </pre>
     *
     * <code>required string journey_time = 9;</code>
     */
    String getJourneyTime();
    /**
     * <pre>
     * 旅程时间
     * </pre>
     *
     * <code>required string journey_time = 9;</code>
     */
    com.google.protobuf.ByteString
        getJourneyTimeBytes();

    /**
     * <pre>
     * 旅程人数
     * </pre>
     *
     * <code>required uint32 journey_member_cnt = 10;</code>
     */
    boolean hasJourneyMemberCnt();
    /**
     * <pre>
     * 旅程人数
     * </pre>
     *
     * <code>required uint32 journey_member_cnt = 10;</code>
     */
    int getJourneyMemberCnt();

    /**
     * <pre>
     * 旅程模式(0独乐乐1与众与)
     * </pre>
     *
     * <code>required uint32 journey_mode = 11;</code>
     */
    boolean hasJourneyMode();
    /**
     * <pre>
     * 旅程模式(0独乐乐1与众与)
     * </pre>
     *
     * <code>required uint32 journey_mode = 11;</code>
     */
    int getJourneyMode();

    /**
     * <pre>
     * 旅程成员(包含队长)
     * </pre>
     *
     * <code>repeated uint32 user_id_list = 12;</code>
     */
    java.util.List<Integer> getUserIdListList();
    /**
     * <pre>
     * 旅程成员(包含队长)
     * </pre>
     *
     * <code>repeated uint32 user_id_list = 12;</code>
     */
    int getUserIdListCount();
    /**
     * <pre>
     * 旅程成员(包含队长)
     * </pre>
     *
     * <code>repeated uint32 user_id_list = 12;</code>
     */
    int getUserIdList(int index);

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
