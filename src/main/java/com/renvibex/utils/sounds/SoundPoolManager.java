/*
 * Plays short sounds through one shared SoundPool, keyed by ids the caller chooses. Each addSound
 * variant starts an AsyncTask that loads resources off the UI thread and records each id against
 * the sample id SoundPool returns. playSound looks that sample up and plays it at either a given
 * volume or the stream's current volume. initSounds must run before any add or play call, and
 * after release a new initSounds is needed before further use.
 */
package com.renvibex.utils.sounds;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.AsyncTask;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * initSounds() and release() have to be called along the activity life cycle.
 */
public class SoundPoolManager {

	public static final int NB_SOUNDS_IN_THE_SAME_TIME = 10;

	public static final int LOOP_INFINITE = -1;

	public static final int LOOP_FINITE = 0;

	private SoundPool soundPool;

	private Map<Integer, Integer> soundPoolMap;

	private static SoundPoolManager instance = null;

	private AudioManager mAudioManager;

	private Context context;

	public static SoundPoolManager getInstance(Activity context) {
		// The first caller's context is kept, and later calls return the same instance whatever
		// activity is passed.
		if (instance == null) {
			instance = new SoundPoolManager();
			// The application context, so the singleton keeps no activity alive.
			instance.context = context.getApplicationContext();
		}
		return instance;
	}

	private SoundPoolManager() {

	}

	public void initSounds() {
		soundPool = new SoundPool(NB_SOUNDS_IN_THE_SAME_TIME, AudioManager.STREAM_MUSIC, 0);
		// Filled by the load tasks' threads and read on the UI thread.
		soundPoolMap = new ConcurrentHashMap<Integer, Integer>();
		mAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
	}

	public void addSound(int soundId, int soundResource) {
		LoadApkSoundTask task = new LoadApkSoundTask();
		task.execute(new ApkSound(soundId, soundResource));
	}

	public void addSound(ApkSound sound) {
		LoadApkSoundTask task = new LoadApkSoundTask();
		task.execute(sound);
	}

	public void addSounds(ApkSound[] sounds) {
		LoadApkSoundTask task = new LoadApkSoundTask();
		task.execute(sounds);
	}

	/**
	 * Takes the stream id returned by playSound, not the id a sound was added under.
	 */
	public void resumeSound(int soundID) {
		soundPool.resume(soundID);
	}

	public void pauseSound(int soundID) {
		soundPool.pause(soundID);
	}

	public void stopSound(int soundID) {
		soundPool.stop(soundID);
	}

	public int playRandomSound() {
		// Picks 0, 1 or 2 with equal chance, so only sounds added under those ids can play here.
		int soundId = (int) (Math.random() * 3);
		return playSound(soundId, LOOP_FINITE);
	}

	public int playSound(int soundNum) {
		return playSound(soundNum, LOOP_FINITE);
	}

	public int playSound(int soundNum, float originalVolume) {
		return playSound(soundNum, LOOP_FINITE, originalVolume);
	}

	public void release() {
		soundPool.release();
	}

	public int size() {
		return soundPoolMap.size();
	}

	public int playSound(int soundNum, int loop) {
		// Getting the user sound settings, as the 0 to 1 volume that play expects
		float curVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
				/ (float) mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		// For example, a stream volume of 6 out of a maximum of 15 gives 0.4.
		return playSound(soundNum, loop, curVolume);
	}

	public int playSound(int soundNum, int loop, float originalVolume) {
		int streamId = -1;
		try {
			// An id that was never added, or whose load task has not stored it yet, makes get
			// return null; unboxing that throws, and streamId stays -1.
			int soundID = soundPoolMap.get(soundNum);
			// A loop value of -1 repeats forever and 0 plays once; priority 1 and rate 1f play at
			// normal speed.
			streamId = soundPool.play(soundID, originalVolume, originalVolume, 1, loop, 1f);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return streamId;
	}

	private class LoadApkSoundTask extends AsyncTask<ApkSound, Void, Boolean> {

		@Override
		protected Boolean doInBackground(ApkSound... apkSounds) {
			try {
				for (ApkSound apkSound : apkSounds) {
					soundPoolMap.put(apkSound.getId(), soundPool.load(context, apkSound.getResource(), 1));
				}
			} catch (Exception e) {
				e.printStackTrace();
				// Sounds before the failing one stay mapped, and the rest of the array is skipped.
				return false;
			}
			return true;
		}

	}

}
