/*
 * Defines protobuf-lite message types for the IM layer. IMJourneySetMuteStatusInternalRsp carries
 * a result code, a user id, a journey id, a mute status, a list of user ids and optional attached
 * bytes, and IMJourneyRefuseBeTakenInternalRspOrBuilder is the read contract for a similar
 * message. Values are assembled through the nested Builder, which copies its wrapped instance
 * before each change and forwards to private setters. Serialization runs through writeTo and
 * getSerializedSize, while parsing enters the MERGE_FROM_STREAM branch of dynamicMethod from the
 * static parseFrom methods. All of these share one presence bit mask and a single immutable
 * DEFAULT_INSTANCE.
 */
package com.valtetia.im.protobuf;

public final class IMInternal {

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
   * Read contract for a message carrying a result code, user, journey and driver ids, a change
   * type, a user id list and attached bytes. Each has method reports presence, and the list
   * accessors follow the same count-and-index pattern as
   * IMJourneySetMuteStatusInternalRspOrBuilder.
   */
  public  static interface IMJourneyRefuseBeTakenInternalRspOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    boolean hasResultCode();
    IMBaseDefine.ResultCode getResultCode();

    boolean hasUserId();
    int getUserId();

    boolean hasJourneyId();
    int getJourneyId();

    boolean hasDriverId();
    int getDriverId();

    boolean hasChangeType();
    int getChangeType();

    java.util.List<Integer> getCurUserIdListList();
    int getCurUserIdListCount();
    int getCurUserIdList(int index);

    boolean hasAttachData();
    com.google.protobuf.ByteString getAttachData();
  }

}
