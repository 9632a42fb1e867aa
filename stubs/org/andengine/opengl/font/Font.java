/* Plain stand-in for AndEngine's Font: a typeface at a size, which texts are measured in. It renders no glyphs. */
package org.andengine.opengl.font;

import android.graphics.Paint;
import android.graphics.Typeface;

public class Font {
	private final Paint mPaint = new Paint();

	Font(final Typeface pTypeface, final float pSize) {
		this.mPaint.setTypeface(pTypeface);
		this.mPaint.setTextSize(pSize);
	}

	public Paint getPaint() {
		return this.mPaint;
	}

	public void load() {
		// No GPU here.
	}
}
