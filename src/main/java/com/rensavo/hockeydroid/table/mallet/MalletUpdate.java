/*
 * Adds one frame's delta to the AiMallet's elapsed time; once that reaches interval, it resets
 * elapsed to zero and runs updateAi.
 */
package com.rensavo.hockeydroid.table.mallet;

class MalletUpdate implements Runnable {
	
	final MalletSprite owner;
	
	private final float delta;

	MalletUpdate(MalletSprite owner, float delta) {
		this.owner = owner;
		this.delta = delta;
	}
	
	@Override
	public void run() {
	    owner.owner.elapsed += delta;
	    if (owner.owner.elapsed >= owner.owner.interval) {
	        owner.owner.elapsed = 0;
	        owner.owner.updateAi();
	        }
		}
}
