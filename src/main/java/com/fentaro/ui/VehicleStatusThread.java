/*
 * Polls the vehicle about once a second while running is set, doing work only while
 * Main.communicationService exists and activity.isFaultChecked is set. Each cycle reads the fault
 * status, reloads voice and alert-interval settings, raises at most one alert for the current
 * faultCode, then reads the gauges in a fixed order, checks the speed limit, and reads setup,
 * maintenance and oil-wear data. A failed read or a set paused flag ends the cycle at that step
 * with continue, so later steps wait for the next pass. lastState and lastWarnTime throttle alerts
 * between cycles, and a set user interval overwrites the static repeat intervals on Main.
 */
package com.fentaro.ui;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.fentaro.obd.OBD_Error;
import com.fentaro.obd.OBD_Warn;
import com.jalsato.vehiclestatus.sound.VoicePlayer;

import java.util.Timer;

final class VehicleStatusThread extends Thread {

	final Main activity;
	/**
	 * When set at the top of an iteration the thread waits on its own monitor; it is also checked
	 * after each read so a pause cuts short the rest of a cycle.
	 */
	private boolean paused;
	/**
	 * Checked only at the top of the loop, so stopRunning takes effect after the current cycle and
	 * sleep finish.
	 */
	private boolean running = true;

	/**
	 * Does nothing when no communication service is held in Main.
	 */
	public static void refreshDisplay() {
		if (Main.communicationService != null) {
			Main.communicationService.refresh();
		}
	}

	public VehicleStatusThread(Main activity2) {
		this.activity = activity2;
		this.paused = false;
	}

	public final void stopRunning() {
		this.running = false;
	}

	/**
	 * Time of the last alert of any level; starting at construction means the first alert comes
	 * from isStateChanged rather than the interval.
	 */
	private long lastWarnTime = System.currentTimeMillis();

	private long lastSpeedCheckTime = System.currentTimeMillis();

	/**
	 * -1 means no alert has been recorded yet.
	 */
	private int lastState = -1;

	/**
	 * True before the first alert or when the level differs from the last alerted one, e.g.
	 * lastState 1 and faultCode 2 gives true whatever the elapsed time.
	 */
	private boolean isStateChanged() {
		return (lastState == -1) || (lastState != activity.faultCode);
	}

