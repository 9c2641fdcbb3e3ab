/*
 * Phases of the spawn cycle, switched by SpawnCallback and PickupUpdateHandler.
 */
package com.rensavo.hockeydroid.bonus;

public enum BonusState {
	TAKEN, AVAILABLE, WAITING
}
