/*
 * Serializable data for one contact row: name, phone, edit status, category, and a head image held
 * either as a Bitmap or as a picture string. picFromNetwrok decides which of the two images
 * ContactListAdapter shows. Two static helpers load an image from a String or a byte array into an
 * ImageView with Glide, and show ly_set_head_selected if loading fails.
 */
package com.lorrirex.egtev.ui.mine.set;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lorrirex.egtev.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class ContactListItemBean implements Serializable {
    //头像
    private transient Bitmap bitmap;
    /**
     * Defaults to "0" until setCategory is called.
     */
    private String category = "0";
    private String picture = "";
    private int editStatus;
    private String contactName;
    private String contactTel;
    /**
     * ContactListAdapter compares this with "1": on "1" it shows bitmap, and on null or anything
     * else it shows picture.
     */
    private String picFromNetwrok;

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        byte[] bytes = null;
        if (bitmap != null) {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos);
            bytes = bos.toByteArray();
        }
        out.writeObject(bytes);
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        byte[] bytes = (byte[]) in.readObject();
        if (bytes != null) {
            bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        }
    }

    public String getPicture() {
        // Never returns null. A null stored through setPicture reads back as an empty string.
        if (picture == null) {
            return "";
        }
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public ContactListItemBean() {

    }


    public int getEditStatus() {
        return editStatus;
    }

    public void setEditStatus(int editStatus) {
        this.editStatus = editStatus;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getContactTel() {
        return contactTel;
    }

    public void setContactTel(String contactTel) {
        this.contactTel = contactTel;
    }


    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getPicFromNetwrok() {
        return picFromNetwrok;
    }

    public void setPicFromNetwrok(String picFromNetwrok) {
        this.picFromNetwrok = picFromNetwrok;
    }

    public static void setImage(ImageView imageView, String url) {
        RequestOptions ro = new RequestOptions();
        // Only an error drawable is set, with no placeholder, so the view keeps its old content
        // while a load is still running.
        ro.error(R.drawable.ly_set_head_selected);
        Glide.with(imageView.getContext()).load(url).apply(ro).into(imageView);
    }

    public static void setImage(ImageView imageView, byte[] url) {
        RequestOptions ro = new RequestOptions();
        ro.error(R.drawable.ly_set_head_selected);
        Glide.with(imageView.getContext()).load(url).apply(ro).into(imageView);
    }

}
