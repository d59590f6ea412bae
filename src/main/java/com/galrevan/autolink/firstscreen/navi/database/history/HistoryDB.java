/*
 * Stores visited places in a greenDAO table, reached through HistoryDbManager's session on every
 * call. Each static method gets the session again from the Context, so nothing is cached here.
 * Insertion skips places already stored, and reads come back with the highest ID first.
 */
package com.galrevan.autolink.firstscreen.navi.database.history;

import android.content.Context;

import com.galrevan.autolink.list.dao.HistoryBeanDao;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class HistoryDB {


    /*插入数据*/
    public static void insertData(Context context, String poiID, double latitude, double longitude, String name,
                            String address, String provinceName, String cityName, String district_name) {
        HistoryBean bean = new HistoryBean();
        bean.setPoiID(poiID);
        bean.setName(name);
        bean.setLatitude(latitude);
        bean.setLongitude(longitude);
        bean.setAddress(address);
        bean.setCityName(cityName);
        bean.setProvinceName(provinceName);
        bean.setDistrictName(district_name);

        /*查询是否有重复数据*/
        List<HistoryBean> list = HistoryDbManager.getDaoSession(context).getHistoryBeanDao().queryBuilder().where(HistoryBeanDao.Properties.PoiID.eq(bean.getPoiID())).list();
        // On a duplicate the new bean is dropped, and the stored row keeps its old name, address
        // and coordinates.
        if (list.size() == 0){
            HistoryDbManager.getDaoSession(context).getHistoryBeanDao().insert(bean);
        }
    }

    /*删除数据*/
    public static void deleteAllData(Context context) {
        // Clears every history row and leaves no way to restore them.
        HistoryDbManager.getDaoSession(context).getHistoryBeanDao().deleteAll();
    }

    /*更新数据*/
    public static void updateData(Context context, HistoryBean bean) {
        // greenDAO finds the row by the bean's key, so the bean must carry the key of a stored
        // row, for example one returned by queryAll.
        HistoryDbManager.getDaoSession(context).getHistoryBeanDao().update(bean);
    }

    /*查看所有数据*/
    public static List<HistoryBean> queryAll(Context context) {
        QueryBuilder<HistoryBean> builder = HistoryDbManager.getDaoSession(context).getHistoryBeanDao().queryBuilder()
                .orderDesc(HistoryBeanDao.Properties.ID);
        return builder.build().list();
    }

}
