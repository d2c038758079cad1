package com.ads;

import java.io.IOException;

/**
 * Writes enum constants as their int value in varint wire format.
 */
public abstract class EnumAdapter<E extends ValueEnum> extends FieldAdapter<E> {
  protected EnumAdapter(Class<E> type) {
    super(WireType.VARINT, type);
  }

  @Override public E decode(FieldReader reader) throws IOException {
      return decodeValue(reader);
  }

  @Override
  public void encode(FieldWriter writer, E value) throws IOException {
      encodeValue(writer, value);
  }

  @Override public int encodedSize(E value) {
      return valueSize(value);
  }

  /**
   * The size depends on the value. For example, 1 takes one byte and 300 takes two.
   */
  public final int valueSize(E value) {
      return FieldWriter.varint32Size(value.getValue());
  }

  protected abstract E fromValue(int value);

  /**
   * A value with no matching constant throws ProtoEnumException instead of returning null.
   */
  public final E decodeValue(FieldReader reader) throws IOException {
    int value = reader.readVarint32();
    E enumValue = fromValue(value);
    if (enumValue == null) {
      throw new ProtoEnumException(value, javaType);
    }
    return enumValue;
  }

  public final void encodeValue(FieldWriter writer, E value) throws IOException {
    writer.writeVarint32(value.getValue());
  }
}
