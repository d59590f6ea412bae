/*
 * Shows car-owner group QR codes as swipeable pages built from a JSON string passed in the
 * launching intent, and lets the user save the current QR image to the device gallery. onCreate
 * parses the JSON into customBean, optionally narrows it to the entry whose car app id matches the
 * "carID" extra, then initViewpager inflates one page per entry and one indicator dot per entry.
 * Glide fills selectBitmapList asynchronously as each QR image arrives. The page-change listener
 * keeps selection in step with the visible page, and the save button passes selectBitmapList's
 * entry at that index to saveBitmap.
 */
package com.galrevan.carauto.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galrevan.autolink.R;
import com.galrevan.autolink.firstscreen.navi.activity.BaseActivity;
import com.galrevan.carauto.mine.adapter.MineBannerAdapter;
import com.galrevan.carauto.mine.bean.CustomBean;
import com.galrevan.carauto.view.BottomDialog;
import com.google.android.exoplayer2.util.Log;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * @Description 车友群二维码
 */

public class CustomActivity extends BaseActivity {

    //广告顶部
    private FrameLayout topAdLayout;


    //广告底部
    private FrameLayout bottomAdLayout;

    private static final String BANNER_AD_ID = "0000000789";
    private ConstraintLayout layout_nocar;

    private ViewPager viewPager;

    //当前图片对应ImageView
    private List<ImageView> dotsList;

    //viewpager中的视图
    private List<View> viewList;

    private MineBannerAdapter mineBannerAdapter;

