package com.ads;

/**
 * One permission answer from PermissionRequester: whether it is granted, and whether the system
 * would still explain it (false once the user chose "don't ask again").
 */
public class PermissionResult {
    public boolean granted;
    public boolean shouldShowRationale;

    /**
     * PermissionRequester always passes false for the rationale when granted is true.
     */
    public PermissionResult(boolean granted, boolean shouldShowRationale) {
        this.granted = granted;
        this.shouldShowRationale = shouldShowRationale;
    }
}
