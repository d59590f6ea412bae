/*
 * Defines the lite protobuf response for a journey's total arrival info, together with its
 * builder. The response carries a result code, a user id, a journey id, distance and time strings,
 * a repeated list of current user ids, and opaque attach data. A read interface is shared by the
 * message and the builder. Every builder getter reads the builder's own message instance, and
 * every builder mutator first calls copyOnWrite and then forwards to that instance. Builders start
 * from DEFAULT_INSTANCE, so that static default must exist before any builder is constructed.
 */
package com.valtetia.im.protobuf;

import java.util.List;

/*
 * Journey upload total arrival info response message and its builder; the builder forwards
 * its accessors and mutators to the message instance.
 */
public final class IMInternal {

  /**
   * Read-only view shared by the message and its Builder, so code that only inspects fields can
   * accept either one. Each scalar and string field pairs a has-method, which tells whether the
   * field was set, with a getter. The repeated id list has no has-method and is read through its
   * list, count and index accessors instead.
   */
  public interface IMJourneyUploadTotalArrivalInfoInternalRspOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * @return Whether the resultCode field is set.
     */
    boolean hasResultCode();
    /**
     * @return The resultCode.
     */
    IMBaseDefine.ResultCode getResultCode();

    /**
     * @return Whether the userId field is set.
     */
    boolean hasUserId();
    /**
     * @return The userId.
     */
    int getUserId();

    /**
     * @return Whether the journeyId field is set.
     */
    boolean hasJourneyId();
    /**
     * @return The journeyId.
     */
    int getJourneyId();

    /**
     * @return Whether the distance field is set.
     */
    boolean hasDistance();
    /**
     * @return The distance.
     */
    String getDistance();
    /**
     * @return The bytes for distance.
     */
    com.google.protobuf.ByteString
        getDistanceBytes();

    /**
     * @return Whether the time field is set.
     */
    boolean hasTime();
    /**
     * @return The time.
     */
    String getTime();
    /**
     * @return The bytes for time.
     */
    com.google.protobuf.ByteString
        getTimeBytes();

    /**
     * @return A list containing the curUserIdList.
     */
    List<Integer> getCurUserIdListList();
    /**
     * @return The count of curUserIdList.
     */
    int getCurUserIdListCount();
    /**
     * @param index The index of the element to return.
     * @return The curUserIdList at the given index.
     */
    int getCurUserIdList(int index);

