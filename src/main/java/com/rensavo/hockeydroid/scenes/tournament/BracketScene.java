/*
 * Draws the tournament bracket as a menu scene over the game, with one button for the current
 * stage and a quit button. startStageDelayed records the stage and loads the first-round flag
 * textures when forced or when none are loaded. It then lays out the bracket from the size of the
 * first round, rebuilds it, and shows it either at once or through a one-shot timer. Once the
 * tournament is finished, a second menu with a win or lose image is set as the bracket's modal
 * child. createScene must run before any stage starts, because it creates both menus, the shared
 * sprites and the flag map.
 */
package com.rensavo.hockeydroid.scenes.tournament;

import android.graphics.Typeface;

import com.rensavo.hockeydroid.GameActivity;
import com.rensavo.hockeydroid.scenes.BaseOverlay;
import com.rensavo.hockeydroid.game.tournament.Competitor;
import com.rensavo.hockeydroid.game.tournament.Match;
import com.rensavo.hockeydroid.game.tournament.MatchStage;

import java.util.HashMap;

import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.primitive.Line;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.menu.MenuScene;
import org.andengine.entity.scene.menu.MenuScene.IOnMenuItemClickListener;
import org.andengine.entity.scene.menu.item.IMenuItem;
import org.andengine.entity.scene.menu.item.TextMenuItem;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.util.adt.color.Color;

