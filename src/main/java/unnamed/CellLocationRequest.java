/*
 * Collects device, network, cell and Wi-Fi details in public string fields, then encodeSignature
 * turns them into one byte packet followed by a CRC32 checksum. Callers set the fields first and
 * then call encodeSignature, which calls encodePayload to normalise radioType and cellMode. It
 * reads cellInfo through getCellValue, and reads neighborCells and wifiList as '*'-separated
 * records of comma fields. Encoding changes the instance: it sets cellFlag and replaces a null
 * cellInfo, neighborCells, currentWifi, wifiList or timestamp with "". Any Throwable during
 * encoding makes the method return an empty array.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Map;
import java.util.zip.CRC32;

public class CellLocationRequest extends ApiRequest {
	
	/**
	 * Extra parameter map kept only through getExtraParams and setExtraParams; the packet encoding
	 * never reads it.
	 */
	Map<String, String> headers2 = null;

	public CellLocationRequest(Context context, NameValuePair pair) {
		super(context, pair);
	}

	@Override
	public Map<String, String> getExtraParams() {
		return headers2;
	}

	@Override
	public void setExtraParams(Map<String, String> headers2) {
		this.headers2 = headers2;
	}

	public String imei = null;

	public String imsi = null;

	public String model = null;

	public String brand = null;

	public String osVersion = null;

	public String cellFlag = null;

	public String deviceId = null;

	public String appName = null;

	public String channel = null;

	public String macAddress = null;

	public String sdkVersion = null;

	public String ssid = null;

	public String apName = null;

	public String radioType = null;

	public String cellMode = null;

	public String cellInfo = null;

	public String neighborCells = null;

	public String currentWifi = null;

	public String wifiList = null;

	public String timestamp = null;
	/**
	 * Re-splits the whole neighborCells string on every call, takes record number index, then
	 * splits that record on commas: "lac" reads field 0, "cellid" field 1 and "signal" field 2.
	 * For "12,345,60*7,8,9", index 0 and "signal" give "60". Any other field name returns null,
	 * and an index past the last record throws, which ends in encodeSignature's catch.
	 */
	private String getNeighborCellField(String field, int index) {
		String values[] = neighborCells.split("\\*")[index].split(",");
		if (field.equals("lac")) {
			return values[0];
		} else if (field.equals("cellid")) {
			return values[1];
		} else if (field.equals("signal")) {
			return values[2];
		}
		return null;
	}

	/**
	 * Expects six colon-separated hex groups; any other group count becomes six "0" groups. A
	 * group longer than two characters keeps its first two ("abc" becomes "ab"), and an unparsable
	 * group is logged and becomes 0, so the result always holds six bytes.
	 */
	private byte[] macToBytes(String macStr) {
		String macArray[] = macStr.split(":");
		if (macArray == null || macArray.length != 6) {
			macArray = new String[6];
			for (int i = 0; i < 6; i++) {
				macArray[i] = "0";
			}
		}
		byte macBa[] = new byte[6];
		for (int i = 0; i < macArray.length; i++) {
			if (macArray[i].length() > 2) {
				macArray[i] = macArray[i].substring(0, 2);
			}
			int value = 0;
			try {
				value = Integer.parseInt(macArray[i], 16);
			} catch (NumberFormatException e) {
				ByteUtil.logError(e, "Req", "getMacBa");
				value = 0;
			}
			byte mb = (byte) (value & 0xFF);
			macBa[i] = mb;
		}
		return macBa;
	}
	/**
	 * Receives the finished packet at the end of encodeSignature; its body is empty.
	 */
	public static void dispatch(byte data[], int type) {
	}

	/**
	 * Reads a tag-like value: the text between the first "key>" and the first "</key". For
	 * cellInfo "<mcc>123</mcc>" and key "mcc", begin is 1, so the start is 1+3+1=5; end is 8,
	 * which gives "123". If "key>" is absent, the result is "0", which later parses as the number
	 * 0.
	 */
	public String getCellValue(String key) {
		if (!cellInfo.contains(key + ">")) {
			return "0";
		}
		int begin = cellInfo.indexOf(key + ">");
		int end = cellInfo.indexOf("</" + key);
		return cellInfo.substring(begin + key.length() + 1, end);
	}

	/**
	 * Lives only for the duration of encodeSignature; the finally block closes it and sets it back
	 * to null.
	 */
	ByteArrayOutputStream outputBuffer = null;

	/**
	 * Any value other than "1" or "2", including null or empty, becomes "0". This keeps the later
	 * Byte.parseByte calls valid and means the cell branches see only 0, 1 or 2; mode 0 writes no
	 * cell block.
	 */
	public void encodePayload() {
		if (TextUtils.isEmpty(radioType) || !radioType.equals("1") && !radioType.equals("2")) {
			radioType = "0";
		}
		if (TextUtils.isEmpty(cellMode) || !cellMode.equals("1") && !cellMode.equals("2")) {
			cellMode = "0";
		}
	}





	public byte[] encodeSignature() {
		try {
			encodePayload();
			outputBuffer = new ByteArrayOutputStream();
			// Header: a version byte of 1 followed by the bytes of toShortBytes(0).
			outputBuffer.write(Byte.parseByte("1"));
			outputBuffer.write(ByteUtil.toShortBytes(0));
			PacketWriter.writeField(outputBuffer, imei);
			PacketWriter.writeField(outputBuffer, imsi);
			PacketWriter.writeField(outputBuffer, deviceId);
			// An empty field takes the slot between deviceId and model.
			PacketWriter.writeField(outputBuffer, "");
			PacketWriter.writeField(outputBuffer, model);
			PacketWriter.writeField(outputBuffer, brand);
			PacketWriter.writeField(outputBuffer, sdkVersion);
			PacketWriter.writeField(outputBuffer, osVersion);
			PacketWriter.writeField(outputBuffer, appName);
			PacketWriter.writeField(outputBuffer, channel);
			// With no MAC, a single 0 byte is written; otherwise a length byte (6, from
			// macToBytes) and the six MAC bytes.
			if (TextUtils.isEmpty(macAddress)) {
				outputBuffer.write(0x00);
			} else {
				byte[] macBuf = macToBytes(macAddress);
				outputBuffer.write((byte) macBuf.length);
				outputBuffer.write(macBuf);
			}
			PacketWriter.writeField(outputBuffer, ssid);

			outputBuffer.write(0x00);

			PacketWriter.writeField(outputBuffer, apName);

			outputBuffer.write(Byte.parseByte(radioType));

			// cellFlag is forced to "0", and a constant 0 byte is written in its slot rather than
			// the field's former value.
			cellFlag = "0";

			outputBuffer.write(Byte.parseByte("0"));
			outputBuffer.write(Byte.parseByte(cellMode));
			// Mode 1 writes mcc, mnc and lac as short bytes, cellid as int bytes, then one signal
			// byte. A signal above 0x7F becomes 0 so that it fits a signed byte; a negative value
			// such as -70 passes through the cast unchanged.
			if (cellMode.equals("1")) {
				if (cellInfo == null)
					cellInfo = "";
				String mcc = getCellValue("mcc");
				byte[] mccData = ByteUtil.toShortBytes(mcc);
				outputBuffer.write(mccData);
				String mnc = getCellValue("mnc");
				byte[] mncData = ByteUtil.toShortBytes(mnc);
				outputBuffer.write(mncData);
				String lac = getCellValue("lac");
				byte[] lacData = ByteUtil.toShortBytes(lac);
				outputBuffer.write(lacData);
				String cellid = getCellValue("cellid");
				byte[] cellidData = ByteUtil.toIntBytes(cellid);
				outputBuffer.write(cellidData);

				int signal = Integer.parseInt(getCellValue("signal"));
				if (signal > 0x7F) {
					signal = 0x0;
				}
				outputBuffer.write((byte) signal);

				if (neighborCells == null)
					neighborCells = "";
				// A neighbour list gets a count byte, then lac (short), cellid (int) and signal
				// (byte) for each record. An empty list gets just a zero count byte.
				if (neighborCells.length() != 0) {
					int c = neighborCells.split("\\*").length;
					outputBuffer.write((byte) c);
					for (int i = 0; i < c; i++) {
						String nlac = getNeighborCellField("lac", i);
						byte[] nlacData = ByteUtil.toShortBytes(nlac);
						outputBuffer.write(nlacData);
						String ncellid = getNeighborCellField("cellid", i);
						byte[] ncellidData = ByteUtil.toIntBytes(ncellid);
						outputBuffer.write(ncellidData);
						int ci = Integer.parseInt(getNeighborCellField("signal", i));
						if (ci > 0x7F)
							ci = 0x0;
						outputBuffer.write((byte) ci);
					}
				} else {
					outputBuffer.write(0x00);
				}
			} else if (cellMode.equals("2")) {
				if (cellInfo == null)
					cellInfo = "";
				String ccc = getCellValue("mcc");
				byte[] cccData = ByteUtil.toShortBytes(ccc);
				outputBuffer.write(cccData);
				String sid = getCellValue("sid");
				byte[] sidData = ByteUtil.toShortBytes(sid);
				outputBuffer.write(sidData);
				String nid = getCellValue("nid");
				byte[] nidData = ByteUtil.toShortBytes(nid);
				outputBuffer.write(nidData);
				String bid = getCellValue("bid");
				byte[] bidData = ByteUtil.toShortBytes(bid);
				outputBuffer.write(bidData);
				String lon = getCellValue("lon");
				byte[] lonData = ByteUtil.toIntBytes(lon);
				outputBuffer.write(lonData);
				String lat = getCellValue("lat");
				byte[] latData = ByteUtil.toIntBytes(lat);
				outputBuffer.write(latData);
				int sig = Integer.parseInt(getCellValue("signal"));
				if (sig > 0x7F)
					sig = 0x0;
				outputBuffer.write((byte) sig);
				outputBuffer.write(0x00);
			}

			if (currentWifi == null)
				currentWifi = "";
			// The current Wi-Fi entry is a 0 or 1 flag byte. A "mac,strength,name" record is
			// written as MAC, name, then strength. It is built in its own buffer so a failure part
			// way leaves outputBuffer untouched, and the catch then writes a zero MAC, a 0 byte
			// and a 0 strength instead.
			if (currentWifi.length() == 0) {
				outputBuffer.write(0x00);
			} else {
				outputBuffer.write(0x01);
				try {
					String wifis[] = currentWifi.split(",");
					ByteArrayOutputStream wifiBuf = new ByteArrayOutputStream();
					byte mac[] = macToBytes(wifis[0]);
					wifiBuf.write(mac);
					PacketWriter.writeField(wifiBuf, wifis[2]);
					int strength = Integer.parseInt(wifis[1]);
					if (strength > 0x7F) {
						strength = 0x0;
					}
					// Byte.parseByte throws for a strength below -128; here the inner catch
					// handles it.
					wifiBuf.write(Byte.parseByte(String.valueOf(strength)));
					outputBuffer.write(wifiBuf.toByteArray());
				} catch (Throwable e) {
					ByteUtil.logError(e, "Req", "buildV4Dot216");
					byte mac[] = macToBytes("00:00:00:00:00:00");
					outputBuffer.write(mac);
					outputBuffer.write(0x00);
					outputBuffer.write(Byte.parseByte("0"));
				}
			}

			if (wifiList == null)
				wifiList = "";
			// "".split("\\*") yields one empty element, so it is the isEmpty check that sends an
			// empty list to the single zero byte. Otherwise a count byte is written, then for each
			// record its MAC, name and strength, and then the timestamp.
			String[] wifiLists = wifiList.split("\\*");
			if (!TextUtils.isEmpty(wifiList) && wifiLists.length != 0) {
				outputBuffer.write((byte) wifiLists.length);
				for (int i = 0; i < wifiLists.length; i++) {
					String wstr = wifiLists[i];
					String wifis[] = wstr.split(",");
					byte mac[] = macToBytes(wifis[0]);
					outputBuffer.write(mac);
					try {
						PacketWriter.writeField(outputBuffer, wifis[2]);
					} catch (Throwable e) {
						ByteUtil.logError(e, "Req", "buildV4Dot217");
						outputBuffer.write(0x00); // 有可能执行到这里,wifis[2]的长度为0
					}
					// This parse sits outside the try, so a missing or non-numeric strength stops
					// the whole encoding, and the method returns an empty array.
					int strength = Integer.parseInt(wifis[1]);
					if (strength > 0x7F) {
						strength = 0x0;
					}
					outputBuffer.write(Byte.parseByte(String.valueOf(strength)));
				}
				if (timestamp == null)
					timestamp = "";
				// The timestamp must be an integer string; a null timestamp becomes "", and
				// parseInt("") throws. So a non-empty wifiList with no timestamp ends with an
				// empty array.
				int time = Integer.parseInt(timestamp);
				byte[] timestamp = ByteUtil.toShortBytes(time);
				outputBuffer.write(timestamp);
			} else {
				outputBuffer.write(0x00);
			}

			// Trailer before the checksum: a 0 byte, then the bytes of toShortBytes(0).
			outputBuffer.write(0x00);

			byte[] Length = ByteUtil.toShortBytes(0);
			outputBuffer.write(Length);

			// The CRC32 covers every byte written so far; its value from longToBytes is appended
			// after the body to form Total_Data.
			CRC32 crc = new CRC32();
			crc.update(outputBuffer.toByteArray());
			byte[] CheckCode = ByteUtil.longToBytes(crc.getValue());
			byte[] Total_Data = new byte[outputBuffer.toByteArray().length + CheckCode.length];

			System.arraycopy(outputBuffer.toByteArray(), 0, Total_Data, 0, outputBuffer.toByteArray().length);
			System.arraycopy(CheckCode, 0, Total_Data, outputBuffer.toByteArray().length, CheckCode.length);
			dispatch(Total_Data, 0);
			return Total_Data;
		} catch (final Throwable thw) {
			thw.printStackTrace();
		} finally {
			try {
				outputBuffer.close();
			} catch (IOException e) {
				ByteUtil.logError(e, "Req", "buildV4Dot2");
			}
			outputBuffer = null;
		}
		return new byte[0];
	}

}
