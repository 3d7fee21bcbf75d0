/*
 * Plays short start, connect, fault and stop clips in one of two variants, chosen by a language
 * type read from the app's shared preferences. All ten MediaPlayer instances are created once in
 * the constructor and reused. Each play method does nothing while sound is disabled, and plays
 * nothing when the language type is neither 1 nor 2. poll re-reads both the voice switch and the
 * language type, so a change in settings takes effect on its next call.
 */
package com.jalsato.vehiclestatus.sound;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaPlayer;

import com.jalsato.vehiclestatus.R;

// 声音播放器
public final class VoicePlayer {

	private Context context;
	private SharedPreferences pref;

	/**
	 * Starts as true. poll replaces it with pref_vehicle_voice_notify, which defaults to true.
	 */
	private boolean enabled = true;
	/**
	 * 1 selects the TypeOne clips and 2 the TypeTwo clips. Any other value makes every play method
	 * silent. Defaults to 2 when the preference is absent.
	 */
	private int languageType;
	private MediaPlayer startSoundTypeOne, startSoundTypeTwo, connectSoundTypeOne, connectSoundTypeTwo, faultSoundTypeTwo, faultSoundTypeOne, alertSoundTypeTwo, alertSoundTypeOne, stopSoundTypeTwo, stopSoundTypeOne;

	public VoicePlayer(Context c) {
		context = c;
		// Mode 0 is Context.MODE_PRIVATE.
		pref = context.getSharedPreferences("lan_du_preference", 0);
		languageType = pref.getInt("pref_vehicle_language_type", 2);
		startSoundTypeTwo = MediaPlayer.create(context, R.raw.start_type_2);
		startSoundTypeOne = MediaPlayer.create(context, R.raw.start_type_1);
		connectSoundTypeTwo = MediaPlayer.create(context, R.raw.connect_type_2);
		connectSoundTypeOne = MediaPlayer.create(context, R.raw.connect_type_1);
		faultSoundTypeTwo = MediaPlayer.create(context, R.raw.fault_type_2);
		faultSoundTypeOne = MediaPlayer.create(context, R.raw.fault_type_1);
		alertSoundTypeTwo = MediaPlayer.create(context, R.raw.alert_type_2);
		alertSoundTypeOne = MediaPlayer.create(context, R.raw.alert_type_1);
		stopSoundTypeTwo = MediaPlayer.create(context, R.raw.stop_type_2);
		stopSoundTypeOne = MediaPlayer.create(context, R.raw.stop_type_1);
	}

	// 播放启动声音
	public final void playStart() {
		if (!enabled)
			return;

		if (languageType == 2)
			startSoundTypeTwo.start();
		else if (languageType == 1)
			startSoundTypeOne.start();
	}

	// 设置声音是否启用
	public final synchronized void setEnabled(boolean b) {
		// Only the flag changes. A clip that is already playing is not stopped.
		enabled = b;
	}

	// 播放连接声音
	public final void playConnect() {
		if (!enabled)
			return;

		if (languageType == 2)
			connectSoundTypeTwo.start();
		else if (languageType == 1)
			connectSoundTypeOne.start();
	}

	// 播放故障声音
	public final void playFault() {
		if (!enabled)
			return;

		if (languageType == 2) {
			faultSoundTypeTwo.start();
		} else if (languageType == 1) {
			faultSoundTypeOne.start();
		}
	}

	public final void playStop() {
		if (!enabled)
			return;

		if (languageType == 2)
			stopSoundTypeTwo.start();
		else if (languageType == 1)
			stopSoundTypeOne.start();
	}

	// 重新读取设置当中的语音选项
	public final synchronized void reloadLanguage() {
		// Refreshes only the language type. The enabled flag keeps its value until setEnabled or
		// poll is called.
		languageType = pref.getInt("pref_vehicle_language_type", 2);
	}

	// 定时读取设置当中的语音开关和语音选项
	public final synchronized void poll() {
		enabled = pref.getBoolean("pref_vehicle_voice_notify", true);
		languageType = pref.getInt("pref_vehicle_language_type", 2);
	}
}
