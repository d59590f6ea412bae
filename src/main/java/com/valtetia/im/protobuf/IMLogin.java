/*
 * Generated protobuf-lite 3.0.1 classes of IM.Login.proto (package IM.Login): its enums and messages with
 * their builders, serialization and parsers. Edit the .proto and generate again.
 */
// Generated from the protocol buffer definition.  DO NOT EDIT!
// source: IM.Login.proto

package com.valtetia.im.protobuf;

public final class IMLogin {
  private IMLogin() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  public interface IMLoginReqOrBuilder extends
      // @@protoc_insertion_point(interface_extends:IM.Login.IMLoginReq)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional uint32 user_id = 1;</code>
     */
    boolean hasUserId();
    /**
     * <code>optional uint32 user_id = 1;</code>
     */
    int getUserId();

    /**
     * <code>optional string password = 2;</code>
     */
    boolean hasPassword();
    /**
     * <code>optional string password = 2;</code>
     */
    java.lang.String getPassword();
    /**
     * <code>optional string password = 2;</code>
     */
    com.google.protobuf.ByteString
        getPasswordBytes();

    /**
     * <code>optional string app_id = 3;</code>
     */
    boolean hasAppId();
    /**
     * <code>optional string app_id = 3;</code>
     */
    java.lang.String getAppId();
    /**
     * <code>optional string app_id = 3;</code>
     */
    com.google.protobuf.ByteString
        getAppIdBytes();

