/*
 * Shows the confirmation page after certificates are uploaded; the class only names its layout,
 * and its view model and binding types are given through the BaseActivity generics.
 */
package com.lorrirex.egtev.ui.bindcar;

import com.lorrirex.egtev.R;
import com.lorrirex.egtev.base.BaseActivity;
import com.lorrirex.egtev.databinding.LyActivitySubmitCertificateSuccessBinding;
import com.lorrirex.egtev.ui.bindcar.viewmodel.SubmitCertificateSuccessViewModel;

/**
 *上传证件成功
 */
public class SubmitCertificateSuccessActivity extends BaseActivity<SubmitCertificateSuccessViewModel, LyActivitySubmitCertificateSuccessBinding> {
    @Override
    public int getLayoutId() {
        return R.layout.ly_activity_submit_certificate_success;
    }
}
