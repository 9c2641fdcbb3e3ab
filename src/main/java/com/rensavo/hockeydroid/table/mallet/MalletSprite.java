/*
 * Sprite for AiMallet. Its per-frame update skips the normal Sprite update and instead queues a
 * MalletUpdate on the activity's update thread, carrying the elapsed seconds.
 */
package com.rensavo.hockeydroid.table.mallet;

import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

class MalletSprite extends Sprite{

	final AiMallet owner;
	
	MalletSprite(AiMallet owner, float pX, float pY, ITextureRegion region, VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, region, pVertexBufferObjectManager);
		this.owner = owner;
	}
	
	@Override
	protected void onManagedUpdate(final float secondsElapsed) {
	    owner.activity.runOnUpdateThread(new MalletUpdate(this,secondsElapsed));
	}
}
