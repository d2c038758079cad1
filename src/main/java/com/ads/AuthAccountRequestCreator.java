package com.ads;

import android.accounts.Account;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.AuthAccountRequest;

public class AuthAccountRequestCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel source) {
        return createRequest(source);
    }

    /**
     * Same tagged-field format as other creators: fields in any order, unknown ids skipped, parcel
     * must end exactly at the declared end.
     */
    public AuthAccountRequest createRequest(Parcel source) {
        int queryPosition = ParcelReader.validateObjectHeader(source);
        IBinder iBinder = null;
        Scope[] scopeArr = null;
        // Boxed so an absent field stays null instead of defaulting to zero.
        Integer gravityForceShow = null;
        Integer gravityFOrceHide = null;
        Account account = null;
        int version = 0;
        while (source.dataPosition() < queryPosition) {
            int params = ParcelReader.readHeader(source);
            switch (ParcelReader.getFieldId(params)) {
                case 1:
                    version = ParcelReader.readInt(source, params);
                    break;
                case 2:
                    iBinder = ParcelReader.readIBinder(source, params);
                    break;
                case 3:
                    scopeArr = ParcelReader.createTypedArray(source, params, Scope.CREATOR);
                    break;
                case 4:
                    gravityForceShow = ParcelReader.readIntegerObject(source, params);
                    break;
                case 5:
                    gravityFOrceHide = ParcelReader.readIntegerObject(source, params);
                    break;
                case 6:
                    account = ParcelReader.createParcelable(source, params, Account.CREATOR);
                    break;
                default:
                    ParcelReader.skipUnknownField(source, params);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(source, queryPosition);
        // Fields missing from the parcel are passed as null, or zero for version.
        return new AuthAccountRequest(version, iBinder, scopeArr, gravityForceShow, gravityFOrceHide, account);
    }

    public AuthAccountRequest[] newRequestArray(int size) {
        return new AuthAccountRequest[size];
    }

    @Override
    public Object[] newArray(int size) {
        return newRequestArray(size);
    }
}
