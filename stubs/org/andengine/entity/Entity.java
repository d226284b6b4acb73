// Stand-in for the AndEngine game engine (not the real library): only what this app calls.
// Keeps position, visibility, scale and children; nothing is drawn.
package org.andengine.entity;

import java.util.ArrayList;
import java.util.List;

import org.andengine.engine.camera.Camera;
import org.andengine.opengl.util.GLState;

public class Entity {
	private float mX, mY;
	private float mScale = 1;
	private boolean mVisible = true;
	private final List<Entity> mChildren = new ArrayList<Entity>();

	public Entity(final float pX, final float pY) {
		mX = pX;
		mY = pY;
	}

	public float getX() {
		return mX;
	}

	public float getY() {
		return mY;
	}

	public void setX(final float pX) {
		mX = pX;
	}

	public void setY(final float pY) {
		mY = pY;
	}

	public boolean isVisible() {
		return mVisible;
	}

	public void setVisible(final boolean pVisible) {
		mVisible = pVisible;
	}

	public void setScale(final float pScale) {
		mScale = pScale;
	}

	public void attachChild(final Entity pEntity) {
		mChildren.add(pEntity);
	}

	/** Called once a frame; hands the frame on to the visible children. */
	public void onManagedDraw(final GLState pGLState, final Camera pCamera) {
		for (Entity child : mChildren) {
			if (child.isVisible()) child.onManagedDraw(pGLState, pCamera);
		}
	}
}
