/*
 * Observer that shows the loading dialog while its request runs: the dialog opens when the
 * request starts and closes when the answer or the error arrives.
 */
package com.lorrirex.egtev.network;

public abstract class DialogObserver<T> extends BaseObserver<T> {

    @Override
    protected void onStart() {
        showLoadingDialog.set(true);
    }

    @Override
    protected void onLoadingFinished() {
        showLoadingDialog.set(false);
    }
}
