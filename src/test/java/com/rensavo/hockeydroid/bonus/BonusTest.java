/*
 * Plays two-player games and checks bonuses: one spawning and being taken, a wall-pushed mallet
 * still touching one, the ten-second scale effects and a goal barrier. Physics bodies use 32 px
 * per metre, so positions are divided by 32 going in and multiplied by 32 coming out.
 */
package com.rensavo.hockeydroid.bonus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.opengl.GLES20;

import com.rensavo.hockeydroid.GameActivity;
import com.rensavo.hockeydroid.GameRun;
import com.rensavo.hockeydroid.bonus.effect.TimedEffectBonus;
import com.rensavo.hockeydroid.bonus.scale.EnlargeBonus;
import com.rensavo.hockeydroid.bonus.scale.ShrinkBonus;
import com.rensavo.hockeydroid.f.Difficulty;
import com.rensavo.hockeydroid.f.GameMode;
import com.rensavo.hockeydroid.powerup.Powerup;
import com.rensavo.hockeydroid.table.mallet.Mallet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BonusTest {

	/**
	 * Two players after the countdown, the lower mallet off the table so that it takes no bonus
	 * by chance.
	 */
	private static GameRun playing() {
		// 4.5 s covers the opening countdown. The lower mallet is then moved to (-640, -640) px,
		// outside the 480 x 800 table.
		GameRun run = new GameRun(GameMode.TwoPlayers, Difficulty.easy);
		run.idle(4.5);
		run.activity.secondMallet.body.setTransform(-20, -20, 0);
		return run;
	}

	private static float radius(Mallet mallet) {
		// The first fixture's radius in metres, times 32, gives pixels; an unscaled mallet
		// measures 64.
		return mallet.body.getFixtureList().get(0).getShape().getRadius() * 32;
	}

	@Test
	public void aBonusAppearsAndTheLowerMalletTakesIt() {
		GameRun run = playing();
		BonusSpawner spawner = run.activity.bonusSpawner;
		assertNull(spawner.bonus);
		// About 3.2 s after the countdown the spawner has placed a bonus on the scene and marked
		// it AVAILABLE.
		run.idle(3.2);
		Powerup bonus = spawner.bonus;
		assertNotNull(bonus);
		assertSame(run.activity.scene, bonus.sprite.getParent());
		assertEquals(BonusState.AVAILABLE, spawner.state);

		// Putting the mallet on the bonus for a single 0.1 s step marks it TAKEN and drops the
		// bonus sprite.
		run.activity.secondMallet.body.setTransform(bonus.x / 32f, bonus.y / 32f, 0);
		run.idle(0.1);
		assertEquals(BonusState.TAKEN, spawner.state);
		assertNull(bonus.sprite);
	}

	@Test
	public void aMalletPushedBackByTheSideWallStillTakesABonusAtTheEdge() {
		GameRun run = playing();
		// The bonus sits at SPAWN_MARGIN from the left edge. The side wall pushes the mallet right
		// of it, but collidesWith must still report the touch.
		ShrinkBonus bonus = new ShrinkBonus(run.activity, Powerup.SPAWN_MARGIN, 523, false);
		Mallet mallet = run.activity.secondMallet;
		mallet.body.setTransform(bonus.x / 32f, bonus.y / 32f, 0);
		run.idle(0.1);
		assertTrue(mallet.sprite.getX() > bonus.x);
		assertTrue(bonus.collidesWith(mallet.sprite));
	}

	@Test
	public void anEnlargedOrShrunkMalletBlinksBeforeItGetsItsSizeBackAfterTenSeconds() {
		GameRun run = playing();
		EnlargeBonus enlarge = new EnlargeBonus(run.activity, 240, 100, false);
		enlarge.activate();
		run.idle(0.1);
		// Traced from activation: at 0.1 s the scale is 1.3 and the radius 83.2 px. At 6.1 s the
		// blend turns additive (GL_ONE). At 9.6 s the scale is still 1.3. At 10.1 s the scale is
		// 1, the blend is back to normal alpha and the radius is 64 again.
		assertEquals(1.3f, enlarge.side.sprite.getScaleX(), 0);
		assertEquals(64 * 1.3f, radius(enlarge.side), 0.01);
		run.idle(6);
		assertEquals(GLES20.GL_ONE, enlarge.side.sprite.getBlendFunctionDestination());
		run.idle(3.5);
		assertEquals(1.3f, enlarge.side.sprite.getScaleX(), 0);
		run.idle(0.5);
		assertEquals(1, enlarge.side.sprite.getScaleX(), 0);
		assertEquals(GLES20.GL_ONE_MINUS_SRC_ALPHA, enlarge.side.sprite.getBlendFunctionDestination());
		assertEquals(64, radius(enlarge.side), 0.01);

		ShrinkBonus shrink = new ShrinkBonus(run.activity, 240, 100, true);
		shrink.activate();
		run.idle(0.1);
		// Shrinking uses a scale of 0.7.
		assertEquals(0.7f, shrink.side.sprite.getScaleX(), 0);
	}

	@Test
	public void aBarrierHoldsItsGoalForTenSeconds() {
		GameRun run = playing();
		TimedEffectBonus barrier = new TimedEffectBonus(run.activity, 240, 700, true);
		// top records which mallet the barrier belongs to, and that picks the goal to shoot at and
		// the score to read.
		boolean top = barrier.side == run.activity.firstMallet;
		barrier.activate();
		run.idle(0.1);
		run.shoot(top);
		GameActivity game = run.activity;
		assertEquals(0, top ? game.topGoal.score : game.bottomGoal.score);
		game.puck.recenter();
		// After ten seconds the barrier is gone, so the same shot scores.
		run.idle(10);
		run.shoot(top);
		assertEquals(1, top ? game.topGoal.score : game.bottomGoal.score);
	}
}
