/*
 * Runs the app's main dashboard screen. It queries a vehicle box through the static
 * communicationService, shows the readings on meters and text, and hosts five tab panels, two side
 * menus, a message list, location updates and a car photo picker. Each read or get method sends
 * one request, parses the answer Packet's DataContent into a field such as speedValue or
 * faultCode, and reports to the UI only by posting a numbered message to statusHandler. The
 * number-to-image helpers split a value into digits, decode one bitmap per digit into fields, and
 * tell digitHandler with a what code which images are ready, while the bar animations post
 * positioner runnables to uiHandler. onCreate must run first: it wires every view and listener,
 * starts pollingThread, binds the service, and creates locationClient before configureLocation,
 * which onStart and onResume call again.
 */
package com.fentaro.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.fentaro.gesture.GestureListener;
import com.fentaro.gesture.PullToRefresh;
import com.fentaro.obd.MinFlowMeterPointer;
import com.fentaro.obd.MinPipeMeterPointer;
import com.fentaro.obd.MinSpeedMeterPointer;
import com.fentaro.obd.MinTurnMeterPointer;
import com.fentaro.obd.PointerListener;
import com.fentaro.update.UpdateChecker;
import com.fentaro.update.UpdateStateListener;
import com.jalsato.vehiclestatus.bluetooth.FrameListener;
import com.jalsato.vehiclestatus.bluetooth.ResponseListener;
import com.jalsato.vehiclestatus.protocol.DataContent;
import com.jalsato.vehiclestatus.protocol.Packet;
import com.jalsato.vehiclestatus.protocol.command.MessageFactory;
import com.jalsato.vehiclestatus.service.CommunicationService;
import com.jalsato.vehiclestatus.sound.VoicePlayer;
import com.obnero.picgetter.OnPictureListener;
import com.obnero.picgetter.PicGetterView;
import com.obnero.slidingmenu.SlidingMenu;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.Timer;

