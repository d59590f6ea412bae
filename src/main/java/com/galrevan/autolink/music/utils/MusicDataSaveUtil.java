/*
 * Saves a list of strings as JSON under a key in a private SharedPreferences file and reads it
 * back with Gson. The constructor opens the named file and creates one editor that every later
 * write reuses.
 */
package com.galrevan.autolink.music.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.exoplayer2.util.Log;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class MusicDataSaveUtil {
    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;

    public MusicDataSaveUtil(Context mContext,String preferenceName){
        preferences=mContext.getSharedPreferences(preferenceName, Context.MODE_PRIVATE);
        editor=preferences.edit();
    }

    public void setRecordList(String tag, List<String> recordList){
        Gson gson = new Gson();
        String strJson = gson.toJson(recordList);
        // clear() removes every key in this preferences file before the put, so only the last tag
        // written survives; writing tag "a" and then tag "b" leaves only "b".
        editor.clear();
        editor.putString(tag, strJson);
        editor.commit();
    }

    public List<String> getRecordList(String tag){
        List<String> recordList=new ArrayList<>();
        // A missing key gives null here, so the method returns the empty list made above.
        String strJson = preferences.getString(tag, null);
        Log.e("music","record strJson = "+strJson);
        if (null == strJson) {
            return recordList;
        }
        Gson gson = new Gson();
        Log.e("music","getRecordList1111111111111");
        // Gson parses the stored JSON array into a new list that replaces the empty one; stored
        // JSON "null" parses to null.
        recordList = gson.fromJson(strJson, new TypeToken<List<String>>(){}.getType());
        Log.e("music","getRecordList33333333333");
        return recordList;
    }

}
