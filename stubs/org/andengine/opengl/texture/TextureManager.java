// Stand-in for AndEngine's TextureManager: empty; no texture goes to a GPU.
package org.andengine.opengl.texture;

/**
 * Handed to every atlas; holds nothing.
 */
public class TextureManager {
}
