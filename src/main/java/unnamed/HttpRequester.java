/*
 * Sends a POST request described by an ApiRequest and returns the response body as raw bytes. The
 * static request method checks the request, decides whether to use TLS, creates a one-off
 * requester with the request's timeouts and proxy, and calls postBytes. postBytes opens the
 * connection through openConnection and applyRequestHeaders, writes the body, then hands off to
 * readResponse. readResponse accepts only status 200, unzips gzip bodies when it detects them, and
 * closes every stream and the connection in its finally block. After a successful response a
 * background task is queued.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PushbackInputStream;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;
import java.util.UUID;
import java.util.zip.GZIPInputStream;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;

/**
 * 网络请求类
 *
 */
public class HttpRequester {
	private int connectTimeout;
	private int readTimeout;
	private Proxy proxy;
	private boolean useHttps;
	private SSLContext sslContext;
	private volatile boolean canceled = false;

	
	private long lastRequestTime=-1;
	private long downloadedBytes=0;
	
	/**
	 * With useHttps set, builds a TLS context with the platform's default key managers, trust
	 * managers and random source; a failure here is only printed.
	 */
	HttpRequester(int connectTimeout, int readTimeout, Proxy proxy, boolean useHttps) {
		super();
		this.connectTimeout = connectTimeout;
		this.readTimeout = readTimeout;
		this.proxy=proxy;
		this.useHttps = useHttps;
		if(this.useHttps) {
			try {
				SSLContext sslContext = SSLContext.getInstance("TLS");
				sslContext.init(null, null, null);
				this.sslContext = sslContext;
			} catch (Throwable e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * 创建查询字符串
	 */
	static String buildQueryString(Map<String, String> params) {
		// A null map gives null and an empty map gives an empty string; null values encode as
		// empty, so {a="1 2", b=null} yields a=1+2&b= in map iteration order.
		if(params == null) {
			return null;
		}
		StringBuilder builder = new StringBuilder();
		for (Map.Entry<String, String> entry : params.entrySet()) {
			String name = entry.getKey();
			String value = entry.getValue();
			if(value == null) value = "";
			if(builder.length() > 0) {
				builder.append("&");
			}
			builder.append(URLEncoder.encode(name));
			builder.append("=");
			builder.append(URLEncoder.encode(value));
		}
		return builder.toString();
	}

	private static int targetSdkVersion;//只有大于0才是有效值

	private static int getTargetSdkVersion(Context context){
		// Read once from the application context and cached; with a null context it stays 0 and is
		// looked up again on the next call, and the target check then reports false.
		if(targetSdkVersion <= 0 && context != null){
			targetSdkVersion = context.getApplicationContext().getApplicationInfo().targetSdkVersion;
		}
		return targetSdkVersion;
	}

	private static boolean isApi28OrAbove() {
		int sdkInt = Build.VERSION.SDK_INT;
		return sdkInt >= Build.VERSION_CODES.P;
	}
	
	/**
	 * The params map becomes HTTP request headers here, not query parameters.
	 */
	HttpURLConnection openConnection(String urlStr, Map<String, String> params, boolean isPostMothod) throws IOException {
		URL url = new URL(urlStr);
		HttpURLConnection conn;
		if(this.proxy != null) {
			conn = (HttpURLConnection) url.openConnection(this.proxy);
		}else {
			conn = (HttpURLConnection) url.openConnection();
		}
		if(this.useHttps) {
			HttpsURLConnection httpsConn = (HttpsURLConnection) conn;
			httpsConn.setSSLSocketFactory(this.sslContext.getSocketFactory());
			httpsConn.setHostnameVerifier(this.hostnameVerifier);
			conn = httpsConn;
		}
		
		if(Build.VERSION.SDK != null) {
			conn.setRequestProperty("Connection", "close");
		}
		this.applyRequestHeaders(params, conn);
		
		// POST turns off caches and enables output so that postBytes can write a body.
		if(isPostMothod) {
			conn.setRequestMethod("POST");
			conn.setUseCaches(false);
			conn.setDoInput(true);
			conn.setDoOutput(true);
		}else {
			conn.setRequestMethod("GET");
			conn.setDoInput(true);
		}
		return conn;
	}
	
	byte[] postBytes(String urlStr, Map<String, String> params, byte[] content) throws IOException, Exception {
		HttpURLConnection conn = this.openConnection(urlStr, params, true);
		// A null or empty body writes nothing; if writing fails, the connection is disconnected
		// before the exception is rethrown.
		if(content != null && content.length > 0) {
			try {
				DataOutputStream output = new DataOutputStream(conn.getOutputStream());
				try {
					output.write(content);
				} finally {
					output.close();
				}
			} catch (IOException e) {
				conn.disconnect();
				throw e;
			}
		}
		// Once getOutputStream has connected, this call is ignored; when there is no body, this is
		// the call that opens the connection.
		conn.connect();
		
		byte[] bytes = readResponse(conn);
		return bytes;
	}

	/**
	 * 尝试在后台执行任务
	 */
	private static void runBackgroundTask(){
		// Queues ConfigLoader's background work on its executor; any throwable, whether on submit
		// or while running, is only printed and never reaches the caller of request.
		try{
			ConfigLoader.getExecutor().submit(new Runnable() {
				@Override
				public void run() {
					try{
						ConfigLoader.doBackgroundWork();
					}catch (Throwable t){
						t.printStackTrace();
					}
				}
			});
		}catch (Throwable t){
			t.printStackTrace();
		}
	}

	/**
	 * 判断是否targetSdkVersion >= 28
	 */
	private static boolean isTargetSdkApi28OrAbove(Context context){
		return getTargetSdkVersion(context) >= Build.VERSION_CODES.P;
	}
	
	private void applyRequestHeaders(Map<String, String> params, HttpURLConnection conn) {
		if(params != null) {
			for (String key : params.keySet()) {
				conn.addRequestProperty(key, params.get(key));
			}
		}
		try {
			// Adds a fresh 32-character lowercase hex id to each request, made from a random UUID
			// with its dashes removed.
			String csid = UUID.randomUUID().toString().replaceAll("-", "").toLowerCase();
			conn.addRequestProperty("csid", csid);
		} catch (Throwable e) {
            e.printStackTrace();
		}
		conn.setConnectTimeout(this.connectTimeout);
		conn.setReadTimeout(this.readTimeout);
	}

	private static void checkRequest(ApiRequest request)throws Exception{
		if(request == null){
			throw new Exception("requeust is null");
		}
		// Empty means null or an empty string; a URL made only of whitespace passes this check.
		if(request.getUrl() == null || "".equals(request.getUrl())){
			throw new Exception("request url is empty");
		}
	}
	
	public static byte[] request(Context context , ApiRequest request, boolean httpsFlag) throws IOException, Exception{
		checkRequest(request);
		Proxy proxy = request.proxy;
		if(proxy == null){
			proxy = null;
		}

		boolean useHttps = httpsFlag;

		if(!useHttps) {
			try {
				boolean api28OrAbove = isApi28OrAbove();
				boolean targetApi28OrAbove = isTargetSdkApi28OrAbove(context);
				
				if (api28OrAbove && targetApi28OrAbove) {
					useHttps = true;
					String url = request.getUrl();
					if (!TextUtils.isEmpty(url) && !url.startsWith("https")) {
						try {
							Uri.Builder builder = Uri.parse(url).buildUpon();
							builder.scheme("https");
							Uri uri = builder.build();
							request.url = uri.toString();
						} catch (Throwable e) {
							e.printStackTrace();
						}
					}
				}
			} catch (Throwable e) {
			}
		}
		
		HttpRequester requester=new HttpRequester(request.connectTimeout, request.readTimeout, proxy, useHttps);
		
		// Always sends a POST; the request's extra params go out as headers.
		byte[] resultBytes =requester.postBytes(request.getFullUrl(), request.getExtraParams(), request.getBody());
		
		// Runs only after a successful response, because any exception from postBytes skips it.
		runBackgroundTask();
		
	
		return resultBytes;
		
	}
	
	private HostnameVerifier hostnameVerifier = new HostnameVerifier() {
		@Override
		public boolean verify(String hostname, SSLSession session) {
			HostnameVerifier hv = HttpsURLConnection.getDefaultHostnameVerifier();
			return hv.verify("*.amap.com", session)
					|| hv.verify("*.apilocate.amap.com", session);
		}
	};

	/**
	 * 从connection中读取服务器返回内容
	 */
	private byte[] readResponse(HttpURLConnection conn) throws IOException, Exception {
		InputStream inputStream = null;
		ByteArrayOutputStream outputStream = null;
		PushbackInputStream in = null;
		InputStream in1 = null;
		try {
			conn.getHeaderFields();
			int status = conn.getResponseCode();
			// Any status other than 200 throws with the server's message and code, including other
			// 2xx codes such as 204.
			if (status != HttpURLConnection.HTTP_OK) {
				throw new Exception("网络异常原因：" + conn.getResponseMessage() + " 网络异常状态码：" + status);
			}
			outputStream = new ByteArrayOutputStream();
			try {
				inputStream = conn.getInputStream();
				in = new PushbackInputStream(inputStream, 2);
				// Reads two bytes and pushes them back, so the whole stream, header included,
				// reaches the decoder; a body of one byte or none leaves the rest of the header at
				// zero and is read as plain data.
				byte[] header = new byte[2];
				int headerLength = in.read(header);
				if (headerLength > 0) {
					in.unread(header, 0, headerLength);
				}

				// gzip 头部魔数 0x1f 0x8b
				if (header[0] == 31 && header[1] == -117) {
					in1 = new GZIPInputStream(in);
				} else {
					in1 = in;
				}
				byte[] buf = new byte[1024];
				int count = 0;
				while ((count = in1.read(buf)) != -1) {
					outputStream.write(buf, 0, count);
				}
				byte[] data = outputStream.toByteArray();

				return data;
			} catch (IOException e) {
				throw e;
			} catch (Throwable ex) {
				throw ex;
			}
		} catch (IOException e) {
			throw e;
		} catch (Throwable ex) {
			throw ex;
		} finally {
			// Each stream and the connection are closed in separate try blocks that only print
			// failures, so one failing close does not stop the others.
			try {
				if (outputStream != null) {
					outputStream.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
			try {
				if (inputStream != null) {
					inputStream.close();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				if(in != null){
					in.close();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			try{
				if(in1 != null){
					in1.close();
				}
			}catch (Exception e){
				e.printStackTrace();
			}
			try {
				if (conn != null) {
					conn.disconnect();
				}
			} catch (Throwable t) {
				t.printStackTrace();
			}
		}
	}

}
