/*
 * Static HTTP helpers on Apache HttpClient that send GET, POST and PUT requests and return the
 * reply as an ApiResponse. Public methods build a request through createGet, createPost, buildPost
 * or createPut. They then hand it to the matching execute method, which records the status line
 * and parses the UTF-8 body. Each execute call creates its own DefaultHttpClient and shuts it down
 * afterwards, so no connections or cookies are shared between calls. Failures come back in the
 * returned object rather than as exceptions: status is null when the request or body read failed.
 */
package util;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpPut;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.util.EntityUtils;

public final class Http {

	/**
	 * Hashes the UTF-8 bytes of value with SHA-1 and returns 40 lowercase hex characters, one pair
	 * per digest byte. It returns null if the algorithm or encoding is unavailable; a null value
	 * throws NullPointerException.
	 */
	static public String sha1(String value) {
		try {
			MessageDigest md = MessageDigest.getInstance("SHA-1");
			md.reset();
			byte[] buffer = value.getBytes("UTF-8");
			byte[] sha1hash = md.digest(buffer);
			return org.apache.commons.codec.binary.Hex.encodeHexString(sha1hash);
		} catch (NoSuchAlgorithmException ex) {
			ex.printStackTrace();
		} catch (UnsupportedEncodingException ex) {
			ex.printStackTrace();
		}
		return null;
	}

	/**
	 * Headers are added in list order and may repeat names, since addHeader appends rather than
	 * replaces; a null list or entity is skipped.
	 */
	static private HttpPost buildPost(String url, List<Header> headers,
			HttpEntity data) {
		HttpPost post = createPost(url);
		if (headers != null) {
			for (int i = 0; i < headers.size(); i++) {
				post.addHeader(headers.get(i));
			}
		}
		if (data != null) {
			post.setEntity(data);
		}
		return post;
	}

	/**
	 * The only request builder with caller-chosen timeouts, in milliseconds; every other request
	 * uses 10000 ms for both connect and read.
	 */
	static public ApiResponse getWithTimeout(String url, int conTimeoutms,
			int soTimeoutms) {
		HttpGet get = createGet(url, conTimeoutms, soTimeoutms);
		return executeGet(get);
	}

	/**
	 * Returns null only when UTF-8 encoding is unavailable; otherwise it returns an ApiResponse
	 * whose status is null on network failure. json must not be null.
	 */
	static public ApiResponse postJson(String url, String json) {
		try {
			ByteArrayEntity bae = new ByteArrayEntity(json.getBytes("UTF-8"));
			bae.setContentType("application/json");
			HttpPost post = createPost(url);
			post.setEntity(bae);
			return executePost(post);
		} catch (UnsupportedEncodingException ex) {
			ex.printStackTrace();
		}
		return null;
	}

	/**
	 * Sends a POST with the given headers and no body.
	 */
	static public ApiResponse postWithHeaders(String url, List<Header> headers) {
		HttpPost post = createPost(url);
		if (headers != null) {
			for (int i = 0; i < headers.size(); i++) {
				post.addHeader(headers.get(i));
			}
		}
		return executePost(post);
	}

	static public ApiResponse postJsonWithHeaders(String url,
			List<Header> headers, String json) {
		try {
			ByteArrayEntity bae = new ByteArrayEntity(json.getBytes("UTF-8"));
			bae.setContentType("application/json");
			HttpPost post = buildPost(url, headers, bae);
			return executePost(post);
		} catch (UnsupportedEncodingException ex) {
			ex.printStackTrace();
		}
		return null;
	}

	/**
	 * Sends data as the PUT body with content type binary/octet-stream.
	 */
	static public ApiResponse putBinary(String url, List<Header> headers,
			byte[] data) {
		ByteArrayEntity bae = new ByteArrayEntity(data);
		bae.setContentType("binary/octet-stream");
		HttpPut put = createPut(url, headers, bae);
		return executePut(put);
	}

