/*
 * Carries the start parameters that SdkInitializer.start reads; its single constructor copies
 * every field from a ConfigRequestBuilder.
 */
package com.ads;

public class ConfigRequest {

    String appKey;

    RemoteConfigCallback callback;

    String assetName;

    int type;

    String channel;

    ConfigRequest(ConfigRequestBuilder builder) {
        appKey = builder.appKey;
        callback = builder.callback;
        assetName = builder.assetName;
        type = builder.type;
        channel = builder.channel;
    }
}
