/*
 * Reads the phone's contacts, turns them into sortable items and serves search results for a
 * contact picker. getContact queries the contacts provider, collecting one ContactBean per contact
 * into contactBeanList; filledDataFromData then cleans each number, takes a first letter from the
 * name's pinyin, posts every item through createBean and finally sets showContact. filterData
 * searches filterContactModelList and publishes the sorted matches on searchUpdateContact.
 * initData must run before either of those, since both use characterParser and pinyinComparator.
 */
package com.lorrirex.egtev.ui.mine.viewmodel;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.lorrirex.egtev.base.BaseViewModel;
import com.lorrirex.egtev.widget.sortlistview.CharacterParser;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class GetEmergencyContactViewModel  extends BaseViewModel{
    //获取联系人的请求
    public MutableLiveData<Boolean> getContact;
    public List<GetEmergencyContactModel.ContactBean> contactBeanList;
    /**
     * Provider columns: the display name, data1 (the number column for phone rows) and the owning
     * contact id.
     */
    private static final String[] PHONES_PROJECTION = new String[]{"display_name","data1", "contact_id"};

    public List<GetEmergencyContactModel> filterContactModelList;
    public MutableLiveData<Boolean> showContact;
    public MutableLiveData<List<GetEmergencyContactModel>> searchUpdateContact;
    public MutableLiveData<GetEmergencyContactModel.FilterContactItemBean> createBean;

    public CharacterParser characterParser;

    //联系人搜索结果排序
    public PinyinComparator pinyinComparator;

    public GetEmergencyContactViewModel(){
        getContact = new MutableLiveData<>();
        contactBeanList = new ArrayList<>();
        filterContactModelList = new ArrayList<>();
        showContact = new MutableLiveData<>();
        searchUpdateContact = new MutableLiveData<>();
        createBean = new MutableLiveData<>();

    }

    /**
     * Must be called before any contacts are loaded or filtered; otherwise characterParser and
     * pinyinComparator are null.
     */
    public void initData(){

        characterParser = CharacterParser.getInstance();
        pinyinComparator = new PinyinComparator();
    }

    public void getContact(ContentResolver contentResolver){
        // The provider query runs in subscribe on the io scheduler; onNext runs on the main
        // thread because of observeOn.
        Observable.create(new ObservableOnSubscribe<ContentResolver>() {
            @Override
            public void subscribe(ObservableEmitter<ContentResolver> contentResolverObservableEmitter){
                getContactInfo(contentResolver);
                contentResolverObservableEmitter.onNext(contentResolver);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ContentResolver>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ContentResolver contentResolver) {
                // The source never completes on its own, so this direct call is the only path to
                // filledDataFromData; it runs on the main thread, where LiveData.setValue is
                // allowed.
                onComplete();
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {
                filledDataFromData(contactBeanList);
            }
        });
    }
    //得到手机通讯录里面的联系人的所有信息
    private void getContactInfo(ContentResolver resolver){
        ContentResolver cr = resolver;
        Uri phoneUri =ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
        String names=new  String();//联系人名称，以逗号分隔
        String phoneId=new String();//人id
        // A null cursor leaves contactBeanList unchanged; otherwise the cursor is closed after the
        // loop.
        Cursor phoneCursor=cr.query(phoneUri, PHONES_PROJECTION,null,null,null);
        if(phoneCursor!=null){
            while(phoneCursor.moveToNext()){
                String phoneNumber = phoneCursor.getString(phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                if(TextUtils.isEmpty(phoneNumber)){
                    continue;
                }
                int temp_phoneId=phoneCursor.getInt(phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.CONTACT_ID));//取联系人Id
                String contactName = phoneCursor.getString(phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
                // A row is skipped only when its name already appears in names and its id in
                // phoneId, so a contact with several numbers keeps just the first non-empty one;
                // each kept row appends one comma-terminated item to both strings.
                if(!((","+names).contains(","+contactName+",")&&(","+phoneId).contains(","+temp_phoneId+","))){//去除重复的人
                    names+=contactName+",";
                    phoneId+=""+temp_phoneId+",";
                    GetEmergencyContactModel.ContactBean bean = new GetEmergencyContactModel.ContactBean(temp_phoneId,contactName,phoneNumber.toString());
                    contactBeanList.add(bean);
                }
            }
            phoneCursor.close();
        }
    }

    public class PinyinComparator implements Comparator<GetEmergencyContactModel> {

        /**
         * "@" sorts before everything and "#" after everything; other keys compare as strings,
         * giving "A" < "B" < "#".
         */
        public int compare(GetEmergencyContactModel o1, GetEmergencyContactModel o2) {
            if (o1.getSortLetters().equals(o2.getSortLetters())) {
                return 0;
            } else if (o1.getSortLetters().equals("@")
                    || o2.getSortLetters().equals("#")) {
                return -1;
            } else if (o1.getSortLetters().equals("#")
                    || o2.getSortLetters().equals("@")) {
                return 1;
            } else {
                return o1.getSortLetters().compareTo(o2.getSortLetters());
            }
        }

    }

    public void filledDataFromData(List<GetEmergencyContactModel.ContactBean> contactBeanList) {
        for (int i = 0; i < contactBeanList.size(); i++) {
            GetEmergencyContactModel.FilterContactItemBean createBean = new GetEmergencyContactModel.FilterContactItemBean();
            // Strips "+86", dashes and all whitespace, e.g. "+86 138-1234 5678" becomes
            // "13812345678".
            String number  = contactBeanList.get(i).getNumber().replace("+86","").replace("-","");
            String num = number.replaceAll("\\s*", "");
            String t = num.trim().toString();

            createBean.setNumber(t);
            createBean.setName(contactBeanList.get(i).getName());
            createBean.setContactId(contactBeanList.get(i).getId());

            String pinyin = characterParser.getSelling(contactBeanList.get(i).getName());
            // The pinyin must be non-empty, or substring throws; pinyin "zhangsan" gives "Z",
            // while one starting with a digit gives "1", which fails the A–Z test and becomes "#".
            String sortString = pinyin.substring(0, 1).toUpperCase();

            // 正则表达式，判断首字母是否是英文字母
            if (sortString.matches("[A-Z]")) {
                createBean.setSortLetters(sortString.toUpperCase());
            } else {
                createBean.setSortLetters("#");
            }

            // LiveData keeps only the latest value, so only observers active during this loop
            // receive every item; showContact is set after the last one.
            this.createBean.setValue(createBean);

        }
        showContact.setValue(true);
    }
    /*
     * 输入框文字变化的更新联系人动作
     * */
    public void filterData(String filterStr) {
        List<GetEmergencyContactModel> filterDateList = new ArrayList<>();
        // An empty filter reuses filterContactModelList itself, so the sort below reorders that
        // shared list in place.
        if (TextUtils.isEmpty(filterStr)) {
            filterDateList = filterContactModelList;
        } else {
            filterDateList.clear();
            for (GetEmergencyContactModel sortModel : filterContactModelList) {
                String name = sortModel.getName();
                // A model matches when its name contains the text or its pinyin starts with it
                // exactly as typed, e.g. "zh" matches a name whose pinyin is "zhangsan".
                if (name.indexOf(filterStr.toString()) != -1 || characterParser.getSelling(name).startsWith(filterStr.toString())) {
                    filterDateList.add(sortModel);
                }

            }
        }

        // 根据首字母排序
        Collections.sort(filterDateList, pinyinComparator);
        searchUpdateContact.setValue(filterDateList);
    }
}