	static private ApiResponse executeGet(HttpGet get) {
		// Status is set before the body is read, so a 2xx reply with a non-JSON body still counts
		// as successful while code stays 0 and data stays null.
		ApiResponse resp = new ApiResponse();
		HttpClient httpclient = new DefaultHttpClient();
		try {
			HttpResponse httpResponse = httpclient.execute(get);
			resp.status = httpResponse.getStatusLine();
			if (httpResponse.getEntity() != null) {
				String response = EntityUtils.toString(
						httpResponse.getEntity(), "UTF-8");
				resp.parse(response);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			// a reply whose body could not be read is no success
			resp.status = null;
		} finally {
			// Runs on success and failure alike and releases this call's connections; the client
			// cannot be reused afterwards.
			httpclient.getConnectionManager().shutdown();
		}
		return resp;
	}

	static private ApiResponse executePost(HttpPost post) {
		ApiResponse resp = new ApiResponse();
		HttpClient httpclient = new DefaultHttpClient();
		try {
			HttpResponse httpResponse = httpclient.execute(post);
			String url = post.getURI().toString();
			String method = post.getMethod();

			Header[] hs = post.getAllHeaders();
			for (int i = 0; i < hs.length; i++) {
				String header = hs[i].getName() + ":" + hs[i].getValue();
			}
			resp.status = httpResponse.getStatusLine();
			if (httpResponse.getEntity() != null) {
				String response = EntityUtils.toString(
						httpResponse.getEntity(), "UTF-8");
				resp.parse(response);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			// a reply whose body could not be read is no success
			resp.status = null;
		} finally {
			httpclient.getConnectionManager().shutdown();
		}
		return resp;
	}

	static private ApiResponse executePut(HttpPut put) {
		ApiResponse resp = new ApiResponse();
		HttpClient httpclient = new DefaultHttpClient();
		try {
			HttpResponse httpResponse = httpclient.execute(put);
			resp.status = httpResponse.getStatusLine();
			if (httpResponse.getEntity() != null) {
				String response = EntityUtils.toString(
						httpResponse.getEntity(), "UTF-8");
				resp.parse(response);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			// a reply whose body could not be read is no success
			resp.status = null;
		} finally {
			httpclient.getConnectionManager().shutdown();
		}
		return resp;
	}

	/**
	 * The connection timeout limits opening the connection and the socket timeout limits each wait
	 * for data; both are in milliseconds, and 0 means no limit.
	 */
	static private HttpGet createGet(String url, int conTimeoutms,
			int soTimeoutms) {
		HttpParams httpParameters = new BasicHttpParams();
		HttpConnectionParams.setConnectionTimeout(httpParameters, conTimeoutms);
		HttpConnectionParams.setSoTimeout(httpParameters, soTimeoutms);
		HttpGet get = new HttpGet(url);
		get.setParams(httpParameters);
		return get;
	}

	static private HttpPost createPost(String url) {
		HttpParams httpParameters = new BasicHttpParams();
		HttpConnectionParams.setConnectionTimeout(httpParameters, 10000);
		HttpConnectionParams.setSoTimeout(httpParameters, 10000);
		HttpPost post = new HttpPost(url);
		post.setParams(httpParameters);
		return post;
	}

	static private HttpPut createPut(String url, List<Header> headers,
			HttpEntity data) {
		HttpParams httpParameters = new BasicHttpParams();
		HttpConnectionParams.setConnectionTimeout(httpParameters, 10000);
		HttpConnectionParams.setSoTimeout(httpParameters, 10000);
		HttpPut put = new HttpPut(url);
		put.setParams(httpParameters);
		if (headers != null) {
			for (int i = 0; i < headers.size(); i++)
				put.addHeader(headers.get(i));
		}
		if (data != null) {
			put.setEntity(data);
		}
		return put;
	}

	/**
	 * Builds the GET inline with the same 10000 ms timeouts as createPost, then adds the headers
	 * in list order.
	 */
	public static ApiResponse getWithHeaders(String url, List<Header> headers) {

		HttpParams httpParameters = new BasicHttpParams();
		HttpConnectionParams.setConnectionTimeout(httpParameters, 10000);
		HttpConnectionParams.setSoTimeout(httpParameters, 10000);
		HttpGet get = new HttpGet(url);
		get.setParams(httpParameters);
		if (headers != null) {
			for (int i = 0; i < headers.size(); i++) {
				get.addHeader(headers.get(i));
			}
		}

		return executeGet(get);
	}

}
