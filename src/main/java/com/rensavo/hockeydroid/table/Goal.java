/*
 * Sets up one goal: a thin scoring line one puck-height beyond the table end, two static posts
 * joining that line to the end wall, and a rotated digit sprite showing this goal's score.
 * createParts builds these pieces and registers a GoalUpdater that checks the line against the
 * puck each frame. resetScore sets the count and the shown digit back to zero.
 */
package com.rensavo.hockeydroid.table;

import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.rensavo.hockeydroid.GameActivity;
import com.rensavo.hockeydroid.f.NumberTextures;

import org.andengine.entity.primitive.Line;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.sprite.TiledSprite;
import org.andengine.extension.physics.box2d.PhysicsFactory;

/**
 * The goal at each end of the playing arena.
 *
 */
public class Goal extends PhysicsEntity {

	public static final int GOAL_WIDTH = 230;
	
	Line line;
	private Rectangle leftPost;
	private Rectangle rightPost;
	TiledSprite scoreSprite;
	public int score;
	boolean top;
	int scoreStep;
	private final float lineWidth = 2f;
	
	public Goal(GameActivity activity, boolean top) {
		super(activity);
		this.top = top;
		score = 0;

		if (top) {
			// Top line at y 800 + 64 = 864, bottom at -64, so the 64-pixel puck touches it only
			// once it has crossed the whole of y 800 (or 0).
			y = 800 + (Puck.TEXTURE_HEIGHT);
		} else {
			y = 0 - (Puck.TEXTURE_HEIGHT);
		}
		// x = (480 - 230) * 0.5 = 125, so the line runs from 125 to 355, the same opening the end
		// walls leave.
		x = (480 - GOAL_WIDTH) * 0.5f;
		
		//the score display step depends on whether the activity is flipped
		if (activity.flipped) {
			scoreStep = 400;
		} else {
			scoreStep = 0;
		}
		
		createParts();
	}
	
	private void createParts() {

		line = new Line(x, y, x + GOAL_WIDTH, y, lineWidth,
				activity.getVertexBufferObjectManager());
		
		// Posts are centred half a puck-height inside the line (top: y 832), so each 64-pixel post
		// spans from the table edge to the goal line.
		leftPost = new Rectangle(x - lineWidth * 0.5f, (top) ? y - (Puck.TEXTURE_HEIGHT * 0.5f) : y + (Puck.TEXTURE_HEIGHT * 0.5f), 
				lineWidth, Puck.TEXTURE_HEIGHT, activity.getVertexBufferObjectManager());
		rightPost = new Rectangle(x + GOAL_WIDTH - lineWidth * 0.5f, (top) ? y - (Puck.TEXTURE_HEIGHT * 0.5f) : y + (Puck.TEXTURE_HEIGHT * 0.5f), 
				lineWidth, Puck.TEXTURE_HEIGHT, activity.getVertexBufferObjectManager());
		FixtureDef fixtureDef = PhysicsFactory.createFixtureDef(0f, 0.5f, 0.5f);
        PhysicsFactory.createBoxBody(activity.physicsWorld, leftPost, BodyType.StaticBody, fixtureDef);
        PhysicsFactory.createBoxBody(activity.physicsWorld, rightPost, BodyType.StaticBody, fixtureDef);

        scoreSprite = new TiledSprite(0, 0, 55, 66, NumberTextures.getDigitRegions(), activity.getVertexBufferObjectManager());
        scoreSprite.setCurrentTileIndex(0);
        scoreSprite.setRotation(90f);
        // The sprite is 55 wide, so x = 480 - 27.5 = 452.5; the top goal's digit sits near y 33
        // and the bottom goal's near y 767.
        scoreSprite.setPosition(480 - scoreSprite.getWidth() * 0.5f,
        		(top)?scoreSprite.getHeight() * 0.5f : 800 - scoreSprite.getHeight() * 0.5f);

		activity.scene.attachChild(scoreSprite);
		
		activity.scene.registerUpdateHandler(new GoalUpdater(this));
	}
	
	public void resetScore() {
		score = 0;
		scoreSprite.setCurrentTileIndex(score);
	}

}
