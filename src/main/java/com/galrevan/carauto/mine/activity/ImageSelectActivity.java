/*
 * Picks a new avatar from the phone's pictures: opens the system picker, copies the picked picture
 * into the avatar folder, and hands it to ClipPitctureActivity to be cut square and uploaded. The
 * result is RESULT_OK once the new avatar is the profile's.
 */
package com.galrevan.carauto.mine.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import com.galrevan.carauto.mine.bean.MineConstants;
import com.helper.logging.Logcat;
import com.helper.utils.PathUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class ImageSelectActivity extends Activity {

    /** The folder of the avatar pictures: the one taken or picked, and its square cut. */
    public static final String HEAD_ICON_DIC = PathUtils.getExternalAppCachePath() + File.separator + "headIcon";

    private final File selectFile = new File(HEAD_ICON_DIC, "selectIcon.jpg");
    private final File clipFile = new File(HEAD_ICON_DIC, "clipIcon.jpg");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            startActivityForResult(intent, MineConstants.CHOOSE_PHOTO_REQUEST_CODE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == MineConstants.CHOOSE_PHOTO_REQUEST_CODE) {
            if (resultCode == RESULT_OK && data != null && data.getData() != null && copy(data.getData(), selectFile)) {
                Intent intent = new Intent(this, ClipPitctureActivity.class);
                intent.putExtra("selectImagePath", selectFile.getAbsolutePath());
                intent.putExtra("croppedImagePath", clipFile.getAbsolutePath());
                startActivityForResult(intent, MineConstants.CLIP_PHOTO_BY_SELF_REQUEST_CODE);
            } else {
                finish();
            }
        } else if (requestCode == MineConstants.CLIP_PHOTO_BY_SELF_REQUEST_CODE) {
            setResult(resultCode);
            finish();
        }
    }

    private boolean copy(Uri uri, File target) {
        File dir = target.getParentFile();
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            return false;
        }
        try (InputStream in = getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(target)) {
            if (in == null) {
                return false;
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (Exception e) {
            Logcat.e("ImageSelectActivity copy: " + e);
            Toast.makeText(this, "图片读取失败", Toast.LENGTH_SHORT).show();
            return false;
        }
    }
}
