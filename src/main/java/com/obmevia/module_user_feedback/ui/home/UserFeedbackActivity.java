/*
 * Runs the user feedback screen: the user picks a category with the radio group, types a
 * description and, for the dysfunction category, attaches up to four pictures and optionally the
 * log, then submits through FeedbackServer. The picture grid is backed by mData, whose last entry
 * is a placeholder with an empty photo path that acts as the add tile while fewer than four photos
 * are attached. mCurUploadPictureSize counts the real photos and must change together with that
 * list. Photos come back through onActivityResult from the album page or the camera, and the
 * submit button's selected state, kept by checkSubmitState, decides whether submitFeedback does
 * anything.
 */
package com.obmevia.module_user_feedback.ui.home;

import android.Manifest;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obmevia.framework.base.EditTextActivity;
import com.obmevia.framework.clean.RepositoryMgr;
import com.obmevia.framework.log.TLog;
import com.obmevia.framework.permission.RxPermissions;
import com.obmevia.framework.util.ToastUtil;
import com.obmevia.framework.util.ViewAnimationUtils;
import com.obmevia.module_user_feedback.FeedbackServer;
import com.obmevia.module_user_feedback.controller.DialogController;
import com.obmevia.module_user_feedback.controller.ImageCaptureManager;
import com.obmevia.module_user_feedback.controller.NavigatorController;
import com.obmevia.module_user_feedback.entity.UploadPictureBean;
import com.obmevia.module_user_feedback.net.repository.UploadRepository;
import com.obmevia.module_user_feedback.net.repository.UserFeedbackRepository;
import com.obmevia.module_user_feedback.net.repository.impl.UploadRepositoryImpl;
import com.obmevia.module_user_feedback.net.repository.impl.UserFeedbackRepositoryImpl;
import com.obmevia.module_user_feedback.ui.mobile.MobilePhotoAlbumActivity;
import com.obmevia.module_user_feedback.utils.SnackBarUtil;
import com.obmevia.pack.R;

import io.reactivex.functions.Consumer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Description: 用户反馈主界面
 *
 */
