package com.ads;

import android.util.Log;

import com.sjb.comutil.db.AdBeanDao;
import com.sjb.comutil.db.bean.AdBean;

class AddAdShowTask implements Runnable {
    final AdChecker owner;
    final String slotName;

    AddAdShowTask(AdChecker owner, String slotName) {
        this.owner = owner;
        this.slotName = slotName;
    }

    @Override
    public void run() {
        Log.d(AdChecker.TAG, "addAdBeanShows run");
        AdBeanDao adBeanDao = DatabaseManager.getInstance(this.owner.context).getSession().getAdBeanDao();
        AdBean adBean = adBeanDao.queryBuilder().where(AdBeanDao.Properties.SlotName.eq(this.slotName)).build().unique();
        if (adBean != null) {
            adBean.setShowTimes(adBean.getShowTimes() + 1);
            adBeanDao.insertOrReplace(adBean);
        }
    }
}
