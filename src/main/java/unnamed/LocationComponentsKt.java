/*
 * Adds destructuring accessors for an Android Location: component1 returns the latitude and
 * component2 the longitude. Each one first rejects a null receiver through Kotlin's parameter
 * check.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import android.location.Location;
import kotlin.jvm.internal.Intrinsics;

public final class LocationComponentsKt {
   public static final double component1(@NotNull Location location) {
      Intrinsics.checkParameterIsNotNull(location, "$receiver");
      return location.getLatitude();
   }

   public static final double component2(@NotNull Location location) {
      Intrinsics.checkParameterIsNotNull(location, "$receiver");
      return location.getLongitude();
   }
}
