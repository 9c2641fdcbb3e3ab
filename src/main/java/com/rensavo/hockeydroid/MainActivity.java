/*
 * Builds the launcher's main menu from five image buttons that share one listener class, which
 * passes each click back to onMenuButtonClick. There the clicked view is matched against the
 * stored buttons. The layout helper puts a menu over the main menu background with an ad banner,
 * and the one-player menu reuses it. The options dialog reads the gameOptions preferences with
 * GameActivity's defaults, so the dialog and the game agree when nothing is stored. The themes
 * screen keeps the theme list, the shown index and two image views in fields, which its buttons
 * change through onThemeButtonClick, so showThemes must run before any of those clicks.
 */
package com.rensavo.hockeydroid;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.rensavo.hockeydroid.f.AdBannerFactory;
import com.rensavo.hockeydroid.f.ButtonFactory;
import com.rensavo.hockeydroid.f.GameMode;
import com.rensavo.hockeydroid.f.ThemeImageFactory;
import com.rensavo.hockeydroid.f.ThemeManager;

import java.util.Arrays;

/**
 * The launcher: the main menu, and the options, themes and about screens it opens.
 */
public class MainActivity extends Activity {

	/**
	 * Kept so onMenuButtonClick can compare the clicked view with each button by reference.
	 */
	ImageButton onePlayerButton, twoPlayersButton, optionsButton, themesButton, aboutButton;

	Dialog themesDialog;
	/**
	 * Set by showThemes each time the screen opens; previous and next keep themeIndex inside the
	 * list by wrapping around.
	 */
	String[] themes;
	int themeIndex;
	private ImageView preview, selected;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Set up here so ThemeManager is ready when the themes screen later asks for the list and
		// the current theme.
		ThemeManager.init(this);

