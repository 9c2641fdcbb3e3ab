/*
 * Drives the main menu under Robolectric. Each test clicks buttons and reads the results from the
 * shadows: the started intents, the latest dialog and the latest toast. Options are written to or
 * read from the "gameOptions" preferences that the options dialog uses, and they are seeded before
 * start() so the activity sees them. The theme tests compare the preview image pixel by pixel with
 * what ThemeImageFactory draws. On small screens they press buttons by touching where the buttons
 * are drawn, not by calling performClick.
 */
package com.rensavo.hockeydroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.rensavo.hockeydroid.f.GameMode;
import com.rensavo.hockeydroid.f.ThemeImageFactory;
import com.rensavo.hockeydroid.f.ThemeManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * These are the same preferences name and mode that the options dialog saves into; Robolectric
	 * gives each test a fresh application, so no values carry over between tests.
	 */
	private static SharedPreferences options() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("gameOptions", 0);
	}

	private static MainActivity start() {
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	/**
	 * Relies on the options dialog being the most recently shown dialog, which is what
	 * getLatestDialog returns.
	 */
	private static AlertDialog openOptions(MainActivity activity) {
		activity.optionsButton.performClick();
		return (AlertDialog) ShadowDialog.getLatestDialog();
	}

	/**
	 * Idling the main looper runs whatever the positive button posted, so the saved values and any
	 * toast are in place before the caller asserts.
	 */
	private static void save(AlertDialog dialog, String points) {
		((EditText) dialog.findViewById(R.id.etNbMaxPoints)).setText(points);
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void eachMenuButtonOpensWhatItNames() {
		MainActivity activity = start();
		// getNextStartedActivity removes intents in the order they were started, so each click is
		// checked against its own intent.
		activity.onePlayerButton.performClick();
		assertEquals(OnePlayerActivity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

		activity.twoPlayersButton.performClick();
		Intent game = shadowOf(activity).getNextStartedActivity();
		assertEquals(GameActivity.class.getName(), game.getComponent().getClassName());
		assertEquals(GameMode.TwoPlayers.name(), game.getStringExtra(GameActivity.EXTRA_MODE));

		activity.aboutButton.performClick();
		TextView about = (TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvAbout);
		assertEquals(activity.getString(R.string.about_text), about.getText().toString());

		// Options and themes each open a dialog instead of starting an activity.
		assertTrue(openOptions(activity).isShowing());
		activity.themesButton.performClick();
		assertTrue(activity.themesDialog.isShowing());
	}

	@Test
	public void optionsShowWhatIsStoredAndSaveClampedPoints() {
		// The values are stored before start(), so the dialog has to show them rather than its
		// defaults.
		options().edit().putInt("nbMaxPoints", 3).putBoolean("isSounds", false).putBoolean("isVibrate", true)
				.putBoolean("isBonus", false).commit();
		MainActivity activity = start();
		AlertDialog dialog = openOptions(activity);
		assertEquals("3", ((EditText) dialog.findViewById(R.id.etNbMaxPoints)).getText().toString());
		assertFalse(((CheckBox) dialog.findViewById(R.id.cbSounds)).isChecked());
		assertTrue(((CheckBox) dialog.findViewById(R.id.cbVibrate)).isChecked());
		assertFalse(((CheckBox) dialog.findViewById(R.id.cbBonus)).isChecked());

		((CheckBox) dialog.findViewById(R.id.cbBonus)).setChecked(true);
		// Typing 25 stores 9, so points are clamped at 9. The bonus box ticked above is saved with
		// it, and sounds keeps its stored false.
		save(dialog, "25");
		assertEquals(9, options().getInt("nbMaxPoints", 0));
		assertFalse(options().getBoolean("isSounds", true));
		assertTrue(options().getBoolean("isBonus", false));

		// Spaces around the number are dropped, and digits beyond int range clamp like any others.
		save(openOptions(activity), " 4 ");
		assertEquals(4, options().getInt("nbMaxPoints", 0));
		// 12345678901 does not fit in an int, yet it stores 9 like any other large value rather
		// than being rejected or wrapped.
		save(openOptions(activity), "12345678901");
		assertEquals(9, options().getInt("nbMaxPoints", 0));
	}

	@Test
	public void zeroOrBlankPointsSaveNothingAndShowTheToast() {
		MainActivity activity = start();
		// With nothing stored, the dialog shows 7 points and vibrate ticked. Saving "0" or a blank
		// shows the toast and still leaves no nbMaxPoints key.
		for (String points : new String[] { "0", " " }) {
			AlertDialog dialog = openOptions(activity);
			assertEquals("7", ((EditText) dialog.findViewById(R.id.etNbMaxPoints)).getText().toString());
			assertTrue(((CheckBox) dialog.findViewById(R.id.cbVibrate)).isChecked());
			save(dialog, points);
			assertEquals("Points must be greater than zero", ShadowToast.getTextOfLatestToast());
			assertFalse(options().contains("nbMaxPoints"));
		}
	}

	/**
	 * The preview ImageView holds a BitmapDrawable; its bitmap is compared with sameAs, pixel for
	 * pixel.
	 */
	private static Bitmap shown(Dialog themes) {
		return ((BitmapDrawable) ((ImageView) themes.findViewById(R.id.preview)).getDrawable()).getBitmap();
	}

	private static void click(Dialog themes, int id) {
		themes.findViewById(id).performClick();
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void themesWalkShowLockedReasonAndApplyOnlyUnlocked() {
		MainActivity activity = start();
		activity.themesButton.performClick();
		Dialog themes = activity.themesDialog;
		View selected = themes.findViewById(R.id.selected);
		// The browser opens on the current theme, the default one, with the selected mark shown
		// and its background composed in the preview.
		assertEquals(ThemeManager.DEFAULT_THEME, activity.themes[activity.themeIndex]);
		assertEquals(View.VISIBLE, selected.getVisibility());
		assertTrue(shown(themes).sameAs(ThemeImageFactory.composeBackground(ThemeManager.DEFAULT_THEME)));

		// Next is pressed until the facebook theme is reached. That theme is locked at first, so
		// the mark is hidden, the preview shows its reason screen and Apply keeps the default
		// theme current.
		while (!activity.themes[activity.themeIndex].equals(ThemeManager.FACEBOOK_THEME))
			click(themes, R.id.btnNext);
		assertEquals(View.INVISIBLE, selected.getVisibility());
		assertTrue(shown(themes).sameAs(ThemeImageFactory.createReasonScreen(ThemeManager.FACEBOOK_THEME)));
		click(themes, R.id.btnApply);
		assertEquals(ThemeManager.DEFAULT_THEME, ThemeManager.getCurrentTheme());

		// Once unlocked, the same Apply selects it and the preview switches from the reason screen
		// to the composed background.
		ThemeManager.unlockTheme(ThemeManager.FACEBOOK_THEME);
		click(themes, R.id.btnApply);
		assertEquals(View.VISIBLE, selected.getVisibility());
		assertTrue(shown(themes).sameAs(ThemeImageFactory.composeBackground(ThemeManager.FACEBOOK_THEME)));

		// One Previous from facebook returns to the default theme, so the two sit next to each
		// other in the list.
		click(themes, R.id.btnPrevious);
		assertEquals(ThemeManager.DEFAULT_THEME, activity.themes[activity.themeIndex]);
		click(themes, R.id.btnBack);
		assertFalse(themes.isShowing());

		// The next game reads the saved theme.
		ThemeManager.setCurrentTheme(ThemeManager.DEFAULT_THEME);
		Robolectric.buildActivity(GameActivity.class, new Intent(activity, GameActivity.class)
				.putExtra(GameActivity.EXTRA_MODE, GameMode.TwoPlayers.name())).setup();
		// The theme was set back to default just before, yet the new game shows the facebook
		// background, the one applied in the dialog.
		assertEquals("facebook/background.jpg", ThemeManager.getBackgroundPath());
	}

	/**
	 * A touch, down then up, where the button is drawn on the screen.
	 */
	private static void touch(Dialog themes, int id) {
		// The button's window position plus half its size gives its centre. Sending the events to
		// the decor view goes through normal hit testing, so a button drawn off screen would miss.
		// Idling runs the click, which a view posts on ACTION_UP.
		View button = themes.findViewById(id);
		int[] at = new int[2];
		button.getLocationInWindow(at);
		float x = at[0] + button.getWidth() / 2f, y = at[1] + button.getHeight() / 2f;
		View screen = themes.getWindow().getDecorView();
		long now = SystemClock.uptimeMillis();
		screen.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
		screen.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void themeButtonsShowTheirWordsAndTakeTouchesOnSmallAndHdpiScreens() {
		// A small mdpi screen and an hdpi screen; the qualifiers are set before start() so the
		// activity is inflated for them.
		for (String screen : new String[] { "w320dp-h470dp-mdpi", "w320dp-h533dp-hdpi" }) {
			RuntimeEnvironment.setQualifiers(screen);
			MainActivity activity = start();
			activity.themesButton.performClick();
			// Idling lets the dialog lay out before widths and positions are read.
			shadowOf(Looper.getMainLooper()).idle();
			Dialog themes = activity.themesDialog;
			int width = themes.getWindow().getDecorView().getWidth();
			for (int id : new int[] { R.id.btnPrevious, R.id.btnApply, R.id.btnNext, R.id.btnBack }) {
				ImageButton button = (ImageButton) themes.findViewById(id);
				int[] at = new int[2];
				button.getLocationInWindow(at);
				// The image, and so its word, is drawn at nine tenths of its size or more, inside the screen.
				int inside = button.getWidth() - button.getPaddingLeft() - button.getPaddingRight();
				// For example, an image 100 px wide needs at least 90 px between the paddings.
				assertTrue(screen, inside * 10 >= button.getDrawable().getIntrinsicWidth() * 9);
				// The whole button, from its left edge to its right edge, must lie within the
				// dialog's width.
				assertTrue(screen, at[0] >= 0 && at[0] + button.getWidth() <= width);
			}
			// Pressed by touch, Next shows the locked facebook reason screen and Previous brings
			// back the default background.
			touch(themes, R.id.btnNext);
			assertTrue(shown(themes).sameAs(ThemeImageFactory.createReasonScreen(ThemeManager.FACEBOOK_THEME)));
			touch(themes, R.id.btnPrevious);
			assertTrue(shown(themes).sameAs(ThemeImageFactory.composeBackground(ThemeManager.DEFAULT_THEME)));
		}
	}

	@Test
	public void theBannerIsGoneInPromoMode() {
		// With isPromo stored before start, the root layout's second child, the banner, must be
		// GONE.
		options().edit().putBoolean("isPromo", true).commit();
		ViewGroup content = (ViewGroup) start().findViewById(android.R.id.content);
		View banner = ((ViewGroup) content.getChildAt(0)).getChildAt(1);
		assertEquals(View.GONE, banner.getVisibility());
	}
}
