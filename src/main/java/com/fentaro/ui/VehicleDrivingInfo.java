/*
 * Shows a vehicle's data-stream values read through the CommunicationService that Main provides,
 * with a freeze-frame view built from the same arrays. onCreate registers the two listeners,
 * starts DataStreamThread and DrivingInfoTimeoutTask, and shows a progress dialog. The request
 * methods block on sendRequest, so they belong on a worker thread. They fill streamDescs,
 * streamUnits and streamValues and pass results to the UI thread through handler messages: 1 with
 * the item count, 2 with one batch of values, and 3 to 5 for the freeze-frame outcomes. The screen
 * wake lock is held between onResume and onPause.
 */
package com.fentaro.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.os.PowerManager.WakeLock;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.jalsato.vehiclestatus.adapter.DrivingInfoAdapter;
import com.jalsato.vehiclestatus.bluetooth.FrameListener;
import com.jalsato.vehiclestatus.bluetooth.ResponseListener;
import com.jalsato.vehiclestatus.protocol.DataContent;
import com.jalsato.vehiclestatus.protocol.Packet;
import com.jalsato.vehiclestatus.protocol.command.MessageFactory;
import com.jalsato.vehiclestatus.service.CommunicationService;

public class VehicleDrivingInfo extends Activity
{
	/**
	 * The number of items asked for in each value request; streamBatchSize starts at this value.
	 */
	private static final int PACKET_DATASTREAM_LEN = 8; // 每个请求包读取的数据流数量
	
	DrivingInfoAdapter dataAdapter;
	
	/**
	 * Pending handler messages with this code are removed in onDestroy.
	 */
	public final static int VEHICLE_CHANGED = 6;
	
	String [] streamValues;
	String [] streamDescs;
	String [] streamUnits;
	
	/**
	 * Set from the device's item list; together with currentStreamIndex it drives the batch loop
	 * in getStreamItemValue, and the index also persists between calls.
	 */
	short supportedStreamCount = 0;
	short currentStreamIndex = 0;
	short streamBatchSize = PACKET_DATASTREAM_LEN;
	int vehicleType ; 
	
	DataStreamThread dataThread = null;
	CommunicationService communicationService ;
	ProgressDialog progressDialog = null;
	TextView messageView = null;
	DrivingInfoTimeoutTask streamTask = null;
	private TextView typeView = null;
	
	
	boolean dataReady = false;

	/**
     * screen wake lock
     */
    private PowerManager powerManager;
    private WakeLock wakeLock;
    private boolean wakeLockHeld = false;
    boolean resumed = true ;
    
