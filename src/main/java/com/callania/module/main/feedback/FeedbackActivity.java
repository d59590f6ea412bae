/*
 * Collects a feedback form with up to five images and submits it through FeedbackViewModel. Images
 * flow from the gallery pick into onActivityResult, are compressed with Luban, uploaded by the
 * view model, and come back as paths that the image observer inserts into imagelist, which the
 * grid adapter displays. imagelist is shared state: it always holds an add tile, and its size
 * drives both the counter and the upload limit. The submit button validates every field in turn,
 * builds a sorted parameter map and calls feedbackSubmit; the feed LiveData then closes the
 * screen.
 */
package com.callania.module.main.feedback;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvitra.base.BaseApplication;
import com.zenvitra.base.BaseMVVMActivity;
import com.zenvitra.utils.GetPathFromUri4kitkat;
import com.zenvitra.utils.ImageLoaderUtils;
import com.zenvitra.utils.LogUtil;
import com.zenvitra.utils.MyToast;
import com.zenvitra.utils.Tools;
import com.zenvitra.utils.UIUtils;
import com.callania.module.main.R;
import com.callania.module.main.databinding.ActivityFeedbackBinding;
import com.callania.module.main.view.PhotoViewActivity;
import com.xuexiang.xaop.annotation.Intercept;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import org.jetbrains.annotations.NotNull;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 意见反馈
 */