public class BracketScene extends BaseOverlay implements
IOnMenuItemClickListener {

	private static final int BRACKET_MARGIN = 75;

	private static final int LEFT_MARGIN = 5;

	/**
	 * Side of a flag image in pixels; flags are loaded at this size and drawn shrunk by scale.
	 */
	private static final int TILE_SIZE = 128;

	/**
	 * Both menus share onMenuItemClicked, which tells buttons apart only by id, so these ids must
	 * differ from every MatchStage id.
	 */
	private static final int ITEM_QUIT = -1;
	private static final int ITEM_VIEW_RESULTS = -2;

	private static final int SLOT_SIZE = 40;
	private static final int LABEL_FONT_SIZE = 32;
	private static final int TITLE_FONT_SIZE = 48;

	private Sprite winSprite;
	private Sprite loseSprite;

	private MenuScene menuScene;

	/**
	 * Set by computeLayout; tileHeight is the drawn flag height in pixels.
	 */
	private float scale;
	private float tileHeight;

	/**
	 * Stage whose id and label the main button takes; it becomes FINISHED once the tournament has
	 * ended.
	 */
	private MatchStage state;
	private Font numberFont;
	private Font labelFont;

	private float columnWidth;
	/**
	 * Vertical spacing in tile heights. computeLayout resets it to 0.5 and buildBracket doubles it
	 * per round, so the layout must be recomputed before every rebuild.
	 */
	private float roundSpacing;

	private BitmapTextureAtlas backgroundAtlas;
	private TextureRegion backgroundRegion;
	private Sprite background;
	private Text title;

	/**
	 * Keyed by flag file name; holds only the first-round flags and Competitor.UNKNOWN.
	 */
	private HashMap<String, ITextureRegion> competitorRegions;

	private BitmapTextureAtlas competitorAtlas;

	private MenuScene resultsScene;

	private BitmapTextureAtlas resultsAtlas;
	private TextureRegion loseRegion;
	private TextureRegion winRegion;

	/**
	 * Package-private so that StageTimerCallback can reach the activity.
	 */
	GameActivity activity;

	public BracketScene(GameActivity activity) {
		this.activity = activity;
		this.loadResources();
	}

	/**
	 * Lines from the first competitor's row (y) and the second's (2·tileHeight·roundSpacing lower)
	 * run half a column right, and a vertical line joins them. Unless this is the last round, a
	 * line from their midpoint runs on to the next column, where the winner's slot sits. For
	 * example, with tileHeight 68.75 and roundSpacing 0.5, the rows are 68.75 apart and the
	 * connector leaves 34.375 below the first row.
	 */
	private void drawLines(float x, float y, boolean last) {
		Line horizontal1 = new Line(x, y, x + columnWidth * 0.5f, y,
				activity.getVertexBufferObjectManager());
		Line horizontal2 = new Line(x, y - tileHeight * 2 * roundSpacing, x
				+ columnWidth * 0.5f, y - tileHeight * 2 * roundSpacing,
				activity.getVertexBufferObjectManager());
		Line vertical = new Line(x + columnWidth * 0.5f, y, x + columnWidth
				* 0.5f, y - tileHeight * 2 * roundSpacing,
				activity.getVertexBufferObjectManager());
		Line next = new Line(x + columnWidth * 0.5f, y - tileHeight * roundSpacing,
				x + columnWidth, y - tileHeight * roundSpacing,
				activity.getVertexBufferObjectManager());

		this.menuScene.attachChild(horizontal1);
		this.menuScene.attachChild(horizontal2);
		this.menuScene.attachChild(vertical);

		if (!last) {
			this.menuScene.attachChild(next);
		}
	}

	private void drawMatch(Match m, float x, float y, boolean last) {

		drawLines(x, y, last);
		drawCompetitor(m.first, x, y);
		drawCompetitor(m.second, x, y - tileHeight * 2 * roundSpacing);

	}

	private void drawCompetitor(Competitor c, float x, float y) {

		// The score box starts just right of the flag: half a tile past the flag's x, plus a
		// 2-pixel gap.
		float offset = tileHeight * 0.5f + x + 2.0f;

		Rectangle r = new Rectangle(offset, y, SLOT_SIZE, SLOT_SIZE,
				activity.getVertexBufferObjectManager());

		this.menuScene.attachChild(r);

		// A score of -1 means the match has not been played yet
		Text number = new Text(offset + 2, y, numberFont, c.score != -1 ? ""
				+ c.score : "?", activity.getVertexBufferObjectManager());

		this.menuScene.attachChild(number);

		// A flag missing from competitorRegions gets a null region, so every competitor must carry
		// a first-round flag or Competitor.UNKNOWN.
		Sprite competitor = new Sprite(x, y, competitorRegions.get(c.flag),
				activity.getVertexBufferObjectManager());
		competitor.setScale(scale);

		this.menuScene.attachChild(competitor);
	}

	/**
	 * Rebuilt from scratch on each call, so repeated finishes do not stack images or buttons.
	 */
	private void refreshResultsMenu(boolean win) {

		this.resultsScene.detachChildren();
		this.resultsScene.clearMenuItems();

		this.resultsScene.attachChild(win ? winSprite : loseSprite);

		TextMenuItem viewTournamentResults = new TextMenuItem(ITEM_VIEW_RESULTS,
				labelFont, "View Results", activity.getVertexBufferObjectManager());
		viewTournamentResults.setPosition(240, 117.5f);

		this.resultsScene.addMenuItem(viewTournamentResults);

	}

	/**
	 * modal is passed as the update-modality flag: true freezes the game scene beneath, false lets
	 * it keep updating. In both cases the game stays drawn and touches go only to the menu.
	 */
	final void showMenuScene(boolean modal) {
		if(activity.musicEnabled && !activity.music.isPlaying())
			activity.music.play();
		
		activity.scene.setChildScene(this.menuScene, false, modal, true);
	}

	private void showResultsIfFinished() {

		if (activity.tournament.isFinished()) {
			state = MatchStage.FINISHED;
			refreshResultsMenu(activity.tournament.isPlayerWinner());
			// The results menu takes input over the bracket until View Results steps back out of
			// it.
			this.menuScene.setChildSceneModal(resultsScene);
		}
	}

	private void computeLayout() {
		// Scale the flags so that all first-round competitors fit in the bracket height
		scale = (550f / (activity.tournament.rounds[0].length * 2f)) / TILE_SIZE;
		tileHeight = TILE_SIZE * scale;

		// Integer division: 470 over 3 rounds gives 156, not 156.67.
		columnWidth = 470
				/ activity.tournament.rounds.length;

		// Reset on each call because buildBracket doubles it per round.
		roundSpacing = 0.5f;
	}

	private void loadCompetitorTextures() {

		// One 128-pixel tile per first-round competitor plus one for the unknown flag, stacked in
		// a single 128-wide column; 4 matches give 9 tiles, an atlas of 128x1152.
		int textures = (activity.tournament.rounds[0].length * 2) + 1;

		// The atlas of an earlier tournament is given back first.
		if (competitorAtlas != null)
			competitorAtlas.unload();
		competitorAtlas = new BitmapTextureAtlas(
				activity.getTextureManager(), TILE_SIZE, textures * TILE_SIZE,
				TextureOptions.BILINEAR);

		ITextureRegion region;
		
		// Cleared so that an earlier tournament's flags do not stay mapped to the unloaded atlas.
		this.competitorRegions.clear();

		int y = 0;

		for (int i = 0; i < activity.tournament.rounds[0].length; i++) {

			String firstFlag = activity.tournament.rounds[0][i].first.flag;

			region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
					competitorAtlas, activity, "tournament/" + firstFlag, 0, y);

			competitorRegions.put(firstFlag, region);

			y += TILE_SIZE;

			String secondFlag = activity.tournament.rounds[0][i].second.flag;

			region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
					competitorAtlas, activity, "tournament/" + secondFlag, 0, y);

			competitorRegions.put(secondFlag, region);

			y += TILE_SIZE;

		}

		// UNKNOWN serves as both the asset path and the map key, and takes the last tile.
		String unknown = Competitor.UNKNOWN;
		
		region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				competitorAtlas, activity, unknown, 0, y);

		competitorRegions.put(unknown, region);

		competitorAtlas.load();

	}

	private void buildBracket() {

		showResultsIfFinished();

		// Everything is detached and re-added, so each rebuild shows the current scores and the
		// current stage button.
		menuScene.detachChildren();
		menuScene.clearMenuItems();

		menuScene.attachChild(background);
		menuScene.attachChild(title);

		float x = LEFT_MARGIN + (tileHeight * 0.5f);
		// Rows start 85 pixels below the top of the 800-high screen, with the first competitor
		// centred half a spacing lower.
		float y = 800 - 85 - (tileHeight * roundSpacing);

		// One column per round; the spacing between matches doubles each round
		for (int i = 0; i < activity.tournament.rounds.length; i++) {
			for (int j = 0; j < activity.tournament.rounds[i].length; j++) {

				drawMatch(activity.tournament.rounds[i][j], x, y,
						i == (activity.tournament.rounds.length - 1));

				// The next match in a round sits 4·tileHeight·roundSpacing lower: 137.5 in round 0
				// with tileHeight 68.75.
				y -= tileHeight * 4 * roundSpacing;
			}

			// Doubling lines each later round up with the connectors from the round before. Round
			// 1 starts at 715 - 68.75 = 646.25, exactly where round 0's first connector ends.
			roundSpacing *= 2;
			y = 800 - 85 - (tileHeight * roundSpacing);
			x += columnWidth;
		}

		buildMenuItems();
	}

	private void buildMenuItems() {

		if (activity.tournament.isFinished()) {
			state = MatchStage.FINISHED;
		}

		// The button carries the stage's own id, which onMenuItemClicked matches against
		// MatchStage ids.
		TextMenuItem nextMatch = new TextMenuItem(state.id, this.labelFont,
				state.label, activity.getVertexBufferObjectManager());
		nextMatch.setPosition(240, 122.5f);
		this.menuScene.addMenuItem(nextMatch);

		TextMenuItem quitTournament = new TextMenuItem(ITEM_QUIT, this.labelFont,
				"Quit", activity.getVertexBufferObjectManager());
		quitTournament.setPosition(240, 42.5f);
		this.menuScene.addMenuItem(quitTournament);
	}

	@Override
	public void createScene() {

		this.menuScene = new MenuScene(activity.camera);

		this.resultsScene = new MenuScene(activity.camera);

		background = new Sprite(240, 400, this.backgroundRegion,
				activity.getVertexBufferObjectManager());
		background.setAlpha(0.5f);

		this.winSprite = new Sprite(240, 400, this.winRegion,
				activity.getVertexBufferObjectManager());
		this.loseSprite = new Sprite(240, 400, this.loseRegion,
				activity.getVertexBufferObjectManager());

		this.title = new Text(240, 757.5f, this.labelFont,
				"tournament", activity.getVertexBufferObjectManager());

		// Stays empty until the first stage starts, which makes startStageDelayed load the flags
		// then.
		this.competitorRegions = new HashMap<String, ITextureRegion>();

		this.menuScene.setOnMenuItemClickListener(this);
		this.resultsScene.setOnMenuItemClickListener(this);

	}

	public void startStage(MatchStage state) {

		this.startStageDelayed(false, state, 0f);

	}

	public void startStageDelayed(boolean force, MatchStage state, float delay) {
		
		// With no tournament set, the activity is finished instead.
		if (activity.tournament == null) {
			activity.finish();
		} else {
			
			this.state = state;

			// Otherwise the regions from the last load are reused.
			if (force || competitorRegions.isEmpty()) {
				loadCompetitorTextures();
			}

			computeLayout();
			buildBracket();

			if (delay <= 0f) {
				showMenuScene(true);
			} else {
				// autoReset is false, so the timer fires once on the game scene and
				// StageTimerCallback then shows the menu.
				TimerHandler timer = new TimerHandler(delay, false,
						new StageTimerCallback(this));
				activity.scene.registerUpdateHandler(timer);
			}
			
		}
	}

	@Override
	protected void loadResources() {

		// Black bold font for the scores; labelFont below is white, for the title and buttons.
		this.numberFont = FontFactory.create(activity.getFontManager(),
				activity.getTextureManager(), 256, 256,
				Typeface.create(Typeface.DEFAULT, Typeface.BOLD),
				LABEL_FONT_SIZE, true, Color.BLACK.getABGRPackedInt());
		this.numberFont.load();

		this.labelFont = FontFactory.createFromAsset(
				activity.getFontManager(), activity.getTextureManager(), 256, 256,
				TextureOptions.BILINEAR, activity.getAssets(), "fnl.ttf",
				TITLE_FONT_SIZE, true, Color.WHITE.getABGRPackedInt());
		this.labelFont.load();
		

		this.backgroundAtlas = new BitmapTextureAtlas(activity.getTextureManager(), 480, 800,
				TextureOptions.BILINEAR);
		this.backgroundRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.backgroundAtlas, activity, "tournament_background.png", 0, 0);
		this.backgroundAtlas.load();

		this.resultsAtlas = new BitmapTextureAtlas(
				activity.getTextureManager(), 512, 330, TextureOptions.BILINEAR);

		this.winRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.resultsAtlas, activity, "tournament_extra/win.png", 0, 0);
		// The lose image starts at x 256, so each image gets half of the 512-wide atlas.
		this.loseRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.resultsAtlas, activity, "tournament_extra/loose.png", 256, 0);

		this.resultsAtlas.load();

	}

	@Override
	public boolean onMenuItemClicked(MenuScene pMenuScene,
			IMenuItem pMenuItem, float pMenuItemLocalX, float pMenuItemLocalY) {

		boolean handled = true;

		if (pMenuItem.getID() == MatchStage.NEXT_MATCH.id) {
			
			// The mallets take the skins of the current match's two flags before play resumes.
			String firstFlag = activity.tournament.getCurrentMatch().first.flag;
			String secondFlag = activity.tournament.getCurrentMatch().second.flag;

			activity.firstMallet.loadRegion("tournament/" + firstFlag);
			activity.secondMallet.loadRegion("tournament/" + secondFlag);

			if (activity.overlayEnabled) {
				activity.overlay.hide();
			}

			activity.resume(true);

		} else if (pMenuItem.getID() == MatchStage.PAUSE.id) {

			activity.resume(true);

		} else if (pMenuItem.getID() == MatchStage.FINISHED.id) {

			activity.endTournament();

		} else if (pMenuItem.getID() == ITEM_QUIT) {

			activity.finish();

		} else if (pMenuItem.getID() == ITEM_VIEW_RESULTS) {

			// Only the results menu has this button, so stepping back uncovers the bracket.
			pMenuScene.back();

		} else {

			handled = false;

		}

		return handled;
	}

}
