/*
 * Shows the signed-in user's cached profile (avatar, nickname, WeChat binding, masked phone, user
 * ID) and starts the flows that change each item. Taps go through onClick. The avatar row checks
 * storage permission, prepares two files, then offers camera or gallery in a BottomDialog; the
 * nickname and phone rows open their own screens; the WeChat row binds or unbinds depending on the
 * cached flag. Every child screen returns through onActivityResult, which matches request codes
 * with result codes, refreshes the view from PersonalInfoUtil's cache and in some branches posts
 * UpdateInfoBean on the default EventBus. Once any result has come back, leaving by either back
 * path reports result code 12.
 */
package com.galrevan.carauto.mine.activity;

import android.Manifest;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.galrevan.autolink.R;
import com.galrevan.autolink.R2;
import com.galrevan.autolink.application.MyApplication;
import com.galrevan.autolink.firstscreen.navi.activity.BaseActivity;
import com.galrevan.autolink.firstscreen.navi.manager.UserManager;
import com.galrevan.carauto.mine.bean.MineConstants;
import com.galrevan.carauto.mine.bean.PersonalInfo;
import com.galrevan.carauto.mine.bean.UpdateInfoBean;
import com.galrevan.carauto.mine.util.PersonalInfoUtil;
import com.galrevan.carauto.view.BottomDialog;
import com.galrevan.carauto.wxapi.WXEntryActivity;
import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.google.android.exoplayer2.util.Log;
import com.helper.utils.Utils;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

public class PersonalInformationActivity extends BaseActivity {
    @BindView(R2.id.iv_more)
    ImageView ivMore;
    @BindView(R2.id.iv_touxiang)
    ImageView ivTouxiang;
    @BindView(R2.id.tv_touxiang)
    TextView tvTouxiang;
    @BindView(R2.id.layout1)
    ConstraintLayout layout1;
    @BindView(R2.id.tv_nick)
    TextView tvNick;
    @BindView(R2.id.iv_more_nick)
    ImageView ivMoreNick;
    @BindView(R2.id.layout2)
    ConstraintLayout layout2;
    @BindView(R2.id.tv_wx_band)
    TextView tvWxBand;
    @BindView(R2.id.iv_more_wx)
    ImageView ivMoreWx;
    @BindView(R2.id.tv_phonenum)
    TextView tvPhonenum;
    @BindView(R2.id.iv_more_phone)
    ImageView ivMorePhone;
    @BindView(R2.id.tv_phone)
    TextView tvPhone;
    @BindView(R2.id.tv_wx)
    TextView tvWx;
    @BindView(R2.id.layout_touxiang)
    ConstraintLayout layoutTouxiang;
    @BindView(R2.id.layout_nickname)
    ConstraintLayout layoutNickname;
    @BindView(R2.id.layout_wx)
    ConstraintLayout layoutWx;
    @BindView(R2.id.layout_phone)
    ConstraintLayout layoutPhone;
    @BindView(R2.id.tv_id)
    TextView tv_id;

