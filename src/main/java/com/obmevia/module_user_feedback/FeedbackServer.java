/*
 * Submits user feedback as background work: feedback registers two repository implementations with
 * RepositoryMgr, listens on RxBus for a FeedbackWork.FeedbackEvent to drive the Callback, then
 * packs its inputs into WorkManager Data and enqueues a FeedbackWork request. The result arrives
 * asynchronously, after feedback has returned.
 */
package com.obmevia.module_user_feedback;

import android.content.Context;
import android.util.Log;

import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.obmevia.framework.clean.RepositoryMgr;
import com.obmevia.framework.util.eventBus.RxBus;
import com.obmevia.module_user_feedback.net.repository.UploadRepository;
import com.obmevia.module_user_feedback.net.repository.UserFeedbackRepository;
import com.obmevia.module_user_feedback.net.repository.impl.UploadRepositoryImpl;
import com.obmevia.module_user_feedback.net.repository.impl.UserFeedbackRepositoryImpl;

public class FeedbackServer {
    /**
     * Values for the type argument of feedback, handed to the worker under the FeedbackType key.
     */
    public final static int ERROR_REPORT = 0;
    public final static int SUGGESTION = 1;

    public interface Callback {
        void onSuccess();
        void onFail(String msg);
    }

    public static void feedback(Context context, int type, String content, String[] picPath, boolean uploadLog, Callback callback) {
        RepositoryMgr.instance().addRepository(UserFeedbackRepository.class , new UserFeedbackRepositoryImpl());
        RepositoryMgr.instance().addRepository(UploadRepository.class , new UploadRepositoryImpl());
        // The listener is attached before the work is enqueued, so an event posted by the work
        // cannot arrive while no listener exists yet.
        RxBus.getRxBus().toEventOnMain(FeedbackWork.FeedbackEvent.class).take(1).subscribe(feedbackEvent -> {
            if (feedbackEvent.isSuccess()){
                if (callback != null) callback.onSuccess();
            }else {
                if (callback != null) {
                    // Logging only happens when a callback is present.
                    Log.e("FeedbackServer", "" + feedbackEvent.getMessage());
                    callback.onFail(feedbackEvent.getMessage());
                }
            }
        });
        // FeedbackWork receives these values as its input data under exactly these key names.
        Data data = new Data.Builder().putString("content" , content)
                .putInt("FeedbackType" , type)
                .putStringArray("picPath" , picPath)
                .putBoolean("uploadLog" , uploadLog)
                .build();

        OneTimeWorkRequest oneTimeWorkRequest = new OneTimeWorkRequest.Builder(FeedbackWork.class)
                .setInputData(data).build();
        // The unique name is the current time in milliseconds; with KEEP, a second call in the
        // same millisecond finds that name already queued and its request is not added.
        WorkManager.getInstance(context).enqueueUniqueWork(String.valueOf(System.currentTimeMillis()), ExistingWorkPolicy.KEEP , oneTimeWorkRequest);
    }

}
