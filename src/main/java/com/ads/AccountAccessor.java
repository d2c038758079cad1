package com.ads;

import android.accounts.Account;
import android.content.Context;
import android.os.Binder;
import android.os.RemoteException;
import android.util.Log;

public class AccountAccessor extends IAccountAccessorStub {
    private int validatedUid;
    private Context context;
    private Account account;

    /**
     * Returns null when the accessor is null or its remote process has died.
     */
    public static Account getAccountFromBinder(IAccountAccessor iAccountAccessor) {
        if (iAccountAccessor != null) {
            // The remote call runs under this process's identity rather than the incoming
            // caller's; the identity is always restored in finally.
            long clearCallingIdentity = Binder.clearCallingIdentity();
            try {
                Account account = iAccountAccessor.getAccount();
                return account;
            } catch (RemoteException e) {
                Log.w("AccountAccessor", "Remote account accessor probably died");
                return null;
            } finally {
                Binder.restoreCallingIdentity(clearCallingIdentity);
            }
        } else {
            return null;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AccountAccessor)) {
            return false;
        }
        // Throws if this accessor's account is null.
        return account.equals(((AccountAccessor) other).account);
    }

    @Override
    public Account getAccount() {
        int callingUid = Binder.getCallingUid();
        // Only the last caller that passed the Play Services check is cached, so a different
        // caller repeats the check.
        if (callingUid == this.validatedUid) {
            return this.account;
        }
        if (GooglePlayServicesUtil.isGooglePlayServicesUid(this.context, callingUid)) {
            this.validatedUid = callingUid;
            return this.account;
        }
        // Any caller that is not a Play Services uid is rejected rather than given the account.
        throw new SecurityException("Caller is not GooglePlayServices");
    }
}
