/*
 * Digit sprite for the second score on the result menu, turned 180 degrees in two-player mode,
 * passing touches on it to its ResultMenu as taps.
 */
package com.rensavo.hockeydroid.scenes;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

class SecondTouchSprite extends Sprite {
	final ResultMenu owner;

	SecondTouchSprite(ResultMenu owner, float pX, float pY,
			ITextureRegion pTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
		this.owner = owner;
	}

	@Override
	public boolean onAreaTouched(final TouchEvent sceneTouchEvent,
			final float touchAreaLocalX, final float touchAreaLocalY) {
		// A tap counts on its down event alone, not on its moves and release.
		if (sceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN)
			owner.registerTap();
		// Every action returns true, so each touch is handled and moves or releases are consumed
		// without counting.
		return true;
	}
}
