/*
 * Drives a screen that sets up a safe-arrival reminder for an address. It reads a SafeArrivalBean
 * from the launch intent to prefill the view model, and when the bean carries an id it asks the
 * view model to fetch the saved record. Picked addresses and contacts come back through
 * onActivityResult and are pushed into the view model. Its updateList and uploadSucces observables
 * refresh the horizontal contact list and close the screen. Saving first writes each shown contact
 * head image to storage, then passes the resulting paths to the view model's save.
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
import com.lorrirex.egtev.databinding.LyActivityAddSafeArrivedRemindBinding;
import com.lorrirex.egtev.dialog.TansDialog;
import com.lorrirex.egtev.model.bean.SafeArrivalBean;
import com.lorrirex.egtev.ui.mine.set.ContactListAdapter;
import com.lorrirex.egtev.ui.mine.set.ContactListItemBean;
import com.lorrirex.egtev.ui.mine.viewmodel.AddSafeArrivedRemindViewModel;
import com.lorrirex.egtev.utils.BindingUtil;
import com.lorrirex.egtev.utils.BitmapUtil;
import com.lorrirex.egtev.utils.ContactsPickerHelper;
import com.lorrirex.egtev.utils.LogUtils;
import com.lorrirex.egtev.utils.StringUtil;
import com.lorrirex.egtev.widget.CircleImageView;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class AddSafeArrivedRemindActivity extends BaseActivity<AddSafeArrivedRemindViewModel, LyActivityAddSafeArrivedRemindBinding> {

    /**
     * Intent extra marking the reminder as new; a missing extra counts as false.
     */
    public static final String KEY_IS_NEW = "isNew";
    /**
     * Paths produced by savePic; they are written and then read within the same onNext on the main
     * thread.
     */
    private String[] paths;

    SafeArrivalBean sab;
    final String TAG = "AddSafeArrived";
    ContactListAdapter mContactListAdapter;
    /**
     * Shared by every contact item. It expects the clicked view's tag to be an Integer and passes
     * it to deleteContact.
     */
    View.OnClickListener deleteListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            viewModel.deleteContact((int) v.getTag());
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.ly_activity_add_safe_arrived_remind;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Permission is only requested here; init and the extras below run without waiting for the
        // user's answer.
        getWirtePermission();
        init();
        // The extras are read after init, so viewModel.init() has already run when isNew and the
        // bean's fields are assigned.
        sab = (SafeArrivalBean) getIntent().getSerializableExtra("SafeArrivalBean");
        viewModel.isNew = getIntent().getBooleanExtra(KEY_IS_NEW, false);

        setSafeArrivalInfo(sab);

    }


    /**
     * A null bean leaves the screen untouched. A blank id, coordinates or address text is each
     * skipped on its own. For any non-null bean, the address name is set and the contact list is
     * emptied before reflashAll.
     */
    private void setSafeArrivalInfo(SafeArrivalBean sab) {
        if (sab != null) {
            if (StringUtil.isNotBlank(sab.getSafeAddrId())) {
                viewModel.safeAddressId = sab.getSafeAddrId();
                //请求信息
                viewModel.getSafeArrivedInfo();
            }
            // lng is copied under the lat check, so a bean with a lat but a blank lng still
            // overwrites lng.
            if (StringUtil.isNotBlank(sab.getLat())) {
                viewModel.lat = sab.getLat();

                viewModel.lng = sab.getLng();
            }
            if (StringUtil.isNotBlank(sab.getAddrInfo())) {
                viewModel.detaileAddress = sab.getAddrInfo();
            }
            //设置数据
            viewModel.address.set(sab.getSafeAddrName());
            viewModel.contactList.clear();
            viewModel.reflashAll();
        }
    }

    private void init() {
        binding.titleBar.setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveHeadImage();
            }
        });
        // Any change notification on updateList, whatever its value, reloads the adapter from the
        // current contactList.
        viewModel.updateList.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                mContactListAdapter.updateList(viewModel.contactList);
            }
        });
        viewModel.uploadSucces.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                finish();
            }
        });


        binding.carLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseCarPhone();
            }
        });

        initListView();
        viewModel.init();

        // Loads the owner picture from the cached login response, passing the same default head
        // drawable for both fallbacks. Constants.cache.loginResponse must be set before this
        // screen opens.
        BindingUtil.loadImage(binding.owerImg, Constants.cache.loginResponse.user.picUrl, getResources().getDrawable(R.drawable.ly_set_head_selected),getResources().getDrawable(R.drawable.ly_set_head_selected));
    }

    private void initListView() {
        mContactListAdapter = new ContactListAdapter(this, deleteListener);
        binding.contactList.setAdapter(mContactListAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        binding.contactList.setLayoutManager(layoutManager);
    }

    @Override
    public AddSafeArrivedRemindViewModel createModel() {
        return super.createModel();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Branches on resultCode, not requestCode: 4 carries a picked address and 1 a picked
        // contact. Any other code is only passed on to the base class afterwards.
        switch (resultCode) {
            case 4://地址数据
                if (null != data.getStringExtra("address")) {
                    this.resultAddress(data);
                }
                break;
            case 1://联系人数据
                handleContactInfo(data);
                break;

        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void chooseCarPhone() {
        // Unchecking the car owner's phone needs confirmation in a dialog, while checking it
        // applies at once. Both paths then call updateNotityNum so the count follows the flag.
        if (1 == viewModel.carPhoneIsChoose.get()) {
            new TansDialog.Builder(this)
                    .setTitle("点击取消勾选后，车主将不再接收到安全到达提示。")
                    .setTextLeft("取消")
                    .setTextRight("确定")
                    .setRightOnClickListener(new TansDialog.OnClickDialogListener() {
                        @Override
                        public void OnClickListener() {
                            viewModel.carPhoneIsChoose.set(0);
                            viewModel.updateNotityNum();
                        }
                    }).show();
        } else {
            viewModel.carPhoneIsChoose.set(1);
            viewModel.updateNotityNum();
        }
    }

    /**
     * 处理联系人数据
     */
    private void handleContactInfo(Intent data) {
        if (data != null) {
            // getExtras() must be non-null whenever data is.
            String phoneNumber = data.getExtras().getString("phone");
            String name = data.getExtras().getString("name");

            int contactId = data.getIntExtra("contactId", -1);
            LogUtils.d(TAG, TAG + contactId);
            Bitmap bitmap;
            // A contactId of -1 means the extra was absent. Otherwise the photo is looked up first
            // through ContactsPickerHelper, then through the contacts provider, and the default
            // head drawable is used when both return nothing.
            if (-1 != contactId) {
                //获取联系人头像
                byte[] photoByte = ContactsPickerHelper.getPhotoByte(this, "" + contactId);
                if (photoByte == null) {
                    photoByte = getPhotoById(this, Long.parseLong("" + contactId));
                }
                if (photoByte != null) {
                    //将 byte[] 转换成 Bitmap
                    bitmap = BitmapFactory.decodeByteArray(photoByte, 0, photoByte.length);//初始化联系人头像
                } else {
                    bitmap = BitmapUtil.drawable2Bitmap(ContextCompat.getDrawable(this, R.drawable.ly_set_head_selected));
                }
            } else {
                bitmap = BitmapUtil.drawable2Bitmap(ContextCompat.getDrawable(this, R.drawable.ly_set_head_selected));
            }
            //创建联系人对象
            viewModel.addContact(name, phoneNumber, bitmap);

        }
    }

    /**
     * 根据联系人id查询联系人头像
     */
    public byte[] getPhotoById(Context context, long id) {
        // Queries the photo subdirectory of the contact's URI; for id 42, that appends 42 and then
        // the photo directory to Contacts.CONTENT_URI. It reads the PHOTO blob of the first row
        // and returns null when the cursor is null or empty. The finally block closes the cursor
        // even if getBlob throws.
        byte[] photoBytes = null;
        Uri uri = ContactsContract.Contacts.CONTENT_URI;
        Uri photoUri = Uri.withAppendedPath(ContentUris.withAppendedId(uri, id), ContactsContract.Contacts.Photo.CONTENT_DIRECTORY);// 联系人头像的Uri
        String[] colums = new String[]{ContactsContract.CommonDataKinds.Photo.PHOTO};
        Cursor cursor = context.getContentResolver().query(photoUri, colums, null, null, null);
        if (null != cursor) {
            try {
                if (cursor.moveToFirst()) {
                    photoBytes = cursor.getBlob(0);
                }
            } finally {
                cursor.close();
            }
        }
        return photoBytes;
    }

    private void saveHeadImage() {
        // The emitter only calls onNext, never onComplete. The observer's onNext runs on the main
        // thread, where savePic reads the list's views, and it calls onComplete itself to start
        // the save. onError has an empty body, so an error reaching it triggers no save.
        io.reactivex.Observable.create(new ObservableOnSubscribe<ArrayList<ContactListItemBean>>() {
            @Override
            public void subscribe(ObservableEmitter<ArrayList<ContactListItemBean>> emitter) {
                emitter.onNext(viewModel.contactList);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ArrayList<ContactListItemBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ArrayList<ContactListItemBean> beans) {
                        paths = savePic();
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
     * 获取写的权限
     */
    private void getWirtePermission() {
        //没有权限申请权限
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            //申请权限
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
        }

    }

    /**
     * 保存图片，返回对应的路径
     */
    public String[] savePic() {
        // Holds room for three paths. Each child view currently attached to contactList is saved
        // in order, its path is stored at the same index, and unused slots stay null.
        String[] picPath = new String[3];
        for (int i = 0; i < binding.contactList.getChildCount(); i++) {
            CircleImageView headIv = (CircleImageView) binding.contactList.getChildAt(i).findViewById(R.id.iv_select_contact_head);
            //获取图片的bitmap
            Drawable drawable = headIv.getDrawable();
            //保存图片
            picPath[i] = BitmapUtil.saveBitmap(this, BitmapUtil.drawable2Bitmap(drawable));
        }
        return picPath;
    }

    /**
     * Copies an address result into the view model. The extra keys match those AddMarchActivity
     * reads from its launch bundle.
     */
    public void resultAddress(Intent data) {
        viewModel.address.set(data.getStringExtra("address"));
        viewModel.lng = data.getStringExtra("adressLng");
        viewModel.lat = data.getStringExtra("adressLat");
        viewModel.detaileAddress = data.getStringExtra("detaileAddress");
    }

}
