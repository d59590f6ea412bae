/*
 * Holds protobuf-lite message classes for journey responses, each a message class paired with a
 * read-only accessor interface. In the navigation-end response, presence of each singular field is
 * tracked as one bit in bitField0_, and the repeated user id list is kept in an IntList. A Builder
 * changes a private instance through copyOnWrite and then calls the message's private setters.
 * Parsing, merging, immutability and initialization checks all go through dynamicMethod, which the
 * protobuf runtime calls with a MethodToInvoke code. Serialization writes only fields whose
 * presence bit is set, and it caches the computed size in memoizedSerializedSize.
 */
package com.valtetia.im.protobuf;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal;

import java.io.IOException;

/**
 * Outer holder class; the message types and their accessor interfaces are nested inside it as
 * static members.
 */
public final class IMInternal {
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
    private static final IMJourneyUploadTotalArrivalInfoInternalRsp DEFAULT_INSTANCE = new IMJourneyUploadTotalArrivalInfoInternalRsp();
    /**
     * Presence flags for the singular fields; a set bit means the field was explicitly set or
     * parsed.
     */
    private int bitField0_;
    private int journeyId_;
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
    private ByteString attachData_ = ByteString.EMPTY;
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
}
