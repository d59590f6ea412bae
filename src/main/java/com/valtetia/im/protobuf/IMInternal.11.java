/*
 * Holds protocol-buffer lite message types, nested in the final class IMInternal, for two internal
 * responses. Each response carries an optional result code, userId and journeyId, one or more
 * repeated user-id lists and an optional attachData byte string. Callers build a message through a
 * Builder: its setters copy the shared instance on the first write and then call the message's
 * private mutators, and the message records which optional fields are set in bitField0_. writeTo
 * emits only the set optional fields plus every list element, and getSerializedSize computes and
 * caches the same byte count. The static parseFrom overloads decode bytes back into a message,
 * using the default instance as the prototype.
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
import java.util.Collections;
import java.util.List;

/**
 * Serves only as a namespace; it declares no state of its own, and all behaviour lives in the
 * nested message, builder and accessor types.
 */
public final class IMInternal {

    /**
     * Read-only view shared by the remove-member message and any builder for it. Each has method
     * reports whether an optional field was set, while the List, Count and indexed getters read
     * repeated fields; the indexed forms throw on an index outside 0 to count minus one.
     */
    public interface IMJourneyCaptainRemoveMemberInternalRspOrBuilder extends MessageLiteOrBuilder {
        ByteString getAttachData();

        IMBaseDefine.IMUserBaseInfo getChgUserIdList(int index);

        int getChgUserIdListCount();

        List<IMBaseDefine.IMUserBaseInfo> getChgUserIdListList();

        int getCurUserIdList(int index);

        int getCurUserIdListCount();

        List<Integer> getCurUserIdListList();

        int getJourneyId();

        IMBaseDefine.ResultCode getResultCode();

        int getUserId();

        boolean hasAttachData();

        boolean hasJourneyId();

        boolean hasResultCode();

        boolean hasUserId();
    }

