/*
 * Reads the device's contacts and call log through the Context's ContentResolver and turns the
 * rows into PhoneDto and CallRecordBean lists. getPhone keeps contacts whose first letter is a
 * letter apart from those marked "#". It sorts the letter group with a Chinese-locale collator and
 * appends the "#" group last. getContentCallLog strips spaces and dashes from each number. Both
 * queries need the matching Android read permissions, or the provider rejects them.
 */
package com.galrevan.autolink.bluetoothphone;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CallLog;
import android.provider.ContactsContract;

import com.google.android.exoplayer2.util.Log;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class PhoneUtil {

    // 联系人显示名称
    public static final String NAME = ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME;
    // 电话号码
    public static final String NUM = ContactsContract.CommonDataKinds.Phone.NUMBER;
    private Context context;
    private Uri callUri = CallLog.Calls.CONTENT_URI;
    /**
     * Projection for the call-log query; getContentCallLog reads these three columns back by name.
     */
    private String[] columns = { CallLog.Calls.CACHED_NAME// 通话记录的联系人
    , CallLog.Calls.NUMBER// 通话记录的电话号码
    , CallLog.Calls.TYPE// 通话类型
    };
    private Uri phoneUri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI; //联系人的Uri

    public PhoneUtil(Context context) {
        this.context = context;
    }

    public List<PhoneDto> getPhone(){
        List<PhoneDto> phoneDtos = new ArrayList<>();
        // Contacts whose first letter is "#" are held here so they can be appended after all
        // lettered contacts.
        List<PhoneDto> phoneDtos_jinghao = new ArrayList<>();

        ContentResolver cr = context.getContentResolver();
        //读取通讯录的姓名和号码,取得联系人名字
        Cursor mCursor = cr.query
                (phoneUri,
                        new String[]{NUM, NAME}, null, null,
                        "display_name COLLATE LOCALIZED");
        // Rows arrive sorted by display name with locale collation. That order decides the
        // sequence inside each letter group, because the later sort compares first letters only.
        while (mCursor.moveToNext()){

            PhoneDto phoneDto = new PhoneDto(mCursor.getString(mCursor.getColumnIndex(NAME)),
                    mCursor.getString(mCursor.getColumnIndex(NUM)));

            // 首字母为"#"的联系人单独收集，排在最后
            if(phoneDto.getFirstLetter().equals("#")){
                phoneDtos_jinghao.add(phoneDto);
            }else {//是字母
                phoneDtos.add(phoneDto);
            }
        }
        mCursor.close();
        Log.e("DTQ", "1111 phoneDtos.size = " + phoneDtos.size() + "phoneDtos_jinghao .size = " + phoneDtos_jinghao.size());

        // Collections.sort is stable, so first letters "C", "A", "C" become "A", "C", "C", and the
        // two C contacts keep their query order.
        Collections.sort(phoneDtos, new Comparator<PhoneDto>() {
            final Collator collator = Collator.getInstance(Locale.CHINA);
            @Override
            public int compare(PhoneDto o1, PhoneDto o2) {
                return collator.getCollationKey(o1.getFirstLetter()).compareTo(collator.getCollationKey(o2.getFirstLetter()));
            }
        });

        phoneDtos.addAll(phoneDtos_jinghao);
        Log.e("DTQ", "2222 phoneDtos.size = " + phoneDtos.size());

        return phoneDtos;
    }

    /**
     * Returns true only for a non-empty run of ASCII letters: "abc" gives true, while "a1", "" and
     * null give false.
     */
    public boolean is_alpha(String value){
        if(null == value) {
            return false;
        } else if(value.matches("[a-zA-Z]+")) {
            return true;
        } else {
            return false;
        }
    }


    public List<CallRecordBean> getContentCallLog() {
        List<CallRecordBean> callRecordBeanList = new ArrayList<CallRecordBean>();
        Cursor cursor = context.getContentResolver().query(callUri, // 查询通话记录的URI
                columns
                , null, null, CallLog.Calls.DEFAULT_SORT_ORDER// 按照时间逆序排列，最近打的最先显示
        );

        while (cursor.moveToNext()) {
            String name = cursor.getString(cursor.getColumnIndex(CallLog.Calls.CACHED_NAME));// 姓名
            // Numbers are normalised before storing, so they can be compared without separators.
            String number = getNumStr(cursor.getString(cursor.getColumnIndex(CallLog.Calls.NUMBER)));// 号码
            // 通话类型
            int type = cursor.getInt(cursor.getColumnIndex(CallLog.Calls.TYPE));
            CallRecordBean callRecordBean = new CallRecordBean(name, number, type);
            callRecordBeanList.add(callRecordBean);
        }
        cursor.close();
        return callRecordBeanList;
    }


    // 根据号码查询联系人姓名
    private String getContactName(String prenumber) {
        // Linear search over a freshly queried contact list, which re-reads the whole address book
        // on every call. It returns the first contact whose number equals prenumber exactly, or
        // null.
        String name = null;
        List<PhoneDto> phoneDtoList = getPhone();
        for (int i = 0; i < phoneDtoList.size(); i++) {
            if (phoneDtoList.get(i).getTelPhone().equals(prenumber)) {
                name = phoneDtoList.get(i).getName();
                break;
            }
        }
        return name;
    }

    // 获取正确的电话号码
    private String getNumStr(String num) {
        // For example "138-0013 8000" becomes "13800138000"; other characters such as "+" or
        // brackets are kept.
        if (num.contains(" ")) {// 去掉所有的空格
            num = num.replaceAll(" ", "");
        }
        if (num.contains("-")) {// 去掉所有的破折号
            num = num.replaceAll("-", "");
        }
        return num;
    }

    /**
     * 根据姓名获取首字母，不是字母时返回"#"
     *
     * @param hanyu
     */
    private static String getSortKey(String hanyu) {
        String result = "", key;
        String sKey;
        // Only the first character decides: "zhang" gives "Z", while "3ab" or a Chinese character
        // gives "#". An empty string makes substring throw StringIndexOutOfBoundsException.
        sKey = hanyu.substring(0, 1);
        key = sKey.toUpperCase();
        if (key.matches("[A-Z]")) {
            result = key;
        } else {
            result = "#";
        }
        return result;

    }

    /**
     * 排序List
     *
     * @param list
     */
    public void sortList(List<PhoneDto> list) {
        // Unlike getPhone, this sorts in place by the full display name, not by first letter.
        final Collator comparator = Collator.getInstance(Locale.CHINA);
        Collections.sort(list, new Comparator<PhoneDto>() {

            @Override
            public int compare(PhoneDto o1, PhoneDto o2) {
                return comparator.compare(o1.getName(),o2.getName());
            }
        });
    }

}
