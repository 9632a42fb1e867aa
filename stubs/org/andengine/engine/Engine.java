/* Plain stand-in for AndEngine's Engine: it updates the scene on the main thread, hands touches on the surface to it and
 * hands vibration on to Android's Vibrator. It renders nothing. */
package org.andengine.engine;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;

import org.andengine.audio.sound.SoundManager;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;

public class Engine implements Runnable, View.OnTouchListener {
	private static final long UPDATE_INTERVAL_MILLISECONDS = 16;

	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private final Camera mCamera;
	private final SoundManager mSoundManager;
	private Vibrator mVibrator;
	private Scene mScene;
	private long mLastUpdateMilliseconds;

	public Engine(final EngineOptions pEngineOptions) {
		this.mCamera = pEngineOptions.getCamera();
		this.mSoundManager = pEngineOptions.getAudioOptions().needsSound() ? new SoundManager() : null;
	}

	public SoundManager getSoundManager() {
		if (this.mSoundManager == null) {
			throw new IllegalStateException("Sound is off in the EngineOptions");
		}
		return this.mSoundManager;
	}

	public boolean enableVibrator(final Context pContext) {
		this.mVibrator = (Vibrator) pContext.getSystemService(Context.VIBRATOR_SERVICE);
		return this.mVibrator != null;
	}

	public void vibrate(final long pMilliseconds) {
		if (this.mVibrator == null) {
			throw new IllegalStateException("The vibrator was not enabled");
		}
		this.mVibrator.vibrate(pMilliseconds);
	}

	public void setScene(final Scene pScene) {
		this.mScene = pScene;
	}

	public void start() {
		this.mLastUpdateMilliseconds = SystemClock.uptimeMillis();
		this.mHandler.post(this);
	}

	public void stop() {
		this.mHandler.removeCallbacks(this);
	}

	/**
	 * Updates run here on the main looper every 16 ms, unlike AndEngine, which runs them on its
	 * own UpdateThread.
	 */
	@Override
	public void run() {
		final long now = SystemClock.uptimeMillis();
		this.mScene.onUpdate((now - this.mLastUpdateMilliseconds) / 1000f);
		this.mLastUpdateMilliseconds = now;
		this.mHandler.postDelayed(this, UPDATE_INTERVAL_MILLISECONDS);
	}

	@Override
	public boolean onTouch(final View pView, final MotionEvent pMotionEvent) {
		this.mScene.onSceneTouchEvent(this.mCamera.toSceneTouchEvent(pMotionEvent, pView.getWidth(), pView.getHeight()));
		return true;
	}
}
