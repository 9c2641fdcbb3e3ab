/*
 * Takes the computer mallet, the first mallet of a one-player game, and calls moveTowards
 * directly, measuring in pixels how far the mouse joint's target moves each call for each
 * difficulty and speed change.
 */
package com.rensavo.hockeydroid.table.mallet;

import static org.junit.Assert.assertTrue;

import com.rensavo.hockeydroid.GameRun;
import com.rensavo.hockeydroid.f.Difficulty;
import com.rensavo.hockeydroid.f.GameMode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AiMalletTest {

	/**
	 * Asserts that every step toward a far target is within [min, max] pixels.
	 */
	private static void assertSteps(AiMallet ai, double min, double max) {
		// Every call starts again from (240, 600) toward (240, 0), so each value is a single step:
		// 600 minus the target's y in pixels.
		for (int i = 0; i < 40; i++) {
			ai.moveTowards(240, 600, 240, 0);
			double step = 600 - ai.mouseJoint.getTarget().y * 32;
			assertTrue(step + " not in " + min + ".." + max, step >= min - 0.01 && step <= max + 0.01);
		}
	}

	private static AiMallet computer(Difficulty difficulty) {
		return (AiMallet) new GameRun(GameMode.OnePlayer, difficulty).activity.firstMallet;
	}

	@Test
	public void eachDifficultyAndRoundStepsFaster() {
		AiMallet easy = computer(Difficulty.easy);
		// Easy steps lie between 480 / 59, about 8.14, and 12 px. Each speed level adds 7.5 to
		// both bounds: increaseSpeed and medium are one level up, hard is two (+15), and
		// resetSpeed returns to the easy range.
		assertSteps(easy, 480 / 59.0, 12);
		easy.increaseSpeed();
		assertSteps(easy, 480 / 59.0 + 7.5, 19.5);

		AiMallet hard = computer(Difficulty.hard);
		assertSteps(hard, 480 / 59.0 + 15, 27);
		hard.resetSpeed();
		assertSteps(hard, 480 / 59.0, 12);

		assertSteps(computer(Difficulty.medium), 480 / 59.0 + 7.5, 19.5);
	}

	@Test
	public void aNearTargetIsReachedInOneStep() {
		AiMallet ai = computer(Difficulty.easy);
		// The target is 5 px away on each axis, less than the smallest step, so it is reached
		// exactly.
		ai.moveTowards(240, 600, 245, 605);
		assertTrue(Math.abs(ai.mouseJoint.getTarget().x * 32 - 245) < 0.01);
		assertTrue(Math.abs(ai.mouseJoint.getTarget().y * 32 - 605) < 0.01);
	}
}
