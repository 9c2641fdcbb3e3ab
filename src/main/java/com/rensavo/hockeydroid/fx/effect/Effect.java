/*
 * Contract for effects: start them, reach their sprite and scene, and chain other effects on start
 * and finish.
 */
package com.rensavo.hockeydroid.fx.effect;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.Scene;

public interface Effect {
	float STEP_SECONDS = Effects.DEFAULT_STEP;
	void start();
	void setStartListener(Effect effect);
	Scene getScene();
	void setFinishListener(Effect effect);
	Entity getEntity();
}