    /**
     * Message with the same header fields as the remove-member response plus microphoneType,
     * speakingId, talkexpiry and a waiting-id list. Its Builder below passes every read to the
     * current instance and every write to that instance after copyOnWrite.
     */
    public static final class IMJourneyMicroPhoneInternalRsp extends
            GeneratedMessageLite<
                    IMJourneyMicroPhoneInternalRsp, IMJourneyMicroPhoneInternalRsp.Builder> implements
            IMJourneyMicroPhoneInternalRspOrBuilder {
        /**
         * Empty, shared prototype handed to every Builder constructor; builders never edit it in
         * place, because each setter copies it first.
         */
        private static final IMJourneyMicroPhoneInternalRsp DEFAULT_INSTANCE = new IMJourneyMicroPhoneInternalRsp();

        /**
         * Mutable front end for the message. It holds one instance that reads pass through
         * untouched, and each mutating method calls copyOnWrite before changing it, so a message
         * already built from this builder, or the shared default, is never modified afterwards.
         * Every mutator returns this, so calls chain.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        IMJourneyMicroPhoneInternalRsp, Builder> implements
                IMJourneyMicroPhoneInternalRspOrBuilder {
            /**
             * Private, so builders come only from the message's own factories; the starting
             * instance is the shared default, which the first setter copies.
             */
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public boolean hasResultCode() {
                return instance.hasResultCode();
            }

            public IMBaseDefine.ResultCode getResultCode() {
                return instance.getResultCode();
            }

            public Builder setResultCode(IMBaseDefine.ResultCode value) {
                copyOnWrite();
                instance.setResultCode(value);
                return this;
            }

            /**
             * Clears both the presence flag and the stored value, so hasResultCode then reports
             * false.
             */
            public Builder clearResultCode() {
                copyOnWrite();
                instance.clearResultCode();
                return this;
            }

            public boolean hasUserId() {
                return instance.hasUserId();
            }

            public int getUserId() {
                return instance.getUserId();
            }

            public Builder setUserId(int value) {
                copyOnWrite();
                instance.setUserId(value);
                return this;
            }

            public Builder clearUserId() {
                copyOnWrite();
                instance.clearUserId();
                return this;
            }

            public boolean hasJourneyId() {
                return instance.hasJourneyId();
            }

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

            public boolean hasMicrophoneType() {
                return instance.hasMicrophoneType();
            }

            public IMBaseDefine.MicroPhoneType getMicrophoneType() {
                return instance.getMicrophoneType();
            }

            public Builder setMicrophoneType(IMBaseDefine.MicroPhoneType value) {
                copyOnWrite();
                instance.setMicrophoneType(value);
                return this;
            }

            public Builder clearMicrophoneType() {
                copyOnWrite();
                instance.clearMicrophoneType();
                return this;
            }

            public boolean hasSpeakingId() {
                return instance.hasSpeakingId();
            }

            public int getSpeakingId() {
                return instance.getSpeakingId();
            }

            public Builder setSpeakingId(int value) {
                copyOnWrite();
                instance.setSpeakingId(value);
                return this;
            }

            public Builder clearSpeakingId() {
                copyOnWrite();
                instance.clearSpeakingId();
                return this;
            }

            public boolean hasTalkexpiry() {
                return instance.hasTalkexpiry();
            }

            public int getTalkexpiry() {
                return instance.getTalkexpiry();
            }

            public Builder setTalkexpiry(int value) {
                copyOnWrite();
                instance.setTalkexpiry(value);
                return this;
            }

            public Builder clearTalkexpiry() {
                copyOnWrite();
                instance.clearTalkexpiry();
                return this;
            }

            /**
             * Wrapped so that callers cannot alter the instance's list through the returned view.
             * The wrapper is a view over the list held at the time of the call, not a snapshot.
             */
            public List<Integer>
            getWaitingIdListList() {
                return Collections.unmodifiableList(
                        instance.getWaitingIdListList());
            }

            public int getWaitingIdListCount() {
                return instance.getWaitingIdListCount();
            }

            public int getWaitingIdList(int index) {
                return instance.getWaitingIdList(index);
            }

            /**
             * Replaces the element at index, which must already exist; use addWaitingIdList to
             * grow the list.
             */
            public Builder setWaitingIdList(
                    int index, int value) {
                copyOnWrite();
                instance.setWaitingIdList(index, value);
                return this;
            }

            public Builder addWaitingIdList(int value) {
                copyOnWrite();
                instance.addWaitingIdList(value);
                return this;
            }

            /**
             * Appends every value in iteration order after the existing ones rather than replacing
             * the list, so call clearWaitingIdList first to overwrite it.
             */
            public Builder addAllWaitingIdList(
                    Iterable<? extends Integer> values) {
                copyOnWrite();
                instance.addAllWaitingIdList(values);
                return this;
            }

            public Builder clearWaitingIdList() {
                copyOnWrite();
                instance.clearWaitingIdList();
                return this;
            }

            /**
             * Same unmodifiable-view rule as getWaitingIdListList, applied to the current-user
             * list.
             */
            public List<Integer>
            getCurUserIdListList() {
                return Collections.unmodifiableList(
                        instance.getCurUserIdListList());
            }

            public int getCurUserIdListCount() {
                return instance.getCurUserIdListCount();
            }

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
                    Iterable<? extends Integer> values) {
                copyOnWrite();
                instance.addAllCurUserIdList(values);
                return this;
            }

            public Builder clearCurUserIdList() {
                copyOnWrite();
                instance.clearCurUserIdList();
                return this;
            }

            public boolean hasAttachData() {
                return instance.hasAttachData();
            }

            public ByteString getAttachData() {
                return instance.getAttachData();
            }

