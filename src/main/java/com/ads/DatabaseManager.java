/*
 * Lazily opens one greenDAO database named "innerdata" and keeps a single session for the process.
 * The first getInstance call opens it synchronously on the calling thread, and every later caller
 * shares that session through getSession.
 */
package com.ads;

import android.content.Context;

import com.sjb.comutil.db.DaoMaster;
import com.sjb.comutil.db.DaoSession;

import org.greenrobot.greendao.database.Database;

public class DatabaseManager {
    private static DatabaseManager instance;
    private DaoSession session;

    private DatabaseManager(Context context) {
        openSession(context);
    }

    private void openSession(Context context) {
        DaoMaster.DevOpenHelper dbHelper = new DaoMaster.DevOpenHelper(context, "innerdata");
        Database db = dbHelper.getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        session = daoMaster.newSession();
    }

    /**
     * Once the instance exists, later contexts are ignored.
     */
    public static DatabaseManager getInstance(Context context) {
        if (instance == null) {
            instance = new DatabaseManager(context);
        }
        return instance;
    }

    public DaoSession getSession() {
        return session;
    }
}