	@Override
	public final void run() {
		while (running) {
			try {
				// wait must hold this object's monitor, so the check and the wait sit in one
				// synchronized block.
				synchronized (this) {
					if (this.paused) {
						wait();
					}
				}
				Thread.sleep(1000);

			} catch (InterruptedException e) {
				e.printStackTrace();
			}

			if (Main.communicationService != null) {
				if (activity.isFaultChecked) {

					if (!activity.readVehicleStatus() || paused) {
						Log.e("VehicleStatusDisplay",
								"[IntervalReadDataThread]run: read vehicle status error!");
						continue;
					}
					// The settings and a new VoicePlayer are loaded on each cycle, so a changed
					// preference applies from the next pass.
					activity.preferences = activity.getSharedPreferences("lan_du_preference",
					Context.MODE_PRIVATE);
					activity.isVoiceNotify = activity.preferences.getBoolean("pref_vehicle_voice_notify", true);

					activity.voicePlayer = new VoicePlayer(activity);
					activity.voicePlayer.setEnabled(activity.isVoiceNotify);
					activity.voicePlayer.reloadLanguage();

					activity.preferences = activity.getSharedPreferences("setting_time_brooklet", Context.MODE_PRIVATE);
					activity.isAlertIntervalOn = activity.preferences.getBoolean("SET_TIME_BOROOKLET", true);

					// A user-defined interval (in seconds) overrides all repeat intervals.
					if (activity.isAlertIntervalOn) {
						// The stored value is seconds turned into milliseconds, e.g. 30 becomes
						// 30000; 0 leaves the Main intervals unchanged.
						activity.alertInterval = Long.parseLong(new StringBuilder(String.valueOf(
								activity.preferences.getInt("time", 0))).toString()) * 1000;

						if (activity.alertInterval != 0) {
							Main.normalAlertInterval = activity.alertInterval;
							Main.negligibleAlertInterval = activity.alertInterval;
							Main.needCheckAlertInterval = activity.alertInterval;
							Main.immediateAlertInterval = activity.alertInterval;
							Main.speedCheckInterval = activity.alertInterval;
						}
					}

					// Measured from the last alert of any level, so one level's alert also delays
					// the next alert of another.
					long interval = System.currentTimeMillis() - lastWarnTime;

					// Level 1 uses alarmEnabled and opens OBD_Warn after closing OBD_Error; levels
					// 2 and 3 use soundEnabled and open OBD_Error after closing OBD_Warn. Any
					// faultCode outside 0 to 3 does nothing and keeps lastState.
					if (activity.faultCode == 1) {
						if (interval > Main.negligibleAlertInterval
								|| isStateChanged()) {
							Log.v("CAS", "可忽略");

							// Uploads are scheduled one second later on a new Timer, but only
							// while ReadStatus.status does not contain the marker text.
							if (ReadStatus.status.indexOf("读取中") == -1) {
								// Each upload gets its own Timer with a single one-second delayed
								// task.
								Timer timer = new Timer();
								timer.schedule(
										new TroubleCodeUploadTask(activity), 1000);
							}

							// lastState and lastWarnTime change whether or not the alert is muted,
							// so a muted level uploads again only after its interval or a change.
							lastState = activity.faultCode;
							lastWarnTime = System.currentTimeMillis();
							if (activity.app.alarmEnabled) {

								if (activity.isVoiceNotify) {
									activity.voicePlayer.playFault();
								}

								if (OBD_Error.isShowing) {
									OBD_Error.current.finish();
								}
								if (!activity.app.offlineMode) {
									activity.startActivity(new Intent(activity,
											OBD_Warn.class));
								}
							}
						}
					} else if (activity.faultCode == 2) {
						if (interval > Main.needCheckAlertInterval
								|| isStateChanged()) {
							Log.v("CAS", "需要检修");

							if (ReadStatus.status.indexOf("读取中") == -1) {
								Timer timer = new Timer();
								timer.schedule(
										new TroubleCodeUploadTask(activity), 1000);
							}
							lastState = activity.faultCode;
							lastWarnTime = System.currentTimeMillis();
							if (activity.app.soundEnabled) {
								if (activity.isVoiceNotify) {
									activity.voicePlayer.playConnect();
								}
								if (OBD_Warn.isShowing) {
									OBD_Warn.current.finish();
								}

								if (!activity.app.offlineMode) {
									activity.startActivity(new Intent(activity,
											OBD_Error.class));
								}
							}
						}
					} else if (activity.faultCode == 3) {
						if (interval > Main.immediateAlertInterval
								|| isStateChanged()) {
							Log.v("CAS", "立即停车检修");

							if (ReadStatus.status.indexOf("读取中") == -1) {
								Timer timer = new Timer();
								timer.schedule(
										new TroubleCodeUploadTask(activity), 1000);
							}

							lastState = activity.faultCode;
							lastWarnTime = System.currentTimeMillis();
							if (activity.app.soundEnabled) {
								if (activity.isVoiceNotify) {
									activity.voicePlayer.playStart();
								}
								if (OBD_Warn.isShowing) {
									OBD_Warn.current.finish();
								}
								if (!activity.app.offlineMode) {
									activity.startActivity(new Intent(activity,
											OBD_Error.class));
								}
							}
						}
					} else if (activity.faultCode == 0) {
						// Level 0 only closes any open warning or error screen; it uploads nothing
						// and plays no sound.
						if (interval > Main.normalAlertInterval
								|| isStateChanged()) {
							Log.v("CAS", "系统正常");
							if (OBD_Warn.isShowing) {
								OBD_Warn.current.finish();
							}
							if (OBD_Error.isShowing) {
								OBD_Error.current.finish();
							}
							lastState = activity.faultCode;
							lastWarnTime = System.currentTimeMillis();
						}
					}

					// The gauge reads below run in this order, and a failed one skips all that
					// follow it until the next cycle.
					activity.configureLocation();
					if (!activity.readSpeedValue() || paused) {
						Log.e("VehicleStatusDisplay",
								"[IntervalReadDataThread]run: read vehicle speed value error!");
						continue;
					}
					if (!activity.readTurnValue() || paused) {
						Log.e("VehicleStatusDisplay",
								"[IntervalReadDataThread]run: read vehicle turn value error!");
						continue;
					}
					if (!activity.readWaterValue() || paused) {
						Log.e("VehicleStatusDisplay",
								"[IntervalReadDataThread]run: read vehicle Water value error!");
						continue;
					}
					if (!activity.readTempValue() || paused) {
						Log.e("VehicleStatusDisplay",
								"[IntervalReadDataThread]run: read vehicle Temp value error!");
						continue;
					}
					// These reads skip the rest of the cycle without logging when they fail.
					if (!activity.readBatteryValue() || paused) {
						continue;
					}
					if (!activity.readIntakeValue() || paused) {
						continue;
					}
					if (!activity.readPressureValue() || paused) {
						continue;
					}
					if (!activity.readFlowValue() || paused) {
						continue;
					}
					if (!activity.readFireValue() || paused) {
						Log.e("VehicleStatusDisplay",
								"[IntervalReadDataThread]run: read vehicle Fire value error!");
						continue;
					}
					// Any exception in the speed check is logged and the cycle goes on to the
					// later reads.
					try {
						activity.preferences = activity.getSharedPreferences("isSpeedLimit",
						Context.MODE_PRIVATE);
						activity.isSpeedLimitOn = activity.preferences.getBoolean("open_or_close_speed", true);

						// interval is reused here, now measured from the last speed check.
						interval = System.currentTimeMillis() - lastSpeedCheckTime;
						// The speed check runs at most once per speedCheckInterval; the limit defaults
						// to 60.
						if (interval > Main.speedCheckInterval && activity.isSpeedLimitOn) {
							// The limit comes from the same "isSpeedLimit" file; only a speed
							// strictly above it plays the sound, e.g. 60 at limit 60 does not. The
							// check time is reset whether or not the limit was passed.
							int speedLimit = activity.preferences.getInt("speed_limit", 60);
							if (activity.speedValue > speedLimit) {

								if (activity.isVoiceNotify) {
									activity.voicePlayer.playStop();
								}

								Log.v("CAS", "超速");
							}
							lastSpeedCheckTime = System.currentTimeMillis();
						}
					} catch (Exception e) {
						e.printStackTrace();
					}

					// Manufacturer and oil-wear setup are read only while isCarSetupPending is set.
					if (activity.isCarSetupPending) {
						if (!activity.getManufacturer() || paused) {
							Log.e("VehicleStatusDisplay",
									"[IntervalReadDataThread]run: get manufacturer error!");
							continue;
						}
						if (!activity.getOilwearSetupInfo() || paused) {
							Log.e("VehicleStatusDisplay",
									"[IntervalReadDataThread]run: get oilwear set up info error!");
							continue;
						}
						// The setup flag is marked read only after both setup reads succeed; a
						// failure retries them on the next cycle.
						activity.markCarSetupRead();
					}
					if (!activity.getMaintainInfo() || paused) {
						Log.e("VehicleStatusDisplay",
								"[IntervalReadDataThread]run: get maintain info error!");
						continue;
					}
					// Success skips the log below; either way the loop then starts its next cycle.
					if (activity.getOilwearInfo() && !paused) {
						continue;
					}
					Log.e("VehicleStatusDisplay",
							"[IntervalReadDataThread]run: get oil wear info error!");
				}
			}
		}
	}
}