            public Builder setAttachData(ByteString value) {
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
     * Read-only accessors common to the microphone message and its Builder. Optional scalars pair
     * a has method with a getter, and repeated ints expose List, Count and indexed forms.
     */
    public interface IMJourneyMicroPhoneInternalRspOrBuilder extends MessageLiteOrBuilder {
        ByteString getAttachData();

        int getCurUserIdList(int index);

        int getCurUserIdListCount();

        List<Integer> getCurUserIdListList();

        int getJourneyId();

        IMBaseDefine.MicroPhoneType getMicrophoneType();

        IMBaseDefine.ResultCode getResultCode();

        int getSpeakingId();

        int getTalkexpiry();

        int getUserId();

        int getWaitingIdList(int index);

        int getWaitingIdListCount();

        List<Integer> getWaitingIdListList();

        boolean hasAttachData();

        boolean hasJourneyId();

        boolean hasMicrophoneType();

        boolean hasResultCode();

        boolean hasSpeakingId();

        boolean hasTalkexpiry();

        boolean hasUserId();
    }

    /**
     * Remove-member response. Its optional resultCode, userId, journeyId and attachData are
     * tracked by bits in bitField0_, and it also holds a repeated int list, curUserIdList, and a
     * repeated message list, chgUserIdList. All mutators are private, so outside code changes a
     * message only through a builder.
     */
    public static final class IMJourneyCaptainRemoveMemberInternalRsp extends
            GeneratedMessageLite<
                    IMJourneyCaptainRemoveMemberInternalRsp, IMJourneyCaptainRemoveMemberInternalRsp.Builder> implements
            IMJourneyCaptainRemoveMemberInternalRspOrBuilder {
        /**
         * Wire field numbers used as tags by writeTo and getSerializedSize; changing any of them
         * breaks decoding of bytes written with the old number.
         */
        public static final int ATTACH_DATA_FIELD_NUMBER = 20;
        public static final int CHG_USER_ID_LIST_FIELD_NUMBER = 5;
        public static final int CUR_USER_ID_LIST_FIELD_NUMBER = 4;
        public static final int JOURNEY_ID_FIELD_NUMBER = 3;
        private static volatile Parser<IMJourneyCaptainRemoveMemberInternalRsp> PARSER;
        public static final int RESULT_CODE_FIELD_NUMBER = 1;
        public static final int USER_ID_FIELD_NUMBER = 2;
        /**
         * Shared empty prototype: newBuilder and every parseFrom start from it, and the static
         * block below freezes it.
         */
        private static final IMJourneyCaptainRemoveMemberInternalRsp DEFAULT_INSTANCE = new IMJourneyCaptainRemoveMemberInternalRsp();
        /**
         * Presence bits for the optional fields: 0x1 resultCode, 0x2 userId, 0x4 journeyId, 0x8
         * attachData. The lists have no bit, and writeTo emits however many elements they hold.
         */
        private int bitField0_;
        private int journeyId_;
        /**
         * Kept as the enum's number rather than the constant; getResultCode converts it back on
         * every call.
         */
        private int resultCode_;
        private int userId_;
        private byte memoizedIsInitialized = -1;
        /**
         * Both lists start as the library's shared empty lists; the ensure...IsMutable helpers
         * swap in a private copy before the first change.
         */
        private Internal.IntList curUserIdList_ = emptyIntList();
        private Internal.ProtobufList<IMBaseDefine.IMUserBaseInfo> chgUserIdList_ = emptyProtobufList();
        private ByteString attachData_ = ByteString.EMPTY;

        static {
            // Runs once at class load, after DEFAULT_INSTANCE is assigned above; freezing it keeps
            // the shared prototype from being altered through its lists.
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Private, so instances come only from DEFAULT_INSTANCE, builders and parsing.
         */
        private IMJourneyCaptainRemoveMemberInternalRsp() {
        }

        /**
         * Tests bit 0x1 alone; for example, bitField0_ of 0x5 (resultCode and journeyId set) gives
         * true here and false for hasUserId.
         */
        public boolean hasResultCode() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        // Unknown enum numbers read back as RESULTCODE_SUCCESS.
        public IMBaseDefine.ResultCode getResultCode() {
            IMBaseDefine.ResultCode result = IMBaseDefine.ResultCode.forNumber(resultCode_);
            return result == null ? IMBaseDefine.ResultCode.RESULTCODE_SUCCESS : result;
        }

        /**
         * Null is rejected before the presence bit is touched, so a failed call leaves the message
         * unchanged.
         */
        private void setResultCode(IMBaseDefine.ResultCode value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000001;
            resultCode_ = value.getNumber();
        }

        /**
         * Clears only bit 0x1 and stores 0, leaving the other presence bits as they were; a later
         * writeTo then omits field 1.
         */
        private void clearResultCode() {
            bitField0_ = (bitField0_ & ~0x00000001);
            resultCode_ = 0;
        }

        public boolean hasUserId() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        public int getUserId() {
            return userId_;
        }

        /**
         * Sets the presence bit for any value, so an explicit 0 is still written by writeTo and
         * still reported by hasUserId, unlike after clearUserId.
         */
        private void setUserId(int value) {
            bitField0_ |= 0x00000002;
            userId_ = value;
        }

        private void clearUserId() {
            bitField0_ = (bitField0_ & ~0x00000002);
            userId_ = 0;
        }

        public boolean hasJourneyId() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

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

        public List<Integer>
        getCurUserIdListList() {
            return curUserIdList_;
        }

        public int getCurUserIdListCount() {
            return curUserIdList_.size();
        }

        /**
         * Reads the primitive int directly without boxing; throws if index is outside 0 to count
         * minus one.
         */
        public int getCurUserIdList(int index) {
            return curUserIdList_.getInt(index);
        }

        // Copies the list before the first change while it is still the shared immutable one.
        private void ensureCurUserIdListIsMutable() {
            if (!curUserIdList_.isModifiable()) {
                curUserIdList_ =
                        GeneratedMessageLite.mutableCopy(curUserIdList_);
            }
        }

        /**
         * Overwrites an existing slot only. The list is first made private, so the shared empty or
         * frozen list is never written.
         */
        private void setCurUserIdList(
                int index, int value) {
            ensureCurUserIdListIsMutable();
            curUserIdList_.setInt(index, value);
        }

        private void addCurUserIdList(int value) {
            ensureCurUserIdListIsMutable();
            curUserIdList_.addInt(value);
        }

        /**
         * Appends after the existing elements rather than replacing them; the list is made private
         * first, as for single adds.
         */
        private void addAllCurUserIdList(
                Iterable<? extends Integer> values) {
            ensureCurUserIdListIsMutable();
            AbstractMessageLite.addAll(
                    values, curUserIdList_);
        }

        /**
         * Swaps in the shared empty list rather than clearing in place, so the next add goes
         * through ensureCurUserIdListIsMutable and gets a fresh copy.
         */
        private void clearCurUserIdList() {
            curUserIdList_ = emptyIntList();
        }

        public List<IMBaseDefine.IMUserBaseInfo> getChgUserIdListList() {
            return chgUserIdList_;
        }

        /**
         * Returns the same list object as getChgUserIdListList, typed as the OrBuilder view.
         */
        public List<? extends IMBaseDefine.IMUserBaseInfoOrBuilder>
        getChgUserIdListOrBuilderList() {
            return chgUserIdList_;
        }

        public int getChgUserIdListCount() {
            return chgUserIdList_.size();
        }

        public IMBaseDefine.IMUserBaseInfo getChgUserIdList(int index) {
            return chgUserIdList_.get(index);
        }

        public IMBaseDefine.IMUserBaseInfoOrBuilder getChgUserIdListOrBuilder(
                int index) {
            return chgUserIdList_.get(index);
        }

        /**
         * Applies the same copy-before-first-write rule as ensureCurUserIdListIsMutable, but to
         * the message list.
         */
        private void ensureChgUserIdListIsMutable() {
            if (!chgUserIdList_.isModifiable()) {
                chgUserIdList_ =
                        GeneratedMessageLite.mutableCopy(chgUserIdList_);
            }
        }

        private void setChgUserIdList(
                int index, IMBaseDefine.IMUserBaseInfo value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureChgUserIdListIsMutable();
            chgUserIdList_.set(index, value);
        }

        /**
         * Builds the value from builderForValue at call time, so later changes to that builder do
         * not reach this list.
         */
        private void setChgUserIdList(
                int index, IMBaseDefine.IMUserBaseInfo.Builder builderForValue) {
            ensureChgUserIdListIsMutable();
            chgUserIdList_.set(index, builderForValue.build());
        }

        private void addChgUserIdList(IMBaseDefine.IMUserBaseInfo value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureChgUserIdListIsMutable();
            chgUserIdList_.add(value);
        }

        /**
         * Inserts at index and shifts later elements right; index may equal the count, which
         * appends.
         */
        private void addChgUserIdList(
                int index, IMBaseDefine.IMUserBaseInfo value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureChgUserIdListIsMutable();
            chgUserIdList_.add(index, value);
        }

        private void addChgUserIdList(
                IMBaseDefine.IMUserBaseInfo.Builder builderForValue) {
            ensureChgUserIdListIsMutable();
            chgUserIdList_.add(builderForValue.build());
        }

        private void addChgUserIdList(
                int index, IMBaseDefine.IMUserBaseInfo.Builder builderForValue) {
            ensureChgUserIdListIsMutable();
            chgUserIdList_.add(index, builderForValue.build());
        }

        private void addAllChgUserIdList(
                Iterable<? extends IMBaseDefine.IMUserBaseInfo> values) {
            ensureChgUserIdListIsMutable();
            AbstractMessageLite.addAll(
                    values, chgUserIdList_);
        }

        private void clearChgUserIdList() {
            chgUserIdList_ = emptyProtobufList();
        }

        /**
         * Later elements shift left, so any index taken before the call is off by one afterwards.
         */
        private void removeChgUserIdList(int index) {
            ensureChgUserIdListIsMutable();
            chgUserIdList_.remove(index);
        }

        public boolean hasAttachData() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        public ByteString getAttachData() {
            return attachData_;
        }

        /**
         * The presence bit is set even for an empty ByteString, so writeTo then writes field 20
         * with length 0.
         */
        private void setAttachData(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000008;
            attachData_ = value;
        }

        /**
         * Restores the default instance's value, which stays ByteString.EMPTY because that
         * instance is frozen at class load.
         */
        private void clearAttachData() {
            bitField0_ = (bitField0_ & ~0x00000008);
            attachData_ = getDefaultInstance().getAttachData();
        }

        /**
         * Writes fields in ascending field-number order. Set optional scalars come first, then
         * each curUserIdList element as its own tagged varint and each chgUserIdList element as a
         * length-delimited message, then attachData, and finally any unknown fields held by the
         * message.
         */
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
            // Elements are written unpacked, one tag per value; for example, the list [5, 300]
            // produces tag, 5, tag, then the two-byte varint for 300.
            for (int i = 0; i < curUserIdList_.size(); i++) {
                output.writeUInt32(4, curUserIdList_.getInt(i));
            }
            for (int i = 0; i < chgUserIdList_.size(); i++) {
                output.writeMessage(5, chgUserIdList_.get(i));
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeBytes(20, attachData_);
            }
            unknownFields.writeTo(output);
        }

        /**
         * Must add up exactly what writeTo emits, field by field, because buffers and length
         * prefixes are sized from it. The result is cached in memoizedSerializedSize, where -1
         * means not yet computed, so the cached value stays correct only while the fields no
         * longer change.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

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
            {
                // Worked example: curUserIdList [5, 300] gives a dataSize of 1 + 2 = 3 varint
                // bytes, and with one tag byte per element the block adds 5 in total.
                int dataSize = 0;
                for (int i = 0; i < curUserIdList_.size(); i++) {
                    dataSize += CodedOutputStream
                            .computeUInt32SizeNoTag(curUserIdList_.getInt(i));
                }
                size += dataSize;
                // One tag byte per unpacked element.
                size += 1 * getCurUserIdListList().size();
            }
            // computeMessageSize counts the tag, the length prefix and the nested message's own
            // size.
            for (int i = 0; i < chgUserIdList_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(5, chgUserIdList_.get(i));
            }
            // Field 20 needs a two-byte tag, so an attachData of 3 bytes adds 2 + 1 + 3 = 6.
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                        .computeBytesSize(20, attachData_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Every parseFrom overload hands DEFAULT_INSTANCE to GeneratedMessageLite.parseFrom as the
         * prototype and decodes into a new message. Malformed bytes raise
         * InvalidProtocolBufferException, and the registry variants also resolve extensions
         * through extensionRegistry.
         */
        public static IMJourneyCaptainRemoveMemberInternalRsp parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static IMJourneyCaptainRemoveMemberInternalRsp parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static IMJourneyCaptainRemoveMemberInternalRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static IMJourneyCaptainRemoveMemberInternalRsp parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static IMJourneyCaptainRemoveMemberInternalRsp parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static IMJourneyCaptainRemoveMemberInternalRsp parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * Reads a varint length first and then exactly that many bytes, so several messages can be
         * read one after another from one stream.
         */
        public static IMJourneyCaptainRemoveMemberInternalRsp parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static IMJourneyCaptainRemoveMemberInternalRsp parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * Reads from the CodedInputStream's current position, and the caller keeps ownership of
         * the stream.
         */
        public static IMJourneyCaptainRemoveMemberInternalRsp parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static IMJourneyCaptainRemoveMemberInternalRsp parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Starts from the empty default, which the first setter copies, so DEFAULT_INSTANCE stays
         * empty.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }
        /**
         * Begins from the default and merges prototype into it: the prototype's set optional
         * fields overwrite, and its list elements are appended, giving a builder equal in content
         * to prototype.
         */
        public static Builder newBuilder(IMJourneyCaptainRemoveMemberInternalRsp prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }
    }
}
