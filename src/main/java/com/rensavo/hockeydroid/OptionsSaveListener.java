package com.rensavo.hockeydroid;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Toast;

import java.math.BigInteger;

class OptionsSaveListener implements DialogInterface.OnClickListener {

	private final CheckBox vibrateBox, bonusBox, soundsBox;
	
	private final EditText pointsField;
	
	final MainActivity activity;
	
	OptionsSaveListener(MainActivity activity, 
			EditText pointsField, 
			CheckBox soundsBox, 
			CheckBox vibrateBox, 
			CheckBox bonusBox) {
		
		this.activity = activity;
		this.pointsField = pointsField;
		this.soundsBox = soundsBox;
		this.vibrateBox = vibrateBox;
		this.bonusBox = bonusBox;
	}
	
	/* (non-Javadoc)
	 * @see android.content.DialogInterface.OnClickListener#onClick(android.content.DialogInterface, int)
	 */
	@Override
	public void onClick(DialogInterface dialog, int which) {
		
		// Spaces around the number are ignored.
		String points = pointsField.getText().toString().trim();

		// A blank or whitespace-only entry, or "0", leaves every saved option unchanged
		// and only shows the toast; "00" or "-3" pass this check.
		if(!points.equals("")
				&& !points.equals("0")) {

			SharedPreferences.Editor editor = activity.getApplicationContext().getSharedPreferences(
					"gameOptions", MainActivity.MODE_PRIVATE).edit();

			// The field takes digits only; a BigInteger holds any count of them.
			BigInteger pointsToWin = new BigInteger(points);

			// Clamped to 1..9, so "25" or "99999999999" is stored as 9 and "-3" as 1.
			editor.putInt("nbMaxPoints", pointsToWin.min(BigInteger.valueOf(9))
					.max(BigInteger.ONE).intValue());

			editor.putBoolean("isSounds", soundsBox.isChecked());
			editor.putBoolean("isVibrate", vibrateBox.isChecked());
			editor.putBoolean("isBonus", bonusBox.isChecked());

			// Written synchronously so the values are on disk before the dialog closes.
			editor.commit();
			
		} else
			Toast.makeText(activity.getApplicationContext(), 
					"Points must be greater than zero", Toast.LENGTH_SHORT)
			.show();
	}

}
