/*
 * Told when the user asks to send a charging station to the car: its position, name and
 * address.
 */
package com.lorrirex.egtev.ui.location.adapter;

public interface OnSendToCarListener {
    void sendToCar(double lat, double lng, String address, String detailAddress);
}
