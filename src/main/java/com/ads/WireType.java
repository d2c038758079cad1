package com.ads;

/**
 * Each number is the protobuf wire-type tag. VARINT maps to UINT64 in getAdapter so that no bits
 * are lost.
 */
public enum WireType {

    VARINT(0),

    FIXED64(1),

    LENGTH_DELIMITED(2),

    FIXED32(5),

    ;

    public FieldAdapter<?> getAdapter() {
        switch (this) {
            case VARINT:
                return FieldAdapter.UINT64;
            case FIXED32:
                return FieldAdapter.FIXED32;
            case FIXED64:
                return FieldAdapter.FIXED64;
            case LENGTH_DELIMITED:
                return FieldAdapter.BYTES;
            default:
                throw new AssertionError();
        }
    }

    final int value;

    WireType(int value) {
        this.value = value;
    }
}
