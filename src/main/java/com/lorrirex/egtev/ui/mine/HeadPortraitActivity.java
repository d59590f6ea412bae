/*
 * Lets the user pick or shoot a head portrait image, crop it square and hand the result to the
 * view model for upload. A title-bar tap or a view-model signal opens a bottom popup. From it the
 * user either picks one image with Matisse or takes a photo with the system camera once runtime
 * permissions are granted. Either source goes to cropRawPhoto, which launches uCrop to write a
 * timestamped JPEG of at most 800 by 800 under the egtev folder. onActivityResult then passes that
 * file to upImage and reloads the view model. The Uri fields carry the camera target from launch
 * to the result callback, and LiveData fields observed in init let the view model trigger each
 * step.
 */
package com.lorrirex.egtev.ui.mine;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.storage.StorageManager;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.FileProvider;
import androidx.lifecycle.Observer;

import com.lorrirex.egtev.R;
import com.lorrirex.egtev.base.BaseActivity;
import com.lorrirex.egtev.databinding.LyActivityHeadPortraitBinding;
import com.lorrirex.egtev.ui.mine.viewmodel.HeadPortraitViewModel;
import com.lorrirex.egtev.utils.Glide4Engine;
import com.lorrirex.egtev.utils.ToastUtil;
import com.lorrirex.egtev.widget.popupwindow.PhotoPopupWindow;
import com.lorrirex.iov.permissionutil.LyPermissionUtil;
import com.lorrirex.iov.permissionutil.protocol.ILyPermissionCallback;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URI;
import java.net.URISyntaxException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HeadPortraitActivity extends BaseActivity<HeadPortraitViewModel, LyActivityHeadPortraitBinding> {

    /**
     * Compared in onRequestPermissionsResult to run the gallery or camera flow again after a
     * permission answer.
     */
    private final int PERMISSION_REQUE_GALLERY = 10010;
    private final int PERMISSION_REQUE_CAMERA = 10011;
    /**
     * Request code for the Matisse picker; on RESULT_OK, onActivityResult crops the first chosen
     * image.
     */
    private static final int REQUEST_CODE_GET_GALLERY_IMAGE = 0x110;
    /**
     * Request code for the openSysCamera capture; on RESULT_OK the photo written to mSysImageUri1
     * is cropped.
     */
    public static final int REQUEST_CODE_PHOTOGRAPH = 0x111;
    /**
     * Source types shared with the view model's cropPhoto and uploadFileChoose signals, where 1
     * means camera and 2 means gallery; getGalleryImage and takePhoto also use them as request
     * codes.
     */
    public static final int RESULT_TAKE_PHOTO = 1;
    public static final int RESULT_GET_GALLERY_IMAGE = 2;
    public static final int RESULT_GET_PERMISSION = 3;
    /**
     * Output folder for cropped images, built once when the class loads from the external storage
     * root plus "egtev".
     */
    private static final String EXTERNAL_STORAGE_DIRECTORY = Environment.getExternalStorageDirectory().getPath() + File.separator + "egtev";
    private PhotoPopupWindow mPopupWindow;
    /**
     * File Uri of the camera target, set by takePhoto below Android N; cropped when cropPhoto
     * posts RESULT_TAKE_PHOTO.
     */
    private Uri mUri;
    /**
     * Intent from which the uploadFileChoose observer reads the uCrop output Uri.
     */
    private Intent mData;
    /**
     * First storage volume path (or the external storage root) plus "/egt_pictures", set in init.
     */
    private String imagePath;
    /**
     * FileProvider content Uri of the camera target, set by takePhoto on N and above; cropped when
     * cropPhoto posts RESULT_GET_GALLERY_IMAGE.
     */
    private Uri mProviderUri;
    /**
     * Capture target chosen by openSysCamera: a MediaStore row on N and above, otherwise a file
     * Uri. It must outlive the camera activity so onActivityResult can crop it.
     */
    private Uri mSysImageUri1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init reads binding and viewModel, so it runs only after super.onCreate.
        init();

    }

    private void init() {
        // Uses the first entry returned by getSDCardPaths, or the external storage root when it
        // returns none.
        List<String> sdCardPaths = getSDCardPaths();
        imagePath = (sdCardPaths.isEmpty() ? Environment.getExternalStorageDirectory().getPath() : sdCardPaths.get(0)) + "/egt_pictures";
        binding.titlebar.setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initPhotoPopWindow();
            }
        });
        //初始化选择popwindoe
        viewModel.showPop.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean show) {
                // The Boolean is unboxed; true builds and shows a new popup, false dismisses the
                // current one.
                if (show) {
                    initPhotoPopWindow();
                } else {
                    hidePop();
                }
            }
        });
        //初始化从相册获取图片
        viewModel.chooseFromGallery.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isChoose) {
                // Only a true value starts the permission request and picker.
                if (isChoose) {
                    getGalleryImage();
                }
            }
        });
        //初始化从相机获取图片
        viewModel.chooseFromCamera.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isChoose) {
                if (isChoose) {
                    getImageFromCamera();
                }
            }
        });
        //初始化裁剪图片
        viewModel.cropPhoto.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer photoType) {
                // Any value other than RESULT_TAKE_PHOTO or RESULT_GET_GALLERY_IMAGE does nothing.
                // The first crops mUri and the second crops mProviderUri.
                switch (photoType) {
                    case RESULT_TAKE_PHOTO:
                        cropRawPhoto(mUri);
                        break;
                    case RESULT_GET_GALLERY_IMAGE:
                        cropRawPhoto(mProviderUri);
                        break;
                }
            }
        });
        //选择相册中的照片
        viewModel.cropPhotoData.observe(this, new Observer<Uri>() {
            @Override
            public void onChanged(Uri uri) {
                // Crops whatever Uri the view model posts, with no source check.
                cropRawPhoto(uri);

            }
        });

        //设置需要上传头像的文件
        viewModel.uploadFileChoose.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer type) {
                // Stays null for a type other than 1 or 2, or when the Uri cannot be parsed, and
                // is passed to upImage as null in those cases.
                File file = null;
                if (mData == null) {
                    return;
                }
                // Reads the crop output Uri stored in mData.
                Uri uri = UCrop.getOutput(mData);
                switch (type) {
                    case RESULT_TAKE_PHOTO:
                        //通过内容提供器的方式来获取文件
                        file = uri2File(uri);
                        break;
                    case RESULT_GET_GALLERY_IMAGE:
                        try {
                            //通过解析uri获取到文件的绝对路径
                            file = new File(new URI(uri.toString()));
                        } catch (URISyntaxException e) {
                            e.printStackTrace();
                        }
                        break;
                }
                // Called for every type, whether or not a file was resolved.
                viewModel.upImage(file);
            }
        });

        // The default drawable is set before initData so the view model holds it when loading.
        viewModel.setDefalutImage(AppCompatResources.getDrawable(this,R.drawable.ly_ic_defaul_camare));
        viewModel.initData();
    }

    private void initPhotoPopWindow() {
        // Builds a new popup on each call. The field keeps only the latest one, which is the one
        // hidePop and chooseClickListener dismiss.
        mPopupWindow = new PhotoPopupWindow(HeadPortraitActivity.this, chooseClickListener);
        // Anchored at the bottom centre of the window that holds headPortraitLayout.
        mPopupWindow.showAtLocation(binding.headPortraitLayout,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    private void hidePop() {
        // The null check covers a hide signal that arrives before any popup was shown.
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
        }
    }


    /**
     * Handles the popup's three items. tv_take_image opens the Matisse picker, tv_take_photo opens
     * the system camera, and tv_cancle only closes the popup; every branch dismisses the popup
     * first.
     */
    public View.OnClickListener chooseClickListener = new View.OnClickListener() {
        @Override
        public void onClick( View v) {
            int id = v.getId();
            if (id == R.id.tv_take_image) {
                mPopupWindow.dismiss();
                chooseFromPhone();
            } else if (id == R.id.tv_take_photo) {
                mPopupWindow.dismiss();
                openSysCamera();
            } else if (id == R.id.tv_cancle) {
                mPopupWindow.dismiss();
            }
        }
    };

    //从相册中选取
    private void getGalleryImage() {
        // Asks for storage read and write at runtime. If granted, opens an ACTION_PICK chooser
        // over the external images collection; if denied, shows a toast.
        AndPermission.with(HeadPortraitActivity.this)
                .runtime()
                .permission(Permission.READ_EXTERNAL_STORAGE, Permission.WRITE_EXTERNAL_STORAGE)
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        Intent intent = new Intent(Intent.ACTION_PICK,
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        // Data and type are set in one call because setting the type alone would
                        // clear the data Uri.
                        intent.setDataAndType(
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                        // The result comes back under request code RESULT_GET_GALLERY_IMAGE (2).
                        startActivityForResult(intent, RESULT_GET_GALLERY_IMAGE);
                    }
                })
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        ToastUtil.show("读写权限未开启，请开启相应的权限再使用");
                    }
                }).start();

    }

    //从相机中获取
    private void getImageFromCamera() {
        // Same storage permissions plus CAMERA; only when all are granted does takePhoto run.
        AndPermission.with(HeadPortraitActivity.this)
                .runtime()
                .permission(Permission.READ_EXTERNAL_STORAGE, Permission.WRITE_EXTERNAL_STORAGE, Permission.CAMERA)
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        takePhoto();
                    }
                })
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        ToastUtil.show("读写权限或相机权限未开启，请开启相应的权限再使用");
                    }
                }).start();
    }

    private void takePhoto() {
        // The photo goes under DCIM/Camera on external storage, which is created if missing and
        // named by the current millisecond count.
        File cameraSavePath = new File(Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera");
        if (!cameraSavePath.exists()) {
            cameraSavePath.mkdirs();
        }
        File cameraFile = new File(cameraSavePath.getPath() + "/" + System.currentTimeMillis() + ".jpeg");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            mProviderUri = FileProvider.getUriForFile(this, "com.lorrirex.egtev.fileprovider", cameraFile);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, mProviderUri);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            mUri = Uri.fromFile(cameraFile);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, mUri);
        }

        try {
            // Devices without any capture app throw ActivityNotFoundException here, which becomes
            // a toast.
            startActivityForResult(intent, RESULT_TAKE_PHOTO);
        } catch (ActivityNotFoundException e) {
            ToastUtil.show("无法打开摄像头");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Restarts the matching flow whatever the grant results were; AndPermission then checks
        // again.
        if (requestCode == PERMISSION_REQUE_GALLERY) {
            getGalleryImage();
        }
        if (requestCode == PERMISSION_REQUE_CAMERA) {
            getImageFromCamera();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A uCrop error shows a toast and returns early; cancelled results also skip the switch
        // because they are not RESULT_OK.
        if (resultCode == UCrop.RESULT_ERROR) {
            ToastUtil.show("图片裁剪失败");
            return;
        }
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_GET_GALLERY_IMAGE:
                    // maxSelectable(1) in chooseFromPhone means only the first Uri matters.
                    List<Uri> uris = Matisse.obtainResult(data);
                    cropRawPhoto(uris.get(0));
                    break;
                case UCrop.REQUEST_CROP:
                    // The output is the file Uri built in cropRawPhoto, so getPath yields a plain
                    // file path. A missing output causes a NullPointerException, which the catch
                    // absorbs.
                    mData = data;
                    final Uri resultUri = UCrop.getOutput(data);
                    try {
                        viewModel.upImage(new File(resultUri.getPath()));
                        // After the upload request, the default image is reset and the view model
                        // reloads.
                        viewModel.setDefalutImage(AppCompatResources.getDrawable(this,R.drawable.ly_ic_defaul_camare));
                        viewModel.initData();
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                    break;
                case REQUEST_CODE_PHOTOGRAPH: // 系统相机
                    // mSysImageUri1 was set just before the camera started, so it names the file
                    // the camera wrote.
                    cropRawPhoto(mSysImageUri1);
                    break;
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.ly_activity_head_portrait;
    }

    @Override
    public HeadPortraitViewModel createModel() {
        // Only defers to BaseActivity's model creation.
        return super.createModel();
    }

    /**
     * 将uri转化成文件
     * 通过内容提供器查询 _data 列获取文件路径
     */
    private File uri2File(Uri uri) {
        // Reads the MediaStore DATA column from the first row. getColumnIndexOrThrow throws
        // IllegalArgumentException when the provider has no such column.
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor actualimagecursor = getContentResolver().query(uri, proj, null, null, null);
        int actual_image_column_index = actualimagecursor
                .getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        actualimagecursor.moveToFirst();
        String img_path = actualimagecursor
                .getString(actual_image_column_index);
        actualimagecursor.close();
        return new File(img_path);
    }


    /**
     * Calls StorageManager.getVolumePaths through reflection to list storage volume paths. Any
     * reflection failure is printed and leaves the empty list. A success returns a fixed-size
     * Arrays.asList view.
     */
    public List<String> getSDCardPaths() {
        StorageManager storageManager = (StorageManager) getSystemService(Context.STORAGE_SERVICE);
        List<String> paths = new ArrayList<>();
        try {
            Method getVolumePathsMethod = StorageManager.class.getMethod("getVolumePaths");
            getVolumePathsMethod.setAccessible(true);
            Object invoke = getVolumePathsMethod.invoke(storageManager);
            paths = Arrays.asList((String[]) invoke);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
        return paths;
    }



    public void openSysCamera() {

        // Requests MANAGE_EXTERNAL_STORAGE and CAMERA through LyPermissionUtil; onSuccess starts
        // the capture and onFailure shows a toast.
        LyPermissionUtil
                .with(this)
                .apply(Manifest.permission.MANAGE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .request(new ILyPermissionCallback() {
                    @Override
                    public void onSuccess(List<String> permissions) {
                        Intent takePhotoIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        // 判断是否有相机
                        if (takePhotoIntent.resolveActivity(getPackageManager()) != null) {
                            // On N and above the target is a new MediaStore row. Below N it is a
                            // temp file in the app's Pictures folder; if that file cannot be made,
                            // mSysImageUri1 keeps its previous value.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                mSysImageUri1 = createImageUri(HeadPortraitActivity.this, "image/jpeg");
                            } else {
                                File imageFile = createImageFile();
                                if (imageFile != null) {
                                    mSysImageUri1 = Uri.fromFile(imageFile);
                                }
                            }
                            takePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, mSysImageUri1);
                            startActivityForResult(takePhotoIntent, REQUEST_CODE_PHOTOGRAPH);

                        }
                    }

                    @Override
                    public void onFailure(List<String> permissions, List<String> refused) {
                        ToastUtil.show("需要使用摄像头权限，请在本地设置中打开");
                    }
                });
   }


    /**
     * Inserts an image row into MediaStore and returns its content Uri for the camera to write
     * into. The name comes from createFileName, and DATE_TAKEN is added only from Android Q.
     */
    private Uri createImageUri(Context context, String mimeType) {
        String status = Environment.getExternalStorageState();
        String time = System.currentTimeMillis() + "";
        ContentValues value = new ContentValues(3);
        value.put(MediaStore.Images.Media.DISPLAY_NAME, createFileName());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            value.put(MediaStore.Images.Media.DATE_TAKEN, time);
        }
        // An empty or video type falls back to JPEG: "image/png" stays as it is, while "video/mp4"
        // becomes "image/jpeg".
        value.put(MediaStore.Images.Media.MIME_TYPE, TextUtils.isEmpty(mimeType) || mimeType.startsWith("video") ? "image/jpeg" : mimeType);
        Uri uri;
        // With external storage mounted, the row goes to the external volume, placed in
        // DCIM/Camera on Q and above; otherwise it goes to the internal volume. insert can return
        // null.
        if (status.equals(Environment.MEDIA_MOUNTED)) {// 判断是否有SD卡
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                value.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM + "/Camera");
            }
            uri = context.getContentResolver().insert(MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL), value);
        } else {
            uri = context.getContentResolver().insert(MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_INTERNAL), value);
        }
        return uri;
    }

    /**
     * createTempFile inserts random digits between the name and ".jpg" so names do not clash. An
     * IOException yields null.
     */
    private File createImageFile() {
        String imageFileName = createFileName();
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File imageFile = null;
        try {
            imageFile = File.createTempFile(imageFileName, ".jpg", storageDir);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return imageFile;
    }


    private String createFileName() {

        // "IMG_" plus date and time to the second, then the millisecond field with at least two
        // digits (345 ms prints as 345), in the default locale and time zone.
        return "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmssSS").format(System.currentTimeMillis());
    }

    /**
     * Configures uCrop with the app colours, a title, all gestures enabled, bottom controls
     * hidden, JPEG output at quality 100 and a free-style crop box.
     */
    public void cropRawPhoto(Uri uri) {
        UCrop.Options options = new UCrop.Options();
        options.setToolbarColor(getResources().getColor(R.color.colorPrimary));
        options.setToolbarTitle("裁剪");
        options.setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
        //裁剪时上下菜单的手势是否可操作
        options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.ROTATE, UCropActivity.ALL);
        //是否隐藏底部菜单栏
        options.setHideBottomControls(true);
        //可设置压缩的格式
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        //可设置压缩的质量
        options.setCompressionQuality(100);
        //裁剪框是否可以拖拽
        options.setFreeStyleCropEnabled(true);
        // uCrop writes to a file, so the output folder must exist first.
        File dir = new File(EXTERNAL_STORAGE_DIRECTORY);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // Named by the current millisecond count, so each crop writes a new file rather than
        // overwriting the last one.
        Uri fileUri = Uri.fromFile(new File(EXTERNAL_STORAGE_DIRECTORY, System.currentTimeMillis() + ".jpg"));
        // The crop starts at a 1:1 ratio and the result is capped at 800 by 800. start launches
        // UCropActivity with UCrop.REQUEST_CROP, which onActivityResult handles.
        UCrop.Builder builder = UCrop.of(uri, fileUri)
                .withAspectRatio(1, 1)
                .withMaxResultSize(800, 800)
                .withOptions(options);
        builder.start(HeadPortraitActivity.this);
    }



    /**
     * Single-selection Matisse picker over MimeType.ofImage, with Glide thumbnails at 0.85 scale and
     * no capture tile; its result returns under REQUEST_CODE_GET_GALLERY_IMAGE.
     */
    private void chooseFromPhone() {
        Matisse.from(HeadPortraitActivity.this)
                .choose(MimeType.ofImage())
                .countable(false)   //是否开启图片数量统计
                .maxSelectable(1)   //配置最大选择数量
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) //选择方向
                .thumbnailScale(0.85f)  //界面中选择缩略图的质量
                .imageEngine(new Glide4Engine())
                .capture(false) //是否开启拍摄功能
                .forResult(REQUEST_CODE_GET_GALLERY_IMAGE);
    }

    /**
     * A content Uri is resolved by reading the DATA column of the first row; a missing column
     * returns null. A file Uri is stripped of its scheme. Any other scheme returns null.
     */
    public String getFilePathsFromUri(Context context, Uri uri) {
        if (uri.getScheme().equals("content")) {
            ContentResolver contentResolver = context.getContentResolver();
            Cursor cursor = contentResolver.query(uri, null, null, null, null);
            if (cursor != null) {
                cursor.moveToFirst();
                int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                if (index < 0) {
                    cursor.close();
                    return null;
                }
                String result = cursor.getString(index);
                cursor.close();
                if (result != null) return result;
            }

        } else if (uri.getScheme().equals("file")) {
            return uri.toString().replace("file://", "");
        }
        return null;
    }
}
