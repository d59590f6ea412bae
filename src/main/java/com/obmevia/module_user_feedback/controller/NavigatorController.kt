/*
 * Opens the feedback module's screens: the phone album picker, started for a result with a limit
 * on how many pictures can be chosen, and the preview page, given the picture list and the index
 * to start at.
 */
package com.obmevia.module_user_feedback.controller

import android.app.Activity
import android.content.Context
import android.content.Intent

import com.obmevia.module_user_feedback.entity.UploadPictureBean
import com.obmevia.module_user_feedback.ui.mobile.MobilePhotoAlbumActivity
import com.obmevia.module_user_feedback.ui.preview.PreviewWallpaperActivity

import java.util.ArrayList

object NavigatorController {

    fun gotoMobilePhotoAlbumPageForResult(context: Activity, requestCode: Int, maxSelectedNum: Int) {
        val toMobilePhotoAlbumPageIntent = Intent(context, MobilePhotoAlbumActivity::class.java)
        // The limit goes under the album activity's own MAX_SELECTED_NUM key, and the result comes
        // back to the caller's onActivityResult with requestCode.
        toMobilePhotoAlbumPageIntent.putExtra(MobilePhotoAlbumActivity.MAX_SELECTED_NUM, maxSelectedNum)
        context.startActivityForResult(
            toMobilePhotoAlbumPageIntent,
            requestCode
        )
    }

    fun gotoPreviewWallpaperPage(context: Context, position: Int, data: List<UploadPictureBean>) {
        val intent = Intent(context, PreviewWallpaperActivity::class.java)
        // The plain string keys "position" and "data" must match the names the preview page reads.
        intent.putExtra("position", position)
        intent.putParcelableArrayListExtra("data", data as ArrayList<UploadPictureBean>)
        context.startActivity(intent)
    }

}
