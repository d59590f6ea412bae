/*
 * Static helpers over the greenDAO table of ad statistics, each call getting the session from
 * ADUploadDbManager with the given context. Rows are merged per ad id, read back in full for
 * upload and wiped as they are sent, and merged back after a failed send.
 */
package com.galrevan.autolink.hook;

import android.content.Context;

import com.galrevan.autolink.list.dao.AdUploadBeanDao;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class ADUploadDB {

    public static void insertData(Context context,AdUploadBean dataUploadBean) {
        ADUploadDbManager.getDaoSession(context).getAdUploadBeanDao().insert(dataUploadBean);
    }

    public static void deleteAllData(Context context) {
        ADUploadDbManager.getDaoSession(context).getAdUploadBeanDao().deleteAll();
    }

    public static List<AdUploadBean> queryAll(Context context) {
        QueryBuilder<AdUploadBean> builder = ADUploadDbManager.getDaoSession(context).getAdUploadBeanDao().queryBuilder();
        return builder.build().list();
    }

    public static void queryAndUpgrade(Context context, AdUploadBean dataUploadBean) {
        // Looks up stored rows with the same ad id; only the first match is updated, so one row
        // per ad is expected.
        List<AdUploadBean> nowSongBeanCurList = ADUploadDbManager.getDaoSession(context).getAdUploadBeanDao().queryBuilder().where(AdUploadBeanDao.Properties.AdId.eq(dataUploadBean.getAdId())).list();

        if (nowSongBeanCurList.size() == 0){
            // No row exists for this ad yet, so the incoming bean itself becomes the row.
            ADUploadDbManager.getDaoSession(context).getAdUploadBeanDao().insert(dataUploadBean);
        }else {
            AdUploadBean adUploadBean = nowSongBeanCurList.get(0);

            // Counters are added, not replaced: a stored row with 2 clicks that receives a bean
            // with 1 click ends at 3.
            adUploadBean.setClickCount(adUploadBean.getClickCount()+dataUploadBean.getClickCount());
            adUploadBean.setExpCount(adUploadBean.getExpCount()+dataUploadBean.getExpCount());
            adUploadBean.setGetCount(adUploadBean.getGetCount()+dataUploadBean.getGetCount());
            ADUploadDbManager.getDaoSession(context).getAdUploadBeanDao().update(adUploadBean);
        }
    }
}
