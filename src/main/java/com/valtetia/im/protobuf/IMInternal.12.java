/*
 * Defines two protobuf-lite response messages for journey operations plus a read-only view
 * interface for each, all nested in one outer holder class. Each message keeps its scalar fields
 * in private fields, records which of them are set in the bits of bitField0_, and holds its two
 * repeated fields in lists that start as shared empty immutable lists. Every list write first
 * swaps in a mutable copy. The second message adds a Builder whose setters call copyOnWrite() and
 * then forward to the private mutators. Its dynamicMethod is the single entry point that
 * GeneratedMessageLite calls to create, check, freeze, merge, parse and look up the parser for
 * that message.
 */
package com.valtetia.im.protobuf;

/**
 * Serves only as a namespace: every message and interface below is a static nested member, so
 * callers name them as IMInternal.X.
 */
public final class IMInternal {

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
        private byte memoizedIsInitialized;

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
        private com.google.protobuf.Internal.IntList curUserIdList_;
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
        private com.google.protobuf.Internal.ProtobufList<IMBaseDefine.IMUserBaseInfo> chgUserIdList_;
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
        private com.google.protobuf.ByteString attachData_;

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

    /**
     * Second response message with the same shape as the first, except that cur_user_id_list is
     * field 4 and chg_user_id_list is field 5. It carries its own dynamicMethod and a public
     * Builder.
     */
    public static final class IMJourneyCaptainRemoveMemberInternalRsp extends
            com.google.protobuf.GeneratedMessageLite<
                    IMJourneyCaptainRemoveMemberInternalRsp, IMJourneyCaptainRemoveMemberInternalRsp.Builder> implements
            IMJourneyCaptainRemoveMemberInternalRspOrBuilder {
        /**
         * Presence bits: 0x1 result_code, 0x2 user_id, 0x4 journey_id, and 0x8 attach_data, which
         * the stream parser sets when it reads field 20.
         */
        private int bitField0_;
        /**
         * Same tri-state cache as in the first message: -1 unknown, 0 incomplete, 1 complete. Here
         * it is set by a field initializer instead of a constructor.
         */
        private byte memoizedIsInitialized = -1;

        /**
         * <code>required .IM.BaseDefine.ResultCode result_code = 1;</code>
         */
        private int resultCode_;

        /**
         * <code>required uint32 user_id = 2;</code>
         */
        private int userId_;

        /**
         * <code>required uint32 journey_id = 3;</code>
         */
        private int journeyId_;

        /**
         * <code>repeated uint32 cur_user_id_list = 4;</code>
         */
        private com.google.protobuf.Internal.IntList curUserIdList_ = emptyIntList();

        /**
         * <pre>
         *  被修改状态的用户列表
         * </pre>
         *
         * <code>repeated .IM.BaseDefine.IMUserBaseInfo chg_user_id_list = 5;</code>
         */
        private com.google.protobuf.Internal.ProtobufList<IMBaseDefine.IMUserBaseInfo> chgUserIdList_ = emptyProtobufList();

        /**
         * <code>optional bytes attach_data = 20;</code>
         */
        private com.google.protobuf.ByteString attachData_ = com.google.protobuf.ByteString.EMPTY;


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
         * Shared empty template; NEW_BUILDER and the Builder constructor both start from it.
         */
        private static final IMJourneyCaptainRemoveMemberInternalRsp DEFAULT_INSTANCE = new IMJourneyCaptainRemoveMemberInternalRsp();

        /**
         * Holds the parser once GET_PARSER has created it; it stays null until then.
         */
        private static volatile com.google.protobuf.Parser<IMJourneyCaptainRemoveMemberInternalRsp> PARSER;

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
     * Read-only view shared by the second message and its Builder, so code holding this type can
     * read either one but cannot change it.
     */
    public interface IMJourneyCaptainRemoveMemberInternalRspOrBuilder extends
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
         * <code>repeated uint32 cur_user_id_list = 4;</code>
         */
        java.util.List<Integer> getCurUserIdListList();
        /**
         * <code>repeated uint32 cur_user_id_list = 4;</code>
         */
        int getCurUserIdListCount();
        /**
         * <code>repeated uint32 cur_user_id_list = 4;</code>
         */
        int getCurUserIdList(int index);

        /**
         * <pre>
         *  被修改状态的用户列表
         * </pre>
         *
         * <code>repeated .IM.BaseDefine.IMUserBaseInfo chg_user_id_list = 5;</code>
         */
        java.util.List<IMBaseDefine.IMUserBaseInfo>
        getChgUserIdListList();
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
         * <code>optional bytes attach_data = 20;</code>
         */
        boolean hasAttachData();
        /**
         * <code>optional bytes attach_data = 20;</code>
         */
        com.google.protobuf.ByteString getAttachData();
    }

}
