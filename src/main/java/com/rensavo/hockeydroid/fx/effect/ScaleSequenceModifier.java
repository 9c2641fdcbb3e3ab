/*
 * Sequence modifier that holds its ScaleEffect, so the effect's start and finish listeners fire
 * around the whole grow-and-shrink pair.
 */
package com.rensavo.hockeydroid.fx.effect;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;

class ScaleSequenceModifier extends SequenceEntityModifier {

	final ScaleEffect owner;

	ScaleSequenceModifier(ScaleEffect owner,IEntityModifier... entities) {
		super(entities);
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
