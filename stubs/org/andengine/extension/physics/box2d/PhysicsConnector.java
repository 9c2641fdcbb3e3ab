// Stand-in for AndEngine's Box2D extension PhysicsConnector: moves and turns an entity to its body on update;
// no switches for position or rotation, always 32 px a meter.
package org.andengine.extension.physics.box2d;

import static org.andengine.extension.physics.box2d.util.constants.PhysicsConstants.PIXEL_TO_METER_RATIO_DEFAULT;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.IEntity;

/**
 * Keeps an entity on a physics body.
 */
public class PhysicsConnector implements IUpdateHandler {

	private final IEntity entity;
	private final Body body;

	public PhysicsConnector(IEntity pEntity, Body pBody) {
		entity = pEntity;
		body = pBody;
	}

	/**
	 * Puts the entity's centre on the body and turns it as the body (clockwise degrees).
	 */
	@Override
	public void onUpdate(float pSecondsElapsed) {
		Vector2 position = body.getPosition();
		entity.setPosition(position.x * PIXEL_TO_METER_RATIO_DEFAULT, position.y * PIXEL_TO_METER_RATIO_DEFAULT);
		entity.setRotation(-body.getAngle() * MathUtils.radiansToDegrees);
	}

	@Override
	public void reset() {
	}
}
