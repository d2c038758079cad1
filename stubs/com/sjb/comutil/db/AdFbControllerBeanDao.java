// Stand-in for the maker's com.sjb.comutil.db library: greenDAO DAO for AdFbControllerBean
package com.sjb.comutil.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.sjb.comutil.db.bean.AdFbControllerBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Reads and writes AdFbControllerBean rows in table AD_FB_CONTROLLER_BEAN; the newest row is the current state.
 */
public class AdFbControllerBeanDao extends AbstractDao<AdFbControllerBean, Long> {
    public static final String TABLENAME = "AD_FB_CONTROLLER_BEAN";

    /**
     * The table's columns, in column order, as greenDAO reads them.
     */
    public static class Properties {
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property Checked = new Property(1, boolean.class, "checked", false, "CHECKED");
        public static final Property CfgChange = new Property(2, boolean.class, "cfgChange", false, "CFG_CHANGE");
        public static final Property Reported = new Property(3, boolean.class, "reported", false, "REPORTED");
        public static final Property LastCheckTime = new Property(4, long.class, "lastCheckTime", false, "LAST_CHECK_TIME");
        public static final Property LastErrCheckTime = new Property(5, long.class, "lastErrCheckTime", false, "LAST_ERR_CHECK_TIME");
    }

    public AdFbControllerBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    static void createTable(Database db) {
        db.execSQL("CREATE TABLE AD_FB_CONTROLLER_BEAN (_id INTEGER PRIMARY KEY AUTOINCREMENT, CHECKED INTEGER NOT NULL,"
                + " CFG_CHANGE INTEGER NOT NULL, REPORTED INTEGER NOT NULL, LAST_CHECK_TIME INTEGER NOT NULL,"
                + " LAST_ERR_CHECK_TIME INTEGER NOT NULL)");
    }

    static void dropTable(Database db) {
        db.execSQL("DROP TABLE IF EXISTS AD_FB_CONTROLLER_BEAN");
    }

    @Override
    protected void bindValues(DatabaseStatement stmt, AdFbControllerBean entity) {
        stmt.clearBindings();
        if (entity.getId() != null) {
            stmt.bindLong(1, entity.getId());
        }
        stmt.bindLong(2, entity.getChecked() ? 1 : 0);
        stmt.bindLong(3, entity.getCfgChange() ? 1 : 0);
        stmt.bindLong(4, entity.getReported() ? 1 : 0);
        stmt.bindLong(5, entity.getLastCheckTime());
        stmt.bindLong(6, entity.getLastErrCheckTime());
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, AdFbControllerBean entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    protected Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    protected AdFbControllerBean readEntity(Cursor cursor, int offset) {
        AdFbControllerBean entity = new AdFbControllerBean();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    protected void readEntity(Cursor cursor, AdFbControllerBean entity, int offset) {
        entity.setId(readKey(cursor, offset));
        entity.setChecked(cursor.getInt(offset + 1) != 0);
        entity.setCfgChange(cursor.getInt(offset + 2) != 0);
        entity.setReported(cursor.getInt(offset + 3) != 0);
        entity.setLastCheckTime(cursor.getLong(offset + 4));
        entity.setLastErrCheckTime(cursor.getLong(offset + 5));
    }

    @Override
    protected Long updateKeyAfterInsert(AdFbControllerBean entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    protected Long getKey(AdFbControllerBean entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    protected boolean hasKey(AdFbControllerBean entity) {
        return entity.getId() != null;
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
}
