/*
 * Holds one greenDAO session over a single Database and gives each of five entity types its own
 * DAO: HistoryBean, WeatherBean, AdUploadBean, DataUploadBean and APPEntity. The constructor
 * clones each shared DaoConfig and gives the clone an identity scope of the requested type. It
 * then builds the DAO on that config and registers it under its entity class, so generic session
 * calls can find it. clear() empties those per-session caches.
 */
package com.galrevan.autolink.list.dao;

import com.galrevan.autolink.firstscreen.navi.database.history.HistoryBean;
import com.galrevan.autolink.firstscreen.navi.database.weather.WeatherBean;
import com.galrevan.autolink.hook.AdUploadBean;
import com.galrevan.autolink.hook.DataUploadBean;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig historyBeanDaoConfig;
    private final DaoConfig weatherBeanDaoConfig;
    private final DaoConfig adUploadBeanDaoConfig;
    private final DaoConfig dataUploadBeanDaoConfig;
    private final DaoConfig aPPEntityDaoConfig;

    private final HistoryBeanDao historyBeanDao;
    private final WeatherBeanDao weatherBeanDao;
    private final AdUploadBeanDao adUploadBeanDao;
    private final DataUploadBeanDao dataUploadBeanDao;
    private final APPEntityDao aPPEntityDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);

        // Cloning keeps this session's identity scope apart from other sessions built from the
        // same map. The map must hold an entry for every DAO class; a missing one makes get return
        // null, and clone then throws a NullPointerException.
        historyBeanDaoConfig = daoConfigMap.get(HistoryBeanDao.class).clone();
        historyBeanDaoConfig.initIdentityScope(type);

        weatherBeanDaoConfig = daoConfigMap.get(WeatherBeanDao.class).clone();
        weatherBeanDaoConfig.initIdentityScope(type);

        adUploadBeanDaoConfig = daoConfigMap.get(AdUploadBeanDao.class).clone();
        adUploadBeanDaoConfig.initIdentityScope(type);

        dataUploadBeanDaoConfig = daoConfigMap.get(DataUploadBeanDao.class).clone();
        dataUploadBeanDaoConfig.initIdentityScope(type);

        aPPEntityDaoConfig = daoConfigMap.get(APPEntityDao.class).clone();
        aPPEntityDaoConfig.initIdentityScope(type);

        // The DAOs are built only after all configs are initialised, and each receives this
        // session.
        historyBeanDao = new HistoryBeanDao(historyBeanDaoConfig, this);
        weatherBeanDao = new WeatherBeanDao(weatherBeanDaoConfig, this);
        adUploadBeanDao = new AdUploadBeanDao(adUploadBeanDaoConfig, this);
        dataUploadBeanDao = new DataUploadBeanDao(dataUploadBeanDaoConfig, this);
        aPPEntityDao = new APPEntityDao(aPPEntityDaoConfig, this);

        // Binds each entity class to its DAO, so a session-level insert or load of an APPEntity,
        // for example, is routed to aPPEntityDao.
        registerDao(HistoryBean.class, historyBeanDao);
        registerDao(WeatherBean.class, weatherBeanDao);
        registerDao(AdUploadBean.class, adUploadBeanDao);
        registerDao(DataUploadBean.class, dataUploadBeanDao);
        registerDao(APPEntity.class, aPPEntityDao);
    }
    
    public void clear() {
        // Empties every identity scope, so later loads build fresh objects from the database
        // instead of returning cached instances.
        historyBeanDaoConfig.clearIdentityScope();
        weatherBeanDaoConfig.clearIdentityScope();
        adUploadBeanDaoConfig.clearIdentityScope();
        dataUploadBeanDaoConfig.clearIdentityScope();
        aPPEntityDaoConfig.clearIdentityScope();
    }

    public HistoryBeanDao getHistoryBeanDao() {
        return historyBeanDao;
    }

    public WeatherBeanDao getWeatherBeanDao() {
        return weatherBeanDao;
    }

    public AdUploadBeanDao getAdUploadBeanDao() {
        return adUploadBeanDao;
    }

    public DataUploadBeanDao getDataUploadBeanDao() {
        return dataUploadBeanDao;
    }

    public APPEntityDao getAPPEntityDao() {
        return aPPEntityDao;
    }

}
