package com.ads;

public class ConfigSnapshot {
    int version;
    String name;

    ConfigSnapshot(RequestBuilder builder) {
        this.version = builder.code;
        this.name = builder.label;
    }
}
