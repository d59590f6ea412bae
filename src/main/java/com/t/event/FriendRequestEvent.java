/*
 * Pairs a FriendRequestEvent.Event outcome with an optional TMyFriend record. The one-argument
 * constructor leaves tMyFriend null, so readers must check it before use.
 */
package com.t.event;

import com.t.DB.entity.TMyFriend;

public class FriendRequestEvent {
  private Event       event;
  private TMyFriend   tMyFriend;

  public FriendRequestEvent(Event event) {
    this.event = event;
  }

  public FriendRequestEvent(Event event, TMyFriend tMyFriend) {
    this.event = event;
    this.tMyFriend = tMyFriend;
  }

  public Event getEvent() {
    return event;
  }

  public void setEvent(Event event) {
    this.event = event;
  }

  public TMyFriend gettMyFriend() {
    return tMyFriend;
  }

  public void settMyFriend(TMyFriend tMyFriend) {
    this.tMyFriend = tMyFriend;
  }

  /**
   * Most kinds come in _OK and _FAIL pairs for one request, while the NOTIFY and REFRESH values
   * stand alone.
   */
  public enum Event {
    SEND_FRIEND_REQUEST_OK,
    SEND_FRIEND_REQUEST_FAIL,
    FRIEND_REQUEST_NOTIFY,
    AGREE_FRIEND_REQUEST_OK,
    AGREE_FRIEND_REQUEST_FAIL,
    AGREE_FRIEND_NOTITY,
    DELETE_FRIEND_REQUEST_OK,
    REFRESH_FRIEND_REQUESTS;

  }
}
