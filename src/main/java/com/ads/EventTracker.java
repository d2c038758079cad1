package com.ads;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.ReferrerDetails;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.tendcloud.tenddata.TCAgent;

import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class EventTracker {
    
    private static final String TAG = "giz";
    
    private byte[] iv = new byte[]{0, 0, 0, 0, 0, 0, 0, 0};
    private String transformation = "DES/CBC/PKCS5Padding";
    
    private Context context;
    private FirebaseAnalytics firebaseAnalytics;
    private Integer cachedVersionCode = null;
    private static EventTracker instance;
    private String algorithm = "DES";

    private EventTracker(Context context) {
        long startTime = System.currentTimeMillis();

        this.context = context.getApplicationContext();

        // 初始化FirebaseAnalytics
        try {
            FirebaseInit.init(this.context);
        } catch (Exception e) {
            Log.e(TAG, "FirebaseApp.initializeApp error : " + e.getMessage());
        }
        this.firebaseAnalytics = FirebaseAnalytics.getInstance(this.context);

        Log.d(TAG, "firebase init use : " + (System.currentTimeMillis() - startTime));
        startTime = System.currentTimeMillis();

        // 初始化AppsFlyer
        AppsFlyerTracker.getInstance().init(getAppsFlyerKey(), new NoOpReferrerListener(this), this.context);
        AppsFlyerTracker.getInstance().startTracking((Application) this.context);

        Log.d(TAG, "AppsFlyer init use : " + (System.currentTimeMillis() - startTime));
        startTime = System.currentTimeMillis();

        // 获取来源
        initReferrer();

        Log.d(TAG, "referrer init use : " + (System.currentTimeMillis() - startTime));
    }

    public static EventTracker getInstance(Context context) {
        if (EventTracker.instance == null) {
            EventTracker.instance = new EventTracker(context);
        }
        return EventTracker.instance;
    }

    public void onEvent(String key, String value) {
        Log.d(TAG, "onEvent : " + key);
        logFirebaseEvent(key, value, false);
        trackTcEvent(key, value, false);
    }

    public void logEvent(String key, String value) {
        logFirebaseEvent(key, value, true);
        trackTcEvent(key, value, true);
    }


    public void logEventMap(String key, Map data) {
        logFirebaseEventMap(key, data, true);
        trackTcEventMap(key, data, true);
    }

    private String getAppsFlyerKey() {
        try {
            return decrypt("", "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    private void logFirebaseEvent(String key, String value, boolean all) {
        if (value == null) {
            value = "";
        }
        Bundle bundle = new Bundle();
        bundle.putString("value", value);
        if (!all) {
            bundle.putBoolean(decrypt("", ""), isOrganicInstall());
            bundle.putBoolean(decrypt("", ""), checkOrganicState());
        }
        firebaseAnalytics.logEvent(key, bundle);
    }


    private void logFirebaseEventMap(String key, Map<String, Object> map, boolean all) {
        Bundle bundle = new Bundle();
        if (map != null) {
            for (String param : map.keySet()) {
                if (map.get(param) == null) {
                    continue;
                }
                bundle.putString(param, map.get(param).toString());
            }
        }
        if (!all) {
            bundle.putBoolean(decrypt("", ""), isOrganicInstall());
            bundle.putBoolean(decrypt("", ""), checkOrganicState());
        }
        firebaseAnalytics.logEvent(key, bundle);
    }


    private void trackTcEvent(String key, String value, boolean all) {
        Map<String, Object> data = new HashMap<>();
        data.put("value", value);
        if (!all) {
            data.put(decrypt("", ""), isOrganicInstall());
            data.put(decrypt("", ""), checkOrganicState());
        }
        TCAgent.onEvent(context, key, "", data);
    }

    private void trackTcEventMap(String key, Map<String, Object> data, boolean all) {
        if (data == null) {
            data = new HashMap<>();
        }
        if (!all) {
            data.put(decrypt("", ""), isOrganicInstall());
            data.put(decrypt("", ""), checkOrganicState());
        }
        TCAgent.onEvent(context, key, "", data);
    }


    void saveReferrerData(ReferrerDetails referrerDetails) {
        if (referrerDetails == null) {
            return;
        }
        getPrefs().edit()
                .putString(decrypt("", ""), referrerDetails.getInstallReferrer())
                .putLong(decrypt("", ""), referrerDetails.getReferrerClickTimestampSeconds() * 1000L)
                .putLong(decrypt("", ""), referrerDetails.getInstallBeginTimestampSeconds() * 1000L)
                .apply();
    }

    void setOrganicFlag(boolean organic) {
        getPrefs()
                .edit()
                .putBoolean(decrypt("", ""), organic)
                .apply();
    }

    private SharedPreferences getPrefs() {
        return context.getSharedPreferences(decrypt("", ""), Context.MODE_PRIVATE);
    }

    private boolean isValidReferrer(String referrer, String afid) {
        Map<String, String> params = parseReferrer(!ParamUtils.isBlank(referrer) ? referrer : afid);
        return isValidParams(params);
    }

    private boolean isOrganicReferrer(String referrer, String afid) {
        Map<String, String> params = parseReferrer(!ParamUtils.isBlank(referrer) ? referrer : afid);
        return isOrganicParams(params);
    }

    public boolean isOrganicInstall() {
        String referrer = getStoredReferrer();
        String afid = fetchAppsFlyerId();
        return isValidReferrer(referrer, afid);
    }

    public boolean checkOrganicState() {
        String referrer = getStoredReferrer();
        String afid = fetchAppsFlyerId();
        return isOrganicReferrer(referrer, afid);
    }

    private Map<String, String> parseReferrer(String refer) {
        String rf;
        try {
            rf = URLDecoder.decode(refer, "utf-8");
        } catch (Exception e) {
            rf = refer;
        }
        return ParamUtils.parseQuery(rf);
    }

    private String getStoredReferrer() {
        try {
            SharedPreferences prefs = getPrefs();
            return prefs.getString(decrypt("", ""), "");
        } catch (Throwable throwable) {
            return "";
        }
    }

    private String fetchAppsFlyerId() {
        try {
            return AppsFlyerIdSource.getInstance().getId(context);
        } catch (Throwable ignore) {
            return null;
        }
    }

    private boolean isValidParams(Map<String, String> params) {
        if (params != null) {
            if (params.size() <= 0) {
                return false;
            }
            if (!ParamUtils.isBlank(params.get(decrypt("", "")))) {
                return true;
            } else if (!ParamUtils.isBlank(params.get(decrypt("", "")))) {
                return true;
            } else if (!ParamUtils.isBlank(params.get(decrypt("", "")))) {
                return true;
            } else if (!ParamUtils.isBlank(params.get(decrypt("", "")))) {
                return true;
            } else {
                int count = 0;
                if (params.containsKey(decrypt("", ""))) {
                    count++;
                }
                if (params.containsKey(decrypt("", ""))) {
                    count++;
                }
                if (params.containsKey(decrypt("", ""))) {
                    count++;
                }
                if (params.containsKey(decrypt("", ""))) {
                    count++;
                }
                return count >= 2;
            }
        }
        return false;
    }

    private boolean isOrganicParams(Map<String, String> params) {
        if (params != null) {
            if (params.size() <= 0) {
                return true;
            }
            if (!ParamUtils.isBlank(params.get(decrypt("", "")))) {
                return false;
            } else if (!ParamUtils.isBlank(params.get(decrypt("", "")))) {
                return false;
            } else {
                String mediaSource = params.get(decrypt("", ""));
                String expected = decrypt("", "");
                if (expected.equalsIgnoreCase(mediaSource)) {
                    return true;
                }
                String campaign = params.get(decrypt("", ""));
                return expected.equalsIgnoreCase(campaign);
            }
        } else {
            return true;
        }
    }

    private boolean hasCachedFlag() {
        return getPrefs().getBoolean(decrypt("", ""), false);
    }

    public String decrypt(String keyContent, String decryptKey) {
        if (keyContent == null) {
            return "";
        }
        try {
            byte[] encryptedWithoutB64 = Base64.decode(keyContent, Base64.DEFAULT);
            IvParameterSpec ivSpec = new IvParameterSpec(this.iv);
            SecretKeySpec key = new SecretKeySpec(decryptKey.getBytes(), this.algorithm);
            Cipher cipher = Cipher.getInstance(this.transformation);
            cipher.init(Cipher.DECRYPT_MODE, key, ivSpec);
            byte[] plainText = cipher.doFinal(encryptedWithoutB64);
            return new String(plainText);
        } catch (Exception e) {
            Log.e(TAG, "error : " + e.getMessage() + ", keyContent : " + keyContent);
            e.printStackTrace();
            return "";
        }
    }

    public boolean hasReferrerCache() {
        String afid = fetchAppsFlyerId();
        if (afid != null) {
            return true;
        }

        if (hasCachedFlag()) {
            return true;
        }

        return false;
    }

    private void initReferrer() {
        if (this.cachedVersionCode == null) {
            this.cachedVersionCode = ParamUtils.getVersionCode(context, decrypt("", ""));
        }
        if (this.cachedVersionCode >= 80837300 && ParamUtils.isBlank(getStoredReferrer())) {
            try {
                InstallReferrerClient referrerClient = InstallReferrerClient.newBuilder(context).build();
                referrerClient.startConnection(new ReferrerCallback(this, referrerClient));
            } catch (Exception e) {
                // 未拿到数据
                setOrganicFlag(true);
            }
        }
    }
}
