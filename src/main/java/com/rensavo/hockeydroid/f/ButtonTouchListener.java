package com.rensavo.hockeydroid.f;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;

/**
 * Handles switching images for button press and unpress.
 */
class ButtonTouchListener implements android.view.View.OnTouchListener {
	
	private final ImageButton button;
	private final int downImage;
	private final int upImage;
	
	ButtonTouchListener(final ImageButton button, final int downImage,
			final int upImage) {
		this.button = button;
		this.downImage = downImage;
		this.upImage = upImage;
	}
	
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Any action other than DOWN, including MOVE, restores the up image.
		if (event.getAction() == MotionEvent.ACTION_DOWN)  // Button pressed.
			button.setImageResource(downImage);
		else
			button.setImageResource(upImage);
		// Returning false lets the click listener still receive the click.
		return false;  // Would return true to only handle the touch.
	}
}
