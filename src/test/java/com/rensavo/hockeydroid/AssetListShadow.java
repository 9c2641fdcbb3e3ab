package com.rensavo.hockeydroid;

import android.content.res.AssetManager;

import java.io.IOException;
import java.util.LinkedHashSet;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowArscAssetManager14;

/**
 * Host fix: Robolectric lists a subfolder's files ("default/puck.png") where Android lists the
 * subfolder ("default"); ThemeManager.listThemes relies on Android's answer.
 */
@Implements(value = AssetManager.class, minSdk = 29)
public class AssetListShadow extends ShadowArscAssetManager14 {

	/**
	 * Applies only on SDK 29 and up.
	 */
	@Implementation
	protected static String[] nativeList(long ptr, String path) throws IOException {
		// An ordered set, so a folder holding many files is listed once, in first-seen order.
		LinkedHashSet<String> names = new LinkedHashSet<String>();
		// Keeps the first path part, so "default/puck.png" lists as "default".
		for (String name : ShadowArscAssetManager14.nativeList(ptr, path))
			names.add(name.split("/")[0]);
		return names.toArray(new String[0]);
	}
}