public class Main extends Activity implements UpdateStateListener,
        PointerListener, OnPictureListener {
    /**
     * Tag for every Log.e call in the readers and response handlers below, so one log filter shows
     * all their failures.
     */
    private static final String TAG = "VehicleStatusDisplay";

    /**
     * Durations in milliseconds; 3600000 is 60 × 60 × 1000. VehicleStatusThread repeats the alert
     * of a fault level (normal, negligible, needs check, stop at once) only after its interval, and
     * checks the speed limit at most once per speedCheckInterval; a custom alert interval replaces
     * all five.
     */
    static long normalAlertInterval = 3600000;
    static long negligibleAlertInterval = 15000;
    static long needCheckAlertInterval = 10000;
    static long immediateAlertInterval = 5000;
    static long speedCheckInterval = 20;

    /**
     * Wait in milliseconds between two rounds of PollTask, as long as the status poll's cycle.
     */
    static long pollInterval = 1000;

    /**
     * Static, so the same reference serves every instance, the static getCurrentLanguage and
     * getCommunicationService. It starts null. getManufacturer, getOilwearSetupInfo,
     * getMaintainInfo and getCurrentLanguage check for null and return false, while
     * readVehicleStatus, getOilwearInfo and the read*Value methods call it directly and need it
     * set.
     */
    static CommunicationService communicationService = null;

    static boolean vehicleVoiceEnabled = false;

    public final static String defaultTag = null;

    /**
     * Speed readout images, written by setSpeedDigits from digitResourceIds and read once
     * digitHandler gets what = 1, 2 or 3. A field is overwritten only when the new value has that
     * many digits, so after 120 and then 8, speedTensBitmap still holds the image for 2.
     */
    Bitmap speedOnesBitmap;

    Bitmap speedTensBitmap;

    Bitmap speedHundredsBitmap;

    /**
     * Flow readout images from updateFlowDigits. decimalDigitBitmap takes the ones digit of
     * flowValue, decimalTensBitmap the tens digit (only for values above 9), and
     * decimalFractionBitmap the first digit after the point; what = 4 or 5 tells digitHandler
     * which set is fresh.
     */
    Bitmap decimalDigitBitmap;

    Bitmap decimalTensBitmap;

    Bitmap decimalFractionBitmap;

    /**
     * Engine-turn readout images from updateTurnDigits, signalled with what = 6 to 9 for one to
     * four digits. As with the speed set, a position that the latest value does not reach keeps
     * its older image.
     */
    Bitmap turnOnesBitmap;

    Bitmap turnTensBitmap;

    Bitmap turnHundredsBitmap;

    Bitmap turnThousandsBitmap;

    /**
     * Pipe readout images from setPipeDigits, signalled with what = 10, 11 or 12 for one, two or
     * three digits.
     */
    Bitmap pipeOnesBitmap;

    Bitmap pipeTensBitmap;

    Bitmap pipeHundredsBitmap;

    /**
     * True when updateFlowDigits found a part after the decimal point in flowValue's string form;
     * when false, the fraction image is set from entry 0 of digitResourceIds.
     */
    boolean hasDecimalPart;

    /**
     * Written on each step of animatePressureProgress from pressureBar.getProgress(). It holds the
     * value the bar actually took, which ProgressBar keeps inside its own range even when
     * waterValue is outside it.
     */
    float pressureDisplayValue;

    /**
     * The unrounded waterValue stored by animateProgress; progressEnd holds the same value cut to
     * an int.
     */
    float pressureTargetValue;

    /**
     * Bounds of one pressure animation, set by animateProgress: progressStart is the bar's
     * progress at that moment and progressEnd is the target. animatePressureProgress counts down
     * from start to end, so it moves the bar only when start is at least end.
     */
    int progressStart;

    int progressEnd;

    /**
     * progressEnd minus progressStart: going from 90 to 87 gives -3, and going from 60 to 87 gives
     * 27.
     */
    int progressDelta;

    /**
     * Set by animateGauge. gaugeTargetValue is always gaugeCurrentValue plus 20, and
     * updateTempProgress puts its integer part on tempBar.
     */
    float gaugeTargetValue;

    float gaugeCurrentValue;

    /**
     * Built in onCreate. onBackPressed tests it for null, while onKeyDown reaches it only once
     * onResume has set isExitConfirmEnabled.
     */
    SlidingMenu slidingMenu;

    private TextView titleText;

    /**
     * This activity itself, set in onCreate; the network check and broadcastFloatValue go through
     * it.
     */
    Context appContext;

    /**
     * The three top-level parts, found by leftmenu, mainmenu and rightmenu. updateTabLayout
     * changes their visibility, and most other views are looked up inside mainPanel.
     */
    View leftPanel, mainPanel, rightPanel;

    private RelativeLayout subPanelA;

    private RelativeLayout subPanelB;

    /**
     * The five content areas inside mainPanel. switchPage shows the one asked for, hides the other
     * four, and currentPanel remembers it.
     */
    View dashboardPanel, messagePanel, infoPanel, systemPanel, morePanel;

    // Panel layout

    private LinearLayout panelLayout;

    // Top buttons

    private Button leftMenuButton;

    private Button rightMenuButton;

    private Button subPanelButtonA;

    private Button subPanelButtonB;

    // Navigation bar

    private ImageButton navDashboardButton;// 首页（仪表盘）

    private ImageButton navMessageButton;// 座驾信息（消息）

    private ImageButton navInfoButton;// 百宝箱

    private ImageButton navSystemButton;// 系统设置（系统）

    private ImageButton navMoreButton;// 更多

    /**
     * Shows the selected car as CarIndex, CarChar, a dash and CarNO, set in onStart and
     * onActivityResult from app.carList.
     */
    TextView plateTextView;

    private TextView dateTextView;

    TextView brandTextView;

    TextView mileageTextView;// 里程

    TextView nameTextView;

    private TextView leftLabelView;

    private TextView rightLabelView;

    TextView pressureValueText;

    TextView tempValueText;

    /**
     * A Button used to show the selected car's Violate entry; onCreate also gives it
     * TouchColorListener and ViolationDetailClickListener.
     */
    Button violateText;

    ImageView plateIconView;

    ImageView carPhotoView;

    /**
     * updateFaultIcon picks this icon's image and visibility from faultCode.
     */
    ImageView faultIconView; // 故障提醒图标

    /**
     * OBD tiles on the dashboard, shown or hidden from the OBD1 to OBD6 preferences in onStart and
     * onResume. obdLayout1 comes from layout1 inside dashboardPanel, which is a different lookup
     * from panelLayout's layout1 on the whole activity.
     */
    private RelativeLayout obdLayout1;

    private RelativeLayout obdLayout2;

    private RelativeLayout obdLayout4;

    private RelativeLayout obdLayout3;

    private RelativeLayout obdLayout5;

    private RelativeLayout obdLayout6;

    // Meters on main panel

    View speedMeterView;

    View turnMeterView;

    View pressureMeterView;

    View tempMeterView;

    View pipeMeterView;

    View flowMeterView;

    /**
     * Set up in onCreate with click, crop and the casDir save folder. It reports through
     * onPictureReady, and onActivityResult forwards to it any non-cancelled result that has a
     * non-zero request code.
     */
    PicGetterView picGetterView;

    /**
     * Meter pointers, each started once in onCreate right after lookup.
     */
    private MinSpeedMeterPointer speedPointer;

    private MinTurnMeterPointer turnPointer;

    private MinPipeMeterPointer pipePointer;

    private MinFlowMeterPointer flowPointer;

    /**
     * Both bars come from the same id, main_meter_item_pressure_progress, but each lookup runs
     * inside a different meter view, so they are two separate bars. The same holds for
     * pressureValueText and tempValueText.
     */
    ProgressBar pressureBar;

    ProgressBar tempBar;

    private Button carPhotoButton;

    ListView messageList;

    /**
     * Fault state text on the main panel; showInfoPopup also uses it as the anchor for its window.
     */
    TextView faultStatusText;

    // Sub panels

    private Button sysSetButton;

    private Button alarmSetButton;

    private Button helpButton;

    private Button feedbackButton;

    private Button aboutButton;

    private Button hardwareButton;

    private Button updateButton;

    private Button serviceButton;

    private Button rescueButton;

    private Button violationQueryButton;

    private Button gasStationButton;

    private Button parkingLotButton;

    private Button gasStationListButton;

    private Button carSwitchButton;

    private ImageView theme1Icon;// 图标1

    private ImageView theme2Icon;// 图标2

    ImageView theme1Mark;// 图标3

    ImageView theme2Mark;// 图标4

    private ImageButton oilButton;

    private ImageButton repairButton;

    private ImageButton changeCityButton;

    private ImageButton informationButton;

    private Button voiceNotifyButton; // 语音提示

    private Button speedLimitButton; // 报警提示

    private Button locationPriorityButton; // 定位方式

    private Button alertIntervalButton; // 刷新间隔

    private Button startGuideButton; // 设置提示

    /**
     * Kept from onCreate, where a screen-bright wake lock is created from it.
     */
    private PowerManager powerManager;

    AnimationDrawable animationDrawable;// 动画

    ProgressDialog progressDialog;

    PullToRefresh pullToRefresh;

    TextView messageCountText;

    ImageView loadingImage;

    TextView loadingText;

    boolean isPanelVisible;

    // 超速提醒开关
    boolean isSpeedLimitOn;

    /**
     * Location priority loaded by configureLocation; true selects GPS first.
     */
    boolean isGpsFirst;

    boolean isGpsFirstPreselected;

    boolean isStartGuideOn;

    /**
     * Display size in pixels, read once in onCreate from the default display; screenWidth picks
     * the car image size.
     */
    int screenHeight;

    int screenWidth;

    public OBDInfoService obdService;

    /**
     * Result of app.checkCarsAndSync in onCreate. onStart fills the plate and violation texts from
     * carList only while it is false.
     */
    private Boolean isDataLoaded = false;

    /**
     * Reassigned twice in onCreate: first to lan_du_preference for the voice setting, then by
     * configureLocation, which opens its own file again on each start and resume.
     */
    SharedPreferences preferences = null;

    /**
     * 状态信息
     */
    volatile boolean isCarSetupPending = true;

    /**
     * Created and started in onCreate and stopped by onUploadFinished; it is null before onCreate.
     */
    VehicleStatusThread pollingThread = null;

    /**
     * updateFaultIcon does nothing while this is false.
     */
    boolean isFaultChecked = false;

    /**
     * Fault level from readVehicleStatus: 0 to 3 for a matched text and -1 otherwise. It is
     * volatile, so a write made by the thread running readVehicleStatus is seen by
     * updateFaultIcon.
     */
    volatile int faultCode = -1;

    /**
     * Holds the raw trouble text from readVehicleStatus, or the loading or loaded string set by
     * setLoadingFinished, whichever ran last.
     */
    String statusText = "";

    /**
     * Set by getManufacturer from the name list. getOilwearSetupInfo puts it at the front of the
     * car text, where an unset value prints as "null".
     */
    String manufacturerName = null;

    /**
     * Latest parsed readings. Each handle*Response method writes its field just before sending the
     * matching statusHandler message, and speedValue also decides which fuel field getOilwearInfo
     * reads.
     */
    float speedValue = 0;

    float turnValue = 0;

    float waterValue = 0;

    /**
     * Ten times the instant fuel figure from getOilwearInfo, or 0 when the box sends none.
     */
    float fuelConsumptionValue = 0;

    float fireValue = 0;

    float tempValue = 0;

    float batteryValue = 0;

    float intakeValue = -20;

    float pressureValue = 0;

    float flowValue = 0;

    /**
     * Created in onCreate and enabled from pref_vehicle_voice_notify before its language is
     * loaded.
     */
    VoicePlayer voicePlayer;

    boolean isAlertIntervalOn;

    long alertInterval;

    /**
     * Guards unbindCommunicationService, which sets it back to false after unbinding.
     */
    boolean isBoundToService = false;

    PollTask pollTask = null;

    volatile boolean isReadRequested = false;

    volatile boolean isWriteRequested = false;

    /**
     * False until the first onResume, so BACK before that skips the exit dialog.
     */
    private boolean isExitConfirmEnabled = false;

    /**
     * Created in onCreate with one LocationListener; onStart starts it, and onDestroy stops it and
     * drops the reference.
     */
    private LocationClient locationClient = null;

    /**
     * onStart starts the client only while this is false.
     */
    private boolean isLocationPaused = false;

    // 自定义的APP类
    App app = new App();

    // Handlers

    Handler uiHandler = new Handler();

    Handler mainHandler = new Handler();

    boolean isAutoRefresh = true;

    /**
     * Starts true and is cleared by setLoadingFinished(true).
     */
    boolean isVoiceNotifyEnabled = true;

    int pageCount = 0;

    boolean fetchFromServer = true;

    boolean isVoiceNotify = true;

    /**
     * Listener objects built by the field initializers and given this activity; onCreate attaches
     * them to buttons and meters.
     */
    private View.OnClickListener leftMenuToggleListener = new LeftMenuToggleListener(
            this);

    private View.OnClickListener rightMenuToggleListener = new RightMenuToggleListener(
            this);

    private View.OnClickListener subPanelClickListener = new RefreshClickListener(
            this);

    private View.OnLongClickListener longClickListener = new ObdInfoLongClickListener(
            this);

    private View.OnClickListener meterClickListener = new MaxItemClickListener(
            this);

    private GestureListener refreshListener = new PullRefreshListener(this);

    boolean isPanelReady = true;

    /**
     * refreshMenuLayout checks it for null, while MsgOnClick calls setItems on it directly when
     * the message type changes, so it must exist by then.
     */
    MessageListAdapter messageAdapter = null;

    /**
     * Raw list of message rows. switchPage clears it on each visit to the message panel, and
     * MsgOnClick clears it when the type changes.
     */
    ArrayList messageItems = new ArrayList();

    /**
     * Message type chosen on the message panel. The start value 1 loads with "1" and highlights
     * R.id.editText2; 0 loads with "0" and highlights R.id.editText3.
     */
    int messageTypeIndex = 1;

    /**
     * Initialized from dashboardPanel while that field is still null, so it starts null; the
     * switchPage call at the end of onCreate sets it to the dashboard.
     */
    private View currentPanel = dashboardPanel;

    /**
     * Toggled by MENU in onKeyDown, where only the message panel can turn it on; refreshMenuLayout
     * applies it to the buttons.
     */
    boolean isEditMode = false;

    /**
     * Posted to uiHandler when a cancelled activity result carries isUpdate.
     */
    Runnable carImageRunnable = new CarImageRunnable(this);

    /**
     * Passed to bindService in onCreate and to unbindService in unbindCommunicationService.
     */
    ServiceConnection serviceConnection = new ObdServiceConnection(this);

    FrameListener vehicleDataCallback = new VehicleDataCallback(this);

    ResponseListener vehicleStatusListener = new VehicleStatusListener(this);

    /**
     * Digit images: digit d selects entry d, so 0 picks sbtn_01_dat and 9 picks sbtn_10_dat.
     * updateFlowDigits uses entry 0 when a value has no fraction.
     */
    int[] digitResourceIds = {R.drawable.sbtn_01_dat, R.drawable.sbtn_02_dat,
            R.drawable.sbtn_03_dat, R.drawable.sbtn_04_dat,
            R.drawable.sbtn_05_dat, R.drawable.sbtn_06_dat,
            R.drawable.sbtn_07_dat, R.drawable.sbtn_08_dat,
            R.drawable.sbtn_09_dat, R.drawable.sbtn_10_dat,
            R.drawable.sbtn_00_dat};

    /**
     * Receives what = 1 to 12 from the digit setters and reads the bitmap fields they filled.
     */
    private Handler digitHandler = new ImageSwitchHandler(this);

    /**
     * Posted to uiHandler after each bar change, so the label moves on the UI thread.
     */
    Runnable pressureTextPositioner = new PressureTextPositioner(this);

    Runnable tempTextPositioner = new TempTextPositioner(this);

    /**
     * Gets one what code per reading: 1 fault status, 2 speed, 3 instant fuel, 4 average fuel with
     * the text as obj, 5 maintenance, 6 car text as obj, 7 turn, 8 water, 9 temp, 16 fire, 17
     * battery, 18 intake, 19 pressure, 20 flow.
     */
    Handler statusHandler = new MainMessageHandler(this);

    Handler loadingHandler = new LoadingHandler(this);

    public String obdSnapshot = "";

    /**
     * Set by onRecordUploaded once PendingUploadTask has sent a record, so the codes already sent
     * are not sent again; later codes are reported by TroubleCodeUploadTask itself.
     */
    volatile boolean skipTroubleUpload = false;

    /**
     * Set once the box has answered a status read; FinishUploadTask reports the OBD text only then.
     */
    volatile boolean obdDataReady = false;

    boolean isFirstResume = false;

    /**
     * startUpdateCheck makes this activity its listener, and onUpdatingChanged is the
     * UpdateStateListener callback it then receives.
     */
    UpdateChecker updateChecker = new UpdateChecker(this);

    private Handler updateStateHandler = new ProgressToggleHandler(this);

    /**
     * 解除与通信服务的绑定
     */
    void unbindCommunicationService() {
        // Without the flag, a second call would unbind a connection that is no longer registered,
        // and unbindService throws IllegalArgumentException for that.
        if (this.isBoundToService) {
            unbindService(this.serviceConnection);
            this.isBoundToService = false;
        }
    }

    /**
     * 切换tab
     */
    void updateTabLayout(View currentPanel) {
        // Only the three panel views are recognized; any other view changes nothing. Every
        // recognized case leaves both menu buttons visible.
        if (currentPanel == mainPanel) {
            leftPanel.setVisibility(View.GONE);
            mainPanel.setVisibility(View.VISIBLE);
            rightPanel.setVisibility(View.GONE);
            leftMenuButton.setVisibility(View.VISIBLE);
            rightMenuButton.setVisibility(View.VISIBLE);
        } else if (currentPanel == leftPanel) {
            // For the left panel only the gravity, mainPanel and rightPanel change, and leftPanel
            // keeps whatever visibility it had. The right-panel branch mirrors this and hides
            // leftPanel.
            panelLayout.setGravity(Gravity.LEFT);
            mainPanel.setVisibility(View.VISIBLE);
            rightPanel.setVisibility(View.GONE);
            leftMenuButton.setVisibility(View.VISIBLE);
            rightMenuButton.setVisibility(View.VISIBLE);
        } else if (currentPanel == rightPanel) {
            panelLayout.setGravity(Gravity.RIGHT);
            leftPanel.setVisibility(View.GONE);
            mainPanel.setVisibility(View.VISIBLE);
            leftMenuButton.setVisibility(View.VISIBLE);
            rightMenuButton.setVisibility(View.VISIBLE);
        }
    }

    private void showInfoPopup(String message) {
        // Builds a new popup from warnpopup on each call. Nothing keeps a reference to it, so two
        // calls show two popups.
        LayoutInflater vi = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        final View popupLayout = vi.inflate(R.layout.warnpopup, null, true);
        // Full width, content height, and focusable, so the popup takes key events while it is
        // shown.
        final PopupWindow popup = new PopupWindow(popupLayout,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        TextView textView1 = (TextView) popupLayout
                .findViewById(R.id.pop_msg_text);

        textView1.setText(message);

        ((Button) popupLayout.findViewById(R.id.pop_msg_button1))
                .setOnClickListener(new PopupConfirmListener(this, popup));

        ((Button) popupLayout.findViewById(R.id.pop_msg_button2))
                .setOnClickListener(new PopupDismissListener(this, popup));

        // An empty BitmapDrawable gives the popup a background, which PopupWindow needs on older
        // platforms before an outside touch or BACK can dismiss it.
        popup.setBackgroundDrawable(new BitmapDrawable());
        // faultStatusText only supplies the window; Gravity.CENTER with zero offsets puts the
        // popup in the middle of the screen.
        popup.showAtLocation(this.faultStatusText, Gravity.CENTER, 0, 0);
        popup.update();
    }

    /**
     * Parses a data-stream answer into batteryValue. The Packet must decode, the stream count must
     * be 0 or 1, and value0 must be present; otherwise it logs and returns false. A text such as
     * "12.6" becomes 12.6 and sends what = 17. Unparsable text is logged, leaves batteryValue
     * unchanged and sends nothing, yet the method still returns true.
     */
    private boolean handleBatteryResponse(byte[] data) {
        boolean ret = false;
        Packet packet = new Packet(data);
        DataContent dataContent = packet.getMessage();
        if (null == dataContent) {
            Log.e(TAG,
                    "[handleVehicleBatteryResponse]dataContent is null!");
        } else {
            short streamCnt = dataContent
                    .getShort("data_stream_value_by_item_id_command_stream_cnt_response");

            // A count of 0 is accepted along with 1, so value0 is still read when the box reports
            // no stream.
            if ((streamCnt >= 0) && (streamCnt <= 1)) {
                // 车辆电池
                String obdMsg = dataContent
                        .getString("data_stream_value_by_item_id_command_stream_value0");

                if (obdMsg == null) {
                    Log.e(TAG,
                            "[handleVehicleBatteryResponse]Water value is null!");
                } else {
                    try {
                        batteryValue = Float.valueOf(obdMsg);
                        Message message = statusHandler.obtainMessage(17);
                        message.sendToTarget();
                    } catch (NumberFormatException e) {
                        Log.e(TAG,
                                "handleVehicleBatteryPacket: " + e.getMessage());
                    }
                    // ret is set after the try, so a parse failure still counts as handled.
                    ret = true;
                }
            } else {
                Log.e(TAG,
                        "[handleVehicleBatteryResponse]streamCnt is error!");
            }
        }
        return ret;
    }

    /**
     * 进度条动画：从当前值逐步降到目标值
     */
    void animatePressureProgress() {
        try {
            // With progressStart 90 and progressEnd 87 the loop sets 90, 89, 88 and 87, taking
            // about 20 ms in all. When progressEnd is higher the body never runs and the bar stays
            // where it is.
            for (int i = this.progressStart; i >= this.progressEnd; i--) {
                this.pressureBar.setProgress(i);
                // Read back from the bar so the shown number matches the clamped progress.
                this.pressureDisplayValue = this.pressureBar.getProgress();
                // Posted after every step so the label follows each move of the bar.
                this.uiHandler.post(this.pressureTextPositioner);
                // Blocks the calling thread for 5 ms per step; an interrupt ends the loop where it
                // stands.
                Thread.sleep(5L);
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Puts the integer part of gaugeTargetValue on tempBar and posts tempTextPositioner to uiHandler. Any
     * exception only prints a stack trace.
     */
    void updateTempProgress() {
        try {
            this.tempBar.setProgress((int) this.gaugeTargetValue);
            this.uiHandler.post(this.tempTextPositioner);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 读取车辆故障状态
     */
    boolean readVehicleStatus() {
        // Maps the trouble text to faultCode by a case-insensitive match against trouble_level0 to
        // trouble_level3, giving 0 to 3; any other text gives -1. What = 1 goes to statusHandler
        // after every parsed packet, including the -1 case; a packet without the trouble text
        // returns false like the other readers. statusText keeps the raw text. Like the read
        // methods, this needs communicationService to be set.
        boolean ret = false;
        byte[] response = communicationService.sendRequest(MessageFactory.createReadStatusRequest());
        if (response == null) {
            Log.e(TAG, "[ReadVehicleStatus] response is null");
        } else {
            DataContent dataContent = new Packet(response).getMessage();
            if (dataContent == null) {
                Log.e(TAG, "[handleVehicleStatusResponse] dataContent is null!");
            } else if (dataContent.getString("read_status_command_trouble_info") == null) {
                Log.e(TAG, "[handleVehicleStatusResponse] trouble info is null!");
            } else {
                this.statusText = dataContent.getString("read_status_command_trouble_info");
                if (this.statusText.equalsIgnoreCase(getString(R.string.vehicle_main_trouble_status_normal))) {
                    this.faultCode = 0;
                } else if (this.statusText.equalsIgnoreCase(getString(R.string.vehicle_main_trouble_status_negligile))) {
                    this.faultCode = 1;
                } else if (this.statusText.equalsIgnoreCase(getString(R.string.vehicle_main_trouble_status_need_check))) {
                    this.faultCode = 2;
                } else if (this.statusText.equalsIgnoreCase(getString(R.string.vehicle_main_trouble_status_immediately))) {
                    this.faultCode = 3;
                } else {
                    this.faultCode = -1;
                }
                this.statusHandler.obtainMessage(1).sendToTarget();
                this.obdDataReady = true;
                ret = true;
            }
        }
        return ret;
    }

    /**
     * Asks for data-stream item 19 and leaves the parsing to handleSpeedResponse; returns true
     * only when that method accepted the answer. There is no null check on communicationService
     * here.
     */
    boolean readSpeedValue() {
        boolean ret = false;
        byte[] response = communicationService.sendRequest(MessageFactory.createDataStreamRequest((short) 19));
        if (response == null) {
            Log.e(TAG, "[ReadVehicleSpeedValue]response is null!");
        } else if (handleSpeedResponse(response)) {
            ret = true;
        }
        return ret;
    }

    /**
     * Item 18 goes to handleTurnResponse; a null answer is logged and gives false.
     */
    boolean readTurnValue() {
        boolean ret = false;
        byte[] response = communicationService.sendRequest(MessageFactory.createDataStreamRequest((short) 18));
        if (response == null) {
            Log.e(TAG, "[ReadVehicleSpeedValue]response is null!");
        } else if (handleTurnResponse(response)) {
            ret = true;
        }
        return ret;
    }

    /**
     * Item 7, parsed by handleWaterResponse into waterValue.
     */
    boolean readWaterValue() {
        boolean ret = false;
        byte[] response = communicationService.sendRequest(MessageFactory.createDataStreamRequest((short) 7));
        if (response == null) {
            Log.e(TAG, "[ReadVehicleWaterValue]response is null!");
        } else if (handleWaterResponse(response)) {
            ret = true;
        }
        return ret;
    }

    /**
     * Item 21, parsed by handleTempResponse into tempValue.
     */
    boolean readTempValue() {
        boolean ret = false;
        byte[] response = communicationService.sendRequest(MessageFactory.createDataStreamRequest((short) 21));
        if (response == null) {
            Log.e(TAG, "[ReadVehicleTempValue]response is null!");
        } else if (handleTempResponse(response)) {
            ret = true;
        }
        return ret;
    }

    /**
     * Item 0, parsed by handleBatteryResponse into batteryValue.
     */
    boolean readBatteryValue() {
        boolean ret = false;
        byte[] response = communicationService.sendRequest(MessageFactory.createDataStreamRequest((short) 0));
        if (response == null) {
            Log.e(TAG, "[ReadVehicleBatteryValue]response is null!");
        } else if (handleBatteryResponse(response)) {
            ret = true;
        }
        return ret;
    }

    /**
     * Item 21, parsed by handleIntakeResponse into intakeValue.
     */
    boolean readIntakeValue() {
        boolean ret = false;
        byte[] response = communicationService.sendRequest(MessageFactory.createDataStreamRequest((short) 21));
        if (response == null) {
            Log.e(TAG, "[ReadVehicleIntakeValue]response is null!");
        } else if (handleIntakeResponse(response)) {
            ret = true;
        }
        return ret;
    }

    /**
     * Item 17, parsed by handlePressureResponse into pressureValue.
     */
    boolean readPressureValue() {
        boolean ret = false;
        byte[] response = communicationService.sendRequest(MessageFactory.createDataStreamRequest((short) 17));
        if (response == null) {
            Log.e(TAG, "[ReadVehiclePressureValue]response is null!");
        } else if (handlePressureResponse(response)) {
            ret = true;
        }
        return ret;
    }

    /**
     * Item 22, parsed by handleFlowResponse into flowValue.
     */
    boolean readFlowValue() {
        boolean ret = false;
        byte[] response = communicationService.sendRequest(MessageFactory.createDataStreamRequest((short) 22));
        if (response == null) {
            Log.e(TAG, "[ReadVehiclePressureValue]response is null!");
        } else if (handleFlowResponse(response)) {
            ret = true;
        }
        return ret;
    }

    /**
     * Item 23, parsed by handleFireResponse into fireValue.
     */
    boolean readFireValue() {
        boolean ret = false;
        byte[] response = communicationService.sendRequest(MessageFactory.createDataStreamRequest((short) 23));
        if (response == null) {
            Log.e(TAG, "[ReadVehicleFireValue]response is null!");
        } else if (handleFireResponse(response)) {
            ret = true;
        }
        return ret;
    }

    /**
     * 读取当前车型厂商名称
     */
    boolean getManufacturer() {
        boolean ret = false;
        if (communicationService == null) {
            Log.e(TAG, "[GetManufacturer]mCommunicationService is null");
        } else {
            byte[] response = communicationService.sendRequest(MessageFactory.createGetManufacturerRequest());
            if (response == null) {
                Log.e(TAG, "[GetManufacturer]response is null");
            } else {
                DataContent dataContent = new Packet(response).getMessage();
                if (dataContent != null) {
                    // The answer lists totalCount names under
                    // get_manufacturer_current_vehicle_name0, name1 and so on. All of them are
                    // read and the one at currentId is kept, so a count of 3 with id 2 keeps
                    // name2. An id outside 0 to count-1 throws ArrayIndexOutOfBoundsException and
                    // a negative count throws NegativeArraySizeException, and both leave this
                    // method.
                    short totalCount = dataContent.getShort("get_manufacturer_total_cnt_support");
                    short currentId = dataContent.getShort("get_manufacturer_current_vehicle_id");
                    String[] names = new String[totalCount];
                    for (int i = 0; i < totalCount; i++) {
                        names[i] = dataContent.getString("get_manufacturer_current_vehicle_name" + i);
                    }
                    this.manufacturerName = names[currentId];
                    ret = true;
                } else {
                    Log.e(TAG, "[handleGetManufacturerResponse]dataContent is null!");
                }
            }
        }
        return ret;
    }

    /**
     * 读取油耗设置信息（排量、涡轮）
     */
    boolean getOilwearSetupInfo() {
        boolean ret = false;
        if (communicationService == null) {
            Log.e(TAG, "[GetOilwearSetupInfo]mCommunicationService is null");
        } else {
            byte[] response = communicationService.sendRequest(MessageFactory.createGetOilwearSetupInfoRequest());
            if (response == null) {
                Log.e(TAG, "[GetOilwearSetupInfo]response is null");
            } else {
                DataContent dataContent = new Packet(response).getMessage();
                if (dataContent == null) {
                    Log.e(TAG, "[handleGetOilwearSetupInfoResponse]dataContent is null!");
                } else {
                    // The fuel type is read but its value is not kept.
                    dataContent.getByte("get_oilwear_setup_info_command_fuel_type");
                    byte displacement = dataContent.getByte("get_oilwear_setup_info_command_engine_displacement");
                    byte turbine = dataContent.getByte("get_oilwear_setup_info_command_turbine_support");
                    String carInfo = null;
                    // displacement is a byte divided by 10.0, so 16 gives "1.6". The text is the
                    // manufacturer, two spaces and the size, ending in L when turbine is 0 and T
                    // when it is 1, for example "name  1.6T". Any other turbine value leaves
                    // carInfo null.
                    if (turbine == 0) {
                        carInfo = new StringBuilder(String.valueOf(this.manufacturerName)).append("  ")
                                .append(String.valueOf(displacement / 10.0)).append("L").toString();
                    } else if (turbine == 1) {
                        carInfo = new StringBuilder(String.valueOf(this.manufacturerName)).append("  ")
                                .append(String.valueOf(displacement / 10.0)).append("T").toString();
                    }
                    // what = 6 is sent with carInfo as obj, even when carInfo is null.
                    this.statusHandler.obtainMessage(6, carInfo).sendToTarget();
                    ret = true;
                }
            }
        }
        return ret;
    }

    boolean getMaintainInfo() {
        boolean ret = false;
        if (communicationService == null) {
            Log.e(TAG, "[GetMaintainInfo]mCommunicationService is null");
        } else {
            byte[] response = communicationService.sendRequest(MessageFactory.createGetMaintainInfoRequest());
            if (response == null) {
                Log.e(TAG, "[GetMaintainInfo]response is null");
            } else {
                // Checks only that the answer decodes; no field is read, and what = 5 goes out
                // without data.
                if (new Packet(response).getMessage() == null) {
                    Log.e(TAG, "[handleGetMaintainInfoResponse]dataContent is null!");
                } else {
                    this.statusHandler.obtainMessage(5).sendToTarget();
                    ret = true;
                }
            }
        }
        return ret;
    }

    /**
     * 读取瞬时油耗和平均油耗
     */
    boolean getOilwearInfo() {
        boolean ret = false;
        // Like readVehicleStatus, this calls communicationService without a null check.
        byte[] response = communicationService.sendRequest(MessageFactory.createGetOilwearInfoRequest());
        if (response == null) {
            Log.e(TAG, "[GetOilwearInfo]response is null!");
        } else {
            DataContent dataContent = new Packet(response).getMessage();
            if (dataContent == null) {
                Log.e(TAG, "[handleGetOilwearInfoResponse]dataContent is null!");
            } else {
                String instant;
                // With speed above 0 it reads the per-100 field, and with the car standing it
                // reads the per-10 field.
                if (this.speedValue > 0.0F) {
                    instant = dataContent.getString("get_oilwear_info_command_fuel_consumption_instantaneous_100_per_liter");
                } else {
                    instant = dataContent.getString("get_oilwear_info_command_fuel_consumption_instantaneous_10_per_liter");
                }
                // Missing text is treated as "---", which counts as 0.
                if (instant == null) {
                    instant = "---";
                }
                // "8.5" gives 85.0. A text that is neither "---" nor a number throws
                // NumberFormatException out of this method, and then neither message is sent.
                this.fuelConsumptionValue = Float.valueOf(instant.equals("---") ? "0" : instant) * 10.0F;
                this.statusHandler.obtainMessage(3).sendToTarget();
                // The average goes to the UI as text with what = 4, as "---" when the box sends
                // none.
                String average = dataContent.getString("get_oilwear_info_command_average_fuel_consume_100_per_liter_a");
                String averageText = average == null ? "---" : average;
                this.statusHandler.obtainMessage(4, averageText).sendToTarget();
                ret = true;
            }
        }
        return ret;
    }

    /**
     * Called by the polling thread once the manufacturer and the oil-wear setup are read and the
     * car text is sent with what = 6. Both are fixed for the car, so they are not polled again.
     */
    void markCarSetupRead() {
        this.isCarSetupPending = false;
    }

    /**
     * Called by PendingUploadTask after each record it sends: the pending codes are not sent again.
     */
    void onRecordUploaded() {
        this.skipTroubleUpload = true;
    }

    /**
     * Called by FinishUploadTask after the last report, before it closes the link: the polling
     * thread stops at its next check.
     */
    void onUploadFinished() {
        this.pollingThread.stopRunning();
    }

    /**
     * 检查更新，并在稍后执行定时任务
     */
    void startUpdateCheck() {
        // The listener is set before the timer starts, so callbacks from the check reach this
        // activity.
        this.updateChecker.setListener(this);
        // Each call creates a new Timer with its own thread and runs UpdateTimerTask once after 10
        // ms.
        new Timer().schedule(new UpdateTimerTask(this), 10L);
    }

    public static CommunicationService getCommunicationService() {
        // Static accessor that returns null while no service reference is set.
        return communicationService;
    }

    /**
     * 切换主页（切换当前显示页面）
     */
    void switchPage(View contentPanelView) {
        // currentPanel is set before the checks, so an unknown view still becomes current while
        // nothing else changes.
        currentPanel = contentPanelView;
        if (contentPanelView == dashboardPanel) {
            this.resetNavButtons();
            navDashboardButton.setBackgroundResource(R.drawable.main_confirm); // 选中背景
            navDashboardButton.setImageResource(R.drawable.main_home_launch); // 图标
            dashboardPanel.setVisibility(View.VISIBLE);
            messagePanel.setVisibility(View.GONE);
            infoPanel.setVisibility(View.GONE);
            systemPanel.setVisibility(View.GONE);
            morePanel.setVisibility(View.GONE);
            this.titleText.setText("座驾助理");
        } else if (contentPanelView == messagePanel) {
            // The list is emptied on each call. A MessageLoader starts only when the panel was
            // hidden, with "0" or "1" taken from messageTypeIndex.
            messageItems.clear();
            if (messagePanel.getVisibility() != View.VISIBLE) {
                if (messageTypeIndex == 0) // 进入我的信息时默认显示消息
                {
                    String[] arrayOfString = new String[1];
                    arrayOfString[0] = "0";
                    new MessageLoader(this).execute(arrayOfString);
                } else {
                    String[] arrayOfString = new String[1];
                    arrayOfString[0] = "1";
                    new MessageLoader(this).execute(arrayOfString);
                }
            }
            EditText editText1 = (EditText) messagePanel
                    .findViewById(R.id.editText2);
            EditText editText2 = (EditText) messagePanel
                    .findViewById(R.id.editText3);

            // The local names are offset from the ids: editText1 is R.id.editText2 and editText2
            // is R.id.editText3. Type 1 highlights R.id.editText2 and type 0 highlights
            // R.id.editText3, which matches MsgOnClick.
            if (messageTypeIndex == 1) {
                editText1.setBackgroundDrawable(getResources().getDrawable(
                        R.drawable.main_msg_titlebg));
                editText2
                        .setBackgroundDrawable(getResources().getDrawable(
                                R.drawable.main_msg_titlebg2));
            } else {
                editText2.setBackgroundDrawable(getResources().getDrawable(
                        R.drawable.main_msg_titlebg));
                editText1
                        .setBackgroundDrawable(getResources().getDrawable(
                                R.drawable.main_msg_titlebg2));
            }
            this.resetNavButtons();
            navMessageButton.setBackgroundResource(R.drawable.main_confirm); // 选中背景
            navMessageButton.setImageResource(R.drawable.main_message_launch); // 图标
            dashboardPanel.setVisibility(View.GONE);
            messagePanel.setVisibility(View.VISIBLE);
            infoPanel.setVisibility(View.GONE);
            systemPanel.setVisibility(View.GONE);
            morePanel.setVisibility(View.GONE);
            this.titleText.setText("座驾信息");
        } else if (contentPanelView == infoPanel) {
            this.resetNavButtons();
            navInfoButton.setBackgroundResource(R.drawable.main_confirm); // 选中背景
            navInfoButton.setImageResource(R.drawable.main_helper_launch); // 图标
            dashboardPanel.setVisibility(View.GONE);
            messagePanel.setVisibility(View.GONE);
            infoPanel.setVisibility(View.VISIBLE);
            systemPanel.setVisibility(View.GONE);
            morePanel.setVisibility(View.GONE);
            this.titleText.setText("百宝箱");
        }

        else if (contentPanelView == systemPanel) {
            this.resetNavButtons();
            navSystemButton.setBackgroundResource(R.drawable.main_confirm); // 选中背景
            navSystemButton.setImageResource(R.drawable.main_setting_launch); // 图标
            dashboardPanel.setVisibility(View.GONE);
            messagePanel.setVisibility(View.GONE);
            infoPanel.setVisibility(View.GONE);
            systemPanel.setVisibility(View.VISIBLE);
            morePanel.setVisibility(View.GONE);
            this.titleText.setText("系统设置");
        } else if (contentPanelView == morePanel) {
            this.resetNavButtons();
            navMoreButton.setBackgroundResource(R.drawable.main_confirm); // 选中背景
            navMoreButton.setImageResource(R.drawable.main_more_launch); // 图标
            dashboardPanel.setVisibility(View.GONE);
            messagePanel.setVisibility(View.GONE);
            infoPanel.setVisibility(View.GONE);
            systemPanel.setVisibility(View.GONE);
            morePanel.setVisibility(View.VISIBLE);
            this.titleText.setText("更多");
        }
    }

    /**
     * Same checks and parsing as handleBatteryResponse; writes intakeValue and sends what = 18.
     */
    private boolean handleIntakeResponse(byte[] data) {
        boolean ret = false;
        Packet packet = new Packet(data);
        DataContent dataContent = packet.getMessage();
        if (null == dataContent) {
            Log.e(TAG,
                    "[handleVehicleIntakeResponse]dataContent is null!");
        } else {
            short streamCnt = dataContent
                    .getShort("data_stream_value_by_item_id_command_stream_cnt_response");

            if ((streamCnt >= 0) && (streamCnt <= 1)) {
                String obdMsg = dataContent
                        .getString("data_stream_value_by_item_id_command_stream_value0");

                if (obdMsg == null) {
                    Log.e(TAG,
                            "[handleVehicleIntakeResponse]Water value is null!");
                } else {
                    try {
                        intakeValue = Float.valueOf(obdMsg);
                        Message message = statusHandler.obtainMessage(18);
                        message.sendToTarget();
                    } catch (NumberFormatException e) {
                        Log.e(TAG,
                                "handleVehicleIntakePacket: " + e.getMessage());
                    }
                    ret = true;
                }
            } else {
                Log.e(TAG,
                        "[handleVehicleIntakeResponse]streamCnt is error!");
            }
        }
        return ret;
    }

    /**
     * 切换加载提示的显示状态
     */
    void setLoadingFinished(boolean finished) {
        // Touches views, so it must run on the UI thread. true hides the loading layout, stops
        // animationDrawable, sets the loaded text and clears isVoiceNotifyEnabled. false shows the
        // layout, makes loadingText visible only when loadingImage is gone, refreshes the fault
        // icon and sets the loading text.
        LinearLayout loadingLayout = (LinearLayout) this.dashboardPanel
                .findViewById(R.id.main_pannel_loading_layout);
        if (finished) {
            this.statusText = getString(R.string.status_loaded);
            loadingLayout.setVisibility(View.GONE);
            this.animationDrawable.stop();
            this.isVoiceNotifyEnabled = false;
        } else {
            loadingLayout.setVisibility(View.VISIBLE);
            if (this.loadingImage.getVisibility() == View.GONE) {
                this.loadingText.setVisibility(View.VISIBLE);
            } else {
                this.loadingText.setVisibility(View.GONE);
            }
            // The fault icon is refreshed only on the not-finished path.
            updateFaultIcon();
            this.statusText = getString(R.string.status_loading);
        }
    }

    /**
     * Same checks and parsing as handleBatteryResponse; writes pressureValue and sends what = 19.
     */
    private boolean handlePressureResponse(byte[] data) {
        boolean ret = false;
        Packet packet = new Packet(data);
        DataContent dataContent = packet.getMessage();
        if (null == dataContent) {
            Log.e(TAG,
                    "[handleVehiclePressureResponse]dataContent is null!");
        } else {
            short streamCnt = dataContent
                    .getShort("data_stream_value_by_item_id_command_stream_cnt_response");

            if ((streamCnt >= 0) && (streamCnt <= 1)) {
                String obdMsg = dataContent
                        .getString("data_stream_value_by_item_id_command_stream_value0");

                if (obdMsg == null) {
                    Log.e(TAG,
                            "[handleVehiclePressureResponse]Water value is null!");
                } else {
                    try {
                        pressureValue = Float.valueOf(obdMsg);
                        Message message = statusHandler.obtainMessage(19);
                        message.sendToTarget();
                    } catch (NumberFormatException e) {
                        Log.e(TAG,
                                "handleVehiclePressurePacket: "
                                        + e.getMessage());
                    }
                    ret = true;
                }
            } else {
                Log.e(TAG,
                        "[handleVehiclePressureResponse]streamCnt is error!");
            }
        }
        return ret;
    }

    /**
     * Same checks and parsing as handleBatteryResponse; writes flowValue, which updateFlowDigits
     * reads, and sends what = 20.
     */
    final boolean handleFlowResponse(byte[] data) {
        boolean ret = false;
        Packet packet = new Packet(data);
        DataContent dataContent = packet.getMessage();
        if (null == dataContent) {
            Log.e(TAG,
                    "[handleVehicleFlowResponse]dataContent is null!");
        } else {
            short streamCnt = dataContent
                    .getShort("data_stream_value_by_item_id_command_stream_cnt_response");

            if ((streamCnt >= 0) && (streamCnt <= 1)) {
                String obdMsg = dataContent
                        .getString("data_stream_value_by_item_id_command_stream_value0");

                if (obdMsg == null) {
                    Log.e(TAG,
                            "[handleVehicleFlowResponse]Water value is null!");
                } else {
                    try {
                        flowValue = Float.valueOf(obdMsg);
                        Message message = statusHandler.obtainMessage(20);
                        message.sendToTarget();
                    } catch (NumberFormatException e) {
                        Log.e(TAG,
                                "handleVehiclePressurePacket: "
                                        + e.getMessage());
                    }
                    ret = true;
                }
            } else {
                Log.e(TAG,
                        "[handleVehicleFlowResponse]streamCnt is error!");
            }
        }
        return ret;
    }

    /**
     * Same checks and parsing as handleBatteryResponse; writes waterValue and sends what = 8.
     * animateProgress reads waterValue as its bar target.
     */
    final boolean handleWaterResponse(byte[] data) {
        boolean ret = false;
        Packet packet = new Packet(data);
        DataContent dataContent = packet.getMessage();
        if (null == dataContent) {
            Log.e(TAG,
                    "[handleVehicleWaterResponse]dataContent is null!");
        } else {
            short streamCnt = dataContent
                    .getShort("data_stream_value_by_item_id_command_stream_cnt_response");

            if ((streamCnt >= 0) && (streamCnt <= 1)) {
                // 车辆水温
                String obdMsg = dataContent
                        .getString("data_stream_value_by_item_id_command_stream_value0");

                if (obdMsg == null) {
                    Log.e(TAG,
                            "[handleVehicleWaterResponse]Water value is null!");
                } else {
                    try {
                        waterValue = Float.valueOf(obdMsg);
                        Message message = statusHandler.obtainMessage(8);
                        message.sendToTarget();
                    } catch (NumberFormatException e) {
                        Log.e(TAG,
                                "handleVehicleWaterPacket: " + e.getMessage());
                    }
                    ret = true;
                }
            } else {
                Log.e(TAG,
                        "[handleVehicleWaterResponse]streamCnt is error!");
            }
        }
        return ret;
    }

    /**
     * Same checks as handleBatteryResponse. Stores tempValue and sends what = 9.
     */
    final boolean handleTempResponse(byte[] data) {
        boolean ret = false;
        Packet packet = new Packet(data);
        DataContent dataContent = packet.getMessage();
        if (null == dataContent) {
            Log.e(TAG,
                    "[handleVehicleTempResponse]dataContent is null!");
        } else {
            short streamCnt = dataContent
                    .getShort("data_stream_value_by_item_id_command_stream_cnt_response");

            if ((streamCnt >= 0) && (streamCnt <= 1)) {
                // 发动机进气温度
                String obdMsg = dataContent
                        .getString("data_stream_value_by_item_id_command_stream_value0");

                if (obdMsg == null) {
                    Log.e(TAG,
                            "[handleVehicleTempResponse]Temp value is null!");
                } else {
                    try {
                        tempValue = Float.valueOf(obdMsg);
                        Message message = statusHandler.obtainMessage(9);
                        message.sendToTarget();
                    } catch (NumberFormatException e) {
                        Log.e(TAG,
                                "handleVehicleTempPacket: " + e.getMessage());
                    }
                    ret = true;
                }
            } else {
                Log.e(TAG,
                        "[handleVehicleTempResponse]streamCnt is error!");
            }
        }
        return ret;
    }

    /**
     * 读取当前语言列表
     */
    static boolean getCurrentLanguage() {
        boolean ret = false;
        if (communicationService == null) {
            Log.e(TAG, "[GetCurrentLanguage]mCommunicationService is null");
        } else {
            byte[] response = communicationService.sendRequest(MessageFactory.createGetCurrentLanguageRequest());
            if (response == null) {
                Log.e(TAG, "[GetCurrentLanguage]response is null");
            } else {
                DataContent dataContent = new Packet(response).getMessage();
                if (dataContent == null) {
                    Log.e(TAG, "[handleSetLanguageResponse]dataContent is null!");
                } else {
                    // Returns true only when the count is above 0; the name and id arrays built
                    // here stay local to the method.
                    short totalCount = dataContent.getShort("get_current_language_total_cnt_language");
                    dataContent.getShort("get_current_language_current_language_id");
                    if (totalCount > 0) {
                        String[] languageNames = new String[totalCount];
                        String[] languageIds = new String[totalCount];
                        for (int i = 0; i < totalCount; i++) {
                            languageNames[i] = dataContent.getString("get_current_language_current_language_name" + i);
                            languageIds[i] = String.valueOf(i);
                        }
                        ret = true;
                    }
                }
            }
        }
        return ret;
    }

    /**
     * Same checks and parsing as handleBatteryResponse; writes turnValue, which updateTurnDigits
     * reads, and sends what = 7.
     */
    final boolean handleTurnResponse(byte[] data) {
        boolean ret = false;
        Packet packet = new Packet(data);
        DataContent dataContent = packet.getMessage();
        if (null == dataContent) {
            Log.e(TAG,
                    "[handleVehicleSpeedResponse]dataContent is null!");
        } else {
            short streamCnt = dataContent
                    .getShort("data_stream_value_by_item_id_command_stream_cnt_response");

            if ((streamCnt >= 0) && (streamCnt <= 1)) {
                // 车转速
                String obdMsg = dataContent
                        .getString("data_stream_value_by_item_id_command_stream_value0");

                if (obdMsg == null) {
                    Log.e(TAG,
                            "[handleVehicleTurnResponse]turn value is null!");
                } else {
                    try {
                        turnValue = Float.valueOf(obdMsg);
                        Message message = statusHandler.obtainMessage(7);
                        message.sendToTarget();
                    } catch (NumberFormatException e) {
                        Log.e(TAG,
                                "handleVehicleTurnPacket: " + e.getMessage());
                    }
                    ret = true;
                }
            } else {
                Log.e(TAG,
                        "[handleVehicleSpeedResponse]streamCnt is error!");
            }
        }
        return ret;
    }

    /**
     * Same checks and parsing as handleBatteryResponse; writes speedValue and sends what = 2.
     * getOilwearInfo reads speedValue to pick its fuel field.
     */
    final boolean handleSpeedResponse(byte[] data) {
        boolean ret = false;
        Packet packet = new Packet(data);
        DataContent dataContent = packet.getMessage();
        if (null == dataContent) {
            Log.e(TAG,
                    "[handleVehicleSpeedResponse]dataContent is null!");
        } else {
            short streamCnt = dataContent
                    .getShort("data_stream_value_by_item_id_command_stream_cnt_response");

            if ((streamCnt >= 0) && (streamCnt <= 1)) {
                // 车速
                String obdMsg = dataContent
                        .getString("data_stream_value_by_item_id_command_stream_value0");

                if (obdMsg == null) {
                    Log.e(TAG,
                            "[handleVehicleSpeedResponse]speed value is null!");
                } else {
                    try {
                        speedValue = Float.valueOf(obdMsg);
                        Message message = statusHandler.obtainMessage(2);
                        message.sendToTarget();
                    } catch (NumberFormatException e) {
                        Log.e(TAG,
                                "handleVehicleSpeedPacket: " + e.getMessage());
                    }
                    ret = true;
                }
            } else {
                Log.e(TAG,
                        "[handleVehicleSpeedResponse]streamCnt is error!");
            }
        }
        return ret;
    }

    /**
     * Same checks and parsing as handleBatteryResponse; writes fireValue and sends what = 16.
     */
    final boolean handleFireResponse(byte[] data) {
        boolean ret = false;
        Packet packet = new Packet(data);
        DataContent dataContent = packet.getMessage();
        if (null == dataContent) {
            Log.e(TAG,
                    "[handleVehicleFireResponse]dataContent is null!");
        } else {
            short streamCnt = dataContent
                    .getShort("data_stream_value_by_item_id_command_stream_cnt_response");

            if ((streamCnt >= 0) && (streamCnt <= 1)) {
                String obdMsg = dataContent
                        .getString("data_stream_value_by_item_id_command_stream_value0");

                if (obdMsg == null) {
                    Log.e(TAG,
                            "[handleVehicleFireResponse]speed value is null!");
                } else {
                    try {
                        fireValue = Float.valueOf(obdMsg);
                        Message message = statusHandler.obtainMessage(16);
                        message.sendToTarget();
                    } catch (NumberFormatException e) {
                        Log.e(TAG,
                                "handleVehicleSpeedPacket: " + e.getMessage());
                    }
                    ret = true;
                }
            } else {
                Log.e(TAG,
                        "[handleVehicleSpeedResponse]streamCnt is error!");
            }
        }
        return ret;
    }

    /**
     * 重置状态
     */
    private void resetNavButtons() {
        // Puts all five tab buttons back to main_btn_select with their plain icons; switchPage
        // calls it before it marks the chosen tab.
        navDashboardButton.setBackgroundResource(R.drawable.main_btn_select);
        navDashboardButton.setImageResource(R.drawable.main_home);

        navMessageButton.setBackgroundResource(R.drawable.main_btn_select);
        navMessageButton.setImageResource(R.drawable.main_message);

        navInfoButton.setBackgroundResource(R.drawable.main_btn_select);
        navInfoButton.setImageResource(R.drawable.main_room);

        navMoreButton.setBackgroundResource(R.drawable.main_btn_select);
        navMoreButton.setImageResource(R.drawable.main_more);

        navSystemButton.setBackgroundResource(R.drawable.main_btn_select);
        navSystemButton.setImageResource(R.drawable.main_setting);
    }

    /**
     * 重置主菜单顶部按钮
     */
    final void refreshMenuLayout() {
        // In edit mode all five nav buttons and menu_item1 are hidden, and menu_item2 and
        // menu_item3 are shown. The delBtn visibility check makes repeated calls in edit mode do
        // nothing. Outside edit mode all five nav buttons are shown again, and all three menu
        // items are hidden.
        Button deleteBtn = (Button) mainPanel.findViewById(R.id.menu_item1);
        Button delBtn = (Button) mainPanel.findViewById(R.id.menu_item2);
        Button refreshBtn = (Button) mainPanel.findViewById(R.id.menu_item3);
        if (isEditMode) {
            if (delBtn.getVisibility() != View.VISIBLE) {
                navSystemButton.setVisibility(View.GONE);
                navInfoButton.setVisibility(View.GONE);
                navDashboardButton.setVisibility(View.GONE);
                navMessageButton.setVisibility(View.GONE);
                navMoreButton.setVisibility(View.GONE);
                deleteBtn.setVisibility(View.GONE);
                delBtn.setVisibility(View.VISIBLE);
                refreshBtn.setVisibility(View.VISIBLE);
            }
        } else {
            navSystemButton.setVisibility(View.VISIBLE);
            navInfoButton.setVisibility(View.VISIBLE);
            navDashboardButton.setVisibility(View.VISIBLE);
            navMessageButton.setVisibility(View.VISIBLE);
            navMoreButton.setVisibility(View.VISIBLE);
            deleteBtn.setVisibility(View.GONE);
            delBtn.setVisibility(View.GONE);
            refreshBtn.setVisibility(View.GONE);
        }
        // Refreshing the adapter makes the list ask for its rows again after the mode change.
        if (messageAdapter != null) {
            messageAdapter.notifyDataSetChanged();
        }
    }

    final void updateFaultIcon() {
        // Does nothing until isFaultChecked is set. Inside, -1 and 4 match no branch, so the icon
        // keeps its state.
        if (isFaultChecked) {
            if ((faultCode >= 0) && (faultCode < 5)) {
                // Level 1 shows the yellow light unless app.alarmEnabled is set.
                if (faultCode == 1) {
                    this.faultIconView
                            .setImageResource(R.drawable.main_light_yellow);
                    if (!this.app.alarmEnabled) {
                        this.faultIconView.setVisibility(View.VISIBLE);
                    } else {
                        this.faultIconView.setVisibility(View.GONE);
                    }
                } else if (faultCode == 2) {
                    this.faultIconView.setImageResource(R.drawable.main_light);
                    if (!this.app.soundEnabled) {
                        this.faultIconView.setVisibility(ImageView.VISIBLE);
                    } else {
                        this.faultIconView.setVisibility(ImageView.GONE);
                    }
                } else if (faultCode == 3) {
                    this.faultIconView.setImageResource(R.drawable.main_light);
                    if (!this.app.soundEnabled) {
                        this.faultIconView.setVisibility(ImageView.VISIBLE);
                    } else {
                        this.faultIconView.setVisibility(ImageView.GONE);
                    }
                } else if (faultCode == 0) {
                    this.faultIconView.setVisibility(ImageView.GONE);
                    this.app.soundEnabled = true;
                    this.app.alarmEnabled = true;
                }
            }
        }
    }

    /**
     * 切换查询按钮
     *
     * @param paramView
     */
    public void MsgOnClick(View paramView) {
        // A public method taking one View is the form that an android:onClick layout attribute
        // calls.
        EditText editText1 = (EditText) this.messagePanel
                .findViewById(R.id.editText1);
        EditText editText2 = (EditText) this.messagePanel
                .findViewById(R.id.editText2);
        EditText editText3 = (EditText) this.messagePanel
                .findViewById(R.id.editText3);

        // The view's tag picks the action, and a view without a tag throws NullPointerException
        // here. "editText1" loads type "2" without changing messageTypeIndex or clearing the list.
        if (paramView.getTag().equals("editText1")) {
            String[] arrayOfString2 = new String[1];
            arrayOfString2[0] = "2";
            new MessageLoader(this).execute(arrayOfString2);
            editText1.setBackgroundDrawable(getResources().getDrawable(
                    R.drawable.main_msg_titlebg));
            editText2.setBackgroundDrawable(getResources().getDrawable(
                    R.drawable.main_msg_titlebg2));
            editText3.setBackgroundDrawable(getResources().getDrawable(
                    R.drawable.main_msg_titlebg2));
        } else if (paramView.getTag().equals("main_msg_layout2")) {
            // The rows are cleared only when the type really changes, so tapping the current type
            // keeps them while it loads again.
            if (this.messageTypeIndex != 1) {
                this.messageItems.clear();
                this.messageAdapter.setItems(null);
            }
            this.messageTypeIndex = 1;
            String[] arrayOfString1 = new String[1];
            arrayOfString1[0] = "1";
            new MessageLoader(this).execute(arrayOfString1);
            editText2.setBackgroundDrawable(getResources().getDrawable(
                    R.drawable.main_msg_titlebg));
            editText1.setBackgroundDrawable(getResources().getDrawable(
                    R.drawable.main_msg_titlebg2));
            editText3
                    .setBackgroundDrawable(getResources().getDrawable(
                            R.drawable.main_msg_titlebg2));
        } else if (paramView.getTag().equals("main_msg_layout3")) {
            if (this.messageTypeIndex != 0) {
                this.messageItems.clear();
                this.messageAdapter.setItems(null);
            }
            this.messageTypeIndex = 0;
            String[] arrayOfString = new String[1];
            arrayOfString[0] = "0";
            new MessageLoader(this).execute(arrayOfString);
            editText3.setBackgroundDrawable(getResources().getDrawable(
                    R.drawable.main_msg_titlebg));
            editText1.setBackgroundDrawable(getResources().getDrawable(
                    R.drawable.main_msg_titlebg2));
            editText2.setBackgroundDrawable(getResources().getDrawable(
                    R.drawable.main_msg_titlebg2));
        }
    }

    /**
     * Sets GPS on, coordinate type bd09ll, a 1000 ms scan span and the stored location priority on
     * locationClient: location_gps_or_network, loaded into isGpsFirst and defaulting to
     * true, gives GPS first when true and network first when false. locationClient must be
     * non-null. It leaves preferences pointing at the is_gps_or_network file.
     */
    public final void configureLocation() {
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);
        option.setCoorType("bd09ll");
        option.setScanSpan(1000);

        preferences = getSharedPreferences("is_gps_or_network",
                MODE_PRIVATE);

        isGpsFirst = preferences.getBoolean("location_gps_or_network",
                true);

        option.setPriority(isGpsFirst ? LocationClientOption.GpsFirst
                : LocationClientOption.NetWorkFirst);
        locationClient.setLocOption(option);
    }

    /**
     * Splits a count into decimal digits through its string form, decodes one bitmap per digit,
     * then tells digitHandler how many digits are ready (what = 1, 2 or 3). speedOnesBitmap always
     * holds the ones digit. 57 gives speedOnesBitmap from 7 and speedTensBitmap from 5 with what = 2;
     * 308 gives 8, 0 and 3 with what = 3. Values of 1000 and above still use only the first three
     * characters, so 1234 fills the bitmaps with 3, 2 and 1. A negative value puts the minus sign
     * into parseInt, which throws NumberFormatException out of this method.
     */
    public final void setSpeedDigits(int paramInt) {
        if (paramInt < 10) {
            String str3 = new StringBuilder(String.valueOf(paramInt))
                    .toString();
            String str4 = str3.substring(0, 1);
            int i7 = Integer.parseInt(str4);
            int i8 = this.digitResourceIds[i7];
            Resources localResources5 = getResources();
            this.speedOnesBitmap = BitmapFactory
                    .decodeResource(localResources5, i8);
            // A new Message on each call; digitHandler reads the bitmap fields when it handles the
            // message, after they were all assigned here.
            Message localMessage4 = new Message();
            localMessage4.what = 1;
            this.digitHandler.sendMessage(localMessage4);
        } else if ((paramInt < 100) && (paramInt > 9)) {
            String str2 = new StringBuilder(String.valueOf(paramInt))
                    .toString();
            String str3 = str2.substring(1, 2);
            int i5 = Integer.parseInt(str3);
            int i6 = this.digitResourceIds[i5];
            Resources localResources3 = getResources();
            this.speedOnesBitmap = BitmapFactory
                    .decodeResource(localResources3, i6);
            String str4 = new StringBuilder(String.valueOf(paramInt))
                    .toString();
            String str5 = str4.substring(0, 1);
            int i7 = Integer.parseInt(str5);
            int i8 = this.digitResourceIds[i7];
            Resources localResources5 = getResources();
            this.speedTensBitmap = BitmapFactory
                    .decodeResource(localResources5, i8);
            Message localMessage2 = new Message();
            localMessage2.what = 2;
            this.digitHandler.sendMessage(localMessage2);
        } else if (paramInt > 99) {
            String str1 = new StringBuilder(String.valueOf(paramInt))
                    .toString();
            String str2 = str1.substring(2, 3);
            int i3 = Integer.parseInt(str2);
            int i4 = this.digitResourceIds[i3];
            Resources localResources2 = getResources();
            this.speedOnesBitmap = BitmapFactory
                    .decodeResource(localResources2, i4);
            String str3 = new StringBuilder(String.valueOf(paramInt))
                    .toString();
            String str4 = str3.substring(1, 2);
            int i5 = Integer.parseInt(str4);
            int i6 = this.digitResourceIds[i5];
            Resources localResources3 = getResources();
            this.speedTensBitmap = BitmapFactory
                    .decodeResource(localResources3, i6);
            String str5 = new StringBuilder(String.valueOf(paramInt))
                    .toString();
            String str6 = str5.substring(0, 1);
            int i7 = Integer.parseInt(str6);
            int i8 = this.digitResourceIds[i7];
            Resources localResources5 = getResources();
            this.speedHundredsBitmap = BitmapFactory
                    .decodeResource(localResources5, i8);
            Message localMessage1 = new Message();
            localMessage1.what = 3;
            this.digitHandler.sendMessage(localMessage1);
        }
    }

    /*
     * 照片
     */
    @Override
    public final void onPictureReady(Context paramContext, Bitmap paramBitmap) {
        // The file name is CarNO followed by ImageURL of the current car, so "A1" and "p.jpg" give
        // casDir/A1p.jpg. carList must hold an entry at selectedCarIndex.
        String str = new StringBuilder(
                String.valueOf((String) ((Map) this.app.carList
                        .get(this.app.selectedCarIndex)).get("CarNO"))).append(
                (String) ((Map) this.app.carList.get(this.app.selectedCarIndex))
                        .get("ImageURL")).toString();
        try {
            String str2 = new StringBuilder(String.valueOf(this.app.casDir))
                    .append("/").append(str).toString();
            Log.e("PicGetHelper-saveFileName", new StringBuilder("fileName:")
                    .append(str2).toString());
            File localFile = new File(str2);
            // createNewFile does nothing when the file exists, and the FileOutputStream then
            // truncates it, so a new photo replaces the old one for the same car.
            localFile.createNewFile();
            FileOutputStream localFileOutputStream = new FileOutputStream(
                    localFile);
            // Written as JPEG at quality 100.
            paramBitmap.compress(Bitmap.CompressFormat.JPEG, 100,
                    localFileOutputStream);
            localFileOutputStream.flush();
            localFileOutputStream.close();
        } catch (IOException localIOException) {
            // The toast uses paramContext, not this activity.
            Toast.makeText(paramContext, "未找到内存卡,不能保存到内存卡", Toast.LENGTH_LONG).show();
            localIOException.printStackTrace();
        }
    }

    /**
     * 发送浮点值广播
     */
    public final void broadcastFloatValue(String action,
                                          String key, float value) {
        // Sends a broadcast through appContext with the action and one float extra stored under
        // the key.
        Intent intent = new Intent();
        intent.setAction(action);
        intent.putExtra(key, value);
        this.appContext.sendBroadcast(intent);
    }

    @Override
    public final void onUpdatingChanged(boolean isUpdating) {
        // Passes the state to updateStateHandler as what = 0, with arg1 = 1 for true and 0 for false.
        Message localMessage = new Message();
        localMessage.what = 0;
        if (isUpdating) {
            localMessage.arg1 = 1;
        } else {
            localMessage.arg1 = 0;
        }
        // updateStateHandler was built with the activity on the main thread, so the state is
        // handled there whichever thread calls this.
        this.updateStateHandler.sendMessage(localMessage);
    }

    /**
     * Same digit split as setSpeedDigits, but it fills pipeOnesBitmap, pipeTensBitmap and
     * pipeHundredsBitmap and sends what = 10, 11 or 12. 7 gives pipeOnesBitmap from 7 with what =
     * 10. 345 gives pipeOnesBitmap 5, pipeTensBitmap 4 and pipeHundredsBitmap 3 with what = 12.
     * A negative value throws NumberFormatException out of this method.
     */
    public final void setPipeDigits(int paramInt) {
        if (paramInt < 10) {
            String str1 = new StringBuilder(String.valueOf(paramInt))
                    .toString();
            String str2 = str1.substring(0, 1);
            int i15 = Integer.parseInt(str2);
            int i16 = this.digitResourceIds[i15];
            Resources localResources8 = getResources();
            this.pipeOnesBitmap = BitmapFactory
                    .decodeResource(localResources8, i16);
            Message localMessage6 = new Message();
            localMessage6.what = 10;
            this.digitHandler.sendMessage(localMessage6);
        } else if ((9 < paramInt) && (paramInt < 100)) {
            String str3 = new StringBuilder(String.valueOf(paramInt))
                    .toString();
            String str4 = str3.substring(1, 2);
            int i13 = Integer.parseInt(str4);
            int i14 = this.digitResourceIds[i13];
            Resources localResources7 = getResources();
            this.pipeOnesBitmap = BitmapFactory
                    .decodeResource(localResources7, i14);
            String str5 = new StringBuilder(String.valueOf(paramInt))
                    .toString();
            String str6 = str5.substring(0, 1);
            int i15 = Integer.parseInt(str6);
            int i16 = this.digitResourceIds[i15];
            Resources localResources8 = getResources();
            this.pipeTensBitmap = BitmapFactory.decodeResource(
                    localResources8, i16);
            Message localMessage5 = new Message();
            localMessage5.what = 11;
            this.digitHandler.sendMessage(localMessage5);
        } else if (99 < paramInt) {
            String str1 = new StringBuilder(String.valueOf(paramInt))
                    .toString();
            String str2 = str1.substring(2, 3);
            int i11 = Integer.parseInt(str2);
            int i12 = this.digitResourceIds[i11];
            Resources localResources6 = getResources();
            this.pipeOnesBitmap = BitmapFactory
                    .decodeResource(localResources6, i12);
            String str3 = new StringBuilder(String.valueOf(paramInt))
                    .toString();
            String str4 = str3.substring(1, 2);
            int i13 = Integer.parseInt(str4);
            int i14 = this.digitResourceIds[i13];
            Resources localResources7 = getResources();
            this.pipeTensBitmap = BitmapFactory.decodeResource(
                    localResources7, i14);
            String str5 = new StringBuilder(String.valueOf(paramInt))
                    .toString();
            String str6 = str5.substring(0, 1);
            int i15 = Integer.parseInt(str6);
            int i16 = this.digitResourceIds[i15];
            Resources localResources8 = getResources();
            this.pipeHundredsBitmap = BitmapFactory.decodeResource(
                    localResources8, i16);
            Message localMessage4 = new Message();
            localMessage4.what = 12;
            this.digitHandler.sendMessage(localMessage4);
        }
    }

    /**
     * 小数点设置
     */
    public final void updateFlowDigits() {
        // Values from 0 up to 10 use the float's string form: 3.75 gives "3.75", which splits at
        // the point into "3" and "75", so the ones image is 3 and the fraction image 7. Only the
        // first fraction digit is used, with no rounding.
        if ((this.flowValue < 10.0F) && (this.flowValue >= 0.0F)) {
            String str1 = new StringBuilder(String.valueOf(this.flowValue))
                    .toString();
            String[] arrayOfString = str1.split("\\.");
            int i1 = Integer.parseInt(arrayOfString[0]);
            int i2 = this.digitResourceIds[i1];
            Resources localResources2 = getResources();
            this.decimalDigitBitmap = BitmapFactory.decodeResource(
                    localResources2, i2);
            // For a whole number such as 4.0 the string is "4.0", so the fraction image comes from
            // 0.
            if (arrayOfString.length == 2) {
                this.hasDecimalPart = true;
                String str2 = arrayOfString[1].substring(0, 1);
                int i3 = Integer.parseInt(str2);
                int i4 = this.digitResourceIds[i3];
                Resources localResources3 = getResources();
                this.decimalFractionBitmap = BitmapFactory.decodeResource(
                        localResources3, i4);
            } else {
                this.hasDecimalPart = false;
                int i5 = this.digitResourceIds[0];
                Resources localResources4 = getResources();
                this.decimalFractionBitmap = BitmapFactory.decodeResource(
                        localResources4, i5);
            }
            Message localMessage3 = new Message();
            localMessage3.what = 4;
            this.digitHandler.sendMessage(localMessage3);
        } else if ((this.flowValue < 100.0F) && (this.flowValue > 9.0F)) {
            String[] arrayOfString = new StringBuilder(
                    String.valueOf(this.flowValue)).toString().split("\\.");
            String str2 = arrayOfString[0].substring(1, 2);
            int i6 = Integer.parseInt(str2);
            int i7 = this.digitResourceIds[i6];
            Resources localResources5 = getResources();
            this.decimalDigitBitmap = BitmapFactory.decodeResource(
                    localResources5, i7);
            String str3 = arrayOfString[0].substring(0, 1);
            int i8 = Integer.parseInt(str3);
            int i9 = this.digitResourceIds[i8];
            Resources localResources6 = getResources();
            this.decimalTensBitmap = BitmapFactory.decodeResource(
                    localResources6, i9);
            if (arrayOfString.length == 2) {
                this.hasDecimalPart = true;
                String str4 = arrayOfString[1].substring(0, 1);
                int i10 = Integer.parseInt(str4);
                int i11 = this.digitResourceIds[i10];
                Resources localResources7 = getResources();
                this.decimalFractionBitmap = BitmapFactory.decodeResource(
                        localResources7, i11);
            } else {
                this.hasDecimalPart = false;
                int i12 = this.digitResourceIds[0];
                Resources localResources8 = getResources();
                this.decimalFractionBitmap = BitmapFactory.decodeResource(
                        localResources8, i12);
            }
            Message localMessage2 = new Message();
            localMessage2.what = 5;
            this.digitHandler.sendMessage(localMessage2);
        }
    }

    /**
     * Stores p and sets gaugeTargetValue 20 above it before starting TempProgressThread. p = 40
     * gives 60, and p = -20 gives 0. updateTempProgress later puts the integer part of
     * gaugeTargetValue on tempBar.
     */
    public final void animateGauge(int p) {
        try {
            this.gaugeCurrentValue = p;
            this.gaugeTargetValue = (this.gaugeCurrentValue + 20);
            // Each call starts a new TempProgressThread; nothing here waits for or stops earlier
            // ones.
            new TempProgressThread(this).start();
            return;
        } catch (Exception localException) {
            localException.printStackTrace();
        }
    }

    /**
     * 更新转速数字
     */
    public final void updateTurnDigits() {
        try {
            // turnValue is read once into f, so every branch sees the same value even if another
            // thread writes the field meanwhile.
            float f = this.turnValue;
            // 7.5 becomes "7.5", and its first character gives the ones image with what = 6. A
            // negative value puts "-" into parseInt; the exception is caught at the end and
            // nothing is sent.
            if (f < 10.0F) {
                String str1 = new StringBuilder(String.valueOf(f))
                        .toString();
                String str2 = str1.substring(0, 1);
                int i1 = Integer.parseInt(str2);
                int i2 = this.digitResourceIds[i1];
                Resources localResources2 = getResources();
                this.turnOnesBitmap = BitmapFactory
                        .decodeResource(localResources2, i2);
                Message localMessage4 = new Message();
                localMessage4.what = 6;
                this.digitHandler.sendMessage(localMessage4);
            } else if ((9.0F < f) && (f < 100.0F)) {
                String str3 = new StringBuilder(String.valueOf(f))
                        .toString();
                String str4 = str3.substring(1, 2);
                int i5 = Integer.parseInt(str4);
                int i6 = this.digitResourceIds[i5];
                Resources localResources4 = getResources();
                this.turnOnesBitmap = BitmapFactory
                        .decodeResource(localResources4, i6);
                String str5 = new StringBuilder(String.valueOf(f))
                        .toString();
                String str6 = str5.substring(0, 1);
                int i7 = Integer.parseInt(str6);
                int i8 = this.digitResourceIds[i7];
                Resources localResources5 = getResources();
                this.turnTensBitmap = BitmapFactory.decodeResource(
                        localResources5, i8);
                Message localMessage3 = new Message();
                localMessage3.what = 7;
                this.digitHandler.sendMessage(localMessage3);
            } else if ((99.0F < f) && (f < 1000.0F)) {
                String str1 = new StringBuilder(String.valueOf(f))
                        .toString();
                String str2 = str1.substring(2, 3);
                int i1 = Integer.parseInt(str2);
                int i2 = this.digitResourceIds[i1];
                Resources localResources2 = getResources();
                this.turnOnesBitmap = BitmapFactory
                        .decodeResource(localResources2, i2);
                String str3 = new StringBuilder(String.valueOf(f))
                        .toString();
                String str4 = str3.substring(1, 2);
                int i5 = Integer.parseInt(str4);
                int i6 = this.digitResourceIds[i5];
                Resources localResources4 = getResources();
                this.turnTensBitmap = BitmapFactory.decodeResource(
                        localResources4, i6);
                String str5 = new StringBuilder(String.valueOf(f))
                        .toString();
                String str6 = str5.substring(0, 1);
                int i7 = Integer.parseInt(str6);
                int i8 = this.digitResourceIds[i7];
                Resources localResources5 = getResources();
                this.turnHundredsBitmap = BitmapFactory.decodeResource(
                        localResources5, i8);
                Message localMessage2 = new Message();
                localMessage2.what = 8;
                this.digitHandler.sendMessage(localMessage2);
            } else if (999.0F < f) {
                String str1 = new StringBuilder(String.valueOf(f))
                        .toString();
                String str2 = str1.substring(3, 4);
                int i1 = Integer.parseInt(str2);
                int i2 = this.digitResourceIds[i1];
                Resources localResources2 = getResources();
                this.turnOnesBitmap = BitmapFactory
                        .decodeResource(localResources2, i2);
                String str3 = new StringBuilder(String.valueOf(f))
                        .toString();
                String str4 = str3.substring(2, 3);
                int i5 = Integer.parseInt(str4);
                int i6 = this.digitResourceIds[i5];
                Resources localResources4 = getResources();
                this.turnTensBitmap = BitmapFactory.decodeResource(
                        localResources4, i6);
                String str5 = new StringBuilder(String.valueOf(f))
                        .toString();
                String str6 = str5.substring(1, 2);
                int i7 = Integer.parseInt(str6);
                int i8 = this.digitResourceIds[i7];
                Resources localResources5 = getResources();
                this.turnHundredsBitmap = BitmapFactory.decodeResource(
                        localResources5, i8);
                String str7 = new StringBuilder(String.valueOf(f))
                        .toString();
                String str8 = str7.substring(0, 1);
                int i9 = Integer.parseInt(str8);
                int i10 = this.digitResourceIds[i9];
                Resources localResources6 = getResources();
                this.turnThousandsBitmap = BitmapFactory.decodeResource(
                        localResources6, i10);
                Message localMessage1 = new Message();
                localMessage1.what = 9;
                this.digitHandler.sendMessage(localMessage1);
            }
        } catch (Exception localException) {
            localException.printStackTrace();
        }

    }

    /**
     * Sets up a move of pressureBar from its current progress to waterValue truncated toward zero,
     * so 87.9 gives 87, then starts PressureProgressThread. The fields are assigned before start(), and
     * Thread.start makes these earlier writes visible to the new thread.
     */
    public final void animateProgress() {
        try {
            float f = this.waterValue;
            this.pressureTargetValue = f;
            this.progressStart = this.pressureBar.getProgress();
            this.progressEnd = ((int) f);
            this.progressDelta = (this.progressEnd - this.progressStart);
            new PressureProgressThread(this).start();
            return;
        } catch (Exception localException) {
            localException.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.i("Picture", new StringBuilder(String.valueOf(requestCode))
                .append(" ").append(resultCode).toString());

        // A result of RESULT_CANCELED carrying isUpdate = true posts carImageRunnable
        // and redraws the current car's plate and violation text. Any other result goes to
        // picGetterView only when requestCode is non-zero; a request code of 0 with a non-zero
        // result is dropped.
        if (resultCode == RESULT_CANCELED) {
            if ((data != null)
                    && (data.getBooleanExtra("isUpdate", false))) {
                this.uiHandler.post(this.carImageRunnable);
                // Plate text is CarIndex + CarChar + "-" + CarNO. carList must hold an entry at
                // selectedCarIndex.
                this.plateTextView.setText(new StringBuilder(String.valueOf((String) ((Map) this.app.carList
                        .get(this.app.selectedCarIndex)).get("CarIndex"))).append(
                        (String) ((Map) this.app.carList.get(this.app.selectedCarIndex))
                                .get("CarChar")).append("-").append(
                        (String) ((Map) this.app.carList.get(this.app.selectedCarIndex))
                                .get("CarNO")).toString());
                this.violateText
                        .setText((CharSequence) ((Map) this.app.carList
                                .get(this.app.selectedCarIndex)).get("Violate"));
            }
        } else if (requestCode != 0) {
            this.picGetterView.handleActivityResult(requestCode, resultCode,
                    data);
        }
    }

    @Override
    public void onBackPressed() {
        // When slidingMenu exists and its f() returns true, d() is called and the default back
        // action, which would finish the activity, is skipped.
        if ((this.slidingMenu != null) && (this.slidingMenu.f())) {
            this.slidingMenu.d();
        } else {
            super.onBackPressed();
        }
    }

    public void onClickMe(View paramView) {
        // Builds a key from the selected car's CarIndex, CarChar and CarNO with no dash, so "A",
        // "B" and "123" give "AB123", and compares it with the same key built for each entry in
        // app.itemList.
        String str1 = new StringBuilder(
                String.valueOf((String) ((Map) this.app.carList.get(this.app.selectedCarIndex))
                        .get("CarIndex"))).append(
                (String) ((Map) this.app.carList.get(this.app.selectedCarIndex)).get("CarChar"))
                .append((String) ((Map) this.app.carList.get(this.app.selectedCarIndex)).get("CarNO"))
                .toString();

        // Every matching entry is applied in turn, so two matches can open two popups.
        for (Map localMap : (List<Map>) this.app.itemList) {
            String str3 = new StringBuilder(
                    String.valueOf((String) localMap.get("CarIndex")))
                    .append((String) localMap.get("CarChar")).append(
                            (String) localMap.get("CarNO")).toString();
            if (str1.equals(str3)) {
                String str4 = (String) localMap.get("FSWarn");
                String str5 = (String) localMap.get("FSInfor");
                // An empty FSInfor is replaced by a default text; a missing one throws
                // NullPointerException at this check.
                if (str5.equals(""))
                    str5 = "暂无保养信息！\r\n\r\n";
                // FSWarn "0" shows 正常 with no background. "1" shows the yellow light and "2" shows
                // main_light, each with a popup of FSInfor. Any other value leaves the text as it
                // was.
                if ("0".equals(str4)) {
                    this.faultStatusText.setText("正常");
                    this.faultStatusText.setBackgroundDrawable(null);
                }
                if ("1".equals(str4)) {
                    this.faultStatusText.setText("");
                    this.faultStatusText
                            .setBackgroundResource(R.drawable.main_light_yellow);
                    showInfoPopup(str5);
                } else if ("2".equals(str4)) {
                    this.faultStatusText.setText("");
                    this.faultStatusText.setBackgroundResource(R.drawable.main_light);
                    showInfoPopup(str5);
                }
            }
        }
    }

    /**
     * 创建
     */
    @Override
    protected void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
        setContentView(R.layout.reform_main_page);

        // The keyboard stays hidden when the window gains focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // appContext and app are set before anything below uses them; app here replaces the
        // field's initial App.
        this.appContext = this;
        this.app = ((App) getApplication());
        // The network state is refreshed first, so networkAvailable is current for the alert
        // check.
        this.app.refreshNetworkState(this.appContext);
        if (!this.app.networkAvailable) {
            App.showAlert(this.appContext,
                    getResources().getString(R.string.no_network));
        }
        // slidingMenu is configured with both page layouts before any view lookup below.
        slidingMenu = new SlidingMenu(this);
        this.slidingMenu.d(1);
        this.slidingMenu.a(0.35F);
        this.slidingMenu.g();
        this.slidingMenu.a(this);
        this.slidingMenu.c(2);
        this.slidingMenu.h();
        this.slidingMenu.a(R.layout.reform_main_page);
        this.slidingMenu.b(R.layout.reform_sub_page);
        this.slidingMenu.a();
        // Stored for onStart, which fills the plate text only when this is false.
        this.isDataLoaded = Boolean.valueOf(this.app.checkCarsAndSync());

        new CarListLoader(this).execute(new Void[0]);
        new WeatherLoader(this).execute();

        WindowManager localWindowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        Display localDisplay = localWindowManager.getDefaultDisplay();
        // Display.getWidth and getHeight give the pixel size of the default display at this
        // moment.
        this.screenWidth = localDisplay.getWidth();
        this.screenHeight = localDisplay.getHeight();

        // 获取左右滑动菜单
        this.panelLayout = ((LinearLayout) findViewById(R.id.layout1));

        this.leftPanel = findViewById(R.id.leftmenu);
        this.mainPanel = findViewById(R.id.mainmenu);
        this.rightPanel = findViewById(R.id.rightmenu);
        this.faultStatusText = ((TextView) this.mainPanel
                .findViewById(R.id.main_pannel_fault_status_text1));

        this.subPanelA = ((RelativeLayout) findViewById(R.id.sub_panel1));
        this.subPanelB = ((RelativeLayout) findViewById(R.id.sub_panel2));

        this.titleText = ((TextView) this.mainPanel
                .findViewById(R.id.main_pannel_title_text1));

        this.dashboardPanel = this.mainPanel.findViewById(R.id.item_dashboard);// 座驾助理
        this.messagePanel = this.mainPanel.findViewById(R.id.item_message); // 座驾信息
        this.infoPanel = this.mainPanel.findViewById(R.id.item_info); // ”百宝箱“
        this.systemPanel = this.mainPanel.findViewById(R.id.item_system); // ”系统设置“
        this.morePanel = this.mainPanel.findViewById(R.id.item_more); // ”更多“

        // Top buttons
        this.leftMenuButton = ((Button) this.mainPanel
                .findViewById(R.id.btn_to_left_menu_page));
        // The top buttons in mainPanel get the left and right toggle listeners, while the buttons
        // with the same ids in subPanelA and subPanelB share subPanelClickListener.
        this.leftMenuButton.setOnClickListener(this.leftMenuToggleListener);
        this.rightMenuButton = ((Button) this.mainPanel
                .findViewById(R.id.btn_to_right_menu_page));
        this.rightMenuButton.setOnClickListener(this.rightMenuToggleListener);

        this.subPanelButtonA = ((Button) this.subPanelA
                .findViewById(R.id.btn_to_left_menu_page));
        this.subPanelButtonA.setOnClickListener(this.subPanelClickListener);
        this.subPanelButtonB = ((Button) this.subPanelB
                .findViewById(R.id.btn_to_right_menu_page));
        this.subPanelButtonB.setOnClickListener(this.subPanelClickListener);

        // Starts with mainPanel shown and both side panels hidden.
        updateTabLayout(this.mainPanel);

        // Main panel
        this.picGetterView = ((PicGetterView) this.dashboardPanel
                .findViewById(R.id.picGetter));
        // The picker becomes clickable, reports to this activity through onPictureReady, and saves
        // into app.casDir with cropping on.
        this.picGetterView.enableClick();
        this.picGetterView.setSourceActivity(this);
        this.picGetterView.setOnPictureListener(this);
        this.picGetterView.setSaveDir(this.app.casDir.getPath());
        this.picGetterView.enableCrop();

        this.rightLabelView = ((TextView) this.dashboardPanel
                .findViewById(R.id.item_right_label));
        this.rightLabelView
                .setOnClickListener(new DrivingInfoOpenListener(this));

        this.leftLabelView = ((TextView) this.dashboardPanel
                .findViewById(R.id.item_left_label));
        this.leftLabelView
                .setOnClickListener(new DrivingInfoLaunchListener(this));

        this.carPhotoButton = ((Button) this.dashboardPanel
                .findViewById(R.id.obd_status_view_ad_photo));
        this.carPhotoButton
                .setOnClickListener(new DrivingInfoStartListener(this));

        this.faultIconView = ((ImageView) this.dashboardPanel
                .findViewById(R.id.main_pannel_fault_status_icon));
        this.faultIconView.setOnClickListener(new HideHintClickListener(this));

        // 城市
        this.nameTextView = ((TextView) this.dashboardPanel
                .findViewById(R.id.item_dashboard_city));
        this.nameTextView.setText(app.city);
        // The city text starts with the Integer tag 0.
        this.nameTextView.setTag(Integer.valueOf(0));
        // 车牌号
        this.plateTextView = ((TextView) this.dashboardPanel
                .findViewById(R.id.editText1));
        // 日期
        this.dateTextView = ((TextView) this.dashboardPanel
                .findViewById(R.id.item_dashboard_car_violate));

        ((ImageView) findViewById(R.id.item_dashboard_car_numberplate_change))
                .setOnClickListener(new CalendarClickListener(this));

        this.dateTextView.setOnClickListener(new CalendarOpenListener(this));

        this.brandTextView = ((TextView) this.dashboardPanel
                .findViewById(R.id.item_dashboard_car_brand));
        this.brandTextView
                .setText((CharSequence) this.app.prefs.get("R1"));
        this.brandTextView.setOnClickListener(new WeatherTextClickListener(this));

        this.carPhotoView = ((ImageView) this.dashboardPanel
                .findViewById(R.id.item_dashboard_car_photo1));

        // Screens wider than 480 px load the c_ image and others the b_ image. The I1 name has gif
        // replaced by png, so "x.gif" loads "c_x.png" or "b_x.png".
        // loadAssetImage handles a missing asset itself and returns null.
        if (this.screenWidth > 480) {
            this.carPhotoView.setImageBitmap(this.app.loadAssetImage(
                    new StringBuilder("c_")
                            .append(((String) this.app.prefs.get("I1"))
                                    .replace("gif", "png")).toString(), ""));
        } else {
            this.carPhotoView.setImageBitmap(this.app.loadAssetImage(
                    new StringBuilder("b_")
                            .append(((String) this.app.prefs.get("I1"))
                                    .replace("gif", "png")).toString(), ""));
        }

        this.carPhotoView.setOnClickListener(new WeatherOpenListener(this));

        this.mileageTextView = ((TextView) this.dashboardPanel
                .findViewById(R.id.item_dashboard_car_mile));

        this.plateIconView = ((ImageView) this.dashboardPanel
                .findViewById(R.id.item_dashboard_car_numberplate_icon));

        this.obdLayout1 = ((RelativeLayout) this.dashboardPanel
                .findViewById(R.id.layout1));
        this.obdLayout2 = ((RelativeLayout) this.dashboardPanel
                .findViewById(R.id.obd_status_view_engine_speed));
        this.obdLayout4 = ((RelativeLayout) this.dashboardPanel
                .findViewById(R.id.obd_status_view_intake_temperature));
        this.obdLayout3 = ((RelativeLayout) this.dashboardPanel
                .findViewById(R.id.obd_status_view_water_temperature));
        this.obdLayout5 = ((RelativeLayout) this.dashboardPanel
                .findViewById(R.id.obd_status_view_pressure));
        this.obdLayout6 = ((RelativeLayout) this.dashboardPanel
                .findViewById(R.id.obd_status_view_vehicle_flow));

        // All six meters share the same two listeners.
        this.speedMeterView = this.dashboardPanel
                .findViewById(R.id.main_meter_speed);
        this.speedMeterView.setOnLongClickListener(this.longClickListener);
        this.speedMeterView.setOnClickListener(this.meterClickListener);
        this.turnMeterView = this.dashboardPanel
                .findViewById(R.id.main_meter_turn);
        this.turnMeterView.setOnLongClickListener(this.longClickListener);
        this.turnMeterView.setOnClickListener(this.meterClickListener);
        this.pressureMeterView = this.dashboardPanel
                .findViewById(R.id.main_meter_pressure);
        this.pressureMeterView.setOnLongClickListener(this.longClickListener);
        this.pressureMeterView.setOnClickListener(this.meterClickListener);
        this.tempMeterView = this.dashboardPanel
                .findViewById(R.id.main_meter_temperature);
        this.tempMeterView.setOnLongClickListener(this.longClickListener);
        this.tempMeterView.setOnClickListener(this.meterClickListener);
        this.pipeMeterView = this.dashboardPanel
                .findViewById(R.id.main_meter_pipe);
        this.pipeMeterView.setOnLongClickListener(this.longClickListener);
        this.pipeMeterView.setOnClickListener(this.meterClickListener);
        this.flowMeterView = this.dashboardPanel
                .findViewById(R.id.main_meter_flow);
        this.flowMeterView.setOnLongClickListener(this.longClickListener);
        this.flowMeterView.setOnClickListener(this.meterClickListener);

        this.speedPointer = ((MinSpeedMeterPointer) this.speedMeterView
                .findViewById(R.id.main_meter_item_speed_pointer));
        this.speedPointer.start();
        this.turnPointer = ((MinTurnMeterPointer) this.turnMeterView
                .findViewById(R.id.main_meter_item_turn_pointer));
        this.turnPointer.start();
        this.flowPointer = ((MinFlowMeterPointer) this.flowMeterView
                .findViewById(R.id.main_meter_item_flow_pointer));
        this.flowPointer.start();
        this.pipePointer = ((MinPipeMeterPointer) this.pipeMeterView
                .findViewById(R.id.main_meter_item_pipe_pointer));
        this.pipePointer.start();
        this.pressureBar = ((ProgressBar) this.pressureMeterView
                .findViewById(R.id.main_meter_item_pressure_progress));
        this.pressureValueText = ((TextView) this.pressureMeterView
                .findViewById(R.id.main_meter_item_pressure_text));

        this.tempBar = ((ProgressBar) this.tempMeterView
                .findViewById(R.id.main_meter_item_pressure_progress));
        this.tempValueText = ((TextView) this.tempMeterView
                .findViewById(R.id.main_meter_item_pressure_text));

        // page_count is a string resource parsed as an int; a non-numeric text would throw
        // NumberFormatException and end onCreate.
        this.pageCount = Integer.parseInt(getResources().getString(
                R.string.page_count));

        this.loadingImage = ((ImageView) this.dashboardPanel
                .findViewById(R.id.main_pannel_loading_img));
        this.loadingText = ((TextView) this.dashboardPanel
                .findViewById(R.id.main_pannel_loading_text));

        // The loading image's background must be an AnimationDrawable, or the cast throws
        // ClassCastException.
        this.animationDrawable = ((AnimationDrawable) this.loadingImage
                .getBackground());

        this.animationDrawable.start();// 加载动画

        new TimerThread(this).start();

        TextView localTextView2 = (TextView) this.dashboardPanel
                .findViewById(R.id.item_dashboard_car_listlayout);
        localTextView2.setOnClickListener(new LoadingTapListener(this));

        this.violateText = ((Button) this.dashboardPanel
                .findViewById(R.id.button6));

        this.violateText.setOnTouchListener(new TouchColorListener(this));
        this.violateText.setOnClickListener(new ViolationDetailClickListener(
                this));

        this.messageCountText = ((TextView) this.messagePanel
                .findViewById(R.id.main_msg_content_count_text2));
        this.pullToRefresh = ((PullToRefresh) findViewById(R.id.pull_refresh));
        this.pullToRefresh.setOnRefreshListener(this.refreshListener);
        this.messageList = ((ListView) this.messagePanel
                .findViewById(R.id.main_msg_list));
        this.messageList.setOnItemClickListener(new MsgItemClickListener(this));
        this.messageList
                .setOnItemLongClickListener(new MsgItemLongClickListener(this));

        // menu_item2 and menu_item3 get DeleteSelectedClickListener and
        // MessageRefreshClickListener; refreshMenuLayout shows them only in edit mode.
        Button localButton1 = (Button) this.mainPanel
                .findViewById(R.id.menu_item2);

        Button localButton2 = (Button) this.mainPanel
                .findViewById(R.id.menu_item3);
        localButton1.setOnClickListener(new DeleteSelectedClickListener(this));
        localButton2.setOnClickListener(new MessageRefreshClickListener(this));

        Button localButton3 = (Button) findViewById(R.id.menu_button_item1);
        Button localButton4 = (Button) findViewById(R.id.menu_button_item2);
        Button localButton5 = (Button) findViewById(R.id.menu_button_item3);
        Button localButton6 = (Button) findViewById(R.id.menu_button_item4);
        Button localButton7 = (Button) findViewById(R.id.menu_button_item5);
        Button localButton8 = (Button) findViewById(R.id.menu_button_item6);
        localButton3.setOnClickListener(new WeatherMenuClickListener(this));
        localButton4.setOnClickListener(new CalendarMenuClickListener(this));
        localButton5.setOnClickListener(new MaintenanceRecordClickListener(this));

        localButton6.setOnClickListener(new CarBeautyClickListener(this));
        localButton7.setOnClickListener(new ViolationAgencyClickListener(this));
        localButton8.setOnClickListener(new CarFriendsClickListener(this));

        // System panel settings, each with its own dialog listener.
        this.speedLimitButton = ((Button) this.systemPanel
                .findViewById(R.id.item_system_checkbox2));
        this.locationPriorityButton = ((Button) this.systemPanel
                .findViewById(R.id.item_system_button4));
        this.alertIntervalButton = ((Button) this.systemPanel
                .findViewById(R.id.item_system_button3));
        this.voiceNotifyButton = ((Button) this.systemPanel
                .findViewById(R.id.item_system_checkbox1));
        this.startGuideButton = ((Button) this.systemPanel
                .findViewById(R.id.item_system_button5));
        this.startGuideButton
                .setOnClickListener(new StartGuideDialogClickListener(this));
        this.voiceNotifyButton
                .setOnClickListener(new VoiceNotifyDialogClickListener(this));
        this.speedLimitButton
                .setOnClickListener(new SpeedLimitDialogClickListener(this));
        this.locationPriorityButton
                .setOnClickListener(new LocationPriorityDialogClickListener(
                        this));
        this.alertIntervalButton
                .setOnClickListener(new TimeIntervalDialogClickListener(this));

        // The More panel's button1 to button7 each get a separate listener.
        this.sysSetButton = ((Button) this.morePanel
                .findViewById(R.id.button1));
        this.sysSetButton.setOnClickListener(new SysSetClickListener(this));

        this.alarmSetButton = ((Button) this.morePanel
                .findViewById(R.id.button2));
        this.alarmSetButton.setOnClickListener(new ReadyGuardClickListener(
                this));

        this.helpButton = ((Button) this.morePanel.findViewById(R.id.button3));
        this.helpButton.setOnClickListener(new HelpClickListener(this));

        this.feedbackButton = ((Button) this.morePanel.findViewById(R.id.button4));
        this.feedbackButton.setOnClickListener(new BackClickListener(this));

        this.aboutButton = ((Button) this.morePanel.findViewById(R.id.button5));
        this.aboutButton.setOnClickListener(new AboutClickListener(this));

        this.hardwareButton = ((Button) this.morePanel.findViewById(R.id.button6));
        this.hardwareButton.setOnClickListener(new HardClickListener(this));

        this.updateButton = ((Button) this.morePanel.findViewById(R.id.button7));
        this.updateButton.setOnClickListener(new UpdateCheckClickListener(this));

        // subPanelA and subPanelB reuse ids such as button1, and each lookup stays inside its own
        // panel.
        this.serviceButton = ((Button) this.subPanelA.findViewById(R.id.button1));
        this.serviceButton.setOnClickListener(new ServiceClickListener(this));

        this.rescueButton = ((Button) this.subPanelA.findViewById(R.id.button2));
        this.rescueButton.setOnClickListener(new LeftHelpClickListener(this));

        this.violationQueryButton = ((Button) this.subPanelA.findViewById(R.id.button3));
        this.violationQueryButton.setOnClickListener(new QueryClickListener(this));

        this.carSwitchButton = ((Button) this.subPanelA.findViewById(R.id.button4));
        this.carSwitchButton.setOnClickListener(new CarSelClickListener(this));

        this.gasStationButton = ((Button) this.subPanelA.findViewById(R.id.button7));
        this.gasStationButton.setOnClickListener(new GasSearchFirstClickListener(this));

        this.gasStationListButton = ((Button) this.subPanelA.findViewById(R.id.panel_item_order));
        this.gasStationListButton.setOnClickListener(new GasSearchSecondClickListener(this));

        this.parkingLotButton = ((Button) this.subPanelA.findViewById(R.id.panel_item_condition));
        this.parkingLotButton.setOnClickListener(new ParkingLotClickListener(this));

        this.theme1Icon = ((ImageView) findViewById(R.id.icon_item1));

        this.theme2Icon = ((ImageView) findViewById(R.id.icon_item4));

        this.theme1Mark = ((ImageView) this.subPanelA.findViewById(R.id.icon_item2));

        this.theme2Mark = ((ImageView) this.subPanelA.findViewById(R.id.icon_item3));

        // Icons 1 and 4 are found on the whole activity, and marks 2 and 3 inside subPanelA.
        this.theme1Icon.setOnClickListener(new MainSelect1Listener(this));
        this.theme1Mark.setOnClickListener(new MainSelect1RepeatListener(this));
        this.theme2Mark.setOnClickListener(new MainSelect2Listener(this));
        this.theme2Icon.setOnClickListener(new MainSelect2RepeatListener(this));

        this.oilButton = ((ImageButton) this.subPanelB.findViewById(R.id.button1));
        this.oilButton.setOnClickListener(new OilClickListener(this));
        this.repairButton = ((ImageButton) this.subPanelB.findViewById(R.id.button2));
        this.repairButton.setOnClickListener(new RepairClickListener(this));

        this.informationButton = ((ImageButton) this.subPanelB.findViewById(R.id.button3));
        this.informationButton.setOnClickListener(new InformationClickListener(this));

        this.changeCityButton = ((ImageButton) this.subPanelB.findViewById(R.id.button5));
        this.changeCityButton.setOnClickListener(new ChangeCityClickListener(this));

        // The nav buttons are found last among the views. resetNavButtons and switchPage need
        // them, so the switchPage call must stay after this.
        this.navDashboardButton = ((ImageButton) this.mainPanel
                .findViewById(R.id.nav_item_dashboard)); // 座驾助理
        this.navDashboardButton.setOnClickListener(new DashboardTabClickListener(this));

        this.navMessageButton = ((ImageButton) this.mainPanel
                .findViewById(R.id.nav_item_message)); // 座驾信息
        this.navMessageButton.setOnClickListener(new MessageTabClickListener(this));

        this.navInfoButton = ((ImageButton) this.mainPanel
                .findViewById(R.id.nav_item_info)); // 百宝箱
        this.navInfoButton.setOnClickListener(new InfoTabClickListener(this));

        this.navSystemButton = ((ImageButton) this.mainPanel
                .findViewById(R.id.nav_item_system)); // 系统设置
        this.navSystemButton.setOnClickListener(new SystemTabClickListener(this));

        this.navMoreButton = ((ImageButton) this.mainPanel
                .findViewById(R.id.nav_item_more));// 更多
        this.navMoreButton.setOnClickListener(new MoreTabClickListener(this));

        this.powerManager = ((PowerManager) getSystemService(POWER_SERVICE));
        this.powerManager.newWakeLock(
                PowerManager.SCREEN_BRIGHT_WAKE_LOCK
                        | PowerManager.ON_AFTER_RELEASE, "vehicle power control");

        // The polling thread starts before the service is bound below. bindService returns at once
        // and the connection arrives later, so the thread can first run while communicationService
        // is still null.
        this.pollingThread = new VehicleStatusThread(this);
        this.pollingThread.start();

        this.preferences = getSharedPreferences(
                "lan_du_preference", MODE_PRIVATE);
        // Voice prompts default to on when pref_vehicle_voice_notify was never saved.
        this.isVoiceNotify = this.preferences.getBoolean(
                "pref_vehicle_voice_notify", true);
        this.voicePlayer = new VoicePlayer(this);

        this.voicePlayer.setEnabled(this.isVoiceNotify);
        this.voicePlayer.reloadLanguage();
        // BIND_AUTO_CREATE creates the service if it is not already running.
        bindService(new Intent(this, CommunicationService.class),
                this.serviceConnection, BIND_AUTO_CREATE);

        // locationClient must exist before configureLocation runs, because that method calls
        // setLocOption on it without a null check. The one listener is registered here, as
        // configureLocation runs again on every start, resume and poll.
        this.locationClient = new LocationClient(this);
        this.locationClient.registerLocationListener(new LocationListener(this));
        configureLocation();

        // Shows the dashboard tab and sets currentPanel; this needs the nav buttons and panels
        // found above.
        switchPage(this.dashboardPanel);
    }

    /**
     * 摧毁
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if ((this.locationClient != null) && (this.locationClient.isStarted())) {
            // The client is stopped and dropped only if it was started.
            this.locationClient.stop();
            this.locationClient = null;
        }
        // Killing the process right after onDestroy ends every thread in it, pollingThread
        // included.
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    /**
     * 退出确认与菜单键处理
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // With a side menu open, BACK falls through to super.onKeyDown, and onBackPressed closes
        // the menu. Otherwise the dialog is shown and takes the key, so the activity stays until
        // ExitDialogListener ends it.
        if ((KeyEvent.KEYCODE_BACK == keyCode) && (isExitConfirmEnabled)
                && !this.slidingMenu.f()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(Main.this);
            builder.setMessage(getString(R.string.vehicle_main_quit_dialog_info))
                    .setPositiveButton(
                            getString(R.string.vehicle_main_quit_dialog_ok),
                            new ExitDialogListener(this))
                    .setNegativeButton(
                            getString(R.string.vehicle_main_quit_dialog_cancel),
                            new CancelDialogListener(this));
            builder.create().show();
            return true;
        }
        // MENU toggles edit mode: on the message panel outside edit mode it turns the mode on, and
        // everywhere else it turns it off. Repeats of a held key are ignored, and the key still
        // goes on to super.onKeyDown.
        if ((keyCode == KeyEvent.KEYCODE_MENU) && (event.getRepeatCount() == 0)) {
            if ((!this.isEditMode) && (this.currentPanel == this.messagePanel)) {
                this.isEditMode = true;
                refreshMenuLayout();
            } else {
                this.isEditMode = false;
                refreshMenuLayout();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        // Location updates are not paused here; onDestroy is where locationClient stops.
        super.onPause();
    }

    /**
     * 返回当前activity
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Reads the stored priority again on each resume, so a change saved elsewhere takes
        // effect.
        configureLocation();
        // A city chosen in ChangeCity meanwhile: show it and load its weather.
        if (ChangeCity.changed) {
            ChangeCity.changed = false;
            this.nameTextView.setText(this.app.city);
            new WeatherLoader(this).execute();
        }
        if (this.dateTextView != null) {
            // dateTextView is set in onCreate, so this block runs on every resume; it also turns
            // on the exit dialog for BACK.
            this.isExitConfirmEnabled = true;
            SharedPreferences localSharedPreferences = PreferenceManager
                    .getDefaultSharedPreferences(this);
            // Unset keys show tiles 1, 2 and 3, the same defaults as onStart and OBD_Info.
            if (localSharedPreferences.getBoolean("OBD1", true)) {
                this.obdLayout1.setVisibility(View.VISIBLE);
            } else {
                this.obdLayout1.setVisibility(View.GONE);
            }
            if (localSharedPreferences.getBoolean("OBD2", true)) {
                this.obdLayout2.setVisibility(View.VISIBLE);
            } else {
                this.obdLayout2.setVisibility(View.GONE);
            }
            if (localSharedPreferences.getBoolean("OBD4", false)) {
                this.obdLayout4.setVisibility(View.VISIBLE);
            } else {
                this.obdLayout4.setVisibility(View.GONE);
            }
            if (localSharedPreferences.getBoolean("OBD3", true)) {
                this.obdLayout3.setVisibility(View.VISIBLE);
            } else {
                this.obdLayout3.setVisibility(View.GONE);
            }
            if (localSharedPreferences.getBoolean("OBD5", false)) {
                this.obdLayout5.setVisibility(View.VISIBLE);
            } else {
                this.obdLayout5.setVisibility(View.GONE);
            }
            if (localSharedPreferences.getBoolean("OBD6", false)) {
                this.obdLayout6.setVisibility(View.VISIBLE);
            } else {
                this.obdLayout6.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The priority is applied before start(), so the client starts with it.
        configureLocation();
        // Both sides of & are evaluated, and neither has side effects; the client starts only when
        // it exists and isLocationPaused is false.
        if (((this.locationClient != null) & (!this.isLocationPaused))) {
            this.locationClient.start();
            this.isLocationPaused = false;
        }
        if (this.dateTextView != null) {
            TextView localTextView = this.dateTextView;
            Calendar localCalendar = Calendar.getInstance();
            StringBuilder localStringBuilder = new StringBuilder(String
                    .valueOf(localCalendar.get(Calendar.YEAR))).append("-");
            // Calendar.MONTH is zero-based, hence the +1. The result has no zero padding.
            int i = 1 + localCalendar.get(Calendar.MONTH);
            // Month 3 and day 9 print as 3-9 after the year.
            String str = localStringBuilder.append(i).append("-").append(localCalendar.get(Calendar.DAY_OF_MONTH)).toString();
            localTextView.setText(str);
            if (!this.isDataLoaded.booleanValue()) {
                // carList must hold an entry at selectedCarIndex.
                this.plateTextView.setText(new StringBuilder(String.valueOf((String) ((Map) this.app.carList.get(this.app.selectedCarIndex)).get("CarIndex"))).append(
                        (String) ((Map) this.app.carList.get(this.app.selectedCarIndex)).get("CarChar")).append("-").append(
                        (String) ((Map) this.app.carList.get(this.app.selectedCarIndex)).get("CarNO")).toString());
                this.violateText.setText((CharSequence) ((Map) this.app.carList.get(this.app.selectedCarIndex)).get("Violate"));
            }

            // onResume runs after onStart and applies the same OBD1 to OBD6 keys with the same
            // defaults.
            SharedPreferences localSharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
            if (localSharedPreferences.getBoolean("OBD1", true)) {
                this.obdLayout1.setVisibility(View.VISIBLE);
            } else {
                this.obdLayout1.setVisibility(View.GONE);
            }
            if (localSharedPreferences.getBoolean("OBD2", true)) {
                this.obdLayout2.setVisibility(View.VISIBLE);
            } else {
                this.obdLayout2.setVisibility(View.GONE);
            }
            if (localSharedPreferences.getBoolean("OBD3", true)) {
                this.obdLayout3.setVisibility(View.VISIBLE);
            } else {
                this.obdLayout3.setVisibility(View.GONE);
            }
            if (localSharedPreferences.getBoolean("OBD4", false)) {
                this.obdLayout4.setVisibility(View.VISIBLE);
            } else {
                this.obdLayout4.setVisibility(View.GONE);
            }
            if (localSharedPreferences.getBoolean("OBD5", false)) {
                this.obdLayout5.setVisibility(View.VISIBLE);
            } else {
                this.obdLayout5.setVisibility(View.GONE);
            }
            if (localSharedPreferences.getBoolean("OBD6", false)) {
                this.obdLayout6.setVisibility(View.VISIBLE);
            } else {
                this.obdLayout6.setVisibility(View.GONE);
            }
        }
    }
}
