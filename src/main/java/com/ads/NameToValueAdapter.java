package com.ads;

final class NameToValueAdapter extends JsonTypeAdapter {
   @Override
   public void promoteNameToValue(JsonReader reader) {
      if (reader instanceof JsonTreeReader) {
         ((JsonTreeReader)reader).promoteNameToValue();
      } else {
         int token = reader.peeked;
         // Zero means nothing is peeked yet, so the reader looks ahead first.
         if (token == 0) {
            token = reader.peekToken();
         }

         // Each accepted name kind is rewritten to a value kind; any other token is rejected.
         if (token == 13) {
            reader.peeked = 9;
         } else if (token == 12) {
            reader.peeked = 8;
         } else {
            if (token != 14) {
               throw new IllegalStateException("Expected a name but was " + reader.currentPath() + reader.locationInfo());
            }

            reader.peeked = 10;
         }
      }

   }
}
