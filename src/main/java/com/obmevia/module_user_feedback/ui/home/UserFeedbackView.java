/*
 * View contract through which the presenter reports the outcome of a feedback submission.
 */
package com.obmevia.module_user_feedback.ui.home;

import com.obmevia.framework.mvp.base.MvpView;

public interface UserFeedbackView extends MvpView {
    void uploadUserFeedbackSuccess();

    void uploadUserFeedbackFail();
}
