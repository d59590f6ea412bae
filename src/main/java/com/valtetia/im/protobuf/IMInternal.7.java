/*
 * Holds a wire message with a result code, two unsigned IDs, two strings, a repeated list of
 * unsigned IDs and an optional byte blob. Each non-repeated field has a bit in bitField0_ that
 * records whether it was set. writeTo and getSerializedSize emit only the fields whose bit is on,
 * and parsing sets the bits as tags arrive. The protobuf-lite runtime drives each instance through
 * dynamicMethod for building, merging, checking required fields and freezing. A single frozen
 * DEFAULT_INSTANCE backs every parseFrom overload, newBuilder and the lazily created parser.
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
import java.util.List;

/**
 * Outer holder class that only nests the message interface and class and keeps no state of its
 * own.
 */
public final class IMInternal {
  /**
   * Read-only view of the message that the class below implements: has/get pairs for the single
   * fields, and count and index access for the repeated list.
   */
  public interface IMJourneyUploadTotalArrivalInfoInternalRspOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <code>required ResultCode result_code = 1;</code>
     * @return Whether the resultCode field is set.
     */
    boolean hasResultCode();
    /**
     * <code>required ResultCode result_code = 1;</code>
     * @return The resultCode.
     */
    IMBaseDefine.ResultCode getResultCode();

    /**
     * <code>required uint32 user_id = 2;</code>
     * 当前用户ID
     * @return Whether the userId field is set.
     */
    boolean hasUserId();
    /**
     * <code>required uint32 user_id = 2;</code>
     * 当前用户ID
     * @return The userId.
     */
    int getUserId();

    /**
     * <code>required uint32 journey_id = 3;</code>
     * 待到达任务ID
     * @return Whether the journeyId field is set.
     */
    boolean hasJourneyId();
    /**
     * <code>required uint32 journey_id = 3;</code>
     * 待到达任务ID
     * @return The journeyId.
     */
    int getJourneyId();

    /**
     * <code>required string distance = 4;</code>
     * 距离
     * @return Whether the distance field is set.
     */
    boolean hasDistance();
    /**
     * <code>required string distance = 4;</code>
     * 距离
     * @return The distance.
     */
    String getDistance();
    /**
     * <code>required string distance = 4;</code>
     * 距离
     * @return The bytes for distance.
     */
    ByteString
        getDistanceBytes();

    /**
     * <code>required string time = 5;</code>
     * 时间
     * @return Whether the time field is set.
     */
    boolean hasTime();
    /**
     * <code>required string time = 5;</code>
     * 时间
     * @return The time.
     */
    String getTime();
    /**
     * <code>required string time = 5;</code>
     * 时间
     * @return The bytes for time.
     */
    ByteString
        getTimeBytes();

    /**
     * <pre>
     *-----------当前在任务中的用户ID集合------------------------------------
     * </pre>
     *
     * <code>repeated uint32 cur_user_id_list = 7;</code>
     * @return A list containing the curUserIdList.
     */
    List<Integer> getCurUserIdListList();
    /**
     * <pre>
     *-----------当前在任务中的用户ID集合------------------------------------
     * </pre>
     *
     * <code>repeated uint32 cur_user_id_list = 7;</code>
     * @return The count of curUserIdList.
     */
    int getCurUserIdListCount();
    /**
     * <pre>
     *-----------当前在任务中的用户ID集合------------------------------------
     * </pre>
     *
     * <code>repeated uint32 cur_user_id_list = 7;</code>
     * @param index The index of the element to return.
     * @return The curUserIdList at the given index.
     */
    int getCurUserIdList(int index);

    /**
     * <pre>
     *-----------附加数据------------------------------------
     * </pre>
     *
     * <code>optional bytes attach_data = 20;</code>
     * @return Whether the attachData field is set.
     */
    boolean hasAttachData();
    /**
     * <pre>
     *-----------附加数据------------------------------------
     * </pre>
     *
     * <code>optional bytes attach_data = 20;</code>
     * @return The attachData.
     */
    ByteString getAttachData();
  }
  /**
   * <pre>
   * 任务到达信息上传返回
   * </pre>
   */
  public  static final class IMJourneyUploadTotalArrivalInfoInternalRsp extends
      GeneratedMessageLite<
          IMJourneyUploadTotalArrivalInfoInternalRsp, IMJourneyUploadTotalArrivalInfoInternalRsp.Builder> implements
      IMJourneyUploadTotalArrivalInfoInternalRspOrBuilder {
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
     * Presence bits are 0x01 result_code, 0x02 user_id, 0x04 journey_id, 0x08 distance, 0x10 time
     * and 0x20 attach_data. The repeated list has no bit and is judged by its size.
     */
    private int bitField0_;
    /**
     * Cached answer of the required-field check: -1 not yet computed, 0 a required field is
     * missing, 1 all present. It is read and written only in IS_INITIALIZED.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Stores the enum's wire number rather than the constant, so parsing, writing and sizing work
     * on the int directly.
     */
    private int resultCode_;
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

    private int userId_;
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

    private int journeyId_;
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

    private String distance_;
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

    private String time_;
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
     * Starts as the shared empty list and can be unmodifiable, either that shared list or one
     * frozen by MAKE_IMMUTABLE, so every writer first switches to a modifiable copy.
     */
    private Internal.IntList curUserIdList_;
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
     * Optional field 20; when bit 0x20 is off, it holds an empty ByteString.
     */
    private ByteString attachData_;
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


    /**
     * Shared empty prototype used by parsing, the builders, the clear methods and IS_INITIALIZED's
     * true result.
     */
    private static final IMJourneyUploadTotalArrivalInfoInternalRsp DEFAULT_INSTANCE = new IMJourneyUploadTotalArrivalInfoInternalRsp();
    static {
      // Frozen once at class load, which makes its list unmodifiable; that is why every list
      // writer copies first.
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static IMJourneyUploadTotalArrivalInfoInternalRsp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Created lazily on the first GET_PARSER request.
     */
    private static volatile Parser<IMJourneyUploadTotalArrivalInfoInternalRsp> PARSER;

    public static Parser<IMJourneyUploadTotalArrivalInfoInternalRsp> parser() {
      // Goes through the library's getParserForType, which reaches the GET_PARSER case above.
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

}
