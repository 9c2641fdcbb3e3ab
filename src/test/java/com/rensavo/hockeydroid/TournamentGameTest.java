package com.rensavo.hockeydroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.rensavo.hockeydroid.f.Difficulty;
import com.rensavo.hockeydroid.f.GameMode;
import com.rensavo.hockeydroid.game.tournament.Match;
import com.rensavo.hockeydroid.game.tournament.Tournament;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TournamentGameTest {

	/** Where the bracket's stage item and its "Quit" item lie. */
	private static final float STAGE_Y = 122.5f, QUIT_Y = 42.5f;

	private static GameRun choosingFirstFlag() {
		// One point per match, so one goal ends it; bonuses off, so none lands on the table by
		// chance.
		GameRun.options(1, true, true, false);
		GameRun run = new GameRun(GameMode.Tournament, Difficulty.easy);
		// The child scene here is the flag choice.
		assertTrue(run.activity.scene.hasChildScene());
		// (64, 400) is on the left of the table, where the first flag lies.
		run.tap(64, 400);
		assertNotNull(run.activity.tournament);
		return run;
	}

	/** From the bracket's "next match" to the end of its countdown. */
	private static void nextMatch(GameRun run) {
		run.tap(240, STAGE_Y);
		assertEquals(View.GONE, run.activity.overlay.banner.getVisibility());
		// 4.5 s outlasts the countdown before play.
		run.idle(4.5);
		assertFalse(run.activity.scene.hasChildScene());
	}

	/** Scores the match's one goal; the bracket follows with the score. */
	private static void finish(GameRun run, boolean playerScores) {
		Match match = run.activity.tournament.getCurrentMatch();
		run.shoot(playerScores);
		// 5.5 s covers the end of the match until the bracket shows.
		run.idle(5.5);
		assertTrue(run.activity.scene.hasChildScene());
		assertEquals(View.VISIBLE, run.activity.overlay.banner.getVisibility());
		// The player is the match's second competitor and the bottom mallet, so a shot into the
		// top goal is the player's point.
		assertEquals(playerScores ? 1 : 0, match.second.score);
		assertEquals(playerScores ? 0 : 1, match.first.score);
	}

	@Test
	public void thePlayerWinsThreeRoundsThenEndsTheTournament() {
		GameRun run = choosingFirstFlag();
		Tournament tournament = run.activity.tournament;

		// The pause button shows the bracket, whose resume item plays on after the countdown.
		nextMatch(run);
		// (448, 400) is the pause button at the right edge.
		run.tap(448, 400);
		assertTrue(run.activity.scene.hasChildScene());
		run.tap(240, STAGE_Y);
		run.idle(4.5);
		assertFalse(run.activity.scene.hasChildScene());
		finish(run, true);

		for (int round = 1; round < 3; round++) {
			// The player's match is always the last one of its round.
			assertEquals(tournament.rounds[round][tournament.rounds[round].length - 1], tournament.getCurrentMatch());
			nextMatch(run);
			finish(run, true);
		}
		assertTrue(tournament.isPlayerWinner());

		// "View Results" goes back to the bracket, whose last item ends the tournament.
		run.tap(240, 117.5f);
		run.tap(240, STAGE_Y);
		// The stage item ends the tournament and returns to the flag choice.
		assertNull(run.activity.tournament);
		run.tap(64, 400);
		assertNotNull(run.activity.tournament);
		run.tap(240, QUIT_Y);
		assertTrue(run.activity.isFinishing());
	}

	@Test
	public void aLostMatchFinishesTheTournament() {
		GameRun run = choosingFirstFlag();
		nextMatch(run);
		finish(run, false);
		assertTrue(run.activity.tournament.isFinished());
		assertFalse(run.activity.tournament.isPlayerWinner());
	}
}
