/*
 * Static helpers over the greenDAO table of screen usage, mirroring ADUploadDB: rows are merged
 * per programTag, read back in full and deleted by the upload timer, and merged back after a failed
 * send.
 */
package com.galrevan.autolink.hook;

import android.content.Context;

import com.galrevan.autolink.list.dao.DataUploadBeanDao;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class DataUploadDB {

    public static void insertData(Context context,DataUploadBean dataUploadBean) {
        DataUploadDbManager.getDaoSession(context).getDataUploadBeanDao().insert(dataUploadBean);
    }

    public static void deleteAllData(Context context) {
        DataUploadDbManager.getDaoSession(context).getDataUploadBeanDao().deleteAll();
    }

    public static List<DataUploadBean> queryAll(Context context) {
        QueryBuilder<DataUploadBean> builder = DataUploadDbManager.getDaoSession(context).getDataUploadBeanDao().queryBuilder();
        return builder.build().list();
    }

    public static void queryAndUpgrade(Context context, DataUploadBean dataUploadBean) {
        // Matches on programTag; the first matching row absorbs the new counts.
        List<DataUploadBean> nowSongBeanCurList = DataUploadDbManager.getDaoSession(context).getDataUploadBeanDao().queryBuilder().where(DataUploadBeanDao.Properties.ProgramTag.eq(dataUploadBean.getProgramTag())).list();

        // No row exists yet for this tag, so the bean itself is inserted.
        if (nowSongBeanCurList.size() == 0){
            DataUploadDbManager.getDaoSession(context).getDataUploadBeanDao().insert(dataUploadBean);
        }else {
            DataUploadBean nowSongBeanCur = nowSongBeanCurList.get(0);


            nowSongBeanCur.setClickCount(nowSongBeanCur.getClickCount()+dataUploadBean.getClickCount());
            // Durations are decimal strings, so both are parsed, added and turned back into text:
            // "30" stored plus "12" new gives "42".
            nowSongBeanCur.setDuration(""+ (Integer.parseInt(dataUploadBean.getDuration())+Integer.parseInt(nowSongBeanCur.getDuration())) );
            // update writes the fetched row back under its own key.
            DataUploadDbManager.getDaoSession(context).getDataUploadBeanDao().update(nowSongBeanCur);
        }




    }
}
