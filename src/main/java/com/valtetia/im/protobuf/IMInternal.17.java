/*
 * Defines protocol buffer lite messages for two internal journey responses: one reports the
 * outcome of a join, the other the outcome of a member invite. Each message keeps scalar fields in
 * private members and records which of them were explicitly set in the bits of bitField0_. Read
 * access goes through a matching OrBuilder interface, and the join message's nested Builder
 * forwards every write to private setters on a wrapped instance. For the join message, parsing,
 * merging, initialization checks and parser lookup all pass through one dynamicMethod switch that
 * the protobuf runtime calls with a MethodToInvoke. A shared static default instance is the
 * starting point for new builders and the parser.
 */
package com.valtetia.im.protobuf;

/**
 * Acts only as a namespace for the nested message and interface types and holds no state of its
 * own.
 */
public final class IMInternal {

  /**
   * Join-response message whose instances are filled by the stream parser or a Builder. The
   * isInitialized check treats userId, journeyId, resultCode and joinType as required.
   */
  public static final class IMJourneyJoinInternalRsp extends
      com.google.protobuf.GeneratedMessageLite<
          IMJourneyJoinInternalRsp, IMJourneyJoinInternalRsp.Builder> implements
      IMJourneyJoinInternalRspOrBuilder {
    /**
     * Presence bits, as the parser sets them: 0x1 userId, 0x2 journeyId, 0x4 resultCode, 0x8
     * joinType, 0x10 attachData. The two repeated lists have no bit, so their presence is just a
     * non-zero size.
     */
    private int bitField0_;
    private int userId_;
    private int journeyId_;
    /**
     * Holds the raw enum number rather than an enum object. This lets a value read from the wire
     * be kept as an int without looking up its enum constant.
     */
    private int resultCode_;
    /**
     * Starts at 1 rather than 0, so an unset joinType still holds the number 1 while its presence
     * bit stays clear.
     */
    private int joinType_ = 1;
    /**
     * Starts as the shared empty immutable list. Every write path first swaps in a mutable copy,
     * so the shared list is never modified.
     */
    private com.google.protobuf.Internal.IntList curUserIdList_ = emptyIntList();
    private com.google.protobuf.Internal.ProtobufList<com.valtetia.im.protobuf.IMBaseDefine.IMUserBaseInfo> chgUserIdList_ = emptyProtobufList();
    private com.google.protobuf.ByteString attachData_ = com.google.protobuf.ByteString.EMPTY;

    /**
     * Starts from the default instance's builder and merges the prototype into it, so the result
     * holds the prototype's set fields and list elements.
     */
    public static IMJourneyJoinInternalRsp.Builder newBuilder(IMJourneyJoinInternalRsp prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Tri-state cache for the required-field check: -1 not yet computed, 0 known missing, 1 known
     * complete.
     */
    private byte memoizedIsInitialized = -1;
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


    /**
     * Shared template used for builders, parsers and the IS_INITIALIZED marker. Callers must not
     * mutate it.
     */
    private static final IMJourneyJoinInternalRsp DEFAULT_INSTANCE = new IMJourneyJoinInternalRsp();

    public static IMJourneyJoinInternalRsp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<IMJourneyJoinInternalRsp> PARSER;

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
   * Read-only view shared by the message and its Builder, letting code accept either one without
   * caring whether it can change.
   */
  public interface IMJourneyJoinInternalRspOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    boolean hasUserId();
    int getUserId();

    boolean hasJourneyId();
    int getJourneyId();

    boolean hasResultCode();
    com.valtetia.im.protobuf.IMBaseDefine.ResultCode getResultCode();

    boolean hasJoinType();
    com.valtetia.im.protobuf.IMBaseDefine.JourneyJoinType getJoinType();

    java.util.List<java.lang.Integer> getCurUserIdListList();
    int getCurUserIdListCount();
    int getCurUserIdList(int index);

    java.util.List<com.valtetia.im.protobuf.IMBaseDefine.IMUserBaseInfo> 
        getChgUserIdListList();
    com.valtetia.im.protobuf.IMBaseDefine.IMUserBaseInfo getChgUserIdList(int index);
    int getChgUserIdListCount();

    boolean hasAttachData();
    com.google.protobuf.ByteString getAttachData();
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

    public static final int ATTACH_DATA_FIELD_NUMBER = 20;
    /**
     * Field 20 starts as the empty ByteString, so it is never null even when unset.
     */
    private com.google.protobuf.ByteString attachData_ = com.google.protobuf.ByteString.EMPTY;

    /**
     * Same -1/0/1 cache of the required-field check as the join message.
     */
    private byte memoizedIsInitialized = -1;

    private static final IMJourneyMemberInviteInternalRsp DEFAULT_INSTANCE = new IMJourneyMemberInviteInternalRsp();
    static {
      // Freezes the shared default right after construction so its lists cannot be mutated through
      // any instance that shares them.
      DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Volatile so a parser created lazily by one thread is fully visible to others.
     */
    private static volatile com.google.protobuf.Parser<IMJourneyMemberInviteInternalRsp> PARSER;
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
}
