// Stand-in for AndEngine's Engine: ticks on the main Looper about 60 times a second while started (first the
// runnables given to runOnUpdateThread, then the scene), hands touches to the scene and holds the managers.
// No renderer, no update thread of its own, no engine-level update handlers.
package org.andengine.engine;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;

import org.andengine.audio.music.MusicManager;
import org.andengine.audio.sound.SoundManager;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.FontManager;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Runs the game loop on the main thread.
 */
public class Engine {

	/** Milliseconds between two ticks. */
	static final long TICK_MILLIS = 16;

	private final Camera camera;
	private final TextureManager textureManager = new TextureManager();
	private final VertexBufferObjectManager vertexBufferObjectManager = new VertexBufferObjectManager();
	private final FontManager fontManager = new FontManager();
	private final SoundManager soundManager;
	private final MusicManager musicManager;
	private final List<Runnable> updateThreadRunnables = new ArrayList<Runnable>();
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final EngineTick tick = new EngineTick(this);
	private Scene scene;
	private boolean running;
	private long lastTickMillis;

	public Engine(EngineOptions pEngineOptions) {
		camera = pEngineOptions.getCamera();
		soundManager = pEngineOptions.getAudioOptions().needsSound() ? new SoundManager() : null;
		musicManager = pEngineOptions.getAudioOptions().needsMusic() ? new MusicManager() : null;
	}

	/**
	 * Starts ticking; time counts from now.
	 */
	public void start() {
		if (!running) {
			running = true;
			lastTickMillis = SystemClock.uptimeMillis();
			handler.postDelayed(tick, TICK_MILLIS);
		}
	}

	public void stop() {
		running = false;
		handler.removeCallbacks(tick);
	}

	/**
	 * One tick: the queued runnables (those queued meanwhile wait for the next tick), then the scene.
	 */
	void onTick() {
		long now = SystemClock.uptimeMillis();
		float secondsElapsed = (now - lastTickMillis) / 1000f;
		lastTickMillis = now;
		handler.postDelayed(tick, TICK_MILLIS);
		List<Runnable> runnables = new ArrayList<Runnable>(updateThreadRunnables);
		updateThreadRunnables.clear();
		for (Runnable runnable : runnables) {
			runnable.run();
		}
		if (scene != null) {
			scene.onUpdate(secondsElapsed);
		}
	}

	/**
	 * Runs pRunnable at the start of the next tick.
	 */
	public void runOnUpdateThread(Runnable pRunnable) {
		updateThreadRunnables.add(pRunnable);
	}

	/**
	 * Hands a touch in scene coordinates to the scene.
	 */
	public boolean onTouchEvent(TouchEvent pTouchEvent) {
		return scene != null && scene.onSceneTouchEvent(pTouchEvent);
	}

	public Camera getCamera() {
		return camera;
	}

	public Scene getScene() {
		return scene;
	}

	public void setScene(Scene pScene) {
		scene = pScene;
	}

	public TextureManager getTextureManager() {
		return textureManager;
	}

	public VertexBufferObjectManager getVertexBufferObjectManager() {
		return vertexBufferObjectManager;
	}

	public FontManager getFontManager() {
		return fontManager;
	}

	/**
	 * @throws IllegalStateException unless the engine options asked for sound.
	 */
	public SoundManager getSoundManager() {
		if (soundManager == null) {
			throw new IllegalStateException("To enable the SoundManager, check the EngineOptions!");
		}
		return soundManager;
	}

	/**
	 * @throws IllegalStateException unless the engine options asked for music.
	 */
	public MusicManager getMusicManager() {
		if (musicManager == null) {
			throw new IllegalStateException("To enable the MusicManager, check the EngineOptions!");
		}
		return musicManager;
	}
}
