package com.rensavo.hockeydroid;

import android.content.SharedPreferences;
import android.os.Vibrator;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.badlogic.gdx.math.Vector2;
import com.rensavo.hockeydroid.bonus.BonusSpawner;
import com.rensavo.hockeydroid.entity.Background;
import com.rensavo.hockeydroid.entity.PauseButton;
import com.rensavo.hockeydroid.f.AdBannerFactory;
import com.rensavo.hockeydroid.f.Difficulty;
import com.rensavo.hockeydroid.f.GameMode;
import com.rensavo.hockeydroid.f.NumberTextures;
import com.rensavo.hockeydroid.f.ThemeManager;
import com.rensavo.hockeydroid.game.tournament.Match;
import com.rensavo.hockeydroid.game.tournament.MatchStage;
import com.rensavo.hockeydroid.game.tournament.Tournament;
import com.rensavo.hockeydroid.scenes.CountdownScene;
import com.rensavo.hockeydroid.scenes.GoalScene;
import com.rensavo.hockeydroid.scenes.MainMenuScene;
import com.rensavo.hockeydroid.scenes.ResultMenu;
import com.rensavo.hockeydroid.scenes.tournament.BracketScene;
import com.rensavo.hockeydroid.scenes.tournament.CountrySelectScene;
import com.rensavo.hockeydroid.table.Goal;
import com.rensavo.hockeydroid.table.Puck;
import com.rensavo.hockeydroid.table.Walls;
import com.rensavo.hockeydroid.table.mallet.AiMallet;
import com.rensavo.hockeydroid.table.mallet.Mallet;
import com.rensavo.hockeydroid.table.mallet.PlayerMallet;
import com.rensavo.hockeydroid.touch.TouchController;

import java.io.IOException;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.extension.physics.box2d.PhysicsWorld;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.ui.activity.SimpleBaseGameActivity;

/**
 * The game: creates the table's parts and overlays from the Intent's mode and difficulty and the
 * stored options, and runs the matches, the pause and the tournament.
 */
public class GameActivity extends SimpleBaseGameActivity {

	/**
	 * Intent extras; each holds an enum's name().
	 */
	public static final String EXTRA_MODE = "gameMode", EXTRA_DIFFICULTY = "difficulty";

	/**
	 * Option defaults, shared with the options dialog.
	 */
	static final int DEFAULT_POINTS = 7;
	static final boolean DEFAULT_SOUNDS = true, DEFAULT_VIBRATE = true, DEFAULT_BONUS = true;

	/**
	 * Static, so an unlock outlives this activity within the process; the tests reset it
	 * themselves.
	 */
	public static boolean secretUnlocked;

	public Camera camera;
	public Scene scene;
	public PhysicsWorld physicsWorld;
	public GameMode gameMode;
	public Difficulty difficulty;
	public Puck puck;
	public Mallet firstMallet, secondMallet;
	public TouchController controller;
	public GoalScene goalScene;
	public MainMenuScene pauseMenu;
	public Tournament tournament;
	public int scoreLimit;
	public boolean musicEnabled, feedbackEnabled, overlayEnabled;
	/**
	 * Nothing turns the table, so the scores keep their unflipped place.
	 */
	public boolean flipped;
	public Music music;
	public Sound countdownSound, goalSound;
	/**
	 * Null on a phone without a vibrator.
	 */
	public Vibrator vibrator;
	public AdOverlay overlay;

	private boolean bonusEnabled, paused;
	public Goal topGoal, bottomGoal;
	public CountdownScene countdownScene;
	public ResultMenu resultMenu;
	public BonusSpawner bonusSpawner;
	public CountrySelectScene countrySelectScene;
	public BracketScene bracketScene;

