/*
 * Empty class with no members; instances carry no data.
 */
package com.galrevan.carauto.fragment.yt.player.bean;

public class SyncPhoneSheetFavor {
}
