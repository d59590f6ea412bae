/*
 * View model of the certificate-submitted screen; the screen only shows its layout and needs no state.
 */
package com.lorrirex.egtev.ui.bindcar.viewmodel;

import com.lorrirex.egtev.base.BaseViewModel;

public class SubmitCertificateSuccessViewModel extends BaseViewModel {
}
