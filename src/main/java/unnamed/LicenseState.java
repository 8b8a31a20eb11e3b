/*
 * Integer codes for the states of license initialization, with a static table that maps each
 * listed code back to its constant's name for display or logging. Codes from 0x30 to 0x33 are
 * errors and 0xF0 is a network error; 0x100 and above describe whether initialization is still
 * pending.
 */
package unnamed;

import java.util.HashMap;

public class LicenseState {


    /**
     * 初始化成功
     */
    public static final int STATE_SUCCESS = 0x00;


    /**
     * 授权码存在有效期相关的警告
     */
    public static final int STATE_WARNING_VALIDITY_COMING = 0x10;

    /**
     * The license error codes 0x31 to 0x33 share this code's high digit 0x3.
     */
    public static final int STATE_ERROR = 0x30;

    /**
     * 授权码不存在
     */
    public static final int STATE_ERROR_NOT_FIND_LICENSE = 0x31;


    /**
     * 授权码过期
     */
    public static final int STATE_ERROR_EXPIRED = 0x32;

    /**
     * 授权码未授权
     */
    public static final int STATE_ERROR_AUTHORIZED = 0x33;

    /**
     * 没有网络连接
     */
    public static final int STATE_ERROR_NETWORK = 0xF0;

    /**
     * 未初始化
     */
    public static final int STATE_NOT_INIT = 0x100;


    /**
     * 正在初始化
     */
    public static final int STATE_INIT_ING = 0x110;


    /**
     * Filled once in the static block below; the int codes are boxed as keys.
     */
    private static HashMap<Integer, String> STATE_NAMES = new HashMap<>();

    static {
        STATE_NAMES.put(STATE_SUCCESS, "STATE_SUCCESS");
        STATE_NAMES.put(STATE_WARNING_VALIDITY_COMING, "STATE_WARNING_VALIDITY_COMING");
        STATE_NAMES.put(STATE_ERROR_NOT_FIND_LICENSE, "STATE_ERROR_NOT_FIND_LICENSE");
        STATE_NAMES.put(STATE_ERROR_EXPIRED, "STATE_ERROR_EXPIRED");
        STATE_NAMES.put(STATE_ERROR_AUTHORIZED, "STATE_ERROR_AUTHORIZED");
        STATE_NAMES.put(STATE_ERROR_NETWORK, "STATE_ERROR_NETWORK");
        STATE_NAMES.put(STATE_NOT_INIT, "STATE_NOT_INIT");
        STATE_NAMES.put(STATE_INIT_ING, "STATE_INIT_ING");
    }

    /**
     * Returns null for any code that has no entry in the table, such as STATE_ERROR (0x30) or an
     * unknown value like 0x20.
     */
    public static String getStateName(int stateCode) {

        return STATE_NAMES != null ? STATE_NAMES.get(stateCode) : null;
    }
}
