/*
 * Runs Tournament without Android. Seven opponent flags plus the player make eight competitors in
 * three rounds of 4, 2 and 1 matches. play() gives the current match a 7-3 score and calls
 * advance, which the tests expect to decide the other matches of the round, move winners on and
 * finish the tournament on a loss or a final win.
 */
package com.rensavo.hockeydroid.game.tournament;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.rensavo.hockeydroid.f.Difficulty;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;

public class TournamentTest {

	private static Tournament eightFlags() {
		// 7 flags + "me.png" = 8 competitors, which gives 4 first-round matches and 3 rounds.
		return new Tournament(new ArrayList<String>(Arrays.asList("a.png", "b.png", "c.png", "d.png", "e.png",
				"f.png", "g.png")), "me.png", Difficulty.easy);
	}

	/** Plays the player's match to 7 goals, the player winning or losing. */
	private static void play(Tournament t, boolean playerWins) {
		// The player is always the second competitor, so a win gives second 7 and first 3.
		t.getCurrentMatch().first.score = playerWins ? 3 : 7;
		t.getCurrentMatch().second.score = playerWins ? 7 : 3;
		t.advance();
	}

	@Test
	public void pairsEveryFlagOnceWithThePlayerSecondAndLaterRoundsUndecided() {
		Tournament t = eightFlags();
		assertEquals(3, t.rounds.length);
		assertEquals(4, t.rounds[0].length);
		assertEquals(2, t.rounds[1].length);
		assertEquals(1, t.rounds[2].length);
		HashSet<String> flags = new HashSet<String>();
		for (Match m : t.rounds[0]) {
			flags.add(m.first.flag);
			flags.add(m.second.flag);
			// A score of -1 marks a match not yet played.
			assertEquals(-1, m.first.score);
		}
		assertEquals(8, flags.size());
		assertEquals("me.png", t.getCurrentMatch().second.flag);
		// Later rounds hold Competitor.UNKNOWN until their earlier matches are decided.
		assertEquals(Competitor.UNKNOWN, t.rounds[1][0].first.flag);
		assertEquals(Competitor.UNKNOWN, t.rounds[2][0].second.flag);
		assertFalse(t.isFinished());
	}

	@Test
	public void aWinMovesThePlayerOnAndDecidesTheRound() {
		Tournament t = eightFlags();
		play(t, true);
		assertFalse(t.isFinished());
		for (Match m : t.rounds[0]) {
			// advance also settles every other first-round match, each with a single winner on 7.
			assertNotEquals(m.first.score, m.second.score);
			assertEquals(7, Math.max(m.first.score, m.second.score));
		}
		for (int j = 0; j < 4; j++) {
			Match m = t.rounds[0][j];
			// The winner of match j moves to match j / 2 of the next round, in the first slot when
			// j is even and the second when odd. For example, match 3 fills rounds[1][1].second,
			// with its score reset to -1.
			Competitor slot = (j % 2 == 0) ? t.rounds[1][j / 2].first : t.rounds[1][j / 2].second;
			assertEquals(m.first.score > m.second.score ? m.first.flag : m.second.flag, slot.flag);
			assertEquals(-1, slot.score);
		}
		assertEquals("me.png", t.getCurrentMatch().second.flag);
		// The player reaches the second slot of rounds[1][1], so the player started in
		// rounds[0][3].
		assertEquals(t.rounds[1][1], t.getCurrentMatch());
	}

	@Test
	public void aLossFinishesWithoutAWinner() {
		Tournament t = eightFlags();
		play(t, true);
		play(t, false);
		assertTrue(t.isFinished());
		assertFalse(t.isPlayerWinner());
		// Even with the player out, the final gets its second competitor, so the rest of the
		// bracket keeps being decided.
		assertNotEquals(Competitor.UNKNOWN, t.rounds[2][0].second.flag);
	}

	@Test
	public void winningTheFinalMakesThePlayerTheWinner() {
		Tournament t = eightFlags();
		play(t, true);
		play(t, true);
		assertEquals(t.rounds[2][0], t.getCurrentMatch());
		assertFalse(t.isFinished());
		play(t, true);
		assertTrue(t.isFinished());
		assertTrue(t.isPlayerWinner());
	}
}
