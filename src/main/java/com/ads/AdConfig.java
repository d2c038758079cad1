/*
 * Holds one ad configuration read from a ConfigMap: an enabled flag, show counts and click rates
 * for AdMob and Facebook, and a list of AdPlacement entries. load looks up each field under the
 * key that CipherParam.decrypt returns for the given context. A field is overwritten only when its
 * key is present, so absent keys leave Java defaults (false, 0, null placements). Each placement
 * entry is built by a fresh AdPlacement whose own load reads the nested map.
 */
package com.ads;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class AdConfig {

    /**
     * Each CipherParam pairs two stored strings, and decrypt(context) turns them into the map key
     * that the matching field is read under.
     */
    private CipherParam enabledKey = new CipherParam("juC9SijFQjJbXT6JxjCHmA==","sdfiifwc");
    private CipherParam placementsKey = new CipherParam("JTOo1Zbzum8=","ppoisaww");
    private CipherParam admobShowTimesKey = new CipherParam("9RkWXJxSpLewrUOwO1q/7A==","cv87s8or");
    private CipherParam admobCtrRateKey = new CipherParam("strbcxgOinU=","pcpociur");
    private CipherParam fbShowTimesKey = new CipherParam("GPtLW7X6nD6R9U15mSYp6w==","6999s8dr");
    private CipherParam fbCtrRateKey = new CipherParam("EZinTWcn8xAm0b6XysDGYQ==","cppoiser");


    private boolean enabled;
    private float admobCtrRate;
    private float fbCtrRate;
    private int fbShowTimes;
    private int admobShowTimes;
    private List<AdPlacement> placements;

    public float getAdmobCtrRate() {
        return admobCtrRate;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public int getAdmobShowTimes() {
        return admobShowTimes;
    }

    /**
     * A null map leaves every field unchanged, and a second load merges: fields whose keys are
     * missing keep their earlier values.
     */
    public void load(Context context, ConfigMap map){
        if(map == null){
            return;
        }

        if(map.keys().contains(enabledKey.decrypt(context))){
            enabled = map.get(enabledKey.decrypt(context)).asBoolean();
        }

        if(map.keys().contains(admobShowTimesKey.decrypt(context))){
            admobShowTimes = map.get(admobShowTimesKey.decrypt(context)).asInt();
        }

        if(map.keys().contains(admobCtrRateKey.decrypt(context))){
            admobCtrRate = map.get(admobCtrRateKey.decrypt(context)).asFloat();
        }

        if(map.keys().contains(fbShowTimesKey.decrypt(context))){
            fbShowTimes = map.get(fbShowTimesKey.decrypt(context)).asInt();
        }

        if(map.keys().contains(fbCtrRateKey.decrypt(context))){
            fbCtrRate = map.get(fbCtrRateKey.decrypt(context)).asFloat();
        }

        if(map.keys().contains(placementsKey.decrypt(context))){
            // The list is replaced, not appended to, whenever the key exists; null array entries
            // are skipped, so the list can be shorter than the source array.
            placements = new ArrayList<>();
            for(ConfigEntry ce : map.get(placementsKey.decrypt(context)).asArray()){
                if(ce == null){
                    continue;
                }

                AdPlacement placement = new AdPlacement();
                placement.load(context, ce.asMap());
                placements.add(placement);
            }
        }
    }

    public int getFbShowTimes() {
        return fbShowTimes;
    }

    /**
     * Returns null until a load has seen the placements key.
     */
    public List<AdPlacement> getPlacements() {
        return placements;
    }

    public float getFbCtrRate() {
        return fbCtrRate;
    }
}
