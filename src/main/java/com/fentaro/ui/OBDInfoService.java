/*
 * Background service that reads vehicle data through the CommunicationService taken from Main. On
 * create it registers frame and response listeners, starts DataStreamRefreshThread and runs an
 * OverTimeTask. Static helpers each take the service and do one request/response exchange.
 * getStreamItemDescAndUnit fetches the supported item count with names and units.
 * getStreamItemValue fetches values in batches of up to batchSize. getFreezeFrameData fetches
 * freeze-frame items. Results are kept in shared array fields and reported to the handler as
 * messages, while ReadStatus.status is rebuilt from itemDescs and itemValues. onBind returns null,
 * so clients start it rather than bind to it.
 */
package com.fentaro.ui;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.PowerManager;
import android.util.Log;
import android.widget.AbsListView;

import com.jalsato.vehiclestatus.bluetooth.FrameListener;
import com.jalsato.vehiclestatus.bluetooth.ResponseListener;
import com.jalsato.vehiclestatus.protocol.DataContent;
import com.jalsato.vehiclestatus.protocol.Packet;
import com.jalsato.vehiclestatus.protocol.command.MessageFactory;
import com.jalsato.vehiclestatus.service.CommunicationService;

public class OBDInfoService extends Service {
	// communication service object.
	CommunicationService service;

	// stream item descriptions, units and values read from the device
	String[] streamDescs;
	String[] streamUnits;
	/**
	 * Replaced on every batch in getStreamItemValue, so it holds only the latest batch, indexed
	 * from 0 rather than from streamIndex.
	 */
	String[] streamValues;

	// item description
	String[] itemDescs;
	// item value
	String[] itemValues;

	// status for system
	int state;

	/**
	 * Kept only in this field; the wake lock built in onCreate is not stored.
	 */
	private PowerManager powerManager;
	// support count indicator
	short supportedCount = 0;
	// request index indicator
	short streamIndex = 0;
	// batch size
	short batchSize = (short)8;

	/**
	 * Woken by getStreamItemValue after each full pass and cancelled in onDestroy.
	 */
	DataStreamRefreshThread refreshThread = null;
	OverTimeTask overTimeTask = null;

	boolean streamReady = false;
	boolean active = true;

	/**
	 * Listeners are added in onCreate only when the service exists, and removed in onDestroy under
	 * the same check.
	 */
	private FrameListener frameListener = new ObdDataPacketListener(
			OBDInfoService.this);

	private ResponseListener responseListener = new ObdStatusListener(
			OBDInfoService.this);

	AbsListView.OnScrollListener scrollListener = new ObdScrollListener(
			OBDInfoService.this);

	/**
	 * Message codes sent from this class: 1 item count ready (obj is the count), 2 one value batch
	 * (arg1 start index, arg2 count, obj values), 3 freeze frame loaded, 4 zero frames, 5 frame
	 * count -1; onDestroy drops pending code 6.
	 */
	Handler handler = new ObdMessageHandler(OBDInfoService.this);

	// use the stream item descriptions as item names and fill the values with a placeholder
	static void initItems(OBDInfoService obdService, short count) {
		// itemDescs becomes the same array object as streamDescs, not a copy.
		obdService.itemDescs = obdService.streamDescs;
		String placeholder = obdService.getString(R.string.driving_info_value_waiting);
		obdService.itemValues = new String[count + 1];
		for (int i = 0; i < count; i++) {
			obdService.itemValues[i] = placeholder;
		}
	}

	static void updateStreamValues(OBDInfoService obdService, String[] values, short startIndex, short length) {
		// Delegates to the synchronized updateItems, so updates arriving on different threads run
		// one at a time on this service.
		obdService.updateItems(values, startIndex, length);
	}

	/**
	 * Copies sensors[0..length) into itemValues starting at startIndex; for example startIndex 8
	 * and length 3 write itemValues[8], [9] and [10]. A null array changes nothing and leaves the
	 * status as it was.
	 */
	final synchronized void updateItems(String[] sensors, short startIndex, short length) {
		if (sensors != null) {
			for (int i = 0, j = startIndex; i < length;) {
				this.itemValues[j] = sensors[i];
				Log.e("VehicleDrivingInfo", "ItemValue["+j+"]:"+this.itemValues[j]);
				i = i + 1;
				j = j + 1;
			}
			
			ReadStatus.status = ReadStatus.buildStatus(this.itemDescs, this.itemValues);
			Log.e("OBD", ReadStatus.status);
		}
	}

