package unnamed;

/**
 * 申请权限回调
 */
public interface PermissionRequestCallback {
    /**
     * 申请权限
     */
    boolean onRequestPermission();
}
