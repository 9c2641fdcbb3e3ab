/*
 * Move modifier that holds its MoveEffect, so the effect's start and finish listeners run when the
 * movement begins and completes.
 */
package com.rensavo.hockeydroid.fx.effect;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.util.modifier.ease.IEaseFunction;

class MoveEffectModifier extends MoveModifier {
	final MoveEffect owner;

	MoveEffectModifier(MoveEffect owner, float duration, float fromX, float toX, float fromY, float toY,
			IEaseFunction ease) {
		super(duration, fromX, toX, fromY, toY, ease);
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
	 * starting the listener effect.
	 */
	protected void onModifierStarted(IEntity item){
		notifyStarted(item);
	}
}
