// Stand-in for the maker's com.sjb.comutil.db library: greenDAO DAO for AdBean
package com.sjb.comutil.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.sjb.comutil.db.bean.AdBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Reads and writes AdBean rows in table AD_BEAN, one row per ad slot.
 */
public class AdBeanDao extends AbstractDao<AdBean, Long> {
    public static final String TABLENAME = "AD_BEAN";

    /**
     * The table's columns, in column order, as greenDAO reads them.
     */
    public static class Properties {
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property SlotName = new Property(1, String.class, "slotName", false, "SLOT_NAME");
        public static final Property AdId = new Property(2, String.class, "adId", false, "AD_ID");
        public static final Property AdSubType = new Property(3, int.class, "adSubType", false, "AD_SUB_TYPE");
        public static final Property CfgShowTimes = new Property(4, int.class, "cfgShowTimes", false, "CFG_SHOW_TIMES");
        public static final Property ShowTimes = new Property(5, int.class, "showTimes", false, "SHOW_TIMES");
        public static final Property ClickTimes = new Property(6, int.class, "clickTimes", false, "CLICK_TIMES");
        public static final Property CfgCtrRate = new Property(7, float.class, "cfgCtrRate", false, "CFG_CTR_RATE");
        public static final Property UpdateTimes = new Property(8, long.class, "updateTimes", false, "UPDATE_TIMES");
    }

    public AdBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    static void createTable(Database db) {
        db.execSQL("CREATE TABLE AD_BEAN (_id INTEGER PRIMARY KEY AUTOINCREMENT, SLOT_NAME TEXT, AD_ID TEXT,"
                + " AD_SUB_TYPE INTEGER NOT NULL, CFG_SHOW_TIMES INTEGER NOT NULL, SHOW_TIMES INTEGER NOT NULL,"
                + " CLICK_TIMES INTEGER NOT NULL, CFG_CTR_RATE REAL NOT NULL, UPDATE_TIMES INTEGER NOT NULL)");
    }

    static void dropTable(Database db) {
        db.execSQL("DROP TABLE IF EXISTS AD_BEAN");
    }

    @Override
    protected void bindValues(DatabaseStatement stmt, AdBean entity) {
        stmt.clearBindings();
        if (entity.getId() != null) {
            stmt.bindLong(1, entity.getId());
        }
        if (entity.getSlotName() != null) {
            stmt.bindString(2, entity.getSlotName());
        }
        if (entity.getAdId() != null) {
            stmt.bindString(3, entity.getAdId());
        }
        stmt.bindLong(4, entity.getAdSubType());
        stmt.bindLong(5, entity.getCfgShowTimes());
        stmt.bindLong(6, entity.getShowTimes());
        stmt.bindLong(7, entity.getClickTimes());
        stmt.bindDouble(8, entity.getCfgCtrRate());
        stmt.bindLong(9, entity.getUpdateTimes());
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, AdBean entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    protected Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    protected AdBean readEntity(Cursor cursor, int offset) {
        AdBean entity = new AdBean();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    protected void readEntity(Cursor cursor, AdBean entity, int offset) {
        entity.setId(readKey(cursor, offset));
        entity.setSlotName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAdId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAdSubType(cursor.getInt(offset + 3));
        entity.setCfgShowTimes(cursor.getInt(offset + 4));
        entity.setShowTimes(cursor.getInt(offset + 5));
        entity.setClickTimes(cursor.getInt(offset + 6));
        entity.setCfgCtrRate(cursor.getFloat(offset + 7));
        entity.setUpdateTimes(cursor.getLong(offset + 8));
    }

    @Override
    protected Long updateKeyAfterInsert(AdBean entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    protected Long getKey(AdBean entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    protected boolean hasKey(AdBean entity) {
        return entity.getId() != null;
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
}
