package com.ads;

public class ConfigSnapshot {
    int version;
    String name;
    String reportUrl;

    ConfigSnapshot(ConfigSnapshotBuilder builder) {
        this.version = builder.version;
        this.name = builder.name;
    }
}
