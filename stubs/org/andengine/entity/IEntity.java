// Stand-in for AndEngine's IEntity: the members the stand-in's own parts (modifiers, physics, children) reach
// through it; no drawing, colour, skew or coordinate conversion.
package org.andengine.entity;

import org.andengine.util.IDisposable;

/**
 * A node of the scene graph, placed by its centre.
 */
public interface IEntity extends IDisposable {

	float getX();

	float getY();

	void setPosition(float pX, float pY);

	void setPosition(IEntity pOtherEntity);

	float getWidth();

	float getHeight();

	float getRotation();

	void setRotation(float pRotation);

	void setScale(float pScale);

	void setAlpha(float pAlpha);

	int getZIndex();

	IEntity getParent();

	void setParent(IEntity pEntity);

	void onUpdate(float pSecondsElapsed);
}
