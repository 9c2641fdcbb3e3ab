/*
 * Builds a static blocker that sits against one end wall of the table, centred across its width.
 * Both the red and blue textures load when the object is constructed. attach then picks blue for
 * the top end or red for the bottom, creates a new sprite and static Box2D body, adds the sprite
 * to the scene and links the two with a PhysicsConnector. detach undoes those steps, so it needs
 * an earlier attach to have set the connector, body and sprite.
 */
package com.rensavo.hockeydroid.table;

import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.rensavo.hockeydroid.GameActivity;

import org.andengine.entity.sprite.Sprite;
import org.andengine.extension.physics.box2d.PhysicsConnector;
import org.andengine.extension.physics.box2d.PhysicsFactory;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.TextureRegion;

/**
 * An object that goalies can use to prevent a goal
 *
 */
public class Barrier extends PhysicsEntity {
	
	
	/**
	 * Pixel size of each texture atlas; a box this wide centred at x 240 spans x 134 to 346.
	 */
	public static int WIDTH = 212;
	public static int HEIGHT = 20;
	
	private TextureRegion redRegion;
	private TextureRegion blueRegion;
	
	private BitmapTextureAtlas redAtlas;
	private BitmapTextureAtlas blueAtlas;
	
	private PhysicsConnector connector;
	private boolean top;

	/**
	 * Constructor.
	 * 
	 * @param top Whether the barrier is on behalf of the top goalie
	 */
	public Barrier(GameActivity activity, boolean top) {
		super(activity);
		this.top = top;
		x = 240;
		// Top end: y = 800 - 20 * 0.5 = 790, so the box's edge meets y 800; bottom end: y = 10,
		// meeting y 0.
		y = (top) ? 800-(HEIGHT * 0.5f) : HEIGHT * 0.5f;
		loadTextures();
	}
	
	private void loadTextures() {
		createAtlases();
	}

	private void createAtlases() {
		redAtlas = new BitmapTextureAtlas(activity.getTextureManager(), 
				WIDTH, HEIGHT, TextureOptions.BILINEAR);
		redRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				redAtlas, activity, "bonus/barrier_red.png", 0, 0);
		redAtlas.load();
		
		blueAtlas = new BitmapTextureAtlas(activity.getTextureManager(), 
				WIDTH, HEIGHT, TextureOptions.BILINEAR);
		blueRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				blueAtlas, activity, "bonus/barrier_blue.png", 0, 0);
		blueAtlas.load();
	}
	
	private void createBody() {
		TextureRegion region = (top) ? blueRegion : redRegion;
		fixtureDef = PhysicsFactory.createFixtureDef(0f, 0.5f, 0.5f);
		sprite = new Sprite(x, y, region, 
				activity.getVertexBufferObjectManager());
		body = PhysicsFactory.createBoxBody(
				activity.physicsWorld, sprite, BodyType.StaticBody, fixtureDef);
	}
	
	public void attach() {
		createBody();
		activity.scene.attachChild(sprite);
		connector = new PhysicsConnector(sprite, body);
		activity.physicsWorld.registerPhysicsConnector(connector);
	}

	/**
	 * The connector is unregistered before destroyBody, so no connector update reads the body once
	 * it is gone.
	 */
	public void detach() {
		activity.physicsWorld.unregisterPhysicsConnector(connector);
		activity.physicsWorld.destroyBody(body);
		activity.scene.detachChild(sprite);
		System.gc();
	}
}