    ListView listView ;
    private Button actionButton;
	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The listener fields are initialized at construction, before onCreate runs, so they exist
		// when registered here; with no service nothing is registered and every request method
		// returns false.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.vehicle_driving_info_layout);
		powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
		// onResume takes the lock and sets wakeLockHeld; onPause releases it.
		wakeLock = powerManager.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK | PowerManager.ON_AFTER_RELEASE, "vehicle power control");
		
		dataAdapter = new DrivingInfoAdapter(this);
		listView = (ListView)findViewById(R.id.lv_vehicle_info);
		listView.setAdapter(dataAdapter);
		listView.setOnScrollListener(scrollListener);
		messageView = (TextView)findViewById(R.id.tv_vehicle_info_status);
		typeView = (TextView)findViewById(R.id.vehicle_type);
		
		communicationService = Main.getCommunicationService();
		if (communicationService != null) {
		    communicationService.registerFrameListener(commListener);
		    communicationService.registerResponseListener(dataListener);
		}
	
		Intent intent = getIntent();
        // A value of 1 shows the passenger-car label and 2 the truck label; any other value leaves
        // the label as laid out.
        vehicleType = intent.getIntExtra("extra_vehicle_type", 1);
		if(vehicleType == 1){
        	typeView.setText(getString(R.string.passenger_car));
        } else if(vehicleType == 2){        	
        	typeView.setText(getString(R.string.truck));
        }
		dataThread = new DataStreamThread(this);
		dataThread.start();
		streamTask = new DrivingInfoTimeoutTask(this);
		streamTask.execute((Object[]) null);
		showProgress(getString(R.string.fetching_datastream));
		actionButton =  (Button)findViewById(R.id.btn_vehicle_info);
		actionButton.setOnClickListener(new DrivingFinishListener(this));
	}
	
	/**
	 * Recursively sets 16 sp on every TextView in the tree; a ViewGroup is descended into instead
	 * of being sized itself.
	 */
	private void applyTextSize(View view) {
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup)view;
            int count = group.getChildCount();
            for (int n = 0; n < count; n++) {
                applyTextSize(group.getChildAt(n));
            }
        } else if (view instanceof TextView) {
            ((TextView)view).setTextSize(16);
        }
    }
	
	/**
	 * Each call creates a new dialog and replaces progressDialog; the back key cancels it through
	 * DrivingCancelListener, while touches outside do not.
	 */
	private void showProgress(String text){
		progressDialog = ProgressDialog.show(VehicleDrivingInfo.this, "", text ,true);
		progressDialog.setCanceledOnTouchOutside(false);
		progressDialog.setCancelable(true);
		progressDialog.setOnCancelListener(new DrivingCancelListener(this));
		applyTextSize(progressDialog.getWindow().getDecorView());
	}
	
	/** 显示等待提示，并在1秒后发送消息32 */
	void showWaitProgress() {
		// Reuses the open dialog by changing its text, or else opens a new one, and always posts
		// message 32 one second later.
		if (progressDialog.isShowing()) {
			progressDialog.setMessage(getString(R.string.vehicle_bluetooth_lost));
		} else {
			showProgress(getString(R.string.vehicle_bluetooth_lost));
		}
		handler.sendEmptyMessageDelayed(32, 1000);
	}
	
	void showMessage(String text) {
		messageView.setText(text);
		messageView.setVisibility(View.VISIBLE);
		// The list is hidden so that the message takes its place.
		listView.setVisibility(View.GONE);
	}
	
	void initStreamItems(short count) {
		dataAdapter.setDescs(streamDescs);
		dataAdapter.setUnits(streamUnits);
		// Every row starts with the waiting text until value batches arrive through
		// updateStreamValues.
		dataAdapter.initValues(count, getString(R.string.driving_info_value_waiting));
	}
	
	void updateStreamValues(String[] values, short start, short count) {
		dataAdapter.updateValues(values, start, count);
	}
	
	void showFreezeFrame() {
		dataAdapter.setDescs(streamDescs);
		dataAdapter.setValues(streamValues);
		dataAdapter.setUnits(streamUnits);
	}
	
	/**
	 * Acts only while the dialog shows; cancel() also fires its cancel listener, and the timeout
	 * task is cancelled with interruption.
	 */
	void dismissProgress() {
		if (progressDialog.isShowing()) {
			progressDialog.cancel();
			streamTask.cancel(true);
		}
	}
	
	/** 读取支持的数据流名称和单位 */
	boolean getStreamItemDescAndUnit() {
		if (communicationService == null) {
			Log.e("VehicleDrivingInfo", "[GetStreamItemDescAndUnit]mCommunicationService is null");
			return false;
		}
		byte[] response = communicationService.sendRequest(MessageFactory.createDataStreamItemPacket());
		if (response == null) {
			Log.e("VehicleDrivingInfo", "[GetStreamItemDescAndUnit]response is null");
			return false;
		}
		DataContent dataContent = new Packet(response).getMessage();
		if (dataContent == null) {
			Log.e("VehicleDrivingInfo", "[handleStreamItemDataPacket]dataContent is null!");
			return false;
		}
		// The supported count sizes both arrays; a count of 0 leaves them empty, and message 1
		// still reports it.
		short count = dataContent.getShort("data_stream_item_command_stream_cnt_support");
		supportedStreamCount = count;
		streamDescs = new String[count];
		streamUnits = new String[count];
		for (int n = 0; n < count; n++) {
			streamDescs[n] = dataContent.getString("data_stream_item_command_stream_name" + n);
			streamUnits[n] = dataContent.getString("data_stream_item_command_stream_unit" + n);
			Log.d("VehicleDrivingInfo",
					"[handleStreamItemDataPacket]mStreamItemDesc[" + n + "]:" + streamDescs[n]);
			Log.d("VehicleDrivingInfo",
					"[handleStreamItemDataPacket]mStreamItemUnit[" + n + "]:" + streamUnits[n]);
		}
		handler.obtainMessage(1, Short.valueOf(count)).sendToTarget();
		return true;
	}
	
	void onStreamDataReady() {
		dataReady = true;
	}
	
	/** 分批读取全部数据流的值，读完一轮后重置索引 */
	boolean getStreamItemValue() {
		if (communicationService == null) {
			Log.e("VehicleDrivingInfo", "[GetStreamItemValue]mCommunicationService is null");
			return false;
		}
		// Example with 20 items and a batch of 8: the requests are (0, 8), (8, 8) and (16, 4), the
		// last one cut to what remains. The sum is computed as an int, and += narrows it back to
		// short.
		while (currentStreamIndex < supportedStreamCount) {
			short count = currentStreamIndex + streamBatchSize > supportedStreamCount
					? (short) (supportedStreamCount - currentStreamIndex) : streamBatchSize;
			byte[] response = communicationService.sendRequest(MessageFactory.createDataStreamValuePacket(currentStreamIndex, count));
			// Returning false here leaves currentStreamIndex at the failed batch, so the next call
			// resumes there instead of restarting.
			if (response == null) {
				Log.e("VehicleDrivingInfo", "[GetStreamItemValue]mCommunicationService is null");
				return false;
			}
			DataContent dataContent = new Packet(response).getMessage();
			if (dataContent == null) {
				Log.e("VehicleDrivingInfo", "[handleStreamItemValueResponse]dataContent is null!");
				return false;
			}
			short valueCount = dataContent.getShort("data_stream_value_command_stream_cnt_response");
			Log.e("VehicleDrivingInfo", "============================================================");
			Log.e("VehicleDrivingInfo", "mCurrentStreamValueIndex:" + currentStreamIndex);
			Log.e("VehicleDrivingInfo", "streamValueCnt:" + valueCount);
			Log.e("VehicleDrivingInfo", "mSupportStreamCnt:" + supportedStreamCount);
			// A new array is made for each batch, so the one sent in message 2 is not overwritten
			// by the next batch.
			streamValues = new String[valueCount];
			for (int n = 0; n < valueCount; n++) {
				streamValues[n] = dataContent.getString("data_stream_value_command_stream_value" + n);
				Log.e("VehicleDrivingInfo", "mStreamItemValue[" + n + "]:" + streamValues[n]);
			}
			Log.e("VehicleDrivingInfo", "============================================================");
			// arg1 is the batch start and arg2 the number of values in the batch.
			handler.obtainMessage(2, currentStreamIndex, valueCount, streamValues).sendToTarget();
			// The index advances by the count the device returned, not the count requested; a batch
			// answered with no values is passed over by the count requested, so the round still ends.
			currentStreamIndex += valueCount > 0 ? valueCount : count;
		}
		// After a full round the index goes back to 0 and the stream thread is woken for the next
		// round.
		currentStreamIndex = 0;
		dataThread.wakeUp();
		return true;
	}
	
	/** 读取冻结帧数据 */
	boolean getFreezeFrameData() {
		if (communicationService == null) {
			Log.e("VehicleDrivingInfo", "[getFreezeFrameData]mCommunicationService is null");
			return false;
		}
		byte[] response = communicationService.sendRequest(MessageFactory.createFreezeFrameDataPacket());
		if (response == null) {
			Log.e("VehicleDrivingInfo", "[getFreezeFrameData]response is null!");
			return false;
		}
		DataContent dataContent = new Packet(response).getMessage();
		if (dataContent == null) {
			Log.e("VehicleDrivingInfo", "[handleStreamItemValueResponse]dataContent is null!");
			return false;
		}
		// A count of 0 frames posts message 4, -1 posts message 5, and any other count fills the
		// three arrays and posts message 3. All three cases return true; false only means there
		// was no service, no reply or no parsed content.
		short frameCount = dataContent.getShort("freeze_frame_data_command_frame_cnt");
		if (frameCount == 0) {
			handler.obtainMessage(4).sendToTarget();
		} else if (frameCount != -1) {
			// These reuse the stream arrays, replacing any names, units and values read for the
			// live stream.
			streamDescs = new String[frameCount];
			streamUnits = new String[frameCount];
			streamValues = new String[frameCount];
			for (int n = 0; n < frameCount; n++) {
				streamDescs[n] = dataContent.getString("freeze_frame_data_desc" + n);
				streamValues[n] = dataContent.getString("freeze_frame_data_value" + n);
				streamUnits[n] = dataContent.getString("freeze_frame_data_unit" + n);
				Log.d("VehicleDrivingInfo", "mStreamItemDesc[" + n + "]:" + streamDescs[n]);
				Log.d("VehicleDrivingInfo", "mStreamItemUnit[" + n + "]:" + streamUnits[n]);
				Log.d("VehicleDrivingInfo", "mStreamItemValue[" + n + "]:" + streamValues[n]);
			}
			handler.obtainMessage(3).sendToTarget();
		} else {
			handler.obtainMessage(5).sendToTarget();
		}
		return true;
	}
	
	@Override
    protected void onDestroy() {
		// Takes the listeners off the service, cancels the stream thread and drops pending
		// VEHICLE_CHANGED messages.
		if (communicationService != null) {
		    communicationService.unregisterFrameListener(commListener);
		    communicationService.unregisterResponseListener(dataListener);
		}
		if (dataThread != null) {
			dataThread.cancel();
	    }
		if(handler != null){
			handler.removeMessages(VEHICLE_CHANGED);
		}
        super.onDestroy();
    }

	@Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Returning true for every key consumes all keys, so none reaches the default handling;
        // the back key just finishes the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            this.finish();
        }
        return true;
    }
	
	@Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The flag keeps each release paired with one acquire; wake locks are reference-counted by
        // default, and an extra release throws.
        if (wakeLockHeld && wakeLock != null) {
            wakeLock.release();
            wakeLockHeld = false;
        }
        resumed = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The lock is taken on every resume so the screen stays bright while values are shown.
        wakeLock.acquire();
        wakeLockHeld = true;
        resumed = true;
    }
	
	private FrameListener commListener = new DataPacketListener(this);
	
	private ResponseListener dataListener = new DeviceStatusListener(this);
	
	AbsListView.OnScrollListener scrollListener = new ScrollListener(this);

	/**消息处理句柄，主要是收到响应数据后刷新界面*/
	Handler handler = new DrivingInfoHandler(this);
	
}