@Route(path = "/main/feedback/FeedbackActivity")
public class FeedbackActivity extends BaseMVVMActivity<ActivityFeedbackBinding> {
    private FeedbackViewModel viewModel;
    private BaseQuickAdapter<ImageModel, BaseViewHolder> baseQuickAdapter;
    /**
     * Only drives the "n/5" counter; each value set on it is the same imagelist instance.
     */
    private MutableLiveData<ArrayList<ImageModel>> imageLiveData = new MutableLiveData<>();
    /**
     * Shared by the adapter and by the upload, close and submit code; the add tile stays last
     * because uploaded images are inserted at index 0.
     */
    ArrayList<ImageModel> imagelist = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        viewModel = modelProvider.get(FeedbackViewModel.class);
        initView();
    }

    @Intercept(1)
    private void initView() {
        setmTitle("意见反馈");

        // Seeds the add tile, which gets a drawable source but no path; it counts in imagelist's
        // size, which is why the counter subtracts one.
        ImageModel imageModel = new ImageModel();
        imageModel.setSource(R.mipmap.ic_addphoto);
        imageModel.setAdd(true);
        imagelist.add(imageModel);


        // Prefills contact name and phone from the stored user when one exists, using empty text
        // where Tools.isNull reports a value empty.
        if (BaseApplication.getInstance().getUser_2() != null) {
            dataBinding.etLxr.setText(Tools.isNull(BaseApplication.getInstance().getUser_2().getNickName()) ? "" : BaseApplication.getInstance().getUser_2().getNickName());
            dataBinding.etPhone.setText(!Tools.isNull(BaseApplication.getInstance().getUser_2().getPhone()) ? BaseApplication.getInstance().getUser_2().getPhone() : "");
        }


        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Tile side for the three-column grid: a third of the screen width less 20dp. For example,
        // on a 1080px screen where 20dp is 60px, each tile is 300px square.
        int width = dm.widthPixels / 3 - UIUtils.dip2px(20);
        baseQuickAdapter = new BaseQuickAdapter<ImageModel, BaseViewHolder>(R.layout.item_selectphoto) {
            @Override
            protected void convert(BaseViewHolder helper, ImageModel item) {
                LogUtil.i("test", "width: " + width);
                ViewGroup.LayoutParams layoutParams = helper.itemView.getLayoutParams();
                layoutParams.width = width;
                layoutParams.height = width;//强制成正方形
                helper.itemView.setLayoutParams(layoutParams);
                // Close is hidden on every bind because rows are reused; only uploaded images turn
                // it back on below.
                helper.setVisible(R.id.close, false);
                if (item.isAdd()) {
                    // The add icon is set only while imagelist has at most 5 entries, that is at
                    // most 4 uploads plus the tile; after a fifth upload the size is 6 and the
                    // icon is no longer set.
                    if (imagelist.size() <= 5) {
                        helper.setImageResource(R.id.iv_src, item.getSource());
                    }
                } else {
                    helper.setVisible(R.id.close, true);
                    if (!Tools.isNull(item.getPath())) {
                        ImageLoaderUtils.display(FeedbackActivity.this, (ImageView) helper.getView(R.id.iv_src), item.getPath());
                    } else {
                        showToastMsg("图片为空");
                    }
                }

                // Removes the bound item from imagelist, refreshes the counter through
                // imageLiveData and redraws the grid.
                helper.getView(R.id.close).setOnClickListener(view -> {
                    imagelist.remove(item);
                    imageLiveData.setValue(imagelist);
                    notifyDataSetChanged();
                });

                helper.getView(R.id.iv_src).setOnClickListener(view -> {
                    //调用相册
                    if (!getPermissions()) {
                        showToastMsg("请打开应用存储权限");
                        return;
                    }
                    if (item.isAdd()) {
                        // Same limit as the icon: with 4 uploads (size 5) the gallery still opens,
                        // with 5 uploads (size 6) the tap does nothing.
                        if (imagelist.size() <= 5) {
                            LogUtil.i("test", "调用相册");
                            Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                            startActivityForResult(intent, IMAGE_OPEN);
                        }
                    } else {
                        LogUtil.i("test", "path:" + item.getPath());
                        // Uploaded tiles open the full image in PhotoViewActivity, passing the
                        // stored path with type "server".
                        Intent intent = new Intent(mcontext, PhotoViewActivity.class);
                        intent.putExtra("path", item.getPath());
                        intent.putExtra("type", "server");
                        mcontext.startActivity(intent);
                    }
                });


            }
        };
        baseQuickAdapter.setNewData(imagelist);

        dataBinding.recycle.setLayoutManager(new GridLayoutManager(this, 3));
        dataBinding.recycle.setHasFixedSize(true);
        dataBinding.recycle.setAdapter(baseQuickAdapter);

        //监听图片，刷新数量
        imageLiveData.observe(this, imageModels -> {
            // Subtracts the add tile: with three uploads imagelist has 4 entries and the text
            // reads "3/5".
            dataBinding.tvNum.setText((imagelist.size() - 1) + "/5");
        });


        // Checks run in the order description, contact, phone, module, type; the first failure
        // shows its toast and returns without submitting.
        dataBinding.btnUpload.setOnClickListener(view -> {
            SortedMap<String, Object> sortedMap = new TreeMap<>();
            sortedMap.put("appLogUrl", "");
            sortedMap.put("appVersion", "" + BaseApplication.getInstance().getAppVersion());
            //问题描述
            if (Tools.isNull(dataBinding.etWt) || ("" + Tools.getText(dataBinding.etWt)).length() < 5) {
                showToastMsg("请输入不少于5个汉字的问题描述");
                return;
            }
            sortedMap.put("description", "" + Tools.getText(dataBinding.etWt));

            if (Tools.isNull("" + Tools.getText(dataBinding.etLxr).trim())) {
                showToastMsg("请输入联系人");
                return;
            }
            sortedMap.put("contactName", "" + Tools.getText(dataBinding.etLxr).trim());

            if (Tools.isNull(dataBinding.etPhone) || !Tools.validatePhone("" + Tools.getText(dataBinding.etPhone))) {
                showToastMsg("请输入正确的手机号码");
                return;
            }
            sortedMap.put("contactPhone", "" + Tools.getText(dataBinding.etPhone));

            //反馈模块
            if (dataBinding.cbApp.isChecked()) {
                sortedMap.put("feedbackModule", "1");
            } else if (dataBinding.cbCl.isChecked()) {
                sortedMap.put("feedbackModule", "2");
            } else if (dataBinding.cbFw.isChecked()) {
                sortedMap.put("feedbackModule", "3");
            } else {
                showToastMsg("请选择问题类型");
                return;
            }

            //问题类型
            if (dataBinding.cbGn.isChecked()) {
                sortedMap.put("feedbackType", "10");//功能问题
            } else if (dataBinding.cbYh.isChecked()) {
                sortedMap.put("feedbackType", "20");//优化问题
            } else if (dataBinding.cbQt.isChecked()) {
                sortedMap.put("feedbackType", "30");//其他问题
            } else {
                showToastMsg("请选择反馈类型");
                return;
            }

            //图片
            if (!Tools.ListisNull(imagelist)) {//不为空
                String img = "";
                for (int i = 0; i < imagelist.size(); i++) {
                    ImageModel imageModel1 = imagelist.get(i);
                    if (!Tools.isNull(imageModel1.getPath())) {
                        img = img + imageModel1.getPath() + ",";
                    }
                }
                sortedMap.put("img", img);
            }

            // osType carries the Android release string, while phoneType is always "android".
            sortedMap.put("osType", Build.VERSION.RELEASE + "");
            sortedMap.put("phoneType", "android");
            viewModel.feedbackSubmit(sortedMap);


        });


        // Each uploaded image arrives as a path string and is inserted at index 0, keeping the add
        // tile last, before the counter and grid are refreshed.
        viewModel.getImageLiveData().observe(mcontext, s -> {//监听图片刷新
            LogUtil.i("test", "图片名称" + s);
            ImageModel imageModel1 = new ImageModel();
            imageModel1.setPath(s);
            imagelist.add(0, imageModel1);
            imageLiveData.setValue(imagelist);
            baseQuickAdapter.notifyDataSetChanged();

        });

        // Any emission is taken as a successful submission: a toast is shown and the screen
        // closes.
        viewModel.getFeedLiveData().observe(mcontext, o -> {//监听数据
            MyToast.INSTANCE.showToast("提交成功！");
            finish();
        });

    }

    /**
     * 监听相册选择哦
     */
    private final int IMAGE_OPEN = 11;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only gallery results for IMAGE_OPEN with RESULT_OK are handled, so a cancelled pick is
        // ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == IMAGE_OPEN) {
            Uri uri = data.getData();
            String realFilePath = GetPathFromUri4kitkat.getPath(this, uri);
            LogUtil.i("test", "path" + realFilePath);
            // A null path passes this test and then fails the isNull check below with a failure
            // toast; a non-null path must contain jpg, png or jpeg, in any letter case, anywhere in it.
            if (realFilePath == null || realFilePath.toLowerCase().contains("jpg") || realFilePath.toLowerCase().contains("png") || realFilePath.toLowerCase().contains("jpeg")) {
                //放入图片
                if (!Tools.isNull(realFilePath)) {
                    // Compresses the picked file into BaseApplication.basePath before uploading;
                    // ignoreBy(100) sets the size, in KB, under which Luban leaves a file as it
                    // is. The loading indicator covers compression only, not the upload.
                    Luban.with(this)
                            .load(realFilePath)
                            .ignoreBy(100)
                            .setTargetDir(BaseApplication.basePath)
                            .setCompressListener(new OnCompressListener() {
                                @Override
                                public void onStart() {
                                    LogUtil.i("test", "onStart");
                                    showLoading();
                                }

                                @Override
                                public void onSuccess(File file) {
                                    hideLoading();
                                    String path = file.getAbsolutePath();
                                    // Uploads the compressed file; its result comes back through
                                    // viewModel.getImageLiveData, whose observer adds it to the
                                    // grid.
                                    viewModel.uploadUserImg(path);
                                }

                                @Override
                                public void onError(Throwable e) {
                                    hideLoading();
                                    MyToast.INSTANCE.showToast("图片获取失败");
                                    LogUtil.e("test", "onError" + e);
                                }
                            }).launch();
                } else {
                    MyToast.INSTANCE.showToast("图片获取失败");
                }

            } else {
                MyToast.INSTANCE.showToast("只支持jpg、png格式");
            }
        }
    }


    /**
     * android 6.0 以上需要动态申请权限
     */
    private final int GET_PERMISSION_REQUEST = 100;//权限申请自定义码

    private boolean getPermissions() {
        // Below API 23 storage permissions are granted at install time, so true is returned
        // directly.
        if (Build.VERSION.SDK_INT >= 23) {
            int check1 = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            int check2 = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
            if (check1 == PackageManager.PERMISSION_GRANTED && check2 == PackageManager.PERMISSION_GRANTED) {
                return true;
            } else {
                //没有权限申请权限
                ActivityCompat.requestPermissions(this.mcontext, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, GET_PERMISSION_REQUEST);
            }
        } else {
            // 6.0 以下安装时已授予权限
            return true;
        }
        // Reached only after a permission request was made; callers treat false as not granted yet
        // and stop.
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull @NotNull String[] permissions, @NonNull @NotNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == GET_PERMISSION_REQUEST) {
            List<String> failBeen = new ArrayList<>();
            // Collects permissions that were denied and for which no rationale would be shown,
            // which after a denial means the user chose not to be asked again; a missing grant
            // result counts as denied.
            for (int i = 0; i < permissions.length; i++) {
                // 被拒绝且选择了不再询问的权限
                if ((i >= grantResults.length || grantResults[i] != PackageManager.PERMISSION_GRANTED)
                        && !ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i])) {
                    failBeen.add(permissions[i]);
                }
            }
            // Since another request would show no prompt for those permissions, the user is told
            // to enable storage access in the permission settings.
            if (failBeen.size() != 0) {
                showToastMsg("没有使用SD卡的权限，请在权限管理中开启");
            }
        }

    }


}
