// Stand-in for AndEngine's IDisposable: the dispose contract and its AlreadyDisposedException; nothing else.
package org.andengine.util;

/**
 * Something that is disposed once.
 */
public interface IDisposable {

	boolean isDisposed();

	/**
	 * @throws AlreadyDisposedException the second time.
	 */
	void dispose() throws AlreadyDisposedException;

	/**
	 * Thrown when something is disposed twice.
	 */
	public static class AlreadyDisposedException extends RuntimeException {

		private static final long serialVersionUID = 1L;
	}
}
