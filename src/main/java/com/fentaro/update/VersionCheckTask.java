/*
 * Fetches the server version on a background thread, then on the UI thread reads the installed
 * version and decides the outcome. A higher server code shows a dialog whose buttons start the
 * download or cancel; otherwise it optionally toasts and clears the updating flag.
 */
package com.fentaro.update;

import android.app.AlertDialog;
import android.os.AsyncTask;
import android.widget.Toast;

final class VersionCheckTask extends AsyncTask<Object, Object, Boolean> {
	final UpdateChecker updater;

	VersionCheckTask(UpdateChecker updater) {
		this.updater = updater;
	}

	@Override
	protected final Boolean doInBackground(Object... params) {
		//从服务器上获取版本信息
		return updater.fetchServerVersion();
	}

	@Override
	protected final void onPostExecute(Boolean result) {
		super.onPostExecute(result);

		//获取本地的版本
		updater.readLocalVersion();

		// A failed fetch clears the flag silently, with no message to the user.
		if (result) {
			// Compares integer codes only, e.g. server 12 against installed 11 offers the update,
			// while 12 against 12 or 13 falls to the up-to-date branch.
			if (updater.newVerCode > updater.currentVerCode) {
                StringBuffer sb = new StringBuffer();
                sb.append("当前版本:");
                sb.append(updater.currentVerName);
                sb.append(", 发现新版本:");
                sb.append(updater.newVerName);
                sb.append(", 是否更新？");
                AlertDialog.Builder builder = new AlertDialog.Builder(updater.context);

                builder.setTitle("软件更新提示");
                builder.setMessage(sb.toString());
                builder.setIcon(android.R.drawable.ic_dialog_info);
                builder.setPositiveButton("更新", new DownloadClickListener(updater));
                builder.setNegativeButton("取消", new CancelClickListener(updater));
                AlertDialog dialog = builder.create();
                dialog.show();
            } else {
                if (updater.showLatestToast)
                    Toast.makeText(updater.context, "您的版本已经是最新版本！", Toast.LENGTH_SHORT).show();
                // In the offer branch the flag stays set until a dialog button or the download's
                // end clears it; here it is cleared at once.
                updater.setUpdating(false);
            }
		} else {
			updater.setUpdating(false);
		}
	}


}
