/*
 * Describes one ad slot read from a config map: its name, numeric type, network id, placement id,
 * enabled flag, count and scale. load fetches each value under a key from CipherParam.decrypt and
 * writes only the values present. FacebookAdManager switches on type (1 banner, 2 interstitial, 3
 * native) and hands the id, name, enabled flag, count and scale to the matching show call.
 */
package com.ads;

import android.content.Context;

public class AdPlacement {
    private CipherParam nameKey = new CipherParam("WotbzttiQrk=","csoisiwx");
    private CipherParam placementIdKey = new CipherParam("PCMNyHJhAHc=","soxpsoew");
    private CipherParam enabledKey = new CipherParam("mUhKFwAlzVbYmJ8/n9pdKA==","xppaosde");
    private CipherParam networkKey = new CipherParam("/pPLi2RI2Bg=","xasoiewq");
    private CipherParam typeKey = new CipherParam("InMzFKQNt8/X6PKgXMxYNQ==","gdisowws");
    private CipherParam countKey = new CipherParam("lliy/Vq+UJ8=","9s9d87rq");
    private CipherParam scaleKey = new CipherParam("T8sIionKi1o=","c9s88r8w");

    private String name;
    private int type;
    private String placementId;
    /**
     * Starts true, so a placement whose map lacks the enabled key counts as enabled;
     * FacebookAdManager passes this value on as autoShow.
     */
    private boolean enabled = true;
    /**
     * Scale and count stay 0 when their keys are absent.
     */
    private float scale;
    private int network;

    private int count;

    public float getScale() {
        return scale;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public int getType() {
        return type;
    }

    public String getPlacementId() {
        return placementId;
    }

    /**
     * A null map leaves every field at its default.
     */
    public void load(Context context, ConfigMap map){
        if(map == null){
            return;
        }

        if(map.keys().contains(nameKey.decrypt(context))){
            name = map.get(nameKey.decrypt(context)).asString();
        }

        if(map.keys().contains(placementIdKey.decrypt(context))){
            this.placementId = map.get(placementIdKey.decrypt(context)).asString();
        }

        if(map.keys().contains(enabledKey.decrypt(context))){
            this.enabled = map.get(enabledKey.decrypt(context)).asBoolean();
        }

        if(map.keys().contains(networkKey.decrypt(context))){
            this.network = map.get(networkKey.decrypt(context)).asInt();
        }

        if(map.keys().contains(typeKey.decrypt(context))){
            this.type = map.get(typeKey.decrypt(context)).asInt();
        }

        if(map.keys().contains(countKey.decrypt(context))){
            this.count = map.get(countKey.decrypt(context)).asInt();
        }

        if(map.keys().contains(scaleKey.decrypt(context))){
            this.scale = map.get(scaleKey.decrypt(context)).asFloat();
        }
    }

    public String getName() {
        return name;
    }

    public int getCount() {
        return count;
    }

    public int getNetwork() {
        return network;
    }
}
