/*
 * EventBus event: a sheet's songs arrived and stand in the shared lists of YuetingUtil.
 */
package com.galrevan.carauto.fragment.yt.sheet.bean;

public class GetSheetSongBean {
}
