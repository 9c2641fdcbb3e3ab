/*
 * Builds the fixed table border as static Box2D boxes: full-height side walls, two pieces on each
 * end wall that leave an opening for the goal, and a square block in each corner. All of them
 * share one fixture definition and are created in the constructor. The rectangles supply each
 * box's centre and size.
 */
package com.rensavo.hockeydroid.table;

import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.rensavo.hockeydroid.GameActivity;

import org.andengine.entity.primitive.Rectangle;
import org.andengine.extension.physics.box2d.PhysicsFactory;

/**
 * The walls of the playing arena.
 *
 */
public class Walls {

	private GameActivity activity;
	
	private Rectangle leftWall;
	private Rectangle rightWall;
	
	private Rectangle topLeftWall;
	private Rectangle topRightWall;

	private Rectangle bottomLeftWall;
	private Rectangle bottomRightWall;
	
	private Rectangle topLeftCorner;
	private Rectangle bottomLeftCorner;
	private Rectangle topRightCorner;
	private Rectangle bottomRightCorner;

	/**
	 * Walls are 4 pixels thick; centred 2 pixels in from an edge, each spans from that edge to 4
	 * pixels inside it.
	 */
	private static final int THICKNESS = 4;
	/**
	 * Corner blocks are 30x30, centred 15 pixels in from both edges, so each fills its corner from
	 * 0 to 30 on both axes.
	 */
	private static final int CORNER_SIZE = 30;
	
	public Walls(GameActivity activity) {
		this.activity = activity;
		createWalls();
	}
	
	private void createWalls() {
		//entity definitions
		leftWall = new Rectangle(2, 400, THICKNESS, 
				800,activity.getVertexBufferObjectManager());
		rightWall = new Rectangle(478, 400, THICKNESS, 
				800,activity.getVertexBufferObjectManager());
		
		// Each end piece is 125 wide: centred at 62.5 it spans 0 to 125, and at 417.5 it spans 355
		// to 480, leaving a 230-pixel opening from 125 to 355 that matches a goal's width.
		topLeftWall = new Rectangle(62.5f, 798, 125, 
				THICKNESS,activity.getVertexBufferObjectManager());
		topRightWall = new Rectangle(417.5f, 798, 125, 
				THICKNESS,activity.getVertexBufferObjectManager());
		
		bottomLeftWall = new Rectangle(62.5f, 2, 125, 
				THICKNESS,activity.getVertexBufferObjectManager());
		bottomRightWall = new Rectangle(417.5f, 2, 125, 
				THICKNESS,activity.getVertexBufferObjectManager());
		
		//physics bodies
		FixtureDef fixtureDef = PhysicsFactory.createFixtureDef(0f, 0.5f, 0.5f);
        // The fixture has density 0, elasticity 0.5 and friction 0.5, in PhysicsFactory's argument
        // order; every wall and corner uses it.
        PhysicsFactory.createBoxBody(activity.physicsWorld, leftWall, BodyType.StaticBody, fixtureDef);
        PhysicsFactory.createBoxBody(activity.physicsWorld, rightWall, BodyType.StaticBody, fixtureDef);
        PhysicsFactory.createBoxBody(activity.physicsWorld, topLeftWall, BodyType.StaticBody, fixtureDef);
        PhysicsFactory.createBoxBody(activity.physicsWorld, topRightWall, BodyType.StaticBody, fixtureDef);
        PhysicsFactory.createBoxBody(activity.physicsWorld, bottomLeftWall, BodyType.StaticBody, fixtureDef);
        PhysicsFactory.createBoxBody(activity.physicsWorld, bottomRightWall, BodyType.StaticBody, fixtureDef);

        topLeftCorner = new Rectangle(15, 785, CORNER_SIZE, 
				CORNER_SIZE,activity.getVertexBufferObjectManager());
        bottomLeftCorner = new Rectangle(15, 15, CORNER_SIZE, 
				CORNER_SIZE,activity.getVertexBufferObjectManager());
        topRightCorner = new Rectangle(465, 785, CORNER_SIZE, 
				CORNER_SIZE,activity.getVertexBufferObjectManager());
        bottomRightCorner = new Rectangle(465, 15, CORNER_SIZE, 
				CORNER_SIZE,activity.getVertexBufferObjectManager());
        
        PhysicsFactory.createBoxBody(activity.physicsWorld, topLeftCorner, BodyType.StaticBody, fixtureDef);
        PhysicsFactory.createBoxBody(activity.physicsWorld, bottomLeftCorner, BodyType.StaticBody, fixtureDef);
        PhysicsFactory.createBoxBody(activity.physicsWorld, topRightCorner, BodyType.StaticBody, fixtureDef);
        PhysicsFactory.createBoxBody(activity.physicsWorld, bottomRightCorner, BodyType.StaticBody, fixtureDef);
        
	}
}
