// Stand-in for AndEngine's Box2D extension PhysicsWorld: wraps a real gdx-box2d World, steps it on update
// (8 velocity and 8 position iterations) and then moves the connected entities; no contact listener, gravity
// setters, runnables or fixed-step variant.
package org.andengine.extension.physics.box2d;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.Box2D;
import com.badlogic.gdx.physics.box2d.Joint;
import com.badlogic.gdx.physics.box2d.JointDef;
import com.badlogic.gdx.physics.box2d.World;

import java.util.ArrayList;
import java.util.List;

import org.andengine.engine.handler.IUpdateHandler;

/**
 * The physics world, updated as an update handler.
 */
public class PhysicsWorld implements IUpdateHandler {

	static {
		Box2D.init();
	}

	private final World world;
	private final List<PhysicsConnector> physicsConnectors = new ArrayList<PhysicsConnector>();

	public PhysicsWorld(Vector2 pGravity, boolean pAllowSleep) {
		world = new World(pGravity, pAllowSleep);
	}

	/**
	 * Steps the world by pSecondsElapsed (0 moves nothing), then puts every connected entity on its body.
	 */
	@Override
	public void onUpdate(float pSecondsElapsed) {
		world.step(pSecondsElapsed, 8, 8);
		for (PhysicsConnector physicsConnector : new ArrayList<PhysicsConnector>(physicsConnectors)) {
			if (physicsConnectors.contains(physicsConnector)) {
				physicsConnector.onUpdate(pSecondsElapsed);
			}
		}
	}

	@Override
	public void reset() {
	}

	public Body createBody(BodyDef pDef) {
		return world.createBody(pDef);
	}

	public void destroyBody(Body pBody) {
		world.destroyBody(pBody);
	}

	public Joint createJoint(JointDef pJointDef) {
		return world.createJoint(pJointDef);
	}

	public void destroyJoint(Joint pJoint) {
		world.destroyJoint(pJoint);
	}

	public void registerPhysicsConnector(PhysicsConnector pPhysicsConnector) {
		physicsConnectors.add(pPhysicsConnector);
	}

	public void unregisterPhysicsConnector(PhysicsConnector pPhysicsConnector) {
		physicsConnectors.remove(pPhysicsConnector);
	}
}
