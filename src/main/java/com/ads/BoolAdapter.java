package com.ads;

import java.io.IOException;

final class BoolAdapter extends FieldAdapter<Boolean> {
  BoolAdapter(WireType wireType, Class javaType) {
    super(wireType, javaType);
  }

  @Override public Boolean decode(FieldReader reader) throws IOException {
    return decodeBool(reader);
  }

  @Override public void encode(FieldWriter writer, Boolean value) throws IOException {
    encodeBool(writer, value);
  }

  @Override public int encodedSize(Boolean value) {
    return encodedSizeOf(value);
  }

  /**
   * This is always one byte, since 0 and 1 each fit in a single varint byte.
   */
  public int encodedSizeOf(Boolean value) {
    return 1;
  }

  /**
   * Only 0 and 1 are accepted. Any other value, for example 2, throws "Invalid boolean value
   * 0x02".
   */
  public Boolean decodeBool(FieldReader reader) throws IOException {
    int value = reader.readVarint32();
    if (value == 0) {
      return Boolean.FALSE;
    } else if (value == 1) {
      return Boolean.TRUE;
    }
    throw new IOException(String.format("Invalid boolean value 0x%02x", value));
  }

  /**
   * A null value throws NullPointerException when it is unboxed.
   */
  public void encodeBool(FieldWriter writer, Boolean value) throws IOException {
    writer.writeVarint32(value ? 1 : 0);
  }
}
