/*
 * Defines protobuf-lite messages for internal journey responses. IMJourneyJoinInternalRsp carries
 * a user id, a journey id, a result code, a join type, a packed list of current user ids, a list
 * of changed user records and an opaque byte payload. IMJourneyDestroyInternalRsp carries a
 * similar set plus an integer result type. Each optional scalar records its presence in one bit of
 * bitField0_, so has* and the serializers see only fields that were explicitly set. Mutators are
 * private and are reached through a Builder that calls copyOnWrite before every change. Writing
 * depends on getSerializedSize having run first, because it stores the packed-list length that
 * writeTo emits.
 */
package com.valtetia.im.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

import java.util.Collections;
import java.util.List;

/**
 * Outer holder whose nested static types are the message classes and their read-only interfaces;
 * it declares no state of its own.
 */
public final class IMInternal {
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
        private static final IMJourneyJoinInternalRsp DEFAULT_INSTANCE = new IMJourneyJoinInternalRsp();
        private byte memoizedIsInitialized = -1;

        static {
            // Marks the shared default instance immutable once, when the class initializes, before
            // any other code can obtain it.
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
        private int joinType_;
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
        private com.google.protobuf.Internal.IntList curUserIdList_;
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
        private com.google.protobuf.Internal.ProtobufList<com.valtetia.im.protobuf.IMBaseDefine.IMUserBaseInfo> chgUserIdList_;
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

        }
    /**
     * Destroy response message with the same fields as the join response plus an integer
     * result_type. Callers read and change it through its nested Builder.
     */
    public static final class IMJourneyDestroyInternalRsp extends
            com.google.protobuf.GeneratedMessageLite<
                    IMJourneyDestroyInternalRsp, IMJourneyDestroyInternalRsp.Builder> implements
            IMJourneyDestroyInternalRspOrBuilder {
        /**
         * Default prototype that the Builder constructor passes to its base class.
         */
        private static final IMJourneyDestroyInternalRsp DEFAULT_INSTANCE = new IMJourneyDestroyInternalRsp();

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
     * Read-only view shared by the destroy message and its Builder; the Builder's overrides of
     * these methods delegate to the wrapped message instance.
     */
    public interface IMJourneyDestroyInternalRspOrBuilder extends
            com.google.protobuf.MessageLiteOrBuilder {
        ByteString getAttachData();

        com.valtetia.im.protobuf.IMBaseDefine.IMUserBaseInfo getChgUserIdList(int index);

        int getChgUserIdListCount();

        List<com.valtetia.im.protobuf.IMBaseDefine.IMUserBaseInfo> getChgUserIdListList();

        int getCurUserIdList(int index);

        int getCurUserIdListCount();

        List<Integer> getCurUserIdListList();

        int getJourneyId();

        com.valtetia.im.protobuf.IMBaseDefine.ResultCode getResultCode();

        /**
         * The one field that the join response view lacks, exposed as a raw int with its own
         * presence test in hasResultType.
         */
        int getResultType();

        int getUserId();

        boolean hasAttachData();

        boolean hasJourneyId();

        boolean hasResultCode();

        boolean hasResultType();

        boolean hasUserId();
    }
}
