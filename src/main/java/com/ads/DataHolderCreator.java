package com.ads;

import android.database.CursorWindow;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.data.DataHolder;

/** DataHolder对象工厂 */
public class DataHolderCreator implements Parcelable.Creator {

    @Override
    public Object createFromParcel(Parcel source) {
        return createHolder(source);
    }

    /**
     * Reads a DataHolder written as a header-prefixed sequence of tagged fields; fields may arrive
     * in any order and unknown ids are skipped, so newer writers stay readable.
     */
    public DataHolder createHolder(Parcel source) {
        final int queryPosition = ParcelReader.validateObjectHeader(source);
        int version = 0;
        int status = 0;
        String[] columns = null;
        CursorWindow[] windows = null;
        Bundle metaData = null;
        // queryPosition is the end offset of this object; reading stops there even if the parcel
        // holds more data.
        while (source.dataPosition() < queryPosition) {
            final int params = ParcelReader.readHeader(source);
            switch (ParcelReader.getFieldId(params)) {
                case 1:
                    columns = ParcelReader.createStringArray(source, params);
                    break;
                case 2:
                    windows = ParcelReader.createTypedArray(source, params, CursorWindow.CREATOR);
                    break;
                case 3:
                    status = ParcelReader.readInt(source, params);
                    break;
                case 4:
                    metaData = ParcelReader.createBundle(source, params);
                    break;
                case 1000:
                    version = ParcelReader.readInt(source, params);
                    break;
                default:
                    ParcelReader.skipUnknownField(source, params);
                    break;
            }
        }
        // Fails if the field loop overran the declared end, which would mean a malformed header or
        // field length.
        ParcelReader.ensureAtEnd(source, queryPosition);
        DataHolder holder = new DataHolder(version, columns, windows, status, metaData);
        // Called after construction, before the holder is handed out; the holder is not returned
        // without this step.
        holder.k();
        return holder;
    }

    public DataHolder[] newHolderArray(int count) {
        return new DataHolder[count];
    }

    @Override
    public Object[] newArray(int count) {
        return newHolderArray(count);
    }
}
