/*
 * Shows a two-button menu in the shared main-menu layout, with a back button added on top.
 * Choosing a single game makes onMenuButtonClick replace those buttons with three difficulty
 * buttons in the same container. startGame and startTournament both end in start, which launches
 * GameActivity with the mode and the difficulty stored as enum names in the Intent extras.
 */
package com.rensavo.hockeydroid;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.rensavo.hockeydroid.f.ButtonFactory;
import com.rensavo.hockeydroid.f.Difficulty;
import com.rensavo.hockeydroid.f.GameMode;

/**
 * The one-player menu: a single game at a chosen difficulty, or a tournament.
 */
public class OnePlayerActivity extends Activity {

	/**
	 * Kept so the difficulty step can clear and refill this same container.
	 */
	private LinearLayout menu;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		menu = new LinearLayout(this);
		menu.setOrientation(LinearLayout.VERTICAL);
		menu.setGravity(Gravity.CENTER);
		// Buttons stack top to bottom in the order they are added.
		addButton(R.drawable.oneplayer_singlegame, R.drawable.oneplayer_singlegame_pressed,
				new OnePlayerClickListener(this));
		addButton(R.drawable.oneplayer_tournament, R.drawable.oneplayer_tournament_pressed,
				new TournamentClickListener(this));

		RelativeLayout root = MainActivity.menuLayout(this, menu);
		// Added after the menu and the banner, so the back button is drawn above them.
		root.addView(ButtonFactory.createBackButton(this, getResources().getDisplayMetrics()));
		setContentView(root);
	}

	private void addButton(int up, int down, View.OnClickListener listener) {
		DisplayMetrics dm = getResources().getDisplayMetrics();
		ImageButton button = ButtonFactory.createImageButton(this, dm, up, down);
		button.setOnClickListener(listener);
		menu.addView(button);
	}

	/**
	 * Single game: the difficulties take the menu's place.
	 */
	void onMenuButtonClick() {
		// Clearing first keeps the difficulty buttons from being appended below the old ones.
		menu.removeAllViews();
		addButton(R.drawable.singlegame_easy, R.drawable.singlegame_easy_pressed, new EasyModeClickListener(this));
		addButton(R.drawable.singlegame_medium, R.drawable.singlegame_medium_pressed,
				new MediumModeClickListener(this));
		addButton(R.drawable.singlegame_hard, R.drawable.singlegame_hard_pressed, new HardModeClickListener(this));
	}

	void startGame(Difficulty difficulty) {
		start(GameMode.OnePlayer, difficulty);
	}

	/**
	 * A tournament starts on the easy difficulty; each round makes the computer faster.
	 */
	void startTournament() {
		start(GameMode.Tournament, Difficulty.easy);
	}

	/**
	 * Both extras hold name(), which GameActivity turns back into the enums with valueOf.
	 */
	private void start(GameMode mode, Difficulty difficulty) {
		startActivity(new Intent(this, GameActivity.class).putExtra(GameActivity.EXTRA_MODE, mode.name())
				.putExtra(GameActivity.EXTRA_DIFFICULTY, difficulty.name()));
	}
}
