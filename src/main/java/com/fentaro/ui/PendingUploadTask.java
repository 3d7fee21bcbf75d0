/*
 * Timer task that reports the pending trouble-code records in main.app.pendingList to the server.
 * It first copies the list without duplicates, keeping first-seen order, and sends nothing when
 * Main has skipTroubleUpload set and the list is non-empty. Each record is sent with its codeId
 * and the current ReadStatus.status, and Main is told through onRecordUploaded after each one; an
 * exception stops the rest and is only printed.
 */
package com.fentaro.ui;

import android.util.Log;

import com.quarotor.api.TsmClient;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimerTask;

final class PendingUploadTask extends TimerTask {
	final Main main;

	PendingUploadTask(Main main) {
		this.main = main;
	}

	@Override
	public final void run() {
		try {
			TsmClient tsmApi = App.createApiClient();
			// Maps compare by content, so [A, B, A] becomes [A, B].
			Set<Object> set = new HashSet<Object>();
			List<Object> list = new ArrayList<Object>();
			for (Object obj : main.app.pendingList) {
				if (set.add(obj)) {
					list.add(obj);
				}
			}
			if (list.size() > 0 && main.skipTroubleUpload) {
				return;
			}
			int i = 0;
			while (i < list.size()) {
				Map map = (Map) list.get(i);
				String codeId = (String) map.get("codeId");
				String codeContent = (String) map.get("codeContent");
				tsmApi.reportCarError(
						main.app.mobile,
						main.app.carList
								.get(main.app.selectedCarIndex).get("CarSpec"),
						ReadStatus.status, codeId, new StringBuilder(String
								.valueOf(main.app.latitude)).toString(),
						new StringBuilder(String.valueOf(main.app.longitude))
								.toString());
				Log.e("codeContentcodeContent", codeContent);
				main.onRecordUploaded();
				i++;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
