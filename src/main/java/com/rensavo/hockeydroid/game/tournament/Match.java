package com.rensavo.hockeydroid.game.tournament;

/**
 * Two competitors; the first is drawn above the second in the bracket.
 */
public class Match {

	public Competitor first;
	public Competitor second;

	public Match(Competitor first, Competitor second) {
		this.first = first;
		this.second = second;
	}

	/**
	 * The second wins a tie, as the player is always the second of its match.
	 */
	Competitor winner() {
		// Equal scores, -1 against -1 included, give the second.
		return first.score > second.score ? first : second;
	}
}
