/*
 * Coordinates an in-app update. checkUpdate sets the updating flag and runs VersionCheckTask,
 * which fetches the server version off the UI thread and compares it with the installed one. The
 * dialog buttons then either clear the flag or start DownloadThread, whose messages drive
 * UpdateHandler until installApk hands the saved APK to the system installer. The package-private
 * fields are the state these helpers read and write directly.
 */
package com.fentaro.update;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpConnectionParams;
import org.json.JSONObject;

/**
 * 版本检查
 */
public final class UpdateChecker {
	public static String storageDir;	//系统存储路径
	public static String updateHost = "http://updates.example";	//更新服务器地址

	String currentVerName, newVerName;	//当前版本、最新版本名称
	int currentVerCode, newVerCode;		//当前版本、最新版本编号

	ProgressDialog progressDialog;		//显示下载进度的Dialog

	boolean showLatestToast = true;		//是否显示已经是最新版的Toast
	long totalSize = 0;
	long downloadedSize = 0;			//总大小、已下载大小

	/**
	 * Static, so the in-progress guard is shared by every UpdateChecker instance, while each
	 * instance keeps its own listener.
	 */
	private static boolean updating = false;
	private UpdateStateListener listener = null;

	/**
	 * Created during construction, so the Handler binds to the constructing thread's Looper;
	 * construct on a thread that has one, normally the main thread.
	 */
	Handler handler = new UpdateHandler(this);
	Context context;	//上下文

	public UpdateChecker(Context context) {
		this.context = context;
	}

	/**
	 * Notifies the listener on every call, even when the value does not change.
	 */
	void setUpdating(boolean updating) {
		UpdateChecker.updating = updating;
		if (listener != null)
			listener.onUpdatingChanged(UpdateChecker.updating);
	}

	public final void suppressLatestToast() {
		showLatestToast = false;
	}
	public final void setListener(UpdateStateListener l) {
		this.listener = l;
	}

	/**
	 * 从服务器获取JSON格式的版本信息并解析
	 */
	final boolean fetchServerVersion() {
		boolean updateSuc = false;
		try {
			String url = updateHost + "/assets/download/Ver-CAS.txt";
			Log.i("UpdateVersion", "checkVersion_URL-->" + url);

			StringBuilder sb=new StringBuilder();
			DefaultHttpClient httpClient=new DefaultHttpClient();
			//设置uri
			HttpGet httpGet=new HttpGet(url);

			httpClient.getParams().setIntParameter(HttpConnectionParams.CONNECTION_TIMEOUT, 5000);
			httpClient.getParams().setIntParameter(HttpConnectionParams.SO_TIMEOUT,10000);
			HttpResponse httpResponse=httpClient.execute(httpGet);
			HttpEntity httpEntity = httpResponse.getEntity();
			if (httpEntity != null) {
				String charSet = "UTF-8";
				BufferedReader re = new BufferedReader(new InputStreamReader(httpEntity.getContent(), charSet), 8 * 1024);
				String s;
				while ((s = re.readLine()) != null) {
					sb.append(s + "\n");
				}
				re.close();
			}
			String result = sb.toString();

			// Expects both fields as JSON strings, e.g. {"verName":"1.2","verCode":"12"} gives
			// newVerCode 12; a numeric verCode fails the cast and, like any other exception here,
			// makes the method return false.
			JSONObject dataJson = new JSONObject(result);
			Log.i("UpdateVersion", "dataJson-->" + dataJson.toString());
			newVerName = (String)dataJson.get("verName");
			newVerCode = Integer.parseInt((String) dataJson.get("verCode"));
			Log.i("UpdateVersion", "[getServerVerCode] newVerName-->" + newVerName + " +newVerCode-->" + newVerCode);
			updateSuc=true;

		} catch (Exception e) {
			Log.i("UpdateVersion", e.getMessage());//可以设置toast 服务器超时的情况
		}
		return updateSuc;
	}

	/**
	 * 获取当前客户端版本信息
	 */
	final boolean readLocalVersion() {
		boolean getVerSuc = false;
		try {
			// Presetting -1 leaves the code below any non-negative server code if the package
			// lookup throws, so the comparison then offers the update.
			currentVerCode = -1;
			currentVerCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
			currentVerName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
			getVerSuc = true;

		} catch (PackageManager.NameNotFoundException e) {
			Log.e("UpdateVersion", "[getVerCode] error-->" + e.getMessage());

		}
		return getVerSuc;
	}

	final void startDownload(String url) {
		// 开启另一个线程下载
		new DownloadThread(this, url).start();
	}

	public final void checkUpdate() {
		// Re-reports the current state to the listener first; if a check or download is already
		// running, it stops there.
		setUpdating(updating);
		if(updating) return;
		setUpdating(true);
		new VersionCheckTask(this).execute();
	}

	final void installApk() {
		// 安装程序
		Intent intent = new Intent(Intent.ACTION_VIEW);
		// Must match the path DownloadThread wrote, and relies on storageDir having been set by
		// that thread.
		intent.setDataAndType(Uri.fromFile(new File(storageDir, "update.apk")), "application/vnd.android.package-archive");
		Log.e("URL", intent.getData() + "");
		context.startActivity(intent);
	}
}
