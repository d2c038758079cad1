/*
 * Logs foreground changes reported by ForegroundWatcher and, on each move to the background,
 * schedules through NotiScheduler with the application instance.
 */
package com.ads;

import android.util.Log;

import calvero.forfree.boostcleaner.MyAPP;

public class ForegroundListener extends ForegroundWatcher {
	
	final MyAPP app;
	public ForegroundListener(MyAPP app) {
		this.app = app;
	}
	
	@Override
	public void onBecomeForeground() {
		Log.d(MyAPP.getTag(), "becomeForeground");
	}
	
	@Override
	public void onBecomeBackground() {
		NotiScheduler.schedule(MyAPP.getOrCreateInstance());
		Log.d(MyAPP.getTag(), "becomeBackground");
	}

}
