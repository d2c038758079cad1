package com.ads;

public class ConfigSnapshot {
    int version;
    String name;
    String reportUrl;

    ConfigSnapshot(RequestBuilder builder) {
        this.version = builder.code;
        this.name = builder.label;
    }
}
