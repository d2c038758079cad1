package com.ads;

import java.io.IOException;

final class DoubleAdapter extends FieldAdapter<Double> {
  DoubleAdapter(WireType wireType, Class javaType) {
    super(wireType, javaType);
  }

  @Override public Double decode(FieldReader reader) throws IOException {
    return decodeDouble(reader);
  }

  @Override public void encode(FieldWriter writer, Double value) throws IOException {
    encodeDouble(writer, value);
  }

  @Override public int encodedSize(Double value) {
    return encodedSizeOf(value);
  }

  /**
   * The size is a fixed 8 bytes for every value.
   */
  public int encodedSizeOf(Double value) {
    return 8;
  }

  /**
   * The bits are reinterpreted, not converted, so negative zero and infinities round trip
   * unchanged.
   */
  public Double decodeDouble(FieldReader reader) throws IOException {
    return Double.longBitsToDouble(reader.readFixed64());
  }

  /**
   * doubleToLongBits collapses every NaN to a single canonical bit pattern. A null value fails on
   * unboxing.
   */
  public void encodeDouble(FieldWriter writer, Double value) throws IOException {
    writer.writeFixed64(Double.doubleToLongBits(value));
  }
}
