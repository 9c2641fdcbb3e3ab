package com.rensavo.hockeydroid.powerup;

import com.rensavo.hockeydroid.GameActivity;
import com.rensavo.hockeydroid.entity.GameEntity;
import com.rensavo.hockeydroid.f.FastMath;
import com.rensavo.hockeydroid.table.mallet.Mallet;

import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.TextureRegion;

/**
 * A collectible bonus with a sprite placed at (x, y) and tied to one mallet's side.
 */
public abstract class Powerup extends GameEntity {

	/**
	 * Shared by PowerupFactory as the minimum distance from the field edge at spawn.
	 */
	public static final int SPAWN_MARGIN = 40;
	
	/**
	 * Seconds until expiryTimer fires and deactivates the powerup.
	 */
	protected static final int LIFETIME = 10;
	
	protected TimerHandler expiryTimer;
	
	protected TextureRegion region;
	
	public Mallet side;
	
	private boolean active;
	
	public Powerup(GameActivity activity, int x, int y, boolean isOnFirstSide, TextureRegion region) {
		super(activity);
		this.x = x;
		this.y = y;
		this.region = region;
		// Picks the mallet whose side holds the powerup; isOnSecondSide compares against this.
		this.side = isOnFirstSide ? activity.firstMallet : activity.secondMallet;
		this.active = false;
		
		// Non-repeating timer; it has no effect until registered with the engine.
		expiryTimer = new TimerHandler(LIFETIME, false, new PowerupTimerCallback(this));
		
		// Needs x, y and region set first, so it must stay after those assignments.
		createSprite();
	}
	
	private void createSprite() {
		sprite = new Sprite(x, y, region, activity.getVertexBufferObjectManager());
		activity.scene.attachChild(sprite);
	}
	
	/**
	 * Activates the powerup; its effect is applied on the update thread.
	 */
	public void activate() {
		this.active = true;
		// The effect runs on the update thread so it does not change the scene while a frame is
		// updating.
		activity.runOnUpdateThread(new PowerupActivateTask(this));
	}
	
	public abstract void onActivate();
	
	public boolean collidesWith(Sprite sprite2) {
		// Circle test between the centers of both sprites; the engine places a sprite by its center
		float x1 = sprite.getX();
		float y1 = sprite.getY();
		
		float x2 = sprite2.getX();
		float y2 = sprite2.getY();
		
		float dx = x2 - x1;
		float dy = y2 - y1;
		// Uses widths only, so both sprites are treated as circles of diameter equal to their
		// width.
		float maxDist = sprite.getWidth() / 2 + sprite2.getWidth() / 2;
		// 1 / inverseSqrt(d²) gives distance; two sprites 30 and 40 apart give 50.
		float dist = 1 / FastMath.inverseSqrt(dx * dx + dy * dy);
		
		return dist < maxDist;
	}
	
	/**
	 * Deactivates the powerup if it is active; the effect is removed on the update thread.
	 */
	public void deactivate() {
		// Guard makes repeated calls, such as timer expiry after a manual deactivate, remove the
		// effect only once.
		if(active) {
			active = false;
			activity.runOnUpdateThread(new PowerupDeactivateTask(this));
		}
	}
	
	public abstract void onDeactivate();
	
	public void removeSprite() {
		// Safe to call twice; the second call finds sprite null and returns.
		if(sprite != null) {
			activity.scene.detachChild(sprite);
			sprite.dispose();
			sprite = null;
		}
	}
	
	/**
	 * Returns whether this lies on the second side of the field.
	 */
	public boolean isOnSecondSide() {
		return side == activity.secondMallet;
	}
}
