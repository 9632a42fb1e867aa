/* Plain stand-in for AndEngine's TimerHandler: it adds up the seconds of each update and calls back once they reach its interval. */
package org.andengine.engine.handler.timer;

public class TimerHandler {
	private final float mTimerSeconds;
	private final boolean mAutoReset;
	private final ITimerCallback mTimerCallback;
	private float mTimerSecondsElapsed;
	private boolean mTimerCallbackTriggered;

	public TimerHandler(final float pTimerSeconds, final boolean pAutoReset, final ITimerCallback pTimerCallback) {
		this.mTimerSeconds = pTimerSeconds;
		this.mAutoReset = pAutoReset;
		this.mTimerCallback = pTimerCallback;
	}

	/** The seconds added up for the current call of onTimePassed. */
	public float getTimerSecondsElapsed() {
		return this.mTimerSecondsElapsed;
	}

	public void onUpdate(final float pSecondsElapsed) {
		if (this.mTimerCallbackTriggered) {
			return;
		}
		this.mTimerSecondsElapsed += pSecondsElapsed;
		if (this.mTimerSecondsElapsed >= this.mTimerSeconds) {
			this.mTimerCallback.onTimePassed(this);
			// Zeroing drops the overshoot in this stub; AndEngine subtracts the interval and can
			// fire more than once in one update.
			this.mTimerSecondsElapsed = 0;
			this.mTimerCallbackTriggered = !this.mAutoReset;
		}
	}
}
