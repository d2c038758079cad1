package com.ads;

/**
 * Fluent builder: each setter returns this so calls can be chained before build().
 */
public class ConfigSnapshotBuilder {
    /**
     * A setter that is never called leaves its field at null or 0 when build() runs.
     */
    String name;
    int version;

    /**
     * The snapshot is built from this builder's current name and version.
     */
    public ConfigSnapshot build(){
        // Each call makes a new snapshot, so the builder can be changed and built again.
        return new ConfigSnapshot(this);
    }

    public ConfigSnapshotBuilder setVersion(int version) {
        this.version = version;
        return this;
    }

    public ConfigSnapshotBuilder setName(String name) {
        this.name = name;
        return this;
    }


}
