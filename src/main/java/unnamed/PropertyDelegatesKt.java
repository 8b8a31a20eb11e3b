/*
 * Supplies the getValue and setValue operators that let a property reference serve as a delegate,
 * each forwarding to the reference's own get or set. The zero-receiver forms ignore thisRef, while
 * the ReflectProperty and PropertySetter forms pass thisRef through as the receiver. Each method
 * first checks that the receiver and the property metadata are non-null, and Intrinsics throws
 * otherwise; the property argument is not used beyond that check.
 */
package unnamed;

import kotlin.SinceKotlin;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty0;

/**
 * Delegate accessors that read and write through property references.
 */
public final class PropertyDelegatesKt {
   @MethodMarker
   @SinceKotlin(version = "1.4")
   private static final <V> V getValue(KProperty0<? extends V> receiver, Object thisRef, PropertyInfo<?> property) {
      Intrinsics.checkNotNullParameter(receiver, "<this>");
      Intrinsics.checkNotNullParameter(property, "property");
      return receiver.get();
   }

   @MethodMarker
   @SinceKotlin(version = "1.4")
   private static final <V> void setValue(Property2<V> receiver, Object thisRef, PropertyInfo<?> property, V value) {
      Intrinsics.checkNotNullParameter(receiver, "<this>");
      Intrinsics.checkNotNullParameter(property, "property");
      receiver.set(value);
   }

   @MethodMarker
   @SinceKotlin(version = "1.4")
   private static final <T, V> V getValue(ReflectProperty<T, ? extends V> receiver, T thisRef, PropertyInfo<?> property) {
      Intrinsics.checkNotNullParameter(receiver, "<this>");
      Intrinsics.checkNotNullParameter(property, "property");
      return receiver.get(thisRef);
   }

   @MethodMarker
   @SinceKotlin(version = "1.4")
   private static final <T, V> void setValue(PropertySetter<T, V> receiver, T thisRef, PropertyInfo<?> property, V value) {
      Intrinsics.checkNotNullParameter(receiver, "<this>");
      Intrinsics.checkNotNullParameter(property, "property");
      receiver.set(thisRef, value);
   }
}
