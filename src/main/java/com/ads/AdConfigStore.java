/*
 * load fills a name-to-AdConfig map from the nested configs map and reads a MoPub id string, each
 * under a key from CipherParam.decrypt, and only when that key is present. getConfig returns null
 * both before any configs are loaded and for unknown names.
 */
package com.ads;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Root of the ad config: a map of named AdConfig entries plus the MoPub ad unit id.
 */
public class AdConfigStore {

    private CipherParam configsKey = new CipherParam("2py5VCiQSw/dnR2Rc8Vvuw==","pcosdmos");
    private CipherParam mopubIdKey = new CipherParam("iJ5MS4X0GiU=","sdiuuici");

    private Map<String, AdConfig> configs;
    private String mopubId;

    public String getMopubId() {
        return mopubId;
    }

    public AdConfig getConfig(String type) {
        if(configs == null){
            return null;
        }else{
            return configs.get(type);
        }
    }

    public Map<String, AdConfig> getConfigs() {
        return configs;
    }

    public void load(Context context, ConfigMap map){
        if(map == null){
            return;
        }

        if(map.keys().contains(configsKey.decrypt(context))){
            ConfigMap configsMap = map.get(configsKey.decrypt(context)).asMap();

            if(configsMap != null){
                // Sized to the key count. Each entry's map goes to a new AdConfig whose load
                // ignores a null map, so a missing sub-map still leaves a default-valued config
                // stored under that name.
                configs = new HashMap<>(configsMap.keys().size());
                for(String key : configsMap.keys()){
                    AdConfig adConfig = new AdConfig();
                    adConfig.load(context, configsMap.get(key).asMap());
                    configs.put(key, adConfig);
                }
            }
        }

        if(map.keys().contains(mopubIdKey.decrypt(context))){
            mopubId = map.get(mopubIdKey.decrypt(context)).asString();
        }
    }
}
