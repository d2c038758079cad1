// Stand-in for the maker's com.sjb.comutil.db library: greenDAO master (schema and open helper)
package com.sjb.comutil.db;

import android.content.Context;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Entry point to the ad database: creates its four tables and opens sessions on it.
 */
public class DaoMaster extends AbstractDaoMaster {
    public static final int SCHEMA_VERSION = 1;

    public static void createAllTables(Database db) {
        AdBeanDao.createTable(db);
        AdFbBeanDao.createTable(db);
        AdControllerBeanDao.createTable(db);
        AdFbControllerBeanDao.createTable(db);
    }

    public static void dropAllTables(Database db) {
        AdBeanDao.dropTable(db);
        AdFbBeanDao.dropTable(db);
        AdControllerBeanDao.dropTable(db);
        AdFbControllerBeanDao.dropTable(db);
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(AdBeanDao.class);
        registerDaoClass(AdFbBeanDao.class);
        registerDaoClass(AdControllerBeanDao.class);
        registerDaoClass(AdFbControllerBeanDao.class);
    }

    @Override
    public DaoSession newSession() {
        return newSession(IdentityScopeType.Session);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Opens the database file; an older schema is dropped and created anew, losing its rows.
     */
    public static class DevOpenHelper extends DatabaseOpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            createAllTables(db);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            dropAllTables(db);
            onCreate(db);
        }
    }
}