    /**
     * The file the camera writes its photo to; headClipFile is the output path handed to the crop
     * screen. initHeadIconFile sets both before either is used.
     */
    private File headIconFile = null;
    private File headClipFile = null;
    private String headFileNameStr = "headIcon.jpg";
    private String clipFileNameStr = "clipIcon.jpg";
    /**
     * Set to false by the first onActivityResult of any kind, even a cancelled one, and never
     * reset; the back button handler and onBackPressed read it.
     */
    private boolean isCommonStatus = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_information);
        ButterKnife.bind(this);
        setTitleText("个人信息", true);
        initView();
        // The title bar's back button gets the same result logic as onBackPressed, so both ways
        // out behave alike.
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isCommonStatus) {
                    setResult(MineConstants.MINE_INFO_RESULT_CODE);
                }
                finish();
            }
        });
    }

    private void initView() {
        PersonalInfo personalInfo = PersonalInfoUtil.getInstance().getPersonalInfo();
        // Everything except the user ID depends on the cache; with no cached info the rows keep
        // their layout defaults.
        if (personalInfo != null) {
            Glide.with(this).load(personalInfo.getData().getAvatar()).error(R.mipmap.icon_login).into(ivTouxiang);
            // Falls back to the user ID when the nickname is null or empty.
            tvNick.setText(TextUtils.isEmpty(personalInfo.getData().getNickname()) ? UserManager.getInstance().getUserID() : personalInfo.getData().getNickname());
            // The WeChat flag is a string; only "1" counts as bound, and anything else, including
            // null, shows as unbound.
            tvWxBand.setText("1".equals(personalInfo.getData().getWxBind()) ? "已绑定" : "未绑定");
            StringBuilder stringBuilder = new StringBuilder(personalInfo.getData().getPhone());
            // Masks characters 3 to 6 of the phone, so "12345678901" becomes "123****8901". The
            // phone must be non-null with at least 3 characters; a shorter one just has its tail
            // replaced, e.g. "12345" becomes "123****".
            stringBuilder.replace(3,7,"****");
            tvPhonenum.setText(stringBuilder.toString());
        }

        tv_id.setText(UserManager.getInstance().getUserID());
    }

    @OnClick({R2.id.layout_touxiang, R2.id.layout_nickname, R2.id.layout_wx, R2.id.layout_phone})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.layout_touxiang) {
            // Both storage permissions are needed up front, because initHeadIconFile creates the
            // photo directory and the camera and crop screens write files into it.
            int hasWriteStoragePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            int hasReadStoragePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
            if (hasWriteStoragePermission == PackageManager.PERMISSION_GRANTED && hasReadStoragePermission == PackageManager.PERMISSION_GRANTED) {
                initHeadIconFile();
                // Item 0 takes a photo; item 1 opens ImageSelectActivity with request code 4.
                BottomDialog bottomDialog = new BottomDialog(this, R.style.BottomFullDialog, new BottomDialog.BottomDialogCallBack() {
                    @Override
                    public void clickItem(int which) {
                        switch (which) {
                            case BottomDialog.TOP_1:
                                // Camera permission is checked only when the user picks the
                                // camera, and on grant the camera opens straight away.
                                int hasCameraPermission = ContextCompat.checkSelfPermission(PersonalInformationActivity.this, Manifest.permission.CAMERA);
                                if (hasCameraPermission != PackageManager.PERMISSION_GRANTED) {
                                    PermissionsUtil.requestPermission(PersonalInformationActivity.this, new PermissionListener() {
                                        @Override
                                        public void permissionGranted(@NonNull String[] permission) {
                                            openCamera();
                                        }

                                        @Override
                                        public void permissionDenied(@NonNull String[] permission) {
                                            Toast.makeText(PersonalInformationActivity.this, "请允许相机权限后使用", Toast.LENGTH_SHORT).show();
                                        }
                                    }, Manifest.permission.CAMERA);
                                } else {
                                    openCamera();
                                }
                                break;
                            case BottomDialog.TOP_2:
                                Intent intent = new Intent(PersonalInformationActivity.this, ImageSelectActivity.class);
                                startActivityForResult(intent, MineConstants.IMAGE_SELECT_CODE);
                                break;
                        }
                    }
                });
                bottomDialog.show();
            } else {
                // Builds the same dialog as above, but only after the user grants both storage
                // permissions; a denial just shows a toast.
                PermissionsUtil.requestPermission(this, new PermissionListener() {
                    @Override
                    public void permissionGranted(@NonNull String[] permission) {
                        initHeadIconFile();
                        BottomDialog bottomDialog = new BottomDialog(PersonalInformationActivity.this, R.style.BottomFullDialog, new BottomDialog.BottomDialogCallBack() {
                            @Override
                            public void clickItem(int which) {
                                switch (which) {
                                    case BottomDialog.TOP_1:
                                        int hasCameraPermission = ContextCompat.checkSelfPermission(PersonalInformationActivity.this, Manifest.permission.CAMERA);
                                        if (hasCameraPermission != PackageManager.PERMISSION_GRANTED) {
                                            PermissionsUtil.requestPermission(PersonalInformationActivity.this, new PermissionListener() {
                                                @Override
                                                public void permissionGranted(@NonNull String[] permission) {
                                                    openCamera();
                                                }

                                                @Override
                                                public void permissionDenied(@NonNull String[] permission) {
                                                    Toast.makeText(PersonalInformationActivity.this, "请允许相机权限后使用", Toast.LENGTH_SHORT).show();
                                                }
                                            }, Manifest.permission.CAMERA);
                                        } else {
                                            openCamera();
                                        }
                                        break;
                                    case BottomDialog.TOP_2:
                                        Intent intent = new Intent(PersonalInformationActivity.this, ImageSelectActivity.class);
                                        startActivityForResult(intent, MineConstants.IMAGE_SELECT_CODE);
                                        break;
                                }
                            }
                        });
                        bottomDialog.show();
                    }

                    @Override
                    public void permissionDenied(@NonNull String[] permission) {
                        Toast.makeText(PersonalInformationActivity.this, "请允许手机存储权限后使用此功能", Toast.LENGTH_SHORT).show();
                    }
                }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
            }

        } else if (id == R.id.layout_nickname) {
            Intent intent = new Intent(this, ModifyNicknameActivity.class);
            startActivityForResult(intent, MineConstants.MODIFY_NICKNAME_REQUEST_CODE);

        } else if (id == R.id.layout_wx) {
            // The bind state comes from the cache, so without it nothing can be decided and the
            // user is asked to try later.
            if (PersonalInfoUtil.getInstance().getPersonalInfo() == null){
                Toast.makeText(this, "网络情况异常,请稍后再试", Toast.LENGTH_SHORT).show();
                return;
            }
            if ("1".equals(PersonalInfoUtil.getInstance().getPersonalInfo().getData().getWxBind())) {
                // When already bound, the dialog's top item is hidden and the second one is
                // relabelled; only index 1 starts unbinding.
                BottomDialog bottomDialog = new BottomDialog(this, R.style.BottomFullDialog, new BottomDialog.BottomDialogCallBack() {
                    @Override
                    public void clickItem(int which) {
                        if (which == BottomDialog.TOP_2) {
                            unBindWX();
                        }
                    }
                });
                bottomDialog.hideTopViewVisible();
                bottomDialog.setTop2Text("解绑");
                bottomDialog.show();
            } else {
                bandWX();
            }

        } else if (id == R.id.layout_phone) {
            Intent intent = new Intent(this, ChangePhoneActivity.class);
            startActivityForResult(intent, MineConstants.MAIN_MODIFY_PHONE_REQUEST_CODE);

        }
    }

    private void bandWX() {
        // WeChat login needs the WeChat app, which is checked through the API object held by
        // MyApplication.
        if (!MyApplication.getInstance().wxapi.isWXAppInstalled()) {
            Toast.makeText(this, "您手机尚未安装微信，请安装后再登录", Toast.LENGTH_SHORT).show();
            return;
        }
        // The code callback is registered on WXEntryActivity before login starts, so the
        // authorisation code WeChat hands back reaches this screen; it is then sent to the server
        // with userId.
        WXEntryActivity.setListener(new WXEntryActivity.GetWxCodeCallback() {
            @Override
            public void getWxCode(String code) {
                Log.e("DTQ", "-----------------code received");
                PersonalInfoUtil.getInstance().bandWX(PersonalInfoUtil.getInstance().userId, code, new PersonalInfoUtil.ResponseBindWXResultCallback() {
                    @Override
                    public void responseResult(boolean isSuccess) {
                        if (isSuccess) {
                            // On success the cache and the label are updated in place; nothing is
                            // fetched again.
                            PersonalInfoUtil.getInstance().getPersonalInfo().getData().setWxBind("1");
                            tvWxBand.setText("已绑定");
                        } else {
                            Toast.makeText(PersonalInformationActivity.this, "微信绑定失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        });
        WXEntryActivity.loginWeixin(this, MyApplication.getInstance().wxapi, true);
    }

    private void unBindWX() {
        PersonalInfoUtil.getInstance().unBandWX(PersonalInfoUtil.getInstance().userId, new PersonalInfoUtil.ResponseUnbandWXResultCallback() {
            @Override
            public void responseResult(boolean isSuccess) {
                if (isSuccess) {
                    // Mirrors bandWX: the cached flag becomes "0", so a later tap on the row
                    // offers binding again.
                    PersonalInfoUtil.getInstance().getPersonalInfo().getData().setWxBind("0");
                    tvWxBand.setText("未绑定");
                } else {
                    Toast.makeText(PersonalInformationActivity.this, "解绑失败", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private Uri imageUri;

    private void openCamera() {
        // Without mounted external storage the method does nothing and shows no message.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            if (Build.VERSION.SDK_INT <= 23) {
                imageUri = Uri.fromFile(headIconFile);
            } else {
                imageUri = FileProvider.getUriForFile(this, Utils.getApp().getPackageName() + ".clipimg.fileprovider", headIconFile);
            }
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // The camera writes the full image into headIconFile, so the request 1 result branch
            // reads that file, not the returned intent.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            startActivityForResult(intent, MineConstants.TAKE_PHOTO_REQUEST_CODE);
        }
    }

    private Uri createImageUri() {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            // Inserts an empty MediaStore image row, on external storage when it is mounted and on
            // internal storage otherwise, and returns its Uri.
            return getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
        } else {
            return getContentResolver().insert(MediaStore.Images.Media.INTERNAL_CONTENT_URI, new ContentValues());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Set before any code is checked, so even a cancelled child screen makes both back paths
        // report result code 12.
        isCommonStatus = false;
        // Gallery result: the avatar is reloaded from the cached avatar URL and posted as
        // UpdateInfoBean so other subscribers refresh too.
        if (requestCode == MineConstants.IMAGE_SELECT_CODE && resultCode == RESULT_OK) {
            Glide.with(this).load(PersonalInfoUtil.getInstance().getPersonalInfo().getData().getAvatar()).into(ivTouxiang);
            UpdateInfoBean updateInfoBean = new UpdateInfoBean();
            updateInfoBean.setHeadUrl(PersonalInfoUtil.getInstance().getPersonalInfo().getData().getAvatar());
            EventBus.getDefault().post(updateInfoBean);
        } else if (requestCode == MineConstants.MODIFY_NICKNAME_REQUEST_CODE && resultCode == MineConstants.MODIFY_NICKNAME_RESULT_CODE) {
            // Result 6 is what ModifyNicknameActivity sets after a successful save, and it has
            // already written the new nickname into the cache read here.
            tvNick.setText(PersonalInfoUtil.getInstance().getPersonalInfo().getData().getNickname());
            UpdateInfoBean updateInfoBean = new UpdateInfoBean();
            updateInfoBean.setName(PersonalInfoUtil.getInstance().getPersonalInfo().getData().getNickname());
            EventBus.getDefault().post(updateInfoBean);

        } else if (requestCode == MineConstants.MAIN_MODIFY_PHONE_REQUEST_CODE && resultCode == MineConstants.MAIN_MODIFY_PHONE_RESULT_CODE) {
            // After result 10 from ChangePhoneActivity, the phone is read back from the cache and
            // shown masked as in initView.
            String phone = (PersonalInfoUtil.getInstance().getPersonalInfo().getData().getPhone());
            StringBuilder stringBuilder = new StringBuilder(phone);
            stringBuilder.replace(3,7,"****");
            tvPhonenum.setText(stringBuilder.toString());

        } else if (requestCode == MineConstants.TAKE_PHOTO_REQUEST_CODE && resultCode == RESULT_OK) {
            // Camera result: the photo at headIconFile goes to ClipPitctureActivity along with the
            // path for the cropped output, and the answer returns as request 3.
            String cameraPath = headIconFile.getAbsolutePath();
            Intent intent = new Intent(this, ClipPitctureActivity.class);
            intent.putExtra("selectImagePath", cameraPath);
            intent.putExtra("croppedImagePath", headClipFile.getAbsolutePath());
            startActivityForResult(intent, MineConstants.CLIP_PHOTO_BY_SELF_REQUEST_CODE);

        } else if (requestCode == MineConstants.CLIP_PHOTO_BY_SELF_REQUEST_CODE && resultCode == RESULT_OK) {
            // After cropping, only this view is refreshed from the cached avatar URL; this branch
            // posts no UpdateInfoBean.
            Glide.with(this).load(PersonalInfoUtil.getInstance().getPersonalInfo().getData().getAvatar()).into(ivTouxiang);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initHeadIconFile() {
        // First used as the directory, created with any missing parents, then replaced by the
        // photo file inside it; the crop file sits in the same directory. The file names are
        // fixed, so each run overwrites the previous photo and crop.
        headIconFile = new File(ImageSelectActivity.HEAD_ICON_DIC);//存放图片的目录
        if (!headIconFile.exists()) {
            headIconFile.mkdirs();
        }
        headIconFile = new File(ImageSelectActivity.HEAD_ICON_DIC, headFileNameStr);
        headClipFile = new File(ImageSelectActivity.HEAD_ICON_DIC, clipFileNameStr);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Same rule as the title back button: result 12 is set only after some child screen has
        // returned.
        if (!isCommonStatus) {
            setResult(MineConstants.MINE_INFO_RESULT_CODE);
        }
        finish();
    }

}
