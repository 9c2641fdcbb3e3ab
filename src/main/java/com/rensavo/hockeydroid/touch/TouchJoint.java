/*
 * Pairs a pointer's mouse joint with whether it drags the top mallet.
 */
package com.rensavo.hockeydroid.touch;

import com.badlogic.gdx.physics.box2d.joints.MouseJoint;

public class TouchJoint {
	public MouseJoint joint;
	public boolean top;
	
	public TouchJoint(MouseJoint joint, boolean top) {
		this.joint = joint;
		this.top = top;
	}
}
