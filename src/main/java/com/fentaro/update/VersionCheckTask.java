package com.fentaro.update;

import android.app.AlertDialog;
import android.os.AsyncTask;
import android.widget.Toast;

final class VersionCheckTask extends AsyncTask<Object, Object, Boolean> {
	final UpdateChecker u;

	VersionCheckTask(UpdateChecker u) {
		this.u = u;
	}

	@Override
	protected final Boolean doInBackground(Object... params) {
		boolean success = false;
		//从服务器上获取版本信息
		success = u.fetchServerVersion();
		return success;
	}

	@Override
	protected final void onPostExecute(Boolean result) {
		super.onPostExecute(result);

		//获取本地的版本
		u.readLocalVersion();

		if (result) {
			if (u.newVerCode > u.currentVerCode) {
                StringBuffer sb = new StringBuffer();
                sb.append("当前版本:");
                sb.append(u.currentVerName);
                sb.append(", 发现新版本:");
                sb.append(u.newVerName);
                sb.append(", 是否更新？");
                AlertDialog.Builder builder = new AlertDialog.Builder(u.context);

                builder.setTitle("软件更新提示");
                builder.setMessage(sb.toString());
                builder.setIcon(android.R.drawable.ic_dialog_info);
                builder.setPositiveButton("更新", new DownloadClickListener(u));
                builder.setNegativeButton("取消", new CancelClickListener(u));
                AlertDialog dialog = builder.create();
                dialog.show();
            } else {
                if (u.showLatestToast)
                    Toast.makeText(u.context, "您的版本已经是最新版本！", Toast.LENGTH_SHORT).show();
                u.setUpdating(false);
            }
		} else {
			u.setUpdating(false);
		}
	}


}
