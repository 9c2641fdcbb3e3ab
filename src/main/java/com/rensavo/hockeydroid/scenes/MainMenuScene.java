/*
 * Pause menu drawn over the running game. The constructor loads the textures, and createScene
 * builds a menu scene holding a background, a logo and three sprite buttons. animateIn shows the
 * menu by dropping each element from above the screen with a bounce, then attaches the menu as a
 * child scene and pauses the game. createScene must run before animateIn, because animateIn uses
 * the sprites and menu scene it creates. Any click unpauses the game and then resumes, restarts or
 * finishes the activity according to the button's id.
 */
package com.rensavo.hockeydroid.scenes;

import javax.microedition.khronos.opengles.GL10;

import com.rensavo.hockeydroid.GameActivity;
import com.rensavo.hockeydroid.fx.effect.Effects;

import org.andengine.entity.scene.menu.MenuScene;
import org.andengine.entity.scene.menu.MenuScene.IOnMenuItemClickListener;
import org.andengine.entity.scene.menu.item.IMenuItem;
import org.andengine.entity.scene.menu.item.SpriteMenuItem;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.util.modifier.ease.EaseBounceOut;

public class MainMenuScene extends BaseOverlay implements IOnMenuItemClickListener {

	/**
	 * Ids given to the sprite buttons in createScene; onMenuItemClicked switches on them, so they
	 * must stay distinct.
	 */
	private final static int ITEM_BACK = 0;
	private final static int ITEM_RESTART = 1;
	private final static int ITEM_QUIT = 2;
	/**
	 * Null until createScene runs.
	 */
	public MenuScene menuScene;

	private BitmapTextureAtlas backgroundAtlas;
	private TextureRegion backgroundRegion;
	private BitmapTextureAtlas logoAtlas;
	private TextureRegion logoRegion;
	private BitmapTextureAtlas buttonsAtlas;
	private TextureRegion backRegion;
	private TextureRegion restartRegion;
	private TextureRegion quitRegion;

	private SpriteMenuItem backItem;
	private SpriteMenuItem restartItem;
	private SpriteMenuItem quitItem;

	private Sprite logoSprite;
	
	private GameActivity activity;

	public MainMenuScene(GameActivity activity) {
		this.activity = activity;
		this.loadResources();
	}

	@Override
	public void createScene() {
		this.menuScene = new MenuScene(activity.camera);

		// Placed at (240, 400), the middle of the 480x800 area its atlas is sized for.
		final Sprite backgroundSprite = new Sprite(240, 400, backgroundRegion, activity.getVertexBufferObjectManager());
		backgroundSprite.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		this.menuScene.attachChild(backgroundSprite);

		// The origin is only a placeholder; animateIn sets the real start position.
		this.logoSprite = new Sprite(0, 0, logoRegion , activity.getVertexBufferObjectManager());
		this.logoSprite.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		this.menuScene.attachChild(logoSprite);

		this.backItem = new SpriteMenuItem(ITEM_BACK, this.backRegion, activity.getVertexBufferObjectManager());
		backItem.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		this.menuScene.addMenuItem(this.backItem);
		
		this.restartItem = new SpriteMenuItem(ITEM_RESTART, this.restartRegion, activity.getVertexBufferObjectManager());
		restartItem.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		this.menuScene.addMenuItem(this.restartItem);
		
		this.quitItem = new SpriteMenuItem(ITEM_QUIT, this.quitRegion, activity.getVertexBufferObjectManager());
		quitItem.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		this.menuScene.addMenuItem(this.quitItem);

		// With the menu's own background off, the game scene beneath stays visible through it.
		this.menuScene.setBackgroundEnabled(false);

		this.menuScene.setOnMenuItemClickListener(this);

		this.menuScene.buildAnimations();

	}

