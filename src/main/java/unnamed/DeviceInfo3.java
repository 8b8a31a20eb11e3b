/*
 * Reads device identifiers and details from the telephony, Wi-Fi and package services. One shared
 * instance keeps the managers of the first context passed to getInstance, and later context
 * arguments are ignored. Identifier reads swallow exceptions and default to empty strings.
 * getUniqueId folds these reads, or a fallback, into a UUID string.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.telephony.CellLocation;
import android.telephony.TelephonyManager;
import android.telephony.cdma.CdmaCellLocation;
import android.telephony.gsm.GsmCellLocation;
import android.text.TextUtils;

import java.util.UUID;

/**
 * 获取设备识别码
 * 
 */
public class DeviceInfo3 {
	
	
	private static DeviceInfo3 instance;
	private final WifiManager wifiManager;
	
	private final TelephonyManager telephonyManager;
	
	/**
	 * Holds the Android ID, or a random UUID drawn once in the constructor when that ID is blank,
	 * so in that case the fallback differs for each new instance.
	 */
	private final String fallbackId;
	
	private DeviceInfo3(final Context context) { 
		this.telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE); 
		this.wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
		String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
		this.fallbackId = UiHelper.isBlank(androidId) ? UUID.randomUUID().toString() : androidId;
	}
	
	public String getDeviceId(){
		String deviceId = "";
		// Any exception, such as a SecurityException when phone-state permission is missing, is
		// swallowed and leaves the empty string as the result.
		try{
			if(telephonyManager != null){
				deviceId = telephonyManager.getDeviceId();
			}
		}catch (Exception e) {
			 
		}
		return deviceId;
	}
	
	
	public String getSubscriberId(){
		
		String subsender = "";
		// Uses the same swallow-and-default pattern as getDeviceId, so a failed read returns the
		// empty string.
		try{
			if(telephonyManager != null){
				subsender = telephonyManager.getSubscriberId();
			}
		}catch (Exception e) {
			 
		}
		return subsender;
	}
	

	public String getOperatorName() {
		String subid = getSubscriberId();
		if(UiHelper.isBlank(subid)){
			return "";
		}
		// Prefix checks run in order: an id starting with 46002 gives "YD". A blank id or an
		// unmatched prefix gives the empty string.
		if (subid.startsWith("46000") || subid.startsWith("46002")) {
			return "YD";
		} else if (subid.startsWith("46001")) {
			return "LT";
		}else if (subid.startsWith("46003")) {
			return "DX";
		}
		return "";
	} 

	public int getNetworkType() {
		return telephonyManager.getNetworkType();
	}
	
	
	/**
	 * Device ID and subscriber ID are joined, and the Android ID is used only when both are
	 * blank. The same input always gives the same UUID. For example, a hash of 1 gives high bits
	 * 0x1 and low bits 0x0000000100000001. A negative hash sign-extends, so its upper 32 low bits
	 * become all ones.
	 */
	public String getUniqueId(){
		String deviceId = getDeviceId();
		String oprator = getSubscriberId();
		
		String id = (UiHelper.isBlank(deviceId)?"":deviceId) + (UiHelper.isBlank(oprator)?"":oprator);
		
		if(UiHelper.isBlank(id)){
			id = fallbackId;
		}
		UUID uuid = new UUID(id.hashCode(), ((long) id.hashCode() << 32) | id.hashCode());
		return uuid.toString();
	} 
	 
	public String getMacAddress(){
		// A null connection info gives the empty string instead of null.
		WifiInfo wii = wifiManager.getConnectionInfo(); 
		if(wii != null){
			return wii.getMacAddress();
		}
		return "";
	}
	 
 	public static DeviceInfo3 getInstance(Context context){
		if(instance == null){
			instance = new DeviceInfo3(context);
		}
		return instance;
	}
 
 	 /**
	 *  获取当前位置的mcc, mnc, lac, cid
	 */
	public static String getCellLocation(Context context) {
		try {

			TelephonyManager mTelephonyManager = (TelephonyManager) context
					.getSystemService(Context.TELEPHONY_SERVICE);
			CellLocation cl = mTelephonyManager.getCellLocation();
			if (cl instanceof GsmCellLocation) {
				GsmCellLocation gsmCellLocation = (GsmCellLocation) cl;
				int cellId = gsmCellLocation.getCid();
				int lac = gsmCellLocation.getLac();
				// For an operator string such as "12345", the result is "123,45,lac,cid". A three-
				// or four-character string makes substring(3, 5) throw, so the catch returns
				// "noknown".
				if (mTelephonyManager.getNetworkOperator().length() < 3) {
					return "460,0," + lac + "," + cellId;// 460--中国:0--中国移动
				} else
					return mTelephonyManager.getNetworkOperator().substring(0,
							3)
							+ ","
							+ mTelephonyManager.getNetworkOperator()
									.substring(3, 5) + "," + lac + ","
							+ cellId;
			} else { // CDMA
				// A null location reaches this branch, where casting null succeeds and the check
				// returns the empty string. Any other non-GSM location type makes the cast throw,
				// which ends in "noknown".
				CdmaCellLocation cdmaCellLocation = (CdmaCellLocation) cl;
				if (cdmaCellLocation == null) {
					return "";
				}
				int networkId = cdmaCellLocation.getNetworkId();
				int baseStationId = cdmaCellLocation.getBaseStationId();
				String s = String.valueOf(cdmaCellLocation.getSystemId());
				// The CDMA form keeps only the first three operator characters and puts the system
				// id in the second field.
				if (mTelephonyManager.getNetworkOperator().length() < 3) {
					return "460," + s + "," + networkId + "," + baseStationId;
				} else
					return mTelephonyManager.getNetworkOperator().substring(0,
							3)
							+ "," + s + "," + networkId
							+ "," + baseStationId;
			}

		} catch (Exception e) {
			// Every exception from either branch ends here, including a null TelephonyManager.
			return "noknown";
		}
	}
	
	/**
	 * 获取版本号
	 * @return 当前应用的版本号
	 */
	public String getVersionCode(Context context) {
		int versionCode = 0;		
		try {
			// If the package lookup throws, the stack trace is printed and the initial 0 is
			// returned as "0".
			versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 128).versionCode;
			if (TextUtils.isEmpty("" + versionCode)) {
				return "";
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "" + versionCode;
	}
	
	/**
     * [获取应用程序名称]
     */
    public String getAppName(Context context) {
        PackageManager pm = context.getPackageManager();
        // loadLabel resolves the label through the package manager and may fall back to the
        // package name when no label is set.
        return context.getApplicationInfo().loadLabel(pm).toString();
    }
	
}
