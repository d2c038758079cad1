/*
 * Calls the owner's onBecomeBackground, clearing pending first, only while both pending and
 * foreground are set.
 */
package com.ads;

class ForegroundDispatch implements Runnable {
	final ForegroundWatcher owner;
	
	ForegroundDispatch(ForegroundWatcher owner){
		this.owner = owner;
	}

	@Override
	public void run() {
		if (owner.pending && owner.foreground) {
			owner.pending = false;
			owner.onBecomeBackground();
		}
	}
}
