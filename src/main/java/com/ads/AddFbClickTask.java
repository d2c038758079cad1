package com.ads;

import android.util.Log;

import com.sjb.comutil.db.AdFbBeanDao;
import com.sjb.comutil.db.bean.AdFbBean;

class AddFbClickTask implements Runnable {
    final AdChecker owner;
    final String slotName;

    AddFbClickTask(AdChecker owner, String slotName) {
        this.owner = owner;
        this.slotName = slotName;
    }

    @Override
    public void run() {
        Log.d(AdChecker.TAG, "addAdBeanClicks run");
        AdFbBeanDao adFbBeanDao = DatabaseManager.getInstance(this.owner.context).getSession().getAdFbBeanDao();
        AdFbBean adFbBean = adFbBeanDao.queryBuilder().where(AdFbBeanDao.Properties.SlotName.eq(this.slotName)).build().unique();
        if (adFbBean != null) {
            adFbBean.setClickTimes(adFbBean.getClickTimes() + 1);
            adFbBeanDao.insertOrReplace(adFbBean);
        }
    }
}
