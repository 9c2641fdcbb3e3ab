package com.rensavo.hockeydroid.f;

/**
 * The possible difficulty settings in Hockeydroid.
 */
public enum Difficulty {
	/**
	 * Constants are lower case; code using name() or valueOf() depends on the spelling.
	 */
	easy,
	medium,
	hard
}
