package com.rensavo.hockeydroid.game.tournament;

/**
 * A slot in the bracket: a flag file and the goals scored in its match.
 */
public class Competitor {

	/**
	 * The flag of a slot that no match has filled yet.
	 */
	public static final String UNKNOWN = "tournament_extra/unknown_player_tournament.png";

	/**
	 * An asset path for the flag, or UNKNOWN.
	 */
	public String flag;

	/**
	 * -1 until the match is played.
	 */
	public int score;

	public Competitor(String flag) {
		this.flag = flag;
		// -1 tells an unplayed match apart from a nil score.
		this.score = -1;
	}
}
