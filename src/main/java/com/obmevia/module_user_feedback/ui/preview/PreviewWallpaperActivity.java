/*
 * Shows a full-screen, swipeable preview of a list of UploadPictureBean pictures, starting at a
 * chosen page. initData reads the list and the start index from the launching intent under the
 * keys WALLPAPER_DATA and POSITION. initListener then hands that list to a PreviewWallpaperAdapter
 * on the ViewPager2 and jumps to the index. The back arrow in the title bar leaves through
 * onBackPressed.
 */
package com.obmevia.module_user_feedback.ui.preview;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager2.widget.ViewPager2;

import com.obmevia.framework.mvp.MvpActivity;
import com.obmevia.module_user_feedback.entity.UploadPictureBean;
import com.obmevia.pack.R;

import java.util.ArrayList;

/**
 * desc ：照片墙预览图片
 */
public class PreviewWallpaperActivity extends MvpActivity implements View.OnClickListener {
    public final static String WALLPAPER_DATA = "data";
    public final static String POSITION = "position";
    private ImageView mTitleBarBack;
    private ViewPager2 mViewPagerPreview;
    private PreviewWallpaperAdapter mPreviewAdapter;
    private ArrayList<UploadPictureBean> mUploadPictureBeans = new ArrayList<>();
    private int mCurPosition;

    private Resources mResources;

    @Override
    public int getLayout() {
        mResources = getResources();
        return R.layout.sdk_user_feedback_activity_preview_photo_album;
    }

    @Override
    protected void initView() {
        mTitleBarBack = findViewById(R.id.iv_titleBar_back);
        mViewPagerPreview = findViewById(R.id.viewPager_preview);

    }

    @Override
    protected void initListener() {
        mTitleBarBack.setOnClickListener(this);
        mPreviewAdapter = new PreviewWallpaperAdapter(R.layout.sdk_user_feedback_item_preview);
        // The adapter gets whatever list mUploadPictureBeans refers to at this moment, so the
        // intent's pictures show only if initData has already replaced the initial empty list.
        mPreviewAdapter.setNewData(mUploadPictureBeans);
        mViewPagerPreview.setAdapter(mPreviewAdapter);
        // Passing false jumps straight to the start page without a scroll animation.
        mViewPagerPreview.setCurrentItem(mCurPosition, false);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        try {
            // A missing position extra falls back to the first page, index 0.
            mCurPosition = getIntent().getIntExtra(POSITION, 0);
            mUploadPictureBeans = getIntent().getParcelableArrayListExtra(WALLPAPER_DATA);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.iv_titleBar_back) {
            onBackPressed();
        }
    }


}