	static void showStreamItems(OBDInfoService obdService) {
		// Both item arrays now alias the stream arrays, so later writes to streamValues elements
		// show through itemValues.
		obdService.itemDescs = obdService.streamDescs;
		obdService.itemValues = obdService.streamValues;
	}

	static boolean getStreamItemDescAndUnit(OBDInfoService obdService) {
		if (obdService.service == null) {
			Log.e("VehicleDrivingInfo", "[GetStreamItemDescAndUnit]mCommunicationService is null");
			return false;
		}
		byte[] response = obdService.service.sendRequest(MessageFactory.createDataStreamItemPacket());
		if (response == null) {
			Log.e("VehicleDrivingInfo", "[GetStreamItemDescAndUnit]response is null");
			return false;
		}
		DataContent content = new Packet(response).getMessage();
		if (content == null) {
			Log.e("VehicleDrivingInfo", "[handleStreamItemDataPacket]dataContent is null!");
			return false;
		}
		// Each item i is read under its key with i appended, e.g.
		// "data_stream_item_command_stream_name0" for the first name.
		short count = content.getShort("data_stream_item_command_stream_cnt_support");
		obdService.supportedCount = count;
		// Fresh arrays replace the previous ones, sized to the new count.
		obdService.streamDescs = new String[count];
		obdService.streamUnits = new String[count];
		for (int i = 0; i < count; i++) {
			obdService.streamDescs[i] = content.getString("data_stream_item_command_stream_name" + i);
			obdService.streamUnits[i] = content.getString("data_stream_item_command_stream_unit" + i);
			Log.d("VehicleDrivingInfo",
					"[handleStreamItemDataPacket]mStreamItemDesc[" + i + "]:" + obdService.streamDescs[i]);
			Log.d("VehicleDrivingInfo",
					"[handleStreamItemDataPacket]mStreamItemUnit[" + i + "]:" + obdService.streamUnits[i]);
		}
		obdService.handler.obtainMessage(1, Short.valueOf(count)).sendToTarget();
		return true;
	}

	static void markStreamReady(OBDInfoService obdService) {
		obdService.streamReady = true;
	}

	// read all supported stream values batch by batch
	static boolean getStreamItemValue(OBDInfoService obdService) {
		if (obdService.service == null) {
			Log.e("VehicleDrivingInfo", "[GetStreamItemValue]mCommunicationService is null");
			return false;
		}
		// A false return leaves streamIndex at the failed batch, so the next call resumes there
		// instead of starting over at 0.
		while (obdService.streamIndex < obdService.supportedCount) {
			// The last batch is trimmed to what remains; with supportedCount 20 and batchSize 8,
			// the requests are (0,8), (8,8) and then (16,4).
			short n = obdService.streamIndex + obdService.batchSize > obdService.supportedCount
					? (short) (obdService.supportedCount - obdService.streamIndex)
					: obdService.batchSize;
			byte[] response = obdService.service.sendRequest(
					MessageFactory.createDataStreamValuePacket(obdService.streamIndex, n));
			if (response == null) {
				Log.e("VehicleDrivingInfo", "[GetStreamItemValue]mCommunicationService is null");
				return false;
			}
			DataContent content = new Packet(response).getMessage();
			if (content == null) {
				Log.e("VehicleDrivingInfo", "[handleStreamItemValueResponse]dataContent is null!");
				return false;
			}
			short valueCount = content.getShort("data_stream_value_command_stream_cnt_response");
			Log.e("VehicleDrivingInfo", "============================================================");
			Log.e("VehicleDrivingInfo", "mCurrentStreamValueIndex:" + obdService.streamIndex);
			Log.e("VehicleDrivingInfo", "streamValueCnt:" + valueCount);
			Log.e("VehicleDrivingInfo", "mSupportStreamCnt:" + obdService.supportedCount);
			obdService.streamValues = new String[valueCount];
			for (int i = 0; i < valueCount; i++) {
				obdService.streamValues[i] = content.getString("data_stream_value_command_stream_value" + i);
				Log.e("VehicleDrivingInfo", "mStreamItemValue[" + i + "]:" + obdService.streamValues[i]);
			}
			Log.e("VehicleDrivingInfo", "============================================================");
			ReadStatus.status = ReadStatus.buildStatus(obdService.itemDescs, obdService.itemValues);
			Log.v("OBD", ReadStatus.status);
			obdService.handler.obtainMessage(2, obdService.streamIndex, valueCount, obdService.streamValues)
					.sendToTarget();
			// Advances by the count the device returned, which can differ from the n requested; a
			// batch answered with no values is passed over by n, so the pass still ends.
			obdService.streamIndex += valueCount > 0 ? valueCount : n;
		}
		// Reset so the next call starts a new pass at item 0.
		obdService.streamIndex = 0;
		// wakeUp is reached only after a complete pass over all items.
		obdService.refreshThread.wakeUp();
		return true;
	}