    /**
     * <pre>
     * attach data
     * </pre>
     *
     * @return Whether the attachData field is set.
     */
    boolean hasAttachData();
    /**
     * <pre>
     * attach data
     * </pre>
     *
     * @return The attachData.
     */
    com.google.protobuf.ByteString getAttachData();
  }
  /**
   * <code>IMJourneyUploadTotalArrivalInfoInternalRsp</code>
   */
  public static final class IMJourneyUploadTotalArrivalInfoInternalRsp extends
      com.google.protobuf.GeneratedMessageLite<
          IMJourneyUploadTotalArrivalInfoInternalRsp, IMJourneyUploadTotalArrivalInfoInternalRsp.Builder> implements
      IMJourneyUploadTotalArrivalInfoInternalRspOrBuilder {

    /**
     * <code>IMJourneyUploadTotalArrivalInfoInternalRsp</code>
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          IMJourneyUploadTotalArrivalInfoInternalRsp, Builder> implements
        IMJourneyUploadTotalArrivalInfoInternalRspOrBuilder {
      /**
       * Private, so only code inside the message class can create a builder. The library
       * constructor takes the default instance as its prototype and works on a mutable instance
       * derived from it, so later set calls leave the shared default unchanged.
       */
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * @return Whether the resultCode field is set.
       */
      @Override
      public boolean hasResultCode() {
        // Reads the builder's current instance, so the answer reflects every set and clear call
        // made on this builder so far.
        return instance.hasResultCode();
      }
      /**
       * @return The resultCode.
       */
      @Override
      public IMBaseDefine.ResultCode getResultCode() {
        // Getters make no copy, because reading cannot disturb a message that build() has already
        // handed out.
        return instance.getResultCode();
      }
      /**
       * @param value The resultCode to set.
       * @return This builder for chaining.
       */
      public Builder setResultCode(IMBaseDefine.ResultCode value) {
        // copyOnWrite must come before the mutation. If build() has already returned this
        // instance, the library copies it first, so the built message keeps its old value and only
        // the builder's copy changes.
        copyOnWrite();
        instance.setResultCode(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearResultCode() {
        // Clearing mutates the instance too, so it takes the same copyOnWrite guard as the setter.
        copyOnWrite();
        instance.clearResultCode();
        return this;
      }

      /**
       * @return Whether the userId field is set.
       */
      @Override
      public boolean hasUserId() {
        return instance.hasUserId();
      }
      /**
       * @return The userId.
       */
      @Override
      public int getUserId() {
        return instance.getUserId();
      }
      /**
       * @param value The userId to set.
       * @return This builder for chaining.
       */
      public Builder setUserId(int value) {
        // Each setter returns this, so calls can be chained; for example,
        // setUserId(7).setJourneyId(3) sends both values to the same builder.
        copyOnWrite();
        instance.setUserId(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearUserId() {
        copyOnWrite();
        instance.clearUserId();
        return this;
      }

      /**
       * @return Whether the journeyId field is set.
       */
      @Override
      public boolean hasJourneyId() {
        return instance.hasJourneyId();
      }
      /**
       * @return The journeyId.
       */
      @Override
      public int getJourneyId() {
        return instance.getJourneyId();
      }
      /**
       * @param value The journeyId to set.
       * @return This builder for chaining.
       */
      public Builder setJourneyId(int value) {
        copyOnWrite();
        instance.setJourneyId(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearJourneyId() {
        copyOnWrite();
        instance.clearJourneyId();
        return this;
      }

      /**
       * @return Whether the distance field is set.
       */
      @Override
      public boolean hasDistance() {
        return instance.hasDistance();
      }
      /**
       * @return The distance.
       */
      @Override
      public String getDistance() {
        return instance.getDistance();
      }
      /**
       * @return The bytes for distance.
       */
      @Override
      public com.google.protobuf.ByteString
          getDistanceBytes() {
        return instance.getDistanceBytes();
      }
      /**
       * @param value The distance to set.
       * @return This builder for chaining.
       */
      public Builder setDistance(
          String value) {
        // This String setter and setDistanceBytes below are two routes into the same distance
        // field, and getDistance and getDistanceBytes read it back in either form.
        copyOnWrite();
        instance.setDistance(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearDistance() {
        copyOnWrite();
        instance.clearDistance();
        return this;
      }
      /**
       * @param value The bytes for distance to set.
       * @return This builder for chaining.
       */
      public Builder setDistanceBytes(
          com.google.protobuf.ByteString value) {
        // Takes raw bytes instead of a String; like every mutator here, it runs copyOnWrite before
        // forwarding.
        copyOnWrite();
        instance.setDistanceBytes(value);
        return this;
      }

      /**
       * @return Whether the time field is set.
       */
      @Override
      public boolean hasTime() {
        return instance.hasTime();
      }
      /**
       * @return The time.
       */
      @Override
      public String getTime() {
        return instance.getTime();
      }
      /**
       * @return The bytes for time.
       */
      @Override
      public com.google.protobuf.ByteString
          getTimeBytes() {
        return instance.getTimeBytes();
      }
      /**
       * @param value The time to set.
       * @return This builder for chaining.
       */
      public Builder setTime(
          String value) {
        // The time field follows the same pattern as distance: a String setter plus a bytes
        // setter, each guarded by copyOnWrite.
        copyOnWrite();
        instance.setTime(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearTime() {
        copyOnWrite();
        instance.clearTime();
        return this;
      }
      /**
       * @param value The bytes for time to set.
       * @return This builder for chaining.
       */
      public Builder setTimeBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setTimeBytes(value);
        return this;
      }

      /**
       * @return A list containing the curUserIdList.
       */
      @Override
      public java.util.List<Integer>
          getCurUserIdListList() {
        // Wraps the instance's list in a read-only view so callers cannot change it behind the
        // builder's back. Changes must go through setCurUserIdList, addCurUserIdList or
        // addAllCurUserIdList, each of which runs copyOnWrite before touching the list.
        return java.util.Collections.unmodifiableList(
            instance.getCurUserIdListList());
      }
      /**
       * @return The count of curUserIdList.
       */
      @Override
      public int getCurUserIdListCount() {
        return instance.getCurUserIdListCount();
      }
      /**
       * @param index The index of the element to return.
       * @return The curUserIdList at the given index.
       */
      @Override
      public int getCurUserIdList(int index) {
        return instance.getCurUserIdList(index);
      }
      /**
       * @param index The index to set the value at.
       * @param value The curUserIdList to set.
       * @return This builder for chaining.
       */
      public Builder setCurUserIdList(
          int index, int value) {
        // The index is passed unchanged to the instance, which decides how an out-of-range index
        // is handled; with a list of [4, 9], setCurUserIdList(1, 5) targets the second element.
        copyOnWrite();
        instance.setCurUserIdList(index, value);
        return this;
      }
      /**
       * @param value The curUserIdList to add.
       * @return This builder for chaining.
       */
      public Builder addCurUserIdList(int value) {
        // Appends one id with no duplicate check here, so calling addCurUserIdList(4) twice
        // forwards both calls.
        copyOnWrite();
        instance.addCurUserIdList(value);
        return this;
      }
      /**
       * @param values The curUserIdList to add.
       * @return This builder for chaining.
       */
      public Builder addAllCurUserIdList(
          Iterable<? extends java.lang.Integer> values) {
        // One copyOnWrite covers the whole Iterable, which is forwarded as given; nothing in this
        // method checks its elements.
        copyOnWrite();
        instance.addAllCurUserIdList(values);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearCurUserIdList() {
        // Empties the repeated id list, using the same copy-on-write guard as the other mutators.
        copyOnWrite();
        instance.clearCurUserIdList();
        return this;
      }

      /**
       * <pre>
       * attach data
       * </pre>
       *
       * @return Whether the attachData field is set.
       */
      @Override
      public boolean hasAttachData() {
        // Attach data is exposed only as raw bytes, with no String form, unlike distance and time.
        return instance.hasAttachData();
      }
      /**
       * <pre>
       * attach data
       * </pre>
       *
       * @return The attachData.
       */
      @Override
      public com.google.protobuf.ByteString getAttachData() {
        return instance.getAttachData();
      }
      /**
       * <pre>
       * attach data
       * </pre>
       *
       * @param value The attachData to set.
       * @return This builder for chaining.
       */
      public Builder setAttachData(com.google.protobuf.ByteString value) {
        // The value is not checked here; it is forwarded to the instance setter after the
        // copy-on-write guard.
        copyOnWrite();
        instance.setAttachData(value);
        return this;
      }
      /**
       * <pre>
       * attach data
       * </pre>
       *
       * @return This builder for chaining.
       */
      public Builder clearAttachData() {
        // Clearing the payload also goes through copyOnWrite, so a message that build() has
        // already returned keeps its attach data.
        copyOnWrite();
        instance.clearAttachData();
        return this;
      }

    }
    /**
     * A single shared default, created once during class initialisation and passed to every
     * Builder constructor as its prototype. Builders created after initialisation therefore always
     * receive a non-null prototype.
     */
    private static final IMJourneyUploadTotalArrivalInfoInternalRsp DEFAULT_INSTANCE = new IMJourneyUploadTotalArrivalInfoInternalRsp();

  }

}
