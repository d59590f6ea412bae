/*
 * Pairs a ShowStatusEvent.Event kind with an optional ShowStatus. The payload accessors are named
 * getShowStatusEvent and setShowStatusEvent, but they read and write the showStatus field.
 */
package com.t.event;

import com.t.bean.ShowStatus;

public class ShowStatusEvent {
  private ShowStatus showStatus;
  private Event event;

  public ShowStatusEvent(ShowStatus showStatus, Event event) {
    this.showStatus = showStatus;
    this.event = event;
  }

  /**
   * Leaves showStatus null, so getShowStatusEvent returns null.
   */
  public ShowStatusEvent(Event event) {
    this.event = event;
  }

  public ShowStatus getShowStatusEvent() {
    return showStatus;
  }

  public void setShowStatusEvent(ShowStatus showStatus) {
    this.showStatus = showStatus;
  }

  public Event getEvent() {
    return event;
  }

  public void setEvent(Event event) {
    this.event = event;
  }

  public enum  Event {
    QUERY_SHOW_STATUS_OK,
    QUERY_SHOW_STATUS_FAIL,
    SWITCH_SHOW_OK,
    SWITCH_SHOW_FAIL,
    SWITCH_SHOW_NOTIFY,
  }



}
