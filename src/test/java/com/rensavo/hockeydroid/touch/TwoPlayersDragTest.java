/*
 * Plays a two-player game with dragged fingers and checks that each mallet is held to its own half
 * and kept 64 px inside the table edges. It reads the sprite positions and the controller's one
 * mouse-joint target after release and re-grab.
 */
package com.rensavo.hockeydroid.touch;

import static org.junit.Assert.assertEquals;

import android.view.MotionEvent;

import com.badlogic.gdx.math.Vector2;
import com.rensavo.hockeydroid.GameRun;
import com.rensavo.hockeydroid.f.GameMode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TwoPlayersDragTest {

	private static Vector2 target(GameRun run) {
		return run.activity.controller.joints.get(0).joint.getTarget();
	}

	@Test
	public void eachFingerKeepsItsMalletOnItsHalfAndOnTheTable() {
		GameRun run = new GameRun(GameMode.TwoPlayers, null);
		run.idle(4.5);
		// The puck goes to (420, 500) px, away from both drag lines.
		run.activity.puck.body.setTransform(420 / 32f, 500 / 32f, 0);

		run.drag(240, 700, 100, 100);
		// Dragged down to y 100, the top mallet stops at the 400 midline while x follows the
		// finger to 100.
		assertEquals(400, run.activity.firstMallet.sprite.getY(), 4);
		assertEquals(100, run.activity.firstMallet.sprite.getX(), 4);
		run.touch(MotionEvent.ACTION_MOVE, 0, 800);
		run.idle(0.1);
		// The corner (0, 800) is clamped to (64, 736), 64 px in from each edge.
		assertEquals(64, target(run).x * 32, 0.01);
		assertEquals(736, target(run).y * 32, 0.01);
		run.touch(MotionEvent.ACTION_UP, 0, 800);
		run.idle(0.1);
		// Lifting the finger removes its joint.
		assertEquals(0, run.activity.controller.joints.size());

		run.drag(240, 200, 300, 700);
		assertEquals(300, run.activity.secondMallet.sprite.getX(), 4);
		assertEquals(400, run.activity.secondMallet.sprite.getY(), 4);
		run.touch(MotionEvent.ACTION_MOVE, 480, 0);
		run.idle(0.1);
		// The lower mallet also stops at the midline, and the opposite corner (480, 0) clamps to
		// (416, 64).
		assertEquals(416, target(run).x * 32, 0.01);
		assertEquals(64, target(run).y * 32, 0.01);
	}
}
