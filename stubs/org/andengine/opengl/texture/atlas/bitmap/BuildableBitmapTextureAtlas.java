/* Plain stand-in for AndEngine's BuildableBitmapTextureAtlas: it gathers regions until a builder places them. */
package org.andengine.opengl.texture.atlas.bitmap;

import java.util.ArrayList;
import java.util.List;

import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureAtlasBuilder;
import org.andengine.opengl.texture.region.TextureRegion;

public class BuildableBitmapTextureAtlas {
	private final int mWidth;
	private final int mHeight;
	final List<TextureRegion> mTextureRegions = new ArrayList<>();

	public BuildableBitmapTextureAtlas(final TextureManager pTextureManager, final int pWidth, final int pHeight) {
		this.mWidth = pWidth;
		this.mHeight = pHeight;
	}

	/** Throws when the regions do not fit. */
	public void build(final BlackPawnTextureAtlasBuilder<TextureRegion> pTextureAtlasBuilder) {
		pTextureAtlasBuilder.build(this.mWidth, this.mHeight, this.mTextureRegions);
	}

	public void load() {
		// No GPU here.
	}
}
