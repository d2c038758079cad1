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
        String strUtf8;
        try {
            strUtf8 = query == null ? null : query.trim();
            if (strUtf8 != null) {
                if (strUtf8.isEmpty()) {
                    return mapRequest;
                }

                String[] split = strUtf8.split("&");
                for (String param : split) {
                    String[] split1 = param.split("=", 2);
                    String key = split1.length > 0 ? split1[0] : null;
                    String value = split1.length > 1 ? split1[1] : null;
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

    public static int getVersionCode(Context context, String str) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(str, 0);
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
