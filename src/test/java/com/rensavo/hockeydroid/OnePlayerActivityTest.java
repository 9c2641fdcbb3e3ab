/*
 * Checks the one-player screen by finding its views by position in the layout. The second menu
 * item starts a tournament game at easy. The first replaces the items with three difficulty
 * choices, each starting a one-player game at that difficulty. The back button finishes the
 * screen.
 */
package com.rensavo.hockeydroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.rensavo.hockeydroid.f.Difficulty;
import com.rensavo.hockeydroid.f.GameMode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OnePlayerActivityTest {

	/** The menu, the back button and the banner lie in the root layout. */
	private static ViewGroup root(OnePlayerActivity activity) {
		return (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
	}

	/**
	 * The menu group is the root layout's first child.
	 */
	private static ViewGroup menu(OnePlayerActivity activity) {
		return (ViewGroup) root(activity).getChildAt(0);
	}

	/**
	 * Takes the next started intent and checks the target class and the mode and difficulty
	 * extras, which are compared by enum name.
	 */
	private static void assertStarts(OnePlayerActivity activity, GameMode mode, Difficulty difficulty) {
		Intent game = shadowOf(activity).getNextStartedActivity();
		assertEquals(GameActivity.class.getName(), game.getComponent().getClassName());
		assertEquals(mode.name(), game.getStringExtra(GameActivity.EXTRA_MODE));
		assertEquals(difficulty.name(), game.getStringExtra(GameActivity.EXTRA_DIFFICULTY));
	}

	@Test
	public void singleGameOffersEachDifficultyAndTournamentStartsEasy() {
		OnePlayerActivity activity = Robolectric.buildActivity(OnePlayerActivity.class).setup().get();
		// The tournament item is tried first, because pressing the first item swaps the menu's
		// children for the difficulty choices.
		menu(activity).getChildAt(1).performClick();
		assertStarts(activity, GameMode.Tournament, Difficulty.easy);

		menu(activity).getChildAt(0).performClick();
		assertEquals(3, menu(activity).getChildCount());
		for (Difficulty difficulty : Difficulty.values()) {
			// Each child is picked by its difficulty's ordinal, so the choices must appear in the
			// enum's order.
			menu(activity).getChildAt(difficulty.ordinal()).performClick();
			assertStarts(activity, GameMode.OnePlayer, difficulty);
		}
	}

	@Test
	public void theBackButtonClosesTheScreen() {
		OnePlayerActivity activity = Robolectric.buildActivity(OnePlayerActivity.class).setup().get();
		RelativeLayout root = (RelativeLayout) root(activity);
		// The back button is the root's third child, after the menu and the banner.
		root.getChildAt(2).performClick();
		assertTrue(activity.isFinishing());
	}
}
