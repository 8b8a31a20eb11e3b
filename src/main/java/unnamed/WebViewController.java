package unnamed;

import java.util.Map;

/**
 * Puts the loading, reload and stop calls of a web view behind an interface, plus access to its
 * HttpHeaders, so callers need not depend on the concrete view.
 */
public interface WebViewController {

	/**
	 * Loads the given URL.
	 *
	 * @param url the URL of the resource to load
	 */
	public void loadUrl(String url);

	/**
	 * Loads the given URL with the specified additional HTTP headers.
	 * @param url the URL of the resource to load
	 * @param additionalHttpHeaders the additional HTTP headers to be used
	 *            when loading the resource
	 */
	public void loadUrl(String url, Map<String, String> additionalHttpHeaders);

	public void postUrl(String url, byte[] postData);
	
	/**
	 * Loads the given data into this WebView.
	 *
	 * @param data a String containing the data to load
	 * @param mimeType the MIME type of the data,
	 *            e.g. "text/html". This is used in the HTTP Content-Type header.
	 * @param encoding the encoding of the data 
	 */
	public void loadData(String data, String mimeType, String encoding);
	
	public void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl);

	public void reload();

	public void stopLoading();

	public HttpHeaders getHttpHeaders();
}
