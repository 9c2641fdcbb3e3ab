// Stand-in for AndEngine's Entity (anchor-center branch): keeps position (by centre), size, scale, rotation,
// alpha, z-index and blend destination, its children, entity modifiers and update handlers, and updates
// them; draws nothing (no visibility, user data, colour, skew, culling or scene-graph transforms).
package org.andengine.entity;

import android.opengl.GLES20;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.input.touch.TouchEvent;

/**
 * A node of the scene graph, placed by its centre in its parent's coordinates.
 */
public class Entity implements IEntity {

	private float x;
	private float y;
	private final float width;
	private final float height;
	private float rotation;
	private float scaleX = 1;
	private float alpha = 1;
	private boolean disposed;
	private int zIndex;
	private int blendFunctionDestination = GLES20.GL_ONE_MINUS_SRC_ALPHA;
	private IEntity parent;
	private final List<IEntity> children = new ArrayList<IEntity>();
	private final List<IEntityModifier> entityModifiers = new ArrayList<IEntityModifier>();
	private final List<IUpdateHandler> updateHandlers = new ArrayList<IUpdateHandler>();

	public Entity() {
		this(0, 0, 0, 0);
	}

	public Entity(float pX, float pY, float pWidth, float pHeight) {
		x = pX;
		y = pY;
		width = pWidth;
		height = pHeight;
	}

	@Override
	public float getX() {
		return x;
	}

	@Override
	public float getY() {
		return y;
	}

	@Override
	public void setPosition(float pX, float pY) {
		x = pX;
		y = pY;
	}

	@Override
	public void setPosition(IEntity pOtherEntity) {
		setPosition(pOtherEntity.getX(), pOtherEntity.getY());
	}

	@Override
	public float getWidth() {
		return width;
	}

	@Override
	public float getHeight() {
		return height;
	}

	@Override
	public float getRotation() {
		return rotation;
	}

	@Override
	public void setRotation(float pRotation) {
		rotation = pRotation;
	}

	public float getScaleX() {
		return scaleX;
	}

	@Override
	public void setScale(float pScale) {
		// Only scaleX is kept here; AndEngine's setScale sets both scaleX and scaleY.
		scaleX = pScale;
	}

	public float getAlpha() {
		return alpha;
	}

	@Override
	public void setAlpha(float pAlpha) {
		alpha = pAlpha;
	}

	/**
	 * Nothing is drawn, so visibility is not kept.
	 */
	public void setVisible(boolean pVisible) {
	}

	@Override
	public int getZIndex() {
		return zIndex;
	}

	public void setZIndex(int pZIndex) {
		zIndex = pZIndex;
	}

	/**
	 * Nothing in the game reads it back, so it is not kept.
	 */
	public void setUserData(Object pUserData) {
	}

	/**
	 * Only the destination is kept (nothing is drawn).
	 */
	public void setBlendFunction(int pBlendFunctionSource, int pBlendFunctionDestination) {
		blendFunctionDestination = pBlendFunctionDestination;
	}

	public int getBlendFunctionDestination() {
		return blendFunctionDestination;
	}

	@Override
	public IEntity getParent() {
		return parent;
	}

	@Override
	public void setParent(IEntity pEntity) {
		parent = pEntity;
	}

	/**
	 * @throws IllegalStateException when pEntity already has a parent.
	 */
	public void attachChild(IEntity pEntity) {
		if (pEntity.getParent() != null) {
			throw new IllegalStateException("pEntity '" + pEntity + "' already has a parent: '"
					+ pEntity.getParent() + "'");
		}
		children.add(pEntity);
		pEntity.setParent(this);
	}

	/**
	 * @return whether pEntity (which may be null) was a child.
	 */
	public boolean detachChild(IEntity pEntity) {
		if (pEntity != null && children.remove(pEntity)) {
			pEntity.setParent(null);
			return true;
		}
		return false;
	}

	public void detachChildren() {
		for (IEntity child : children) {
			child.setParent(null);
		}
		children.clear();
	}

	/**
	 * Orders the children by z-index, keeping the order of equal ones.
	 */
	public void sortChildren() {
		children.sort(Comparator.comparingInt(IEntity::getZIndex));
	}

	public void registerEntityModifier(IEntityModifier pEntityModifier) {
		entityModifiers.add(pEntityModifier);
	}

	public boolean unregisterEntityModifier(IEntityModifier pEntityModifier) {
		return entityModifiers.remove(pEntityModifier);
	}

	public void clearEntityModifiers() {
		entityModifiers.clear();
	}

	public void registerUpdateHandler(IUpdateHandler pUpdateHandler) {
		updateHandlers.add(pUpdateHandler);
	}

	public boolean unregisterUpdateHandler(IUpdateHandler pUpdateHandler) {
		return updateHandlers.remove(pUpdateHandler);
	}

	public void clearUpdateHandlers() {
		updateHandlers.clear();
	}

	@Override
	public final void onUpdate(float pSecondsElapsed) {
		onManagedUpdate(pSecondsElapsed);
	}

	/**
	 * Updates the update handlers, then the entity modifiers (a finished one leaves), then the children.
	 * Each runs on a snapshot: what is added meanwhile waits, what is removed meanwhile is skipped.
	 */
	protected void onManagedUpdate(float pSecondsElapsed) {
		for (IUpdateHandler updateHandler : new ArrayList<IUpdateHandler>(updateHandlers)) {
			if (updateHandlers.contains(updateHandler)) {
				updateHandler.onUpdate(pSecondsElapsed);
			}
		}
		for (IEntityModifier entityModifier : new ArrayList<IEntityModifier>(entityModifiers)) {
			if (entityModifiers.contains(entityModifier)) {
				entityModifier.onUpdate(pSecondsElapsed, this);
				if (entityModifier.isFinished()) {
					entityModifiers.remove(entityModifier);
				}
			}
		}
		for (IEntity child : new ArrayList<IEntity>(children)) {
			if (children.contains(child)) {
				child.onUpdate(pSecondsElapsed);
			}
		}
	}

	/**
	 * Whether the scene point lies within this entity's unscaled, unrotated bounds.
	 */
	public boolean contains(float pX, float pY) {
		return Math.abs(pX - x) <= width / 2 && Math.abs(pY - y) <= height / 2;
	}

	/**
	 * The scene point less this entity's lower-left corner.
	 */
	public float[] convertSceneCoordinatesToLocalCoordinates(float pX, float pY) {
		// Rotation and scale are ignored here; AndEngine applies the entity's full inverse
		// transformation.
		return new float[] { pX - (x - width / 2), pY - (y - height / 2) };
	}

	/**
	 * Called when this entity is a touch area of a scene and is touched; false passes the touch on.
	 */
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		return false;
	}

	@Override
	public boolean isDisposed() {
		return disposed;
	}

	@Override
	public void dispose() throws AlreadyDisposedException {
		if (disposed) {
			throw new AlreadyDisposedException();
		}
		disposed = true;
	}
}
