/*
 * Cuts a new avatar: shows the taken or picked picture (extra "selectImagePath") under a square
 * frame; confirming saves the square in the picture's centre as a JPEG ("croppedImagePath"),
 * uploads it as the user's avatar and reloads the profile, then ends with RESULT_OK.
 */
package com.galrevan.carauto.mine.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.galrevan.autolink.R;
import com.galrevan.autolink.firstscreen.navi.activity.BaseActivity;
import com.galrevan.carauto.mine.util.PersonalInfoUtil;
import com.helper.logging.Logcat;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Fields set in onCreate carry the decoded picture and target path into clip, which runs only
 * after confirming. The picture is decoded at a reduced size, cut to its centre square, written to
 * disk, uploaded through PersonalInfoUtil, and the profile is read back before the activity
 * closes.
 */
public class ClipPitctureActivity extends BaseActivity {

    /** The longest side the avatar is scaled to before it is cut. */
    private static final int MAX_SIDE = 800;

    private Bitmap bitmap;
    private String croppedImagePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clip_picture);
        setTitleText("裁剪头像");
        croppedImagePath = getIntent().getStringExtra("croppedImagePath");
        bitmap = decode(getIntent().getStringExtra("selectImagePath"));
        ImageView imageView = findViewById(R.id.iv_clip_picture);
        // Returning here keeps the buttons unwired, so clip never runs with a null bitmap.
        if (bitmap == null) {
            Toast.makeText(this, "图片读取失败", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        imageView.setImageBitmap(bitmap);
        findViewById(R.id.btn_clip_cancel).setOnClickListener(v -> finish());
        findViewById(R.id.btn_clip_ok).setOnClickListener(this::clip);
    }

    /**
     * The first pass reads only the size. The sample doubles until the longest side divided by it
     * is at most 1600; for 4000x3000 it goes 1, 2, 4, giving about 1000x750.
     */
    private static Bitmap decode(String path) {
        if (path == null) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE * 2) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }

    private void clip(View view) {
        // Blocks repeated taps while saving and uploading; each failure path enables it again.
        view.setEnabled(false);
        int side = Math.min(bitmap.getWidth(), bitmap.getHeight());
        // The offsets centre the square: for 1000x750, side is 750, x is 125 and y is 0.
        Bitmap square = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - side) / 2, (bitmap.getHeight() - side) / 2, side, side);
        // Only larger squares are scaled down to 800; smaller ones keep their size.
        if (side > MAX_SIDE) {
            square = Bitmap.createScaledBitmap(square, MAX_SIDE, MAX_SIDE, true);
        }
        File file = new File(croppedImagePath);
        File dir = file.getParentFile();
        // Creates missing parent folders so the stream can open the file.
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            square.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (Exception e) {
            Logcat.e("ClipPitctureActivity save: " + e);
            Toast.makeText(this, "头像保存失败", Toast.LENGTH_SHORT).show();
            view.setEnabled(true);
            return;
        }
        String userId = PersonalInfoUtil.getInstance().userId;
        PersonalInfoUtil.getInstance().modifyPersonalInfo(userId, file, null, null, null, result -> {
            if (!result) {
                Toast.makeText(this, "头像上传失败", Toast.LENGTH_SHORT).show();
                view.setEnabled(true);
                return;
            }
            // the profile's avatar address changes with the upload: read it again before returning
            PersonalInfoUtil.getInstance().getDetailInfo(userId, loaded -> {
                // Success is reported once the reload callback runs, whatever its loaded value.
                setResult(RESULT_OK);
                finish();
            });
        });
    }
}
