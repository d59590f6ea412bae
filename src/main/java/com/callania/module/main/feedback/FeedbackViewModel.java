/*
 * Sends the feedback screen's requests: uploads one compressed picture (its server path comes
 * back on the image LiveData) and submits the feedback (the answer comes back on the feed
 * LiveData). Failures go to errorMsg, whose observer shows them.
 */
package com.callania.module.main.feedback;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.zenvitra.base.BaseViewModel;
import com.zenvitra.utils.CustomDialogUtils;
import com.garlador.commonlib.bean.BaseResponse;
import com.garlador.commonlib.utils.BaseSubscriber;
import com.garlador.commonlib.utils.ParameterUtils;
import com.garlador.commonlib.utils.RxUtils;

import java.io.File;
import java.util.SortedMap;

public class FeedbackViewModel extends BaseViewModel {

    /**
     * Server path of the last uploaded picture.
     */
    private MutableLiveData<String> imageLiveData = new MutableLiveData<>();
    /**
     * Server answer to the last feedback submit.
     */
    private MutableLiveData<String> feedLiveData = new MutableLiveData<>();

    public FeedbackViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<String> getImageLiveData() {
        return imageLiveData;
    }

    public MutableLiveData<String> getFeedLiveData() {
        return feedLiveData;
    }

    /**
     * Sends the file as a single-file body; on success its server path is posted to imageLiveData.
     * No progress dialog is shown for the upload.
     */
    public void uploadUserImg(String filePath) {
        addCompositeDisposable(model.uploadImage(ParameterUtils.getSingelFileBody(new File(filePath)))
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<String>() {
                    @Override
                    public void onSuccess(String url) {
                        // postValue may be called from any thread and delivers the value to
                        // observers on the main thread.
                        imageLiveData.postValue(url);
                    }

                    @Override
                    public void onError(BaseResponse error) {
                        errorMsg.setValue(error);
                    }
                }));
    }

    /**
     * Shows the progress dialog, then sends the map as a JSON body.
     */
    public void feedbackSubmit(SortedMap<String, Object> map) {
        CustomDialogUtils.startCustomProgressDialog();
        addCompositeDisposable(model.feedbackSubmit(ParameterUtils.getJsonBody(map))
                .compose(RxUtils.handleNullResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<String>() {
                    @Override
                    public void onSuccess(String s) {
                        // The dialog is stopped before the answer is posted, so the observer runs
                        // with it already closed.
                        CustomDialogUtils.stopCustomProgressDialog();
                        feedLiveData.postValue(s);
                    }

                    @Override
                    public void onError(BaseResponse baseResponse) {
                        // The failure is handed to errorMsg for its observer to show.
                        errorMsg.postValue(baseResponse);
                    }
                }));
    }
}
