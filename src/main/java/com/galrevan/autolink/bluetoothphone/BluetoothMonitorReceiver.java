/*
 * Follows the phone's Bluetooth: logs the adapter switching on or off and devices connecting or
 * disconnecting.
 */
package com.galrevan.autolink.bluetoothphone;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class BluetoothMonitorReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(intent.getAction())) {
            Log.i("BluetoothMonitor", "adapter state " + intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR));
        } else {
            Log.i("BluetoothMonitor", String.valueOf(intent.getAction()));
        }
    }
}
