package com.lorrirex.egtev.network;

/********************************************
 * 不弹出toast提示消息的observer
 *******************************************/
public abstract class NoToastObserver<T> extends BaseObserver<T> {
    /**
     * 不显示任何toast
     */
    @Override
    protected void showToast(String string) {

    }
}
