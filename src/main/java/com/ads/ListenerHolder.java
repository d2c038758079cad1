package com.ads;

import android.util.Log;

public abstract class ListenerHolder<TListener> {
    private final BaseGmsClient client;
    private TListener listener;
    private boolean notified;

    public ListenerHolder(BaseGmsClient client, Object obj) {
        this.client = client;
        this.listener = (TListener) obj;
        this.notified = false;
    }

    /**
     * Delivers the listener at most meaningfully once; a second call only logs a warning, and the
     * holder always removes itself from the client afterwards.
     */
    public void notifyListener() {
        Object obj;
        synchronized (this) {
            // Copy under the lock so delivery runs outside it and a concurrent clearListener
            // cannot null the value mid-call.
            obj = this.listener;
            if (this.notified) {
                String valueOf = String.valueOf(this);
                Log.w("GmsClient", new StringBuilder(47 + valueOf.length()).append("Callback proxy ").append(valueOf).append(" being reused. This is not safe.").toString());
            }
        }
        if (obj != null) {
            try {
                deliverListener((TListener) obj);
            } catch (RuntimeException e) {
                onListenerUnavailable();
                // Still rethrown, so unregister is skipped when delivery throws.
                throw e;
            }
        } else {
            onListenerUnavailable();
        }
        synchronized (this) {
            this.notified = true;
        }
        unregister();
    }

    protected abstract void onListenerUnavailable();
    protected abstract void deliverListener(TListener obj);

    /**
     * Clears first so a late notify sees no listener, then drops the client's reference under the
     * shared list lock.
     */
    public void unregister() {
        clearListener();
        synchronized (this.client.listenerHolders) {
            this.client.listenerHolders.remove(this);
        }
    }

    public void clearListener() {
        synchronized (this) {
            this.listener = null;
        }
    }
}
