/*
 * Reads vehicle trouble codes through the CommunicationService held by Main, lists them, and shows
 * help text for the selected code. onCreate registers the frame and response listeners, shows a
 * waiting dialog and starts a TroubleCodeRefreshThread and a TroubleTimerTask. If there is no
 * service, it finishes instead. readTroubleCodeList, readTroubleCodeHelp and clearTroubleCode
 * exchange packets with the service and report to the screen only by posting numbered messages to
 * handler. Message 1 carries help text, 2 follows a change to codeIds, 3 carries a clear result,
 * and 6 carries a device prompt. The static helpers take the activity and work on its dialog,
 * views and shared arrays. The wake lock and app.offlineMode are turned on in onStart and turned
 * off in onStop and onDestroy.
 */
package com.fentaro.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.car.list.TroubleCodeAdapter;
import com.jalsato.vehiclestatus.bluetooth.FrameListener;
import com.jalsato.vehiclestatus.bluetooth.ResponseListener;
import com.jalsato.vehiclestatus.protocol.DataContent;
import com.jalsato.vehiclestatus.protocol.Packet;
import com.jalsato.vehiclestatus.protocol.command.MessageFactory;
import com.jalsato.vehiclestatus.service.CommunicationService;

import java.io.UnsupportedEncodingException;

/**
 * 
 *       Description: 故障数据流 
 */
public class TroubleInfo extends Activity implements View.OnClickListener, AdapterView.OnItemClickListener {
	
	private Button backButton,readButton,drivingInfoButton;
	TextView statusText,helpText;
	private ListView codeList;
	
	//字符串数组：
	String[] codeIds;//故障码Id
	/**
	 * Parallel to codeIds: index i of each of the three arrays describes the same code.
	 */
	private String[] codeContents;//故障码内容
	private String[] codeStatuses;//故障码状态
	
	private App app;
	TroubleCodeAdapter codeAdapter;
	ProgressDialog progressDialog;
	private PowerManager powerManager;

	private PowerManager.WakeLock wakeLock;

	private static final String LOG_TAG = "VehicleTroubleInfo";

	private TroubleCodeRefreshThread workerThread = null;

	private String lastCodeId = null;
	/**
	 * -1 means no code is selected yet; readTroubleCodeHelp adds the code header only when this is
	 * 0 or more.
	 */
	int selectedIndex = -1;

	/**
	 * Set by the refresh thread once a trouble-code list is read, cleared by onStart: the first read
	 * after a start closes the waiting dialog, and until then cancelling it closes the screen.
	 */
	boolean listReady = false;

	/**
	 * Records whether onStart acquired the lock, so onStop releases it at most once per start.
	 */
	private boolean wakeLockHeld;
	
	/**
	 * Both listeners are registered in onCreate only when a service exists, and removed in
	 * onDestroy.
	 */
	private FrameListener stateListener = new TroubleInfoPacketListener(this);
	private ResponseListener errorListener = new TroubleInfoStatusListener(this);
	
	/**
	 * Never reset in this class, so at most three help retries happen over the activity's
	 * lifetime.
	 */
	private int retryCount = 0;
	
	CommunicationService communicationService;
 
	/**
	 * 
	 * 功能:设置字体大小
	 */
	private void setTextSizeRecursive(View view) {
		// Depth-first walk: containers recurse into their children, and each TextView leaf,
		// buttons included, gets a size of 16.
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup)view;
			
