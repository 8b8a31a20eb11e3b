/*
 * Splits a permission's protection level into its base protection and its extra flags, using
 * platform getters where available.
 */
package unnamed;
import androidx.annotation.NonNull;

import android.annotation.SuppressLint;
import android.content.pm.PermissionInfo;
import android.os.Build;

import androidx.annotation.RestrictTo;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class PermissionFlags {

    private PermissionFlags() {
    }

  @SuppressLint("WrongConstant")
  public static int getProtection(@NonNull PermissionInfo permissionInfo) {
      // From API 28 the platform getters are used; earlier versions split the raw protectionLevel
      // bitfield with the base mask.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
          return permissionInfo.getProtection();
      }
      return permissionInfo.protectionLevel & PermissionInfo.PROTECTION_MASK_BASE;
  }

  @SuppressLint("WrongConstant")
  public static int getProtectionFlags(@NonNull PermissionInfo permissionInfo) {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
          return permissionInfo.getProtectionFlags();
      }
      // The flags are every bit outside the base mask; level 0x12 with mask 0xf gives base 0x2 and
      // flags 0x10.
      return permissionInfo.protectionLevel & ~PermissionInfo.PROTECTION_MASK_BASE;
  }

    @SuppressLint("UniqueConstants")
    @Retention(RetentionPolicy.SOURCE)
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public @interface ProtectionLevel {
    }

    @Retention(RetentionPolicy.SOURCE)
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public @interface ProtectionFlag {
    }
}