	@Override
	protected void loadResources() {
		this.backgroundAtlas = new BitmapTextureAtlas(activity.getTextureManager(), 480, 800, TextureOptions.BILINEAR);
		this.backgroundRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.backgroundAtlas, activity, "menu_background.png", 0, 0);
		this.backgroundAtlas.load();
		
		this.logoAtlas = new BitmapTextureAtlas(activity.getTextureManager(), 198, 59 , TextureOptions.BILINEAR);
		this.logoRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.logoAtlas, activity, "logo_pause.png", 0, 0);
		this.logoAtlas.load();

		// All three buttons share one 350x180 atlas, each in its own 60-pixel band: back at y 0,
		// quit at 60, restart at 120.
		this.buttonsAtlas = new BitmapTextureAtlas(activity.getTextureManager(), 350, 180, TextureOptions.BILINEAR);
		this.backRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.buttonsAtlas, activity, "menu_back.png", 0, 0);
		this.quitRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.buttonsAtlas, activity, "menu_quit.png", 0, 60);
		this.restartRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.buttonsAtlas, activity, "menu_restart.png", 0, 120);
		this.buttonsAtlas.load();
	}


	public void animateIn() {
		// Drops handlers still registered on the menu scene from an earlier showing, before this
		// showing's move effects are set up on it.
		this.menuScene.clearUpdateHandlers();
		
		// Music starts only when enabled and not already playing, so reopening the menu does not
		// restart the track.
		if(activity.musicEnabled && !activity.music.isPlaying())
			activity.music.play();

		// Start every element just above the top of the screen and drop it into place
		this.logoSprite.setPosition(240, 800 + (logoSprite.getHeight()/2) );
		this.backItem.setPosition(240, 800 + (backItem.getWidth()/2));
		this.restartItem.setPosition(240, 800 + (restartItem.getWidth()/2));
		this.quitItem.setPosition(240, 800 + (quitItem.getWidth()/2));

		// Each element eases from above the screen to its resting y over 0.5 s with a bounce, with
		// x fixed at 240. Start delays of 0, 0.2, 0.4 and 0.6 s drop them one after another to y
		// 650 (logo), 460 (back), 400 (restart) and 340 (quit), with the buttons 60 pixels apart.
		Effects.runAfter( Effects.createMoveEffectWithEase(logoSprite, this.menuScene, 0.5f , 240, 240, logoSprite.getY(), 650, EaseBounceOut.getInstance()), 0f);
		Effects.runAfter( Effects.createMoveEffectWithEase(backItem, this.menuScene, 0.5f , 240, 240, backItem.getY(), 400 + 60, EaseBounceOut.getInstance()), 0.2f);
		Effects.runAfter( Effects.createMoveEffectWithEase(restartItem, this.menuScene, 0.5f , 240, 240, restartItem.getY(), 400, EaseBounceOut.getInstance()), 0.4f);
		Effects.runAfter( Effects.createMoveEffectWithEase(quitItem, this.menuScene, 0.5f , 240, 240, quitItem.getY(), 400 - 60, EaseBounceOut.getInstance()), 0.6f);


		// The flags are draw, update and touch modality. The game scene stays drawn but stops
		// updating and taking touches while the menu is up.
		activity.scene.setChildScene(this.menuScene, false , true, true);
		activity.setPaused(true);

	}

	@Override
	public boolean onMenuItemClicked(MenuScene pMenuScene, IMenuItem pMenuItem, float pMenuItemLocalX, float pMenuItemLocalY) {
		// An unmatched id leaves this false, so the click is reported as not handled.
		boolean handled = true;
		// This runs before the switch, so every click unpauses the game, even one whose id matches
		// no case.
		activity.setPaused(false);
		switch(pMenuItem.getID()) {
		case ITEM_BACK:
			activity.resume(true);
			break;
		case ITEM_RESTART:
			activity.restartGame();
			break;
		case ITEM_QUIT:
			activity.finish();
			break;
		default:
			handled = false;
		}
		return handled;
	}

}
