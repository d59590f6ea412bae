/*
 * Shows the device's pictures in a three-column grid and returns the paths the user picks to the
 * calling screen. After the storage read permission is granted, the presenter loads the images and
 * passes them to showMobilePhoto, which hands that same list to the adapter. The adapter marks
 * selections on those objects, and the confirm button reads the flags back from the list. The
 * selection limit comes from the MAX_SELECTED_NUM extra. The chosen paths go back as a string list
 * under UPLOAD_PHOTO_PATH with RESULT_OK.
 */
package com.obmevia.module_user_feedback.ui.mobile;

import android.Manifest;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obmevia.framework.mvp.MvpActivity;
import com.obmevia.framework.permission.PermissionUtils;
import com.obmevia.framework.permission.RxPermissions;
import com.obmevia.module_user_feedback.entity.ImageWallpaper;
import com.obmevia.module_user_feedback.utils.SnackBarUtil;
import com.obmevia.pack.R;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class MobilePhotoAlbumActivity extends MvpActivity implements MobilePhotoAlbumView,
        View.OnClickListener {

    /**
     * Intent extra keys shared with the caller: the result list of paths and the selection limit.
     */
    public static String UPLOAD_PHOTO_PATH = "uploadPhotoPath";
    public static String MAX_SELECTED_NUM = "maxSelectedNum";
    private Resources mResources;
    private TextView mTvTitleBarLeft;
    private TextView mTvTitleBarRight;
    private RecyclerView rvMobile;
    private MobilePhotoAlbumAdapter mMobileAdapter;
    private MobilePhotoAlbumPresenter mMobilePresenter;
    private ConstraintLayout mLayoutMobileEmptyView;
    private List<ImageWallpaper> mImageWallpapers = new ArrayList<>();

    @Override
    public int getLayout() {
        mResources = getResources();
        return R.layout.sdk_user_feedback_activity_mobile_photo_album;
    }

    @Override
    protected void initView() {
        mMobilePresenter = new MobilePhotoAlbumPresenter(getLifecycle(), this);
        mMobileAdapter = new MobilePhotoAlbumAdapter(R.layout.sdk_user_feedback_item_mobile_album);
        rvMobile = findViewById(R.id.rv_mobile_photo_album);
        mLayoutMobileEmptyView = findViewById(R.id.layout_mobile_empty_view);
        mTvTitleBarLeft = findViewById(R.id.tv_titleBar_left);
        mTvTitleBarRight = findViewById(R.id.tv_titleBar_right);
        // Three columns, backed by a single adapter instance that also keeps the selection count.
        rvMobile.setLayoutManager(new GridLayoutManager(this, 3));
        rvMobile.setAdapter(mMobileAdapter);
    }

    @Override
    protected void initListener() {
        mTvTitleBarLeft.setOnClickListener(this);
        mTvTitleBarRight.setOnClickListener(this);
        mMobileAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Object item = adapter.getItem(position);
                if (item instanceof ImageWallpaper) {
                    ImageWallpaper imageWallpaper = (ImageWallpaper) item;
                    String path = imageWallpaper.getPath();
                }
            }
        });

        // The adapter calls this callback without a null check when a picture is too large or the
        // limit is reached, so it must be set before any item is tapped.
        mMobileAdapter.setSnackBarCallback(new MobilePhotoAlbumAdapter.SnackBarCallback() {
            @Override
            public void showSnackBar(String msg) {
                SnackBarUtil.showCenterSnarkBar(MobilePhotoAlbumActivity.this, msg);
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        RxPermissions rxPermissions = new RxPermissions(this);
        // On grant, shows loading until showMobilePhoto hides it and applies the limit from the
        // intent, defaulting to 1; on denial, sends the user to the permission settings.
        Disposable disposable = rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean granted) throws Exception {
                if (granted) {
                    showLoading("");
                    mMobilePresenter.loadImageForSDCard();
                    mMobileAdapter.setMaxSelectedSize(getIntent().getIntExtra(MAX_SELECTED_NUM, 1));
                } else {
                    PermissionUtils.goPermissionSet(MobilePhotoAlbumActivity.this);
                }
            }
        });
        // The permission subscription is handed to the presenter's controlDisposable.
        mMobilePresenter.controlDisposable(disposable);
    }

    @Override
    public void showMobilePhoto(List<ImageWallpaper> imageWallpapers) {
        hideLoading();
        mLayoutMobileEmptyView.setVisibility(View.GONE);
        // Keeps the very list given to the adapter, because the adapter sets selection flags on
        // these objects and getSelectedWallpapers reads them back.
        this.mImageWallpapers = imageWallpapers;
        mMobileAdapter.setNewData(imageWallpapers);
    }

    @Override
    public void showSnackBar(String msg) {
        SnackBarUtil.showCenterSnarkBar(MobilePhotoAlbumActivity.this, msg);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_titleBar_left) {
            onBackPressed();
        } else if (id == R.id.tv_titleBar_right) {
            // With nothing selected, the tap is ignored and the screen stays open; otherwise it
            // shows the count, e.g. "2张图片" for two pictures, and finishes with the paths in grid
            // order.
            List<ImageWallpaper> selectedWallpapers = getSelectedWallpapers();
            if (selectedWallpapers.size() > 0) {
                SnackBarUtil.showCenterSnarkBar(this,
                        selectedWallpapers.size() + "张图片");
                ArrayList<String> paths = new ArrayList<>();
                for (ImageWallpaper selectedWallpaper : selectedWallpapers) {
                    paths.add(selectedWallpaper.getPath());
                }
                Intent intent = new Intent();
                intent.putStringArrayListExtra(UPLOAD_PHOTO_PATH, paths);
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    }

    /**
     * Returns a new list of the loaded pictures whose selected flag is set; the list is empty when
     * nothing is loaded.
     */
    private List<ImageWallpaper> getSelectedWallpapers() {
        List<ImageWallpaper> selectedWallpapers = new ArrayList<>();
        if (mImageWallpapers == null || mImageWallpapers.size() == 0) {
            return selectedWallpapers;
        }
        for (ImageWallpaper mImageWallpaper : mImageWallpapers) {
            if (mImageWallpaper.isSelected()) {
                selectedWallpapers.add(mImageWallpaper);
            }
        }
        return selectedWallpapers;
    }
}
