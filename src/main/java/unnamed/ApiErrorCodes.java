/*
 * Defines integer error codes in the 17000 to 17499 range as public constants, and separately
 * wraps one code in an instance whose value is fixed at construction and read back through
 * getErrorCode. The constants and the instance field are not linked: nothing in the class ties a
 * constructed code to one of the listed values.
 */
package unnamed;

import com.google.android.gms.common.annotation.KeepForSdk;

@KeepForSdk
public class ApiErrorCodes {

    /**
     * The constants are not declared in numeric order and the values are not consecutive; 17001
     * and 17003, for example, have no constant here.
     */
    @KeepForSdk
    public static final int ERROR_CODE_17000 = 17000;
    @KeepForSdk
    public static final int ERROR_CODE_17002 = 17002;
    @KeepForSdk
    public static final int ERROR_CODE_17004 = 17004;
    @KeepForSdk
    public static final int ERROR_CODE_17006 = 17006;

    @KeepForSdk
    public static final int ERROR_CODE_17005 = 17005;
    @KeepForSdk
    public static final int ERROR_CODE_17007 = 17007;
    @KeepForSdk
    public static final int ERROR_CODE_17008 = 17008;
    @KeepForSdk
    public static final int ERROR_CODE_17009 = 17009;
    @KeepForSdk
    public static final int ERROR_CODE_17010 = 17010;
    @KeepForSdk
    public static final int ERROR_CODE_17011 = 17011;
    @KeepForSdk
    public static final int ERROR_CODE_17012 = 17012;
    @KeepForSdk
    public static final int ERROR_CODE_17015 = 17015;
    @KeepForSdk
    public static final int ERROR_CODE_17014 = 17014;
    @KeepForSdk
    public static final int ERROR_CODE_17016 = 17016;
    @KeepForSdk
    public static final int ERROR_CODE_17017 = 17017;
    @KeepForSdk
    public static final int ERROR_CODE_17021 = 17021;
    @KeepForSdk
    public static final int ERROR_CODE_17020 = 17020;
    @KeepForSdk
    public static final int ERROR_CODE_17023 = 17023;
    /**
     * 17495 and 17499 lie apart from the 17000 to 17028 run of the other constants.
     */
    @KeepForSdk
    public static final int ERROR_CODE_17495 = 17495;
    @KeepForSdk
    public static final int ERROR_CODE_17025 = 17025;
    @KeepForSdk
    public static final int ERROR_CODE_17024 = 17024;
    @KeepForSdk
    public static final int ERROR_CODE_17026 = 17026;
    @KeepForSdk
    public static final int ERROR_CODE_17028 = 17028;
    @KeepForSdk
    public static final int ERROR_CODE_17499 = 17499;
    /**
     * Assigned only in the constructor and never changed afterwards, so each instance reports
     * exactly the code it was created with.
     */
    private int errorCode;

    /**
     * Accepts any int, including values that match none of the constants above.
     */
    public ApiErrorCodes(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return this.errorCode;
    }
}
