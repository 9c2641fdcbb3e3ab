// Stand-in for AndEngine's SimpleBaseGameActivity: creates the resources and the scene in onCreate, right after
// the engine and the content view; no onPopulateScene step.
package org.andengine.ui.activity;

import android.os.Bundle;

import java.io.IOException;

import org.andengine.entity.scene.Scene;

/**
 * A game activity whose resources and scene are made in one go.
 */
public abstract class SimpleBaseGameActivity extends BaseGameActivity {

	protected abstract void onCreateResources() throws IOException;

	protected abstract Scene onCreateScene() throws IOException;

	/**
	 * After the engine and the content view: onCreateResources(), then the engine's scene from onCreateScene().
	 * An IOException is rethrown wrapped in a RuntimeException.
	 */
	@Override
	protected void onCreate(Bundle pSavedInstanceState) {
		super.onCreate(pSavedInstanceState);
		try {
			onCreateResources();
			mEngine.setScene(onCreateScene());
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}
}
