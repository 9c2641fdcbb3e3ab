/*
 * Drives GameActivity through GameRun, which builds the activity for a mode and difficulty, moves
 * time on with idle, and sends touches and shots. Together the tests cover the countdown, touch
 * control, goals, the result menu, the pause menu and the stored options. Options are set with
 * GameRun.options before a run is built, because the activity reads them only when it starts.
 */
package com.rensavo.hockeydroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.MotionEvent;

import com.rensavo.hockeydroid.f.Difficulty;
import com.rensavo.hockeydroid.f.GameMode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {

	private static GameRun playing(GameMode mode) {
		// Two players takes no difficulty, matching the Intent the launcher sends for that mode.
		GameRun run = new GameRun(mode, mode == GameMode.TwoPlayers ? null : Difficulty.easy);
		// 4.5 seconds is enough to clear the opening countdown: the first test finds it still up
		// at 2 seconds and gone by 4.5.
		run.idle(4.5);
		return run;
	}

	@Test
	public void theCountdownStillsTheTableThenPlayBegins() {
		GameRun run = new GameRun(GameMode.OnePlayer, Difficulty.easy);
		// A velocity set during the countdown must not move the puck, because the table is still.
		run.activity.puck.body.setLinearVelocity(0, -5);
		run.idle(2);
		assertTrue(run.activity.scene.hasChildScene());
		assertEquals(400, run.activity.puck.sprite.getY(), 0.5);
		run.idle(2.5);
		assertFalse(run.activity.scene.hasChildScene());
		// Once play begins, the pending velocity carries the puck toward smaller y.
		assertTrue(run.activity.puck.sprite.getY() < 380);
	}

	@Test
	public void theLowerMalletFollowsTheFingerAndTheComputerTheTop() {
		GameRun run = playing(GameMode.OnePlayer);
		run.activity.puck.body.setTransform(400 / 32f, 300 / 32f, 0);
		run.activity.puck.body.setLinearVelocity(0, 0);
		run.drag(240, 200, 300, 150);
		// The lower mallet ends within 4 pixels of where the drag stopped.
		assertEquals(300, run.activity.secondMallet.sprite.getX(), 4);
		assertEquals(150, run.activity.secondMallet.sprite.getY(), 4);
		run.touch(MotionEvent.ACTION_UP, 300, 150);

		// The top half is the computer's: a finger there grabs nothing, and its mallet goes home
		// on the puck's side.
		run.drag(240, 700, 100, 700);
		run.idle(0.5);
		// With the puck at x 400, the computer's mallet is asserted at 323, 600, and the lower
		// mallet's y is still 150, so the top-half drag moved nothing.
		assertEquals(323, run.activity.firstMallet.sprite.getX(), 4);
		assertEquals(600, run.activity.firstMallet.sprite.getY(), 4);
		assertEquals(150, run.activity.secondMallet.sprite.getY(), 4);
	}

	@Test
	public void aGoalCountsVibratesServesAndShowsTheBanner() {
		GameRun.options(7, true, true, false);
		GameRun run = playing(GameMode.OnePlayer);
		run.shoot(true);
		assertEquals(1, run.activity.topGoal.score);
		assertEquals(0, run.activity.bottomGoal.score);
		assertEquals(300, shadowOf(run.activity.vibrator).getMilliseconds());
		// Right after the goal, the goal banner is the scene's child.
		assertSame(run.activity.goalScene.scene, run.activity.scene.getChildScene());
		assertEquals(240, run.activity.puck.sprite.getX(), 40);
		assertTrue(run.activity.puck.sprite.getY() > 400 && run.activity.puck.sprite.getY() < 600);

		// Two seconds clears the banner, and a shot the other way counts for the bottom goal.
		run.idle(2);
		assertFalse(run.activity.scene.hasChildScene());
		run.shoot(false);
		assertEquals(1, run.activity.bottomGoal.score);
	}

	@Test
	public void theLastGoalShowsTheResultWhoseReplayRestartsAtNil() {
		GameRun.options(1, true, true, false);
		GameRun run = playing(GameMode.OnePlayer);
		run.shoot(true);
		run.activity.puck.body.setLinearVelocity(0, -5);
		run.idle(6);
		// With one point to win, the goal ends the match; six seconds later the puck is still at
		// 476.8, so the paused table ignored the velocity.
		assertEquals(400 + 76.8f, run.activity.puck.sprite.getY(), 0.5);
		assertTrue(run.activity.scene.hasChildScene());

		// This tap is the result menu's replay: both scores go back to 0, and a countdown runs
		// before play.
		run.tap(240, 430);
		assertEquals(0, run.activity.topGoal.score);
		assertEquals(0, run.activity.bottomGoal.score);
		run.idle(4.5);
		assertFalse(run.activity.scene.hasChildScene());
	}

	@Test
	public void tenTapsOnTheScoresUnlockTheSecretAndQuitCloses() {
		GameRun.options(1, true, true, false);
		// Reset here because the static flag outlives any one activity.
		GameActivity.secretUnlocked = false;
		GameRun run = playing(GameMode.TwoPlayers);
		run.shoot(false);
		run.idle(6);
		// Each press is held past the second that parts two counted taps, and still counts once.
		for (int i = 0; i < 10; i++) {
			assertFalse(GameActivity.secretUnlocked);
			run.touch(MotionEvent.ACTION_DOWN, 240, i % 2 == 0 ? 200 : 600);
			run.idle(1.1);
			run.touch(MotionEvent.ACTION_UP, 240, i % 2 == 0 ? 200 : 600);
			run.idle(1.1);
		}
		assertTrue(GameActivity.secretUnlocked);
		// This tap is the result menu's quit, which finishes the activity.
		run.tap(240, 370);
		assertTrue(run.activity.isFinishing());
	}

	@Test
	public void thePauseMenuResumesKeepingTheScoreRestartsAndQuits() {
		GameRun.options(7, true, true, false);
		GameRun run = playing(GameMode.OnePlayer);
		run.shoot(true);
		run.idle(2);
		// 448, 400 is the pause button, which puts the pause menu up as the child at once.
		run.tap(448, 400);
		assertSame(run.activity.pauseMenu.menuScene, run.activity.scene.getChildScene());
		run.idle(1.2);
		run.tap(240, 460);
		// Resume leaves the countdown up as a child; once it ends, play goes on and the earlier
		// goal still counts.
		assertNotNull(run.activity.scene.getChildScene());
		run.idle(4.5);
		assertFalse(run.activity.scene.hasChildScene());
		assertEquals(1, run.activity.topGoal.score);

		run.tap(448, 400);
		run.idle(1.2);
		// 240, 400 restarts the match, and the score is 0 at once.
		run.tap(240, 400);
		assertEquals(0, run.activity.topGoal.score);
		run.idle(4.5);

		run.tap(448, 400);
		run.idle(1.2);
		// 240, 340 quits and finishes the activity.
		run.tap(240, 340);
		assertTrue(run.activity.isFinishing());
	}

	@Test
	public void theOptionsSetPointsSoundAndVibration() {
		GameRun.options(2, false, false, false);
		GameRun run = playing(GameMode.OnePlayer);
		assertFalse(run.activity.musicEnabled);
		assertEquals(0, run.activity.getSoundManager().getMasterVolume(), 0);
		assertEquals(0, run.activity.getMusicManager().getMasterVolume(), 0);
		// With these options both volumes are 0 and no bonus spawner is made.
		assertNull(run.activity.bonusSpawner);

		run.shoot(true);
		run.idle(2.2);
		assertEquals(0, shadowOf(run.activity.vibrator).getMilliseconds());
		// The goal gives no vibration, and the match goes on since it needs two goals.
		assertFalse(run.activity.scene.hasChildScene());
		run.shoot(true);
		run.idle(6);
		// The second goal ends the match, so the result menu is up.
		assertTrue(run.activity.scene.hasChildScene());
	}
}
