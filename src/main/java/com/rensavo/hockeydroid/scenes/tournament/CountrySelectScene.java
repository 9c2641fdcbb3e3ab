/*
 * Lets the player pick a country from the flag files listed under gfx/tournament, then starts a
 * tournament for it. The constructor creates the menu scene and loads a font and a background.
 * createScene adds the background, a label and one sprite button per flag file, using each file's
 * index in flagFiles as the button id. A click looks up the flag by that id, hands the remaining
 * flags to a new Tournament as opponents, and asks the activity to show the first match stage.
 */
package com.rensavo.hockeydroid.scenes.tournament;

import android.content.res.AssetManager;

import com.rensavo.hockeydroid.GameActivity;
import com.rensavo.hockeydroid.scenes.BaseOverlay;
import com.rensavo.hockeydroid.game.tournament.MatchStage;
import com.rensavo.hockeydroid.game.tournament.Tournament;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

import org.andengine.entity.scene.menu.MenuScene;
import org.andengine.entity.scene.menu.MenuScene.IOnMenuItemClickListener;
import org.andengine.entity.scene.menu.item.IMenuItem;
import org.andengine.entity.scene.menu.item.SpriteMenuItem;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.util.adt.color.Color;

public class CountrySelectScene extends BaseOverlay implements
IOnMenuItemClickListener {

	private static final int COLUMNS = 4;

	private static final int TILE_SIZE = 128;
	
	private static final int SPACING = 48;

	/**
	 * Grid step factor: flags sit 128 × 0.9375 = 120 pixels apart.
	 */
	private static float ITEM_SCALE = 0.9375f;

	/**
	 * Set in addCountryButtons; button ids index into it.
	 */
	private String[] flagFiles;

	private Font font;

	private BitmapTextureAtlas backgroundAtlas;
	private TextureRegion backgroundRegion;

	private GameActivity activity;

	private MenuScene menuScene;

	public CountrySelectScene(GameActivity activity) {
		this.activity = activity;
		
		//We need it before creating the scene
		this.menuScene = new MenuScene(activity.camera);

		this.loadResources();
	}

	private void addCountryItem(String file, int id, float x, float y) {

		// Each flag gets its own 128x128 atlas, loaded at once.
		BitmapTextureAtlas atlas = new BitmapTextureAtlas(
				activity.getTextureManager(), TILE_SIZE, TILE_SIZE,
				TextureOptions.BILINEAR);
		TextureRegion region = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(atlas, activity, "tournament/" + file, 0, 0);
		atlas.load();

		SpriteMenuItem item = new SpriteMenuItem(id, region,
				activity.getVertexBufferObjectManager());

		this.menuScene.addMenuItem(item);
		item.setPosition(x, y);
	}

	private void addBackground() {

		Sprite background = new Sprite(240, 400, backgroundRegion,
				activity.getVertexBufferObjectManager());
		background.setAlpha(0.5f);

		this.menuScene.attachChild(background);

	}
	
	private void addCountryButtons() {
		
		// The label sits SPACING (48) below the top, at y 752.
		Text selectLabel = new Text(240, 800 - SPACING,
				font, "select a country",
				this.activity.getVertexBufferObjectManager());
		this.menuScene.attachChild(selectLabel);
		
		
		AssetManager am = this.activity.getAssets();

		try {

			flagFiles = am.list("gfx/tournament");

			// Column centres fall at 64, 184, 304 and 424 with the 120-pixel step.
			float x = TILE_SIZE / 2;
			// 800 over the number of rows, a partly filled one included: with 8 flags y = 800 / 2
			// = 400, and with 6 flags too.
			float y = 800 / (int) Math.ceil(flagFiles.length / (float) COLUMNS);

			int column = 0;

			// Lay the flags out in a grid of COLUMNS per row; the item id is the index in flagFiles
			for (int i = 0; i < flagFiles.length; i++) {

				this.addCountryItem(flagFiles[i], i, x, y);

				x += TILE_SIZE * ITEM_SCALE;

				column++;

				if (column >= COLUMNS) {
					// Each new row lies 120 higher in y; for example, 8 flags give rows at 400 and
					// 520.
					y += TILE_SIZE * ITEM_SCALE;
					x = TILE_SIZE / 2;
					column = 0;
				}

			}

			this.menuScene.setOnMenuItemClickListener(this);

		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void createScene() {
		addBackground();
		addCountryButtons();
	}

	@Override
	protected void loadResources() {

		this.font = FontFactory.createFromAsset(activity.getFontManager(),
				activity.getTextureManager(), 256, 256,
				TextureOptions.BILINEAR, activity.getAssets(), "fnl.ttf",
				48, true, Color.WHITE.getABGRPackedInt());
		this.font.load();
		

		this.backgroundAtlas = new BitmapTextureAtlas(activity.getTextureManager(), 480, 800,
				TextureOptions.BILINEAR);
		this.backgroundRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.backgroundAtlas, activity, "tournament_background.png", 0, 0);
		this.backgroundAtlas.load();

	}

	public void showScene() {
		
		if(activity.musicEnabled && !activity.music.isPlaying())
			activity.music.play();

		// As with the other overlays, the game stays drawn but stops updating and taking touches.
		activity.scene.setChildScene(this.menuScene, false, true, true);
	}

	@Override
	public boolean onMenuItemClicked(MenuScene pMenuScene, IMenuItem pMenuItem,
			float pMenuItemLocalX, float pMenuItemLocalY) {

		// The id is the flagFiles index set in addCountryButtons.
		String player = flagFiles[pMenuItem.getID()];

		ArrayList<String> others = new ArrayList<String>(Arrays.asList(flagFiles));
		// getID() returns an int, so the index overload of remove is used and the player's own
		// entry is dropped by position.
		others.remove(pMenuItem.getID());
		
		activity.tournament = new Tournament(others, player, activity.difficulty);
		
		activity.showTournamentStage(MatchStage.NEXT_MATCH, true);

		return true;
	}

}
