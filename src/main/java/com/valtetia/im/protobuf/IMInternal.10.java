/*
 * Holds the wire message for a response about a journey's microphone state, built on the lite
 * protobuf runtime. It carries a result code, user and journey ids, a microphone type, the
 * speaking id and a time value, two lists of ids, and an optional byte payload. Reads go through
 * public getters. Writes go only through private setters, which also set a presence bit in
 * bitField0_. writeTo and getSerializedSize emit only fields whose bit is set, while dynamicMethod
 * parses, merges, validates and freezes instances for the runtime.
 */
package com.valtetia.im.protobuf;

/**
 * Outer holder class; it has no state of its own and only nests the message interface and class
 * below.
 */
public final class IMInternal {

  /**
   * Read-only view shared by the message and its builder, so code that only reads can accept
   * either one.
   */
  public interface IMJourneyMicroPhoneInternalRspOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * Returns the stored payload bytes; when hasAttachData is false this is the empty ByteString
     * set in the constructor.
     */
    com.google.protobuf.ByteString getAttachData();

    /**
     * Reads one element of field 78 by position; index must lie in 0 to getCurUserIdListCount()
     * minus one.
     */
    int getCurUserIdList(int index);

    int getCurUserIdListCount();

    /**
     * Both list getters return boxed views over primitive int storage; values above 2147483647 on
     * the wire come back as negative ints.
     */
    java.util.List<Integer> getCurUserIdListList();

    int getJourneyId();

    com.valtetia.im.protobuf.IMBaseDefine.MicroPhoneType getMicrophoneType();

    com.valtetia.im.protobuf.IMBaseDefine.ResultCode getResultCode();

    int getSpeakingId();

    int getTalkexpiry();

    int getUserId();

    int getWaitingIdList(int index);

    int getWaitingIdListCount();

    java.util.List<Integer> getWaitingIdListList();

    boolean hasAttachData();

    boolean hasJourneyId();

    boolean hasMicrophoneType();

    boolean hasResultCode();

    boolean hasSpeakingId();

    boolean hasTalkexpiry();

    boolean hasUserId();
  }

  /**
   * <pre>
   *麦序互动返回
   * </pre>
   *
   * Protobuf type {@code IMJourneyMicroPhoneInternalRsp}
   */
  public static final class IMJourneyMicroPhoneInternalRsp extends
          com.google.protobuf.GeneratedMessageLite<
                    IMJourneyMicroPhoneInternalRsp, Builder> implements
           IMJourneyMicroPhoneInternalRspOrBuilder {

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
                }
         }
