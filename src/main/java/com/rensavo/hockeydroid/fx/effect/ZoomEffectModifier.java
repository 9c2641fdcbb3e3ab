/*
 * Scale modifier that holds its ZoomEffect, so the effect's start and finish listeners run when
 * the zoom begins and completes.
 */
package com.rensavo.hockeydroid.fx.effect;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.util.modifier.ease.IEaseFunction;

class ZoomEffectModifier extends ScaleModifier {
	final ZoomEffect owner;

	ZoomEffectModifier(ZoomEffect owner, float duration, float fromScale, float toScale, IEaseFunction ease) {
		super(duration, fromScale, toScale, ease);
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
	 * The engine's start hook is routed through notifyStarted, which runs the base hook before
	 * starting any listener effect.
	 */
	protected void onModifierStarted(IEntity item){
		notifyStarted(item);
	}

}
