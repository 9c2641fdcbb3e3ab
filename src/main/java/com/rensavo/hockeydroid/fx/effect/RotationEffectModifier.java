/*
 * Rotation modifier that holds its RotationEffect, so the effect's start and finish listeners run
 * when the rotation begins and completes.
 */
package com.rensavo.hockeydroid.fx.effect;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.RotationModifier;
import org.andengine.util.modifier.ease.IEaseFunction;

class RotationEffectModifier extends RotationModifier {
	final RotationEffect owner;

	RotationEffectModifier(RotationEffect owner, float duration, float fromRotation, float toRotation, IEaseFunction ease) {
		super(duration,fromRotation, toRotation,ease);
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
	 * The engine's start hook is routed through notifyStarted, which calls the base hook before
	 * starting any listener effect.
	 */
	protected void onModifierStarted(IEntity item){
		notifyStarted(item);
	}

}
