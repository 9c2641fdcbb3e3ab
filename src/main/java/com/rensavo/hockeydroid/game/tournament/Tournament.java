package com.rensavo.hockeydroid.game.tournament;

import com.rensavo.hockeydroid.f.Difficulty;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

/**
 * A knock-out between the player and the other flags. The player always plays the last match of
 * a round as its second competitor, so the winner of an odd match moves on as the second.
 */
public class Tournament {

	/**
	 * rounds[0] is the first round; each later round has half the matches.
	 */
	public Match[][] rounds;

	public final Difficulty difficulty;

	private int round;
	private boolean finished;
	private Random random = new Random();

	public Tournament(ArrayList<String> others, String player, Difficulty difficulty) {
		this.difficulty = difficulty;
		// Shuffling before the player is added keeps the player last, the second of the last
		// match. The caller's list is changed.
		Collections.shuffle(others, random);
		others.add(player);

		// Rounds are counted by halving: 8 flags give 4 matches, so 3 rounds of 4, 2 and 1.
		int matches = others.size() / 2;
		int count = 0;
		for (int m = matches; m > 0; m /= 2)
			count++;
		rounds = new Match[count][];
		for (int i = 0; i < count; i++) {
			// Each round has half the matches of the one before.
			rounds[i] = new Match[matches >> i];
			for (int j = 0; j < rounds[i].length; j++) {
				rounds[i][j] = (i == 0)
						? new Match(new Competitor(others.get(2 * j)), new Competitor(others.get(2 * j + 1)))
						: new Match(new Competitor(Competitor.UNKNOWN), new Competitor(Competitor.UNKNOWN));
			}
		}
	}

	/**
	 * The player's match in the current round.
	 */
	public Match getCurrentMatch() {
		return rounds[round][rounds[round].length - 1];
	}

	/**
	 * Ends the player's match with its recorded scores: the round's other matches are decided at
	 * the same number of points, the winners move on, and the player goes to the next round or the
	 * tournament is over.
	 */
	public void advance() {
		Match current = getCurrentMatch();
		// The winner's score, the points the match was played to, is used for the whole round.
		int points = Math.max(current.first.score, current.second.score);
		for (int j = 0; j < rounds[round].length; j++) {
			Match m = rounds[round][j];
			if (m != current) {
				boolean firstWins = random.nextBoolean();
				// The loser gets 0 to points-1; nextInt needs points above 0.
				m.first.score = firstWins ? points : random.nextInt(points);
				m.second.score = firstWins ? random.nextInt(points) : points;
			}
			if (round + 1 < rounds.length) {
				// Matches 2k and 2k+1 feed match k of the next round, the even one as first.
				Match next = rounds[round + 1][j / 2];
				Competitor slot = new Competitor(m.winner().flag);
				if (j % 2 == 0)
					next.first = slot;
				else
					next.second = slot;
			}
		}
		// The player goes on only after a win with a round left; otherwise the tournament ends.
		if (current.winner() == current.second && round + 1 < rounds.length)
			round++;
		else
			finished = true;
	}

	public boolean isFinished() {
		return finished;
	}

	/**
	 * Whether the player won the final.
	 */
	public boolean isPlayerWinner() {
		return finished && round == rounds.length - 1 && getCurrentMatch().winner() == getCurrentMatch().second;
	}
}
