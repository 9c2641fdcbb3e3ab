// Stand-in for AndEngine's Box2D extension PhysicsFactory: fixture definitions, and box and circle bodies from
// an entity's centre, size and rotation at 32 px a meter; no polygon, line or custom-ratio variants.
package org.andengine.extension.physics.box2d;

import static org.andengine.extension.physics.box2d.util.constants.PhysicsConstants.PIXEL_TO_METER_RATIO_DEFAULT;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.Shape;

import org.andengine.entity.IEntity;

/**
 * Makes bodies shaped like entities.
 */
public class PhysicsFactory {

	/**
	 * @param pElasticity the restitution.
	 */
	public static FixtureDef createFixtureDef(float pDensity, float pElasticity, float pFriction) {
		FixtureDef fixtureDef = new FixtureDef();
		fixtureDef.density = pDensity;
		fixtureDef.restitution = pElasticity;
		fixtureDef.friction = pFriction;
		return fixtureDef;
	}

	/**
	 * A box the entity's size, at its centre.
	 */
	public static Body createBoxBody(PhysicsWorld pPhysicsWorld, IEntity pEntity, BodyType pBodyType,
			FixtureDef pFixtureDef) {
		PolygonShape shape = new PolygonShape();
		shape.setAsBox(pEntity.getWidth() / 2 / PIXEL_TO_METER_RATIO_DEFAULT,
				pEntity.getHeight() / 2 / PIXEL_TO_METER_RATIO_DEFAULT);
		return createBody(pPhysicsWorld, pEntity, pBodyType, pFixtureDef, shape);
	}

	/**
	 * A circle half the entity's width in radius, at its centre.
	 */
	public static Body createCircleBody(PhysicsWorld pPhysicsWorld, IEntity pEntity, BodyType pBodyType,
			FixtureDef pFixtureDef) {
		CircleShape shape = new CircleShape();
		shape.setRadius(pEntity.getWidth() / 2 / PIXEL_TO_METER_RATIO_DEFAULT);
		return createBody(pPhysicsWorld, pEntity, pBodyType, pFixtureDef, shape);
	}

	private static Body createBody(PhysicsWorld pPhysicsWorld, IEntity pEntity, BodyType pBodyType,
			FixtureDef pFixtureDef, Shape pShape) {
		BodyDef bodyDef = new BodyDef();
		bodyDef.type = pBodyType;
		bodyDef.position.set(pEntity.getX() / PIXEL_TO_METER_RATIO_DEFAULT,
				pEntity.getY() / PIXEL_TO_METER_RATIO_DEFAULT);
		bodyDef.angle = -pEntity.getRotation() * MathUtils.degreesToRadians;
		Body body = pPhysicsWorld.createBody(bodyDef);
		pFixtureDef.shape = pShape;
		body.createFixture(pFixtureDef);
		pShape.dispose();
		return body;
	}
}
