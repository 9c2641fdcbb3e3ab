/*
 * Mallet moved by the player. It loads its texture like AiMallet. createBodies makes the same
 * dynamic circle body with fixed rotation, extreme damping and a static anchorBody. It creates no
 * mouse joint and uses a plain Sprite, so no AI update runs.
 */
package com.rensavo.hockeydroid.table.mallet;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.rensavo.hockeydroid.GameActivity;

import org.andengine.entity.sprite.Sprite;
import org.andengine.extension.physics.box2d.PhysicsConnector;
import org.andengine.extension.physics.box2d.PhysicsFactory;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;

public class PlayerMallet extends Mallet {

	public PlayerMallet(GameActivity activity, boolean upper, String texturePath) {
		super(activity, upper, texturePath);
	}

	private Sprite createSprite() {
		return new Sprite(x, y, region, activity.getVertexBufferObjectManager());
	}

	@Override
	public void createBodies() {
		fixtureDef = PhysicsFactory.createFixtureDef(2.0f, 0.1f, 0.3f);
		sprite = createSprite();
		body = PhysicsFactory.createCircleBody(activity.physicsWorld, sprite,
				BodyDef.BodyType.DynamicBody, fixtureDef);
		body.setFixedRotation(true);
		body.setLinearDamping(Float.MAX_VALUE);
		anchorBody = activity.physicsWorld
				.createBody(new BodyDef());
		// The body is stored as the sprite's user data, unlike in AiMallet, so code holding the
		// sprite can reach its body.
		sprite.setUserData(body);
		activity.scene.attachChild(sprite);
		activity.physicsWorld.registerPhysicsConnector(new PhysicsConnector(
				sprite, body));
	}

	@Override
	public void loadTexture() {
		atlas = new BitmapTextureAtlas(activity.getTextureManager(),
				TEXTURE_WIDTH, TEXTURE_HEIGHT, TextureOptions.BILINEAR);
		region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(atlas,
				activity, texturePath, 0, 0);
		atlas.load();
	}

	/**
	 * Nothing to rebuild after resetPosition, because this class creates no joint of its own.
	 */
	@Override
	protected void onReset() {
	}
}
