/*
 * Manages the user's emergency contacts, shown as a horizontal row of avatars. Contacts are added
 * from a contact picker result. Their photo comes from ContactsPickerHelper, then from the
 * contacts provider, and otherwise falls back to the default head image. The view model owns
 * contactList and signals updateList so the adapter refreshes. Saving writes each visible avatar
 * to a file and passes the paths to viewModel.save. saveSucces returns mNum as "totalCount" and
 * closes the screen.
 */
package com.lorrirex.egtev.ui.mine;

import android.Manifest;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.Observable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorrirex.egtev.R;
import com.lorrirex.egtev.base.BaseActivity;
import com.lorrirex.egtev.constants.Constants;
import com.lorrirex.egtev.databinding.LyActivityEmergencyContactBinding;
import com.lorrirex.egtev.ui.mine.set.ContactListAdapter;
import com.lorrirex.egtev.ui.mine.set.ContactListItemBean;
import com.lorrirex.egtev.ui.mine.viewmodel.EmergencyContactViewModel;
import com.lorrirex.egtev.utils.BindingUtil;
import com.lorrirex.egtev.utils.BitmapUtil;
import com.lorrirex.egtev.utils.ContactsPickerHelper;
import com.lorrirex.egtev.widget.CircleImageView;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class EmergencyContactActivity extends BaseActivity<EmergencyContactViewModel, LyActivityEmergencyContactBinding> {
    /**
     * Used as the result code sent back to the caller. It has the same value as
     * REQUEST_CONTACT_DATA, but that one is a request code.
     */
    private final int EMERGENCY_CONTACT = 1;
    public static final int REQUEST_CONTACT_DATA = 1;
    public ContactListAdapter mAdapter;

    /**
     * Filled by savePic in onNext and read by viewModel.save in onComplete.
     */
    private String[] paths;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.ly_activity_emergency_contact;
    }

    @Override
    public EmergencyContactViewModel createModel() {
        return super.createModel();
    }

    private void init() {
        // The storage permission is only requested here; the rest of init continues without
        // waiting for the answer.
        getWirtePermission();
        initTitleBar();
        viewModel.updateList.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Passes the view model's own list to the adapter on every updateList change.
                mAdapter.updateList(viewModel.contactList);
            }
        });
        viewModel.saveSucces.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                Intent intent = new Intent();
                // Reports the view model's mNum to the caller under "totalCount".
                intent.putExtra("totalCount", viewModel.mNum);
                setResult(EMERGENCY_CONTACT, intent);
                finish();
            }
        });
        // Must run before viewModel.init(), so that any updateList change raised during init finds
        // mAdapter already set.
        initRecyclerView();
        viewModel.init();
        // Shows the logged-in user's picture from the cached login response, with
        // ly_set_head_selected passed for both drawable arguments.
        BindingUtil.loadImage(binding.owerImg, Constants.cache.loginResponse.user.picUrl,
                getResources().getDrawable(R.drawable.ly_set_head_selected),
                getResources().getDrawable(R.drawable.ly_set_head_selected));
    }

    private void initTitleBar() {
        binding.titlebar.setLeftOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.titlebar.setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveHeadImage();
            }
        });
    }

    /**
     * 设置RecyclerView
     */
    private void initRecyclerView() {
        // deleteListener is a field initializer, so it is already set when this runs after
        // onCreate.
        mAdapter = new ContactListAdapter(this, deleteListener);
        binding.contactList.setAdapter(mAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false);
        binding.contactList.setLayoutManager(layoutManager);
    }

    View.OnClickListener deleteListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The clicked view's tag must be an Integer; it is cast and passed unchanged to
            // deleteContact.
            viewModel.deleteContact((Integer) view.getTag());
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only REQUEST_CONTACT_DATA is handled, and resultCode is not checked. A cancelled pick
        // usually brings null data, which handleContactInfo skips.
        switch (requestCode) {
            case REQUEST_CONTACT_DATA:
                handleContactInfo(data);
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 处理从通讯录获取的联系人信息
     *
     * @param data Intent
     */
    private void handleContactInfo(Intent data) {
        if (data != null) {
            String phoneNumber = data.getExtras().getString("phone");
            String name = data.getExtras().getString("name");
            // -1 means the result carried no contact id, so the default avatar is used.
            int contactId = data.getIntExtra("contactId", -1);
            Bitmap bitmap;
            if (-1 != contactId){
                // Tries ContactsPickerHelper first and queries the contacts provider only when
                // that gives no bytes.
                byte[] bytes = ContactsPickerHelper.getPhotoByte(this, contactId + "");
                if (bytes == null){
                    bytes = getPhotoById(this, Long.parseLong(contactId + ""));
                }
                if (bytes != null){
                    bitmap = BitmapFactory.decodeByteArray(bytes,0,bytes.length);
                }else {
                    // Photo lookups found nothing, so the default head drawable is converted into
                    // the contact's bitmap.
                    bitmap = BitmapUtil.drawable2Bitmap(ContextCompat.getDrawable(this, R.drawable.ly_set_head_selected));
                }
            }else {
                bitmap = BitmapUtil.drawable2Bitmap(ContextCompat.getDrawable(this, R.drawable.ly_set_head_selected));
            }
            viewModel.addContact(name,phoneNumber,bitmap);
        }
    }

    public byte[] getPhotoById(Context content, long contactId) {
        byte[] photo = null;
        Uri uri = Uri.withAppendedPath(ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, contactId), "photo");
        // Reads only the PHOTO column and takes the blob from the first row. It returns null when
        // the query gives no cursor or no rows, and the finally block always closes the cursor.
        Cursor cursor = content.getContentResolver().query(uri, new String[]{ContactsContract.CommonDataKinds.Photo.PHOTO}, null,null, null);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    photo = cursor.getBlob(0);
                }
            } finally {
                cursor.close();
            }

        }
        return photo;
    }

    /**
     * 保存选择的头像
     */
    private void saveHeadImage() {
        // The emission happens on the io scheduler, but observeOn moves onNext to the main thread.
        // That is where savePic reads the RecyclerView's child views.
        io.reactivex.Observable.create(new ObservableOnSubscribe<ArrayList<ContactListItemBean>>() {
            @Override
            public void subscribe(ObservableEmitter<ArrayList<ContactListItemBean>> emitter) {
                emitter.onNext(viewModel.contactList);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ArrayList<ContactListItemBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ArrayList<ContactListItemBean> contactListItemBeans) {
                        paths = savePic();
                        // The emitter never signals completion itself; onNext calls onComplete
                        // directly, so viewModel.save runs once, right after the paths are
                        // written.
                        onComplete();
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        viewModel.save(paths);
                    }
                });


    }

    /**
     * 申请读写权限
     */
    private void getWirtePermission() {
        // Request code 0. The result of the request is not awaited before the screen carries on.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // 申请WRITE_EXTERNAL_STORAGE权限
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
        }
    }

    /**
     * 保存选择的联系人头像
     */
    public String[] savePic() {
        // Fixed at three slots and indexed by attached child position. With two rows attached,
        // path[0] and path[1] are filled and path[2] stays null.
        String[] path = new String[3];
        for (int i = 0; i < binding.contactList.getChildCount(); i++) {
            // Each row's avatar is read from the CircleImageView, converted to a bitmap and saved.
            // The path returned by saveBitmap is stored at that row's index.
            CircleImageView imageView = (CircleImageView) binding.contactList.getChildAt(i).findViewById(R.id.iv_select_contact_head);
            Drawable drawable = imageView.getDrawable();
            Bitmap bitmap = BitmapUtil.drawable2Bitmap(drawable);
            path[i] = BitmapUtil.saveBitmap(this, bitmap);
        }
        return path;
    }
}
