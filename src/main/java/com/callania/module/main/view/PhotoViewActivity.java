/*
 * Displays one image full-screen, loaded through Glide from a local file or from a URI depending
 * on the "type" extra, and lets the user save the displayed picture as a JPEG. onCreate binds the
 * views first, then reads the "path" and "type" extras, then loads the image, so initData always
 * sees both fields set. Tapping the photo closes the screen. The down button snapshots the view
 * and passes the copy to saveMyBitmap.
 */
package com.callania.module.main.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.zenvitra.base.BaseApplication;
import com.zenvitra.utils.LogUtil;
import com.callania.module.main.R;
import com.github.chrisbanes.photoview.PhotoView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * type 如果是native，则是查看本地图，path是图片路径，如果是server则是查看服务器图像，path 是uri.
 */
public class PhotoViewActivity extends Activity {

    private PhotoView photoView;
    private RequestManager glideRequest;
    /**
     * These are the accepted values of the "type" extra; any other value leaves the view empty,
     * because initData then loads nothing.
     */
    public  static final String NATIVE = "native";
    public static final String SERVER = "server";

    private String type,path;

    private ImageView down;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photoview);
        // -1 is MATCH_PARENT for both dimensions, so the window fills the screen.
        getWindow().setLayout(-1, -1);
        init();
        getInstanceValue();
        initData();
    }

    private void init(){
        photoView = findViewById(R.id.photo_view);
        photoView.setOnPhotoTapListener((view, v, v1) -> finish());
        down = findViewById(R.id.down);
        down.setOnClickListener(view -> {
            photoView.setDrawingCacheEnabled(true);
            // The cache bitmap is copied before the cache is disabled, because disabling it may
            // release the original.
            Bitmap obmp = Bitmap.createBitmap(photoView.getDrawingCache());
            photoView.setDrawingCacheEnabled(false);
            saveMyBitmap(obmp);
        });
    }


    private void getInstanceValue(){
        path = getIntent().getStringExtra("path");
        type = getIntent().getExtras().getString("type");
    }


    private void initData(){
        if (glideRequest == null) {
            glideRequest = Glide.with(this);
        }
        if (NATIVE.equals(type)){
            glideRequest.load(new File(path)).into(photoView);
        }else if (SERVER.equals(type)){
            LogUtil.i("test","path:" + path);
            glideRequest.load(path).into(photoView);
        }
    }

    public void saveMyBitmap(Bitmap bitmap) {
        String path = Environment.getExternalStorageDirectory() + "/DCIM/";
        File destDir = new File(path, "HappyBirthday");
        if (!destDir.exists()) {
            destDir.mkdir();
        }
        // The millisecond timestamp keeps names distinct, so saves made in different milliseconds
        // never overwrite each other.
        String bitName = "nws" + System.currentTimeMillis() + ".jpg";
        File f = new File(BaseApplication.basePath, bitName);
        try {
            FileOutputStream fOut = new FileOutputStream(f);
            // Quality 100 is the highest JPEG quality setting.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
            fOut.flush();
            fOut.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return;
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }

        // 保存图片后发送广播通知更新数据库
        Uri uri = Uri.fromFile(f);
        // Scanning the file's URI lets the media store and gallery list the new image.
        Intent intent1 = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent1.setData(uri);
        this.sendBroadcast(intent1);
        Toast.makeText(this, "图片保存成功", Toast.LENGTH_SHORT).show();
    }

}
