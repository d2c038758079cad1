package com.ads;

/**
 * Fluent builder: each setter returns this so calls can be chained before build().
 */
public class RequestBuilder {
    String label;
    int code;

    /**
     * The snapshot is built from this builder's current label and code.
     */
    public ConfigSnapshot build(){
        return new ConfigSnapshot(this);
    }

    public RequestBuilder setCode(int code) {
        this.code = code;
        return this;
    }

    public RequestBuilder setLabel(String label) {
        this.label = label;
        return this;
    }


}
