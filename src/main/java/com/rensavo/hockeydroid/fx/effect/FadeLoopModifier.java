/*
 * Loop modifier that carries its FadeBlinkEffect, so the effect's start and finish listeners fire
 * from the loop's own start and finish hooks.
 */
package com.rensavo.hockeydroid.fx.effect;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.LoopEntityModifier;

class FadeLoopModifier extends LoopEntityModifier {
	final FadeBlinkEffect owner;

	FadeLoopModifier(FadeBlinkEffect owner, IEntityModifier fade) {
		super(fade);
		this.owner = owner;
	}

	protected void notifyStarted(IEntity item){
		super.onModifierStarted(item);
		if(owner.startListener != null)
			owner.startListener.start();
	}

	protected void notifyFinished(IEntity item){
		super.onModifierFinished(item);
		if(owner.finishListener != null)
			owner.finishListener.start();
	}

	protected void onModifierFinished(IEntity item){
		notifyFinished(item);
	}

	/**
	 * The overrides route to notifyStarted and notifyFinished, which call the base hook first and
	 * then start the listener effect when one is set.
	 */
	protected void onModifierStarted(IEntity item){
		notifyStarted(item);
	}
}
