/* Plain stand-in for AndEngine's BlackPawnTextureAtlasBuilder: it packs regions into the atlas by splitting free space in two,
 * largest first, and throws when one does not fit. It keeps no placement, since nothing is drawn. */
package org.andengine.opengl.texture.atlas.buildable.builder;

import java.util.ArrayList;
import java.util.List;

import org.andengine.opengl.texture.region.TextureRegion;

public class BlackPawnTextureAtlasBuilder<T extends TextureRegion> {
	private final int mBorderSpacing;
	private final int mSourceSpacing;
	private final int mSourcePadding;

	public BlackPawnTextureAtlasBuilder(final int pBorderSpacing, final int pSourceSpacing, final int pSourcePadding) {
		this.mBorderSpacing = pBorderSpacing;
		this.mSourceSpacing = pSourceSpacing;
		this.mSourcePadding = pSourcePadding;
	}

	public void build(final int pAtlasWidth, final int pAtlasHeight, final List<T> pSources) {
		final Node root = new Node(pAtlasWidth - 2 * this.mBorderSpacing + this.mSourceSpacing, pAtlasHeight - 2 * this.mBorderSpacing + this.mSourceSpacing);
		final List<T> sources = new ArrayList<>(pSources);
		sources.sort((a, b) -> Float.compare(b.getWidth() * b.getHeight(), a.getWidth() * a.getHeight()));
		final int extra = 2 * this.mSourcePadding + this.mSourceSpacing;
		for (final T source : sources) {
			if (!root.insert((int) Math.ceil(source.getWidth()) + extra, (int) Math.ceil(source.getHeight()) + extra)) {
				// AndEngine throws the checked TextureAtlasBuilderException here instead.
				throw new IllegalStateException("A " + source.getWidth() + "x" + source.getHeight() + " region does not fit the " + pAtlasWidth + "x" + pAtlasHeight + " atlas");
			}
		}
	}

	private static class Node {
		private final int mWidth;
		private final int mHeight;
		private Node mFirst;
		private Node mSecond;
		private boolean mUsed;

		Node(final int pWidth, final int pHeight) {
			this.mWidth = pWidth;
			this.mHeight = pHeight;
		}

		boolean insert(final int pWidth, final int pHeight) {
			if (this.mFirst != null) {
				return this.mFirst.insert(pWidth, pHeight) || this.mSecond.insert(pWidth, pHeight);
			}
			if (this.mUsed || pWidth > this.mWidth || pHeight > this.mHeight) {
				return false;
			}
			if (pWidth == this.mWidth && pHeight == this.mHeight) {
				return this.mUsed = true;
			}
			if (this.mWidth - pWidth > this.mHeight - pHeight) {
				this.mFirst = new Node(pWidth, this.mHeight);
				this.mSecond = new Node(this.mWidth - pWidth, this.mHeight);
			} else {
				this.mFirst = new Node(this.mWidth, pHeight);
				this.mSecond = new Node(this.mWidth, this.mHeight - pHeight);
			}
			return this.mFirst.insert(pWidth, pHeight);
		}
	}
}
