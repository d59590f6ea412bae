/*
 * Defines protocol-buffer lite message types: a notify message with three required uint32 fields
 * (journeyId, speakingId, talkexpiry) and two repeated uint32 lists, plus read-only accessor
 * interfaces for that message and for a response message. Callers build a notify through its
 * Builder. Each Builder mutator calls copyOnWrite and then one of the message's private setters,
 * and each required scalar records its presence in one bit of bitField0_. Output goes through
 * writeTo and the memoised getSerializedSize. Every parseFrom overload passes DEFAULT_INSTANCE to
 * the library, which calls back into dynamicMethod to create, fill, check and freeze instances.
 * DEFAULT_INSTANCE and the lazily built PARSER are static state shared by all of these paths.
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
 * Holder class that only groups the nested message types and interfaces; it declares no state of
 * its own and is never instantiated here.
 */
public final class IMInternal {

    /**
     * Read-only view shared by the response message and its builder. Singular fields come in
     * has/get pairs, so a caller can tell an unset field from one explicitly set to its default.
     * Repeated fields come as a whole-list getter, a count and an indexed getter.
     */
    public interface IMJourneyMicroPhoneInternalRspOrBuilder
            extends MessageLiteOrBuilder {

        boolean hasResultCode();

        IMBaseDefine.ResultCode getResultCode();

        boolean hasUserId();

        int getUserId();

        boolean hasJourneyId();

        int getJourneyId();

        boolean hasTalkexpiry();

        int getTalkexpiry();

        List<Integer> getWaitingIdListList();

        int getWaitingIdListCount();

        int getWaitingIdList(int index);

        boolean hasSpeakingId();

        int getSpeakingId();

        List<Integer> getCurUserIdListList();

        int getCurUserIdListCount();

        int getCurUserIdList(int index);

        boolean hasMicrophoneType();

        IMBaseDefine.MicroPhoneType getMicrophoneType();

        boolean hasAttachData();

        ByteString getAttachData();
    }

