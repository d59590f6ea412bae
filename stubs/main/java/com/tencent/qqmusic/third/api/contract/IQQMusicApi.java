/*
 * Stand-in for the music app's AIDL interface (the app's sign-in and playback service, which
 * can't be had here): the calls the login code makes, and a Stub whose asInterface answers with
 * the local object when the binder holds one.
 */
package com.tencent.qqmusic.third.api.contract;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IQQMusicApi extends IInterface {

    Bundle execute(String action, Bundle params) throws RemoteException;

    void executeAsync(String action, Bundle params, IQQMusicApiCallback callback) throws RemoteException;

    abstract class Stub extends Binder implements IQQMusicApi {
        private static final String DESCRIPTOR = "com.tencent.qqmusic.third.api.contract.IQQMusicApi";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IQQMusicApi asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IQQMusicApi) {
                return (IQQMusicApi) local;
            }
            return null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
