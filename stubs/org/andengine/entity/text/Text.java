/* Plain stand-in for AndEngine's Text: an entity the size of its text, measured in its font. */
package org.andengine.entity.text;

import android.graphics.Paint;

import org.andengine.entity.Entity;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Text extends Entity {
	private final Font mFont;
	private CharSequence mText;

	public Text(final float pX, final float pY, final Font pFont, final CharSequence pText, final VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY);
		this.mFont = pFont;
		this.setText(pText);
	}

	public CharSequence getText() {
		return this.mText;
	}

	/**
	 * Text of any length is taken here; AndEngine throws OutOfCharactersException past the
	 * character count the Text was built for.
	 */
	public void setText(final CharSequence pText) {
		this.mText = pText;
		final Paint paint = this.mFont.getPaint();
		final Paint.FontMetrics fontMetrics = paint.getFontMetrics();
		this.mWidth = paint.measureText(pText, 0, pText.length());
		this.mHeight = fontMetrics.descent - fontMetrics.ascent;
	}
}
