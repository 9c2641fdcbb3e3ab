package com.rensavo.hockeydroid;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.rensavo.hockeydroid.f.Difficulty;
import com.rensavo.hockeydroid.f.GameMode;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the game as the menus do, and plays it as a person would: touches on the game view, in
 * table coordinates (480 x 800, y up).
 */
public class GameRun {

	public final GameActivity activity;

	public GameRun(GameMode mode, Difficulty difficulty) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), GameActivity.class)
				.putExtra(GameActivity.EXTRA_MODE, mode.name());
		// A null difficulty leaves the extra out, as for a two-player game.
		if (difficulty != null)
			intent.putExtra(GameActivity.EXTRA_DIFFICULTY, difficulty.name());
		activity = Robolectric.buildActivity(GameActivity.class, intent).setup().get();
	}

	/**
	 * Stores the options as the options dialog does.
	 */
	public static void options(int points, boolean sounds, boolean vibrate, boolean bonus) {
		RuntimeEnvironment.getApplication().getSharedPreferences("gameOptions", 0).edit()
				.putInt("nbMaxPoints", points).putBoolean("isSounds", sounds).putBoolean("isVibrate", vibrate)
				.putBoolean("isBonus", bonus).commit();
	}

	public void idle(double seconds) {
		// Runs every main-looper task due within the given time; fractions of a millisecond are
		// dropped, so 0.1 s is 100 ms.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
	}

	public void touch(int action, float x, float y) {
		View view = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		// Before layout the view can be 0 wide or high; the 480 x 800 fallback then maps table
		// coordinates one to one.
		float width = view.getWidth() > 0 ? view.getWidth() : 480;
		float height = view.getHeight() > 0 ? view.getHeight() : 800;
		// Table y goes up and screen y goes down, so y is flipped: y 700 on an 800-high view lands
		// (1 - 700/800) * 800 = 100 pixels from the top.
		MotionEvent event = MotionEvent.obtain(0, 0, action, x / 480 * width, (1 - y / 800) * height, 0);
		view.dispatchTouchEvent(event);
		event.recycle();
	}

	public void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
		idle(0.1);
	}

	/**
	 * A finger put down at (fromX, fromY) and dragged to (toX, toY).
	 */
	public void drag(float fromX, float fromY, float toX, float toY) {
		touch(MotionEvent.ACTION_DOWN, fromX, fromY);
		touch(MotionEvent.ACTION_MOVE, fromX, fromY);
		idle(0.1);
		touch(MotionEvent.ACTION_MOVE, toX, toY);
		idle(0.5);
	}

	/**
	 * Drives the puck from the middle of the table into a goal; the top goal is the bottom
	 * mallet's point.
	 */
	public void shoot(boolean intoTop) {
		// The body works in units of 32 pixels: x 7.5 is 240 pixels, the middle, and 760 / 32 =
		// 23.75.
		activity.puck.body.setTransform(7.5f, (intoTop ? 760 : 40) / 32f, 0);
		activity.puck.body.setLinearVelocity(0, intoTop ? 20 : -20);
		idle(0.2);
	}
}
