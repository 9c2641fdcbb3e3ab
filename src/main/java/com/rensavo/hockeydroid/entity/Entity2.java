package com.rensavo.hockeydroid.entity;

import com.rensavo.hockeydroid.GameActivity;

import org.andengine.entity.sprite.Sprite;

/**
 * Base holding the owning activity, an optional sprite and a pixel centre position.
 */
public class Entity2 {
	
	public GameActivity activity;

	public Sprite sprite;
	public float x, y;
	
	public Entity2 (GameActivity activity) {
		this.activity = activity;
	}
	
}
