/*
 * Test screen that drives the certificate flows and shows which certificate is active. Apply
 * builds a request with DFCertController.createCRS and sends it. onApplySuccess uploads
 * CertController's installId and certSn with type "0", onUpdateSuccess does the same with "1", and
 * onUploadSuccess imports CertController.cert and refreshes the label. Update builds an update
 * request, delete clears the stored apply data, and test writes the current certificate bytes
 * under the log cache directory. The steps share state only through CertController's static
 * fields, which each callback reads after the previous step.
 */
package com.obmevia.pki;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.obmevia.framework.base.BaseActivity;
import com.obmevia.framework.controller.ClickController;
import com.obmevia.framework.controller.FilePathController;
import com.obmevia.framework.net.RetrofitHelper;
import com.obmevia.pack.R;
import com.obmevia.pki.controller.CertController;
import com.obmevia.pki.controller.DFCertController;
import com.obmevia.pki.net.request.ApplyCertParam;
import com.obmevia.pki.net.request.UpdateCertParam;
import com.obmevia.pki.net.request.UploadCertParam;
import com.obmevia.pki.net.usecase.ApplyCertUseCase;
import com.obmevia.pki.net.usecase.UpLoadCertUseCase;
import com.obmevia.pki.net.usecase.UpdateCertUseCase;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class TestActivity extends BaseActivity implements ApplyCertUseCase.Callback, UpLoadCertUseCase.Callback,
        View.OnClickListener, UpdateCertUseCase.Callback {

    private final ApplyCertUseCase applyCertUseCase = new ApplyCertUseCase(this);
    private final UpdateCertUseCase updateCertUseCase = new UpdateCertUseCase(this);
    private final UpLoadCertUseCase upLoadCertUseCase = new UpLoadCertUseCase(this);
    private TextView textView;

    @Override
    public int getLayout() {
        return R.layout.activity_test;
    }

    @Override
    protected void initView() {
        textView = findViewById(R.id.tv_now_cert);
    }

    @Override
    protected void initListener() {
        findViewById(R.id.btn_apply).setOnClickListener(this);
        findViewById(R.id.btn_update).setOnClickListener(this);
        findViewById(R.id.btn_delete).setOnClickListener(this);
        findViewById(R.id.btn_test).setOnClickListener(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Restoring the cached apply data first lets updateCertStatus show its certSn and
        // installId.
        CertController.restoreApplyCert();
        updateCertStatus();
    }


    @Override
    public void onApplySuccess() {
        upLoadCertUseCase.execute(new UploadCertParam(CertController.installId, CertController.certSn, true
                , null, "1.0.0", "0"), this);
    }

    @Override
    public void onUpdateSuccess() {
        upLoadCertUseCase.execute(new UploadCertParam(CertController.installId, CertController.certSn, true
                , null, "1.0.0", "1"), this);
    }

    @Override
    public void onUpdateFail(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onUploadSuccess() {
        int result = DFCertController.importCert(this, CertController.cert);
        // Only an import result of 10000 leads to the status refresh; any other result leaves the
        // label unchanged.
        if (result == 10000) {
            DFCertController.getCertStatus(this);
            updateCertStatus();

        }
    }

    /**
     * When getCertStatus reports true, the label says a downloaded certificate is in use and shows
     * its certSn and installId; otherwise it says the preset certificate is in use.
     */
    private void updateCertStatus() {
        boolean isDownload = DFCertController.getCertStatus(this);
        if (isDownload) {
            textView.setText("当前为下载的证书\nCertSn = " + CertController.certSn + "\nInstallId = " + CertController.installId);
        } else {
            textView.setText("当前为预置证书");
        }
    }

    @Override
    public void onClick(View view) {
        // Clicks rejected by ClickController.isFastClick are ignored.
        if (ClickController.isFastClick()) {
            return;
        }
        int viewId = view.getId();
        if (viewId == R.id.btn_apply) {
            RetrofitHelper.instance().setDefOkHttpClient(null);
            boolean b = DFCertController.createCRS();
            if (b) {
                applyCertUseCase.execute(new ApplyCertParam(DFCertController.getCRS()), this);
            }
        } else if (viewId == R.id.btn_update) {
            // The stored cert, certSn and installId are required only while a downloaded
            // certificate is active. With the preset one, the update request goes ahead even if
            // they are empty.
            boolean certStatus = DFCertController.getCertStatus(this);

            if (certStatus) {
                if (TextUtils.isEmpty(CertController.cert)
                        || TextUtils.isEmpty(CertController.certSn)
                        || TextUtils.isEmpty(CertController.installId)) {
                    Toast.makeText(this, "没有申请的证书,无法更新", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            int i = DFCertController.createUpdateCRS(this);
            // As with the import, only a result of 10000 sends the update request.
            if (i == 10000) {
                updateCertUseCase.execute(new UpdateCertParam(CertController.installId, DFCertController.getCRS(), CertController.certSn), this);
            }
        } else if (viewId == R.id.btn_delete) {
            // Empty strings clear the stored apply data, and the label is then redrawn from
            // whatever getCertStatus reports.
            CertController.setApplyCert("", "", "");
            updateCertStatus();
        } else if (viewId == R.id.btn_test) {
            save2File(FilePathController.getLogCacheFile(this) + "/cert", DFCertController.getCert(this));
        }


    }

    /**
     * Writes msg to fname, creating missing parent directories first. It returns false if they
     * cannot be created or if opening or writing fails, returns true otherwise, and ignores errors
     * on close.
     */
    public static boolean save2File(String fname, byte[] msg) {
        File file = null;
        OutputStream fos = null;

        boolean suc = true;
        try {
            file = new File(fname);
            File f = file.getParentFile();
            if (!f.exists() && !f.mkdirs()) {
                return false;
            }
            fos = new FileOutputStream(file);
            fos.write(msg);
            fos.flush();
        } catch (FileNotFoundException e) {
            suc = false;
        } catch (IOException e) {
            suc = false;
        } finally {
            if (null != fos) {
                try {
                    fos.close();
                } catch (IOException e) {
                }
            }
        }
        return suc;
    }

    public static class TestEvent {

    }
}
