// Stand-in for AndEngine's VertexBufferObjectManager: empty; there are no vertex buffers without a renderer.
package org.andengine.opengl.vbo;

/**
 * Handed to every shape; holds nothing.
 */
public class VertexBufferObjectManager {
}
