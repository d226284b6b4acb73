/*
 * Fetches a page over HTTP on the calling thread, reads the body as windows-1251 text and logs it.
 * Any failure is only logged.
 */
package crocodile8008.sonicbadman.helpers;

import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

public class NetworkSonic {

	public static void getAllow() {

		HttpClient hc = new DefaultHttpClient();
		HttpGet get = new HttpGet("site");
		Log.d(Co.log, "Start get");
		try {
			// execute blocks until a response arrives, so this must run on a thread that can wait.
			HttpResponse rp = hc.execute(get);

			BufferedReader bf = new BufferedReader(new InputStreamReader(rp
					.getEntity().getContent(), "windows-1251"));
			StringBuilder sb = new StringBuilder();
			String line;
			while ((line = bf.readLine()) != null) {
				// readLine strips line ends, so the platform separator is added back to keep the
				// line breaks in the logged body.
				sb.append(line + System.getProperty("line.separator"));
			}
			bf.close();
			Log.d(Co.log, "get: " + sb.toString());

			// result of the check is not used
			sb.toString().contains("ok");

			Log.d(Co.log, "End get ");
		} catch (Exception e) {
			Log.d(Co.log, "Failed get");
		} finally {
			// Closes the connection, whether the call worked or failed.
			hc.getConnectionManager().shutdown();
		}

	}
}
