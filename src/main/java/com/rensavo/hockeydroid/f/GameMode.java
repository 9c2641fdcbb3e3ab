package com.rensavo.hockeydroid.f;

/**
 * This Enum represents the game modes available in Hockeydroid.
 */
public enum GameMode {
	/**
	 * Renaming a constant changes name() and valueOf() results.
	 */
	OnePlayer,
	TwoPlayers,
	Tournament
}
