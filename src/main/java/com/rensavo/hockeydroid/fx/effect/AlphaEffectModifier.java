/*
 * Alpha modifier that keeps a link to the effect that built it, so the effect's start and finish
 * listeners run when the fade begins and ends.
 */
package com.rensavo.hockeydroid.fx.effect;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.util.modifier.ease.IEaseFunction;

class AlphaEffectModifier extends AlphaModifier {
	final AlphaEffect owner;

	AlphaEffectModifier(AlphaEffect owner, float duration, float fromAlpha, float toAlpha, IEaseFunction ease) {
		super(duration, fromAlpha, toAlpha, ease);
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
	 * The engine's start hook is routed through notifyStarted, which runs the base hook first and
	 * only then starts the listener effect, if one is set.
	 */
	protected void onModifierStarted(IEntity item){
		notifyStarted(item);
	}
}