	@Override
	public EngineOptions onCreateEngineOptions() {
		// The mode extra is required: valueOf fails on a missing or unknown name.
		gameMode = GameMode.valueOf(getIntent().getStringExtra(EXTRA_MODE));
		// The two-player launch sends no difficulty, so it stays null; only the computer's mallet
		// takes it.
		String level = getIntent().getStringExtra(EXTRA_DIFFICULTY);
		if (level != null)
			difficulty = Difficulty.valueOf(level);

		// Same file, keys and defaults as the options dialog in MainActivity reads.
		SharedPreferences options = getSharedPreferences("gameOptions", MODE_PRIVATE);
		scoreLimit = options.getInt("nbMaxPoints", DEFAULT_POINTS);
		musicEnabled = options.getBoolean("isSounds", DEFAULT_SOUNDS);
		feedbackEnabled = options.getBoolean("isVibrate", DEFAULT_VIBRATE);
		bonusEnabled = options.getBoolean("isBonus", DEFAULT_BONUS);
		// The overlay is on unless the stored isPromo flag is set.
		overlayEnabled = !options.getBoolean("isPromo", false);

		// A device without a vibrator leaves the field null, so callers need only a null test.
		vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
		if (vibrator != null && !vibrator.hasVibrator())
			vibrator = null;

		// A fixed 480x800 portrait space; the ratio policy scales it to the screen, keeping that
		// shape.
		camera = new Camera(0, 0, 480, 800);
		EngineOptions engineOptions = new EngineOptions(true, ScreenOrientation.PORTRAIT_FIXED,
				new RatioResolutionPolicy(480, 800), camera);
		// The music and sound managers used in onCreateResources exist only when asked for here.
		engineOptions.getAudioOptions().setNeedsMusic(true).setNeedsSound(true);
		return engineOptions;
	}

