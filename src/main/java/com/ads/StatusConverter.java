package com.ads;

import com.google.android.gms.common.api.Status;

public class StatusConverter {
    public static StatusResult fromStatus(Status status) {
        // Statuses for which l() holds are wrapped as error results.
        if (status.l()) {
            return new ErrorStatusResult(status);
        }
        return new StatusResult(status);
    }
}
