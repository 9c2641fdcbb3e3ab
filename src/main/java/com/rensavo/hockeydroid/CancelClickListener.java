/*
 * Dialog click handler whose onClick does nothing. The activity it stores is not read by this
 * class.
 */
package com.rensavo.hockeydroid;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener {

	final MainActivity activity;
	
	CancelClickListener(MainActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Do nothing
	}

}
