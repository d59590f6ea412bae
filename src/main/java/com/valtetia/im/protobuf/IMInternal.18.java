/*
 * Defines one protobuf-lite message type whose fields record an invitation: result code, user and
 * inviter ids, inviter name and avatar, journey id, name, site, time, member count and mode, a
 * list of user ids, and opaque attachment bytes. Each optional scalar or string has a presence bit
 * in a shared int mask, which the has-methods, setters, clear-methods, writeTo and
 * getSerializedSize all read or change, so those must agree bit for bit. Setters are private and
 * change state in place. Outside code obtains instances by parsing bytes or streams through the
 * static parse methods, or by building from the shared default instance through newBuilder.
 */
package com.valtetia.im.protobuf;

/**
 * Final class with no fields of its own, serving only as the namespace that holds the nested
 * message type.
 */
public final class IMInternal {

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
    private static final IMJourneyCaptainInviteInternalRsp DEFAULT_INSTANCE = new IMJourneyCaptainInviteInternalRsp();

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
    private int userId_;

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

  }

}
