/*
 * Lets fingers drag the two mallets through Box2D mouse joints. The constructor registers one
 * touch area covering the table. Its tasks create a joint for each pointer ID on the first move,
 * retarget it on later moves, and destroy it on release, cancel or outside events. joints maps
 * each pointer ID to its joint and the half that joint controls, and releaseAll destroys and
 * clears them all.
 */
package com.rensavo.hockeydroid.touch;

import static org.andengine.extension.physics.box2d.util.constants.PhysicsConstants.PIXEL_TO_METER_RATIO_DEFAULT;

import android.util.SparseArray;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.joints.MouseJoint;
import com.badlogic.gdx.physics.box2d.joints.MouseJointDef;
import com.rensavo.hockeydroid.GameActivity;
import com.rensavo.hockeydroid.table.mallet.Mallet;
import com.rensavo.hockeydroid.f.GameMode;

import org.andengine.entity.primitive.Rectangle;
import org.andengine.extension.physics.box2d.util.Vector2Pool;
import org.andengine.input.touch.TouchEvent;

public class TouchController {

	GameActivity activity;
	Mallet playerOne;
	Mallet playerTwo;
	SparseArray<TouchJoint> joints;
	private Rectangle touchArea;
	float maxY;
	
	public TouchController(GameActivity activity, Mallet playerOne, Mallet playerTwo, GameMode mode) {
		this.activity = activity;
		this.playerOne = playerOne;
		this.playerTwo = playerTwo;
		// With two players, touches anywhere up to y 800 may start a drag; otherwise touches above
		// y 400 start no new joint.
		maxY = (mode == GameMode.TwoPlayers)?800.0f:400.0f;
		init();
	}
	
	final void release(final TouchEvent touchEvent) {
		
		// A pointer that never got a joint, such as one that went down and up without moving, is
		// ignored.
		if (joints.get(touchEvent.getPointerID()) != null)
		{
			TouchJoint tj = joints.get(touchEvent.getPointerID());
			activity.physicsWorld.destroyJoint(tj.joint);
			joints.remove(touchEvent.getPointerID());
		}				
	}
	
	private void init() {
		joints = new SparseArray<TouchJoint>();
		touchArea = createTouchArea();
		activity.scene.registerTouchArea(touchArea);
	}
	
	private Rectangle createTouchArea() {
		return new TouchArea(this,240.0f,400.0f,480f,800f,activity.getVertexBufferObjectManager());
	}
	
	protected MouseJoint createJoint(final float x,final float y,Body body,Body anchorBody)
	{
		MouseJointDef mouseJointDef = new MouseJointDef();
		
		final Vector2 localTarget = Vector2Pool.obtain(x / PIXEL_TO_METER_RATIO_DEFAULT, y / PIXEL_TO_METER_RATIO_DEFAULT);
		// Both bodies jump to the touch point in meters, so the mallet starts under the finger and
		// the target set below equals that point.
		body.setTransform(localTarget,0);
		anchorBody.setTransform(localTarget,0);
		
		mouseJointDef.bodyA = anchorBody;
		mouseJointDef.bodyB = body;
		mouseJointDef.dampingRatio = 0.2f;
		mouseJointDef.frequencyHz = 30f;
		// With no force cap, the mallet follows the target as fast as the 30 Hz spring with 0.2
		// damping drives it.
		mouseJointDef.maxForce = Float.MAX_VALUE;
		mouseJointDef.collideConnected = true;
		mouseJointDef.target.set(body.getPosition());
		
		Vector2Pool.recycle(localTarget);
		
	    return (MouseJoint) activity.physicsWorld.createJoint(mouseJointDef);
	}
	
	public void releaseAll() {
		for (int i=0; i < joints.size();i++) {
			int key = joints.keyAt(i);
			TouchJoint j = joints.get(key);
			activity.physicsWorld.destroyJoint(j.joint);
		}
		joints.clear();
	}
	
}
