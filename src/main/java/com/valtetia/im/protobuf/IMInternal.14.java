/*
 * Defines an immutable message that carries a result code, a user id, a journey id, a pick id, a
 * list of current user ids, an optional driver id and optional attached bytes, together with the
 * builder and read-only interface used to create and read it. Values are set only through the
 * Builder, which calls copyOnWrite and then forwards each call to the message's private setters,
 * so a message returned by build() is not changed afterward. Whether each singular field is
 * present is kept as one bit in bitField0_, and writeTo, getSerializedSize, the stream parser and
 * the required-field check all read those bits. Parsing, merging, the initialization check and
 * parser creation all run through dynamicMethod, which the protobuf lite runtime calls with a
 * MethodToInvoke selector.
 */
package com.valtetia.im.protobuf;

/**
 * Outer holder class with no state of its own; it only nests the message type and its accessor
 * interface.
 */
public final class IMInternal {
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
}
