// Stand-in for the maker's com.sjb.comutil.db library: greenDAO session
package com.sjb.comutil.db;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * Holds one DAO for each of the four tables on an open database.
 */
public class DaoSession extends AbstractDaoSession {
    private final AdBeanDao adBeanDao;
    private final AdFbBeanDao adFbBeanDao;
    private final AdControllerBeanDao adControllerBeanDao;
    private final AdFbControllerBeanDao adFbControllerBeanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);
        adBeanDao = new AdBeanDao(config(daoConfigMap, AdBeanDao.class, type), this);
        adFbBeanDao = new AdFbBeanDao(config(daoConfigMap, AdFbBeanDao.class, type), this);
        adControllerBeanDao = new AdControllerBeanDao(config(daoConfigMap, AdControllerBeanDao.class, type), this);
        adFbControllerBeanDao = new AdFbControllerBeanDao(config(daoConfigMap, AdFbControllerBeanDao.class, type), this);
    }

    /**
     * A session's own copy of a DAO's config, with its identity scope.
     */
    private static DaoConfig config(Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap,
            Class<? extends AbstractDao<?, ?>> daoClass, IdentityScopeType type) {
        DaoConfig config = daoConfigMap.get(daoClass).clone();
        config.initIdentityScope(type);
        return config;
    }

    public AdBeanDao getAdBeanDao() {
        return adBeanDao;
    }

    public AdFbBeanDao getAdFbBeanDao() {
        return adFbBeanDao;
    }

    public AdControllerBeanDao getAdControllerBeanDao() {
        return adControllerBeanDao;
    }

    public AdFbControllerBeanDao getAdFbControllerBeanDao() {
        return adFbControllerBeanDao;
    }
}