	static boolean getFreezeFrameData(OBDInfoService obdService) {
		if (obdService.service == null) {
			Log.e("VehicleDrivingInfo", "[getFreezeFrameData]mCommunicationService is null");
			return false;
		}
		byte[] response = obdService.service.sendRequest(MessageFactory.createFreezeFrameDataPacket());
		if (response == null) {
			Log.e("VehicleDrivingInfo", "[getFreezeFrameData]response is null!");
			return false;
		}
		DataContent content = new Packet(response).getMessage();
		if (content == null) {
			Log.e("VehicleDrivingInfo", "[handleStreamItemValueResponse]dataContent is null!");
			return false;
		}
		short frameCount = content.getShort("freeze_frame_data_command_frame_cnt");
		// Three outcomes: 0 frames posts code 4, -1 posts code 5, and any other count replaces the
		// three stream arrays with that many entries and posts code 3.
		if (frameCount == 0) {
			obdService.handler.obtainMessage(4).sendToTarget();
		} else if (frameCount != -1) {
			obdService.streamDescs = new String[frameCount];
			obdService.streamUnits = new String[frameCount];
			obdService.streamValues = new String[frameCount];
			for (int i = 0; i < frameCount; i++) {
				obdService.streamDescs[i] = content.getString("freeze_frame_data_desc" + i);
				obdService.streamValues[i] = content.getString("freeze_frame_data_value" + i);
				obdService.streamUnits[i] = content.getString("freeze_frame_data_unit" + i);
				Log.d("VehicleDrivingInfo", "mStreamItemDesc[" + i + "]:" + obdService.streamDescs[i]);
				Log.d("VehicleDrivingInfo", "mStreamItemUnit[" + i + "]:" + obdService.streamUnits[i]);
				Log.d("VehicleDrivingInfo", "mStreamItemValue[" + i + "]:" + obdService.streamValues[i]);
			}
			obdService.handler.obtainMessage(3).sendToTarget();
		} else {
			obdService.handler.obtainMessage(5).sendToTarget();
		}
		return true;
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		
		// the wake lock is created but never acquired
		this.powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
		this.powerManager.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK
				| PowerManager.ON_AFTER_RELEASE,
				"vehicle power control");
		
		// May be null; the listeners are then skipped and every helper returns false at its null
		// check.
		this.service = Main.getCommunicationService();
		// register listener to service
		if (service != null) {
			service.addFrameListener(frameListener);
			service.addResponseListener(responseListener);
		}
		
		state = 1;
		this.refreshThread = new DataStreamRefreshThread(this);
		this.refreshThread.start();
		
		this.overTimeTask = new OverTimeTask(this);
		// Started with no parameters; the task itself holds the service reference.
		this.overTimeTask.execute((Object[]) null);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		
		if (service != null) {
			service.removeFrameListener(frameListener);
			service.removeResponseListener(responseListener);
		}

		if (this.refreshThread != null) {
			this.refreshThread.cancel();
		}
		if (this.handler != null) {
			// Pending messages with code 6 are dropped so none are handled after the service is
			// gone.
			this.handler.removeMessages(6);
		}
	}

	@Override
	public void onStart(Intent intent, int startId) {
		super.onStart(intent, startId);
	}

}
