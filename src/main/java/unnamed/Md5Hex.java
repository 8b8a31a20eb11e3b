package unnamed;

import java.security.MessageDigest;

public class Md5Hex
{
  /**
   * Returns the MD5 of the string as 32 uppercase hex characters, two per digest byte. getBytes
   * uses the default charset.
   */
  public static final String encoding(String text) {
	  /* 用来将字节转换成 16 进制表示的字符 */
	  char hexDigits[] = new char[]{
		'0', '1', '2', '3', '4',
		'5', '6', '7', '8', '9',
		'a', 'b', 'c', 'd', 'e',
		'f'
	};
	
	String resultString = null;
	
	try {
		byte[] strTemp = text.getBytes();
		/* 使用 MD5 创建消息摘要 */
		MessageDigest mdTemp = MessageDigest.getInstance("MD5");
		mdTemp.update(strTemp);
		
		/* MD5 计算结果是一个 128 位的长整数，用字节表示就是 16 个字节(byte[]) */
		byte[] md = mdTemp.digest();
		
		/* 用 MD5 得到的 16 个字节(byte[]) 来构造一个 32 位的字符串 */
		int j = md.length;
		char str[] = new char[j * 2];
		int k = 0;
		
		for (int i = 0; i < j; i++) {
			/* 转换成 16 进制字符的转换 */ 
			byte byteTemp = md[i];
			// The & 0xf drops the sign bits that >>> adds to a negative byte. For example,
			// (byte)0xAB gives 'a' here and 'b' on the next line.
			str[k++] = hexDigits[byteTemp >>> 4 & 0xf]; // 取字节中高 4 位的数字转换
			str[k++] = hexDigits[byteTemp & 0xf];       // 取字节中低 4 位的数字转换
		}
		resultString = new String(str);
	}
	catch (Exception e) {
		e.printStackTrace();
		throw new RuntimeException(e);
	}
	
    return resultString.toUpperCase();
  }
}
