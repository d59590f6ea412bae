/*
 * Carries only a UserHandlerEvent.Event kind and no payload, so any other data a handler needs
 * must come from elsewhere.
 */
package com.t.event;

public class UserHandlerEvent {
  private Event event;

  public UserHandlerEvent(Event event) {
    this.event = event;
  }

  public Event getEvent() {
    return event;
  }

  public void setEvent(Event event) {
    this.event = event;
  }

  /**
   * Most actions appear in role variants: a CAPTAIN_ form, an OUT_TEAM_ form and, for some, a
   * MEMBER_ form, so adding an action usually means adding one value per role. The *_SHOW_TEAM
   * values instead name which kind of user is being shown.
   */
  public enum Event {
    CAPTAIN_SETTING,//队长设置
    MEMBER_SETTING,//成员设置
    CAPTAIN_EDIT_TEAM_NAME,//队长编辑车队名称
    OUT_TEAM_EDIT_TEAM_NAME,
    CAPTAIN_EDIT_TEAM_NOTICE,//队长编辑车队通知
    OUT_TEAM_EDIT_TEAM_NOTICE,
    CAPTAIN_EDIT_DESTINATION,//队长编辑目的地
    OUT_TEAM_EDIT_DESTINATION,
    CAPTAIN_EDIT_ARRIVE_TIME,//队长编辑到达时间
    OUT_TEAM_EDIT_ARRIVE_TIME,
    CAPTAIN_EDIT_START_LOCATION,//队长编辑集合地点
    OUT_TEAM_EDIT_START_LOCATION,
    MEMBER_EDIT_START_LOCATION,
    CAPTAIN_DEL_MEMBER,//队长踢人
    OUT_TEAM_DEL_MEMBER,
    CAPTAIN_INVITE_MEMBER,//队长邀请
    OUT_TEAM_INVITE_MEMBER,
    MEMBER_INVITE_MEMBER,//成员邀请
    CAPTAIN_NEED_GREETED,//队长编辑是否要欢迎
    OUT_TEAM_NEED_GREETED,
    MEMBER_NEED_GREETED,
    EDIT_INTERCOME_TIME,//队员编辑到达时间
    CAPTAIN_SWITCH_MODE,//队长切换模式
    OUT_TEAM_SWITCH_MODE,
    VISITOR_SHOW_TEAM,//访客显示
    INTEAM_MEMBER_SHOW_TEAM,//已入队队员显示
    LOGGING_USER_SHOW_TEAM,//正在登陆用户显示
    OUT_TEAM_MEMBER_SHOW_TEAM,//车队外IM用户显示
    CLICK_NEW_FRIEND,
    CLICK_NEW_INVITE,
    MEMBER_SHOW_TEAM,//队员
    CAPTAIN_SHOW_TEAM,//队长
    HIDE_USER_SHOW_TEAM,//隐身用户
    DISCONNECT_USER_SHOW_TEAM//断线用户
  }

}
