/*
 * Timer task that asks the OBD device for trouble codes, records them and queues their reporting.
 * It sends one trouble-code request through Main's shared communication service. When the reply
 * parses to a message, it stores the code count in preferences, builds a de-duplicated list of
 * code records, reports codes not already pending and replaces main.app.pendingList. A
 * PendingUploadTask is then scheduled at once to send the stored list; a null message skips all of
 * this, and any exception is only printed.
 */
package com.fentaro.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.jalsato.vehiclestatus.protocol.DataContent;
import com.jalsato.vehiclestatus.protocol.Packet;
import com.jalsato.vehiclestatus.protocol.command.MessageFactory;
import com.quarotor.api.TsmClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

final class TroubleCodeUploadTask extends TimerTask {
	final Main main;

	TroubleCodeUploadTask(Main main) {
		this.main = main;
	}

	@Override
	public final void run() {
		try {
			TsmClient tsmApi = App.createApiClient();
			byte[] data = Main.communicationService.sendAndReceive(MessageFactory
					.createTroubleCodeRequest());
			Packet packet = new Packet(data);
			DataContent msg = packet.getMessage();
			if (msg != null) {
				byte count = msg.getByte("read_trouble_code_count");
				SharedPreferences sp = main
						.getSharedPreferences("upload_vehicle_trouble_key", Context.MODE_PRIVATE);
				SharedPreferences.Editor editor = sp.edit();
				// count is a signed byte, so only 1 to 127 codes are handled; zero leaves
				// pendingList and the preferences untouched.
				if (count > 0) {
					editor.putBoolean("pref_vehicle_voice_notify", true);
					editor.putInt("total", count);
					editor.commit();

					List<HashMap<String, String>> list = new ArrayList<HashMap<String, String>>();
					list.clear();
					for (int i = 0; i < count; i++) {
						String id = msg.getString("read_trouble_code_id" + i);
						String content = msg.getString("read_trouble_code_content"
								+ i);
						Map<String, String> map = new HashMap<String, String>();
						map.put("codeId", id);
						map.put("codeContent", (content + ";  " + main.obdSnapshot));
						list.add((HashMap<String, String>) map);

						// drop duplicate entries while keeping their order
						Set<Object> set = new HashSet<Object>();
						List<Object> newList = new ArrayList<Object>();
						for (Object obj : list) {
							if (set.add(obj)) {
								newList.add(obj);
							}
						}
						// Rebuilding after each add keeps the list unique as it grows: two codes
						// read with the same id and content end up as one record.
						list = (List) newList;
					}
					// With no pending records nothing is reported here; the new list is sent by
					// the PendingUploadTask scheduled below.
					if (main.app.pendingList.size() > 0) {
						// Each code read that is not pending yet is reported once; a pending one was
						// reported before and is passed over.
						next: for (int i = 0; i < list.size(); i++) {
							String listId = list.get(i)
									.get("codeId");
							for (int j = 0; j < main.app.pendingList.size(); j++) {
								String pendingId = (String) ((Map) main.app.pendingList
										.get(j)).get("codeId");
								if (pendingId.equals(listId))
									continue next;
							}
							String codeId = list.get(i)
									.get("codeId");
							tsmApi.reportCarError(main.app.mobile,
									main.app.carList
											.get(main.app.selectedCarIndex)
											.get("CarSpec"),
									ReadStatus.status, codeId,
									new StringBuilder(String
											.valueOf(main.app.latitude))
											.toString(), new StringBuilder(
											String
													.valueOf(main.app.longitude))
											.toString());
							Log.e("codeContentcodeContent-----",
									ReadStatus.status);
						}
					}
					main.app.pendingList = list;
				}

				Timer timer = new Timer();
				timer.schedule(new PendingUploadTask(main), 0L);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