			for (int i = 0, count = group.getChildCount(); i<count; i++) {
				//遍历子View
				View evalView = group.getChildAt(i);
				//递归调用
				setTextSizeRecursive(evalView);
			}
		} else if (view instanceof TextView) {
			((TextView)view).setTextSize(16 );
		}
	}
	
	/**
	 * 
	 * 功能:显示加载数据的ProgressDialog
	 */
	private void showProgress(String msg) {
		progressDialog = ProgressDialog.show(this, "", msg, true);
		progressDialog.setCanceledOnTouchOutside(false);
		// The dialog can be cancelled with Back but not by touching outside it; cancelling runs
		// CancelListener with this activity.
		progressDialog.setCancelable(true);
		progressDialog.setOnCancelListener(new CancelListener(this));
		// Applies the same text size to every TextView in the dialog window.
		setTextSizeRecursive(progressDialog.getWindow().getDecorView());
	}

	/**
	 * 
	 * 功能: 获取故障码数据
	 */
	final boolean readTroubleCodeList() {
		Log.v(LOG_TAG, "[ReadTroubleCodeList] begin");
		if (communicationService == null) {
			Log.e(LOG_TAG, "[ReadTroubleCodeList]mCommunicationService is null!");
			return false;
		}

		// A null reply, like a missing service, returns false before any shared array is changed.
		byte[] response = communicationService.exchange(MessageFactory
				.createReadTroubleCodePacket());
		if (response == null) {
			Log.e(LOG_TAG, "[ReadTroubleCodeList]response is null!");
			return false;
		}
		Packet p = new Packet(response);

		DataContent dataContent = p.getMessage();
		// The do/while(false) block lets the null check break out to the final return false.
		do {
			if (dataContent == null) {
				Log.e(LOG_TAG, "[handleTroubleCodeDataPacket] dataContent is null!");
				break;
			}

			// A count of -1 means the device sent a prompt instead of a list; a count of 0 changes
			// nothing and still returns true.
			byte n = dataContent.getByte("read_trouble_code_count");

			if (n == -1) {
				String prompt = dataContent.getString("read_trouble_code_prompt_text");
				// Clears the help text, drops the code list and notifies the list, then posts the
				// prompt, in that order.
				handler.obtainMessage(1, "").sendToTarget();

				codeIds = null;
				lastCodeId = null;
				handler.obtainMessage(2).sendToTarget();
				handler.obtainMessage(6, prompt).sendToTarget();
				Log.d(LOG_TAG, "prompt: " + prompt);
			} else if (n > 0) {
				// Each read allocates fresh arrays; entry i comes from keys with i appended, such
				// as "read_trouble_code_id0".
				codeIds = new String[n];
				codeContents = new String[n];
				codeStatuses = new String[n];

				String codeId;
				String codeContent;
				String codeStatus;
				
				for (int i = 0; i < n; i++) {
					codeId = dataContent
							.getString("read_trouble_code_id" + i);
					codeContent = dataContent
							.getString("read_trouble_code_content" + i);
					codeStatus = dataContent
							.getString("read_trouble_code_status" + i);
					codeIds[i] = codeId;
					codeContents[i] = codeContent;
					codeStatuses[i] = codeStatus;
					Log.d(LOG_TAG, "codeId:" + codeId);
					Log.d(LOG_TAG, "codeContent:" + codeContent);
					Log.d(LOG_TAG, "codeStatus:" + codeStatus);

				}
				handler.obtainMessage(2).sendToTarget();
				// The selection resets to the first code when the first code differs from the
				// previous read or the selected code is past the new list; otherwise the user's
				// selectedIndex is kept.
				if (lastCodeId == null || !(lastCodeId.equals(codeIds[0])) || selectedIndex >= n) {
					lastCodeId = codeIds[0];
					selectedIndex = 0;//默认选择第一个故障码
					Log.e(LOG_TAG, "codeIdArray[0]:" + codeIds[0]);
				}

				// The help result is ignored; the list read returns true whatever happens here.
				readTroubleCodeHelp(codeIds[selectedIndex]);
			}
			
			Log.v(LOG_TAG, "[ReadTroubleCodeList] end");
			return true;
		} while (false);
		
		return false;
	}

	/**
	 * 
	 * 功能: 获取故障码解释
	 */
	final boolean readTroubleCodeHelp(String codeId) {
		Log.v(LOG_TAG, "[ReadTroubleCodeHelp] begin");
		// A null code id is rejected here as well, with the same log text as a missing service.
		if (communicationService == null || codeId == null) {
			Log.e(LOG_TAG, "[ReadTroubleCodeHelp]mCommunicationService is null!");
			return false;
		}
		byte[] response = null;
		try {
			response = communicationService.exchange(MessageFactory
					.createTroubleCodeHelpPacket(codeId));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			Log.v(LOG_TAG, "[ReadTroubleCodeHelp] end");
			return true;
		}

		if (response == null) {
			Log.e(LOG_TAG, "[ReadTroubleCodeHelp]response is null!");
			return false;
		}
		
		Packet p = new Packet(response);

		DataContent dataContent = p.getMessage();
		do {
			if (dataContent == null) {
				Log.e(LOG_TAG, "[handleReadTroubleCodeHelpResponse] dataContent is null!");
				break;
			}
			String helpInfo = dataContent
					.getString("trouble_code_help_trouble_info");
			Log.d(LOG_TAG, "help:" + helpInfo);
			Log.d(LOG_TAG, "help length:" + helpInfo.length());
			// A two-character reply is re-requested, at most three times in total, because
			// retryCount is only ever incremented in this class. The retry posts its own text, and
			// this call returns its result without posting the short reply.
			if (helpInfo.length() == 2 && retryCount < 3) {
				retryCount++;
				return readTroubleCodeHelp(codeId);
			}
			String helpText;
			// Help that arrives while no list is held returns false and posts nothing.
			if (codeIds == null || codeStatuses == null || codeContents == null) {
				break;
			}
			
			// 保存故障码帮助信息
			helpText = helpInfo;
			
			if (selectedIndex >= 0) {
				// Example: id "X", status "S", content "C" and help "H" post "X(S)\r\nC\r\n\r\nH".
				helpText = codeIds[selectedIndex] + "(" +  codeStatuses[selectedIndex] + ")\r\n" + codeContents[selectedIndex] + "\r\n\r\n" + helpInfo;
			}
			handler.obtainMessage(1, helpText).sendToTarget();
			Log.v(LOG_TAG, "[ReadTroubleCodeHelp] end");
			return true;
		} while (false);

		return false;
	}

	/**
	 * 
	 * 功能:显示或更新等待提示，并延时发送消息
	 */
	static void showWaitingProgress(TroubleInfo info) {
		// Reuses the open dialog or opens a new one with the Bluetooth-lost text, then posts
		// message 5 after one second.
		if (info.progressDialog.isShowing()) {
			info.progressDialog.setMessage(info.getString(R.string.vehicle_bluetooth_lost));
		} else {
			info.showProgress(info.getString(R.string.vehicle_bluetooth_lost));
		}
		info.handler.sendEmptyMessageDelayed(5, 1000L);
	}

	/**
	 * 
	 * 功能:显示故障码帮助信息
	 */
	static void setHelpText(TroubleInfo info, String text) {
		info.helpText.setText(text);
	}

	/**
	 * 
	 * 功能:更新正在显示的ProgressDialog的提示
	 */
	static void updateProgressMessage(TroubleInfo info, String message) {
		if (info.progressDialog.isShowing()) {
			info.progressDialog.setMessage(message);
		}
	}

	/**
	 * 
	 * 功能:刷新故障码列表
	 */
	static void refreshCodeList(TroubleInfo info) {
		// Hides the status text and passes the current arrays and selection to the adapter;
		// codeIds may be null here after a clear.
		info.statusText.setVisibility(View.INVISIBLE);
		info.codeAdapter.setCodes(info.codeIds);
		info.codeAdapter.setSelected(info.selectedIndex);
	}

	/**
	 * 
	 * 功能:取消ProgressDialog和后台任务
	 */
	static void cancelProgress(TroubleInfo info) {
		if (info.progressDialog.isShowing()) {
			// The dialog and task are cancelled only while the dialog is showing; task.cancel is
			// called with true.
			info.progressDialog.cancel();
			info.task.cancel(true);
		}
	}

	static void markListReady(TroubleInfo info) {
		info.listReady = true;
	}

	/**
	 * 
	 * 功能: 清除故障码
	 */
	static boolean clearTroubleCode(TroubleInfo info) {
		String result = null;
		if (info.communicationService == null) {
			Log.e(LOG_TAG, "[ClearTroubleCode]mCommunicationService is null!");
			return false;
		}

		byte[] response = info.communicationService.exchange(MessageFactory
				.createClearTroubleCodePacket());
		if (response == null) {
			Log.e(LOG_TAG, "[ClearTroubleCode]response is null!");
			return false;
		}

		DataContent dataContent = new Packet(response).getMessage();
		if (dataContent == null) {
			Log.e(LOG_TAG, "[handleClearTroubleCodeCmdResponse] dataContent is null!");
		} else {
			result = dataContent.getString("clear_trouble_code_command_result");
			byte errorCode = dataContent.getByte("clear_trouble_code_command_error_code");
			// Only error code 0 drops the list and posts message 2; other codes keep it.
			if (errorCode == 0) {
				info.codeIds = null;
				info.handler.obtainMessage(2).sendToTarget();
			}
			Log.d(LOG_TAG, "result:" + result);
			Log.d(LOG_TAG, "errorCode:" + errorCode);
		}

		if (result == null) {
			return false;
		}
		// Any result text, whatever the error code, leads to a fresh list read before message 3 is
		// posted.
		info.readTroubleCodeList();
		info.handler.obtainMessage(3, result).sendToTarget();
		return true;
	}


	/**
	 * 
	 * 功能:读取故障码和行车信息按钮的响应事件
	 */
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.troublecontrol_readbtn:
			showProgress(getString(R.string.waiting_for_read_trouble_code_list));
			// This local variable shadows the field, so onDestroy's cancel does not reach this
			// thread.
			Thread workerThread = new ClearTroubleCodeThread(this);
			workerThread.start();
			break;

		case R.id.troublecontrol_drivinginfo:
			Intent intent = new Intent(TroubleInfo.this,
					VehicleDrivingInfo.class);
			// Opens the driving-info screen with vehicle type extra 1.
			intent.putExtra("extra_vehicle_type", 1);
			TroubleInfo.this.startActivity(intent);
			break;
		default:
			break;
		}
	}

	/**
	 * 
	 * 功能: 初始化界面并开始读取故障码
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		Log.d(LOG_TAG, "onCreate(Bundle savedInstanceState)");
		super.onCreate(savedInstanceState);
		setContentView(R.layout.vehicle_trouble_info_layout);
		app = (App)getApplication();
		
		readButton = (Button) findViewById(R.id.troublecontrol_readbtn);
		drivingInfoButton = (Button) findViewById(R.id.troublecontrol_drivinginfo);
		statusText = (TextView) findViewById(R.id.troublecontrol_status);
		
		helpText = (TextView) findViewById(R.id.troublecontrol_helptext);

		codeList = (ListView) findViewById(R.id.listView1);
		
		readButton.setOnClickListener(this);
		drivingInfoButton.setOnClickListener(this);

		codeAdapter = new TroubleCodeAdapter(this);
		codeList.setAdapter(codeAdapter);
		codeList.setOnItemClickListener(this);
		codeList.setFocusableInTouchMode(true);
		
		DisplayMetrics dMetrics =this.getResources().getDisplayMetrics(); 
		int widthPixels = dMetrics.widthPixels; 
		int heightPixels = dMetrics.heightPixels;
		Log.d(LOG_TAG, "[heightPixels]:" + heightPixels);
		Log.d(LOG_TAG, "[widthPixels]:" + widthPixels);
		// Only on displays exactly 854 pixels tall, the data area is forced to 718 pixels and
		// placed below the title layout.
		if (heightPixels == 854) {
			LinearLayout ll = (LinearLayout) findViewById(R.id.troublecontrol_datalayout);
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ll.getLayoutParams()); //取控件当前的布局参数
			params.height = 718;// 控件的高强制设成718
			params.addRule(RelativeLayout.BELOW, R.id.troublecontrol_titlelayout);
			ll.setLayoutParams(params); //使设置好的布局参数应用到控件
			
		}
	
		powerManager = (PowerManager)getSystemService(Context.POWER_SERVICE);
		// The lock keeps the screen bright while held; ON_AFTER_RELEASE resets the user-activity
		// timer when it is released. It is acquired in onStart.
		wakeLock = powerManager.newWakeLock(
				PowerManager.SCREEN_BRIGHT_WAKE_LOCK | PowerManager.ON_AFTER_RELEASE, 
				"vehicle power control");
		
		boolean readyStarted = false;
		communicationService = Main.getCommunicationService();

		if (communicationService != null) {
			communicationService.addFrameListener(stateListener);
			communicationService.addResponseListener(errorListener);
			
			readyStarted = true;
		}	
		
		if (readyStarted) {
			showProgress(getString(R.string.trouble_dialog_waitting));
			
			workerThread = new TroubleCodeRefreshThread(this);
			workerThread.start();
			
			task = new TroubleTimerTask(this);
			task.execute((Object[]) null);
			
		} else {
			// finish() does not return from this method, so the back button below is still set up.
			finish();
		}
		
		backButton = (Button)findViewById(R.id.btn_back_weather);
		backButton.setOnClickListener(new FinishClickListener(this));
	}
	
	/**
	 * Field initializers run before onCreate, so handler exists before any worker posts to it.
	 */
	Handler handler = new TroubleHandler(this);

	
	/** 
	 * 
	 * 功能:释放资源
	 */
	@Override
	protected void onDestroy() {
		if (workerThread != null) {
			workerThread.cancel();
		}
		
		if (communicationService != null) {
			communicationService.removeFrameListener(stateListener);
			communicationService.removeResponseListener(errorListener);
		}
		// Only pending messages with what = 4 are removed here; other queued messages are kept.
		handler.removeMessages(4);
		
		app.offlineMode = false;
		super.onDestroy();
	}

	/**
	 * 
	 * 功能:接收一个选择项的点击事件
	 */
	public void onItemClick(AdapterView parent, View view, int position, long id) {
		Log.d(LOG_TAG, "[onItemClick]codeIdArray[position]:" + codeIds[position]);
		// Updates the selection before the help thread starts, so the posted header uses this
		// position.
		selectedIndex = position;
		codeAdapter.setSelected(selectedIndex);
		
		showProgress(getString(R.string.trouble_dialog_waitting));
		Thread workerThread = new TroubleCodeHelpThread(this);
		workerThread.start();
	}

	
	/**
	 * 
	 * 功能: 重写onKeyDown()方法，按返回键关闭界面
	 */
	@Override
    public boolean onKeyDown(int keyCode, KeyEvent event) 
    {
		if (keyCode == KeyEvent.KEYCODE_BACK)  
        { 
			this.finish();
        } 
        // Returns true for every key, so this activity consumes all key events, not only Back.
        return true; 
    } 
	
	/**
	 * True from onResume until onStop.
	 */
	boolean isVisible = true;
	
	@Override
	protected void onResume() {
		Log.d(LOG_TAG, "onResume()");
		super.onResume();
		isVisible = true;
	}



	@Override
	protected void onStart() {
		Log.d(LOG_TAG, "onStart()");
		super.onStart();
		// Each start sets offline mode, clears listReady so the next list read closes the dialog,
		// and takes the wake lock.
		app.offlineMode = true;
		listReady = false;
		wakeLock.acquire();
		wakeLockHeld = true;
	}

	
	@Override
	protected void onStop() {
		Log.d(LOG_TAG, "onStop()");
		super.onStop();
		// Releases the wake lock that onStart took.
		if (wakeLockHeld && wakeLock != null) {
			wakeLock.release();
			wakeLockHeld = false;
		}
		
		isVisible = false;
	}
	
	
	/**
	 * Created in onCreate only when the service exists; cancelProgress cancels it together with
	 * the dialog.
	 */
	TroubleTimerTask task = null;
}
