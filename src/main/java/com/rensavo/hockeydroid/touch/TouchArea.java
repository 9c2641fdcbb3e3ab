/*
 * Rectangle over the table that turns each lift, outside, move and cancel event into a task run on
 * the engine's update thread, where the joints are made and destroyed. Those four actions report
 * the touch as handled. Any other action, such as a down, returns false, so a mallet is grabbed
 * only on the first move.
 */
package com.rensavo.hockeydroid.touch;

import org.andengine.entity.primitive.Rectangle;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

class TouchArea extends Rectangle{

	final TouchController controller;
	
	TouchArea(TouchController controller, float pCX, float pCY, float pWidth,
			float pHeight, VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pCX, pCY, pWidth, pHeight, pVertexBufferObjectManager);
		this.controller = controller;
	}

	@Override
	public  boolean onAreaTouched(final TouchEvent touchEvent, float localX, float localY) {
		
		
		switch(touchEvent.getAction())
		{
			case TouchEvent.ACTION_UP:
				controller.activity.runOnUpdateThread(new ReleaseTask(this,touchEvent));
				return true;
			case TouchEvent.ACTION_OUTSIDE:
				controller.activity.runOnUpdateThread(new OutsideTask(this,touchEvent));
				return true;
			case TouchEvent.ACTION_MOVE:
				controller.activity.runOnUpdateThread(new DragTask(this,touchEvent,localY,localX));
				return true;
			case TouchEvent.ACTION_CANCEL:
				controller.activity.runOnUpdateThread(new CancelTask(this,touchEvent));
				return true;
		}
		return false;
		
	
	}
}
