/*
 * Base holder for on-screen entities: the owning activity, a sprite, and an x, y position that
 * subclasses set.
 */
package com.rensavo.hockeydroid.entity;

import com.rensavo.hockeydroid.GameActivity;

import org.andengine.entity.sprite.Sprite;

public class GameEntity {
	
	public GameActivity activity;

	public Sprite sprite;
	public float x, y;
	
	public GameEntity (GameActivity activity) {
		this.activity = activity;
	}
	
}
