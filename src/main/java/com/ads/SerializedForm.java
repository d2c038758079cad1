package com.ads;

import java.io.Serializable;

/**
 * Keeps the encoded bytes and the message class for Java serialization. The array is stored as
 * given, not copied.
 */
final class SerializedForm<M extends ProtoMessage<M, B>, B extends ProtoMessageBuilder<M, B>> implements Serializable {
  private final byte[] data;
  private final Class<M> messageType;

  public SerializedForm(byte[] data, Class<M> messageType) {
    this.data = data;
    this.messageType = messageType;
  }
}
