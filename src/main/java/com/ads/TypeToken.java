package com.ads;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class TypeToken<T> {
   final int typeHash;
   final Type type;
   final Class<? super T> rawType;

   /**
    * For anonymous subclasses: the type is read from the subclass's generic superclass.
    */
   protected TypeToken() {
      this.type = getSuperclassTypeArgument(this.getClass());
      this.rawType = (Class<? super T>) TypeUtil.getRawType(this.type);
      // The hash is cached once, because the type never changes after construction.
      this.typeHash = this.type.hashCode();
   }

   TypeToken(Type type) {
      this.type = TypeUtil.canonicalize(TypeWrapper.wrap(type));
      this.rawType = (Class<? super T>) TypeUtil.getRawType(this.type);
      this.typeHash = this.type.hashCode();
   }

   public static <T> TypeToken<T> of(Class<T> type) {
      return new TypeToken<T>(type);
   }

   public static TypeToken<?> ofType(Type type) {
      return new TypeToken<Object>(type);
   }

   static Type getSuperclassTypeArgument(Class<?> subclass) {
      Type superclass = subclass.getGenericSuperclass();
      // A raw subclass has no type argument to read, so it fails here.
      if (superclass instanceof Class) {
         throw new RuntimeException("Missing type parameter.");
      } else {
         ParameterizedType parameterized = (ParameterizedType)superclass;
         return TypeUtil.canonicalize(parameterized.getActualTypeArguments()[0]);
      }
   }

   @Override
   public final boolean equals(Object o) {
      // Equality depends only on the stored type, not on the token's class.
      return o instanceof TypeToken && TypeUtil.areEqual(this.type, ((TypeToken)o).type);
   }

   public final Type getType() {
      return this.type;
   }

   @Override
   public final int hashCode() {
      return this.typeHash;
   }

   public final Class<? super T> getRawType() {
      return this.rawType;
   }

   @Override
   public final String toString() {
      return TypeUtil.typeToString(this.type);
   }
}
