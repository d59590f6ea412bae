/*
 * Provides the shared base for view models. Each one gets its own Model for network calls, a
 * CompositeDisposable for its subscriptions, and an errorMsg LiveData with a forever-observer that
 * reacts to failed responses. Subclasses post a BaseResponse to errorMsg. The observer then closes
 * the progress dialog, shows a toast for any non-200 message, and logs the user off on code 10034.
 */
package com.zenvitra.base;

import android.app.Activity;
import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.zenvitra.utils.CustomDialogUtils;
import com.zenvitra.utils.LogUtil;
import com.zenvitra.utils.MyToast;
import com.garlador.commonlib.bean.BaseResponse;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;

public class BaseViewModel extends AndroidViewModel {
    protected MutableLiveData<BaseResponse> errorMsg = new MutableLiveData<>();
    protected CompositeDisposable mDisposable;
    protected Model model;

    public BaseViewModel(@NonNull Application application) {
        super(application);
        model = new Model();
        mDisposable = new CompositeDisposable();
        // observeForever needs no lifecycle owner, so this runs for every posted value. It stops
        // before touching any UI when BaseApplication holds no current activity or the weak
        // reference has been cleared.
        errorMsg.observeForever(baseResponse -> {
            Log.i("test" , "error:observeForever");
            Activity mActivity = null;
            WeakReference<Activity> weakReference = BaseApplication.getInstance().getmActivity();
            if(weakReference != null){
                mActivity = weakReference.get();
            }
            if(mActivity==null){
                Log.i("test" , "mActivity is null!!!");
                return;
            }
            CustomDialogUtils.stopCustomProgressDialog();
            if (baseResponse == null){
                Log.i("test" , "error:" + baseResponse);
                return;
            }
            // These two checks run one after the other. A 10034 response is also not 200, so it
            // first shows its message as a toast and then triggers logoff.
            if (baseResponse.getCode() != 200){
                MyToast.INSTANCE.showToast(errorMsg.getValue().getMessage());
            }
            if(baseResponse.getCode() == 10034){
                LogUtil.i("test" , "token过期 拦截去登陆");
                BaseApplication.getInstance().logoff();
            }
        });
    }

    public MutableLiveData<BaseResponse> getErrorMsg() {
        return errorMsg;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // clear disposes every subscription added through addCompositeDisposable and leaves the
        // container reusable. The size check only skips an empty container.
        if (mDisposable != null && mDisposable.size() > 0) {
            mDisposable.clear();
        }
    }

    protected void addCompositeDisposable(Disposable disposable) {
        mDisposable.add(disposable);
    }
}
