/*
 * Creates one powerup with a random type and a random position. A uniform index picks an enlarge,
 * shrink or timed-effect bonus, each on the first or second side. The Powerup constructor attaches
 * the new sprite to the scene.
 */
package com.rensavo.hockeydroid.powerup;

import com.rensavo.hockeydroid.GameActivity;
import com.rensavo.hockeydroid.bonus.scale.EnlargeBonus;
import com.rensavo.hockeydroid.bonus.scale.ShrinkBonus;
import com.rensavo.hockeydroid.bonus.effect.TimedEffectBonus;

import java.util.Random;

public class PowerupFactory {

	private static Random random = new Random();
	
	private static int typeCount = 6;
	
	public static Powerup spawnRandom(GameActivity activity) {
		
		// type is 0..5. Even values pass true (first side) and odd values pass false (second
		// side).
		int type = random.nextInt(typeCount);
		
		// With SPAWN_MARGIN 40, x falls in 40..439 and y in 40..759.
		int x = random.nextInt(400) + Powerup.SPAWN_MARGIN;
		int y = random.nextInt(720) + Powerup.SPAWN_MARGIN;
		
		// Stays null only for a type with no case, so raising typeCount without adding cases makes
		// this method return null.
		Powerup powerup = null;
		
		switch(type) {
		case 0:
			powerup = new EnlargeBonus(activity, x, y, true);
			break;
		case 1:
			powerup = new EnlargeBonus(activity, x, y, false);
			break;
		case 2:
			powerup = new ShrinkBonus(activity, x, y, true);
			break;
		case 3: 
			powerup = new ShrinkBonus(activity, x, y, false);
			break;
		case 4:
			powerup = new TimedEffectBonus(activity, x, y, true);
			break;
		case 5:
			powerup = new TimedEffectBonus(activity, x, y, false);
			break;
		}
		return powerup;
	}
}
