package com.ads;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Typed view of one ad config entry; keys are held in CipherParam form and resolved with a Context
 * on each load.
 */
public class AdConfig {

    private CipherParam enabledKey = new CipherParam("juC9SijFQjJbXT6JxjCHmA==","sdfiifwc");
    private CipherParam placementsKey = new CipherParam("JTOo1Zbzum8=","ppoisaww");
    private CipherParam limitKey = new CipherParam("9RkWXJxSpLewrUOwO1q/7A==","cv87s8or");
    private CipherParam ratioKey = new CipherParam("strbcxgOinU=","pcpociur");
    private CipherParam timeoutKey = new CipherParam("GPtLW7X6nD6R9U15mSYp6w==","6999s8dr");
    private CipherParam weightKey = new CipherParam("EZinTWcn8xAm0b6XysDGYQ==","cppoiser");


    private boolean enabled;
    private float ratio;
    private float weight;
    private int timeout;
    private int limit;
    private List<AdPlacement> placements;

    public float getRatio() {
        return ratio;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public int getLimit() {
        return limit;
    }

    /**
     * Only keys present in the map overwrite fields, so absent keys keep earlier values; a null
     * map changes nothing.
     */
    public void load(Context context, ConfigMap map){
        if(map == null){
            return;
        }

        if(map.keys().contains(enabledKey.decrypt(context))){
            enabled = map.get(enabledKey.decrypt(context)).asBoolean();
        }

        if(map.keys().contains(limitKey.decrypt(context))){
            limit = map.get(limitKey.decrypt(context)).asInt();
        }

        if(map.keys().contains(ratioKey.decrypt(context))){
            ratio = map.get(ratioKey.decrypt(context)).asFloat();
        }

        if(map.keys().contains(timeoutKey.decrypt(context))){
            timeout = map.get(timeoutKey.decrypt(context)).asInt();
        }

        if(map.keys().contains(weightKey.decrypt(context))){
            weight = map.get(weightKey.decrypt(context)).asFloat();
        }

        if(map.keys().contains(placementsKey.decrypt(context))){
            // Rebuilt from scratch whenever the key is present, so an empty array leaves an empty
            // list while an absent key keeps the old one.
            placements = new ArrayList<>();
            for(ConfigEntry ce : map.get(placementsKey.decrypt(context)).asArray()){
                // Null entries are skipped; a non-null entry whose map is null still yields a
                // default placement.
                if(ce == null){
                    continue;
                }

                AdPlacement placement = new AdPlacement();
                placement.load(context, ce.asMap());
                placements.add(placement);
            }
        }
    }

    public int getTimeout() {
        return timeout;
    }

    /**
     * Null until a load sees the placements key.
     */
    public List<AdPlacement> getPlacements() {
        return placements;
    }

    public float getWeight() {
        return weight;
    }
}
