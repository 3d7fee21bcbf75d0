/*
 * Downloads the update APK over HTTP on a background thread and writes it as update.apk in the
 * first storage directory that exists. It reports to the checker's handler with message 0 once the
 * size is known, message 1 for progress, and message 2 carrying the error text on an IOException.
 * On success it posts an InstallRunnable, so installation runs on the handler's thread.
 */
package com.fentaro.update;

import android.os.Environment;
import android.os.Message;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Date;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

final class DownloadThread extends Thread {
	final UpdateChecker updater;
	private final String url;

	DownloadThread(UpdateChecker updater, String url) {
		this.updater = updater;
		this.url = url;
	}

	@Override
	public final void run() {
		InputStream is = null;
		FileOutputStream fos = null;
		HttpClient client = new DefaultHttpClient();
		HttpGet get = new HttpGet(url);
		HttpResponse response;

		try {
			response = client.execute(get);
			HttpEntity entity = response.getEntity();
			updater.totalSize = entity.getContentLength();

			Log.i("UpdateVersion", "file-->" + updater.totalSize);
			updater.handler.sendEmptyMessage(0);
			is = entity.getContent();

			if (is != null) {

				// The first existing path wins, with the platform external storage as fallback; it
				// is stored statically so installApk opens the same file.
				if (new File("/mnt/flash").exists()) UpdateChecker.storageDir = "/mnt/flash";
				else if (new File("/sdcard").exists()) UpdateChecker.storageDir = "/sdcard";
				else if (new File("/nand").exists()) UpdateChecker.storageDir = "/nand";
				else if (new File("/LocalDisk").exists()) UpdateChecker.storageDir = "/LocalDisk";
				else UpdateChecker.storageDir = Environment.getExternalStorageDirectory().getPath();

				File apkFile = new File(UpdateChecker.storageDir, "update.apk");
				fos = new FileOutputStream(apkFile);
				byte[] buf = new byte[3 * 1024];
				int ch = -1;
				long lastTime = new Date().getTime();
				// Reads in 3 KB chunks; downloadedSize accumulates here and the handler reads it
				// for the progress bar.
				while ((ch = is.read(buf)) != -1) {
					fos.write(buf, 0, ch);
					updater.downloadedSize += ch;
					Date now = new Date();
					// Throttles progress to at most one message per second, e.g. with reads 400 ms
					// apart only every third read sends message 1.
					if (now.getTime() - lastTime > 1000) {
						lastTime = now.getTime();
						updater.handler.sendEmptyMessage(1);
					}
				}
			}

			fos.flush();
			if (fos != null)
				fos.close();
			updater.handler.post(new InstallRunnable(updater));

		} catch (IOException e) {
			e.printStackTrace();
			// A finished download also ends with what 2, so obj tells the cases apart: the handler
			// shows a toast only when obj is non-null.
			Message message = new Message();
			message.what = 2;
			message.obj = e.getMessage();
			updater.handler.sendMessage(message);
		}
	}
}
