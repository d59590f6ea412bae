/*
 * Stand-in for the music app's AIDL callback of an asynchronous call: its answer bundle.
 */
package com.tencent.qqmusic.third.api.contract;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IQQMusicApiCallback extends IInterface {

    void onReturn(Bundle bundle) throws RemoteException;

    abstract class Stub extends Binder implements IQQMusicApiCallback {
        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
