/*
 * Generated protobuf-lite 3.0.1 classes of IM.BaseDefine.proto (package IM.BaseDefine): its enums and messages with
 * their builders, serialization and parsers. Edit the .proto and generate again.
 */
// Generated from the protocol buffer definition.  DO NOT EDIT!
// source: IM.BaseDefine.proto

package com.valtetia.im.protobuf;

public final class IMBaseDefine {
  private IMBaseDefine() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  /**
   * Protobuf enum {@code IM.BaseDefine.ResultCode}
   */
  public enum ResultCode
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>RESULTCODE_SUCCESS = 0;</code>
     */
    RESULTCODE_SUCCESS(0),
    /**
     * <code>RESULTCODE_FAILED = 1;</code>
     */
    RESULTCODE_FAILED(1),
    /**
     * <code>RESULTCODE_INFO_NOCANUPDATE = 2;</code>
     */
    RESULTCODE_INFO_NOCANUPDATE(2),
    /**
     * <code>RESULTCODE_JOURNEY_IS_NOT_EXIST = 3;</code>
     */
    RESULTCODE_JOURNEY_IS_NOT_EXIST(3),
    /**
     * <code>RESULTCODE_JOURNEY_PICK_NONEED = 4;</code>
     */
    RESULTCODE_JOURNEY_PICK_NONEED(4),
    /**
     * <code>RESULTCODE_ALREADYSPEAKING = 5;</code>
     */
    RESULTCODE_ALREADYSPEAKING(5),
    ;

    /**
     * <code>RESULTCODE_SUCCESS = 0;</code>
     */
    public static final int RESULTCODE_SUCCESS_VALUE = 0;
    /**
     * <code>RESULTCODE_FAILED = 1;</code>
     */
    public static final int RESULTCODE_FAILED_VALUE = 1;
    /**
     * <code>RESULTCODE_INFO_NOCANUPDATE = 2;</code>
     */
    public static final int RESULTCODE_INFO_NOCANUPDATE_VALUE = 2;
    /**
     * <code>RESULTCODE_JOURNEY_IS_NOT_EXIST = 3;</code>
     */
    public static final int RESULTCODE_JOURNEY_IS_NOT_EXIST_VALUE = 3;
    /**
     * <code>RESULTCODE_JOURNEY_PICK_NONEED = 4;</code>
     */
    public static final int RESULTCODE_JOURNEY_PICK_NONEED_VALUE = 4;
    /**
     * <code>RESULTCODE_ALREADYSPEAKING = 5;</code>
     */
    public static final int RESULTCODE_ALREADYSPEAKING_VALUE = 5;


