/*
 * Starts the main menu the way the launcher does, checks that it holds five entries, then draws
 * the whole window into a bitmap and saves it as a PNG under target so the menu can be looked at.
 */
package com.rensavo.hockeydroid;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the program as the launcher does, on Robolectric, and writes a picture of the main menu.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {

	@Test
	public void startsTheMainMenu() throws Exception {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
		// The content frame's first child is the root layout, and the root's first child is the
		// group holding the menu entries.
		ViewGroup menu = (ViewGroup) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
		assertEquals(5, menu.getChildCount());

		View window = activity.getWindow().getDecorView();
		// The bitmap takes the decor view's laid-out size; native graphics mode makes the draw
		// call produce real pixels.
		Bitmap picture = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
		window.draw(new Canvas(picture));
		File file = new File("target/main-menu.png").getAbsoluteFile();
		// Creates target first so the stream does not fail when the folder is missing.
		file.getParentFile().mkdirs();
		FileOutputStream out = new FileOutputStream(file);
		picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		System.out.println("Main menu written to " + file);
	}
}
