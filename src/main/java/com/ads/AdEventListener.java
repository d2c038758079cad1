/*
 * Callback base whose methods all have empty bodies, so subclasses override only the events they
 * need; the generic sources let any ad object be passed.
 */
package com.ads;

public abstract class AdEventListener {
    public <T, E> void onEvent(T source, E key){}
    public <T> void onLoaded(T source){}
    public <T> void onCacheLoaded(T source){}
    public <T> void onNoCached(T source){}
    public <T> void onShown(T source){}
    public <T> void onClosed(T source){}
    public <T> void onClicked(T source){}
    public <T> void onAdStart(T source){}
    public void onError(int errCode , String errMessage){}
    public void onMessage(String notice){}
}