public class UserFeedbackActivity extends EditTextActivity implements View.OnClickListener,
        RadioGroup.OnCheckedChangeListener, UserFeedbackView {

    /**
     * Request codes let onActivityResult tell an album pick apart from a camera capture.
     */
    private static final int REQUEST_PICTURE_CODE = 100;
    private static final int REQUEST_CODE_CAMERA = 103;
    /**
     * Cap on attached photos; the album page is asked only for the slots left, e.g. with one photo
     * attached it may return up to 3.
     */
    private static final int MAX_UPLOAD_PICTURE_SIZE = 4;
    private EditText mEtInputContent;
    private RecyclerView mRvUploadPicture;
    private ImageView mIvTitleBarBack;
    private TextView mTvSubmit;
    private RadioGroup mRadioGroup;
    private TextView mTvUploadPicture;
    private TextView mTvUploadLog;
    private TextView mTvTextNum;
    /**
     * Grid contents: real photos first, then at most one placeholder with an empty path as the
     * last entry; handed to mAdapter through setNewData after every change.
     */
    private List<UploadPictureBean> mData;
    private UserFeedbackPictureAdapter mAdapter;
    private UserFeedbackPresenter mPresenter;
    private Resources mResources;
    private ImageCaptureManager mCaptureManager;
    /**
     * Number of entries in mData that have a real photo path; it sizes album requests and fills
     * the placeholder's label.
     */
    private int mCurUploadPictureSize = 0;


    public int getLayout() {
        return R.layout.sdk_user_feedback_activity;
    }

    /**
     * Registers the two repository implementations with RepositoryMgr, binds the views, and builds
     * the capture manager, presenter and picture adapter; the adapter gets its list later, in
     * initData.
     */
    protected void initView() {
        RepositoryMgr.instance().addRepository(UserFeedbackRepository.class, new UserFeedbackRepositoryImpl());
        RepositoryMgr.instance().addRepository(UploadRepository.class, new UploadRepositoryImpl());
        mResources = getResources();
        mEtInputContent = (EditText) findViewById(R.id.et_input_content);
        mRvUploadPicture = (RecyclerView) findViewById(R.id.rv_upload_picture);
        mIvTitleBarBack = (ImageView) findViewById(R.id.iv_titleBar_back);
        mTvSubmit = (TextView) findViewById(R.id.tv_submit);
        mRadioGroup = (RadioGroup) findViewById(R.id.radioGroup);
        mTvUploadPicture = (TextView) findViewById(R.id.tv_upload_picture);
        mTvUploadLog = (TextView) findViewById(R.id.tv_upload_log);
        // The log option starts selected, so dysfunction reports include the log unless the user
        // taps it off.
        mTvUploadLog.setSelected(true);
        mTvTextNum = (TextView) findViewById(R.id.tv_text_num);
        mCaptureManager = new ImageCaptureManager(this);
        mPresenter = new UserFeedbackPresenter(getLifecycle(), this);
        mAdapter = new UserFeedbackPictureAdapter(R.layout.sdk_user_feedback_item_upload_picture);
        // Four columns fit the maximum of four photos, or three photos plus the add tile, on one
        // row.
        mRvUploadPicture.setLayoutManager(new GridLayoutManager(this, 4));
        mRvUploadPicture.setAdapter(mAdapter);

    }


    protected void initListener() {
        mIvTitleBarBack.setOnClickListener(this);
        mTvSubmit.setOnClickListener(this);
        mTvUploadLog.setOnClickListener(this);
        mRadioGroup.setOnCheckedChangeListener(this);
        // 文本输入事件
        mEtInputContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current character count through a resource format string and
                // re-evaluates the submit state, so clearing the text disables submit again.
                mTvTextNum.setText(String.format(mResources.getString(R.string.sdk_user_feedback_input_text_num),
                        mEtInputContent.getText().length()));
                checkSubmitState();
            }
        });
        // 删除图片
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                if (id == R.id.iv_delete) {
                    // The delete icon is visible only on photo tiles, so the tapped position is a
                    // real photo; it is removed and the count drops by one.
                    mData.remove(position);
                    mCurUploadPictureSize--;
                    int size = mData.size();
                    // If the list already ends with the placeholder, only its label is refreshed;
                    // if it ends with a photo, the grid was full with no placeholder, so one is
                    // appended. Example: four photos, delete one, leaving three photos, count 3
                    // and a new placeholder labelled with 3.
                    UploadPictureBean lastPicture = mData.get(size - 1);
                    if (TextUtils.isEmpty(lastPicture.getPhotoPath())) {
                        lastPicture.setAddText(String.format(mResources.getString(R.string.sdk_user_feedback_upload_picture_num),
                                mCurUploadPictureSize));
                    } else {
                        mData.add(new UploadPictureBean("", String.format(mResources.getString(R.string.sdk_user_feedback_upload_picture_num),
                                mCurUploadPictureSize)));
                    }
                    mAdapter.setNewData(mData);
                }
            }
        });
        // 添加图片, 查看图片
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Object item = adapter.getItem(position);
                if (item instanceof UploadPictureBean) {
                    String photoPath = ((UploadPictureBean) item).getPhotoPath();
                    // An empty path marks the placeholder tile, which opens the add-photo dialog
                    // instead of a preview.
                    if (TextUtils.isEmpty(photoPath)) {//添加图片
                        showBottomAddPhotoDialog();
                    } else {//预览图片
                        // The preview gets only real photos; since the placeholder sits only at
                        // the end, a photo's position in mData equals its index in this filtered
                        // list.
                        List<UploadPictureBean> uploadPictureBeans = new ArrayList<>();
                        for (UploadPictureBean uploadPictureBean : mData) {
                            if (!TextUtils.isEmpty(uploadPictureBean.getPhotoPath())) {
                                uploadPictureBeans.add(uploadPictureBean);
                            }
                        }
                        NavigatorController.INSTANCE.gotoPreviewWallpaperPage(UserFeedbackActivity.this, position, uploadPictureBeans);
                    }
                }
            }
        });
    }

    protected void initData(Bundle savedInstanceState) {

        // Seeds the grid with just the placeholder tile and asks the presenter to remove any
        // leftover temporary log zip.
        mData = new ArrayList<>();
        mData.add(new UploadPictureBean(""));
        mAdapter.setNewData(mData);
        mPresenter.deleteTempLogZipFile();
    }


    protected void clearEditTextCursor() {
        mEtInputContent.clearFocus();
    }


    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_titleBar_back) {
            finish();
        } else if (id == R.id.tv_submit) {
            submitFeedback();
        } else if (id == R.id.tv_upload_log) {
            // Toggles whether the log is attached; submitFeedback reads this selected state.
            mTvUploadLog.setSelected(!mTvUploadLog.isSelected());
        }
    }

    /**
     * 提交用户反馈
     */
    private void submitFeedback() {
        // The submit button is selected only when there is text and a category is checked;
        // otherwise taps are ignored.
        if (!mTvSubmit.isSelected()) {
            return;
        }
        Editable text = mEtInputContent.getText();
        if (text == null) {
            ToastUtil.showError("内容不能为空");
            return;
        }
        // "0" means the log is attached; it is turned back into the boolean passed to
        // FeedbackServer.
        String uploadType = mTvUploadLog.isSelected() ? "0" : "1";
        // Dysfunction reports send category 0 with every non-placeholder photo path and the log
        // flag; any other checked category sends 1 with no pictures and no log.
        if (mRadioGroup.getCheckedRadioButtonId() == R.id.radio_dysfunction) {//功能失效
            List<UploadPictureBean> uploadPictureBeans = new ArrayList<>();
            List<String> picList = new ArrayList<>();
            for (UploadPictureBean uploadPictureBean : mData) {
                if (!TextUtils.isEmpty(uploadPictureBean.getPhotoPath())) {
                    uploadPictureBeans.add(uploadPictureBean);
                    picList.add(uploadPictureBean.getPhotoPath());
                }
            }
            // Success closes the screen; failure hides the loading indicator so the user can
            // submit again.
            FeedbackServer.feedback(this, FeedbackServer.ERROR_REPORT, String.valueOf(text), picList.toArray(new String[0]), "0".equals(uploadType), new FeedbackServer.Callback() {
                @Override
                public void onSuccess() {
                    ToastUtil.showSuccess("上传成功");
                    finish();
                }

                @Override
                public void onFail(String msg) {
                    ToastUtil.showError("上传失败");
                    hideLoading();
                }
            });
        } else {//功能优化
            FeedbackServer.feedback(this, FeedbackServer.SUGGESTION, String.valueOf(text), null, false, new FeedbackServer.Callback() {
                @Override
                public void onSuccess() {
                    ToastUtil.showSuccess("上传成功");
                    hideLoading();
                    finish();
                }

                @Override
                public void onFail(String msg) {
                    ToastUtil.showError("上传失败");
                    hideLoading();
                }
            });
        }
        // Shown after the request has been started; the failure callbacks hide it again so the
        // form stays usable.
        showLoading("上传中", false);
    }

    private void showBottomAddPhotoDialog() {
        final Dialog dialog = DialogController.INSTANCE.getBottomDialog(UserFeedbackActivity.this, R.layout.sdk_user_feedback_dialog_add_wallpaper);
        dialog.findViewById(R.id.tv_from_mobile_album).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The album page is told how many photos still fit, e.g. 4 minus 1 attached gives
                // 3; its result returns under REQUEST_PICTURE_CODE.
                NavigatorController.INSTANCE.gotoMobilePhotoAlbumPageForResult(UserFeedbackActivity.this, REQUEST_PICTURE_CODE, MAX_UPLOAD_PICTURE_SIZE - mCurUploadPictureSize);
            }
        });
        dialog.findViewById(R.id.tv_from_take_photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed right after the permission request starts; the camera
                // opens only once permission arrives.
                checkCameraPermissionAndOpen();
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * 检查摄像头权限，并打开摄像头
     */
    private void checkCameraPermissionAndOpen() {
        // RxPermissions asks for CAMERA at runtime and emits whether it was granted; a refusal
        // shows an explanatory dialog instead of opening the camera.
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions
                .request(Manifest.permission.CAMERA)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) {
                        if (granted) {
                            openCamera();
                        } else {
                            // 权限被拒绝，弹框提醒用户
                            DialogController.INSTANCE.showCameraPermissionDialog(UserFeedbackActivity.this);
                        }
                    }
                });
    }


    /**
     * 打开相机
     */
    private void openCamera() {
        try {
            // A null intent means no camera app can take the picture, reported with a snackbar;
            // the path from getCurrentPhotoPath is read again in onActivityResult.
            Intent intent = mCaptureManager.dispatchTakePictureIntent();
            if (intent == null) {
                SnackBarUtil.showCenterSnarkBar(this, "没有相机可以启动");
                return;
            }
            startActivityForResult(intent, REQUEST_CODE_CAMERA);
        } catch (IOException e) {
            e.printStackTrace();
            SnackBarUtil.showCenterSnarkBar(this, "无法创建图片文件");
        } catch (ActivityNotFoundException e) {
            TLog.e("PhotoPickerFragment", "No Activity Found to handle Intent", e);
        }
    }

    /**
     * Submit is enabled only with at least one character and a checked radio button, -1 being
     * RadioGroup's value for no selection; called on every text change and category change.
     */
    public void checkSubmitState() {
        int inputLen = mEtInputContent.getText().length();
        int checkedRadioButtonId = mRadioGroup.getCheckedRadioButtonId();
        if (inputLen != 0 && checkedRadioButtonId != -1) {
            mTvSubmit.setSelected(true);
        } else {
            mTvSubmit.setSelected(false);
        }
    }

    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Dysfunction shows the picture and log controls, optimization hides them; the submit
        // state is rechecked because a category may now be checked.
        if (checkedId == R.id.radio_dysfunction) {
            showUploadPictureAndLog(true);
        } else if (checkedId == R.id.radio_optimization) {
            showUploadPictureAndLog(false);
        }
        checkSubmitState();
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PICTURE_CODE) {
            if (resultCode == RESULT_OK) {
                if (data == null) {
                    return;
                }
                ArrayList<String> uploadPhotoPath = data.getStringArrayListExtra(MobilePhotoAlbumActivity.UPLOAD_PHOTO_PATH);
                // The placeholder is dropped before the returned photos are appended so that it
                // can be re-added last; the album was asked for at most the remaining slots.
                mData.remove(mData.size() - 1);//删除最后一项增加图标的Item
                for (String photoPath : uploadPhotoPath) {
                    UploadPictureBean uploadPictureBean = new UploadPictureBean(photoPath);
                    mData.add(uploadPictureBean);
                    mCurUploadPictureSize++;
                }
                // A new placeholder, labelled with the new count, is appended only while fewer
                // than four photos are attached; at four the grid shows photos only and the add
                // tile disappears.
                if (mCurUploadPictureSize < MAX_UPLOAD_PICTURE_SIZE) {
                    mData.add(new UploadPictureBean("", String.format(mResources.getString(R.string.sdk_user_feedback_upload_picture_num), mCurUploadPictureSize)));
                }
                mAdapter.setNewData(mData);
            }
        } else if (requestCode == REQUEST_CODE_CAMERA) {
            if (resultCode == RESULT_OK) {
                // Same list handling as the album branch, for the single captured photo.
                mData.remove(mData.size() - 1);//删除最后一项增加图标的Item
                mData.add(new UploadPictureBean(mCaptureManager.getCurrentPhotoPath()));
                mCurUploadPictureSize++;
                if (mCurUploadPictureSize < MAX_UPLOAD_PICTURE_SIZE) {
                    mData.add(new UploadPictureBean("", String.format(mResources.getString(R.string.sdk_user_feedback_upload_picture_num), mCurUploadPictureSize)));
                }
                mAdapter.setNewData(mData);
            } else {
                // A cancelled or failed capture deletes the file at the current photo path so it
                // does not linger.
                mCaptureManager.deleteImage(mCaptureManager.getCurrentPhotoPath());
            }
        }
    }

    /**
     * Fades the picture label, log toggle and grid in or out; their state is kept, so hiding them
     * clears neither the photos nor the log choice, though the optimization branch of
     * submitFeedback uses neither.
     */
    private void showUploadPictureAndLog(boolean isShow) {
        if (isShow) {
            ViewAnimationUtils.visibleViewByAlpha(mTvUploadPicture);
            ViewAnimationUtils.visibleViewByAlpha(mTvUploadLog);
            ViewAnimationUtils.visibleViewByAlpha(mRvUploadPicture);
        } else {
            ViewAnimationUtils.invisibleViewByAlpha(mTvUploadPicture);
            ViewAnimationUtils.invisibleViewByAlpha(mTvUploadLog);
            ViewAnimationUtils.invisibleViewByAlpha(mRvUploadPicture);
        }
    }

    @Override
    public void uploadUserFeedbackFail() {
        // Presenter failure callback: hides loading and shows the resource failure message; the
        // form keeps its contents.
        hideLoading();
        ToastUtil.showError(mResources.getString(R.string.sdk_user_feedback_submit_fail));
    }

    @Override
    public void uploadUserFeedbackSuccess() {
        // Presenter success callback: deletes the temporary log zip and resets the form to its
        // initial state.
        hideLoading();
        ToastUtil.showSuccess(mResources.getString(R.string.sdk_user_feedback_submit_success));
        mPresenter.deleteTempLogZipFile();
        // The grid goes back to a lone placeholder with count 0; clearing the text runs the
        // TextWatcher, which updates the counter and disables submit.
        mData.clear();
        mData.add(new UploadPictureBean(""));
        mCurUploadPictureSize = 0;
        mAdapter.setNewData(mData);
        mEtInputContent.setText("");
    }
}