    /**
     * Immutable once built. The private setters are reached only through Builder, after its
     * copyOnWrite, or by the parser while it fills a fresh instance.
     */
    public static final class IMJourneyMicroPhoneInternalNotify extends
            GeneratedMessageLite<
                    IMJourneyMicroPhoneInternalNotify, IMJourneyMicroPhoneInternalNotify.Builder> implements
            IMJourneyMicroPhoneInternalNotifyOrBuilder {
        /**
         * Private so that instances come only from NEW_MUTABLE_INSTANCE in dynamicMethod and from
         * the static DEFAULT_INSTANCE initialiser.
         */
        private IMJourneyMicroPhoneInternalNotify() {
        }

        /**
         * Presence bits for the required scalars: 0x1 is journeyId, 0x2 is speakingId and 0x4 is
         * talkexpiry. A bit stays set even when the stored value is 0, which is how hasX tells an
         * explicit zero apart from an unset field.
         */
        private int bitField0_;
        /**
         * Three-state cache for the required-field check: -1 is not yet computed, 0 is known
         * missing and 1 is known complete. It is read and written only in the IS_INITIALIZED
         * branch of dynamicMethod.
         */
        private byte memoizedIsInitialized = -1;
        public static final int JOURNEY_ID_FIELD_NUMBER = 3;
        /**
         * Holds the unsigned 32-bit value in a signed int, so values above 2147483647 read back
         * negative. For example, wire value 4294967295 is returned by getJourneyId as -1.
         */
        private int journeyId_;

        /**
         * <code>required uint32 journeyId = 3;</code>
         */
        public boolean hasJourneyId() {
            // Tests only the presence bit, not the value, so after setJourneyId(0) this returns
            // true while getJourneyId returns 0.
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * <code>required uint32 journeyId = 3;</code>
         */
        public int getJourneyId() {
            // Returns 0 when the field was never set; call hasJourneyId to tell that apart from an
            // explicit 0.
            return journeyId_;
        }

        /**
         * <code>required uint32 journeyId = 3;</code>
         */
        private void setJourneyId(int value) {
            // The bit must be set as well as the value. writeTo, getSerializedSize and the
            // required check all go by the bit, so a value stored without it would be neither
            // written nor counted as present.
            bitField0_ |= 0x00000001;
            journeyId_ = value;
        }

        /**
         * <code>required uint32 journeyId = 3;</code>
         */
        private void clearJourneyId() {
            // Clears the bit and zeroes the value together, so the getter returns the default
            // again and the field is dropped from output.
            bitField0_ = (bitField0_ & ~0x00000001);
            journeyId_ = 0;
        }

        public static final int SPEAKING_ID_FIELD_NUMBER = 4;
        private int speakingId_;

        /**
         * <code>required uint32 speakingId = 4;</code>
         */
        public boolean hasSpeakingId() {
            // Same bit rule as hasJourneyId, using bit 0x2.
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        /**
         * <code>required uint32 speakingId = 4;</code>
         */
        public int getSpeakingId() {
            return speakingId_;
        }

        /**
         * <code>required uint32 speakingId = 4;</code>
         */
        private void setSpeakingId(int value) {
            // Marks speakingId present in bit 0x2 before storing the value.
            bitField0_ |= 0x00000002;
            speakingId_ = value;
        }

        /**
         * <code>required uint32 speakingId = 4;</code>
         */
        private void clearSpeakingId() {
            // Drops bit 0x2 and resets the value to 0, so the field is no longer written and the
            // required check will fail until it is set again.
            bitField0_ = (bitField0_ & ~0x00000002);
            speakingId_ = 0;
        }

        public static final int TALKEXPIRY_FIELD_NUMBER = 5;
        private int talkexpiry_;

        /**
         * <code>required uint32 talkexpiry = 5;</code>
         */
        public boolean hasTalkexpiry() {
            // Same bit rule as hasJourneyId, using bit 0x4.
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        /**
         * <code>required uint32 talkexpiry = 5;</code>
         */
        public int getTalkexpiry() {
            return talkexpiry_;
        }

        /**
         * <code>required uint32 talkexpiry = 5;</code>
         */
        private void setTalkexpiry(int value) {
            // Marks talkexpiry present in bit 0x4 before storing the value.
            bitField0_ |= 0x00000004;
            talkexpiry_ = value;
        }

        /**
         * <code>required uint32 talkexpiry = 5;</code>
         */
        private void clearTalkexpiry() {
            // Drops bit 0x4 and resets the value to 0.
            bitField0_ = (bitField0_ & ~0x00000004);
            talkexpiry_ = 0;
        }

        public static final int WAITING_ID_LIST_FIELD_NUMBER = 6;
        /**
         * Starts as the library's shared empty list. Writers must go through
         * ensureWaitingIdListIsMutable rather than modify it in place, because that list and any
         * list frozen by MAKE_IMMUTABLE cannot be changed.
         */
        private Internal.IntList waitingIdList_ = emptyIntList();

        /**
         * <code>repeated uint32 waitingIdList = 6;</code>
         */
        public List<Integer>
        getWaitingIdListList() {
            // Returns the backing list itself, not a copy. On a built message it has been frozen
            // by MAKE_IMMUTABLE, and Builder wraps it in an unmodifiable view before exposing it.
            return waitingIdList_;
        }

        /**
         * <code>repeated uint32 waitingIdList = 6;</code>
         */
        public int getWaitingIdListCount() {
            return waitingIdList_.size();
        }

        /**
         * <code>repeated uint32 waitingIdList = 6;</code>
         */
        public int getWaitingIdList(int index) {
            // Throws IndexOutOfBoundsException for an index outside 0 to count minus 1; there is
            // no default value for a missing element.
            return waitingIdList_.getInt(index);
        }

        /**
         * Copy-on-first-write for the list: if the current list is the shared empty one or a
         * frozen one, it is replaced by a modifiable copy with the same elements before any change
         * is made.
         */
        private void ensureWaitingIdListIsMutable() {
            if (!waitingIdList_.isModifiable()) {
                waitingIdList_ =
                        GeneratedMessageLite.mutableCopy(waitingIdList_);
            }
        }

        /**
         * <code>repeated uint32 waitingIdList = 6;</code>
         */
        private void setWaitingIdList(
                int index, int value) {
            ensureWaitingIdListIsMutable();
            // Replaces an existing element only. The index must already exist, so this cannot be
            // used to grow the list.
            waitingIdList_.setInt(index, value);
        }

        /**
         * <code>repeated uint32 waitingIdList = 6;</code>
         */
        private void addWaitingIdList(int value) {
            ensureWaitingIdListIsMutable();
            waitingIdList_.addInt(value);
        }

        /**
         * <code>repeated uint32 waitingIdList = 6;</code>
         */
        private void addAllWaitingIdList(
                Iterable<? extends Integer> values) {
            ensureWaitingIdListIsMutable();
            // Appends every element of values in iteration order; existing elements and duplicates
            // are kept as they are.
            AbstractMessageLite.addAll(
                    values, waitingIdList_);
        }

        /**
         * <code>repeated uint32 waitingIdList = 6;</code>
         */
        private void clearWaitingIdList() {
            // Swaps in the shared empty list rather than clearing in place, so a list that is
            // still frozen or shared is never modified; the next add copies again.
            waitingIdList_ = emptyIntList();
        }

        public static final int CUR_USER_ID_LIST_FIELD_NUMBER = 7;
        /**
         * Same sharing and copy-on-first-write rules as waitingIdList_, handled by
         * ensureCurUserIdListIsMutable.
         */
        private Internal.IntList curUserIdList_ = emptyIntList();

        /**
         * <code>repeated uint32 curUserIdList = 7;</code>
         */
        public List<Integer>
        getCurUserIdListList() {
            // Returns the backing list directly, under the same rules as getWaitingIdListList.
            return curUserIdList_;
        }

        /**
         * <code>repeated uint32 curUserIdList = 7;</code>
         */
        public int getCurUserIdListCount() {
            return curUserIdList_.size();
        }

        /**
         * <code>repeated uint32 curUserIdList = 7;</code>
         */
        public int getCurUserIdList(int index) {
            return curUserIdList_.getInt(index);
        }

        /**
         * Replaces a shared or frozen curUserIdList_ with a modifiable copy before any write,
         * mirroring ensureWaitingIdListIsMutable.
         */
        private void ensureCurUserIdListIsMutable() {
            if (!curUserIdList_.isModifiable()) {
                curUserIdList_ =
                        GeneratedMessageLite.mutableCopy(curUserIdList_);
            }
        }

        /**
         * <code>repeated uint32 curUserIdList = 7;</code>
         */
        private void setCurUserIdList(
                int index, int value) {
            ensureCurUserIdListIsMutable();
            // Overwrites an existing position; an index outside 0 to count minus 1 throws.
            curUserIdList_.setInt(index, value);
        }

        /**
         * <code>repeated uint32 curUserIdList = 7;</code>
         */
        private void addCurUserIdList(int value) {
            ensureCurUserIdListIsMutable();
            curUserIdList_.addInt(value);
        }

        /**
         * <code>repeated uint32 curUserIdList = 7;</code>
         */
        private void addAllCurUserIdList(
                Iterable<? extends Integer> values) {
            ensureCurUserIdListIsMutable();
            // Appends all values in order after making sure the list can be written; nothing is
            // deduplicated.
            AbstractMessageLite.addAll(
                    values, curUserIdList_);
        }

        /**
         * <code>repeated uint32 curUserIdList = 7;</code>
         */
        private void clearCurUserIdList() {
            // Resets to the shared empty list instead of mutating the current one, for the same
            // reason as clearWaitingIdList.
            curUserIdList_ = emptyIntList();
        }

        /**
         * Writes fields in ascending field-number order. A scalar is written only when its
         * presence bit is set. Repeated fields use the unpacked form, one tag per element, even
         * though the parser also accepts the packed form. Unknown fields kept from parsing are
         * written last, so they pass through unchanged.
         */
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                // writeUInt32 treats the int as unsigned, so a negative stored value such as -1 is
                // written as the 5-byte varint for 4294967295.
                output.writeUInt32(3, journeyId_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeUInt32(4, speakingId_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeUInt32(5, talkexpiry_);
            }
            for (int i = 0; i < waitingIdList_.size(); i++) {
                output.writeUInt32(6, waitingIdList_.getInt(i));
            }
            for (int i = 0; i < curUserIdList_.size(); i++) {
                output.writeUInt32(7, curUserIdList_.getInt(i));
            }
            // Re-emits fields with numbers this class does not handle, preserving them across a
            // parse-then-write round trip.
            unknownFields.writeTo(output);
        }

        /**
         * Must match writeTo byte for byte, because the library sizes its output buffer from this
         * value. Any change to writeTo has to be mirrored here.
         */
        public int getSerializedSize() {
            // A cached result of -1 means not yet computed. The cache is only correct because a
            // built message is not mutated afterwards; Builder mutators act on a copy made by
            // copyOnWrite.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeUInt32Size(3, journeyId_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeUInt32Size(4, speakingId_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeUInt32Size(5, talkexpiry_);
            }
            {
                int dataSize = 0;
                for (int i = 0; i < waitingIdList_.size(); i++) {
                    dataSize += CodedOutputStream
                            .computeUInt32SizeNoTag(waitingIdList_.getInt(i));
                }
                size += dataSize;
                // Adds one tag byte per element, because each element carries its own tag in the
                // unpacked form, and tags 48 and 56 each fit in one varint byte. For example,
                // waitingIdList [5, 300] gives 1 + 2 data bytes plus 2 tag bytes, 5 bytes in all.
                size += 1 * getWaitingIdListList().size();
            }
            {
                int dataSize = 0;
                for (int i = 0; i < curUserIdList_.size(); i++) {
                    dataSize += CodedOutputStream
                            .computeUInt32SizeNoTag(curUserIdList_.getInt(i));
                }
                size += dataSize;
                // Same per-element one-byte tag count for field 7, whose tag value 56 is also
                // below 128.
                size += 1 * getCurUserIdListList().size();
            }
            // Includes preserved unknown fields so the total matches what writeTo emits.
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public static IMJourneyMicroPhoneInternalNotify parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            // Every parse overload delegates to the library with DEFAULT_INSTANCE as the
            // prototype. The library creates a fresh instance, fills it through MERGE_FROM_STREAM
            // and then checks IS_INITIALIZED, so input lacking any of the three required fields
            // fails with InvalidProtocolBufferException.
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static IMJourneyMicroPhoneInternalNotify parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // The extension registry is passed on to the library unchanged; this message declares
            // no extensions of its own.
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static IMJourneyMicroPhoneInternalNotify parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static IMJourneyMicroPhoneInternalNotify parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static IMJourneyMicroPhoneInternalNotify parseFrom(InputStream input)
                throws IOException {
            // Reads the stream to its end as one message. Use parseDelimitedFrom when several
            // messages share a stream.
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static IMJourneyMicroPhoneInternalNotify parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static IMJourneyMicroPhoneInternalNotify parseDelimitedFrom(InputStream input)
                throws IOException {
            // Reads a varint length prefix and then exactly that many bytes as one message, so
            // successive calls can read back-to-back messages from one stream.
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static IMJourneyMicroPhoneInternalNotify parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }


        public static IMJourneyMicroPhoneInternalNotify parseFrom(
                CodedInputStream input)
                throws IOException {
            // Reads from the current position of an existing CodedInputStream until it reports tag
            // 0 or hits a limit.
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static IMJourneyMicroPhoneInternalNotify parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            // Starts a builder from the empty default instance, so every field begins unset and
            // both lists begin empty.
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(IMJourneyMicroPhoneInternalNotify prototype) {
            // Copies prototype's set fields into a fresh builder through the merge visitor.
            // Scalars set in the prototype are copied, its lists are appended and its presence
            // bits are OR-ed in.
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Holds a private working instance. Every mutator first calls copyOnWrite, which the
         * library uses to give the builder its own copy when the current instance may already have
         * been handed out by build, and then calls the matching private setter. Getters read the
         * working instance directly.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        IMJourneyMicroPhoneInternalNotify, Builder> implements
                IMJourneyMicroPhoneInternalNotifyOrBuilder {
            // Construct using com.valtetia.im.protobuf.IMInternal.IMJourneyMicroPhoneInternalNotify.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            /**
             * <code>required uint32 journeyId = 3;</code>
             */
            public boolean hasJourneyId() {
                // Reflects the working instance, so it sees every change made through this builder
                // so far.
                return instance.hasJourneyId();
            }

            /**
             * <code>required uint32 journeyId = 3;</code>
             */
            public int getJourneyId() {
                return instance.getJourneyId();
            }

            /**
             * <code>required uint32 journeyId = 3;</code>
             */
            public Builder setJourneyId(int value) {
                // copyOnWrite must come first; otherwise the call could change a message already
                // returned by build.
                copyOnWrite();
                instance.setJourneyId(value);
                return this;
            }

            /**
             * <code>required uint32 journeyId = 3;</code>
             */
            public Builder clearJourneyId() {
                // Clearing also goes through copyOnWrite, so an earlier built message keeps its
                // value and presence bit.
                copyOnWrite();
                instance.clearJourneyId();
                return this;
            }

            /**
             * <code>required uint32 speakingId = 4;</code>
             */
            public boolean hasSpeakingId() {
                return instance.hasSpeakingId();
            }

            /**
             * <code>required uint32 speakingId = 4;</code>
             */
            public int getSpeakingId() {
                return instance.getSpeakingId();
            }

            /**
             * <code>required uint32 speakingId = 4;</code>
             */
            public Builder setSpeakingId(int value) {
                // Marks bit 0x2 on the builder's own copy of the instance.
                copyOnWrite();
                instance.setSpeakingId(value);
                return this;
            }

            /**
             * <code>required uint32 speakingId = 4;</code>
             */
            public Builder clearSpeakingId() {
                // Removes speakingId from the builder's instance only; a message built earlier is
                // untouched.
                copyOnWrite();
                instance.clearSpeakingId();
                return this;
            }

            /**
             * <code>required uint32 talkexpiry = 5;</code>
             */
            public boolean hasTalkexpiry() {
                return instance.hasTalkexpiry();
            }

            /**
             * <code>required uint32 talkexpiry = 5;</code>
             */
            public int getTalkexpiry() {
                return instance.getTalkexpiry();
            }

            /**
             * <code>required uint32 talkexpiry = 5;</code>
             */
            public Builder setTalkexpiry(int value) {
                // Sets talkexpiry and its presence bit on the builder's own copy.
                copyOnWrite();
                instance.setTalkexpiry(value);
                return this;
            }

            /**
             * <code>required uint32 talkexpiry = 5;</code>
             */
            public Builder clearTalkexpiry() {
                // Removes talkexpiry; build will then fail the required check until it is set
                // again.
                copyOnWrite();
                instance.clearTalkexpiry();
                return this;
            }

            /**
             * <code>repeated uint32 waitingIdList = 6;</code>
             */
            public List<Integer>
            getWaitingIdListList() {
                // Wrapped as unmodifiable so callers cannot change the list without going through
                // copyOnWrite and the builder's add and set methods.
                return Collections.unmodifiableList(
                        instance.getWaitingIdListList());
            }

            /**
             * <code>repeated uint32 waitingIdList = 6;</code>
             */
            public int getWaitingIdListCount() {
                return instance.getWaitingIdListCount();
            }
            /**
             * <code>repeated uint32 waitingIdList = 6;</code>
             */
            public int getWaitingIdList(int index) {
                return instance.getWaitingIdList(index);
            }
            /**
             * <code>repeated uint32 waitingIdList = 6;</code>
             */
            public Builder setWaitingIdList(
                    int index, int value) {
                copyOnWrite();
                // Replaces an existing element; the index must be below getWaitingIdListCount.
                instance.setWaitingIdList(index, value);
                return this;
            }
            /**
             * <code>repeated uint32 waitingIdList = 6;</code>
             */
            public Builder addWaitingIdList(int value) {
                copyOnWrite();
                // Appends to the end. The message's ensureWaitingIdListIsMutable copies a frozen
                // or shared list first.
                instance.addWaitingIdList(value);
                return this;
            }
            /**
             * <code>repeated uint32 waitingIdList = 6;</code>
             */
            public Builder addAllWaitingIdList(
                    Iterable<? extends Integer> values) {
                copyOnWrite();
                // Appends all values in iteration order after the copy-on-write step.
                instance.addAllWaitingIdList(values);
                return this;
            }
            /**
             * <code>repeated uint32 waitingIdList = 6;</code>
             */
            public Builder clearWaitingIdList() {
                copyOnWrite();
                // Empties the list by swapping in the shared empty list, as clearWaitingIdList on
                // the message does.
                instance.clearWaitingIdList();
                return this;
            }

            /**
             * <code>repeated uint32 curUserIdList = 7;</code>
             */
            public List<Integer>
            getCurUserIdListList() {
                // Unmodifiable view for the same reason as getWaitingIdListList.
                return Collections.unmodifiableList(
                        instance.getCurUserIdListList());
            }

            /**
             * <code>repeated uint32 curUserIdList = 7;</code>
             */
            public int getCurUserIdListCount() {
                return instance.getCurUserIdListCount();
            }
            /**
             * <code>repeated uint32 curUserIdList = 7;</code>
             */
            public int getCurUserIdList(int index) {
                return instance.getCurUserIdList(index);
            }
            /**
             * <code>repeated uint32 curUserIdList = 7;</code>
             */
            public Builder setCurUserIdList(
                    int index, int value) {
                copyOnWrite();
                // Overwrites an existing position in curUserIdList; an out-of-range index throws.
                instance.setCurUserIdList(index, value);
                return this;
            }
            /**
             * <code>repeated uint32 curUserIdList = 7;</code>
             */
            public Builder addCurUserIdList(int value) {
                copyOnWrite();
                // Appends one id; earlier values and duplicates stay in place.
                instance.addCurUserIdList(value);
                return this;
            }
            /**
             * <code>repeated uint32 curUserIdList = 7;</code>
             */
            public Builder addAllCurUserIdList(
                    Iterable<? extends Integer> values) {
                copyOnWrite();
                // Appends every value in order on the builder's copy.
                instance.addAllCurUserIdList(values);
                return this;
            }
            /**
             * <code>repeated uint32 curUserIdList = 7;</code>
             */
            public Builder clearCurUserIdList() {
                copyOnWrite();
                // Resets the list to the shared empty one on the builder's copy.
                instance.clearCurUserIdList();
                return this;
            }
        }

        /**
         * Single entry point through which the lite runtime asks this type to create instances,
         * check required fields, freeze lists, merge, parse and supply its default instance and
         * parser. Any MethodToInvoke value not handled below ends in
         * UnsupportedOperationException.
         */
        @Override
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new IMJourneyMicroPhoneInternalNotify();
                }
                case IS_INITIALIZED: {
                    // IS_INITIALIZED signals true by returning DEFAULT_INSTANCE and false by
                    // returning null, and answers straight from the cache once it holds 0 or 1.
                    byte isInitialized = memoizedIsInitialized;
                    if (isInitialized == 1) return DEFAULT_INSTANCE;
                    if (isInitialized == 0) return null;

                    // arg0 says whether the answer may be cached. The cache is written only when
                    // that flag is true, because a builder's instance can still change.
                    boolean shouldMemoize = ((Boolean) arg0).booleanValue();
                    // All three required scalars must be present. A missing one stops the check at
                    // once. The repeated lists are never checked, so empty lists pass.
                    if (!hasJourneyId()) {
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
                    if (shouldMemoize) {
                        memoizedIsInitialized = 1;
                    }
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Freezes both lists so later writes must go through ensure...IsMutable, which
                    // copies them first. Scalar fields need no freezing.
                    waitingIdList_.makeImmutable();
                    curUserIdList_.makeImmutable();
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    // arg1 is the message being visited. With the merge visitor, visitInt takes
                    // the other message's value when the other has that field set, and
                    // visitIntList appends the other list.
                    Visitor visitor = (Visitor) arg0;
                    IMJourneyMicroPhoneInternalNotify other = (IMJourneyMicroPhoneInternalNotify) arg1;
                    journeyId_ = visitor.visitInt(hasJourneyId(), journeyId_,
                            other.hasJourneyId(), other.journeyId_);
                    speakingId_ = visitor.visitInt(hasSpeakingId(), speakingId_,
                            other.hasSpeakingId(), other.speakingId_);
                    talkexpiry_ = visitor.visitInt(hasTalkexpiry(), talkexpiry_,
                            other.hasTalkexpiry(), other.talkexpiry_);
                    waitingIdList_ = visitor.visitIntList(waitingIdList_, other.waitingIdList_);
                    curUserIdList_ = visitor.visitIntList(curUserIdList_, other.curUserIdList_);
                    // The presence bits are combined only for a merge. Other visitors, such as
                    // equality checks, must leave the bits of this message as they are.
                    if (visitor == MergeFromVisitor
                            .INSTANCE) {
                        bitField0_ |= other.bitField0_;
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            // Tags combine field number and wire type as number << 3 | type. For
                            // example, journeyId is 3 << 3 | 0 = 24, and waitingIdList packed is 6
                            // << 3 | 2 = 50. Tag 0 means end of input.
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                default: {
                                    // Unrecognised tags are stored as unknown fields for writeTo
                                    // to re-emit. A false result ends the loop, as when an
                                    // end-group tag is read.
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                                }
                                case 24: {
                                    // A field repeated in the input overwrites the earlier value;
                                    // the last occurrence wins.
                                    bitField0_ |= 0x00000001;
                                    journeyId_ = input.readUInt32();
                                    break;
                                }
                                case 32: {
                                    bitField0_ |= 0x00000002;
                                    speakingId_ = input.readUInt32();
                                    break;
                                }
                                case 40: {
                                    bitField0_ |= 0x00000004;
                                    talkexpiry_ = input.readUInt32();
                                    break;
                                }
                                case 48: {
                                    // Unpacked element: one tag per value, so the list is copied
                                    // from shared or frozen form once and then each read appends.
                                    if (!waitingIdList_.isModifiable()) {
                                        waitingIdList_ =
                                                GeneratedMessageLite.mutableCopy(waitingIdList_);
                                    }
                                    waitingIdList_.addInt(input.readUInt32());
                                    break;
                                }
                                case 50: {
                                    int length = input.readRawVarint32();
                                    // Packed form: a byte length followed by concatenated varints.
                                    // pushLimit keeps reads inside that length, and popLimit
                                    // restores the outer limit afterwards.
                                    int limit = input.pushLimit(length);
                                    // A zero-length packed block neither copies the list nor adds
                                    // anything, so an empty list stays shared.
                                    if (!waitingIdList_.isModifiable() &&
                                            input.getBytesUntilLimit() > 0) {
                                        waitingIdList_ =
                                                GeneratedMessageLite.mutableCopy(waitingIdList_);
                                    }
                                    while (input.getBytesUntilLimit() > 0) {
                                        waitingIdList_.addInt(input.readUInt32());
                                    }
                                    input.popLimit(limit);
                                    break;
                                }
                                case 56: {
                                    // Unpacked element of curUserIdList, handled like tag 48.
                                    if (!curUserIdList_.isModifiable()) {
                                        curUserIdList_ =
                                                GeneratedMessageLite.mutableCopy(curUserIdList_);
                                    }
                                    curUserIdList_.addInt(input.readUInt32());
                                    break;
                                }
                                case 58: {
                                    // Packed curUserIdList, handled like tag 50 with its own limit
                                    // push and pop.
                                    int length = input.readRawVarint32();
                                    int limit = input.pushLimit(length);
                                    if (!curUserIdList_.isModifiable() &&
                                            input.getBytesUntilLimit() > 0) {
                                        curUserIdList_ =
                                                GeneratedMessageLite.mutableCopy(curUserIdList_);
                                    }
                                    while (input.getBytesUntilLimit() > 0) {
                                        curUserIdList_.addInt(input.readUInt32());
                                    }
                                    input.popLimit(limit);
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Parse errors leave dynamicMethod as unchecked exceptions that carry this
                        // partly filled message, so a caller can inspect what was read before the
                        // failure.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Plain I/O failures are wrapped as InvalidProtocolBufferException with
                        // the same unfinished message attached.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // Also reached by fall-through when MERGE_FROM_STREAM finishes without an
                // exception, because that case has no return or break of its own.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked lazy creation. PARSER is volatile, so a thread that sees it
                    // non-null also sees it fully built, and the lock ensures only one parser is
                    // created.
                    if (PARSER == null) {
                        synchronized (IMJourneyMicroPhoneInternalNotify.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(
                                        DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }


        private static final IMJourneyMicroPhoneInternalNotify DEFAULT_INSTANCE;
        static {
            // The default instance has every field unset and both lists empty. Freezing it at
            // class load lets it be shared by builders, parsers and getDefaultInstance without
            // copies.
            DEFAULT_INSTANCE = new IMJourneyMicroPhoneInternalNotify();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static IMJourneyMicroPhoneInternalNotify getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<IMJourneyMicroPhoneInternalNotify> PARSER;

        public static Parser<IMJourneyMicroPhoneInternalNotify> parser() {
            // Goes through GET_PARSER, so the first call creates the shared PARSER.
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Read-only view shared by the notify message and its Builder, letting code read either one
     * without knowing which it holds.
     */
    public interface IMJourneyMicroPhoneInternalNotifyOrBuilder
            extends MessageLiteOrBuilder {

        /**
         * <code>required uint32 journeyId = 3;</code>
         */
        boolean hasJourneyId();

        /**
         * <code>required uint32 journeyId = 3;</code>
         */
        int getJourneyId();

        /**
         * <code>required uint32 speakingId = 4;</code>
         */
        boolean hasSpeakingId();

        /**
         * <code>required uint32 speakingId = 4;</code>
         */
        int getSpeakingId();

        /**
         * <code>required uint32 talkexpiry = 5;</code>
         */
        boolean hasTalkexpiry();

        /**
         * <code>required uint32 talkexpiry = 5;</code>
         */
        int getTalkexpiry();

        /**
         * <code>repeated uint32 waitingIdList = 6;</code>
         */
        List<Integer> getWaitingIdListList();

        /**
         * <code>repeated uint32 waitingIdList = 6;</code>
         */
        int getWaitingIdListCount();

        /**
         * <code>repeated uint32 waitingIdList = 6;</code>
         */
        int getWaitingIdList(int index);

        /**
         * <code>repeated uint32 curUserIdList = 7;</code>
         */
        List<Integer> getCurUserIdListList();

        /**
         * <code>repeated uint32 curUserIdList = 7;</code>
         */
        int getCurUserIdListCount();

        /**
         * <code>repeated uint32 curUserIdList = 7;</code>
         */
        int getCurUserIdList(int index);
    }

    /**
     * Response message type that declares field-number constants only: attach data is field 20 and
     * the current-user id list is field 78.
     */
    public static final class IMJourneyMicroPhoneInternalRsp extends
            GeneratedMessageLite<
                    IMJourneyMicroPhoneInternalRsp, IMJourneyMicroPhoneInternalRsp.Builder> implements
            IMJourneyMicroPhoneInternalRspOrBuilder {
        public static final int ATTACH_DATA_FIELD_NUMBER = 20;
        public static final int CUR_USER_ID_LIST_FIELD_NUMBER = 78;
    }

}
