/*
 * Holds one protobuf-lite message for an internal journey captain invite reply: a result code,
 * inviter and journey details, a list of member ids and optional attached bytes. The message class
 * answers every per-type request from the library's base class through the single dynamicMethod
 * switch. That switch creates instances, checks required fields, freezes, merges and parses from a
 * CodedInputStream, while one bit mask tracks which singular fields are present. The Builder only
 * ever writes to a private instance that it copies first, so a message already handed out keeps
 * its values. Message and Builder share one read interface, so readers can accept either.
 */
package com.valtetia.im.protobuf;

/**
 * Outer holder with no state of its own; it only groups the message type and its read interface.
 */
public final class IMInternal {
  /**
   * Readers use the getters; changes go through the Builder, which copies the instance before
   * writing, or through parsing and merging into a fresh instance.
   */
  public  static final class IMJourneyCaptainInviteInternalRsp extends
      com.google.protobuf.GeneratedMessageLite<
          IMJourneyCaptainInviteInternalRsp, IMJourneyCaptainInviteInternalRsp.Builder> implements
      IMJourneyCaptainInviteInternalRspOrBuilder {
    /**
     * One presence bit per singular field in field order: 0x1 result_code, 0x2 user_id, 0x4
     * inviter_id, 0x8 inviter_name, 0x10 inviter_avatar, 0x20 journey_id, 0x40 journey_name, 0x80
     * journey_site, 0x100 journey_time, 0x200 journey_member_cnt, 0x400 journey_mode, 0x800
     * attach_data. The repeated user_id_list has no bit. Example: after parsing only user_id and
     * journey_id the mask is 0x22.
     */
    private int bitField0_;
    /**
     * Holds the raw enum number rather than the enum object; parsing only stores numbers that
     * ResultCode.forNumber recognizes.
     */
    private int resultCode_;
    /**
     * uint32 values from the wire live in a signed Java int, so anything above 2147483647 reads
     * back negative; for example 4294967295 becomes -1. The same holds for every int field here.
     */
    private int userId_;
    private int inviterId_;
    /**
     * Never null even when unset. Presence comes from bit 0x8, not from emptiness, so an empty
     * name that was actually sent still counts as set.
     */
    private String inviterName_ = "";
    private String inviterAvatar_ = "";
    private int journeyId_;
    private String journeyName_ = "";
    private String journeySite_ = "";
    private String journeyTime_ = "";
    /**
     * Kept apart from userIdList_; nothing in this class ties this count to the number of ids in
     * the list.
     */
    private int journeyMemberCnt_;
    private int journeyMode_;
    /**
     * Starts as the shared empty list. Parsing swaps in a mutable copy before the first add, and
     * MAKE_IMMUTABLE freezes it.
     */
    private com.google.protobuf.Internal.IntList userIdList_ = emptyIntList();
    /**
     * Optional field; bit 0x800, not the EMPTY default, tells "sent as empty" apart from "not
     * sent".
     */
    private com.google.protobuf.ByteString attachData_ = com.google.protobuf.ByteString.EMPTY;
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


    /**
     * A shared empty message with no bits set, created once when the class loads. It is the
     * Builder's starting point, the parser's template and the marker returned by IS_INITIALIZED,
     * so it must never be changed.
     */
    private static final IMJourneyCaptainInviteInternalRsp DEFAULT_INSTANCE;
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
