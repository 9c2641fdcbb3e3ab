package com.rensavo.hockeydroid.table;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.rensavo.hockeydroid.GameActivity;
import com.rensavo.hockeydroid.entity.GameEntity;

/**
 * A superclass for game objects that have an associated physics body.
 *
 */
public class PhysicsEntity extends GameEntity {

	/**
	 * body and fixtureDef stay null until a subclass creates them.
	 */
	public Body body;
	public FixtureDef fixtureDef;
	
	public PhysicsEntity(GameActivity activity) {
		super(activity);
	}
}
