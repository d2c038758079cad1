/*
 * Collects request fields and produces a ConfigRequest; only the type has a public setter, so the
 * other fields keep their defaults unless set within the package.
 */
package com.ads;

public class ConfigRequestBuilder {

    int type;

    String appKey;

    RemoteConfigCallback callback;

    String assetName;

    String channel;

    public ConfigRequest build() {
        return new ConfigRequest(this);
    }

    /**
     * Returns this builder so calls can be chained before build.
     */
    public ConfigRequestBuilder setType(int type) {
        this.type = type;
        return this;
    }
}
