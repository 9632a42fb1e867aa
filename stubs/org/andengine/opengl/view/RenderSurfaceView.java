/* Plain stand-in for AndEngine's RenderSurfaceView: the view that takes the game's touches. It renders nothing. */
package org.andengine.opengl.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * AndEngine's RenderSurfaceView extends GLSurfaceView; this one is a plain View.
 */
public class RenderSurfaceView extends View {

	public RenderSurfaceView(final Context pContext, final AttributeSet pAttrs) {
		super(pContext, pAttrs);
	}
}
