// Stand-in for AppsFlyer's AppsFlyerConversionListener, under the name the code uses.
package com.ads;

import java.util.Map;

/**
 * Hears AppsFlyer's install attribution and conversion data.
 */
public interface ConversionListener {
    void onAttributionError(String error);

    void onAttributionData(Map<String, String> attributionData);

    void onConversionError(String error);

    void onConversionData(Map<String, String> conversionData);
}
