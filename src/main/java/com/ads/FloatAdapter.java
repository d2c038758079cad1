package com.ads;

import java.io.IOException;

final class FloatAdapter extends FieldAdapter<Float> {
  FloatAdapter(WireType wireType, Class javaType) {
    super(wireType, javaType);
  }

  @Override public Float decode(FieldReader reader) throws IOException {
    return decodeFloat(reader);
  }

  @Override public void encode(FieldWriter writer, Float value) throws IOException {
    encodeFloat(writer, value);
  }

  @Override public int encodedSize(Float value) {
    return encodedSizeOf(value);
  }

  /**
   * The size is a fixed 4 bytes for every value.
   */
  public int encodedSizeOf(Float value) {
    return 4;
  }

  /**
   * The bits are reinterpreted, not converted, so negative zero and infinities round trip
   * unchanged.
   */
  public Float decodeFloat(FieldReader reader) throws IOException {
    return Float.intBitsToFloat(reader.readFixed32());
  }

  /**
   * floatToIntBits collapses every NaN to a single canonical bit pattern. A null value fails on
   * unboxing.
   */
  public void encodeFloat(FieldWriter writer, Float value) throws IOException {
    writer.writeFixed32(Float.floatToIntBits(value));
  }
}
