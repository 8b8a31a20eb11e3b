/*
 * Single-method callback that receives one boolean result, named granted.
 */
package unnamed;

public interface PermissionCallback {
    void permissionResult(boolean granted);
}
