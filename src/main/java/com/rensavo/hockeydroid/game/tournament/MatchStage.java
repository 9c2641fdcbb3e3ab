package com.rensavo.hockeydroid.game.tournament;

/**
 * What the bracket offers next; the id doubles as its menu item id.
 */
public enum MatchStage {
	/**
	 * Ids must stay distinct, as they double as menu item ids.
	 */
	NEXT_MATCH(0, "next match"),
	PAUSE(1, "resume"),
	FINISHED(2, "finish");

	public final int id;
	public final String label;

	MatchStage(int id, String label) {
		this.id = id;
		this.label = label;
	}
}
