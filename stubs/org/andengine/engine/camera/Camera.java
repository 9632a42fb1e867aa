/* Plain stand-in for AndEngine's Camera: the part of the scene that fills the surface. */
package org.andengine.engine.camera;

import android.view.MotionEvent;

import org.andengine.input.touch.TouchEvent;

public class Camera {
	private final float mX;
	private final float mY;
	private final float mWidth;
	private final float mHeight;

	public Camera(final float pX, final float pY, final float pWidth, final float pHeight) {
		this.mX = pX;
		this.mY = pY;
		this.mWidth = pWidth;
		this.mHeight = pHeight;
	}

	/** Stretches a touch on a surface of the given size onto the camera, as FillResolutionPolicy does. */
	public TouchEvent toSceneTouchEvent(final MotionEvent pMotionEvent, final int pSurfaceWidth, final int pSurfaceHeight) {
		return new TouchEvent(pMotionEvent.getActionMasked(),
				this.mX + pMotionEvent.getX() * this.mWidth / pSurfaceWidth,
				this.mY + pMotionEvent.getY() * this.mHeight / pSurfaceHeight);
	}
}
