package com.ads;

import android.content.ContentValues;

import java.util.HashMap;

/**
 * Builder for making empty {@link DataHolder} instances.
 */
public final class EmptyDataBuilder extends DataBuilder {

    /**
     * Creates a new instance with the specified keys.
     */
    public EmptyDataBuilder(String[] keys, String primaryKey) {
        // The primary key argument is not forwarded, so this builder ignores it.
        super(keys, null, null);
    }

    /**
     * @throws UnsupportedOperationException always
     */
    @Override
    public final DataBuilder addValues(ContentValues contentValues) {
        // Any added row would make the holder non-empty, so both add methods refuse input.
        throw new UnsupportedOperationException("Cannot add data to empty builder");
    }

    /**
     * @throws UnsupportedOperationException always
     */
    @Override
    public final DataBuilder addValues(HashMap<String, Object> typedData) {
        throw new UnsupportedOperationException("Cannot add data to empty builder");
    }

}