	/**
	 * Lays the ad banner over the game view, hidden during play.
	 */
	@Override
	protected void onSetContentView() {
		// The game view must be in place first, so the banner is added over it.
		super.onSetContentView();
		overlay = new AdOverlay(this, AdBannerFactory.createBanner(this));
		addContentView(overlay.banner, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
		// Starts hidden until the engine shows it.
		overlay.hide();
	}

	@Override
	protected void onCreateResources() throws IOException {
		// Set up before onCreateScene reads the theme paths.
		ThemeManager.init(this);
		// Base paths are set before any asset below is loaded, as each factory resolves names
		// against them.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		FontFactory.setAssetBasePath("font/");
		SoundFactory.setAssetBasePath("sfx/");
		MusicFactory.setAssetBasePath("sfx/");
		NumberTextures.load(this);

		music = MusicFactory.createMusicFromAsset(getMusicManager(), this, "music.ogg");
		music.setLooping(true);
		countdownSound = SoundFactory.createSoundFromAsset(getSoundManager(), this, "countdown.ogg");
		goalSound = SoundFactory.createSoundFromAsset(getSoundManager(), this, "goal.ogg");
		// The sound option mutes music and effects together by volume; both are still loaded.
		float volume = musicEnabled ? 1 : 0;
		getMusicManager().setMasterVolume(volume);
		getSoundManager().setMasterVolume(volume);
	}

	@Override
	protected Scene onCreateScene() {
		scene = new Scene();
		// No gravity on a flat table, and bodies are not allowed to sleep.
		physicsWorld = new PhysicsWorld(new Vector2(0, 0), false);
		// Physics runs as a scene update handler; setPaused stills the table by removing it.
		scene.registerUpdateHandler(physicsWorld);

		new Background(this, "themes/" + ThemeManager.getBackgroundPath());
		new Walls(this);
		// Made before the mallets, as the computer's mallet takes the puck.
		puck = new Puck(this);
		puck.createBody();
		topGoal = new Goal(this, true);
		bottomGoal = new Goal(this, false);

		String blue = "themes/" + ThemeManager.getPlayerBluePath();
		// The first mallet plays the top (true) side: a second player in two-player mode, the
		// computer otherwise.
		firstMallet = (gameMode == GameMode.TwoPlayers) ? new PlayerMallet(this, true, blue)
				: new AiMallet(this, true, puck, difficulty, blue);
		firstMallet.createBodies();
		// The bottom mallet is always a finger's.
		secondMallet = new PlayerMallet(this, false,
				"themes/" + ThemeManager.playerRedPath(ThemeManager.getCurrentTheme()));
		secondMallet.createBodies();
		controller = new TouchController(this, firstMallet, secondMallet, gameMode);
		new PauseButton(this);

		countdownScene = new CountdownScene(this);
		countdownScene.createScene();
		goalScene = new GoalScene(this);
		goalScene.createScene();
		resultMenu = new ResultMenu(this);
		resultMenu.createScene();
		pauseMenu = new MainMenuScene(this);
		pauseMenu.createScene();

		// With bonuses off the spawner stays null, which restartGame checks.
		if (bonusEnabled) {
			bonusSpawner = new BonusSpawner(this);
			bonusSpawner.start();
			bonusSpawner.resume();
		}

		// A tournament opens on the country select; the other modes go straight to a modal
		// countdown.
		if (gameMode == GameMode.Tournament) {
			bracketScene = new BracketScene(this);
			bracketScene.createScene();
			countrySelectScene = new CountrySelectScene(this);
			countrySelectScene.createScene();
			countrySelectScene.showScene();
		} else
			countdownScene.show(true);
		return scene;
	}

	/**
	 * Stills the table (physics, so the puck, the mallets and the goals) while menus, banners and
	 * timers go on. The sprites are brought to their bodies first, so a puck just served is not
	 * left on a goal line.
	 */
	public void setPaused(boolean paused) {
		// Acting only on a change keeps the physics handler from being added or removed twice.
		if (paused && !this.paused) {
			physicsWorld.onUpdate(0);
			scene.unregisterUpdateHandler(physicsWorld);
		} else if (!paused && this.paused)
			scene.registerUpdateHandler(physicsWorld);
		this.paused = paused;
	}

	/**
	 * Ends the pause and plays on after the countdown.
	 */
	public void resume(boolean modal) {
		setPaused(false);
		countdownScene.show(modal);
	}

	/**
	 * A new match at 0-0, after the countdown.
	 */
	public void restartGame() {
		topGoal.resetScore();
		bottomGoal.resetScore();
		puck.recenter();
		firstMallet.resetPosition();
		secondMallet.resetPosition();
		// Drops held touches, so a finger left down does not pull a mallet off its reset place.
		controller.releaseAll();
		if (bonusSpawner != null)
			bonusSpawner.restart();
		resume(true);
	}

	/**
	 * The last goal is in: the table stops, and after the banners come the result menu or, in a
	 * tournament, the bracket with the next match.
	 */
	public void endMatch() {
		setPaused(true);
		if (gameMode == GameMode.Tournament) {
			// advance reads the scores updateScoreDisplay wrote into the match, so it runs before
			// the goals are reset.
			tournament.advance();
			// The cast holds: in a tournament the first mallet is always the computer's.
			if (!tournament.isFinished())
				((AiMallet) firstMallet).increaseSpeed();
			topGoal.resetScore();
			bottomGoal.resetScore();
			// The bracket comes after a 5f delay, past the goal banners.
			bracketScene.startStageDelayed(false, MatchStage.NEXT_MATCH, 5f);
		} else
			resultMenu.scheduleResult(topGoal.score, bottomGoal.score);
	}

	/**
	 * Keeps the scores shown outside the table in step with the goals: in a tournament, those of
	 * the current match, which the bracket reads. A goal in the top goal is the bottom mallet's.
	 */
	public void updateScoreDisplay(int step) {
		// Null outside a tournament and before a country is chosen.
		if (tournament != null) {
			Match match = tournament.getCurrentMatch();
			// The player, second of its match, is the bottom mallet and scores in the top goal.
			match.first.score = bottomGoal.score;
			match.second.score = topGoal.score;
		}
	}

	public void showTournamentStage(MatchStage stage, boolean force) {
		bracketScene.startStageDelayed(force, stage, 0f);
	}

	/**
	 * Back to the country select for a new tournament, with the computer at its first speed.
	 */
	public void endTournament() {
		// Cleared first, so score updates stop until the next tournament is made.
		tournament = null;
		((AiMallet) firstMallet).resetSpeed();
		countrySelectScene.showScene();
	}
}
