package app.net;

import app.crashlytics.CrashLogger;
import com.google.firebase.crashlytics.internal.network.HttpResponse;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

public class HttpRequest {

	private final String url;
	private final Map<String, String> params;
	private final Map<String, String> headers;

	public HttpRequest(String url, Map<String, String> params) {
		this.url=url;
		this.params=params;
		this.headers=new HashMap<>();
	}

	/**
	 * Entries are joined as key=value with & in map iteration order; a null value gives "key=". An
	 * empty map yields "".
	 */
	private String buildQuery(Map<String, String> values) {
		StringBuilder params=new StringBuilder();

		Iterator<Map.Entry<String, String>> it = values.entrySet().iterator();
		if(!it.hasNext()) return "";
		Map.Entry<String, String> first=it.next();
		params.append(first.getKey()+"="+(first.getValue()!=null ? first.getValue() : ""));
		while(it.hasNext()){
			Map.Entry<String, String> o = it.next();
			params.append("&"+o.getKey()+"="+(o.getValue()!=null ? o.getValue() : ""));
		}

		return params.toString();
	}

	/**
	 * With {y=2}: "a" becomes "a?y=2", "a?x=1" becomes "a?x=1&y=2", and "a?x=1&" becomes
	 * "a?x=1&y=2".
	 */
	private String appendQuery(String URL, Map<String, String> params){
		String query=buildQuery(params);
		if(query.isEmpty()) return URL;
		if(URL.contains("?")){
			if(!URL.endsWith("&")) query="&" + query;
		}
		else {
			query="?" + query;
		}
		return URL+query;
	}

	/**
	 * Decodes as UTF-8 whatever charset the server declares. The caller closes the stream.
	 */
	private String readStream(InputStream is) throws IOException {
		String encoding="UTF-8";

		Reader r=new BufferedReader(new InputStreamReader(is, encoding));
		char[] charBuffer=new char[8192];
		StringBuilder strBuilder=new StringBuilder();
		int n;
		while ((n=r.read(charBuffer))!=-1) {
			strBuilder.append(charBuffer, 0, n);
		}
		String out=strBuilder.toString();
		return out;
	}

	public HttpResponse execute() throws IOException {
		HttpsURLConnection conn=null;
		InputStream is=null;
		String r=null;
		int rc=0;
		try {
			String url=appendQuery(this.url, this.params);
			CrashLogger.getInstance().info("GET Request URL: "+url);
			// The cast only holds for https URLs; an http URL throws ClassCastException here.
			conn=(HttpsURLConnection) new URL(url).openConnection();
			conn.setReadTimeout(10000);
			conn.setConnectTimeout(10000);
			conn.setRequestMethod("GET");
			for (Map.Entry<String, String> entry : headers.entrySet()) {
				conn.addRequestProperty(entry.getKey(), entry.getValue());
			}
			conn.connect();
			rc=conn.getResponseCode();
			// For error status codes getInputStream throws IOException, so those responses surface
			// as exceptions rather than as an HttpResponse.
			is=conn.getInputStream();
			if(is!=null) r=readStream(is);
		}
		finally {
			if(is!=null)
				is.close();
			if(conn!=null)
				conn.disconnect();
		}
		return new HttpResponse(rc, r);
	}

	/**
	 * Returns this for chaining. A repeated key replaces the earlier value, and only headers added
	 * before execute are sent.
	 */
	public HttpRequest addHeader(String key, String value){
		headers.put(key,value);
		return this;
	}
}