    public final int getNumber() {
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static ResultCode valueOf(int value) {
      return forNumber(value);
    }

    public static ResultCode forNumber(int value) {
      switch (value) {
        case 0: return RESULTCODE_SUCCESS;
        case 1: return RESULTCODE_FAILED;
        case 2: return RESULTCODE_INFO_NOCANUPDATE;
        case 3: return RESULTCODE_JOURNEY_IS_NOT_EXIST;
        case 4: return RESULTCODE_JOURNEY_PICK_NONEED;
        case 5: return RESULTCODE_ALREADYSPEAKING;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<ResultCode>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        ResultCode> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<ResultCode>() {
            public ResultCode findValueByNumber(int number) {
              return ResultCode.forNumber(number);
            }
          };

    private final int value;

    private ResultCode(int value) {
      this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:IM.BaseDefine.ResultCode)
  }

  /**
   * Protobuf enum {@code IM.BaseDefine.ClientType}
   */
  public enum ClientType
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>CLIENT_TYPE_ANDROID = 1;</code>
     */
    CLIENT_TYPE_ANDROID(1),
    ;

    /**
     * <code>CLIENT_TYPE_ANDROID = 1;</code>
     */
    public static final int CLIENT_TYPE_ANDROID_VALUE = 1;


    public final int getNumber() {
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static ClientType valueOf(int value) {
      return forNumber(value);
    }

    public static ClientType forNumber(int value) {
      switch (value) {
        case 1: return CLIENT_TYPE_ANDROID;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<ClientType>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        ClientType> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<ClientType>() {
            public ClientType findValueByNumber(int number) {
              return ClientType.forNumber(number);
            }
          };

    private final int value;

    private ClientType(int value) {
      this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:IM.BaseDefine.ClientType)
  }

  /**
   * Protobuf enum {@code IM.BaseDefine.SwitchType}
   */
  public enum SwitchType
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>SWITCH_TYPE_SHOW = 1;</code>
     */
    SWITCH_TYPE_SHOW(1),
    ;

    /**
     * <code>SWITCH_TYPE_SHOW = 1;</code>
     */
    public static final int SWITCH_TYPE_SHOW_VALUE = 1;


    public final int getNumber() {
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static SwitchType valueOf(int value) {
      return forNumber(value);
    }

    public static SwitchType forNumber(int value) {
      switch (value) {
        case 1: return SWITCH_TYPE_SHOW;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<SwitchType>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        SwitchType> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<SwitchType>() {
            public SwitchType findValueByNumber(int number) {
              return SwitchType.forNumber(number);
            }
          };

    private final int value;

    private SwitchType(int value) {
      this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:IM.BaseDefine.SwitchType)
  }

  /**
   * Protobuf enum {@code IM.BaseDefine.GroupModifyType}
   */
  public enum GroupModifyType
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>GROUP_MODIFY_TYPE_ADD = 1;</code>
     */
    GROUP_MODIFY_TYPE_ADD(1),
    /**
     * <code>GROUP_MODIFY_TYPE_DEL = 2;</code>
     */
    GROUP_MODIFY_TYPE_DEL(2),
    ;

    /**
     * <code>GROUP_MODIFY_TYPE_ADD = 1;</code>
     */
    public static final int GROUP_MODIFY_TYPE_ADD_VALUE = 1;
    /**
     * <code>GROUP_MODIFY_TYPE_DEL = 2;</code>
     */
    public static final int GROUP_MODIFY_TYPE_DEL_VALUE = 2;


    public final int getNumber() {
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static GroupModifyType valueOf(int value) {
      return forNumber(value);
    }

    public static GroupModifyType forNumber(int value) {
      switch (value) {
        case 1: return GROUP_MODIFY_TYPE_ADD;
        case 2: return GROUP_MODIFY_TYPE_DEL;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<GroupModifyType>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        GroupModifyType> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<GroupModifyType>() {
            public GroupModifyType findValueByNumber(int number) {
              return GroupModifyType.forNumber(number);
            }
          };

    private final int value;

    private GroupModifyType(int value) {
      this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:IM.BaseDefine.GroupModifyType)
  }

  /**
   * Protobuf enum {@code IM.BaseDefine.JOURNEYMODE}
   */
  public enum JOURNEYMODE
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>JOURNEY_TO = 1;</code>
     */
    JOURNEY_TO(1),
    ;

    /**
     * <code>JOURNEY_TO = 1;</code>
     */
    public static final int JOURNEY_TO_VALUE = 1;


    public final int getNumber() {
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static JOURNEYMODE valueOf(int value) {
      return forNumber(value);
    }

    public static JOURNEYMODE forNumber(int value) {
      switch (value) {
        case 1: return JOURNEY_TO;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<JOURNEYMODE>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        JOURNEYMODE> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<JOURNEYMODE>() {
            public JOURNEYMODE findValueByNumber(int number) {
              return JOURNEYMODE.forNumber(number);
            }
          };

    private final int value;

    private JOURNEYMODE(int value) {
      this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:IM.BaseDefine.JOURNEYMODE)
  }

  /**
   * Protobuf enum {@code IM.BaseDefine.JOURNEYSTATE}
   */
  public enum JOURNEYSTATE
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>JOURNEY_STATE_PREPARE = 0;</code>
     */
    JOURNEY_STATE_PREPARE(0),
    /**
     * <code>JOURNEY_STATE_START = 1;</code>
     */
    JOURNEY_STATE_START(1),
    /**
     * <code>JOURNEY_STATE_COMPLETED = 2;</code>
     */
    JOURNEY_STATE_COMPLETED(2),
    ;

    /**
     * <code>JOURNEY_STATE_PREPARE = 0;</code>
     */
    public static final int JOURNEY_STATE_PREPARE_VALUE = 0;
    /**
     * <code>JOURNEY_STATE_START = 1;</code>
     */
    public static final int JOURNEY_STATE_START_VALUE = 1;
    /**
     * <code>JOURNEY_STATE_COMPLETED = 2;</code>
     */
    public static final int JOURNEY_STATE_COMPLETED_VALUE = 2;


    public final int getNumber() {
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static JOURNEYSTATE valueOf(int value) {
      return forNumber(value);
    }

    public static JOURNEYSTATE forNumber(int value) {
      switch (value) {
        case 0: return JOURNEY_STATE_PREPARE;
        case 1: return JOURNEY_STATE_START;
        case 2: return JOURNEY_STATE_COMPLETED;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<JOURNEYSTATE>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        JOURNEYSTATE> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<JOURNEYSTATE>() {
            public JOURNEYSTATE findValueByNumber(int number) {
              return JOURNEYSTATE.forNumber(number);
            }
          };

    private final int value;

    private JOURNEYSTATE(int value) {
      this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:IM.BaseDefine.JOURNEYSTATE)
  }

  /**
   * Protobuf enum {@code IM.BaseDefine.JOURNEYDRIVERTYPE}
   */
  public enum JOURNEYDRIVERTYPE
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>JOURNEY_PASSENGER_TYPE = 0;</code>
     */
    JOURNEY_PASSENGER_TYPE(0),
    /**
     * <code>JOURNEY_DRIVER_TYPE = 1;</code>
     */
    JOURNEY_DRIVER_TYPE(1),
    ;

    /**
     * <code>JOURNEY_PASSENGER_TYPE = 0;</code>
     */
    public static final int JOURNEY_PASSENGER_TYPE_VALUE = 0;
    /**
     * <code>JOURNEY_DRIVER_TYPE = 1;</code>
     */
    public static final int JOURNEY_DRIVER_TYPE_VALUE = 1;


    public final int getNumber() {
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static JOURNEYDRIVERTYPE valueOf(int value) {
      return forNumber(value);
    }

    public static JOURNEYDRIVERTYPE forNumber(int value) {
      switch (value) {
        case 0: return JOURNEY_PASSENGER_TYPE;
        case 1: return JOURNEY_DRIVER_TYPE;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<JOURNEYDRIVERTYPE>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        JOURNEYDRIVERTYPE> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<JOURNEYDRIVERTYPE>() {
            public JOURNEYDRIVERTYPE findValueByNumber(int number) {
              return JOURNEYDRIVERTYPE.forNumber(number);
            }
          };

    private final int value;

    private JOURNEYDRIVERTYPE(int value) {
      this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:IM.BaseDefine.JOURNEYDRIVERTYPE)
  }

  /**
   * Protobuf enum {@code IM.BaseDefine.JOURNEYREADYSTATE}
   */
  public enum JOURNEYREADYSTATE
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>JOURNEY_MEMBER_NOREADY = 0;</code>
     */
    JOURNEY_MEMBER_NOREADY(0),
    /**
     * <code>JOURNEY_MEMBER_ALREADY = 1;</code>
     */
    JOURNEY_MEMBER_ALREADY(1),
    /**
     * <code>JOURNEY_MEMBER_UNKNOW_READY = 2;</code>
     */
    JOURNEY_MEMBER_UNKNOW_READY(2),
    ;

    /**
     * <code>JOURNEY_MEMBER_NOREADY = 0;</code>
     */
    public static final int JOURNEY_MEMBER_NOREADY_VALUE = 0;
    /**
     * <code>JOURNEY_MEMBER_ALREADY = 1;</code>
     */
    public static final int JOURNEY_MEMBER_ALREADY_VALUE = 1;
    /**
     * <code>JOURNEY_MEMBER_UNKNOW_READY = 2;</code>
     */
    public static final int JOURNEY_MEMBER_UNKNOW_READY_VALUE = 2;


    public final int getNumber() {
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static JOURNEYREADYSTATE valueOf(int value) {
      return forNumber(value);
    }

    public static JOURNEYREADYSTATE forNumber(int value) {
      switch (value) {
        case 0: return JOURNEY_MEMBER_NOREADY;
        case 1: return JOURNEY_MEMBER_ALREADY;
        case 2: return JOURNEY_MEMBER_UNKNOW_READY;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<JOURNEYREADYSTATE>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        JOURNEYREADYSTATE> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<JOURNEYREADYSTATE>() {
            public JOURNEYREADYSTATE findValueByNumber(int number) {
              return JOURNEYREADYSTATE.forNumber(number);
            }
          };

    private final int value;

    private JOURNEYREADYSTATE(int value) {
      this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:IM.BaseDefine.JOURNEYREADYSTATE)
  }

  /**
   * Protobuf enum {@code IM.BaseDefine.JOURNEYNAVISTATE}
   */
  public enum JOURNEYNAVISTATE
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>JOURNEY_NAVI_NOSTART = 0;</code>
     */
    JOURNEY_NAVI_NOSTART(0),
    /**
     * <code>JOURNEY_NAVI_START = 1;</code>
     */
    JOURNEY_NAVI_START(1),
    /**
     * <code>JOURNEY_NAVI_END = 2;</code>
     */
    JOURNEY_NAVI_END(2),
    ;

    /**
     * <code>JOURNEY_NAVI_NOSTART = 0;</code>
     */
    public static final int JOURNEY_NAVI_NOSTART_VALUE = 0;
    /**
     * <code>JOURNEY_NAVI_START = 1;</code>
     */
    public static final int JOURNEY_NAVI_START_VALUE = 1;
    /**
     * <code>JOURNEY_NAVI_END = 2;</code>
     */
    public static final int JOURNEY_NAVI_END_VALUE = 2;


    public final int getNumber() {
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static JOURNEYNAVISTATE valueOf(int value) {
      return forNumber(value);
    }

    public static JOURNEYNAVISTATE forNumber(int value) {
      switch (value) {
        case 0: return JOURNEY_NAVI_NOSTART;
        case 1: return JOURNEY_NAVI_START;
        case 2: return JOURNEY_NAVI_END;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<JOURNEYNAVISTATE>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        JOURNEYNAVISTATE> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<JOURNEYNAVISTATE>() {
            public JOURNEYNAVISTATE findValueByNumber(int number) {
              return JOURNEYNAVISTATE.forNumber(number);
            }
          };

    private final int value;

    private JOURNEYNAVISTATE(int value) {
      this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:IM.BaseDefine.JOURNEYNAVISTATE)
  }

  /**
   * Protobuf enum {@code IM.BaseDefine.JOURNEYUPCARSTATE}
   */
  public enum JOURNEYUPCARSTATE
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>JOURNEY_NOT_UPCAR = 0;</code>
     */
    JOURNEY_NOT_UPCAR(0),
    /**
     * <code>JOURNEY_UPCAR = 1;</code>
     */
    JOURNEY_UPCAR(1),
    ;

    /**
     * <code>JOURNEY_NOT_UPCAR = 0;</code>
     */
    public static final int JOURNEY_NOT_UPCAR_VALUE = 0;
    /**
     * <code>JOURNEY_UPCAR = 1;</code>
     */
    public static final int JOURNEY_UPCAR_VALUE = 1;


    public final int getNumber() {
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static JOURNEYUPCARSTATE valueOf(int value) {
      return forNumber(value);
    }

    public static JOURNEYUPCARSTATE forNumber(int value) {
      switch (value) {
        case 0: return JOURNEY_NOT_UPCAR;
        case 1: return JOURNEY_UPCAR;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<JOURNEYUPCARSTATE>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        JOURNEYUPCARSTATE> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<JOURNEYUPCARSTATE>() {
            public JOURNEYUPCARSTATE findValueByNumber(int number) {
              return JOURNEYUPCARSTATE.forNumber(number);
            }
          };

    private final int value;

    private JOURNEYUPCARSTATE(int value) {
      this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:IM.BaseDefine.JOURNEYUPCARSTATE)
  }

  /**
   * Protobuf enum {@code IM.BaseDefine.JourneyJoinType}
   */
  public enum JourneyJoinType
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>JOURNEY_JOIN_TYPE_ARGEE = 1;</code>
     */
    JOURNEY_JOIN_TYPE_ARGEE(1),
    /**
     * <code>JOURNEY_JOIN_TYPE_REFUSE = 2;</code>
     */
    JOURNEY_JOIN_TYPE_REFUSE(2),
    /**
     * <code>JOURNEY_JOIN_TYPE_BYKEY = 3;</code>
     */
    JOURNEY_JOIN_TYPE_BYKEY(3),
    ;

    /**
     * <code>JOURNEY_JOIN_TYPE_ARGEE = 1;</code>
     */
    public static final int JOURNEY_JOIN_TYPE_ARGEE_VALUE = 1;
    /**
     * <code>JOURNEY_JOIN_TYPE_REFUSE = 2;</code>
     */
    public static final int JOURNEY_JOIN_TYPE_REFUSE_VALUE = 2;
    /**
     * <code>JOURNEY_JOIN_TYPE_BYKEY = 3;</code>
     */
    public static final int JOURNEY_JOIN_TYPE_BYKEY_VALUE = 3;


    public final int getNumber() {
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static JourneyJoinType valueOf(int value) {
      return forNumber(value);
    }

    public static JourneyJoinType forNumber(int value) {
      switch (value) {
        case 1: return JOURNEY_JOIN_TYPE_ARGEE;
        case 2: return JOURNEY_JOIN_TYPE_REFUSE;
        case 3: return JOURNEY_JOIN_TYPE_BYKEY;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<JourneyJoinType>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        JourneyJoinType> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<JourneyJoinType>() {
            public JourneyJoinType findValueByNumber(int number) {
              return JourneyJoinType.forNumber(number);
            }
          };

    private final int value;

    private JourneyJoinType(int value) {
      this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:IM.BaseDefine.JourneyJoinType)
  }

  /**
   * Protobuf enum {@code IM.BaseDefine.MicroPhoneType}
   */
  public enum MicroPhoneType
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>MICROPHONE_TYPE_GET = 1;</code>
     */
    MICROPHONE_TYPE_GET(1),
    /**
     * <code>MICROPHONE_TYPE_RELESE = 2;</code>
     */
    MICROPHONE_TYPE_RELESE(2),
    ;

    /**
     * <code>MICROPHONE_TYPE_GET = 1;</code>
     */
    public static final int MICROPHONE_TYPE_GET_VALUE = 1;
    /**
     * <code>MICROPHONE_TYPE_RELESE = 2;</code>
     */
    public static final int MICROPHONE_TYPE_RELESE_VALUE = 2;


    public final int getNumber() {
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static MicroPhoneType valueOf(int value) {
      return forNumber(value);
    }

    public static MicroPhoneType forNumber(int value) {
      switch (value) {
        case 1: return MICROPHONE_TYPE_GET;
        case 2: return MICROPHONE_TYPE_RELESE;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<MicroPhoneType>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        MicroPhoneType> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<MicroPhoneType>() {
            public MicroPhoneType findValueByNumber(int number) {
              return MicroPhoneType.forNumber(number);
            }
          };

    private final int value;

    private MicroPhoneType(int value) {
      this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:IM.BaseDefine.MicroPhoneType)
  }

  /**
   * Protobuf enum {@code IM.BaseDefine.MuteStatusType}
   */
  public enum MuteStatusType
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>MUTESTATUS_TYPE_NO = 0;</code>
     */
    MUTESTATUS_TYPE_NO(0),
    /**
     * <code>MUTESTATUS_TYPE_YES = 1;</code>
     */
    MUTESTATUS_TYPE_YES(1),
    ;

    /**
     * <code>MUTESTATUS_TYPE_NO = 0;</code>
     */
    public static final int MUTESTATUS_TYPE_NO_VALUE = 0;
    /**
     * <code>MUTESTATUS_TYPE_YES = 1;</code>
     */
    public static final int MUTESTATUS_TYPE_YES_VALUE = 1;


    public final int getNumber() {
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static MuteStatusType valueOf(int value) {
      return forNumber(value);
    }

    public static MuteStatusType forNumber(int value) {
      switch (value) {
        case 0: return MUTESTATUS_TYPE_NO;
        case 1: return MUTESTATUS_TYPE_YES;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<MuteStatusType>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        MuteStatusType> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<MuteStatusType>() {
            public MuteStatusType findValueByNumber(int number) {
              return MuteStatusType.forNumber(number);
            }
          };

    private final int value;

    private MuteStatusType(int value) {
      this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:IM.BaseDefine.MuteStatusType)
  }

  /**
   * Protobuf enum {@code IM.BaseDefine.PickStatusType}
   */
  public enum PickStatusType
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>PICK_STATUS_WAITING = 0;</code>
     */
    PICK_STATUS_WAITING(0),
    /**
     * <code>PICK_STATUS_OK = 1;</code>
     */
    PICK_STATUS_OK(1),
    /**
     * <code>PICK_STATUS_PICKOTHERS = 2;</code>
     */
    PICK_STATUS_PICKOTHERS(2),
    /**
     * <code>PICK_STATUS_PICKED = 3;</code>
     */
    PICK_STATUS_PICKED(3),
    ;

    /**
     * <code>PICK_STATUS_WAITING = 0;</code>
     */
    public static final int PICK_STATUS_WAITING_VALUE = 0;
    /**
     * <code>PICK_STATUS_OK = 1;</code>
     */
    public static final int PICK_STATUS_OK_VALUE = 1;
    /**
     * <code>PICK_STATUS_PICKOTHERS = 2;</code>
     */
    public static final int PICK_STATUS_PICKOTHERS_VALUE = 2;
    /**
     * <code>PICK_STATUS_PICKED = 3;</code>
     */
    public static final int PICK_STATUS_PICKED_VALUE = 3;


    public final int getNumber() {
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static PickStatusType valueOf(int value) {
      return forNumber(value);
    }

    public static PickStatusType forNumber(int value) {
      switch (value) {
        case 0: return PICK_STATUS_WAITING;
        case 1: return PICK_STATUS_OK;
        case 2: return PICK_STATUS_PICKOTHERS;
        case 3: return PICK_STATUS_PICKED;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<PickStatusType>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        PickStatusType> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<PickStatusType>() {
            public PickStatusType findValueByNumber(int number) {
              return PickStatusType.forNumber(number);
            }
          };

    private final int value;

    private PickStatusType(int value) {
      this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:IM.BaseDefine.PickStatusType)
  }

  public interface IMUserBaseInfoOrBuilder extends
      // @@protoc_insertion_point(interface_extends:IM.BaseDefine.IMUserBaseInfo)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>required uint32 user_id = 1;</code>
     */
    boolean hasUserId();
    /**
     * <code>required uint32 user_id = 1;</code>
     */
    int getUserId();

    /**
     * <code>optional string user_name = 2;</code>
     */
    boolean hasUserName();
    /**
     * <code>optional string user_name = 2;</code>
     */
    java.lang.String getUserName();
    /**
     * <code>optional string user_name = 2;</code>
     */
    com.google.protobuf.ByteString
        getUserNameBytes();

    /**
     * <code>optional string avatar_url = 3;</code>
     */
    boolean hasAvatarUrl();
    /**
     * <code>optional string avatar_url = 3;</code>
     */
    java.lang.String getAvatarUrl();
    /**
     * <code>optional string avatar_url = 3;</code>
     */
    com.google.protobuf.ByteString
        getAvatarUrlBytes();
  }
  /**
   * Protobuf type {@code IM.BaseDefine.IMUserBaseInfo}
   */
  public  static final class IMUserBaseInfo extends
      com.google.protobuf.GeneratedMessageLite<
          IMUserBaseInfo, IMUserBaseInfo.Builder> implements
      // @@protoc_insertion_point(message_implements:IM.BaseDefine.IMUserBaseInfo)
      IMUserBaseInfoOrBuilder {
    private IMUserBaseInfo() {
      userName_ = "";
      avatarUrl_ = "";
    }
    private int bitField0_;
    public static final int USER_ID_FIELD_NUMBER = 1;
    private int userId_;
    /**
     * <code>required uint32 user_id = 1;</code>
     */
    public boolean hasUserId() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>required uint32 user_id = 1;</code>
     */
    public int getUserId() {
      return userId_;
    }
    /**
     * <code>required uint32 user_id = 1;</code>
     */
    private void setUserId(int value) {
      bitField0_ |= 0x00000001;
      userId_ = value;
    }
    /**
     * <code>required uint32 user_id = 1;</code>
     */
    private void clearUserId() {
      bitField0_ = (bitField0_ & ~0x00000001);
      userId_ = 0;
    }

    public static final int USER_NAME_FIELD_NUMBER = 2;
    private java.lang.String userName_;
    /**
     * <code>optional string user_name = 2;</code>
     */
    public boolean hasUserName() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional string user_name = 2;</code>
     */
    public java.lang.String getUserName() {
      return userName_;
    }
    /**
     * <code>optional string user_name = 2;</code>
     */
    public com.google.protobuf.ByteString
        getUserNameBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(userName_);
    }
    /**
     * <code>optional string user_name = 2;</code>
     */
    private void setUserName(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
      userName_ = value;
    }
    /**
     * <code>optional string user_name = 2;</code>
     */
    private void clearUserName() {
      bitField0_ = (bitField0_ & ~0x00000002);
      userName_ = getDefaultInstance().getUserName();
    }
    /**
     * <code>optional string user_name = 2;</code>
     */
    private void setUserNameBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
      userName_ = value.toStringUtf8();
    }

    public static final int AVATAR_URL_FIELD_NUMBER = 3;
    private java.lang.String avatarUrl_;
    /**
     * <code>optional string avatar_url = 3;</code>
     */
    public boolean hasAvatarUrl() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>optional string avatar_url = 3;</code>
     */
    public java.lang.String getAvatarUrl() {
      return avatarUrl_;
    }
    /**
     * <code>optional string avatar_url = 3;</code>
     */
    public com.google.protobuf.ByteString
        getAvatarUrlBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(avatarUrl_);
    }
    /**
     * <code>optional string avatar_url = 3;</code>
     */
    private void setAvatarUrl(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
      avatarUrl_ = value;
    }
    /**
     * <code>optional string avatar_url = 3;</code>
     */
    private void clearAvatarUrl() {
      bitField0_ = (bitField0_ & ~0x00000004);
      avatarUrl_ = getDefaultInstance().getAvatarUrl();
    }
    /**
     * <code>optional string avatar_url = 3;</code>
     */
    private void setAvatarUrlBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
      avatarUrl_ = value.toStringUtf8();
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeUInt32(1, userId_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeString(2, getUserName());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeString(3, getAvatarUrl());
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
          .computeStringSize(2, getUserName());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(3, getAvatarUrl());
      }
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static com.valtetia.im.protobuf.IMBaseDefine.IMUserBaseInfo parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.valtetia.im.protobuf.IMBaseDefine.IMUserBaseInfo parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.valtetia.im.protobuf.IMBaseDefine.IMUserBaseInfo parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.valtetia.im.protobuf.IMBaseDefine.IMUserBaseInfo parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.valtetia.im.protobuf.IMBaseDefine.IMUserBaseInfo parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.valtetia.im.protobuf.IMBaseDefine.IMUserBaseInfo parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.valtetia.im.protobuf.IMBaseDefine.IMUserBaseInfo parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.valtetia.im.protobuf.IMBaseDefine.IMUserBaseInfo parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.valtetia.im.protobuf.IMBaseDefine.IMUserBaseInfo parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.valtetia.im.protobuf.IMBaseDefine.IMUserBaseInfo parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.valtetia.im.protobuf.IMBaseDefine.IMUserBaseInfo prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code IM.BaseDefine.IMUserBaseInfo}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.valtetia.im.protobuf.IMBaseDefine.IMUserBaseInfo, Builder> implements
        // @@protoc_insertion_point(builder_implements:IM.BaseDefine.IMUserBaseInfo)
        com.valtetia.im.protobuf.IMBaseDefine.IMUserBaseInfoOrBuilder {
      // Construct using com.valtetia.im.protobuf.IMBaseDefine.IMUserBaseInfo.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      /**
       * <code>required uint32 user_id = 1;</code>
       */
      public boolean hasUserId() {
        return instance.hasUserId();
      }
      /**
       * <code>required uint32 user_id = 1;</code>
       */
      public int getUserId() {
        return instance.getUserId();
      }
      /**
       * <code>required uint32 user_id = 1;</code>
       */
      public Builder setUserId(int value) {
        copyOnWrite();
        instance.setUserId(value);
        return this;
      }
      /**
       * <code>required uint32 user_id = 1;</code>
       */
      public Builder clearUserId() {
        copyOnWrite();
        instance.clearUserId();
        return this;
      }

      /**
       * <code>optional string user_name = 2;</code>
       */
      public boolean hasUserName() {
        return instance.hasUserName();
      }
      /**
       * <code>optional string user_name = 2;</code>
       */
      public java.lang.String getUserName() {
        return instance.getUserName();
      }
      /**
       * <code>optional string user_name = 2;</code>
       */
      public com.google.protobuf.ByteString
          getUserNameBytes() {
        return instance.getUserNameBytes();
      }
      /**
       * <code>optional string user_name = 2;</code>
       */
      public Builder setUserName(
          java.lang.String value) {
        copyOnWrite();
        instance.setUserName(value);
        return this;
      }
      /**
       * <code>optional string user_name = 2;</code>
       */
      public Builder clearUserName() {
        copyOnWrite();
        instance.clearUserName();
        return this;
      }
      /**
       * <code>optional string user_name = 2;</code>
       */
      public Builder setUserNameBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setUserNameBytes(value);
        return this;
      }

      /**
       * <code>optional string avatar_url = 3;</code>
       */
      public boolean hasAvatarUrl() {
        return instance.hasAvatarUrl();
      }
      /**
       * <code>optional string avatar_url = 3;</code>
       */
      public java.lang.String getAvatarUrl() {
        return instance.getAvatarUrl();
      }
      /**
       * <code>optional string avatar_url = 3;</code>
       */
      public com.google.protobuf.ByteString
          getAvatarUrlBytes() {
        return instance.getAvatarUrlBytes();
      }
      /**
       * <code>optional string avatar_url = 3;</code>
       */
      public Builder setAvatarUrl(
          java.lang.String value) {
        copyOnWrite();
        instance.setAvatarUrl(value);
        return this;
      }
      /**
       * <code>optional string avatar_url = 3;</code>
       */
      public Builder clearAvatarUrl() {
        copyOnWrite();
        instance.clearAvatarUrl();
        return this;
      }
      /**
       * <code>optional string avatar_url = 3;</code>
       */
      public Builder setAvatarUrlBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setAvatarUrlBytes(value);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:IM.BaseDefine.IMUserBaseInfo)
    }
    private byte memoizedIsInitialized = -1;
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.valtetia.im.protobuf.IMBaseDefine.IMUserBaseInfo();
        }
        case IS_INITIALIZED: {
          byte isInitialized = memoizedIsInitialized;
          if (isInitialized == 1) return DEFAULT_INSTANCE;
          if (isInitialized == 0) return null;

          boolean shouldMemoize = ((Boolean) arg0).booleanValue();
          if (!hasUserId()) {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
            return null;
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
          com.valtetia.im.protobuf.IMBaseDefine.IMUserBaseInfo other = (com.valtetia.im.protobuf.IMBaseDefine.IMUserBaseInfo) arg1;
          userId_ = visitor.visitInt(
              hasUserId(), userId_,
              other.hasUserId(), other.userId_);
          userName_ = visitor.visitString(
              hasUserName(), userName_,
              other.hasUserName(), other.userName_);
          avatarUrl_ = visitor.visitString(
              hasAvatarUrl(), avatarUrl_,
              other.hasAvatarUrl(), other.avatarUrl_);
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
                  userName_ = s;
                  break;
                }
                case 26: {
                  String s = input.readString();
                  bitField0_ |= 0x00000004;
                  avatarUrl_ = s;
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
          if (PARSER == null) {    synchronized (com.valtetia.im.protobuf.IMBaseDefine.IMUserBaseInfo.class) {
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

    // @@protoc_insertion_point(class_scope:IM.BaseDefine.IMUserBaseInfo)
    private static final com.valtetia.im.protobuf.IMBaseDefine.IMUserBaseInfo DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new IMUserBaseInfo();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.valtetia.im.protobuf.IMBaseDefine.IMUserBaseInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<IMUserBaseInfo> PARSER;

    public static com.google.protobuf.Parser<IMUserBaseInfo> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface IMJourneyInfoOrBuilder extends
      // @@protoc_insertion_point(interface_extends:IM.BaseDefine.IMJourneyInfo)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional uint32 journey_id = 1;</code>
     */
    boolean hasJourneyId();
    /**
     * <code>optional uint32 journey_id = 1;</code>
     */
    int getJourneyId();

    /**
     * <code>optional string journey_name = 2;</code>
     */
    boolean hasJourneyName();
    /**
     * <code>optional string journey_name = 2;</code>
     */
    java.lang.String getJourneyName();
    /**
     * <code>optional string journey_name = 2;</code>
     */
    com.google.protobuf.ByteString
        getJourneyNameBytes();

    /**
     * <code>optional string journey_avatar = 3;</code>
     */
    boolean hasJourneyAvatar();
    /**
     * <code>optional string journey_avatar = 3;</code>
     */
    java.lang.String getJourneyAvatar();
    /**
     * <code>optional string journey_avatar = 3;</code>
     */
    com.google.protobuf.ByteString
        getJourneyAvatarBytes();

    /**
     * <code>optional uint32 journey_creator_id = 4;</code>
     */
    boolean hasJourneyCreatorId();
    /**
     * <code>optional uint32 journey_creator_id = 4;</code>
     */
    int getJourneyCreatorId();

    /**
     * <code>optional uint32 journey_expiry = 5;</code>
     */
    boolean hasJourneyExpiry();
    /**
     * <code>optional uint32 journey_expiry = 5;</code>
     */
    int getJourneyExpiry();

    /**
     * <code>optional uint32 talk_time_limit = 6;</code>
     */
    boolean hasTalkTimeLimit();
    /**
     * <code>optional uint32 talk_time_limit = 6;</code>
     */
    int getTalkTimeLimit();

    /**
     * <code>optional uint32 journey_member_cnt = 7;</code>
     */
    boolean hasJourneyMemberCnt();
    /**
     * <code>optional uint32 journey_member_cnt = 7;</code>
     */
    int getJourneyMemberCnt();

    /**
     * <code>optional string public_notice = 8;</code>
     */
    boolean hasPublicNotice();
    /**
     * <code>optional string public_notice = 8;</code>
     */
    java.lang.String getPublicNotice();
    /**
     * <code>optional string public_notice = 8;</code>
     */
    com.google.protobuf.ByteString
        getPublicNoticeBytes();

    /**
     * <code>optional .IM.BaseDefine.JOURNEYSTATE journey_status = 9;</code>
     */
    boolean hasJourneyStatus();
    /**
     * <code>optional .IM.BaseDefine.JOURNEYSTATE journey_status = 9;</code>
     */
    com.valtetia.im.protobuf.IMBaseDefine.JOURNEYSTATE getJourneyStatus();

    /**
     * <code>optional .IM.BaseDefine.JOURNEYMODE journey_mode = 10;</code>
     */
    boolean hasJourneyMode();
    /**
     * <code>optional .IM.BaseDefine.JOURNEYMODE journey_mode = 10;</code>
     */
    com.valtetia.im.protobuf.IMBaseDefine.JOURNEYMODE getJourneyMode();

    /**
     * <code>optional string journey_site = 11;</code>
     */
    boolean hasJourneySite();
    /**
     * <code>optional string journey_site = 11;</code>
     */
    java.lang.String getJourneySite();
    /**
     * <code>optional string journey_site = 11;</code>
     */
    com.google.protobuf.ByteString
        getJourneySiteBytes();

    /**
     * <code>optional string journey_time = 12;</code>
     */
    boolean hasJourneyTime();
    /**
     * <code>optional string journey_time = 12;</code>
     */
    java.lang.String getJourneyTime();
    /**
     * <code>optional string journey_time = 12;</code>
     */
    com.google.protobuf.ByteString
        getJourneyTimeBytes();

    /**
     * <code>optional string journey_plan_time = 13;</code>
     */
    boolean hasJourneyPlanTime();
    /**
     * <code>optional string journey_plan_time = 13;</code>
     */
    java.lang.String getJourneyPlanTime();
    /**
     * <code>optional string journey_plan_time = 13;</code>
     */
    com.google.protobuf.ByteString
        getJourneyPlanTimeBytes();

    /**
     * <code>optional string key = 14;</code>
     */
    boolean hasKey();
    /**
     * <code>optional string key = 14;</code>
     */
    java.lang.String getKey();
    /**
     * <code>optional string key = 14;</code>
     */
    com.google.protobuf.ByteString
        getKeyBytes();

    /**
     * <code>repeated .IM.BaseDefine.IMUserBaseInfo user_info = 15;</code>
     */
    java.util.List<com.valtetia.im.protobuf.IMBaseDefine.IMUserBaseInfo> 
        getUserInfoList();
    /**
     * <code>repeated .IM.BaseDefine.IMUserBaseInfo user_info = 15;</code>
     */
    com.valtetia.im.protobuf.IMBaseDefine.IMUserBaseInfo getUserInfo(int index);
    /**
     * <code>repeated .IM.BaseDefine.IMUserBaseInfo user_info = 15;</code>
     */
    int getUserInfoCount();
  }
  /**
   * Protobuf type {@code IM.BaseDefine.IMJourneyInfo}
   */
  public  static final class IMJourneyInfo extends
      com.google.protobuf.GeneratedMessageLite<
          IMJourneyInfo, IMJourneyInfo.Builder> implements
      // @@protoc_insertion_point(message_implements:IM.BaseDefine.IMJourneyInfo)
      IMJourneyInfoOrBuilder {
    private IMJourneyInfo() {
      journeyName_ = "";
      journeyAvatar_ = "";
      publicNotice_ = "";
      journeyMode_ = 1;
      journeySite_ = "";
      journeyTime_ = "";
      journeyPlanTime_ = "";
      key_ = "";
      userInfo_ = com.google.protobuf.GeneratedMessageLite.emptyProtobufList();
    }
    private int bitField0_;
    public static final int JOURNEY_ID_FIELD_NUMBER = 1;
    private int journeyId_;
    /**
     * <code>optional uint32 journey_id = 1;</code>
     */
    public boolean hasJourneyId() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>optional uint32 journey_id = 1;</code>
     */
    public int getJourneyId() {
      return journeyId_;
    }
    /**
     * <code>optional uint32 journey_id = 1;</code>
     */
    private void setJourneyId(int value) {
      bitField0_ |= 0x00000001;
      journeyId_ = value;
    }
    /**
     * <code>optional uint32 journey_id = 1;</code>
     */
    private void clearJourneyId() {
      bitField0_ = (bitField0_ & ~0x00000001);
      journeyId_ = 0;
    }

    public static final int JOURNEY_NAME_FIELD_NUMBER = 2;
    private java.lang.String journeyName_;
    /**
     * <code>optional string journey_name = 2;</code>
     */
    public boolean hasJourneyName() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional string journey_name = 2;</code>
     */
    public java.lang.String getJourneyName() {
      return journeyName_;
    }
    /**
     * <code>optional string journey_name = 2;</code>
     */
    public com.google.protobuf.ByteString
        getJourneyNameBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(journeyName_);
    }
    /**
     * <code>optional string journey_name = 2;</code>
     */
    private void setJourneyName(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
      journeyName_ = value;
    }
    /**
     * <code>optional string journey_name = 2;</code>
     */
    private void clearJourneyName() {
      bitField0_ = (bitField0_ & ~0x00000002);
      journeyName_ = getDefaultInstance().getJourneyName();
    }
    /**
     * <code>optional string journey_name = 2;</code>
     */
    private void setJourneyNameBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
      journeyName_ = value.toStringUtf8();
    }

    public static final int JOURNEY_AVATAR_FIELD_NUMBER = 3;
    private java.lang.String journeyAvatar_;
    /**
     * <code>optional string journey_avatar = 3;</code>
     */
    public boolean hasJourneyAvatar() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>optional string journey_avatar = 3;</code>
     */
    public java.lang.String getJourneyAvatar() {
      return journeyAvatar_;
    }
    /**
     * <code>optional string journey_avatar = 3;</code>
     */
    public com.google.protobuf.ByteString
        getJourneyAvatarBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(journeyAvatar_);
    }
    /**
     * <code>optional string journey_avatar = 3;</code>
     */
    private void setJourneyAvatar(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
      journeyAvatar_ = value;
    }
    /**
     * <code>optional string journey_avatar = 3;</code>
     */
    private void clearJourneyAvatar() {
      bitField0_ = (bitField0_ & ~0x00000004);
      journeyAvatar_ = getDefaultInstance().getJourneyAvatar();
    }
    /**
     * <code>optional string journey_avatar = 3;</code>
     */
    private void setJourneyAvatarBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
      journeyAvatar_ = value.toStringUtf8();
    }

    public static final int JOURNEY_CREATOR_ID_FIELD_NUMBER = 4;
    private int journeyCreatorId_;
    /**
     * <code>optional uint32 journey_creator_id = 4;</code>
     */
    public boolean hasJourneyCreatorId() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * <code>optional uint32 journey_creator_id = 4;</code>
     */
    public int getJourneyCreatorId() {
      return journeyCreatorId_;
    }
    /**
     * <code>optional uint32 journey_creator_id = 4;</code>
     */
    private void setJourneyCreatorId(int value) {
      bitField0_ |= 0x00000008;
      journeyCreatorId_ = value;
    }
    /**
     * <code>optional uint32 journey_creator_id = 4;</code>
     */
    private void clearJourneyCreatorId() {
      bitField0_ = (bitField0_ & ~0x00000008);
      journeyCreatorId_ = 0;
    }

    public static final int JOURNEY_EXPIRY_FIELD_NUMBER = 5;
    private int journeyExpiry_;
    /**
     * <code>optional uint32 journey_expiry = 5;</code>
     */
    public boolean hasJourneyExpiry() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    /**
     * <code>optional uint32 journey_expiry = 5;</code>
     */
    public int getJourneyExpiry() {
      return journeyExpiry_;
    }
    /**
     * <code>optional uint32 journey_expiry = 5;</code>
     */
    private void setJourneyExpiry(int value) {
      bitField0_ |= 0x00000010;
      journeyExpiry_ = value;
    }
    /**
     * <code>optional uint32 journey_expiry = 5;</code>
     */
    private void clearJourneyExpiry() {
      bitField0_ = (bitField0_ & ~0x00000010);
      journeyExpiry_ = 0;
    }

    public static final int TALK_TIME_LIMIT_FIELD_NUMBER = 6;
    private int talkTimeLimit_;
    /**
     * <code>optional uint32 talk_time_limit = 6;</code>
     */
    public boolean hasTalkTimeLimit() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    /**
     * <code>optional uint32 talk_time_limit = 6;</code>
     */
    public int getTalkTimeLimit() {
      return talkTimeLimit_;
    }
    /**
     * <code>optional uint32 talk_time_limit = 6;</code>
     */
    private void setTalkTimeLimit(int value) {
      bitField0_ |= 0x00000020;
      talkTimeLimit_ = value;
    }
    /**
     * <code>optional uint32 talk_time_limit = 6;</code>
     */
    private void clearTalkTimeLimit() {
      bitField0_ = (bitField0_ & ~0x00000020);
      talkTimeLimit_ = 0;
    }

    public static final int JOURNEY_MEMBER_CNT_FIELD_NUMBER = 7;
    private int journeyMemberCnt_;
    /**
     * <code>optional uint32 journey_member_cnt = 7;</code>
     */
    public boolean hasJourneyMemberCnt() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    /**
     * <code>optional uint32 journey_member_cnt = 7;</code>
     */
    public int getJourneyMemberCnt() {
      return journeyMemberCnt_;
    }
    /**
     * <code>optional uint32 journey_member_cnt = 7;</code>
     */
    private void setJourneyMemberCnt(int value) {
      bitField0_ |= 0x00000040;
      journeyMemberCnt_ = value;
    }
    /**
     * <code>optional uint32 journey_member_cnt = 7;</code>
     */
    private void clearJourneyMemberCnt() {
      bitField0_ = (bitField0_ & ~0x00000040);
      journeyMemberCnt_ = 0;
    }

    public static final int PUBLIC_NOTICE_FIELD_NUMBER = 8;
    private java.lang.String publicNotice_;
    /**
     * <code>optional string public_notice = 8;</code>
     */
    public boolean hasPublicNotice() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    /**
     * <code>optional string public_notice = 8;</code>
     */
    public java.lang.String getPublicNotice() {
      return publicNotice_;
    }
    /**
     * <code>optional string public_notice = 8;</code>
     */
    public com.google.protobuf.ByteString
        getPublicNoticeBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(publicNotice_);
    }
    /**
     * <code>optional string public_notice = 8;</code>
     */
    private void setPublicNotice(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000080;
      publicNotice_ = value;
    }
    /**
     * <code>optional string public_notice = 8;</code>
     */
    private void clearPublicNotice() {
      bitField0_ = (bitField0_ & ~0x00000080);
      publicNotice_ = getDefaultInstance().getPublicNotice();
    }
    /**
     * <code>optional string public_notice = 8;</code>
     */
    private void setPublicNoticeBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000080;
      publicNotice_ = value.toStringUtf8();
    }

    public static final int JOURNEY_STATUS_FIELD_NUMBER = 9;
    private int journeyStatus_;
    /**
     * <code>optional .IM.BaseDefine.JOURNEYSTATE journey_status = 9;</code>
     */
    public boolean hasJourneyStatus() {
      return ((bitField0_ & 0x00000100) == 0x00000100);
    }
    /**
     * <code>optional .IM.BaseDefine.JOURNEYSTATE journey_status = 9;</code>
     */
    public com.valtetia.im.protobuf.IMBaseDefine.JOURNEYSTATE getJourneyStatus() {
      com.valtetia.im.protobuf.IMBaseDefine.JOURNEYSTATE result = com.valtetia.im.protobuf.IMBaseDefine.JOURNEYSTATE.forNumber(journeyStatus_);
      return result == null ? com.valtetia.im.protobuf.IMBaseDefine.JOURNEYSTATE.JOURNEY_STATE_PREPARE : result;
    }
    /**
     * <code>optional .IM.BaseDefine.JOURNEYSTATE journey_status = 9;</code>
     */
    private void setJourneyStatus(com.valtetia.im.protobuf.IMBaseDefine.JOURNEYSTATE value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000100;
      journeyStatus_ = value.getNumber();
    }
    /**
     * <code>optional .IM.BaseDefine.JOURNEYSTATE journey_status = 9;</code>
     */
    private void clearJourneyStatus() {
      bitField0_ = (bitField0_ & ~0x00000100);
      journeyStatus_ = 0;
    }

    public static final int JOURNEY_MODE_FIELD_NUMBER = 10;
    private int journeyMode_;
    /**
     * <code>optional .IM.BaseDefine.JOURNEYMODE journey_mode = 10;</code>
     */
    public boolean hasJourneyMode() {
      return ((bitField0_ & 0x00000200) == 0x00000200);
    }
    /**
     * <code>optional .IM.BaseDefine.JOURNEYMODE journey_mode = 10;</code>
     */
    public com.valtetia.im.protobuf.IMBaseDefine.JOURNEYMODE getJourneyMode() {
      com.valtetia.im.protobuf.IMBaseDefine.JOURNEYMODE result = com.valtetia.im.protobuf.IMBaseDefine.JOURNEYMODE.forNumber(journeyMode_);
      return result == null ? com.valtetia.im.protobuf.IMBaseDefine.JOURNEYMODE.JOURNEY_TO : result;
    }
    /**
     * <code>optional .IM.BaseDefine.JOURNEYMODE journey_mode = 10;</code>
     */
    private void setJourneyMode(com.valtetia.im.protobuf.IMBaseDefine.JOURNEYMODE value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000200;
      journeyMode_ = value.getNumber();
    }
    /**
     * <code>optional .IM.BaseDefine.JOURNEYMODE journey_mode = 10;</code>
     */
    private void clearJourneyMode() {
      bitField0_ = (bitField0_ & ~0x00000200);
      journeyMode_ = 1;
    }

    public static final int JOURNEY_SITE_FIELD_NUMBER = 11;
    private java.lang.String journeySite_;
    /**
     * <code>optional string journey_site = 11;</code>
     */
    public boolean hasJourneySite() {
      return ((bitField0_ & 0x00000400) == 0x00000400);
    }
    /**
     * <code>optional string journey_site = 11;</code>
     */
    public java.lang.String getJourneySite() {
      return journeySite_;
    }
    /**
     * <code>optional string journey_site = 11;</code>
     */
    public com.google.protobuf.ByteString
        getJourneySiteBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(journeySite_);
    }
    /**
     * <code>optional string journey_site = 11;</code>
     */
    private void setJourneySite(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000400;
      journeySite_ = value;
    }
    /**
     * <code>optional string journey_site = 11;</code>
     */
    private void clearJourneySite() {
      bitField0_ = (bitField0_ & ~0x00000400);
      journeySite_ = getDefaultInstance().getJourneySite();
    }
    /**
     * <code>optional string journey_site = 11;</code>
     */
    private void setJourneySiteBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000400;
      journeySite_ = value.toStringUtf8();
    }

    public static final int JOURNEY_TIME_FIELD_NUMBER = 12;
    private java.lang.String journeyTime_;
    /**
     * <code>optional string journey_time = 12;</code>
     */
    public boolean hasJourneyTime() {
      return ((bitField0_ & 0x00000800) == 0x00000800);
    }
    /**
     * <code>optional string journey_time = 12;</code>
     */
    public java.lang.String getJourneyTime() {
      return journeyTime_;
    }
    /**
     * <code>optional string journey_time = 12;</code>
     */
    public com.google.protobuf.ByteString
        getJourneyTimeBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(journeyTime_);
    }
    /**
     * <code>optional string journey_time = 12;</code>
     */
    private void setJourneyTime(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000800;
      journeyTime_ = value;
    }
    /**
     * <code>optional string journey_time = 12;</code>
     */
    private void clearJourneyTime() {
      bitField0_ = (bitField0_ & ~0x00000800);
      journeyTime_ = getDefaultInstance().getJourneyTime();
    }
    /**
     * <code>optional string journey_time = 12;</code>
     */
    private void setJourneyTimeBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000800;
      journeyTime_ = value.toStringUtf8();
    }

    public static final int JOURNEY_PLAN_TIME_FIELD_NUMBER = 13;
    private java.lang.String journeyPlanTime_;
    /**
     * <code>optional string journey_plan_time = 13;</code>
     */
    public boolean hasJourneyPlanTime() {
      return ((bitField0_ & 0x00001000) == 0x00001000);
    }
    /**
     * <code>optional string journey_plan_time = 13;</code>
     */
    public java.lang.String getJourneyPlanTime() {
      return journeyPlanTime_;
    }
    /**
     * <code>optional string journey_plan_time = 13;</code>
     */
    public com.google.protobuf.ByteString
        getJourneyPlanTimeBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(journeyPlanTime_);
    }
    /**
     * <code>optional string journey_plan_time = 13;</code>
     */
    private void setJourneyPlanTime(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00001000;
      journeyPlanTime_ = value;
    }
    /**
     * <code>optional string journey_plan_time = 13;</code>
     */
    private void clearJourneyPlanTime() {
      bitField0_ = (bitField0_ & ~0x00001000);
      journeyPlanTime_ = getDefaultInstance().getJourneyPlanTime();
    }
    /**
     * <code>optional string journey_plan_time = 13;</code>
     */
    private void setJourneyPlanTimeBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00001000;
      journeyPlanTime_ = value.toStringUtf8();
    }

    public static final int KEY_FIELD_NUMBER = 14;
    private java.lang.String key_;
    /**
     * <code>optional string key = 14;</code>
     */
    public boolean hasKey() {
      return ((bitField0_ & 0x00002000) == 0x00002000);
    }
    /**
     * <code>optional string key = 14;</code>
     */
    public java.lang.String getKey() {
      return key_;
    }
    /**
     * <code>optional string key = 14;</code>
     */
    public com.google.protobuf.ByteString
        getKeyBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(key_);
    }
    /**
     * <code>optional string key = 14;</code>
     */
    private void setKey(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00002000;
      key_ = value;
    }
    /**
     * <code>optional string key = 14;</code>
     */
    private void clearKey() {
      bitField0_ = (bitField0_ & ~0x00002000);
      key_ = getDefaultInstance().getKey();
    }
    /**
     * <code>optional string key = 14;</code>
     */
    private void setKeyBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00002000;
      key_ = value.toStringUtf8();
    }

    public static final int USER_INFO_FIELD_NUMBER = 15;
    private com.google.protobuf.Internal.ProtobufList<com.valtetia.im.protobuf.IMBaseDefine.IMUserBaseInfo> userInfo_;
    /**
     * <code>repeated .IM.BaseDefine.IMUserBaseInfo user_info = 15;</code>
     */
    public java.util.List<com.valtetia.im.protobuf.IMBaseDefine.IMUserBaseInfo> getUserInfoList() {
      return userInfo_;
    }
    /**
     * <code>repeated .IM.BaseDefine.IMUserBaseInfo user_info = 15;</code>
     */
    public java.util.List<? extends com.valtetia.im.protobuf.IMBaseDefine.IMUserBaseInfoOrBuilder> 
        getUserInfoOrBuilderList() {
      return userInfo_;
    }
    /**
     * <code>repeated .IM.BaseDefine.IMUserBaseInfo user_info = 15;</code>
     */
    public int getUserInfoCount() {
      return userInfo_.size();
    }
    /**
     * <code>repeated .IM.BaseDefine.IMUserBaseInfo user_info = 15;</code>
     */
    public com.valtetia.im.protobuf.IMBaseDefine.IMUserBaseInfo getUserInfo(int index) {
      return userInfo_.get(index);
    }
    /**
     * <code>repeated .IM.BaseDefine.IMUserBaseInfo user_info = 15;</code>
     */
    public com.valtetia.im.protobuf.IMBaseDefine.IMUserBaseInfoOrBuilder getUserInfoOrBuilder(
        int index) {
      return userInfo_.get(index);
    }
    private void ensureUserInfoIsMutable() {
      if (!userInfo_.isModifiable()) {
        userInfo_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(userInfo_);
       }
    }

    /**
     * <code>repeated .IM.BaseDefine.IMUserBaseInfo user_info = 15;</code>
     */
    private void setUserInfo(
        int index, com.valtetia.im.protobuf.IMBaseDefine.IMUserBaseInfo value) {
      if (value == null) {
    throw new NullPointerException();
  }
  ensureUserInfoIsMutable();
      userInfo_.set(index, value);
    }
    /**
     * <code>repeated .IM.BaseDefine.IMUserBaseInfo user_info = 15;</code>
     */
    private void setUserInfo(
        int index, com.valtetia.im.protobuf.IMBaseDefine.IMUserBaseInfo.Builder builderForValue) {
      ensureUserInfoIsMutable();
      userInfo_.set(index, builderForValue.build());
    }
    /**
     * <code>repeated .IM.BaseDefine.IMUserBaseInfo user_info = 15;</code>
     */
    private void addUserInfo(com.valtetia.im.protobuf.IMBaseDefine.IMUserBaseInfo value) {
      if (value == null) {
    throw new NullPointerException();
  }
  ensureUserInfoIsMutable();
      userInfo_.add(value);
    }
    /**
     * <code>repeated .IM.BaseDefine.IMUserBaseInfo user_info = 15;</code>
     */
    private void addUserInfo(
        int index, com.valtetia.im.protobuf.IMBaseDefine.IMUserBaseInfo value) {
      if (value == null) {
    throw new NullPointerException();
  }
  ensureUserInfoIsMutable();
      userInfo_.add(index, value);
    }
    /**
     * <code>repeated .IM.BaseDefine.IMUserBaseInfo user_info = 15;</code>
     */
    private void addUserInfo(
        com.valtetia.im.protobuf.IMBaseDefine.IMUserBaseInfo.Builder builderForValue) {
      ensureUserInfoIsMutable();
      userInfo_.add(builderForValue.build());
    }
    /**
     * <code>repeated .IM.BaseDefine.IMUserBaseInfo user_info = 15;</code>
     */
    private void addUserInfo(
        int index, com.valtetia.im.protobuf.IMBaseDefine.IMUserBaseInfo.Builder builderForValue) {
      ensureUserInfoIsMutable();
      userInfo_.add(index, builderForValue.build());
    }
    /**
     * <code>repeated .IM.BaseDefine.IMUserBaseInfo user_info = 15;</code>
     */
    private void addAllUserInfo(
        java.lang.Iterable<? extends com.valtetia.im.protobuf.IMBaseDefine.IMUserBaseInfo> values) {
      ensureUserInfoIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, userInfo_);
    }
    /**
     * <code>repeated .IM.BaseDefine.IMUserBaseInfo user_info = 15;</code>
     */
    private void clearUserInfo() {
      userInfo_ = emptyProtobufList();
    }
    /**
     * <code>repeated .IM.BaseDefine.IMUserBaseInfo user_info = 15;</code>
     */
    private void removeUserInfo(int index) {
      ensureUserInfoIsMutable();
      userInfo_.remove(index);
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeUInt32(1, journeyId_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeString(2, getJourneyName());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeString(3, getJourneyAvatar());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeUInt32(4, journeyCreatorId_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeUInt32(5, journeyExpiry_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeUInt32(6, talkTimeLimit_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeUInt32(7, journeyMemberCnt_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        output.writeString(8, getPublicNotice());
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        output.writeEnum(9, journeyStatus_);
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        output.writeEnum(10, journeyMode_);
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        output.writeString(11, getJourneySite());
      }
      if (((bitField0_ & 0x00000800) == 0x00000800)) {
        output.writeString(12, getJourneyTime());
      }
      if (((bitField0_ & 0x00001000) == 0x00001000)) {
        output.writeString(13, getJourneyPlanTime());
      }
      if (((bitField0_ & 0x00002000) == 0x00002000)) {
        output.writeString(14, getKey());
      }
      for (int i = 0; i < userInfo_.size(); i++) {
        output.writeMessage(15, userInfo_.get(i));
      }
      unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeUInt32Size(1, journeyId_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(2, getJourneyName());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(3, getJourneyAvatar());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeUInt32Size(4, journeyCreatorId_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.CodedOutputStream
          .computeUInt32Size(5, journeyExpiry_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += com.google.protobuf.CodedOutputStream
          .computeUInt32Size(6, talkTimeLimit_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += com.google.protobuf.CodedOutputStream
          .computeUInt32Size(7, journeyMemberCnt_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(8, getPublicNotice());
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(9, journeyStatus_);
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(10, journeyMode_);
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(11, getJourneySite());
      }
      if (((bitField0_ & 0x00000800) == 0x00000800)) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(12, getJourneyTime());
      }
      if (((bitField0_ & 0x00001000) == 0x00001000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(13, getJourneyPlanTime());
      }
      if (((bitField0_ & 0x00002000) == 0x00002000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(14, getKey());
      }
      for (int i = 0; i < userInfo_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(15, userInfo_.get(i));
      }
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static com.valtetia.im.protobuf.IMBaseDefine.IMJourneyInfo parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.valtetia.im.protobuf.IMBaseDefine.IMJourneyInfo parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.valtetia.im.protobuf.IMBaseDefine.IMJourneyInfo parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.valtetia.im.protobuf.IMBaseDefine.IMJourneyInfo parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.valtetia.im.protobuf.IMBaseDefine.IMJourneyInfo parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.valtetia.im.protobuf.IMBaseDefine.IMJourneyInfo parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.valtetia.im.protobuf.IMBaseDefine.IMJourneyInfo parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.valtetia.im.protobuf.IMBaseDefine.IMJourneyInfo parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.valtetia.im.protobuf.IMBaseDefine.IMJourneyInfo parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.valtetia.im.protobuf.IMBaseDefine.IMJourneyInfo parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.valtetia.im.protobuf.IMBaseDefine.IMJourneyInfo prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code IM.BaseDefine.IMJourneyInfo}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.valtetia.im.protobuf.IMBaseDefine.IMJourneyInfo, Builder> implements
        // @@protoc_insertion_point(builder_implements:IM.BaseDefine.IMJourneyInfo)
        com.valtetia.im.protobuf.IMBaseDefine.IMJourneyInfoOrBuilder {
      // Construct using com.valtetia.im.protobuf.IMBaseDefine.IMJourneyInfo.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      /**
       * <code>optional uint32 journey_id = 1;</code>
       */
      public boolean hasJourneyId() {
        return instance.hasJourneyId();
      }
      /**
       * <code>optional uint32 journey_id = 1;</code>
       */
      public int getJourneyId() {
        return instance.getJourneyId();
      }
      /**
       * <code>optional uint32 journey_id = 1;</code>
       */
      public Builder setJourneyId(int value) {
        copyOnWrite();
        instance.setJourneyId(value);
        return this;
      }
      /**
       * <code>optional uint32 journey_id = 1;</code>
       */
      public Builder clearJourneyId() {
        copyOnWrite();
        instance.clearJourneyId();
        return this;
      }

      /**
       * <code>optional string journey_name = 2;</code>
       */
      public boolean hasJourneyName() {
        return instance.hasJourneyName();
      }
      /**
       * <code>optional string journey_name = 2;</code>
       */
      public java.lang.String getJourneyName() {
        return instance.getJourneyName();
      }
      /**
       * <code>optional string journey_name = 2;</code>
       */
      public com.google.protobuf.ByteString
          getJourneyNameBytes() {
        return instance.getJourneyNameBytes();
      }
      /**
       * <code>optional string journey_name = 2;</code>
       */
      public Builder setJourneyName(
          java.lang.String value) {
        copyOnWrite();
        instance.setJourneyName(value);
        return this;
      }
      /**
       * <code>optional string journey_name = 2;</code>
       */
      public Builder clearJourneyName() {
        copyOnWrite();
        instance.clearJourneyName();
        return this;
      }
      /**
       * <code>optional string journey_name = 2;</code>
       */
      public Builder setJourneyNameBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setJourneyNameBytes(value);
        return this;
      }

      /**
       * <code>optional string journey_avatar = 3;</code>
       */
      public boolean hasJourneyAvatar() {
        return instance.hasJourneyAvatar();
      }
      /**
       * <code>optional string journey_avatar = 3;</code>
       */
      public java.lang.String getJourneyAvatar() {
        return instance.getJourneyAvatar();
      }
      /**
       * <code>optional string journey_avatar = 3;</code>
       */
      public com.google.protobuf.ByteString
          getJourneyAvatarBytes() {
        return instance.getJourneyAvatarBytes();
      }
      /**
       * <code>optional string journey_avatar = 3;</code>
       */
      public Builder setJourneyAvatar(
          java.lang.String value) {
        copyOnWrite();
        instance.setJourneyAvatar(value);
        return this;
      }
      /**
       * <code>optional string journey_avatar = 3;</code>
       */
      public Builder clearJourneyAvatar() {
        copyOnWrite();
        instance.clearJourneyAvatar();
        return this;
      }
      /**
       * <code>optional string journey_avatar = 3;</code>
       */
      public Builder setJourneyAvatarBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setJourneyAvatarBytes(value);
        return this;
      }

      /**
       * <code>optional uint32 journey_creator_id = 4;</code>
       */
      public boolean hasJourneyCreatorId() {
        return instance.hasJourneyCreatorId();
      }
      /**
       * <code>optional uint32 journey_creator_id = 4;</code>
       */
      public int getJourneyCreatorId() {
        return instance.getJourneyCreatorId();
      }
      /**
       * <code>optional uint32 journey_creator_id = 4;</code>
       */
      public Builder setJourneyCreatorId(int value) {
        copyOnWrite();
        instance.setJourneyCreatorId(value);
        return this;
      }
      /**
       * <code>optional uint32 journey_creator_id = 4;</code>
       */
      public Builder clearJourneyCreatorId() {
        copyOnWrite();
        instance.clearJourneyCreatorId();
        return this;
      }

      /**
       * <code>optional uint32 journey_expiry = 5;</code>
       */
      public boolean hasJourneyExpiry() {
        return instance.hasJourneyExpiry();
      }
      /**
       * <code>optional uint32 journey_expiry = 5;</code>
       */
      public int getJourneyExpiry() {
        return instance.getJourneyExpiry();
      }
      /**
       * <code>optional uint32 journey_expiry = 5;</code>
       */
      public Builder setJourneyExpiry(int value) {
        copyOnWrite();
        instance.setJourneyExpiry(value);
        return this;
      }
      /**
       * <code>optional uint32 journey_expiry = 5;</code>
       */
      public Builder clearJourneyExpiry() {
        copyOnWrite();
        instance.clearJourneyExpiry();
        return this;
      }

      /**
       * <code>optional uint32 talk_time_limit = 6;</code>
       */
      public boolean hasTalkTimeLimit() {
        return instance.hasTalkTimeLimit();
      }
      /**
       * <code>optional uint32 talk_time_limit = 6;</code>
       */
      public int getTalkTimeLimit() {
        return instance.getTalkTimeLimit();
      }
      /**
       * <code>optional uint32 talk_time_limit = 6;</code>
       */
      public Builder setTalkTimeLimit(int value) {
        copyOnWrite();
        instance.setTalkTimeLimit(value);
        return this;
      }
      /**
       * <code>optional uint32 talk_time_limit = 6;</code>
       */
      public Builder clearTalkTimeLimit() {
        copyOnWrite();
        instance.clearTalkTimeLimit();
        return this;
      }

      /**
       * <code>optional uint32 journey_member_cnt = 7;</code>
       */
      public boolean hasJourneyMemberCnt() {
        return instance.hasJourneyMemberCnt();
      }
      /**
       * <code>optional uint32 journey_member_cnt = 7;</code>
       */
      public int getJourneyMemberCnt() {
        return instance.getJourneyMemberCnt();
      }
      /**
       * <code>optional uint32 journey_member_cnt = 7;</code>
       */
      public Builder setJourneyMemberCnt(int value) {
        copyOnWrite();
        instance.setJourneyMemberCnt(value);
        return this;
      }
      /**
       * <code>optional uint32 journey_member_cnt = 7;</code>
       */
      public Builder clearJourneyMemberCnt() {
        copyOnWrite();
        instance.clearJourneyMemberCnt();
        return this;
      }

      /**
       * <code>optional string public_notice = 8;</code>
       */
      public boolean hasPublicNotice() {
        return instance.hasPublicNotice();
      }
      /**
       * <code>optional string public_notice = 8;</code>
       */
      public java.lang.String getPublicNotice() {
        return instance.getPublicNotice();
      }
      /**
       * <code>optional string public_notice = 8;</code>
       */
      public com.google.protobuf.ByteString
          getPublicNoticeBytes() {
        return instance.getPublicNoticeBytes();
      }
      /**
       * <code>optional string public_notice = 8;</code>
       */
      public Builder setPublicNotice(
          java.lang.String value) {
        copyOnWrite();
        instance.setPublicNotice(value);
        return this;
      }
      /**
       * <code>optional string public_notice = 8;</code>
       */
      public Builder clearPublicNotice() {
        copyOnWrite();
        instance.clearPublicNotice();
        return this;
      }
      /**
       * <code>optional string public_notice = 8;</code>
       */
      public Builder setPublicNoticeBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setPublicNoticeBytes(value);
        return this;
      }

      /**
       * <code>optional .IM.BaseDefine.JOURNEYSTATE journey_status = 9;</code>
       */
      public boolean hasJourneyStatus() {
        return instance.hasJourneyStatus();
      }
      /**
       * <code>optional .IM.BaseDefine.JOURNEYSTATE journey_status = 9;</code>
       */
      public com.valtetia.im.protobuf.IMBaseDefine.JOURNEYSTATE getJourneyStatus() {
        return instance.getJourneyStatus();
      }
      /**
       * <code>optional .IM.BaseDefine.JOURNEYSTATE journey_status = 9;</code>
       */
      public Builder setJourneyStatus(com.valtetia.im.protobuf.IMBaseDefine.JOURNEYSTATE value) {
        copyOnWrite();
        instance.setJourneyStatus(value);
        return this;
      }
      /**
       * <code>optional .IM.BaseDefine.JOURNEYSTATE journey_status = 9;</code>
       */
      public Builder clearJourneyStatus() {
        copyOnWrite();
        instance.clearJourneyStatus();
        return this;
      }

      /**
       * <code>optional .IM.BaseDefine.JOURNEYMODE journey_mode = 10;</code>
       */
      public boolean hasJourneyMode() {
        return instance.hasJourneyMode();
      }
      /**
       * <code>optional .IM.BaseDefine.JOURNEYMODE journey_mode = 10;</code>
       */
      public com.valtetia.im.protobuf.IMBaseDefine.JOURNEYMODE getJourneyMode() {
        return instance.getJourneyMode();
      }
      /**
       * <code>optional .IM.BaseDefine.JOURNEYMODE journey_mode = 10;</code>
       */
      public Builder setJourneyMode(com.valtetia.im.protobuf.IMBaseDefine.JOURNEYMODE value) {
        copyOnWrite();
        instance.setJourneyMode(value);
        return this;
      }
      /**
       * <code>optional .IM.BaseDefine.JOURNEYMODE journey_mode = 10;</code>
       */
      public Builder clearJourneyMode() {
        copyOnWrite();
        instance.clearJourneyMode();
        return this;
      }

      /**
       * <code>optional string journey_site = 11;</code>
       */
      public boolean hasJourneySite() {
        return instance.hasJourneySite();
      }
      /**
       * <code>optional string journey_site = 11;</code>
       */
      public java.lang.String getJourneySite() {
        return instance.getJourneySite();
      }
      /**
       * <code>optional string journey_site = 11;</code>
       */
      public com.google.protobuf.ByteString
          getJourneySiteBytes() {
        return instance.getJourneySiteBytes();
      }
      /**
       * <code>optional string journey_site = 11;</code>
       */
      public Builder setJourneySite(
          java.lang.String value) {
        copyOnWrite();
        instance.setJourneySite(value);
        return this;
      }
      /**
       * <code>optional string journey_site = 11;</code>
       */
      public Builder clearJourneySite() {
        copyOnWrite();
        instance.clearJourneySite();
        return this;
      }
      /**
       * <code>optional string journey_site = 11;</code>
       */
      public Builder setJourneySiteBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setJourneySiteBytes(value);
        return this;
      }

      /**
       * <code>optional string journey_time = 12;</code>
       */
      public boolean hasJourneyTime() {
        return instance.hasJourneyTime();
      }
      /**
       * <code>optional string journey_time = 12;</code>
       */
      public java.lang.String getJourneyTime() {
        return instance.getJourneyTime();
      }
      /**
       * <code>optional string journey_time = 12;</code>
       */
      public com.google.protobuf.ByteString
          getJourneyTimeBytes() {
        return instance.getJourneyTimeBytes();
      }
      /**
       * <code>optional string journey_time = 12;</code>
       */
      public Builder setJourneyTime(
          java.lang.String value) {
        copyOnWrite();
        instance.setJourneyTime(value);
        return this;
      }
      /**
       * <code>optional string journey_time = 12;</code>
       */
      public Builder clearJourneyTime() {
        copyOnWrite();
        instance.clearJourneyTime();
        return this;
      }
      /**
       * <code>optional string journey_time = 12;</code>
       */
      public Builder setJourneyTimeBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setJourneyTimeBytes(value);
        return this;
      }

      /**
       * <code>optional string journey_plan_time = 13;</code>
       */
      public boolean hasJourneyPlanTime() {
        return instance.hasJourneyPlanTime();
      }
      /**
       * <code>optional string journey_plan_time = 13;</code>
       */
      public java.lang.String getJourneyPlanTime() {
        return instance.getJourneyPlanTime();
      }
      /**
       * <code>optional string journey_plan_time = 13;</code>
       */
      public com.google.protobuf.ByteString
          getJourneyPlanTimeBytes() {
        return instance.getJourneyPlanTimeBytes();
      }
      /**
       * <code>optional string journey_plan_time = 13;</code>
       */
      public Builder setJourneyPlanTime(
          java.lang.String value) {
        copyOnWrite();
        instance.setJourneyPlanTime(value);
        return this;
      }
      /**
       * <code>optional string journey_plan_time = 13;</code>
       */
      public Builder clearJourneyPlanTime() {
        copyOnWrite();
        instance.clearJourneyPlanTime();
        return this;
      }
      /**
       * <code>optional string journey_plan_time = 13;</code>
       */
      public Builder setJourneyPlanTimeBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setJourneyPlanTimeBytes(value);
        return this;
      }

      /**
       * <code>optional string key = 14;</code>
       */
      public boolean hasKey() {
        return instance.hasKey();
      }
      /**
       * <code>optional string key = 14;</code>
       */
      public java.lang.String getKey() {
        return instance.getKey();
      }
      /**
       * <code>optional string key = 14;</code>
       */
      public com.google.protobuf.ByteString
          getKeyBytes() {
        return instance.getKeyBytes();
      }
      /**
       * <code>optional string key = 14;</code>
       */
      public Builder setKey(
          java.lang.String value) {
        copyOnWrite();
        instance.setKey(value);
        return this;
      }
      /**
       * <code>optional string key = 14;</code>
       */
      public Builder clearKey() {
        copyOnWrite();
        instance.clearKey();
        return this;
      }
      /**
       * <code>optional string key = 14;</code>
       */
      public Builder setKeyBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setKeyBytes(value);
        return this;
      }

      /**
       * <code>repeated .IM.BaseDefine.IMUserBaseInfo user_info = 15;</code>
       */
      public java.util.List<com.valtetia.im.protobuf.IMBaseDefine.IMUserBaseInfo> getUserInfoList() {
        return java.util.Collections.unmodifiableList(
            instance.getUserInfoList());
      }
      /**
       * <code>repeated .IM.BaseDefine.IMUserBaseInfo user_info = 15;</code>
       */
      public int getUserInfoCount() {
        return instance.getUserInfoCount();
      }
      /**
       * <code>repeated .IM.BaseDefine.IMUserBaseInfo user_info = 15;</code>
       */
      public com.valtetia.im.protobuf.IMBaseDefine.IMUserBaseInfo getUserInfo(int index) {
        return instance.getUserInfo(index);
      }
      /**
       * <code>repeated .IM.BaseDefine.IMUserBaseInfo user_info = 15;</code>
       */
      public Builder setUserInfo(
          int index, com.valtetia.im.protobuf.IMBaseDefine.IMUserBaseInfo value) {
        copyOnWrite();
        instance.setUserInfo(index, value);
        return this;
      }
      /**
       * <code>repeated .IM.BaseDefine.IMUserBaseInfo user_info = 15;</code>
       */
      public Builder setUserInfo(
          int index, com.valtetia.im.protobuf.IMBaseDefine.IMUserBaseInfo.Builder builderForValue) {
        copyOnWrite();
        instance.setUserInfo(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .IM.BaseDefine.IMUserBaseInfo user_info = 15;</code>
       */
      public Builder addUserInfo(com.valtetia.im.protobuf.IMBaseDefine.IMUserBaseInfo value) {
        copyOnWrite();
        instance.addUserInfo(value);
        return this;
      }
      /**
       * <code>repeated .IM.BaseDefine.IMUserBaseInfo user_info = 15;</code>
       */
      public Builder addUserInfo(
          int index, com.valtetia.im.protobuf.IMBaseDefine.IMUserBaseInfo value) {
        copyOnWrite();
        instance.addUserInfo(index, value);
        return this;
      }
      /**
       * <code>repeated .IM.BaseDefine.IMUserBaseInfo user_info = 15;</code>
       */
      public Builder addUserInfo(
          com.valtetia.im.protobuf.IMBaseDefine.IMUserBaseInfo.Builder builderForValue) {
        copyOnWrite();
        instance.addUserInfo(builderForValue);
        return this;
      }
      /**
       * <code>repeated .IM.BaseDefine.IMUserBaseInfo user_info = 15;</code>
       */
      public Builder addUserInfo(
          int index, com.valtetia.im.protobuf.IMBaseDefine.IMUserBaseInfo.Builder builderForValue) {
        copyOnWrite();
        instance.addUserInfo(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .IM.BaseDefine.IMUserBaseInfo user_info = 15;</code>
       */
      public Builder addAllUserInfo(
          java.lang.Iterable<? extends com.valtetia.im.protobuf.IMBaseDefine.IMUserBaseInfo> values) {
        copyOnWrite();
        instance.addAllUserInfo(values);
        return this;
      }
      /**
       * <code>repeated .IM.BaseDefine.IMUserBaseInfo user_info = 15;</code>
       */
      public Builder clearUserInfo() {
        copyOnWrite();
        instance.clearUserInfo();
        return this;
      }
      /**
       * <code>repeated .IM.BaseDefine.IMUserBaseInfo user_info = 15;</code>
       */
      public Builder removeUserInfo(int index) {
        copyOnWrite();
        instance.removeUserInfo(index);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:IM.BaseDefine.IMJourneyInfo)
    }
    private byte memoizedIsInitialized = -1;
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.valtetia.im.protobuf.IMBaseDefine.IMJourneyInfo();
        }
        case IS_INITIALIZED: {
          byte isInitialized = memoizedIsInitialized;
          if (isInitialized == 1) return DEFAULT_INSTANCE;
          if (isInitialized == 0) return null;

          boolean shouldMemoize = ((Boolean) arg0).booleanValue();
          for (int i = 0; i < getUserInfoCount(); i++) {
            if (!getUserInfo(i).isInitialized()) {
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
          userInfo_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          com.valtetia.im.protobuf.IMBaseDefine.IMJourneyInfo other = (com.valtetia.im.protobuf.IMBaseDefine.IMJourneyInfo) arg1;
          journeyId_ = visitor.visitInt(
              hasJourneyId(), journeyId_,
              other.hasJourneyId(), other.journeyId_);
          journeyName_ = visitor.visitString(
              hasJourneyName(), journeyName_,
              other.hasJourneyName(), other.journeyName_);
          journeyAvatar_ = visitor.visitString(
              hasJourneyAvatar(), journeyAvatar_,
              other.hasJourneyAvatar(), other.journeyAvatar_);
          journeyCreatorId_ = visitor.visitInt(
              hasJourneyCreatorId(), journeyCreatorId_,
              other.hasJourneyCreatorId(), other.journeyCreatorId_);
          journeyExpiry_ = visitor.visitInt(
              hasJourneyExpiry(), journeyExpiry_,
              other.hasJourneyExpiry(), other.journeyExpiry_);
          talkTimeLimit_ = visitor.visitInt(
              hasTalkTimeLimit(), talkTimeLimit_,
              other.hasTalkTimeLimit(), other.talkTimeLimit_);
          journeyMemberCnt_ = visitor.visitInt(
              hasJourneyMemberCnt(), journeyMemberCnt_,
              other.hasJourneyMemberCnt(), other.journeyMemberCnt_);
          publicNotice_ = visitor.visitString(
              hasPublicNotice(), publicNotice_,
              other.hasPublicNotice(), other.publicNotice_);
          journeyStatus_ = visitor.visitInt(
              hasJourneyStatus(), journeyStatus_,
              other.hasJourneyStatus(), other.journeyStatus_);
          journeyMode_ = visitor.visitInt(
              hasJourneyMode(), journeyMode_,
              other.hasJourneyMode(), other.journeyMode_);
          journeySite_ = visitor.visitString(
              hasJourneySite(), journeySite_,
              other.hasJourneySite(), other.journeySite_);
          journeyTime_ = visitor.visitString(
              hasJourneyTime(), journeyTime_,
              other.hasJourneyTime(), other.journeyTime_);
          journeyPlanTime_ = visitor.visitString(
              hasJourneyPlanTime(), journeyPlanTime_,
              other.hasJourneyPlanTime(), other.journeyPlanTime_);
          key_ = visitor.visitString(
              hasKey(), key_,
              other.hasKey(), other.key_);
          userInfo_= visitor.visitList(userInfo_, other.userInfo_);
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
                  journeyId_ = input.readUInt32();
                  break;
                }
                case 18: {
                  String s = input.readString();
                  bitField0_ |= 0x00000002;
                  journeyName_ = s;
                  break;
                }
                case 26: {
                  String s = input.readString();
                  bitField0_ |= 0x00000004;
                  journeyAvatar_ = s;
                  break;
                }
                case 32: {
                  bitField0_ |= 0x00000008;
                  journeyCreatorId_ = input.readUInt32();
                  break;
                }
                case 40: {
                  bitField0_ |= 0x00000010;
                  journeyExpiry_ = input.readUInt32();
                  break;
                }
                case 48: {
                  bitField0_ |= 0x00000020;
                  talkTimeLimit_ = input.readUInt32();
                  break;
                }
                case 56: {
                  bitField0_ |= 0x00000040;
                  journeyMemberCnt_ = input.readUInt32();
                  break;
                }
                case 66: {
                  String s = input.readString();
                  bitField0_ |= 0x00000080;
                  publicNotice_ = s;
                  break;
                }
                case 72: {
                  int rawValue = input.readEnum();
                  com.valtetia.im.protobuf.IMBaseDefine.JOURNEYSTATE value = com.valtetia.im.protobuf.IMBaseDefine.JOURNEYSTATE.forNumber(rawValue);
                  if (value == null) {
                    super.mergeVarintField(9, rawValue);
                  } else {
                    bitField0_ |= 0x00000100;
                    journeyStatus_ = rawValue;
                  }
                  break;
                }
                case 80: {
                  int rawValue = input.readEnum();
                  com.valtetia.im.protobuf.IMBaseDefine.JOURNEYMODE value = com.valtetia.im.protobuf.IMBaseDefine.JOURNEYMODE.forNumber(rawValue);
                  if (value == null) {
                    super.mergeVarintField(10, rawValue);
                  } else {
                    bitField0_ |= 0x00000200;
                    journeyMode_ = rawValue;
                  }
                  break;
                }
                case 90: {
                  String s = input.readString();
                  bitField0_ |= 0x00000400;
                  journeySite_ = s;
                  break;
                }
                case 98: {
                  String s = input.readString();
                  bitField0_ |= 0x00000800;
                  journeyTime_ = s;
                  break;
                }
                case 106: {
                  String s = input.readString();
                  bitField0_ |= 0x00001000;
                  journeyPlanTime_ = s;
                  break;
                }
                case 114: {
                  String s = input.readString();
                  bitField0_ |= 0x00002000;
                  key_ = s;
                  break;
                }
                case 122: {
                  if (!userInfo_.isModifiable()) {
                    userInfo_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(userInfo_);
                  }
                  userInfo_.add(
                      input.readMessage(com.valtetia.im.protobuf.IMBaseDefine.IMUserBaseInfo.parser(), extensionRegistry));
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
          if (PARSER == null) {    synchronized (com.valtetia.im.protobuf.IMBaseDefine.IMJourneyInfo.class) {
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

    // @@protoc_insertion_point(class_scope:IM.BaseDefine.IMJourneyInfo)
    private static final com.valtetia.im.protobuf.IMBaseDefine.IMJourneyInfo DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new IMJourneyInfo();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.valtetia.im.protobuf.IMBaseDefine.IMJourneyInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<IMJourneyInfo> PARSER;

    public static com.google.protobuf.Parser<IMJourneyInfo> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface IMJourneyMemberInfoOrBuilder extends
      // @@protoc_insertion_point(interface_extends:IM.BaseDefine.IMJourneyMemberInfo)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional .IM.BaseDefine.JOURNEYMODE journey_mode = 1;</code>
     */
    boolean hasJourneyMode();
    /**
     * <code>optional .IM.BaseDefine.JOURNEYMODE journey_mode = 1;</code>
     */
    com.valtetia.im.protobuf.IMBaseDefine.JOURNEYMODE getJourneyMode();

    /**
     * <code>optional .IM.BaseDefine.JOURNEYDRIVERTYPE is_driver = 2;</code>
     */
    boolean hasIsDriver();
    /**
     * <code>optional .IM.BaseDefine.JOURNEYDRIVERTYPE is_driver = 2;</code>
     */
    com.valtetia.im.protobuf.IMBaseDefine.JOURNEYDRIVERTYPE getIsDriver();

    /**
     * <code>optional string journey_site = 3;</code>
     */
    boolean hasJourneySite();
    /**
     * <code>optional string journey_site = 3;</code>
     */
    java.lang.String getJourneySite();
    /**
     * <code>optional string journey_site = 3;</code>
     */
    com.google.protobuf.ByteString
        getJourneySiteBytes();
  }
  /**
   * Protobuf type {@code IM.BaseDefine.IMJourneyMemberInfo}
   */
  public  static final class IMJourneyMemberInfo extends
      com.google.protobuf.GeneratedMessageLite<
          IMJourneyMemberInfo, IMJourneyMemberInfo.Builder> implements
      // @@protoc_insertion_point(message_implements:IM.BaseDefine.IMJourneyMemberInfo)
      IMJourneyMemberInfoOrBuilder {
    private IMJourneyMemberInfo() {
      journeyMode_ = 1;
      journeySite_ = "";
    }
    private int bitField0_;
    public static final int JOURNEY_MODE_FIELD_NUMBER = 1;
    private int journeyMode_;
    /**
     * <code>optional .IM.BaseDefine.JOURNEYMODE journey_mode = 1;</code>
     */
    public boolean hasJourneyMode() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>optional .IM.BaseDefine.JOURNEYMODE journey_mode = 1;</code>
     */
    public com.valtetia.im.protobuf.IMBaseDefine.JOURNEYMODE getJourneyMode() {
      com.valtetia.im.protobuf.IMBaseDefine.JOURNEYMODE result = com.valtetia.im.protobuf.IMBaseDefine.JOURNEYMODE.forNumber(journeyMode_);
      return result == null ? com.valtetia.im.protobuf.IMBaseDefine.JOURNEYMODE.JOURNEY_TO : result;
    }
    /**
     * <code>optional .IM.BaseDefine.JOURNEYMODE journey_mode = 1;</code>
     */
    private void setJourneyMode(com.valtetia.im.protobuf.IMBaseDefine.JOURNEYMODE value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000001;
      journeyMode_ = value.getNumber();
    }
    /**
     * <code>optional .IM.BaseDefine.JOURNEYMODE journey_mode = 1;</code>
     */
    private void clearJourneyMode() {
      bitField0_ = (bitField0_ & ~0x00000001);
      journeyMode_ = 1;
    }

    public static final int IS_DRIVER_FIELD_NUMBER = 2;
    private int isDriver_;
    /**
     * <code>optional .IM.BaseDefine.JOURNEYDRIVERTYPE is_driver = 2;</code>
     */
    public boolean hasIsDriver() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional .IM.BaseDefine.JOURNEYDRIVERTYPE is_driver = 2;</code>
     */
    public com.valtetia.im.protobuf.IMBaseDefine.JOURNEYDRIVERTYPE getIsDriver() {
      com.valtetia.im.protobuf.IMBaseDefine.JOURNEYDRIVERTYPE result = com.valtetia.im.protobuf.IMBaseDefine.JOURNEYDRIVERTYPE.forNumber(isDriver_);
      return result == null ? com.valtetia.im.protobuf.IMBaseDefine.JOURNEYDRIVERTYPE.JOURNEY_PASSENGER_TYPE : result;
    }
    /**
     * <code>optional .IM.BaseDefine.JOURNEYDRIVERTYPE is_driver = 2;</code>
     */
    private void setIsDriver(com.valtetia.im.protobuf.IMBaseDefine.JOURNEYDRIVERTYPE value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000002;
      isDriver_ = value.getNumber();
    }
    /**
     * <code>optional .IM.BaseDefine.JOURNEYDRIVERTYPE is_driver = 2;</code>
     */
    private void clearIsDriver() {
      bitField0_ = (bitField0_ & ~0x00000002);
      isDriver_ = 0;
    }

    public static final int JOURNEY_SITE_FIELD_NUMBER = 3;
    private java.lang.String journeySite_;
    /**
     * <code>optional string journey_site = 3;</code>
     */
    public boolean hasJourneySite() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>optional string journey_site = 3;</code>
     */
    public java.lang.String getJourneySite() {
      return journeySite_;
    }
    /**
     * <code>optional string journey_site = 3;</code>
     */
    public com.google.protobuf.ByteString
        getJourneySiteBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(journeySite_);
    }
    /**
     * <code>optional string journey_site = 3;</code>
     */
    private void setJourneySite(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
      journeySite_ = value;
    }
    /**
     * <code>optional string journey_site = 3;</code>
     */
    private void clearJourneySite() {
      bitField0_ = (bitField0_ & ~0x00000004);
      journeySite_ = getDefaultInstance().getJourneySite();
    }
    /**
     * <code>optional string journey_site = 3;</code>
     */
    private void setJourneySiteBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
      journeySite_ = value.toStringUtf8();
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeEnum(1, journeyMode_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeEnum(2, isDriver_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeString(3, getJourneySite());
      }
      unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(1, journeyMode_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(2, isDriver_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(3, getJourneySite());
      }
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static com.valtetia.im.protobuf.IMBaseDefine.IMJourneyMemberInfo parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.valtetia.im.protobuf.IMBaseDefine.IMJourneyMemberInfo parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.valtetia.im.protobuf.IMBaseDefine.IMJourneyMemberInfo parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.valtetia.im.protobuf.IMBaseDefine.IMJourneyMemberInfo parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.valtetia.im.protobuf.IMBaseDefine.IMJourneyMemberInfo parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.valtetia.im.protobuf.IMBaseDefine.IMJourneyMemberInfo parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.valtetia.im.protobuf.IMBaseDefine.IMJourneyMemberInfo parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.valtetia.im.protobuf.IMBaseDefine.IMJourneyMemberInfo parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.valtetia.im.protobuf.IMBaseDefine.IMJourneyMemberInfo parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.valtetia.im.protobuf.IMBaseDefine.IMJourneyMemberInfo parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.valtetia.im.protobuf.IMBaseDefine.IMJourneyMemberInfo prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code IM.BaseDefine.IMJourneyMemberInfo}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.valtetia.im.protobuf.IMBaseDefine.IMJourneyMemberInfo, Builder> implements
        // @@protoc_insertion_point(builder_implements:IM.BaseDefine.IMJourneyMemberInfo)
        com.valtetia.im.protobuf.IMBaseDefine.IMJourneyMemberInfoOrBuilder {
      // Construct using com.valtetia.im.protobuf.IMBaseDefine.IMJourneyMemberInfo.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      /**
       * <code>optional .IM.BaseDefine.JOURNEYMODE journey_mode = 1;</code>
       */
      public boolean hasJourneyMode() {
        return instance.hasJourneyMode();
      }
      /**
       * <code>optional .IM.BaseDefine.JOURNEYMODE journey_mode = 1;</code>
       */
      public com.valtetia.im.protobuf.IMBaseDefine.JOURNEYMODE getJourneyMode() {
        return instance.getJourneyMode();
      }
      /**
       * <code>optional .IM.BaseDefine.JOURNEYMODE journey_mode = 1;</code>
       */
      public Builder setJourneyMode(com.valtetia.im.protobuf.IMBaseDefine.JOURNEYMODE value) {
        copyOnWrite();
        instance.setJourneyMode(value);
        return this;
      }
      /**
       * <code>optional .IM.BaseDefine.JOURNEYMODE journey_mode = 1;</code>
       */
      public Builder clearJourneyMode() {
        copyOnWrite();
        instance.clearJourneyMode();
        return this;
      }

      /**
       * <code>optional .IM.BaseDefine.JOURNEYDRIVERTYPE is_driver = 2;</code>
       */
      public boolean hasIsDriver() {
        return instance.hasIsDriver();
      }
      /**
       * <code>optional .IM.BaseDefine.JOURNEYDRIVERTYPE is_driver = 2;</code>
       */
      public com.valtetia.im.protobuf.IMBaseDefine.JOURNEYDRIVERTYPE getIsDriver() {
        return instance.getIsDriver();
      }
      /**
       * <code>optional .IM.BaseDefine.JOURNEYDRIVERTYPE is_driver = 2;</code>
       */
      public Builder setIsDriver(com.valtetia.im.protobuf.IMBaseDefine.JOURNEYDRIVERTYPE value) {
        copyOnWrite();
        instance.setIsDriver(value);
        return this;
      }
      /**
       * <code>optional .IM.BaseDefine.JOURNEYDRIVERTYPE is_driver = 2;</code>
       */
      public Builder clearIsDriver() {
        copyOnWrite();
        instance.clearIsDriver();
        return this;
      }

      /**
       * <code>optional string journey_site = 3;</code>
       */
      public boolean hasJourneySite() {
        return instance.hasJourneySite();
      }
      /**
       * <code>optional string journey_site = 3;</code>
       */
      public java.lang.String getJourneySite() {
        return instance.getJourneySite();
      }
      /**
       * <code>optional string journey_site = 3;</code>
       */
      public com.google.protobuf.ByteString
          getJourneySiteBytes() {
        return instance.getJourneySiteBytes();
      }
      /**
       * <code>optional string journey_site = 3;</code>
       */
      public Builder setJourneySite(
          java.lang.String value) {
        copyOnWrite();
        instance.setJourneySite(value);
        return this;
      }
      /**
       * <code>optional string journey_site = 3;</code>
       */
      public Builder clearJourneySite() {
        copyOnWrite();
        instance.clearJourneySite();
        return this;
      }
      /**
       * <code>optional string journey_site = 3;</code>
       */
      public Builder setJourneySiteBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setJourneySiteBytes(value);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:IM.BaseDefine.IMJourneyMemberInfo)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.valtetia.im.protobuf.IMBaseDefine.IMJourneyMemberInfo();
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
          com.valtetia.im.protobuf.IMBaseDefine.IMJourneyMemberInfo other = (com.valtetia.im.protobuf.IMBaseDefine.IMJourneyMemberInfo) arg1;
          journeyMode_ = visitor.visitInt(
              hasJourneyMode(), journeyMode_,
              other.hasJourneyMode(), other.journeyMode_);
          isDriver_ = visitor.visitInt(
              hasIsDriver(), isDriver_,
              other.hasIsDriver(), other.isDriver_);
          journeySite_ = visitor.visitString(
              hasJourneySite(), journeySite_,
              other.hasJourneySite(), other.journeySite_);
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
                  com.valtetia.im.protobuf.IMBaseDefine.JOURNEYMODE value = com.valtetia.im.protobuf.IMBaseDefine.JOURNEYMODE.forNumber(rawValue);
                  if (value == null) {
                    super.mergeVarintField(1, rawValue);
                  } else {
                    bitField0_ |= 0x00000001;
                    journeyMode_ = rawValue;
                  }
                  break;
                }
                case 16: {
                  int rawValue = input.readEnum();
                  com.valtetia.im.protobuf.IMBaseDefine.JOURNEYDRIVERTYPE value = com.valtetia.im.protobuf.IMBaseDefine.JOURNEYDRIVERTYPE.forNumber(rawValue);
                  if (value == null) {
                    super.mergeVarintField(2, rawValue);
                  } else {
                    bitField0_ |= 0x00000002;
                    isDriver_ = rawValue;
                  }
                  break;
                }
                case 26: {
                  String s = input.readString();
                  bitField0_ |= 0x00000004;
                  journeySite_ = s;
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
          if (PARSER == null) {    synchronized (com.valtetia.im.protobuf.IMBaseDefine.IMJourneyMemberInfo.class) {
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

    // @@protoc_insertion_point(class_scope:IM.BaseDefine.IMJourneyMemberInfo)
    private static final com.valtetia.im.protobuf.IMBaseDefine.IMJourneyMemberInfo DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new IMJourneyMemberInfo();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.valtetia.im.protobuf.IMBaseDefine.IMJourneyMemberInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<IMJourneyMemberInfo> PARSER;

    public static com.google.protobuf.Parser<IMJourneyMemberInfo> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface IMJourneyDriverOrderInfoOrBuilder extends
      // @@protoc_insertion_point(interface_extends:IM.BaseDefine.IMJourneyDriverOrderInfo)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional uint32 driver_id = 1;</code>
     */
    boolean hasDriverId();
    /**
     * <code>optional uint32 driver_id = 1;</code>
     */
    int getDriverId();

    /**
     * <code>optional uint32 passenger_id = 2;</code>
     */
    boolean hasPassengerId();
    /**
     * <code>optional uint32 passenger_id = 2;</code>
     */
    int getPassengerId();

    /**
     * <code>optional string driver_point = 3;</code>
     */
    boolean hasDriverPoint();
    /**
     * <code>optional string driver_point = 3;</code>
     */
    java.lang.String getDriverPoint();
    /**
     * <code>optional string driver_point = 3;</code>
     */
    com.google.protobuf.ByteString
        getDriverPointBytes();

    /**
     * <code>optional string psg_point = 4;</code>
     */
    boolean hasPsgPoint();
    /**
     * <code>optional string psg_point = 4;</code>
     */
    java.lang.String getPsgPoint();
    /**
     * <code>optional string psg_point = 4;</code>
     */
    com.google.protobuf.ByteString
        getPsgPointBytes();

    /**
     * <code>optional string distance = 5;</code>
     */
    boolean hasDistance();
    /**
     * <code>optional string distance = 5;</code>
     */
    java.lang.String getDistance();
    /**
     * <code>optional string distance = 5;</code>
     */
    com.google.protobuf.ByteString
        getDistanceBytes();

    /**
     * <code>optional string time = 6;</code>
     */
    boolean hasTime();
    /**
     * <code>optional string time = 6;</code>
     */
    java.lang.String getTime();
    /**
     * <code>optional string time = 6;</code>
     */
    com.google.protobuf.ByteString
        getTimeBytes();

    /**
     * <code>optional .IM.BaseDefine.JOURNEYUPCARSTATE is_upcar = 7;</code>
     */
    boolean hasIsUpcar();
    /**
     * <code>optional .IM.BaseDefine.JOURNEYUPCARSTATE is_upcar = 7;</code>
     */
    com.valtetia.im.protobuf.IMBaseDefine.JOURNEYUPCARSTATE getIsUpcar();

    /**
     * <code>optional uint32 upcar_time = 8;</code>
     */
    boolean hasUpcarTime();
    /**
     * <code>optional uint32 upcar_time = 8;</code>
     */
    int getUpcarTime();

    /**
     * <code>optional uint32 order = 9;</code>
     */
    boolean hasOrder();
    /**
     * <code>optional uint32 order = 9;</code>
     */
    int getOrder();
  }
  /**
   * Protobuf type {@code IM.BaseDefine.IMJourneyDriverOrderInfo}
   */
  public  static final class IMJourneyDriverOrderInfo extends
      com.google.protobuf.GeneratedMessageLite<
          IMJourneyDriverOrderInfo, IMJourneyDriverOrderInfo.Builder> implements
      // @@protoc_insertion_point(message_implements:IM.BaseDefine.IMJourneyDriverOrderInfo)
      IMJourneyDriverOrderInfoOrBuilder {
    private IMJourneyDriverOrderInfo() {
      driverPoint_ = "";
      psgPoint_ = "";
      distance_ = "";
      time_ = "";
    }
    private int bitField0_;
    public static final int DRIVER_ID_FIELD_NUMBER = 1;
    private int driverId_;
    /**
     * <code>optional uint32 driver_id = 1;</code>
     */
    public boolean hasDriverId() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>optional uint32 driver_id = 1;</code>
     */
    public int getDriverId() {
      return driverId_;
    }
    /**
     * <code>optional uint32 driver_id = 1;</code>
     */
    private void setDriverId(int value) {
      bitField0_ |= 0x00000001;
      driverId_ = value;
    }
    /**
     * <code>optional uint32 driver_id = 1;</code>
     */
    private void clearDriverId() {
      bitField0_ = (bitField0_ & ~0x00000001);
      driverId_ = 0;
    }

    public static final int PASSENGER_ID_FIELD_NUMBER = 2;
    private int passengerId_;
    /**
     * <code>optional uint32 passenger_id = 2;</code>
     */
    public boolean hasPassengerId() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional uint32 passenger_id = 2;</code>
     */
    public int getPassengerId() {
      return passengerId_;
    }
    /**
     * <code>optional uint32 passenger_id = 2;</code>
     */
    private void setPassengerId(int value) {
      bitField0_ |= 0x00000002;
      passengerId_ = value;
    }
    /**
     * <code>optional uint32 passenger_id = 2;</code>
     */
    private void clearPassengerId() {
      bitField0_ = (bitField0_ & ~0x00000002);
      passengerId_ = 0;
    }

    public static final int DRIVER_POINT_FIELD_NUMBER = 3;
    private java.lang.String driverPoint_;
    /**
     * <code>optional string driver_point = 3;</code>
     */
    public boolean hasDriverPoint() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>optional string driver_point = 3;</code>
     */
    public java.lang.String getDriverPoint() {
      return driverPoint_;
    }
    /**
     * <code>optional string driver_point = 3;</code>
     */
    public com.google.protobuf.ByteString
        getDriverPointBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(driverPoint_);
    }
    /**
     * <code>optional string driver_point = 3;</code>
     */
    private void setDriverPoint(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
      driverPoint_ = value;
    }
    /**
     * <code>optional string driver_point = 3;</code>
     */
    private void clearDriverPoint() {
      bitField0_ = (bitField0_ & ~0x00000004);
      driverPoint_ = getDefaultInstance().getDriverPoint();
    }
    /**
     * <code>optional string driver_point = 3;</code>
     */
    private void setDriverPointBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
      driverPoint_ = value.toStringUtf8();
    }

    public static final int PSG_POINT_FIELD_NUMBER = 4;
    private java.lang.String psgPoint_;
    /**
     * <code>optional string psg_point = 4;</code>
     */
    public boolean hasPsgPoint() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * <code>optional string psg_point = 4;</code>
     */
    public java.lang.String getPsgPoint() {
      return psgPoint_;
    }
    /**
     * <code>optional string psg_point = 4;</code>
     */
    public com.google.protobuf.ByteString
        getPsgPointBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(psgPoint_);
    }
    /**
     * <code>optional string psg_point = 4;</code>
     */
    private void setPsgPoint(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
      psgPoint_ = value;
    }
    /**
     * <code>optional string psg_point = 4;</code>
     */
    private void clearPsgPoint() {
      bitField0_ = (bitField0_ & ~0x00000008);
      psgPoint_ = getDefaultInstance().getPsgPoint();
    }
    /**
     * <code>optional string psg_point = 4;</code>
     */
    private void setPsgPointBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
      psgPoint_ = value.toStringUtf8();
    }

    public static final int DISTANCE_FIELD_NUMBER = 5;
    private java.lang.String distance_;
    /**
     * <code>optional string distance = 5;</code>
     */
    public boolean hasDistance() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    /**
     * <code>optional string distance = 5;</code>
     */
    public java.lang.String getDistance() {
      return distance_;
    }
    /**
     * <code>optional string distance = 5;</code>
     */
    public com.google.protobuf.ByteString
        getDistanceBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(distance_);
    }
    /**
     * <code>optional string distance = 5;</code>
     */
    private void setDistance(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000010;
      distance_ = value;
    }
    /**
     * <code>optional string distance = 5;</code>
     */
    private void clearDistance() {
      bitField0_ = (bitField0_ & ~0x00000010);
      distance_ = getDefaultInstance().getDistance();
    }
    /**
     * <code>optional string distance = 5;</code>
     */
    private void setDistanceBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000010;
      distance_ = value.toStringUtf8();
    }

    public static final int TIME_FIELD_NUMBER = 6;
    private java.lang.String time_;
    /**
     * <code>optional string time = 6;</code>
     */
    public boolean hasTime() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    /**
     * <code>optional string time = 6;</code>
     */
    public java.lang.String getTime() {
      return time_;
    }
    /**
     * <code>optional string time = 6;</code>
     */
    public com.google.protobuf.ByteString
        getTimeBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(time_);
    }
    /**
     * <code>optional string time = 6;</code>
     */
    private void setTime(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000020;
      time_ = value;
    }
    /**
     * <code>optional string time = 6;</code>
     */
    private void clearTime() {
      bitField0_ = (bitField0_ & ~0x00000020);
      time_ = getDefaultInstance().getTime();
    }
    /**
     * <code>optional string time = 6;</code>
     */
    private void setTimeBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000020;
      time_ = value.toStringUtf8();
    }

    public static final int IS_UPCAR_FIELD_NUMBER = 7;
    private int isUpcar_;
    /**
     * <code>optional .IM.BaseDefine.JOURNEYUPCARSTATE is_upcar = 7;</code>
     */
    public boolean hasIsUpcar() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    /**
     * <code>optional .IM.BaseDefine.JOURNEYUPCARSTATE is_upcar = 7;</code>
     */
    public com.valtetia.im.protobuf.IMBaseDefine.JOURNEYUPCARSTATE getIsUpcar() {
      com.valtetia.im.protobuf.IMBaseDefine.JOURNEYUPCARSTATE result = com.valtetia.im.protobuf.IMBaseDefine.JOURNEYUPCARSTATE.forNumber(isUpcar_);
      return result == null ? com.valtetia.im.protobuf.IMBaseDefine.JOURNEYUPCARSTATE.JOURNEY_NOT_UPCAR : result;
    }
    /**
     * <code>optional .IM.BaseDefine.JOURNEYUPCARSTATE is_upcar = 7;</code>
     */
    private void setIsUpcar(com.valtetia.im.protobuf.IMBaseDefine.JOURNEYUPCARSTATE value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000040;
      isUpcar_ = value.getNumber();
    }
    /**
     * <code>optional .IM.BaseDefine.JOURNEYUPCARSTATE is_upcar = 7;</code>
     */
    private void clearIsUpcar() {
      bitField0_ = (bitField0_ & ~0x00000040);
      isUpcar_ = 0;
    }

    public static final int UPCAR_TIME_FIELD_NUMBER = 8;
    private int upcarTime_;
    /**
     * <code>optional uint32 upcar_time = 8;</code>
     */
    public boolean hasUpcarTime() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    /**
     * <code>optional uint32 upcar_time = 8;</code>
     */
    public int getUpcarTime() {
      return upcarTime_;
    }
    /**
     * <code>optional uint32 upcar_time = 8;</code>
     */
    private void setUpcarTime(int value) {
      bitField0_ |= 0x00000080;
      upcarTime_ = value;
    }
    /**
     * <code>optional uint32 upcar_time = 8;</code>
     */
    private void clearUpcarTime() {
      bitField0_ = (bitField0_ & ~0x00000080);
      upcarTime_ = 0;
    }

    public static final int ORDER_FIELD_NUMBER = 9;
    private int order_;
    /**
     * <code>optional uint32 order = 9;</code>
     */
    public boolean hasOrder() {
      return ((bitField0_ & 0x00000100) == 0x00000100);
    }
    /**
     * <code>optional uint32 order = 9;</code>
     */
    public int getOrder() {
      return order_;
    }
    /**
     * <code>optional uint32 order = 9;</code>
     */
    private void setOrder(int value) {
      bitField0_ |= 0x00000100;
      order_ = value;
    }
    /**
     * <code>optional uint32 order = 9;</code>
     */
    private void clearOrder() {
      bitField0_ = (bitField0_ & ~0x00000100);
      order_ = 0;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeUInt32(1, driverId_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeUInt32(2, passengerId_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeString(3, getDriverPoint());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeString(4, getPsgPoint());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeString(5, getDistance());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeString(6, getTime());
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeEnum(7, isUpcar_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        output.writeUInt32(8, upcarTime_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        output.writeUInt32(9, order_);
      }
      unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeUInt32Size(1, driverId_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeUInt32Size(2, passengerId_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(3, getDriverPoint());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(4, getPsgPoint());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(5, getDistance());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(6, getTime());
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(7, isUpcar_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        size += com.google.protobuf.CodedOutputStream
          .computeUInt32Size(8, upcarTime_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        size += com.google.protobuf.CodedOutputStream
          .computeUInt32Size(9, order_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static com.valtetia.im.protobuf.IMBaseDefine.IMJourneyDriverOrderInfo parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.valtetia.im.protobuf.IMBaseDefine.IMJourneyDriverOrderInfo parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.valtetia.im.protobuf.IMBaseDefine.IMJourneyDriverOrderInfo parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.valtetia.im.protobuf.IMBaseDefine.IMJourneyDriverOrderInfo parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.valtetia.im.protobuf.IMBaseDefine.IMJourneyDriverOrderInfo parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.valtetia.im.protobuf.IMBaseDefine.IMJourneyDriverOrderInfo parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.valtetia.im.protobuf.IMBaseDefine.IMJourneyDriverOrderInfo parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.valtetia.im.protobuf.IMBaseDefine.IMJourneyDriverOrderInfo parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.valtetia.im.protobuf.IMBaseDefine.IMJourneyDriverOrderInfo parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.valtetia.im.protobuf.IMBaseDefine.IMJourneyDriverOrderInfo parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.valtetia.im.protobuf.IMBaseDefine.IMJourneyDriverOrderInfo prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code IM.BaseDefine.IMJourneyDriverOrderInfo}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.valtetia.im.protobuf.IMBaseDefine.IMJourneyDriverOrderInfo, Builder> implements
        // @@protoc_insertion_point(builder_implements:IM.BaseDefine.IMJourneyDriverOrderInfo)
        com.valtetia.im.protobuf.IMBaseDefine.IMJourneyDriverOrderInfoOrBuilder {
      // Construct using com.valtetia.im.protobuf.IMBaseDefine.IMJourneyDriverOrderInfo.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      /**
       * <code>optional uint32 driver_id = 1;</code>
       */
      public boolean hasDriverId() {
        return instance.hasDriverId();
      }
      /**
       * <code>optional uint32 driver_id = 1;</code>
       */
      public int getDriverId() {
        return instance.getDriverId();
      }
      /**
       * <code>optional uint32 driver_id = 1;</code>
       */
      public Builder setDriverId(int value) {
        copyOnWrite();
        instance.setDriverId(value);
        return this;
      }
      /**
       * <code>optional uint32 driver_id = 1;</code>
       */
      public Builder clearDriverId() {
        copyOnWrite();
        instance.clearDriverId();
        return this;
      }

      /**
       * <code>optional uint32 passenger_id = 2;</code>
       */
      public boolean hasPassengerId() {
        return instance.hasPassengerId();
      }
      /**
       * <code>optional uint32 passenger_id = 2;</code>
       */
      public int getPassengerId() {
        return instance.getPassengerId();
      }
      /**
       * <code>optional uint32 passenger_id = 2;</code>
       */
      public Builder setPassengerId(int value) {
        copyOnWrite();
        instance.setPassengerId(value);
        return this;
      }
      /**
       * <code>optional uint32 passenger_id = 2;</code>
       */
      public Builder clearPassengerId() {
        copyOnWrite();
        instance.clearPassengerId();
        return this;
      }

      /**
       * <code>optional string driver_point = 3;</code>
       */
      public boolean hasDriverPoint() {
        return instance.hasDriverPoint();
      }
      /**
       * <code>optional string driver_point = 3;</code>
       */
      public java.lang.String getDriverPoint() {
        return instance.getDriverPoint();
      }
      /**
       * <code>optional string driver_point = 3;</code>
       */
      public com.google.protobuf.ByteString
          getDriverPointBytes() {
        return instance.getDriverPointBytes();
      }
      /**
       * <code>optional string driver_point = 3;</code>
       */
      public Builder setDriverPoint(
          java.lang.String value) {
        copyOnWrite();
        instance.setDriverPoint(value);
        return this;
      }
      /**
       * <code>optional string driver_point = 3;</code>
       */
      public Builder clearDriverPoint() {
        copyOnWrite();
        instance.clearDriverPoint();
        return this;
      }
      /**
       * <code>optional string driver_point = 3;</code>
       */
      public Builder setDriverPointBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setDriverPointBytes(value);
        return this;
      }

      /**
       * <code>optional string psg_point = 4;</code>
       */
      public boolean hasPsgPoint() {
        return instance.hasPsgPoint();
      }
      /**
       * <code>optional string psg_point = 4;</code>
       */
      public java.lang.String getPsgPoint() {
        return instance.getPsgPoint();
      }
      /**
       * <code>optional string psg_point = 4;</code>
       */
      public com.google.protobuf.ByteString
          getPsgPointBytes() {
        return instance.getPsgPointBytes();
      }
      /**
       * <code>optional string psg_point = 4;</code>
       */
      public Builder setPsgPoint(
          java.lang.String value) {
        copyOnWrite();
        instance.setPsgPoint(value);
        return this;
      }
      /**
       * <code>optional string psg_point = 4;</code>
       */
      public Builder clearPsgPoint() {
        copyOnWrite();
        instance.clearPsgPoint();
        return this;
      }
      /**
       * <code>optional string psg_point = 4;</code>
       */
      public Builder setPsgPointBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setPsgPointBytes(value);
        return this;
      }

      /**
       * <code>optional string distance = 5;</code>
       */
      public boolean hasDistance() {
        return instance.hasDistance();
      }
      /**
       * <code>optional string distance = 5;</code>
       */
      public java.lang.String getDistance() {
        return instance.getDistance();
      }
      /**
       * <code>optional string distance = 5;</code>
       */
      public com.google.protobuf.ByteString
          getDistanceBytes() {
        return instance.getDistanceBytes();
      }
      /**
       * <code>optional string distance = 5;</code>
       */
      public Builder setDistance(
          java.lang.String value) {
        copyOnWrite();
        instance.setDistance(value);
        return this;
      }
      /**
       * <code>optional string distance = 5;</code>
       */
      public Builder clearDistance() {
        copyOnWrite();
        instance.clearDistance();
        return this;
      }
      /**
       * <code>optional string distance = 5;</code>
       */
      public Builder setDistanceBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setDistanceBytes(value);
        return this;
      }

      /**
       * <code>optional string time = 6;</code>
       */
      public boolean hasTime() {
        return instance.hasTime();
      }
      /**
       * <code>optional string time = 6;</code>
       */
      public java.lang.String getTime() {
        return instance.getTime();
      }
      /**
       * <code>optional string time = 6;</code>
       */
      public com.google.protobuf.ByteString
          getTimeBytes() {
        return instance.getTimeBytes();
      }
      /**
       * <code>optional string time = 6;</code>
       */
      public Builder setTime(
          java.lang.String value) {
        copyOnWrite();
        instance.setTime(value);
        return this;
      }
      /**
       * <code>optional string time = 6;</code>
       */
      public Builder clearTime() {
        copyOnWrite();
        instance.clearTime();
        return this;
      }
      /**
       * <code>optional string time = 6;</code>
       */
      public Builder setTimeBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setTimeBytes(value);
        return this;
      }

      /**
       * <code>optional .IM.BaseDefine.JOURNEYUPCARSTATE is_upcar = 7;</code>
       */
      public boolean hasIsUpcar() {
        return instance.hasIsUpcar();
      }
      /**
       * <code>optional .IM.BaseDefine.JOURNEYUPCARSTATE is_upcar = 7;</code>
       */
      public com.valtetia.im.protobuf.IMBaseDefine.JOURNEYUPCARSTATE getIsUpcar() {
        return instance.getIsUpcar();
      }
      /**
       * <code>optional .IM.BaseDefine.JOURNEYUPCARSTATE is_upcar = 7;</code>
       */
      public Builder setIsUpcar(com.valtetia.im.protobuf.IMBaseDefine.JOURNEYUPCARSTATE value) {
        copyOnWrite();
        instance.setIsUpcar(value);
        return this;
      }
      /**
       * <code>optional .IM.BaseDefine.JOURNEYUPCARSTATE is_upcar = 7;</code>
       */
      public Builder clearIsUpcar() {
        copyOnWrite();
        instance.clearIsUpcar();
        return this;
      }

      /**
       * <code>optional uint32 upcar_time = 8;</code>
       */
      public boolean hasUpcarTime() {
        return instance.hasUpcarTime();
      }
      /**
       * <code>optional uint32 upcar_time = 8;</code>
       */
      public int getUpcarTime() {
        return instance.getUpcarTime();
      }
      /**
       * <code>optional uint32 upcar_time = 8;</code>
       */
      public Builder setUpcarTime(int value) {
        copyOnWrite();
        instance.setUpcarTime(value);
        return this;
      }
      /**
       * <code>optional uint32 upcar_time = 8;</code>
       */
      public Builder clearUpcarTime() {
        copyOnWrite();
        instance.clearUpcarTime();
        return this;
      }

      /**
       * <code>optional uint32 order = 9;</code>
       */
      public boolean hasOrder() {
        return instance.hasOrder();
      }
      /**
       * <code>optional uint32 order = 9;</code>
       */
      public int getOrder() {
        return instance.getOrder();
      }
      /**
       * <code>optional uint32 order = 9;</code>
       */
      public Builder setOrder(int value) {
        copyOnWrite();
        instance.setOrder(value);
        return this;
      }
      /**
       * <code>optional uint32 order = 9;</code>
       */
      public Builder clearOrder() {
        copyOnWrite();
        instance.clearOrder();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:IM.BaseDefine.IMJourneyDriverOrderInfo)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.valtetia.im.protobuf.IMBaseDefine.IMJourneyDriverOrderInfo();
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
          com.valtetia.im.protobuf.IMBaseDefine.IMJourneyDriverOrderInfo other = (com.valtetia.im.protobuf.IMBaseDefine.IMJourneyDriverOrderInfo) arg1;
          driverId_ = visitor.visitInt(
              hasDriverId(), driverId_,
              other.hasDriverId(), other.driverId_);
          passengerId_ = visitor.visitInt(
              hasPassengerId(), passengerId_,
              other.hasPassengerId(), other.passengerId_);
          driverPoint_ = visitor.visitString(
              hasDriverPoint(), driverPoint_,
              other.hasDriverPoint(), other.driverPoint_);
          psgPoint_ = visitor.visitString(
              hasPsgPoint(), psgPoint_,
              other.hasPsgPoint(), other.psgPoint_);
          distance_ = visitor.visitString(
              hasDistance(), distance_,
              other.hasDistance(), other.distance_);
          time_ = visitor.visitString(
              hasTime(), time_,
              other.hasTime(), other.time_);
          isUpcar_ = visitor.visitInt(
              hasIsUpcar(), isUpcar_,
              other.hasIsUpcar(), other.isUpcar_);
          upcarTime_ = visitor.visitInt(
              hasUpcarTime(), upcarTime_,
              other.hasUpcarTime(), other.upcarTime_);
          order_ = visitor.visitInt(
              hasOrder(), order_,
              other.hasOrder(), other.order_);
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
                  driverId_ = input.readUInt32();
                  break;
                }
                case 16: {
                  bitField0_ |= 0x00000002;
                  passengerId_ = input.readUInt32();
                  break;
                }
                case 26: {
                  String s = input.readString();
                  bitField0_ |= 0x00000004;
                  driverPoint_ = s;
                  break;
                }
                case 34: {
                  String s = input.readString();
                  bitField0_ |= 0x00000008;
                  psgPoint_ = s;
                  break;
                }
                case 42: {
                  String s = input.readString();
                  bitField0_ |= 0x00000010;
                  distance_ = s;
                  break;
                }
                case 50: {
                  String s = input.readString();
                  bitField0_ |= 0x00000020;
                  time_ = s;
                  break;
                }
                case 56: {
                  int rawValue = input.readEnum();
                  com.valtetia.im.protobuf.IMBaseDefine.JOURNEYUPCARSTATE value = com.valtetia.im.protobuf.IMBaseDefine.JOURNEYUPCARSTATE.forNumber(rawValue);
                  if (value == null) {
                    super.mergeVarintField(7, rawValue);
                  } else {
                    bitField0_ |= 0x00000040;
                    isUpcar_ = rawValue;
                  }
                  break;
                }
                case 64: {
                  bitField0_ |= 0x00000080;
                  upcarTime_ = input.readUInt32();
                  break;
                }
                case 72: {
                  bitField0_ |= 0x00000100;
                  order_ = input.readUInt32();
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
          if (PARSER == null) {    synchronized (com.valtetia.im.protobuf.IMBaseDefine.IMJourneyDriverOrderInfo.class) {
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

    // @@protoc_insertion_point(class_scope:IM.BaseDefine.IMJourneyDriverOrderInfo)
    private static final com.valtetia.im.protobuf.IMBaseDefine.IMJourneyDriverOrderInfo DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new IMJourneyDriverOrderInfo();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.valtetia.im.protobuf.IMBaseDefine.IMJourneyDriverOrderInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<IMJourneyDriverOrderInfo> PARSER;

    public static com.google.protobuf.Parser<IMJourneyDriverOrderInfo> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface IMJourneyMemberAllInfoOrBuilder extends
      // @@protoc_insertion_point(interface_extends:IM.BaseDefine.IMJourneyMemberAllInfo)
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
     * <code>optional .IM.BaseDefine.IMUserBaseInfo user_info = 2;</code>
     */
    boolean hasUserInfo();
    /**
     * <code>optional .IM.BaseDefine.IMUserBaseInfo user_info = 2;</code>
     */
    com.valtetia.im.protobuf.IMBaseDefine.IMUserBaseInfo getUserInfo();

    /**
     * <code>optional .IM.BaseDefine.JOURNEYDRIVERTYPE is_driver = 3;</code>
     */
    boolean hasIsDriver();
    /**
     * <code>optional .IM.BaseDefine.JOURNEYDRIVERTYPE is_driver = 3;</code>
     */
    com.valtetia.im.protobuf.IMBaseDefine.JOURNEYDRIVERTYPE getIsDriver();

    /**
     * <code>optional string journey_site = 4;</code>
     */
    boolean hasJourneySite();
    /**
     * <code>optional string journey_site = 4;</code>
     */
    java.lang.String getJourneySite();
    /**
     * <code>optional string journey_site = 4;</code>
     */
    com.google.protobuf.ByteString
        getJourneySiteBytes();

    /**
     * <code>optional .IM.BaseDefine.JOURNEYNAVISTATE navi_status = 5;</code>
     */
    boolean hasNaviStatus();
    /**
     * <code>optional .IM.BaseDefine.JOURNEYNAVISTATE navi_status = 5;</code>
     */
    com.valtetia.im.protobuf.IMBaseDefine.JOURNEYNAVISTATE getNaviStatus();

    /**
     * <code>optional .IM.BaseDefine.PickStatusType pick_status = 6;</code>
     */
    boolean hasPickStatus();
    /**
     * <code>optional .IM.BaseDefine.PickStatusType pick_status = 6;</code>
     */
    com.valtetia.im.protobuf.IMBaseDefine.PickStatusType getPickStatus();

    /**
     * <code>optional .IM.BaseDefine.JOURNEYREADYSTATE ready_status = 7;</code>
     */
    boolean hasReadyStatus();
    /**
     * <code>optional .IM.BaseDefine.JOURNEYREADYSTATE ready_status = 7;</code>
     */
    com.valtetia.im.protobuf.IMBaseDefine.JOURNEYREADYSTATE getReadyStatus();

    /**
     * <code>repeated .IM.BaseDefine.IMJourneyDriverOrderInfo order_infolist = 8;</code>
     */
    java.util.List<com.valtetia.im.protobuf.IMBaseDefine.IMJourneyDriverOrderInfo> 
        getOrderInfolistList();
    /**
     * <code>repeated .IM.BaseDefine.IMJourneyDriverOrderInfo order_infolist = 8;</code>
     */
    com.valtetia.im.protobuf.IMBaseDefine.IMJourneyDriverOrderInfo getOrderInfolist(int index);
    /**
     * <code>repeated .IM.BaseDefine.IMJourneyDriverOrderInfo order_infolist = 8;</code>
     */
    int getOrderInfolistCount();
  }
  /**
   * Protobuf type {@code IM.BaseDefine.IMJourneyMemberAllInfo}
   */
  public  static final class IMJourneyMemberAllInfo extends
      com.google.protobuf.GeneratedMessageLite<
          IMJourneyMemberAllInfo, IMJourneyMemberAllInfo.Builder> implements
      // @@protoc_insertion_point(message_implements:IM.BaseDefine.IMJourneyMemberAllInfo)
      IMJourneyMemberAllInfoOrBuilder {
    private IMJourneyMemberAllInfo() {
      journeySite_ = "";
      orderInfolist_ = com.google.protobuf.GeneratedMessageLite.emptyProtobufList();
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

    public static final int USER_INFO_FIELD_NUMBER = 2;
    private com.valtetia.im.protobuf.IMBaseDefine.IMUserBaseInfo userInfo_;
    /**
     * <code>optional .IM.BaseDefine.IMUserBaseInfo user_info = 2;</code>
     */
    public boolean hasUserInfo() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional .IM.BaseDefine.IMUserBaseInfo user_info = 2;</code>
     */
    public com.valtetia.im.protobuf.IMBaseDefine.IMUserBaseInfo getUserInfo() {
      return userInfo_ == null ? com.valtetia.im.protobuf.IMBaseDefine.IMUserBaseInfo.getDefaultInstance() : userInfo_;
    }
    /**
     * <code>optional .IM.BaseDefine.IMUserBaseInfo user_info = 2;</code>
     */
    private void setUserInfo(com.valtetia.im.protobuf.IMBaseDefine.IMUserBaseInfo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      userInfo_ = value;
      bitField0_ |= 0x00000002;
      }
    /**
     * <code>optional .IM.BaseDefine.IMUserBaseInfo user_info = 2;</code>
     */
    private void setUserInfo(
        com.valtetia.im.protobuf.IMBaseDefine.IMUserBaseInfo.Builder builderForValue) {
      userInfo_ = builderForValue.build();
      bitField0_ |= 0x00000002;
    }
    /**
     * <code>optional .IM.BaseDefine.IMUserBaseInfo user_info = 2;</code>
     */
    private void mergeUserInfo(com.valtetia.im.protobuf.IMBaseDefine.IMUserBaseInfo value) {
      if (userInfo_ != null &&
          userInfo_ != com.valtetia.im.protobuf.IMBaseDefine.IMUserBaseInfo.getDefaultInstance()) {
        userInfo_ =
          com.valtetia.im.protobuf.IMBaseDefine.IMUserBaseInfo.newBuilder(userInfo_).mergeFrom(value).buildPartial();
      } else {
        userInfo_ = value;
      }
      bitField0_ |= 0x00000002;
    }
    /**
     * <code>optional .IM.BaseDefine.IMUserBaseInfo user_info = 2;</code>
     */
    private void clearUserInfo() {  userInfo_ = null;
      bitField0_ = (bitField0_ & ~0x00000002);
    }

    public static final int IS_DRIVER_FIELD_NUMBER = 3;
    private int isDriver_;
    /**
     * <code>optional .IM.BaseDefine.JOURNEYDRIVERTYPE is_driver = 3;</code>
     */
    public boolean hasIsDriver() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>optional .IM.BaseDefine.JOURNEYDRIVERTYPE is_driver = 3;</code>
     */
    public com.valtetia.im.protobuf.IMBaseDefine.JOURNEYDRIVERTYPE getIsDriver() {
      com.valtetia.im.protobuf.IMBaseDefine.JOURNEYDRIVERTYPE result = com.valtetia.im.protobuf.IMBaseDefine.JOURNEYDRIVERTYPE.forNumber(isDriver_);
      return result == null ? com.valtetia.im.protobuf.IMBaseDefine.JOURNEYDRIVERTYPE.JOURNEY_PASSENGER_TYPE : result;
    }
    /**
     * <code>optional .IM.BaseDefine.JOURNEYDRIVERTYPE is_driver = 3;</code>
     */
    private void setIsDriver(com.valtetia.im.protobuf.IMBaseDefine.JOURNEYDRIVERTYPE value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000004;
      isDriver_ = value.getNumber();
    }
    /**
     * <code>optional .IM.BaseDefine.JOURNEYDRIVERTYPE is_driver = 3;</code>
     */
    private void clearIsDriver() {
      bitField0_ = (bitField0_ & ~0x00000004);
      isDriver_ = 0;
    }

    public static final int JOURNEY_SITE_FIELD_NUMBER = 4;
    private java.lang.String journeySite_;
    /**
     * <code>optional string journey_site = 4;</code>
     */
    public boolean hasJourneySite() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * <code>optional string journey_site = 4;</code>
     */
    public java.lang.String getJourneySite() {
      return journeySite_;
    }
    /**
     * <code>optional string journey_site = 4;</code>
     */
    public com.google.protobuf.ByteString
        getJourneySiteBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(journeySite_);
    }
    /**
     * <code>optional string journey_site = 4;</code>
     */
    private void setJourneySite(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
      journeySite_ = value;
    }
    /**
     * <code>optional string journey_site = 4;</code>
     */
    private void clearJourneySite() {
      bitField0_ = (bitField0_ & ~0x00000008);
      journeySite_ = getDefaultInstance().getJourneySite();
    }
    /**
     * <code>optional string journey_site = 4;</code>
     */
    private void setJourneySiteBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
      journeySite_ = value.toStringUtf8();
    }

    public static final int NAVI_STATUS_FIELD_NUMBER = 5;
    private int naviStatus_;
    /**
     * <code>optional .IM.BaseDefine.JOURNEYNAVISTATE navi_status = 5;</code>
     */
    public boolean hasNaviStatus() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    /**
     * <code>optional .IM.BaseDefine.JOURNEYNAVISTATE navi_status = 5;</code>
     */
    public com.valtetia.im.protobuf.IMBaseDefine.JOURNEYNAVISTATE getNaviStatus() {
      com.valtetia.im.protobuf.IMBaseDefine.JOURNEYNAVISTATE result = com.valtetia.im.protobuf.IMBaseDefine.JOURNEYNAVISTATE.forNumber(naviStatus_);
      return result == null ? com.valtetia.im.protobuf.IMBaseDefine.JOURNEYNAVISTATE.JOURNEY_NAVI_NOSTART : result;
    }
    /**
     * <code>optional .IM.BaseDefine.JOURNEYNAVISTATE navi_status = 5;</code>
     */
    private void setNaviStatus(com.valtetia.im.protobuf.IMBaseDefine.JOURNEYNAVISTATE value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000010;
      naviStatus_ = value.getNumber();
    }
    /**
     * <code>optional .IM.BaseDefine.JOURNEYNAVISTATE navi_status = 5;</code>
     */
    private void clearNaviStatus() {
      bitField0_ = (bitField0_ & ~0x00000010);
      naviStatus_ = 0;
    }

    public static final int PICK_STATUS_FIELD_NUMBER = 6;
    private int pickStatus_;
    /**
     * <code>optional .IM.BaseDefine.PickStatusType pick_status = 6;</code>
     */
    public boolean hasPickStatus() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    /**
     * <code>optional .IM.BaseDefine.PickStatusType pick_status = 6;</code>
     */
    public com.valtetia.im.protobuf.IMBaseDefine.PickStatusType getPickStatus() {
      com.valtetia.im.protobuf.IMBaseDefine.PickStatusType result = com.valtetia.im.protobuf.IMBaseDefine.PickStatusType.forNumber(pickStatus_);
      return result == null ? com.valtetia.im.protobuf.IMBaseDefine.PickStatusType.PICK_STATUS_WAITING : result;
    }
    /**
     * <code>optional .IM.BaseDefine.PickStatusType pick_status = 6;</code>
     */
    private void setPickStatus(com.valtetia.im.protobuf.IMBaseDefine.PickStatusType value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000020;
      pickStatus_ = value.getNumber();
    }
    /**
     * <code>optional .IM.BaseDefine.PickStatusType pick_status = 6;</code>
     */
    private void clearPickStatus() {
      bitField0_ = (bitField0_ & ~0x00000020);
      pickStatus_ = 0;
    }

    public static final int READY_STATUS_FIELD_NUMBER = 7;
    private int readyStatus_;
    /**
     * <code>optional .IM.BaseDefine.JOURNEYREADYSTATE ready_status = 7;</code>
     */
    public boolean hasReadyStatus() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    /**
     * <code>optional .IM.BaseDefine.JOURNEYREADYSTATE ready_status = 7;</code>
     */
    public com.valtetia.im.protobuf.IMBaseDefine.JOURNEYREADYSTATE getReadyStatus() {
      com.valtetia.im.protobuf.IMBaseDefine.JOURNEYREADYSTATE result = com.valtetia.im.protobuf.IMBaseDefine.JOURNEYREADYSTATE.forNumber(readyStatus_);
      return result == null ? com.valtetia.im.protobuf.IMBaseDefine.JOURNEYREADYSTATE.JOURNEY_MEMBER_NOREADY : result;
    }
    /**
     * <code>optional .IM.BaseDefine.JOURNEYREADYSTATE ready_status = 7;</code>
     */
    private void setReadyStatus(com.valtetia.im.protobuf.IMBaseDefine.JOURNEYREADYSTATE value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000040;
      readyStatus_ = value.getNumber();
    }
    /**
     * <code>optional .IM.BaseDefine.JOURNEYREADYSTATE ready_status = 7;</code>
     */
    private void clearReadyStatus() {
      bitField0_ = (bitField0_ & ~0x00000040);
      readyStatus_ = 0;
    }

    public static final int ORDER_INFOLIST_FIELD_NUMBER = 8;
    private com.google.protobuf.Internal.ProtobufList<com.valtetia.im.protobuf.IMBaseDefine.IMJourneyDriverOrderInfo> orderInfolist_;
    /**
     * <code>repeated .IM.BaseDefine.IMJourneyDriverOrderInfo order_infolist = 8;</code>
     */
    public java.util.List<com.valtetia.im.protobuf.IMBaseDefine.IMJourneyDriverOrderInfo> getOrderInfolistList() {
      return orderInfolist_;
    }
    /**
     * <code>repeated .IM.BaseDefine.IMJourneyDriverOrderInfo order_infolist = 8;</code>
     */
    public java.util.List<? extends com.valtetia.im.protobuf.IMBaseDefine.IMJourneyDriverOrderInfoOrBuilder> 
        getOrderInfolistOrBuilderList() {
      return orderInfolist_;
    }
    /**
     * <code>repeated .IM.BaseDefine.IMJourneyDriverOrderInfo order_infolist = 8;</code>
     */
    public int getOrderInfolistCount() {
      return orderInfolist_.size();
    }
    /**
     * <code>repeated .IM.BaseDefine.IMJourneyDriverOrderInfo order_infolist = 8;</code>
     */
    public com.valtetia.im.protobuf.IMBaseDefine.IMJourneyDriverOrderInfo getOrderInfolist(int index) {
      return orderInfolist_.get(index);
    }
    /**
     * <code>repeated .IM.BaseDefine.IMJourneyDriverOrderInfo order_infolist = 8;</code>
     */
    public com.valtetia.im.protobuf.IMBaseDefine.IMJourneyDriverOrderInfoOrBuilder getOrderInfolistOrBuilder(
        int index) {
      return orderInfolist_.get(index);
    }
    private void ensureOrderInfolistIsMutable() {
      if (!orderInfolist_.isModifiable()) {
        orderInfolist_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(orderInfolist_);
       }
    }

    /**
     * <code>repeated .IM.BaseDefine.IMJourneyDriverOrderInfo order_infolist = 8;</code>
     */
    private void setOrderInfolist(
        int index, com.valtetia.im.protobuf.IMBaseDefine.IMJourneyDriverOrderInfo value) {
      if (value == null) {
    throw new NullPointerException();
  }
  ensureOrderInfolistIsMutable();
      orderInfolist_.set(index, value);
    }
    /**
     * <code>repeated .IM.BaseDefine.IMJourneyDriverOrderInfo order_infolist = 8;</code>
     */
    private void setOrderInfolist(
        int index, com.valtetia.im.protobuf.IMBaseDefine.IMJourneyDriverOrderInfo.Builder builderForValue) {
      ensureOrderInfolistIsMutable();
      orderInfolist_.set(index, builderForValue.build());
    }
    /**
     * <code>repeated .IM.BaseDefine.IMJourneyDriverOrderInfo order_infolist = 8;</code>
     */
    private void addOrderInfolist(com.valtetia.im.protobuf.IMBaseDefine.IMJourneyDriverOrderInfo value) {
      if (value == null) {
    throw new NullPointerException();
  }
  ensureOrderInfolistIsMutable();
      orderInfolist_.add(value);
    }
    /**
     * <code>repeated .IM.BaseDefine.IMJourneyDriverOrderInfo order_infolist = 8;</code>
     */
    private void addOrderInfolist(
        int index, com.valtetia.im.protobuf.IMBaseDefine.IMJourneyDriverOrderInfo value) {
      if (value == null) {
    throw new NullPointerException();
  }
  ensureOrderInfolistIsMutable();
      orderInfolist_.add(index, value);
    }
    /**
     * <code>repeated .IM.BaseDefine.IMJourneyDriverOrderInfo order_infolist = 8;</code>
     */
    private void addOrderInfolist(
        com.valtetia.im.protobuf.IMBaseDefine.IMJourneyDriverOrderInfo.Builder builderForValue) {
      ensureOrderInfolistIsMutable();
      orderInfolist_.add(builderForValue.build());
    }
    /**
     * <code>repeated .IM.BaseDefine.IMJourneyDriverOrderInfo order_infolist = 8;</code>
     */
    private void addOrderInfolist(
        int index, com.valtetia.im.protobuf.IMBaseDefine.IMJourneyDriverOrderInfo.Builder builderForValue) {
      ensureOrderInfolistIsMutable();
      orderInfolist_.add(index, builderForValue.build());
    }
    /**
     * <code>repeated .IM.BaseDefine.IMJourneyDriverOrderInfo order_infolist = 8;</code>
     */
    private void addAllOrderInfolist(
        java.lang.Iterable<? extends com.valtetia.im.protobuf.IMBaseDefine.IMJourneyDriverOrderInfo> values) {
      ensureOrderInfolistIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, orderInfolist_);
    }
    /**
     * <code>repeated .IM.BaseDefine.IMJourneyDriverOrderInfo order_infolist = 8;</code>
     */
    private void clearOrderInfolist() {
      orderInfolist_ = emptyProtobufList();
    }
    /**
     * <code>repeated .IM.BaseDefine.IMJourneyDriverOrderInfo order_infolist = 8;</code>
     */
    private void removeOrderInfolist(int index) {
      ensureOrderInfolistIsMutable();
      orderInfolist_.remove(index);
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeUInt32(1, userId_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeMessage(2, getUserInfo());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeEnum(3, isDriver_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeString(4, getJourneySite());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeEnum(5, naviStatus_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeEnum(6, pickStatus_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeEnum(7, readyStatus_);
      }
      for (int i = 0; i < orderInfolist_.size(); i++) {
        output.writeMessage(8, orderInfolist_.get(i));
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
          .computeMessageSize(2, getUserInfo());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(3, isDriver_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(4, getJourneySite());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(5, naviStatus_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(6, pickStatus_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(7, readyStatus_);
      }
      for (int i = 0; i < orderInfolist_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(8, orderInfolist_.get(i));
      }
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static com.valtetia.im.protobuf.IMBaseDefine.IMJourneyMemberAllInfo parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.valtetia.im.protobuf.IMBaseDefine.IMJourneyMemberAllInfo parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.valtetia.im.protobuf.IMBaseDefine.IMJourneyMemberAllInfo parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.valtetia.im.protobuf.IMBaseDefine.IMJourneyMemberAllInfo parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.valtetia.im.protobuf.IMBaseDefine.IMJourneyMemberAllInfo parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.valtetia.im.protobuf.IMBaseDefine.IMJourneyMemberAllInfo parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.valtetia.im.protobuf.IMBaseDefine.IMJourneyMemberAllInfo parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.valtetia.im.protobuf.IMBaseDefine.IMJourneyMemberAllInfo parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.valtetia.im.protobuf.IMBaseDefine.IMJourneyMemberAllInfo parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.valtetia.im.protobuf.IMBaseDefine.IMJourneyMemberAllInfo parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.valtetia.im.protobuf.IMBaseDefine.IMJourneyMemberAllInfo prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code IM.BaseDefine.IMJourneyMemberAllInfo}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.valtetia.im.protobuf.IMBaseDefine.IMJourneyMemberAllInfo, Builder> implements
        // @@protoc_insertion_point(builder_implements:IM.BaseDefine.IMJourneyMemberAllInfo)
        com.valtetia.im.protobuf.IMBaseDefine.IMJourneyMemberAllInfoOrBuilder {
      // Construct using com.valtetia.im.protobuf.IMBaseDefine.IMJourneyMemberAllInfo.newBuilder()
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
       * <code>optional .IM.BaseDefine.IMUserBaseInfo user_info = 2;</code>
       */
      public boolean hasUserInfo() {
        return instance.hasUserInfo();
      }
      /**
       * <code>optional .IM.BaseDefine.IMUserBaseInfo user_info = 2;</code>
       */
      public com.valtetia.im.protobuf.IMBaseDefine.IMUserBaseInfo getUserInfo() {
        return instance.getUserInfo();
      }
      /**
       * <code>optional .IM.BaseDefine.IMUserBaseInfo user_info = 2;</code>
       */
      public Builder setUserInfo(com.valtetia.im.protobuf.IMBaseDefine.IMUserBaseInfo value) {
        copyOnWrite();
        instance.setUserInfo(value);
        return this;
      }
      /**
       * <code>optional .IM.BaseDefine.IMUserBaseInfo user_info = 2;</code>
       */
      public Builder setUserInfo(
          com.valtetia.im.protobuf.IMBaseDefine.IMUserBaseInfo.Builder builderForValue) {
        copyOnWrite();
        instance.setUserInfo(builderForValue);
        return this;
      }
      /**
       * <code>optional .IM.BaseDefine.IMUserBaseInfo user_info = 2;</code>
       */
      public Builder mergeUserInfo(com.valtetia.im.protobuf.IMBaseDefine.IMUserBaseInfo value) {
        copyOnWrite();
        instance.mergeUserInfo(value);
        return this;
      }
      /**
       * <code>optional .IM.BaseDefine.IMUserBaseInfo user_info = 2;</code>
       */
      public Builder clearUserInfo() {  copyOnWrite();
        instance.clearUserInfo();
        return this;
      }

      /**
       * <code>optional .IM.BaseDefine.JOURNEYDRIVERTYPE is_driver = 3;</code>
       */
      public boolean hasIsDriver() {
        return instance.hasIsDriver();
      }
      /**
       * <code>optional .IM.BaseDefine.JOURNEYDRIVERTYPE is_driver = 3;</code>
       */
      public com.valtetia.im.protobuf.IMBaseDefine.JOURNEYDRIVERTYPE getIsDriver() {
        return instance.getIsDriver();
      }
      /**
       * <code>optional .IM.BaseDefine.JOURNEYDRIVERTYPE is_driver = 3;</code>
       */
      public Builder setIsDriver(com.valtetia.im.protobuf.IMBaseDefine.JOURNEYDRIVERTYPE value) {
        copyOnWrite();
        instance.setIsDriver(value);
        return this;
      }
      /**
       * <code>optional .IM.BaseDefine.JOURNEYDRIVERTYPE is_driver = 3;</code>
       */
      public Builder clearIsDriver() {
        copyOnWrite();
        instance.clearIsDriver();
        return this;
      }

      /**
       * <code>optional string journey_site = 4;</code>
       */
      public boolean hasJourneySite() {
        return instance.hasJourneySite();
      }
      /**
       * <code>optional string journey_site = 4;</code>
       */
      public java.lang.String getJourneySite() {
        return instance.getJourneySite();
      }
      /**
       * <code>optional string journey_site = 4;</code>
       */
      public com.google.protobuf.ByteString
          getJourneySiteBytes() {
        return instance.getJourneySiteBytes();
      }
      /**
       * <code>optional string journey_site = 4;</code>
       */
      public Builder setJourneySite(
          java.lang.String value) {
        copyOnWrite();
        instance.setJourneySite(value);
        return this;
      }
      /**
       * <code>optional string journey_site = 4;</code>
       */
      public Builder clearJourneySite() {
        copyOnWrite();
        instance.clearJourneySite();
        return this;
      }
      /**
       * <code>optional string journey_site = 4;</code>
       */
      public Builder setJourneySiteBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setJourneySiteBytes(value);
        return this;
      }

      /**
       * <code>optional .IM.BaseDefine.JOURNEYNAVISTATE navi_status = 5;</code>
       */
      public boolean hasNaviStatus() {
        return instance.hasNaviStatus();
      }
      /**
       * <code>optional .IM.BaseDefine.JOURNEYNAVISTATE navi_status = 5;</code>
       */
      public com.valtetia.im.protobuf.IMBaseDefine.JOURNEYNAVISTATE getNaviStatus() {
        return instance.getNaviStatus();
      }
      /**
       * <code>optional .IM.BaseDefine.JOURNEYNAVISTATE navi_status = 5;</code>
       */
      public Builder setNaviStatus(com.valtetia.im.protobuf.IMBaseDefine.JOURNEYNAVISTATE value) {
        copyOnWrite();
        instance.setNaviStatus(value);
        return this;
      }
      /**
       * <code>optional .IM.BaseDefine.JOURNEYNAVISTATE navi_status = 5;</code>
       */
      public Builder clearNaviStatus() {
        copyOnWrite();
        instance.clearNaviStatus();
        return this;
      }

      /**
       * <code>optional .IM.BaseDefine.PickStatusType pick_status = 6;</code>
       */
      public boolean hasPickStatus() {
        return instance.hasPickStatus();
      }
      /**
       * <code>optional .IM.BaseDefine.PickStatusType pick_status = 6;</code>
       */
      public com.valtetia.im.protobuf.IMBaseDefine.PickStatusType getPickStatus() {
        return instance.getPickStatus();
      }
      /**
       * <code>optional .IM.BaseDefine.PickStatusType pick_status = 6;</code>
       */
      public Builder setPickStatus(com.valtetia.im.protobuf.IMBaseDefine.PickStatusType value) {
        copyOnWrite();
        instance.setPickStatus(value);
        return this;
      }
      /**
       * <code>optional .IM.BaseDefine.PickStatusType pick_status = 6;</code>
       */
      public Builder clearPickStatus() {
        copyOnWrite();
        instance.clearPickStatus();
        return this;
      }

      /**
       * <code>optional .IM.BaseDefine.JOURNEYREADYSTATE ready_status = 7;</code>
       */
      public boolean hasReadyStatus() {
        return instance.hasReadyStatus();
      }
      /**
       * <code>optional .IM.BaseDefine.JOURNEYREADYSTATE ready_status = 7;</code>
       */
      public com.valtetia.im.protobuf.IMBaseDefine.JOURNEYREADYSTATE getReadyStatus() {
        return instance.getReadyStatus();
      }
      /**
       * <code>optional .IM.BaseDefine.JOURNEYREADYSTATE ready_status = 7;</code>
       */
      public Builder setReadyStatus(com.valtetia.im.protobuf.IMBaseDefine.JOURNEYREADYSTATE value) {
        copyOnWrite();
        instance.setReadyStatus(value);
        return this;
      }
      /**
       * <code>optional .IM.BaseDefine.JOURNEYREADYSTATE ready_status = 7;</code>
       */
      public Builder clearReadyStatus() {
        copyOnWrite();
        instance.clearReadyStatus();
        return this;
      }

      /**
       * <code>repeated .IM.BaseDefine.IMJourneyDriverOrderInfo order_infolist = 8;</code>
       */
      public java.util.List<com.valtetia.im.protobuf.IMBaseDefine.IMJourneyDriverOrderInfo> getOrderInfolistList() {
        return java.util.Collections.unmodifiableList(
            instance.getOrderInfolistList());
      }
      /**
       * <code>repeated .IM.BaseDefine.IMJourneyDriverOrderInfo order_infolist = 8;</code>
       */
      public int getOrderInfolistCount() {
        return instance.getOrderInfolistCount();
      }
      /**
       * <code>repeated .IM.BaseDefine.IMJourneyDriverOrderInfo order_infolist = 8;</code>
       */
      public com.valtetia.im.protobuf.IMBaseDefine.IMJourneyDriverOrderInfo getOrderInfolist(int index) {
        return instance.getOrderInfolist(index);
      }
      /**
       * <code>repeated .IM.BaseDefine.IMJourneyDriverOrderInfo order_infolist = 8;</code>
       */
      public Builder setOrderInfolist(
          int index, com.valtetia.im.protobuf.IMBaseDefine.IMJourneyDriverOrderInfo value) {
        copyOnWrite();
        instance.setOrderInfolist(index, value);
        return this;
      }
      /**
       * <code>repeated .IM.BaseDefine.IMJourneyDriverOrderInfo order_infolist = 8;</code>
       */
      public Builder setOrderInfolist(
          int index, com.valtetia.im.protobuf.IMBaseDefine.IMJourneyDriverOrderInfo.Builder builderForValue) {
        copyOnWrite();
        instance.setOrderInfolist(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .IM.BaseDefine.IMJourneyDriverOrderInfo order_infolist = 8;</code>
       */
      public Builder addOrderInfolist(com.valtetia.im.protobuf.IMBaseDefine.IMJourneyDriverOrderInfo value) {
        copyOnWrite();
        instance.addOrderInfolist(value);
        return this;
      }
      /**
       * <code>repeated .IM.BaseDefine.IMJourneyDriverOrderInfo order_infolist = 8;</code>
       */
      public Builder addOrderInfolist(
          int index, com.valtetia.im.protobuf.IMBaseDefine.IMJourneyDriverOrderInfo value) {
        copyOnWrite();
        instance.addOrderInfolist(index, value);
        return this;
      }
      /**
       * <code>repeated .IM.BaseDefine.IMJourneyDriverOrderInfo order_infolist = 8;</code>
       */
      public Builder addOrderInfolist(
          com.valtetia.im.protobuf.IMBaseDefine.IMJourneyDriverOrderInfo.Builder builderForValue) {
        copyOnWrite();
        instance.addOrderInfolist(builderForValue);
        return this;
      }
      /**
       * <code>repeated .IM.BaseDefine.IMJourneyDriverOrderInfo order_infolist = 8;</code>
       */
      public Builder addOrderInfolist(
          int index, com.valtetia.im.protobuf.IMBaseDefine.IMJourneyDriverOrderInfo.Builder builderForValue) {
        copyOnWrite();
        instance.addOrderInfolist(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .IM.BaseDefine.IMJourneyDriverOrderInfo order_infolist = 8;</code>
       */
      public Builder addAllOrderInfolist(
          java.lang.Iterable<? extends com.valtetia.im.protobuf.IMBaseDefine.IMJourneyDriverOrderInfo> values) {
        copyOnWrite();
        instance.addAllOrderInfolist(values);
        return this;
      }
      /**
       * <code>repeated .IM.BaseDefine.IMJourneyDriverOrderInfo order_infolist = 8;</code>
       */
      public Builder clearOrderInfolist() {
        copyOnWrite();
        instance.clearOrderInfolist();
        return this;
      }
      /**
       * <code>repeated .IM.BaseDefine.IMJourneyDriverOrderInfo order_infolist = 8;</code>
       */
      public Builder removeOrderInfolist(int index) {
        copyOnWrite();
        instance.removeOrderInfolist(index);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:IM.BaseDefine.IMJourneyMemberAllInfo)
    }
    private byte memoizedIsInitialized = -1;
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.valtetia.im.protobuf.IMBaseDefine.IMJourneyMemberAllInfo();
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
          orderInfolist_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          com.valtetia.im.protobuf.IMBaseDefine.IMJourneyMemberAllInfo other = (com.valtetia.im.protobuf.IMBaseDefine.IMJourneyMemberAllInfo) arg1;
          userId_ = visitor.visitInt(
              hasUserId(), userId_,
              other.hasUserId(), other.userId_);
          userInfo_ = visitor.visitMessage(userInfo_, other.userInfo_);
          isDriver_ = visitor.visitInt(
              hasIsDriver(), isDriver_,
              other.hasIsDriver(), other.isDriver_);
          journeySite_ = visitor.visitString(
              hasJourneySite(), journeySite_,
              other.hasJourneySite(), other.journeySite_);
          naviStatus_ = visitor.visitInt(
              hasNaviStatus(), naviStatus_,
              other.hasNaviStatus(), other.naviStatus_);
          pickStatus_ = visitor.visitInt(
              hasPickStatus(), pickStatus_,
              other.hasPickStatus(), other.pickStatus_);
          readyStatus_ = visitor.visitInt(
              hasReadyStatus(), readyStatus_,
              other.hasReadyStatus(), other.readyStatus_);
          orderInfolist_= visitor.visitList(orderInfolist_, other.orderInfolist_);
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
                  com.valtetia.im.protobuf.IMBaseDefine.IMUserBaseInfo.Builder subBuilder = null;
                  if (((bitField0_ & 0x00000002) == 0x00000002)) {
                    subBuilder = userInfo_.toBuilder();
                  }
                  userInfo_ = input.readMessage(com.valtetia.im.protobuf.IMBaseDefine.IMUserBaseInfo.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(userInfo_);
                    userInfo_ = subBuilder.buildPartial();
                  }
                  bitField0_ |= 0x00000002;
                  break;
                }
                case 24: {
                  int rawValue = input.readEnum();
                  com.valtetia.im.protobuf.IMBaseDefine.JOURNEYDRIVERTYPE value = com.valtetia.im.protobuf.IMBaseDefine.JOURNEYDRIVERTYPE.forNumber(rawValue);
                  if (value == null) {
                    super.mergeVarintField(3, rawValue);
                  } else {
                    bitField0_ |= 0x00000004;
                    isDriver_ = rawValue;
                  }
                  break;
                }
                case 34: {
                  String s = input.readString();
                  bitField0_ |= 0x00000008;
                  journeySite_ = s;
                  break;
                }
                case 40: {
                  int rawValue = input.readEnum();
                  com.valtetia.im.protobuf.IMBaseDefine.JOURNEYNAVISTATE value = com.valtetia.im.protobuf.IMBaseDefine.JOURNEYNAVISTATE.forNumber(rawValue);
                  if (value == null) {
                    super.mergeVarintField(5, rawValue);
                  } else {
                    bitField0_ |= 0x00000010;
                    naviStatus_ = rawValue;
                  }
                  break;
                }
                case 48: {
                  int rawValue = input.readEnum();
                  com.valtetia.im.protobuf.IMBaseDefine.PickStatusType value = com.valtetia.im.protobuf.IMBaseDefine.PickStatusType.forNumber(rawValue);
                  if (value == null) {
                    super.mergeVarintField(6, rawValue);
                  } else {
                    bitField0_ |= 0x00000020;
                    pickStatus_ = rawValue;
                  }
                  break;
                }
                case 56: {
                  int rawValue = input.readEnum();
                  com.valtetia.im.protobuf.IMBaseDefine.JOURNEYREADYSTATE value = com.valtetia.im.protobuf.IMBaseDefine.JOURNEYREADYSTATE.forNumber(rawValue);
                  if (value == null) {
                    super.mergeVarintField(7, rawValue);
                  } else {
                    bitField0_ |= 0x00000040;
                    readyStatus_ = rawValue;
                  }
                  break;
                }
                case 66: {
                  if (!orderInfolist_.isModifiable()) {
                    orderInfolist_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(orderInfolist_);
                  }
                  orderInfolist_.add(
                      input.readMessage(com.valtetia.im.protobuf.IMBaseDefine.IMJourneyDriverOrderInfo.parser(), extensionRegistry));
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
          if (PARSER == null) {    synchronized (com.valtetia.im.protobuf.IMBaseDefine.IMJourneyMemberAllInfo.class) {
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

    // @@protoc_insertion_point(class_scope:IM.BaseDefine.IMJourneyMemberAllInfo)
    private static final com.valtetia.im.protobuf.IMBaseDefine.IMJourneyMemberAllInfo DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new IMJourneyMemberAllInfo();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.valtetia.im.protobuf.IMBaseDefine.IMJourneyMemberAllInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<IMJourneyMemberAllInfo> PARSER;

    public static com.google.protobuf.Parser<IMJourneyMemberAllInfo> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface IMMemberInviteRelationOrBuilder extends
      // @@protoc_insertion_point(interface_extends:IM.BaseDefine.IMMemberInviteRelation)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional uint32 inviter_id = 1;</code>
     */
    boolean hasInviterId();
    /**
     * <code>optional uint32 inviter_id = 1;</code>
     */
    int getInviterId();

    /**
     * <code>optional string inviter_name = 2;</code>
     */
    boolean hasInviterName();
    /**
     * <code>optional string inviter_name = 2;</code>
     */
    java.lang.String getInviterName();
    /**
     * <code>optional string inviter_name = 2;</code>
     */
    com.google.protobuf.ByteString
        getInviterNameBytes();

    /**
     * <code>optional string inviter_avatar = 3;</code>
     */
    boolean hasInviterAvatar();
    /**
     * <code>optional string inviter_avatar = 3;</code>
     */
    java.lang.String getInviterAvatar();
    /**
     * <code>optional string inviter_avatar = 3;</code>
     */
    com.google.protobuf.ByteString
        getInviterAvatarBytes();

    /**
     * <code>optional uint32 invitee_id = 4;</code>
     */
    boolean hasInviteeId();
    /**
     * <code>optional uint32 invitee_id = 4;</code>
     */
    int getInviteeId();

    /**
     * <code>optional string invitee_name = 5;</code>
     */
    boolean hasInviteeName();
    /**
     * <code>optional string invitee_name = 5;</code>
     */
    java.lang.String getInviteeName();
    /**
     * <code>optional string invitee_name = 5;</code>
     */
    com.google.protobuf.ByteString
        getInviteeNameBytes();

    /**
     * <code>optional string invitee_avatar = 6;</code>
     */
    boolean hasInviteeAvatar();
    /**
     * <code>optional string invitee_avatar = 6;</code>
     */
    java.lang.String getInviteeAvatar();
    /**
     * <code>optional string invitee_avatar = 6;</code>
     */
    com.google.protobuf.ByteString
        getInviteeAvatarBytes();

    /**
     * <code>optional uint32 status = 7;</code>
     */
    boolean hasStatus();
    /**
     * <code>optional uint32 status = 7;</code>
     */
    int getStatus();
  }
  /**
   * Protobuf type {@code IM.BaseDefine.IMMemberInviteRelation}
   */
  public  static final class IMMemberInviteRelation extends
      com.google.protobuf.GeneratedMessageLite<
          IMMemberInviteRelation, IMMemberInviteRelation.Builder> implements
      // @@protoc_insertion_point(message_implements:IM.BaseDefine.IMMemberInviteRelation)
      IMMemberInviteRelationOrBuilder {
    private IMMemberInviteRelation() {
      inviterName_ = "";
      inviterAvatar_ = "";
      inviteeName_ = "";
      inviteeAvatar_ = "";
    }
    private int bitField0_;
    public static final int INVITER_ID_FIELD_NUMBER = 1;
    private int inviterId_;
    /**
     * <code>optional uint32 inviter_id = 1;</code>
     */
    public boolean hasInviterId() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>optional uint32 inviter_id = 1;</code>
     */
    public int getInviterId() {
      return inviterId_;
    }
    /**
     * <code>optional uint32 inviter_id = 1;</code>
     */
    private void setInviterId(int value) {
      bitField0_ |= 0x00000001;
      inviterId_ = value;
    }
    /**
     * <code>optional uint32 inviter_id = 1;</code>
     */
    private void clearInviterId() {
      bitField0_ = (bitField0_ & ~0x00000001);
      inviterId_ = 0;
    }

    public static final int INVITER_NAME_FIELD_NUMBER = 2;
    private java.lang.String inviterName_;
    /**
     * <code>optional string inviter_name = 2;</code>
     */
    public boolean hasInviterName() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional string inviter_name = 2;</code>
     */
    public java.lang.String getInviterName() {
      return inviterName_;
    }
    /**
     * <code>optional string inviter_name = 2;</code>
     */
    public com.google.protobuf.ByteString
        getInviterNameBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(inviterName_);
    }
    /**
     * <code>optional string inviter_name = 2;</code>
     */
    private void setInviterName(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
      inviterName_ = value;
    }
    /**
     * <code>optional string inviter_name = 2;</code>
     */
    private void clearInviterName() {
      bitField0_ = (bitField0_ & ~0x00000002);
      inviterName_ = getDefaultInstance().getInviterName();
    }
    /**
     * <code>optional string inviter_name = 2;</code>
     */
    private void setInviterNameBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
      inviterName_ = value.toStringUtf8();
    }

    public static final int INVITER_AVATAR_FIELD_NUMBER = 3;
    private java.lang.String inviterAvatar_;
    /**
     * <code>optional string inviter_avatar = 3;</code>
     */
    public boolean hasInviterAvatar() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>optional string inviter_avatar = 3;</code>
     */
    public java.lang.String getInviterAvatar() {
      return inviterAvatar_;
    }
    /**
     * <code>optional string inviter_avatar = 3;</code>
     */
    public com.google.protobuf.ByteString
        getInviterAvatarBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(inviterAvatar_);
    }
    /**
     * <code>optional string inviter_avatar = 3;</code>
     */
    private void setInviterAvatar(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
      inviterAvatar_ = value;
    }
    /**
     * <code>optional string inviter_avatar = 3;</code>
     */
    private void clearInviterAvatar() {
      bitField0_ = (bitField0_ & ~0x00000004);
      inviterAvatar_ = getDefaultInstance().getInviterAvatar();
    }
    /**
     * <code>optional string inviter_avatar = 3;</code>
     */
    private void setInviterAvatarBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
      inviterAvatar_ = value.toStringUtf8();
    }

    public static final int INVITEE_ID_FIELD_NUMBER = 4;
    private int inviteeId_;
    /**
     * <code>optional uint32 invitee_id = 4;</code>
     */
    public boolean hasInviteeId() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * <code>optional uint32 invitee_id = 4;</code>
     */
    public int getInviteeId() {
      return inviteeId_;
    }
    /**
     * <code>optional uint32 invitee_id = 4;</code>
     */
    private void setInviteeId(int value) {
      bitField0_ |= 0x00000008;
      inviteeId_ = value;
    }
    /**
     * <code>optional uint32 invitee_id = 4;</code>
     */
    private void clearInviteeId() {
      bitField0_ = (bitField0_ & ~0x00000008);
      inviteeId_ = 0;
    }

    public static final int INVITEE_NAME_FIELD_NUMBER = 5;
    private java.lang.String inviteeName_;
    /**
     * <code>optional string invitee_name = 5;</code>
     */
    public boolean hasInviteeName() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    /**
     * <code>optional string invitee_name = 5;</code>
     */
    public java.lang.String getInviteeName() {
      return inviteeName_;
    }
    /**
     * <code>optional string invitee_name = 5;</code>
     */
    public com.google.protobuf.ByteString
        getInviteeNameBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(inviteeName_);
    }
    /**
     * <code>optional string invitee_name = 5;</code>
     */
    private void setInviteeName(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000010;
      inviteeName_ = value;
    }
    /**
     * <code>optional string invitee_name = 5;</code>
     */
    private void clearInviteeName() {
      bitField0_ = (bitField0_ & ~0x00000010);
      inviteeName_ = getDefaultInstance().getInviteeName();
    }
    /**
     * <code>optional string invitee_name = 5;</code>
     */
    private void setInviteeNameBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000010;
      inviteeName_ = value.toStringUtf8();
    }

    public static final int INVITEE_AVATAR_FIELD_NUMBER = 6;
    private java.lang.String inviteeAvatar_;
    /**
     * <code>optional string invitee_avatar = 6;</code>
     */
    public boolean hasInviteeAvatar() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    /**
     * <code>optional string invitee_avatar = 6;</code>
     */
    public java.lang.String getInviteeAvatar() {
      return inviteeAvatar_;
    }
    /**
     * <code>optional string invitee_avatar = 6;</code>
     */
    public com.google.protobuf.ByteString
        getInviteeAvatarBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(inviteeAvatar_);
    }
    /**
     * <code>optional string invitee_avatar = 6;</code>
     */
    private void setInviteeAvatar(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000020;
      inviteeAvatar_ = value;
    }
    /**
     * <code>optional string invitee_avatar = 6;</code>
     */
    private void clearInviteeAvatar() {
      bitField0_ = (bitField0_ & ~0x00000020);
      inviteeAvatar_ = getDefaultInstance().getInviteeAvatar();
    }
    /**
     * <code>optional string invitee_avatar = 6;</code>
     */
    private void setInviteeAvatarBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000020;
      inviteeAvatar_ = value.toStringUtf8();
    }

    public static final int STATUS_FIELD_NUMBER = 7;
    private int status_;
    /**
     * <code>optional uint32 status = 7;</code>
     */
    public boolean hasStatus() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    /**
     * <code>optional uint32 status = 7;</code>
     */
    public int getStatus() {
      return status_;
    }
    /**
     * <code>optional uint32 status = 7;</code>
     */
    private void setStatus(int value) {
      bitField0_ |= 0x00000040;
      status_ = value;
    }
    /**
     * <code>optional uint32 status = 7;</code>
     */
    private void clearStatus() {
      bitField0_ = (bitField0_ & ~0x00000040);
      status_ = 0;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeUInt32(1, inviterId_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeString(2, getInviterName());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeString(3, getInviterAvatar());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeUInt32(4, inviteeId_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeString(5, getInviteeName());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeString(6, getInviteeAvatar());
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeUInt32(7, status_);
      }
      unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeUInt32Size(1, inviterId_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(2, getInviterName());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(3, getInviterAvatar());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeUInt32Size(4, inviteeId_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(5, getInviteeName());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(6, getInviteeAvatar());
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += com.google.protobuf.CodedOutputStream
          .computeUInt32Size(7, status_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static com.valtetia.im.protobuf.IMBaseDefine.IMMemberInviteRelation parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.valtetia.im.protobuf.IMBaseDefine.IMMemberInviteRelation parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.valtetia.im.protobuf.IMBaseDefine.IMMemberInviteRelation parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.valtetia.im.protobuf.IMBaseDefine.IMMemberInviteRelation parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.valtetia.im.protobuf.IMBaseDefine.IMMemberInviteRelation parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.valtetia.im.protobuf.IMBaseDefine.IMMemberInviteRelation parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.valtetia.im.protobuf.IMBaseDefine.IMMemberInviteRelation parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.valtetia.im.protobuf.IMBaseDefine.IMMemberInviteRelation parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.valtetia.im.protobuf.IMBaseDefine.IMMemberInviteRelation parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.valtetia.im.protobuf.IMBaseDefine.IMMemberInviteRelation parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.valtetia.im.protobuf.IMBaseDefine.IMMemberInviteRelation prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code IM.BaseDefine.IMMemberInviteRelation}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.valtetia.im.protobuf.IMBaseDefine.IMMemberInviteRelation, Builder> implements
        // @@protoc_insertion_point(builder_implements:IM.BaseDefine.IMMemberInviteRelation)
        com.valtetia.im.protobuf.IMBaseDefine.IMMemberInviteRelationOrBuilder {
      // Construct using com.valtetia.im.protobuf.IMBaseDefine.IMMemberInviteRelation.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      /**
       * <code>optional uint32 inviter_id = 1;</code>
       */
      public boolean hasInviterId() {
        return instance.hasInviterId();
      }
      /**
       * <code>optional uint32 inviter_id = 1;</code>
       */
      public int getInviterId() {
        return instance.getInviterId();
      }
      /**
       * <code>optional uint32 inviter_id = 1;</code>
       */
      public Builder setInviterId(int value) {
        copyOnWrite();
        instance.setInviterId(value);
        return this;
      }
      /**
       * <code>optional uint32 inviter_id = 1;</code>
       */
      public Builder clearInviterId() {
        copyOnWrite();
        instance.clearInviterId();
        return this;
      }

      /**
       * <code>optional string inviter_name = 2;</code>
       */
      public boolean hasInviterName() {
        return instance.hasInviterName();
      }
      /**
       * <code>optional string inviter_name = 2;</code>
       */
      public java.lang.String getInviterName() {
        return instance.getInviterName();
      }
      /**
       * <code>optional string inviter_name = 2;</code>
       */
      public com.google.protobuf.ByteString
          getInviterNameBytes() {
        return instance.getInviterNameBytes();
      }
      /**
       * <code>optional string inviter_name = 2;</code>
       */
      public Builder setInviterName(
          java.lang.String value) {
        copyOnWrite();
        instance.setInviterName(value);
        return this;
      }
      /**
       * <code>optional string inviter_name = 2;</code>
       */
      public Builder clearInviterName() {
        copyOnWrite();
        instance.clearInviterName();
        return this;
      }
      /**
       * <code>optional string inviter_name = 2;</code>
       */
      public Builder setInviterNameBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setInviterNameBytes(value);
        return this;
      }

      /**
       * <code>optional string inviter_avatar = 3;</code>
       */
      public boolean hasInviterAvatar() {
        return instance.hasInviterAvatar();
      }
      /**
       * <code>optional string inviter_avatar = 3;</code>
       */
      public java.lang.String getInviterAvatar() {
        return instance.getInviterAvatar();
      }
      /**
       * <code>optional string inviter_avatar = 3;</code>
       */
      public com.google.protobuf.ByteString
          getInviterAvatarBytes() {
        return instance.getInviterAvatarBytes();
      }
      /**
       * <code>optional string inviter_avatar = 3;</code>
       */
      public Builder setInviterAvatar(
          java.lang.String value) {
        copyOnWrite();
        instance.setInviterAvatar(value);
        return this;
      }
      /**
       * <code>optional string inviter_avatar = 3;</code>
       */
      public Builder clearInviterAvatar() {
        copyOnWrite();
        instance.clearInviterAvatar();
        return this;
      }
      /**
       * <code>optional string inviter_avatar = 3;</code>
       */
      public Builder setInviterAvatarBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setInviterAvatarBytes(value);
        return this;
      }

      /**
       * <code>optional uint32 invitee_id = 4;</code>
       */
      public boolean hasInviteeId() {
        return instance.hasInviteeId();
      }
      /**
       * <code>optional uint32 invitee_id = 4;</code>
       */
      public int getInviteeId() {
        return instance.getInviteeId();
      }
      /**
       * <code>optional uint32 invitee_id = 4;</code>
       */
      public Builder setInviteeId(int value) {
        copyOnWrite();
        instance.setInviteeId(value);
        return this;
      }
      /**
       * <code>optional uint32 invitee_id = 4;</code>
       */
      public Builder clearInviteeId() {
        copyOnWrite();
        instance.clearInviteeId();
        return this;
      }

      /**
       * <code>optional string invitee_name = 5;</code>
       */
      public boolean hasInviteeName() {
        return instance.hasInviteeName();
      }
      /**
       * <code>optional string invitee_name = 5;</code>
       */
      public java.lang.String getInviteeName() {
        return instance.getInviteeName();
      }
      /**
       * <code>optional string invitee_name = 5;</code>
       */
      public com.google.protobuf.ByteString
          getInviteeNameBytes() {
        return instance.getInviteeNameBytes();
      }
      /**
       * <code>optional string invitee_name = 5;</code>
       */
      public Builder setInviteeName(
          java.lang.String value) {
        copyOnWrite();
        instance.setInviteeName(value);
        return this;
      }
      /**
       * <code>optional string invitee_name = 5;</code>
       */
      public Builder clearInviteeName() {
        copyOnWrite();
        instance.clearInviteeName();
        return this;
      }
      /**
       * <code>optional string invitee_name = 5;</code>
       */
      public Builder setInviteeNameBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setInviteeNameBytes(value);
        return this;
      }

      /**
       * <code>optional string invitee_avatar = 6;</code>
       */
      public boolean hasInviteeAvatar() {
        return instance.hasInviteeAvatar();
      }
      /**
       * <code>optional string invitee_avatar = 6;</code>
       */
      public java.lang.String getInviteeAvatar() {
        return instance.getInviteeAvatar();
      }
      /**
       * <code>optional string invitee_avatar = 6;</code>
       */
      public com.google.protobuf.ByteString
          getInviteeAvatarBytes() {
        return instance.getInviteeAvatarBytes();
      }
      /**
       * <code>optional string invitee_avatar = 6;</code>
       */
      public Builder setInviteeAvatar(
          java.lang.String value) {
        copyOnWrite();
        instance.setInviteeAvatar(value);
        return this;
      }
      /**
       * <code>optional string invitee_avatar = 6;</code>
       */
      public Builder clearInviteeAvatar() {
        copyOnWrite();
        instance.clearInviteeAvatar();
        return this;
      }
      /**
       * <code>optional string invitee_avatar = 6;</code>
       */
      public Builder setInviteeAvatarBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setInviteeAvatarBytes(value);
        return this;
      }

      /**
       * <code>optional uint32 status = 7;</code>
       */
      public boolean hasStatus() {
        return instance.hasStatus();
      }
      /**
       * <code>optional uint32 status = 7;</code>
       */
      public int getStatus() {
        return instance.getStatus();
      }
      /**
       * <code>optional uint32 status = 7;</code>
       */
      public Builder setStatus(int value) {
        copyOnWrite();
        instance.setStatus(value);
        return this;
      }
      /**
       * <code>optional uint32 status = 7;</code>
       */
      public Builder clearStatus() {
        copyOnWrite();
        instance.clearStatus();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:IM.BaseDefine.IMMemberInviteRelation)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.valtetia.im.protobuf.IMBaseDefine.IMMemberInviteRelation();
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
          com.valtetia.im.protobuf.IMBaseDefine.IMMemberInviteRelation other = (com.valtetia.im.protobuf.IMBaseDefine.IMMemberInviteRelation) arg1;
          inviterId_ = visitor.visitInt(
              hasInviterId(), inviterId_,
              other.hasInviterId(), other.inviterId_);
          inviterName_ = visitor.visitString(
              hasInviterName(), inviterName_,
              other.hasInviterName(), other.inviterName_);
          inviterAvatar_ = visitor.visitString(
              hasInviterAvatar(), inviterAvatar_,
              other.hasInviterAvatar(), other.inviterAvatar_);
          inviteeId_ = visitor.visitInt(
              hasInviteeId(), inviteeId_,
              other.hasInviteeId(), other.inviteeId_);
          inviteeName_ = visitor.visitString(
              hasInviteeName(), inviteeName_,
              other.hasInviteeName(), other.inviteeName_);
          inviteeAvatar_ = visitor.visitString(
              hasInviteeAvatar(), inviteeAvatar_,
              other.hasInviteeAvatar(), other.inviteeAvatar_);
          status_ = visitor.visitInt(
              hasStatus(), status_,
              other.hasStatus(), other.status_);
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
                  inviterId_ = input.readUInt32();
                  break;
                }
                case 18: {
                  String s = input.readString();
                  bitField0_ |= 0x00000002;
                  inviterName_ = s;
                  break;
                }
                case 26: {
                  String s = input.readString();
                  bitField0_ |= 0x00000004;
                  inviterAvatar_ = s;
                  break;
                }
                case 32: {
                  bitField0_ |= 0x00000008;
                  inviteeId_ = input.readUInt32();
                  break;
                }
                case 42: {
                  String s = input.readString();
                  bitField0_ |= 0x00000010;
                  inviteeName_ = s;
                  break;
                }
                case 50: {
                  String s = input.readString();
                  bitField0_ |= 0x00000020;
                  inviteeAvatar_ = s;
                  break;
                }
                case 56: {
                  bitField0_ |= 0x00000040;
                  status_ = input.readUInt32();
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
          if (PARSER == null) {    synchronized (com.valtetia.im.protobuf.IMBaseDefine.IMMemberInviteRelation.class) {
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

    // @@protoc_insertion_point(class_scope:IM.BaseDefine.IMMemberInviteRelation)
    private static final com.valtetia.im.protobuf.IMBaseDefine.IMMemberInviteRelation DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new IMMemberInviteRelation();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.valtetia.im.protobuf.IMBaseDefine.IMMemberInviteRelation getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<IMMemberInviteRelation> PARSER;

    public static com.google.protobuf.Parser<IMMemberInviteRelation> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface IMJourneyMembersOnlineStateOrBuilder extends
      // @@protoc_insertion_point(interface_extends:IM.BaseDefine.IMJourneyMembersOnlineState)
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
     * <code>optional uint32 user_status = 2;</code>
     */
    boolean hasUserStatus();
    /**
     * <code>optional uint32 user_status = 2;</code>
     */
    int getUserStatus();
  }
  /**
   * Protobuf type {@code IM.BaseDefine.IMJourneyMembersOnlineState}
   */
  public  static final class IMJourneyMembersOnlineState extends
      com.google.protobuf.GeneratedMessageLite<
          IMJourneyMembersOnlineState, IMJourneyMembersOnlineState.Builder> implements
      // @@protoc_insertion_point(message_implements:IM.BaseDefine.IMJourneyMembersOnlineState)
      IMJourneyMembersOnlineStateOrBuilder {
    private IMJourneyMembersOnlineState() {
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

    public static final int USER_STATUS_FIELD_NUMBER = 2;
    private int userStatus_;
    /**
     * <code>optional uint32 user_status = 2;</code>
     */
    public boolean hasUserStatus() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional uint32 user_status = 2;</code>
     */
    public int getUserStatus() {
      return userStatus_;
    }
    /**
     * <code>optional uint32 user_status = 2;</code>
     */
    private void setUserStatus(int value) {
      bitField0_ |= 0x00000002;
      userStatus_ = value;
    }
    /**
     * <code>optional uint32 user_status = 2;</code>
     */
    private void clearUserStatus() {
      bitField0_ = (bitField0_ & ~0x00000002);
      userStatus_ = 0;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeUInt32(1, userId_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeUInt32(2, userStatus_);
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
          .computeUInt32Size(2, userStatus_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static com.valtetia.im.protobuf.IMBaseDefine.IMJourneyMembersOnlineState parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.valtetia.im.protobuf.IMBaseDefine.IMJourneyMembersOnlineState parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.valtetia.im.protobuf.IMBaseDefine.IMJourneyMembersOnlineState parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.valtetia.im.protobuf.IMBaseDefine.IMJourneyMembersOnlineState parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.valtetia.im.protobuf.IMBaseDefine.IMJourneyMembersOnlineState parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.valtetia.im.protobuf.IMBaseDefine.IMJourneyMembersOnlineState parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.valtetia.im.protobuf.IMBaseDefine.IMJourneyMembersOnlineState parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.valtetia.im.protobuf.IMBaseDefine.IMJourneyMembersOnlineState parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.valtetia.im.protobuf.IMBaseDefine.IMJourneyMembersOnlineState parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.valtetia.im.protobuf.IMBaseDefine.IMJourneyMembersOnlineState parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.valtetia.im.protobuf.IMBaseDefine.IMJourneyMembersOnlineState prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code IM.BaseDefine.IMJourneyMembersOnlineState}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.valtetia.im.protobuf.IMBaseDefine.IMJourneyMembersOnlineState, Builder> implements
        // @@protoc_insertion_point(builder_implements:IM.BaseDefine.IMJourneyMembersOnlineState)
        com.valtetia.im.protobuf.IMBaseDefine.IMJourneyMembersOnlineStateOrBuilder {
      // Construct using com.valtetia.im.protobuf.IMBaseDefine.IMJourneyMembersOnlineState.newBuilder()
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
       * <code>optional uint32 user_status = 2;</code>
       */
      public boolean hasUserStatus() {
        return instance.hasUserStatus();
      }
      /**
       * <code>optional uint32 user_status = 2;</code>
       */
      public int getUserStatus() {
        return instance.getUserStatus();
      }
      /**
       * <code>optional uint32 user_status = 2;</code>
       */
      public Builder setUserStatus(int value) {
        copyOnWrite();
        instance.setUserStatus(value);
        return this;
      }
      /**
       * <code>optional uint32 user_status = 2;</code>
       */
      public Builder clearUserStatus() {
        copyOnWrite();
        instance.clearUserStatus();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:IM.BaseDefine.IMJourneyMembersOnlineState)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.valtetia.im.protobuf.IMBaseDefine.IMJourneyMembersOnlineState();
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
          com.valtetia.im.protobuf.IMBaseDefine.IMJourneyMembersOnlineState other = (com.valtetia.im.protobuf.IMBaseDefine.IMJourneyMembersOnlineState) arg1;
          userId_ = visitor.visitInt(
              hasUserId(), userId_,
              other.hasUserId(), other.userId_);
          userStatus_ = visitor.visitInt(
              hasUserStatus(), userStatus_,
              other.hasUserStatus(), other.userStatus_);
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
                case 16: {
                  bitField0_ |= 0x00000002;
                  userStatus_ = input.readUInt32();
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
          if (PARSER == null) {    synchronized (com.valtetia.im.protobuf.IMBaseDefine.IMJourneyMembersOnlineState.class) {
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

    // @@protoc_insertion_point(class_scope:IM.BaseDefine.IMJourneyMembersOnlineState)
    private static final com.valtetia.im.protobuf.IMBaseDefine.IMJourneyMembersOnlineState DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new IMJourneyMembersOnlineState();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.valtetia.im.protobuf.IMBaseDefine.IMJourneyMembersOnlineState getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<IMJourneyMembersOnlineState> PARSER;

    public static com.google.protobuf.Parser<IMJourneyMembersOnlineState> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface IMMemberLocationOrBuilder extends
      // @@protoc_insertion_point(interface_extends:IM.BaseDefine.IMMemberLocation)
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
     * <code>optional double latitude = 2;</code>
     */
    boolean hasLatitude();
    /**
     * <code>optional double latitude = 2;</code>
     */
    double getLatitude();

    /**
     * <code>optional double longitude = 3;</code>
     */
    boolean hasLongitude();
    /**
     * <code>optional double longitude = 3;</code>
     */
    double getLongitude();

    /**
     * <code>optional string locationinfo = 4;</code>
     */
    boolean hasLocationinfo();
    /**
     * <code>optional string locationinfo = 4;</code>
     */
    java.lang.String getLocationinfo();
    /**
     * <code>optional string locationinfo = 4;</code>
     */
    com.google.protobuf.ByteString
        getLocationinfoBytes();

    /**
     * <code>optional string drivedistance = 5;</code>
     */
    boolean hasDrivedistance();
    /**
     * <code>optional string drivedistance = 5;</code>
     */
    java.lang.String getDrivedistance();
    /**
     * <code>optional string drivedistance = 5;</code>
     */
    com.google.protobuf.ByteString
        getDrivedistanceBytes();

    /**
     * <code>optional string speed = 6;</code>
     */
    boolean hasSpeed();
    /**
     * <code>optional string speed = 6;</code>
     */
    java.lang.String getSpeed();
    /**
     * <code>optional string speed = 6;</code>
     */
    com.google.protobuf.ByteString
        getSpeedBytes();

    /**
     * <code>optional uint32 status = 7;</code>
     */
    boolean hasStatus();
    /**
     * <code>optional uint32 status = 7;</code>
     */
    int getStatus();
  }
  /**
   * Protobuf type {@code IM.BaseDefine.IMMemberLocation}
   */
  public  static final class IMMemberLocation extends
      com.google.protobuf.GeneratedMessageLite<
          IMMemberLocation, IMMemberLocation.Builder> implements
      // @@protoc_insertion_point(message_implements:IM.BaseDefine.IMMemberLocation)
      IMMemberLocationOrBuilder {
    private IMMemberLocation() {
      locationinfo_ = "";
      drivedistance_ = "";
      speed_ = "";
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

    public static final int LATITUDE_FIELD_NUMBER = 2;
    private double latitude_;
    /**
     * <code>optional double latitude = 2;</code>
     */
    public boolean hasLatitude() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional double latitude = 2;</code>
     */
    public double getLatitude() {
      return latitude_;
    }
    /**
     * <code>optional double latitude = 2;</code>
     */
    private void setLatitude(double value) {
      bitField0_ |= 0x00000002;
      latitude_ = value;
    }
    /**
     * <code>optional double latitude = 2;</code>
     */
    private void clearLatitude() {
      bitField0_ = (bitField0_ & ~0x00000002);
      latitude_ = 0D;
    }

    public static final int LONGITUDE_FIELD_NUMBER = 3;
    private double longitude_;
    /**
     * <code>optional double longitude = 3;</code>
     */
    public boolean hasLongitude() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>optional double longitude = 3;</code>
     */
    public double getLongitude() {
      return longitude_;
    }
    /**
     * <code>optional double longitude = 3;</code>
     */
    private void setLongitude(double value) {
      bitField0_ |= 0x00000004;
      longitude_ = value;
    }
    /**
     * <code>optional double longitude = 3;</code>
     */
    private void clearLongitude() {
      bitField0_ = (bitField0_ & ~0x00000004);
      longitude_ = 0D;
    }

    public static final int LOCATIONINFO_FIELD_NUMBER = 4;
    private java.lang.String locationinfo_;
    /**
     * <code>optional string locationinfo = 4;</code>
     */
    public boolean hasLocationinfo() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * <code>optional string locationinfo = 4;</code>
     */
    public java.lang.String getLocationinfo() {
      return locationinfo_;
    }
    /**
     * <code>optional string locationinfo = 4;</code>
     */
    public com.google.protobuf.ByteString
        getLocationinfoBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(locationinfo_);
    }
    /**
     * <code>optional string locationinfo = 4;</code>
     */
    private void setLocationinfo(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
      locationinfo_ = value;
    }
    /**
     * <code>optional string locationinfo = 4;</code>
     */
    private void clearLocationinfo() {
      bitField0_ = (bitField0_ & ~0x00000008);
      locationinfo_ = getDefaultInstance().getLocationinfo();
    }
    /**
     * <code>optional string locationinfo = 4;</code>
     */
    private void setLocationinfoBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
      locationinfo_ = value.toStringUtf8();
    }

    public static final int DRIVEDISTANCE_FIELD_NUMBER = 5;
    private java.lang.String drivedistance_;
    /**
     * <code>optional string drivedistance = 5;</code>
     */
    public boolean hasDrivedistance() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    /**
     * <code>optional string drivedistance = 5;</code>
     */
    public java.lang.String getDrivedistance() {
      return drivedistance_;
    }
    /**
     * <code>optional string drivedistance = 5;</code>
     */
    public com.google.protobuf.ByteString
        getDrivedistanceBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(drivedistance_);
    }
    /**
     * <code>optional string drivedistance = 5;</code>
     */
    private void setDrivedistance(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000010;
      drivedistance_ = value;
    }
    /**
     * <code>optional string drivedistance = 5;</code>
     */
    private void clearDrivedistance() {
      bitField0_ = (bitField0_ & ~0x00000010);
      drivedistance_ = getDefaultInstance().getDrivedistance();
    }
    /**
     * <code>optional string drivedistance = 5;</code>
     */
    private void setDrivedistanceBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000010;
      drivedistance_ = value.toStringUtf8();
    }

    public static final int SPEED_FIELD_NUMBER = 6;
    private java.lang.String speed_;
    /**
     * <code>optional string speed = 6;</code>
     */
    public boolean hasSpeed() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    /**
     * <code>optional string speed = 6;</code>
     */
    public java.lang.String getSpeed() {
      return speed_;
    }
    /**
     * <code>optional string speed = 6;</code>
     */
    public com.google.protobuf.ByteString
        getSpeedBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(speed_);
    }
    /**
     * <code>optional string speed = 6;</code>
     */
    private void setSpeed(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000020;
      speed_ = value;
    }
    /**
     * <code>optional string speed = 6;</code>
     */
    private void clearSpeed() {
      bitField0_ = (bitField0_ & ~0x00000020);
      speed_ = getDefaultInstance().getSpeed();
    }
    /**
     * <code>optional string speed = 6;</code>
     */
    private void setSpeedBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000020;
      speed_ = value.toStringUtf8();
    }

    public static final int STATUS_FIELD_NUMBER = 7;
    private int status_;
    /**
     * <code>optional uint32 status = 7;</code>
     */
    public boolean hasStatus() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    /**
     * <code>optional uint32 status = 7;</code>
     */
    public int getStatus() {
      return status_;
    }
    /**
     * <code>optional uint32 status = 7;</code>
     */
    private void setStatus(int value) {
      bitField0_ |= 0x00000040;
      status_ = value;
    }
    /**
     * <code>optional uint32 status = 7;</code>
     */
    private void clearStatus() {
      bitField0_ = (bitField0_ & ~0x00000040);
      status_ = 0;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeUInt32(1, userId_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeDouble(2, latitude_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeDouble(3, longitude_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeString(4, getLocationinfo());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeString(5, getDrivedistance());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeString(6, getSpeed());
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeUInt32(7, status_);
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
          .computeDoubleSize(2, latitude_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(3, longitude_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(4, getLocationinfo());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(5, getDrivedistance());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(6, getSpeed());
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += com.google.protobuf.CodedOutputStream
          .computeUInt32Size(7, status_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static com.valtetia.im.protobuf.IMBaseDefine.IMMemberLocation parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.valtetia.im.protobuf.IMBaseDefine.IMMemberLocation parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.valtetia.im.protobuf.IMBaseDefine.IMMemberLocation parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.valtetia.im.protobuf.IMBaseDefine.IMMemberLocation parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.valtetia.im.protobuf.IMBaseDefine.IMMemberLocation parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.valtetia.im.protobuf.IMBaseDefine.IMMemberLocation parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.valtetia.im.protobuf.IMBaseDefine.IMMemberLocation parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.valtetia.im.protobuf.IMBaseDefine.IMMemberLocation parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.valtetia.im.protobuf.IMBaseDefine.IMMemberLocation parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.valtetia.im.protobuf.IMBaseDefine.IMMemberLocation parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.valtetia.im.protobuf.IMBaseDefine.IMMemberLocation prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code IM.BaseDefine.IMMemberLocation}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.valtetia.im.protobuf.IMBaseDefine.IMMemberLocation, Builder> implements
        // @@protoc_insertion_point(builder_implements:IM.BaseDefine.IMMemberLocation)
        com.valtetia.im.protobuf.IMBaseDefine.IMMemberLocationOrBuilder {
      // Construct using com.valtetia.im.protobuf.IMBaseDefine.IMMemberLocation.newBuilder()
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
       * <code>optional double latitude = 2;</code>
       */
      public boolean hasLatitude() {
        return instance.hasLatitude();
      }
      /**
       * <code>optional double latitude = 2;</code>
       */
      public double getLatitude() {
        return instance.getLatitude();
      }
      /**
       * <code>optional double latitude = 2;</code>
       */
      public Builder setLatitude(double value) {
        copyOnWrite();
        instance.setLatitude(value);
        return this;
      }
      /**
       * <code>optional double latitude = 2;</code>
       */
      public Builder clearLatitude() {
        copyOnWrite();
        instance.clearLatitude();
        return this;
      }

      /**
       * <code>optional double longitude = 3;</code>
       */
      public boolean hasLongitude() {
        return instance.hasLongitude();
      }
      /**
       * <code>optional double longitude = 3;</code>
       */
      public double getLongitude() {
        return instance.getLongitude();
      }
      /**
       * <code>optional double longitude = 3;</code>
       */
      public Builder setLongitude(double value) {
        copyOnWrite();
        instance.setLongitude(value);
        return this;
      }
      /**
       * <code>optional double longitude = 3;</code>
       */
      public Builder clearLongitude() {
        copyOnWrite();
        instance.clearLongitude();
        return this;
      }

      /**
       * <code>optional string locationinfo = 4;</code>
       */
      public boolean hasLocationinfo() {
        return instance.hasLocationinfo();
      }
      /**
       * <code>optional string locationinfo = 4;</code>
       */
      public java.lang.String getLocationinfo() {
        return instance.getLocationinfo();
      }
      /**
       * <code>optional string locationinfo = 4;</code>
       */
      public com.google.protobuf.ByteString
          getLocationinfoBytes() {
        return instance.getLocationinfoBytes();
      }
      /**
       * <code>optional string locationinfo = 4;</code>
       */
      public Builder setLocationinfo(
          java.lang.String value) {
        copyOnWrite();
        instance.setLocationinfo(value);
        return this;
      }
      /**
       * <code>optional string locationinfo = 4;</code>
       */
      public Builder clearLocationinfo() {
        copyOnWrite();
        instance.clearLocationinfo();
        return this;
      }
      /**
       * <code>optional string locationinfo = 4;</code>
       */
      public Builder setLocationinfoBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setLocationinfoBytes(value);
        return this;
      }

      /**
       * <code>optional string drivedistance = 5;</code>
       */
      public boolean hasDrivedistance() {
        return instance.hasDrivedistance();
      }
      /**
       * <code>optional string drivedistance = 5;</code>
       */
      public java.lang.String getDrivedistance() {
        return instance.getDrivedistance();
      }
      /**
       * <code>optional string drivedistance = 5;</code>
       */
      public com.google.protobuf.ByteString
          getDrivedistanceBytes() {
        return instance.getDrivedistanceBytes();
      }
      /**
       * <code>optional string drivedistance = 5;</code>
       */
      public Builder setDrivedistance(
          java.lang.String value) {
        copyOnWrite();
        instance.setDrivedistance(value);
        return this;
      }
      /**
       * <code>optional string drivedistance = 5;</code>
       */
      public Builder clearDrivedistance() {
        copyOnWrite();
        instance.clearDrivedistance();
        return this;
      }
      /**
       * <code>optional string drivedistance = 5;</code>
       */
      public Builder setDrivedistanceBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setDrivedistanceBytes(value);
        return this;
      }

      /**
       * <code>optional string speed = 6;</code>
       */
      public boolean hasSpeed() {
        return instance.hasSpeed();
      }
      /**
       * <code>optional string speed = 6;</code>
       */
      public java.lang.String getSpeed() {
        return instance.getSpeed();
      }
      /**
       * <code>optional string speed = 6;</code>
       */
      public com.google.protobuf.ByteString
          getSpeedBytes() {
        return instance.getSpeedBytes();
      }
      /**
       * <code>optional string speed = 6;</code>
       */
      public Builder setSpeed(
          java.lang.String value) {
        copyOnWrite();
        instance.setSpeed(value);
        return this;
      }
      /**
       * <code>optional string speed = 6;</code>
       */
      public Builder clearSpeed() {
        copyOnWrite();
        instance.clearSpeed();
        return this;
      }
      /**
       * <code>optional string speed = 6;</code>
       */
      public Builder setSpeedBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setSpeedBytes(value);
        return this;
      }

      /**
       * <code>optional uint32 status = 7;</code>
       */
      public boolean hasStatus() {
        return instance.hasStatus();
      }
      /**
       * <code>optional uint32 status = 7;</code>
       */
      public int getStatus() {
        return instance.getStatus();
      }
      /**
       * <code>optional uint32 status = 7;</code>
       */
      public Builder setStatus(int value) {
        copyOnWrite();
        instance.setStatus(value);
        return this;
      }
      /**
       * <code>optional uint32 status = 7;</code>
       */
      public Builder clearStatus() {
        copyOnWrite();
        instance.clearStatus();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:IM.BaseDefine.IMMemberLocation)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.valtetia.im.protobuf.IMBaseDefine.IMMemberLocation();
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
          com.valtetia.im.protobuf.IMBaseDefine.IMMemberLocation other = (com.valtetia.im.protobuf.IMBaseDefine.IMMemberLocation) arg1;
          userId_ = visitor.visitInt(
              hasUserId(), userId_,
              other.hasUserId(), other.userId_);
          latitude_ = visitor.visitDouble(
              hasLatitude(), latitude_,
              other.hasLatitude(), other.latitude_);
          longitude_ = visitor.visitDouble(
              hasLongitude(), longitude_,
              other.hasLongitude(), other.longitude_);
          locationinfo_ = visitor.visitString(
              hasLocationinfo(), locationinfo_,
              other.hasLocationinfo(), other.locationinfo_);
          drivedistance_ = visitor.visitString(
              hasDrivedistance(), drivedistance_,
              other.hasDrivedistance(), other.drivedistance_);
          speed_ = visitor.visitString(
              hasSpeed(), speed_,
              other.hasSpeed(), other.speed_);
          status_ = visitor.visitInt(
              hasStatus(), status_,
              other.hasStatus(), other.status_);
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
                case 17: {
                  bitField0_ |= 0x00000002;
                  latitude_ = input.readDouble();
                  break;
                }
                case 25: {
                  bitField0_ |= 0x00000004;
                  longitude_ = input.readDouble();
                  break;
                }
                case 34: {
                  String s = input.readString();
                  bitField0_ |= 0x00000008;
                  locationinfo_ = s;
                  break;
                }
                case 42: {
                  String s = input.readString();
                  bitField0_ |= 0x00000010;
                  drivedistance_ = s;
                  break;
                }
                case 50: {
                  String s = input.readString();
                  bitField0_ |= 0x00000020;
                  speed_ = s;
                  break;
                }
                case 56: {
                  bitField0_ |= 0x00000040;
                  status_ = input.readUInt32();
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
          if (PARSER == null) {    synchronized (com.valtetia.im.protobuf.IMBaseDefine.IMMemberLocation.class) {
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

    // @@protoc_insertion_point(class_scope:IM.BaseDefine.IMMemberLocation)
    private static final com.valtetia.im.protobuf.IMBaseDefine.IMMemberLocation DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new IMMemberLocation();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.valtetia.im.protobuf.IMBaseDefine.IMMemberLocation getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<IMMemberLocation> PARSER;

    public static com.google.protobuf.Parser<IMMemberLocation> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface IMPointsInfoOrBuilder extends
      // @@protoc_insertion_point(interface_extends:IM.BaseDefine.IMPointsInfo)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional uint32 member1_id = 1;</code>
     */
    boolean hasMember1Id();
    /**
     * <code>optional uint32 member1_id = 1;</code>
     */
    int getMember1Id();

    /**
     * <code>optional uint32 member2_id = 2;</code>
     */
    boolean hasMember2Id();
    /**
     * <code>optional uint32 member2_id = 2;</code>
     */
    int getMember2Id();

    /**
     * <code>optional uint32 mode = 3;</code>
     */
    boolean hasMode();
    /**
     * <code>optional uint32 mode = 3;</code>
     */
    int getMode();

    /**
     * <code>optional string pointinfo = 4;</code>
     */
    boolean hasPointinfo();
    /**
     * <code>optional string pointinfo = 4;</code>
     */
    java.lang.String getPointinfo();
    /**
     * <code>optional string pointinfo = 4;</code>
     */
    com.google.protobuf.ByteString
        getPointinfoBytes();
  }
  /**
   * Protobuf type {@code IM.BaseDefine.IMPointsInfo}
   */
  public  static final class IMPointsInfo extends
      com.google.protobuf.GeneratedMessageLite<
          IMPointsInfo, IMPointsInfo.Builder> implements
      // @@protoc_insertion_point(message_implements:IM.BaseDefine.IMPointsInfo)
      IMPointsInfoOrBuilder {
    private IMPointsInfo() {
      pointinfo_ = "";
    }
    private int bitField0_;
    public static final int MEMBER1_ID_FIELD_NUMBER = 1;
    private int member1Id_;
    /**
     * <code>optional uint32 member1_id = 1;</code>
     */
    public boolean hasMember1Id() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>optional uint32 member1_id = 1;</code>
     */
    public int getMember1Id() {
      return member1Id_;
    }
    /**
     * <code>optional uint32 member1_id = 1;</code>
     */
    private void setMember1Id(int value) {
      bitField0_ |= 0x00000001;
      member1Id_ = value;
    }
    /**
     * <code>optional uint32 member1_id = 1;</code>
     */
    private void clearMember1Id() {
      bitField0_ = (bitField0_ & ~0x00000001);
      member1Id_ = 0;
    }

    public static final int MEMBER2_ID_FIELD_NUMBER = 2;
    private int member2Id_;
    /**
     * <code>optional uint32 member2_id = 2;</code>
     */
    public boolean hasMember2Id() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional uint32 member2_id = 2;</code>
     */
    public int getMember2Id() {
      return member2Id_;
    }
    /**
     * <code>optional uint32 member2_id = 2;</code>
     */
    private void setMember2Id(int value) {
      bitField0_ |= 0x00000002;
      member2Id_ = value;
    }
    /**
     * <code>optional uint32 member2_id = 2;</code>
     */
    private void clearMember2Id() {
      bitField0_ = (bitField0_ & ~0x00000002);
      member2Id_ = 0;
    }

    public static final int MODE_FIELD_NUMBER = 3;
    private int mode_;
    /**
     * <code>optional uint32 mode = 3;</code>
     */
    public boolean hasMode() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>optional uint32 mode = 3;</code>
     */
    public int getMode() {
      return mode_;
    }
    /**
     * <code>optional uint32 mode = 3;</code>
     */
    private void setMode(int value) {
      bitField0_ |= 0x00000004;
      mode_ = value;
    }
    /**
     * <code>optional uint32 mode = 3;</code>
     */
    private void clearMode() {
      bitField0_ = (bitField0_ & ~0x00000004);
      mode_ = 0;
    }

    public static final int POINTINFO_FIELD_NUMBER = 4;
    private java.lang.String pointinfo_;
    /**
     * <code>optional string pointinfo = 4;</code>
     */
    public boolean hasPointinfo() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * <code>optional string pointinfo = 4;</code>
     */
    public java.lang.String getPointinfo() {
      return pointinfo_;
    }
    /**
     * <code>optional string pointinfo = 4;</code>
     */
    public com.google.protobuf.ByteString
        getPointinfoBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(pointinfo_);
    }
    /**
     * <code>optional string pointinfo = 4;</code>
     */
    private void setPointinfo(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
      pointinfo_ = value;
    }
    /**
     * <code>optional string pointinfo = 4;</code>
     */
    private void clearPointinfo() {
      bitField0_ = (bitField0_ & ~0x00000008);
      pointinfo_ = getDefaultInstance().getPointinfo();
    }
    /**
     * <code>optional string pointinfo = 4;</code>
     */
    private void setPointinfoBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
      pointinfo_ = value.toStringUtf8();
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeUInt32(1, member1Id_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeUInt32(2, member2Id_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeUInt32(3, mode_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeString(4, getPointinfo());
      }
      unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeUInt32Size(1, member1Id_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeUInt32Size(2, member2Id_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeUInt32Size(3, mode_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(4, getPointinfo());
      }
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static com.valtetia.im.protobuf.IMBaseDefine.IMPointsInfo parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.valtetia.im.protobuf.IMBaseDefine.IMPointsInfo parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.valtetia.im.protobuf.IMBaseDefine.IMPointsInfo parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.valtetia.im.protobuf.IMBaseDefine.IMPointsInfo parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.valtetia.im.protobuf.IMBaseDefine.IMPointsInfo parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.valtetia.im.protobuf.IMBaseDefine.IMPointsInfo parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.valtetia.im.protobuf.IMBaseDefine.IMPointsInfo parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.valtetia.im.protobuf.IMBaseDefine.IMPointsInfo parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.valtetia.im.protobuf.IMBaseDefine.IMPointsInfo parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.valtetia.im.protobuf.IMBaseDefine.IMPointsInfo parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.valtetia.im.protobuf.IMBaseDefine.IMPointsInfo prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code IM.BaseDefine.IMPointsInfo}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.valtetia.im.protobuf.IMBaseDefine.IMPointsInfo, Builder> implements
        // @@protoc_insertion_point(builder_implements:IM.BaseDefine.IMPointsInfo)
        com.valtetia.im.protobuf.IMBaseDefine.IMPointsInfoOrBuilder {
      // Construct using com.valtetia.im.protobuf.IMBaseDefine.IMPointsInfo.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      /**
       * <code>optional uint32 member1_id = 1;</code>
       */
      public boolean hasMember1Id() {
        return instance.hasMember1Id();
      }
      /**
       * <code>optional uint32 member1_id = 1;</code>
       */
      public int getMember1Id() {
        return instance.getMember1Id();
      }
      /**
       * <code>optional uint32 member1_id = 1;</code>
       */
      public Builder setMember1Id(int value) {
        copyOnWrite();
        instance.setMember1Id(value);
        return this;
      }
      /**
       * <code>optional uint32 member1_id = 1;</code>
       */
      public Builder clearMember1Id() {
        copyOnWrite();
        instance.clearMember1Id();
        return this;
      }

      /**
       * <code>optional uint32 member2_id = 2;</code>
       */
      public boolean hasMember2Id() {
        return instance.hasMember2Id();
      }
      /**
       * <code>optional uint32 member2_id = 2;</code>
       */
      public int getMember2Id() {
        return instance.getMember2Id();
      }
      /**
       * <code>optional uint32 member2_id = 2;</code>
       */
      public Builder setMember2Id(int value) {
        copyOnWrite();
        instance.setMember2Id(value);
        return this;
      }
      /**
       * <code>optional uint32 member2_id = 2;</code>
       */
      public Builder clearMember2Id() {
        copyOnWrite();
        instance.clearMember2Id();
        return this;
      }

      /**
       * <code>optional uint32 mode = 3;</code>
       */
      public boolean hasMode() {
        return instance.hasMode();
      }
      /**
       * <code>optional uint32 mode = 3;</code>
       */
      public int getMode() {
        return instance.getMode();
      }
      /**
       * <code>optional uint32 mode = 3;</code>
       */
      public Builder setMode(int value) {
        copyOnWrite();
        instance.setMode(value);
        return this;
      }
      /**
       * <code>optional uint32 mode = 3;</code>
       */
      public Builder clearMode() {
        copyOnWrite();
        instance.clearMode();
        return this;
      }

      /**
       * <code>optional string pointinfo = 4;</code>
       */
      public boolean hasPointinfo() {
        return instance.hasPointinfo();
      }
      /**
       * <code>optional string pointinfo = 4;</code>
       */
      public java.lang.String getPointinfo() {
        return instance.getPointinfo();
      }
      /**
       * <code>optional string pointinfo = 4;</code>
       */
      public com.google.protobuf.ByteString
          getPointinfoBytes() {
        return instance.getPointinfoBytes();
      }
      /**
       * <code>optional string pointinfo = 4;</code>
       */
      public Builder setPointinfo(
          java.lang.String value) {
        copyOnWrite();
        instance.setPointinfo(value);
        return this;
      }
      /**
       * <code>optional string pointinfo = 4;</code>
       */
      public Builder clearPointinfo() {
        copyOnWrite();
        instance.clearPointinfo();
        return this;
      }
      /**
       * <code>optional string pointinfo = 4;</code>
       */
      public Builder setPointinfoBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setPointinfoBytes(value);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:IM.BaseDefine.IMPointsInfo)
    }
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.valtetia.im.protobuf.IMBaseDefine.IMPointsInfo();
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
          com.valtetia.im.protobuf.IMBaseDefine.IMPointsInfo other = (com.valtetia.im.protobuf.IMBaseDefine.IMPointsInfo) arg1;
          member1Id_ = visitor.visitInt(
              hasMember1Id(), member1Id_,
              other.hasMember1Id(), other.member1Id_);
          member2Id_ = visitor.visitInt(
              hasMember2Id(), member2Id_,
              other.hasMember2Id(), other.member2Id_);
          mode_ = visitor.visitInt(
              hasMode(), mode_,
              other.hasMode(), other.mode_);
          pointinfo_ = visitor.visitString(
              hasPointinfo(), pointinfo_,
              other.hasPointinfo(), other.pointinfo_);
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
                  member1Id_ = input.readUInt32();
                  break;
                }
                case 16: {
                  bitField0_ |= 0x00000002;
                  member2Id_ = input.readUInt32();
                  break;
                }
                case 24: {
                  bitField0_ |= 0x00000004;
                  mode_ = input.readUInt32();
                  break;
                }
                case 34: {
                  String s = input.readString();
                  bitField0_ |= 0x00000008;
                  pointinfo_ = s;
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
          if (PARSER == null) {    synchronized (com.valtetia.im.protobuf.IMBaseDefine.IMPointsInfo.class) {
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

    // @@protoc_insertion_point(class_scope:IM.BaseDefine.IMPointsInfo)
    private static final com.valtetia.im.protobuf.IMBaseDefine.IMPointsInfo DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new IMPointsInfo();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.valtetia.im.protobuf.IMBaseDefine.IMPointsInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<IMPointsInfo> PARSER;

    public static com.google.protobuf.Parser<IMPointsInfo> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }


  static {
  }

  // @@protoc_insertion_point(outer_class_scope)
}
