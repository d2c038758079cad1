package com.ads;

import android.content.Context;
import android.content.pm.PackageInfo;

import java.net.URLDecoder;
import java.util.LinkedHashMap;
import java.util.Map;

public class ParamUtils {

    //解析url参数
    public static Map<String, String> parseQuery(String query) {
        LinkedHashMap<String, String> mapRequest = new LinkedHashMap<>();
        String trimmedQuery;
        try {
            trimmedQuery = query == null ? null : query.trim();
            if (trimmedQuery != null) {
                if (trimmedQuery.isEmpty()) {
                    return mapRequest;
                }

                String[] pairs = trimmedQuery.split("&");
                for (String param : pairs) {
                    String[] keyValue = param.split("=", 2);
                    String key = keyValue.length > 0 ? keyValue[0] : null;
                    String value = keyValue.length > 1 ? keyValue[1] : null;
                    if (key != null && !key.isEmpty()) {
                        key = URLDecoder.decode(key, "UTF-8");
                        value = (value == null) ? "" : URLDecoder.decode(value, "UTF-8");
                        mapRequest.put(key, value);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mapRequest;
    }

    public static int getVersionCode(Context context, String packageName) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
            return packageInfo.versionCode;
        } catch (Exception ignore) {

        }
        return -1;
    }

    public static boolean isBlank(String str) {
        if (str == null) {
            return true;
        }
        int strLen = str.trim().length();
        if (strLen == 0) {
            return true;
        }
        return false;
    }
}
