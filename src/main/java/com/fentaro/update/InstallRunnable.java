/*
 * Runs on the handler's thread after a download: closes the progress dialog through message 2,
 * then launches installation.
 */
package com.fentaro.update;

final class InstallRunnable implements Runnable {
	final UpdateChecker updater;

	InstallRunnable(UpdateChecker updater) {
		this.updater = updater;
	}

	@Override
	public final void run() {
		// 下载完成后关闭正在下载的对话框
		updater.handler.sendEmptyMessage(2);
		// 安装apk
		updater.installApk();
	}
}