    /**
     * <code>optional .IM.BaseDefine.ClientType client_type = 4;</code>
     */
    boolean hasClientType();
    /**
     * <code>optional .IM.BaseDefine.ClientType client_type = 4;</code>
     */
    com.valtetia.im.protobuf.IMBaseDefine.ClientType getClientType();
  }
  /**
   * Protobuf type {@code IM.Login.IMLoginReq}
   */
  public  static final class IMLoginReq extends
      com.google.protobuf.GeneratedMessageLite<
          IMLoginReq, IMLoginReq.Builder> implements
      // @@protoc_insertion_point(message_implements:IM.Login.IMLoginReq)
      IMLoginReqOrBuilder {
    private IMLoginReq() {
      password_ = "";
      appId_ = "";
      clientType_ = 1;
    }
    private int bitField0_;
    public static final int USER_ID_FIELD_NUMBER = 1;
    private int userId_;
    /**
     * <code>optional uint32 user_id = 1;</code>
     */
    public boolean hasUserId() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>optional uint32 user_id = 1;</code>
     */
    public int getUserId() {
      return userId_;
    }
    /**
     * <code>optional uint32 user_id = 1;</code>
     */
    private void setUserId(int value) {
      bitField0_ |= 0x00000001;
      userId_ = value;
    }
    /**
     * <code>optional uint32 user_id = 1;</code>
     */
    private void clearUserId() {
      bitField0_ = (bitField0_ & ~0x00000001);
      userId_ = 0;
    }

    public static final int PASSWORD_FIELD_NUMBER = 2;
    private java.lang.String password_;
    /**
     * <code>optional string password = 2;</code>
     */
    public boolean hasPassword() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional string password = 2;</code>
     */
    public java.lang.String getPassword() {
      return password_;
    }
    /**
     * <code>optional string password = 2;</code>
     */
    public com.google.protobuf.ByteString
        getPasswordBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(password_);
    }
    /**
     * <code>optional string password = 2;</code>
     */
    private void setPassword(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
      password_ = value;
    }
    /**
     * <code>optional string password = 2;</code>
     */
    private void clearPassword() {
      bitField0_ = (bitField0_ & ~0x00000002);
      password_ = getDefaultInstance().getPassword();
    }
    /**
     * <code>optional string password = 2;</code>
     */
    private void setPasswordBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
      password_ = value.toStringUtf8();
    }

    public static final int APP_ID_FIELD_NUMBER = 3;
    private java.lang.String appId_;
    /**
     * <code>optional string app_id = 3;</code>
     */
    public boolean hasAppId() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>optional string app_id = 3;</code>
     */
    public java.lang.String getAppId() {
      return appId_;
    }
    /**
     * <code>optional string app_id = 3;</code>
     */
    public com.google.protobuf.ByteString
        getAppIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(appId_);
    }
    /**
     * <code>optional string app_id = 3;</code>
     */
    private void setAppId(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
      appId_ = value;
    }
    /**
     * <code>optional string app_id = 3;</code>
     */
    private void clearAppId() {
      bitField0_ = (bitField0_ & ~0x00000004);
      appId_ = getDefaultInstance().getAppId();
    }
    /**
     * <code>optional string app_id = 3;</code>
     */
    private void setAppIdBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
      appId_ = value.toStringUtf8();
    }

    public static final int CLIENT_TYPE_FIELD_NUMBER = 4;
    private int clientType_;
    /**
     * <code>optional .IM.BaseDefine.ClientType client_type = 4;</code>
     */
    public boolean hasClientType() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * <code>optional .IM.BaseDefine.ClientType client_type = 4;</code>
     */
    public com.valtetia.im.protobuf.IMBaseDefine.ClientType getClientType() {
      com.valtetia.im.protobuf.IMBaseDefine.ClientType result = com.valtetia.im.protobuf.IMBaseDefine.ClientType.forNumber(clientType_);
      return result == null ? com.valtetia.im.protobuf.IMBaseDefine.ClientType.CLIENT_TYPE_ANDROID : result;
    }
    /**
     * <code>optional .IM.BaseDefine.ClientType client_type = 4;</code>
     */
    private void setClientType(com.valtetia.im.protobuf.IMBaseDefine.ClientType value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000008;
      clientType_ = value.getNumber();
    }
    /**
     * <code>optional .IM.BaseDefine.ClientType client_type = 4;</code>
     */
    private void clearClientType() {
      bitField0_ = (bitField0_ & ~0x00000008);
      clientType_ = 1;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeUInt32(1, userId_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeString(2, getPassword());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeString(3, getAppId());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeEnum(4, clientType_);
      }
      unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeUInt32Size(1, userId_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(2, getPassword());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(3, getAppId());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(4, clientType_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static com.valtetia.im.protobuf.IMLogin.IMLoginReq parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.valtetia.im.protobuf.IMLogin.IMLoginReq parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.valtetia.im.protobuf.IMLogin.IMLoginReq parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.valtetia.im.protobuf.IMLogin.IMLoginReq parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.valtetia.im.protobuf.IMLogin.IMLoginReq parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.valtetia.im.protobuf.IMLogin.IMLoginReq parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.valtetia.im.protobuf.IMLogin.IMLoginReq parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.valtetia.im.protobuf.IMLogin.IMLoginReq parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.valtetia.im.protobuf.IMLogin.IMLoginReq parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.valtetia.im.protobuf.IMLogin.IMLoginReq parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.valtetia.im.protobuf.IMLogin.IMLoginReq prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code IM.Login.IMLoginReq}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.valtetia.im.protobuf.IMLogin.IMLoginReq, Builder> implements
        // @@protoc_insertion_point(builder_implements:IM.Login.IMLoginReq)
        com.valtetia.im.protobuf.IMLogin.IMLoginReqOrBuilder {
      // Construct using com.valtetia.im.protobuf.IMLogin.IMLoginReq.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      /**
       * <code>optional uint32 user_id = 1;</code>
       */
      public boolean hasUserId() {
        return instance.hasUserId();
      }
      /**
       * <code>optional uint32 user_id = 1;</code>
       */
      public int getUserId() {
        return instance.getUserId();
      }
      /**
       * <code>optional uint32 user_id = 1;</code>
       */
      public Builder setUserId(int value) {
        copyOnWrite();
        instance.setUserId(value);
        return this;
      }
      /**
       * <code>optional uint32 user_id = 1;</code>
       */
      public Builder clearUserId() {
        copyOnWrite();
        instance.clearUserId();
        return this;
      }

      /**
       * <code>optional string password = 2;</code>
       */
      public boolean hasPassword() {
        return instance.hasPassword();
      }
      /**
       * <code>optional string password = 2;</code>
       */
      public java.lang.String getPassword() {
        return instance.getPassword();
      }
      /**
       * <code>optional string password = 2;</code>
       */
      public com.google.protobuf.ByteString
          getPasswordBytes() {
        return instance.getPasswordBytes();
      }
      /**
       * <code>optional string password = 2;</code>
       */
      public Builder setPassword(
          java.lang.String value) {
        copyOnWrite();
        instance.setPassword(value);
        return this;
      }
      /**
       * <code>optional string password = 2;</code>
       */
      public Builder clearPassword() {
        copyOnWrite();
        instance.clearPassword();
        return this;
      }
      /**
       * <code>optional string password = 2;</code>
       */
      public Builder setPasswordBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setPasswordBytes(value);
        return this;
      }

      /**
       * <code>optional string app_id = 3;</code>
       */
      public boolean hasAppId() {
        return instance.hasAppId();
      }
      /**
       * <code>optional string app_id = 3;</code>
       */
      public java.lang.String getAppId() {
        return instance.getAppId();
      }
      /**
       * <code>optional string app_id = 3;</code>
       */
      public com.google.protobuf.ByteString
          getAppIdBytes() {
        return instance.getAppIdBytes();
      }
      /**
       * <code>optional string app_id = 3;</code>
       */
      public Builder setAppId(
          java.lang.String value) {
        copyOnWrite();
        instance.setAppId(value);
        return this;
      }
      /**
       * <code>optional string app_id = 3;</code>
       */
      public Builder clearAppId() {
        copyOnWrite();
        instance.clearAppId();
        return this;
      }
      /**
       * <code>optional string app_id = 3;</code>
       */
      public Builder setAppIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setAppIdBytes(value);
        return this;
      }

      /**
       * <code>optional .IM.BaseDefine.ClientType client_type = 4;</code>
       */
      public boolean hasClientType() {
        return instance.hasClientType();
      }
      /**
       * <code>optional .IM.BaseDefine.ClientType client_type = 4;</code>
       */
      public com.valtetia.im.protobuf.IMBaseDefine.ClientType getClientType() {
        return instance.getClientType();
      }
      /**
       * <code>optional .IM.BaseDefine.ClientType client_type = 4;</code>
       */
      public Builder setClientType(com.valtetia.im.protobuf.IMBaseDefine.ClientType value) {
        copyOnWrite();
        instance.setClientType(value);
        return this;
      }
      /**
       * <code>optional .IM.BaseDefine.ClientType client_type = 4;</code>
       */
      public Builder clearClientType() {
        copyOnWrite();
        instance.clearClientType();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:IM.Login.IMLoginReq)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.valtetia.im.protobuf.IMLogin.IMLoginReq();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          com.valtetia.im.protobuf.IMLogin.IMLoginReq other = (com.valtetia.im.protobuf.IMLogin.IMLoginReq) arg1;
          userId_ = visitor.visitInt(
              hasUserId(), userId_,
              other.hasUserId(), other.userId_);
          password_ = visitor.visitString(
              hasPassword(), password_,
              other.hasPassword(), other.password_);
          appId_ = visitor.visitString(
              hasAppId(), appId_,
              other.hasAppId(), other.appId_);
          clientType_ = visitor.visitInt(
              hasClientType(), clientType_,
              other.hasClientType(), other.clientType_);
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
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                default: {
                  if (!parseUnknownField(tag, input)) {
                    done = true;
                  }
                  break;
                }
                case 8: {
                  bitField0_ |= 0x00000001;
                  userId_ = input.readUInt32();
                  break;
                }
                case 18: {
                  String s = input.readString();
                  bitField0_ |= 0x00000002;
                  password_ = s;
                  break;
                }
                case 26: {
                  String s = input.readString();
                  bitField0_ |= 0x00000004;
                  appId_ = s;
                  break;
                }
                case 32: {
                  int rawValue = input.readEnum();
                  com.valtetia.im.protobuf.IMBaseDefine.ClientType value = com.valtetia.im.protobuf.IMBaseDefine.ClientType.forNumber(rawValue);
                  if (value == null) {
                    super.mergeVarintField(4, rawValue);
                  } else {
                    bitField0_ |= 0x00000008;
                    clientType_ = rawValue;
                  }
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          if (PARSER == null) {    synchronized (com.valtetia.im.protobuf.IMLogin.IMLoginReq.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }

    // @@protoc_insertion_point(class_scope:IM.Login.IMLoginReq)
    private static final com.valtetia.im.protobuf.IMLogin.IMLoginReq DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new IMLoginReq();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.valtetia.im.protobuf.IMLogin.IMLoginReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<IMLoginReq> PARSER;

    public static com.google.protobuf.Parser<IMLoginReq> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface IMLoginResOrBuilder extends
      // @@protoc_insertion_point(interface_extends:IM.Login.IMLoginRes)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional .IM.BaseDefine.ResultCode result_code = 1;</code>
     */
    boolean hasResultCode();
    /**
     * <code>optional .IM.BaseDefine.ResultCode result_code = 1;</code>
     */
    com.valtetia.im.protobuf.IMBaseDefine.ResultCode getResultCode();

    /**
     * <code>optional string result_string = 2;</code>
     */
    boolean hasResultString();
    /**
     * <code>optional string result_string = 2;</code>
     */
    java.lang.String getResultString();
    /**
     * <code>optional string result_string = 2;</code>
     */
    com.google.protobuf.ByteString
        getResultStringBytes();

    /**
     * <code>optional .IM.BaseDefine.IMUserBaseInfo user_info = 3;</code>
     */
    boolean hasUserInfo();
    /**
     * <code>optional .IM.BaseDefine.IMUserBaseInfo user_info = 3;</code>
     */
    com.valtetia.im.protobuf.IMBaseDefine.IMUserBaseInfo getUserInfo();
  }
  /**
   * Protobuf type {@code IM.Login.IMLoginRes}
   */
  public  static final class IMLoginRes extends
      com.google.protobuf.GeneratedMessageLite<
          IMLoginRes, IMLoginRes.Builder> implements
      // @@protoc_insertion_point(message_implements:IM.Login.IMLoginRes)
      IMLoginResOrBuilder {
    private IMLoginRes() {
      resultString_ = "";
    }
    private int bitField0_;
    public static final int RESULT_CODE_FIELD_NUMBER = 1;
    private int resultCode_;
    /**
     * <code>optional .IM.BaseDefine.ResultCode result_code = 1;</code>
     */
    public boolean hasResultCode() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>optional .IM.BaseDefine.ResultCode result_code = 1;</code>
     */
    public com.valtetia.im.protobuf.IMBaseDefine.ResultCode getResultCode() {
      com.valtetia.im.protobuf.IMBaseDefine.ResultCode result = com.valtetia.im.protobuf.IMBaseDefine.ResultCode.forNumber(resultCode_);
      return result == null ? com.valtetia.im.protobuf.IMBaseDefine.ResultCode.RESULTCODE_SUCCESS : result;
    }
    /**
     * <code>optional .IM.BaseDefine.ResultCode result_code = 1;</code>
     */
    private void setResultCode(com.valtetia.im.protobuf.IMBaseDefine.ResultCode value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000001;
      resultCode_ = value.getNumber();
    }
    /**
     * <code>optional .IM.BaseDefine.ResultCode result_code = 1;</code>
     */
    private void clearResultCode() {
      bitField0_ = (bitField0_ & ~0x00000001);
      resultCode_ = 0;
    }

    public static final int RESULT_STRING_FIELD_NUMBER = 2;
    private java.lang.String resultString_;
    /**
     * <code>optional string result_string = 2;</code>
     */
    public boolean hasResultString() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional string result_string = 2;</code>
     */
    public java.lang.String getResultString() {
      return resultString_;
    }
    /**
     * <code>optional string result_string = 2;</code>
     */
    public com.google.protobuf.ByteString
        getResultStringBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(resultString_);
    }
    /**
     * <code>optional string result_string = 2;</code>
     */
    private void setResultString(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
      resultString_ = value;
    }
    /**
     * <code>optional string result_string = 2;</code>
     */
    private void clearResultString() {
      bitField0_ = (bitField0_ & ~0x00000002);
      resultString_ = getDefaultInstance().getResultString();
    }
    /**
     * <code>optional string result_string = 2;</code>
     */
    private void setResultStringBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
      resultString_ = value.toStringUtf8();
    }

    public static final int USER_INFO_FIELD_NUMBER = 3;
    private com.valtetia.im.protobuf.IMBaseDefine.IMUserBaseInfo userInfo_;
    /**
     * <code>optional .IM.BaseDefine.IMUserBaseInfo user_info = 3;</code>
     */
    public boolean hasUserInfo() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>optional .IM.BaseDefine.IMUserBaseInfo user_info = 3;</code>
     */
    public com.valtetia.im.protobuf.IMBaseDefine.IMUserBaseInfo getUserInfo() {
      return userInfo_ == null ? com.valtetia.im.protobuf.IMBaseDefine.IMUserBaseInfo.getDefaultInstance() : userInfo_;
    }
    /**
     * <code>optional .IM.BaseDefine.IMUserBaseInfo user_info = 3;</code>
     */
    private void setUserInfo(com.valtetia.im.protobuf.IMBaseDefine.IMUserBaseInfo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      userInfo_ = value;
      bitField0_ |= 0x00000004;
      }
    /**
     * <code>optional .IM.BaseDefine.IMUserBaseInfo user_info = 3;</code>
     */
    private void setUserInfo(
        com.valtetia.im.protobuf.IMBaseDefine.IMUserBaseInfo.Builder builderForValue) {
      userInfo_ = builderForValue.build();
      bitField0_ |= 0x00000004;
    }
    /**
     * <code>optional .IM.BaseDefine.IMUserBaseInfo user_info = 3;</code>
     */
    private void mergeUserInfo(com.valtetia.im.protobuf.IMBaseDefine.IMUserBaseInfo value) {
      if (userInfo_ != null &&
          userInfo_ != com.valtetia.im.protobuf.IMBaseDefine.IMUserBaseInfo.getDefaultInstance()) {
        userInfo_ =
          com.valtetia.im.protobuf.IMBaseDefine.IMUserBaseInfo.newBuilder(userInfo_).mergeFrom(value).buildPartial();
      } else {
        userInfo_ = value;
      }
      bitField0_ |= 0x00000004;
    }
    /**
     * <code>optional .IM.BaseDefine.IMUserBaseInfo user_info = 3;</code>
     */
    private void clearUserInfo() {  userInfo_ = null;
      bitField0_ = (bitField0_ & ~0x00000004);
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeEnum(1, resultCode_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeString(2, getResultString());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeMessage(3, getUserInfo());
      }
      unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(1, resultCode_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(2, getResultString());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(3, getUserInfo());
      }
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static com.valtetia.im.protobuf.IMLogin.IMLoginRes parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.valtetia.im.protobuf.IMLogin.IMLoginRes parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.valtetia.im.protobuf.IMLogin.IMLoginRes parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.valtetia.im.protobuf.IMLogin.IMLoginRes parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.valtetia.im.protobuf.IMLogin.IMLoginRes parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.valtetia.im.protobuf.IMLogin.IMLoginRes parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.valtetia.im.protobuf.IMLogin.IMLoginRes parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.valtetia.im.protobuf.IMLogin.IMLoginRes parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.valtetia.im.protobuf.IMLogin.IMLoginRes parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.valtetia.im.protobuf.IMLogin.IMLoginRes parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.valtetia.im.protobuf.IMLogin.IMLoginRes prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code IM.Login.IMLoginRes}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.valtetia.im.protobuf.IMLogin.IMLoginRes, Builder> implements
        // @@protoc_insertion_point(builder_implements:IM.Login.IMLoginRes)
        com.valtetia.im.protobuf.IMLogin.IMLoginResOrBuilder {
      // Construct using com.valtetia.im.protobuf.IMLogin.IMLoginRes.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      /**
       * <code>optional .IM.BaseDefine.ResultCode result_code = 1;</code>
       */
      public boolean hasResultCode() {
        return instance.hasResultCode();
      }
      /**
       * <code>optional .IM.BaseDefine.ResultCode result_code = 1;</code>
       */
      public com.valtetia.im.protobuf.IMBaseDefine.ResultCode getResultCode() {
        return instance.getResultCode();
      }
      /**
       * <code>optional .IM.BaseDefine.ResultCode result_code = 1;</code>
       */
      public Builder setResultCode(com.valtetia.im.protobuf.IMBaseDefine.ResultCode value) {
        copyOnWrite();
        instance.setResultCode(value);
        return this;
      }
      /**
       * <code>optional .IM.BaseDefine.ResultCode result_code = 1;</code>
       */
      public Builder clearResultCode() {
        copyOnWrite();
        instance.clearResultCode();
        return this;
      }

      /**
       * <code>optional string result_string = 2;</code>
       */
      public boolean hasResultString() {
        return instance.hasResultString();
      }
      /**
       * <code>optional string result_string = 2;</code>
       */
      public java.lang.String getResultString() {
        return instance.getResultString();
      }
      /**
       * <code>optional string result_string = 2;</code>
       */
      public com.google.protobuf.ByteString
          getResultStringBytes() {
        return instance.getResultStringBytes();
      }
      /**
       * <code>optional string result_string = 2;</code>
       */
      public Builder setResultString(
          java.lang.String value) {
        copyOnWrite();
        instance.setResultString(value);
        return this;
      }
      /**
       * <code>optional string result_string = 2;</code>
       */
      public Builder clearResultString() {
        copyOnWrite();
        instance.clearResultString();
        return this;
      }
      /**
       * <code>optional string result_string = 2;</code>
       */
      public Builder setResultStringBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setResultStringBytes(value);
        return this;
      }

      /**
       * <code>optional .IM.BaseDefine.IMUserBaseInfo user_info = 3;</code>
       */
      public boolean hasUserInfo() {
        return instance.hasUserInfo();
      }
      /**
       * <code>optional .IM.BaseDefine.IMUserBaseInfo user_info = 3;</code>
       */
      public com.valtetia.im.protobuf.IMBaseDefine.IMUserBaseInfo getUserInfo() {
        return instance.getUserInfo();
      }
      /**
       * <code>optional .IM.BaseDefine.IMUserBaseInfo user_info = 3;</code>
       */
      public Builder setUserInfo(com.valtetia.im.protobuf.IMBaseDefine.IMUserBaseInfo value) {
        copyOnWrite();
        instance.setUserInfo(value);
        return this;
      }
      /**
       * <code>optional .IM.BaseDefine.IMUserBaseInfo user_info = 3;</code>
       */
      public Builder setUserInfo(
          com.valtetia.im.protobuf.IMBaseDefine.IMUserBaseInfo.Builder builderForValue) {
        copyOnWrite();
        instance.setUserInfo(builderForValue);
        return this;
      }
      /**
       * <code>optional .IM.BaseDefine.IMUserBaseInfo user_info = 3;</code>
       */
      public Builder mergeUserInfo(com.valtetia.im.protobuf.IMBaseDefine.IMUserBaseInfo value) {
        copyOnWrite();
        instance.mergeUserInfo(value);
        return this;
      }
      /**
       * <code>optional .IM.BaseDefine.IMUserBaseInfo user_info = 3;</code>
       */
      public Builder clearUserInfo() {  copyOnWrite();
        instance.clearUserInfo();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:IM.Login.IMLoginRes)
    }
    private byte memoizedIsInitialized = -1;
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.valtetia.im.protobuf.IMLogin.IMLoginRes();
        }
        case IS_INITIALIZED: {
          byte isInitialized = memoizedIsInitialized;
          if (isInitialized == 1) return DEFAULT_INSTANCE;
          if (isInitialized == 0) return null;

          boolean shouldMemoize = ((Boolean) arg0).booleanValue();
          if (hasUserInfo()) {
            if (!getUserInfo().isInitialized()) {
              if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
            return null;
            }
          }
          if (shouldMemoize) memoizedIsInitialized = 1;
          return DEFAULT_INSTANCE;

        }
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          com.valtetia.im.protobuf.IMLogin.IMLoginRes other = (com.valtetia.im.protobuf.IMLogin.IMLoginRes) arg1;
          resultCode_ = visitor.visitInt(
              hasResultCode(), resultCode_,
              other.hasResultCode(), other.resultCode_);
          resultString_ = visitor.visitString(
              hasResultString(), resultString_,
              other.hasResultString(), other.resultString_);
          userInfo_ = visitor.visitMessage(userInfo_, other.userInfo_);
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
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                default: {
                  if (!parseUnknownField(tag, input)) {
                    done = true;
                  }
                  break;
                }
                case 8: {
                  int rawValue = input.readEnum();
                  com.valtetia.im.protobuf.IMBaseDefine.ResultCode value = com.valtetia.im.protobuf.IMBaseDefine.ResultCode.forNumber(rawValue);
                  if (value == null) {
                    super.mergeVarintField(1, rawValue);
                  } else {
                    bitField0_ |= 0x00000001;
                    resultCode_ = rawValue;
                  }
                  break;
                }
                case 18: {
                  String s = input.readString();
                  bitField0_ |= 0x00000002;
                  resultString_ = s;
                  break;
                }
                case 26: {
                  com.valtetia.im.protobuf.IMBaseDefine.IMUserBaseInfo.Builder subBuilder = null;
                  if (((bitField0_ & 0x00000004) == 0x00000004)) {
                    subBuilder = userInfo_.toBuilder();
                  }
                  userInfo_ = input.readMessage(com.valtetia.im.protobuf.IMBaseDefine.IMUserBaseInfo.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(userInfo_);
                    userInfo_ = subBuilder.buildPartial();
                  }
                  bitField0_ |= 0x00000004;
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          if (PARSER == null) {    synchronized (com.valtetia.im.protobuf.IMLogin.IMLoginRes.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }

    // @@protoc_insertion_point(class_scope:IM.Login.IMLoginRes)
    private static final com.valtetia.im.protobuf.IMLogin.IMLoginRes DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new IMLoginRes();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.valtetia.im.protobuf.IMLogin.IMLoginRes getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<IMLoginRes> PARSER;

    public static com.google.protobuf.Parser<IMLoginRes> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }


  static {
  }

  // @@protoc_insertion_point(outer_class_scope)
}
