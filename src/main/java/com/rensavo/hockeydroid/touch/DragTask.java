/*
 * Applies one move event to the physics world. If the pointer already owns a joint, the touch
 * point is clamped to that mallet's half and to the table width, converted to meters and set as
 * the joint's target. Otherwise a touch within maxY grabs the mallet on the touched half through a
 * new joint, stored under the pointer ID.
 */
package com.rensavo.hockeydroid.touch;

import static org.andengine.extension.physics.box2d.util.constants.PhysicsConstants.PIXEL_TO_METER_RATIO_DEFAULT;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.joints.MouseJoint;
import com.rensavo.hockeydroid.table.mallet.Mallet;

import org.andengine.extension.physics.box2d.util.Vector2Pool;
import org.andengine.input.touch.TouchEvent;

class DragTask implements Runnable {
	final TouchArea touchArea;
	private final TouchEvent touchEvent;
	private final float localX;
	private final float localY;

	/**
	 * Takes localY before localX; TouchArea passes them in this order.
	 */
	DragTask(TouchArea touchArea, final TouchEvent touchEvent,float localY, float localX) {
		this.touchArea = touchArea;
		this.touchEvent = touchEvent;
		this.localX = localX;
		this.localY = localY;
	}
	@Override
	public void run() {

		TouchJoint j = touchArea.controller.joints.get(touchEvent.getPointerID());
		if (j != null) {

			final Vector2 vec;
			// keep the mallet inside its own half of the table
			float myY = touchEvent.getY();
			// At most one branch applies: a top mallet's y is held between 400 and 800 minus half
			// a mallet, a bottom one's between half a mallet and 400; for example, a top-mallet
			// touch at y 350 becomes 400.
			if (j.top && myY > 800 - Mallet.TEXTURE_HEIGHT * 0.5f)
			{
				myY = 800 - Mallet.TEXTURE_HEIGHT * 0.5f;
			}
			else if (j.top && myY < 400)
			{
				myY = 400;
			}
			else if (!j.top && myY < Mallet.TEXTURE_HEIGHT * 0.5f)
			{
				myY = Mallet.TEXTURE_HEIGHT * 0.5f;
			}
			else if (!j.top && myY > 400)
			{
				myY = 400;
			}

			float myX = touchEvent.getX();
			if (myX < Mallet.TEXTURE_WIDTH * 0.5f)
			{
				myX = Mallet.TEXTURE_WIDTH * 0.5f;
			}
			else if (myX > 480 - Mallet.TEXTURE_WIDTH * 0.5f)
			{
				myX = 480 - Mallet.TEXTURE_WIDTH * 0.5f;
			}
			
			vec = Vector2Pool.obtain(myX / PIXEL_TO_METER_RATIO_DEFAULT,myY / PIXEL_TO_METER_RATIO_DEFAULT);
			j.joint.setTarget(vec);
			Vector2Pool.recycle(vec);
		}
		else
		{
			
			// With maxY at 400 in single-player mode, a touch on the upper half never creates a
			// joint.
			if (localY > touchArea.controller.maxY)
			{
				return;
			}
			
			// no joint for this pointer yet: grab the mallet on the touched half
			boolean top = (localY - 400 > 0);
			Body body;
			Body anchorBody;
			
			if (top)
			{
				body = touchArea.controller.playerOne.body;
				anchorBody = touchArea.controller.playerOne.anchorBody;				
			}
			else
			{
				body = touchArea.controller.playerTwo.body;
				anchorBody = touchArea.controller.playerTwo.anchorBody;
			}
			
			MouseJoint joint = touchArea.controller.createJoint(localX,localY, body,anchorBody);
			TouchJoint j1 = new TouchJoint(joint,top);
			touchArea.controller.joints.put(touchEvent.getPointerID(), j1);
		}
	}
	
}