    private LinearLayout pointLayout;
    /**
     * Overwritten on every pass of the page-building loop, so it ends as the last entry's index;
     * only showSaveDialog reads it.
     */
    private int picpPosition;
    private CustomBean customBean;
    /**
     * Index of the currently selected pager page; starts at 0 to match the first page and the dot
     * highlighted first, and is updated in onPageSelected.
     */
    private int selection = 0;
    /**
     * Decoded QR bitmaps, one slot per page index; a slot stays null until that page's load
     * completes.
     */
    private List<Bitmap> selectBitmapList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activtiy_custom_new);
        ButterKnife.bind(this);
        setTitleText("车友群");
        viewPager = findViewById(R.id.viewpager);
        pointLayout = findViewById(R.id.point);
        layout_nocar = findViewById(R.id.layout_nocar);
        topAdLayout = findViewById(R.id.topAdLayout);
        bottomAdLayout = findViewById(R.id.bottomAdLayout);
        // customStr is the JSON form of CustomBean; carID is optional and only used to narrow the
        // list below.
        String customStr = getIntent().getStringExtra("customStr");
        String carID = getIntent().getStringExtra("carID");
        Gson gson = new Gson();
        customBean = gson.fromJson(customStr, CustomBean.class);
        // With a carID and a matching entry, the list shrinks to that single entry; if nothing
        // matches, every entry is kept.
        if (!TextUtils.isEmpty(carID) && customBean != null && customBean.getData() != null) {
            for (CustomBean.DataDTO item : customBean.getData()) {
                if (!TextUtils.isEmpty(item.getCarAppId()) && item.getCarAppId().equals(carID)) {
                    // The break straight after mutating the list ends the for-each before its
                    // iterator is touched again, which would otherwise throw
                    // ConcurrentModificationException.
                    customBean.getData().clear();
                    customBean.getData().add(item);
                    break;
                }
            }
        }
        setFitsSystemWindows(true);
        initViewpager();
        // post defers the banner loaders until the layouts are attached to the window.
        topAdLayout.post(new Runnable() {
            @Override
            public void run() {
                loadTopBanner();
            }
        });
        bottomAdLayout.post(new Runnable() {
            @Override
            public void run() {
                loadBottomBanner();
            }
        });
    }



    private void loadTopBanner() {
    }

    private void loadBottomBanner() {
    }

    private void initViewpager() {
        if (customBean != null) {
            // Null or empty data shows the no-car layout and returns before any pages, dots or
            // listener are set up.
            if (customBean.getData() == null || customBean.getData().size() == 0) {
                layout_nocar.setVisibility(View.VISIBLE);
                return;
            }
        }
        // A single entry needs no page indicator, so the dot row is hidden.
        if (customBean != null && customBean.getData().size() == 1) {
            pointLayout.setVisibility(View.GONE);
        }
        viewList = new ArrayList<>();
        dotsList = new ArrayList<>();
        selectBitmapList = new ArrayList<>();
        if (customBean != null)
            for (int i = 0; i < customBean.getData().size(); i++) {
                final View view = LayoutInflater.from(this).inflate(R.layout
                        .custom_item, null);
                picpPosition = i;
                final int index = i;
                selectBitmapList.add(null);
                final ImageView imageView_arcode = view.findViewById(R.id.iv_arcode);
                TextView textView = view.findViewById(R.id.tv_carname);
                TextView tv_context2 = view.findViewById(R.id.tv_context2);
                Button button = view.findViewById(R.id.btn_save);
                String html = getResources().getString(R.string.exchange_txt_hint);
                tv_context2.setText(Html.fromHtml(html));
                // The load is asynchronous: the callback later fills this page's ImageView and
                // stores the bitmap in this page's slot of the shared list.
                Glide.with(this)
                        .asBitmap()
                        .load(customBean.getData().get(i).getQrcode())
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(
                                    @NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                selectBitmapList.set(index, resource);
                                imageView_arcode.setImageBitmap(resource);
                            }
                        });

                if (customBean != null) {
                    // The title is the trimmed car name followed by the group suffix.
                    textView.setText(customBean.getData().get(i).getCarName().trim() + "车友群");
                }
                viewList.add(view);
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Ignores taps that arrive before the visible page's QR bitmap has loaded.
                        if (selectBitmapList == null || selectBitmapList.get(selection) == null) {
                            return;
                        }
                        saveBitmap(selectBitmapList.get(selection), "erya_arcode");
                    }
                });
            }
        mineBannerAdapter = new MineBannerAdapter(viewList);
        viewPager.setAdapter(mineBannerAdapter);


        //设置小圆点
        if (customBean != null) {
            // Builds one dot per entry; dot 0 starts selected because the pager opens on page 0.
            for (int i = 0; i < customBean.getData().size(); i++) {
                ImageView iv = new ImageView(this);
                if (i == 0) {
                    iv.setBackgroundResource(R.drawable.cicle_white);
                } else {
                    iv.setBackgroundResource(R.drawable.cicle_white_unselect);
                }
                iv.setPadding(20, 0, 10, 0);
                dotsList.add(iv);

                LinearLayout.LayoutParams params =
                        new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT);
                params.rightMargin = 20;
                pointLayout.addView(iv, params);
            }
        }


        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                Log.e("DTQ9900", " onPageSelected  position = " + position);
                // Storing the index here is what lets the save button pick the bitmap for the
                // visible page.
                selection = position;
                selector(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Bottom sheet whose item 1 saves the bitmap at picpPosition.
     */
    private void showSaveDialog() {
        //底部弹框
        BottomDialog bottomDialog =
                new BottomDialog(this, R.style.BottomFullDialog, new BottomDialog.BottomDialogCallBack() {
                    @Override
                    public void clickItem(int position) {
                        //保存二维码
                        if (position == BottomDialog.TOP_2) {
                            //当前显示的二维码
                            saveBitmap(selectBitmapList.get(picpPosition), "erya_arcode");
                        }
                    }
                });
        bottomDialog.hideTopViewVisible();
        bottomDialog.setTop2Text("保存二维码");
        bottomDialog.show();
    }

    /**
     * 保存图片到图库
     * @param context
     * @param bmp
     */
    public void saveImageToGallery(Context context, Bitmap bmp) {
        // 首先保存图片
        File appDir = new File(Environment.getExternalStorageDirectory(), "eryacustom");
        // mkdir creates only the last directory level, directly under external storage.
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        // The millisecond timestamp gives each call a new file name.
        String fileName = "eryacustom" + System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (Exception e) {
            Log.e("111", e.getMessage());
            e.printStackTrace();
        }

        // 其次把文件插入到系统图库
        String path = file.getAbsolutePath();
        try {
            // insertImage adds a separate MediaStore entry built from the file at this path.
            MediaStore.Images.Media.insertImage(context.getContentResolver(),
                    path, fileName, null);
        } catch (FileNotFoundException e) {
            Log.e("333", e.getMessage());
            e.printStackTrace();
        }
        // 最后通知图库更新
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        // The scan broadcast asks the media scanner to index the written file.
        Uri uri = Uri.fromFile(file);
        intent.setData(uri);
        context.sendBroadcast(intent);

        Toast.makeText(context, "保存成功", Toast.LENGTH_SHORT).show();

    }

    /**
     * Marks the dot for the given page as selected and every other dot as unselected.
     */
    private void selector(int position) {
        if (dotsList.size() == 0) {
            return;
        }
        // Wraps the page index onto the dot count; with 3 dots, position 4 gives 4 % 3 = 1, so dot
        // 1 is highlighted.
        int position1 = position % dotsList.size();
        for (int i = 0, length = dotsList.size(); i < length; i++) {
            if (position1 == i) {
                dotsList.get(i).setBackgroundResource(R.drawable.cicle_white);
            } else {
                dotsList.get(i).setBackgroundResource(R.drawable.cicle_white_unselect);
            }
        }
    }

    /**
     * Writes the bitmap as a JPEG under DCIM with a fixed name, then registers it in MediaStore.
     */
    public void saveBitmap(Bitmap bitmap, String bitName) {
        String fileName;
        String name = bitName + ".jpg";
        // Exact, case-sensitive brand match: that brand writes into DCIM/Camera, every other brand
        // writes into the DCIM root.
        if (Build.BRAND.equals("Xiaomi")) { // 小米手机
            fileName = Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/" + name;
        } else {
            fileName = Environment.getExternalStorageDirectory().getPath() + "/DCIM/" + name;
        }
        File file = new File(fileName);
        // The name is always bitName + ".jpg", so any earlier save is deleted and each new save
        // replaces it.
        if (file.exists()) {
            file.delete();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Only when compress reports success are the stream flushed and closed early, the image
            // inserted and the success toast shown.
            if (bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                out.flush();
                out.close();
                // 插入图库
                MediaStore.Images.Media.insertImage(getContentResolver(), file.getAbsolutePath(), name, null);
                Toast.makeText(this, "保存成功", Toast.LENGTH_SHORT).show();
            }
        } catch (FileNotFoundException e) {
            // A file that cannot be opened, or a later I/O error, shows the failure toast instead.
            Toast.makeText(this, "保存失败", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        } catch (IOException e) {
            Toast.makeText(this, "保存失败", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }

    }
}