		LinearLayout menu = new LinearLayout(this);
		menu.setOrientation(LinearLayout.VERTICAL);
		menu.setGravity(Gravity.CENTER);
		// Buttons stack top to bottom in the order they are added.
		onePlayerButton = addButton(menu, R.drawable.mainmenu_oneplayer, R.drawable.mainmenu_oneplayer_pressed);
		twoPlayersButton = addButton(menu, R.drawable.mainmenu_twoplayers, R.drawable.mainmenu_twoplayers_pressed);
		optionsButton = addButton(menu, R.drawable.mainmenu_options, R.drawable.mainmenu_options_pressed);
		themesButton = addButton(menu, R.drawable.mainmenu_themes, R.drawable.mainmenu_themes_pressed);
		aboutButton = addButton(menu, R.drawable.mainmenu_about, R.drawable.mainmenu_about_pressed);
		setContentView(menuLayout(this, menu));
	}

	/**
	 * The menu over the main menu background, with the ad banner at the bottom.
	 */
	static RelativeLayout menuLayout(Activity activity, LinearLayout menu) {
		RelativeLayout root = new RelativeLayout(activity);
		root.setBackgroundResource(R.drawable.mainmenu);
		// The menu fills the root and the banner is added after it, so the banner is drawn over
		// the menu at the bottom edge.
		root.addView(menu, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.MATCH_PARENT));
		RelativeLayout.LayoutParams bannerParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		bannerParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		bannerParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		// A new banner is made on every call, so each activity that uses this layout gets its own.
		root.addView(AdBannerFactory.createBanner(activity), bannerParams);
		return root;
	}

	private ImageButton addButton(LinearLayout menu, int up, int down) {
		DisplayMetrics dm = getResources().getDisplayMetrics();
		ImageButton button = ButtonFactory.createImageButton(this, dm, up, down);
		// Every button gets a listener of the same class; only the clicked view decides the
		// action.
		button.setOnClickListener(new MainMenuClickListener(this));
		menu.addView(button);
		return button;
	}

	void onMenuButtonClick(View v) {
		// A view that matches no button does nothing. The two-player Intent carries no difficulty
		// extra, so GameActivity leaves its difficulty unset for that mode.
		if (v == onePlayerButton)
			startActivity(new Intent(this, OnePlayerActivity.class));
		else if (v == twoPlayersButton)
			startActivity(new Intent(this, GameActivity.class)
					.putExtra(GameActivity.EXTRA_MODE, GameMode.TwoPlayers.name()));
		else if (v == optionsButton)
			showOptions();
		else if (v == themesButton)
			showThemes();
		else if (v == aboutButton)
			new AlertDialog.Builder(this).setTitle(R.string.about_title).setView(R.layout.about)
					.setPositiveButton(R.string.close, null).show();
	}

	/**
	 * The options dialog, showing the stored options or the game's defaults.
	 */
	private void showOptions() {
		// Inflated without a parent, since the dialog becomes its host.
		View view = getLayoutInflater().inflate(R.layout.options, null);
		SharedPreferences options = getSharedPreferences("gameOptions", MODE_PRIVATE);
		EditText points = (EditText) view.findViewById(R.id.etNbMaxPoints);
		// Each field shows the stored value, or GameActivity's default when none is stored.
		points.setText(String.valueOf(options.getInt("nbMaxPoints", GameActivity.DEFAULT_POINTS)));
		CheckBox sounds = (CheckBox) view.findViewById(R.id.cbSounds);
		sounds.setChecked(options.getBoolean("isSounds", GameActivity.DEFAULT_SOUNDS));
		CheckBox vibrate = (CheckBox) view.findViewById(R.id.cbVibrate);
		vibrate.setChecked(options.getBoolean("isVibrate", GameActivity.DEFAULT_VIBRATE));
		CheckBox bonus = (CheckBox) view.findViewById(R.id.cbBonus);
		bonus.setChecked(options.getBoolean("isBonus", GameActivity.DEFAULT_BONUS));

		// Save hands the four input views to OptionsSaveListener; cancel goes to
		// CancelClickListener.
		new AlertDialog.Builder(this).setTitle(R.string.options_title).setView(view)
				.setPositiveButton(R.string.save, new OptionsSaveListener(this, points, sounds, vibrate, bonus))
				.setNegativeButton(R.string.cancel, new CancelClickListener(this)).show();
	}

	/**
	 * The themes screen, opened on the current theme.
	 */
	private void showThemes() {
		// The list is fetched again each time the screen opens.
		themes = ThemeManager.listThemes();
		// A current theme that is missing from the list gives indexOf -1, which is clamped to 0,
		// so the screen opens on the first theme.
		themeIndex = Math.max(0, Arrays.asList(themes).indexOf(ThemeManager.getCurrentTheme()));
		themesDialog = new Dialog(this, android.R.style.Theme_NoTitleBar_Fullscreen);
		themesDialog.setContentView(R.layout.themes);
		preview = (ImageView) themesDialog.findViewById(R.id.preview);
		selected = (ImageView) themesDialog.findViewById(R.id.selected);
		// Each of the four buttons gets its press images and a ThemeClickListener that reports its
		// id.
		themeButton(R.id.btnPrevious, R.drawable.themes_previous, R.drawable.themes_previous_pressed);
		themeButton(R.id.btnNext, R.drawable.themes_next, R.drawable.themes_next_pressed);
		themeButton(R.id.btnApply, R.drawable.themes_apply, R.drawable.themes_apply_pressed);
		themeButton(R.id.btnBack, R.drawable.themes_back, R.drawable.themes_back_pressed);
		// The first theme is drawn before the dialog appears.
		showTheme();
		themesDialog.show();
	}

	private void themeButton(int id, int up, int down) {
		ImageButton button = (ImageButton) themesDialog.findViewById(id);
		ButtonFactory.applyPressImages(button, up, down);
		button.setOnClickListener(new ThemeClickListener(this));
	}

	/**
	 * Shows the theme's table, or why it is locked, and whether it is the current one.
	 */
	private void showTheme() {
		String theme = themes[themeIndex];
		preview.setImageBitmap(ThemeManager.isThemeLocked(theme) ? ThemeImageFactory.createReasonScreen(theme)
				: ThemeImageFactory.composeBackground(theme));
		// INVISIBLE rather than GONE keeps the marker's space in the layout.
		selected.setVisibility(theme.equals(ThemeManager.getCurrentTheme()) ? View.VISIBLE : View.INVISIBLE);
	}

	/**
	 * Previous and next walk the themes; apply makes an unlocked theme the current one and saves
	 * it; back closes the screen.
	 */
	void onThemeButtonClick(int id) {
		// Back returns early, so nothing is redrawn on a closing dialog.
		if (id == R.id.btnBack) {
			themesDialog.dismiss();
			return;
		}
		// Adding the length before subtracting keeps the index from going negative: with 5 themes,
		// previous from 0 gives (0 + 5 - 1) % 5 = 4, and next from 4 gives (4 + 1) % 5 = 0.
		if (id == R.id.btnPrevious)
			themeIndex = (themeIndex + themes.length - 1) % themes.length;
		else if (id == R.id.btnNext)
			themeIndex = (themeIndex + 1) % themes.length;
		else if (id == R.id.btnApply && !ThemeManager.isThemeLocked(themes[themeIndex])) {
			// The theme is made current first and then saved with the activity as context; apply
			// on a locked theme changes nothing and only redraws.
			ThemeManager.setCurrentTheme(themes[themeIndex]);
			ThemeManager.saveCurrentTheme(this);
		}
		// Redrawn after every move or apply, so the selected marker follows a newly applied theme.
		showTheme();
	}
}
