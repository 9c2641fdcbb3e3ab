package com.rensavo.hockeydroid.f;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.rensavo.hockeydroid.R;

/**
 * This factory creates buttons with the correct image handling.
 */
public class ButtonFactory {
	
	public static ImageButton createBackButton(Activity activity,
			DisplayMetrics dm) {
		ImageButton button = new ImageButton(activity.getApplicationContext());
		
		RelativeLayout.LayoutParams layoutParams =
				new RelativeLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
		// Top margin at 77.5% of screen height, e.g. 620 px on an 800 px screen.
		layoutParams.setMargins(0, (int)(dm.heightPixels * .775), 0, 0);
		
		button.setLayoutParams(layoutParams);
		// A transparent background removes the default button frame so only the image shows.
		button.setBackgroundColor(activity.getResources().
				getColor(android.R.color.transparent));
		button.setImageResource(R.drawable.back);
		button.setPadding(0, 0, 0, 0);
		// Sets the touch listener; a touch listener set later would replace it.
		applyPressImages(button, R.drawable.back, R.drawable.back_pressed);
		// Pressing back only finishes the activity that built the button.
		button.setOnClickListener(new CloseClickListener(activity));
		
		return button;
	}
	
	/**
	 * Creates an ImageButton from the given params.
	 * @param context The context this button is in.
	 * @param dm DisplayMetrics used to scale the button size.
	 * @param buttonImageUp The resource ID of the image shown when not pressed.
	 * @param buttonImageDown The resource ID of the image shown when pressed.
	 * @return The new button.
	 */
	public static ImageButton createImageButton(final Context context,
			final DisplayMetrics dm, final int buttonImageUp,
			final int buttonImageDown) {
		// The height is 1/14 of the screen, e.g. 57 px at 800 px high.
		final int BUTTON_HEIGHT = dm.heightPixels / 14;  // 14 looks good
		
		ImageButton button = new ImageButton(context);
		LinearLayout.LayoutParams layoutParams =
				new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.FILL_PARENT,
						BUTTON_HEIGHT);
		layoutParams.setMargins(0, 0, 0, 0);
		
		button.setLayoutParams(layoutParams);
		button.setBackgroundColor(context.getResources().
				getColor(android.R.color.transparent));
		button.setImageResource(buttonImageUp);
		// Vertical padding of 10 px each side is taken from the fixed height, leaving 37 px of
		// image at 800 px high.
		button.setPadding(0, 10, 0, 10);
		applyPressImages(button, buttonImageUp, buttonImageDown);
		
		return button;
	}
	
	public static void applyPressImages(ImageButton btn, int upImage,
			int downImage) {
		// FIT_CENTER keeps the aspect ratio inside the fixed-height button.
		btn.setScaleType(ImageView.ScaleType.FIT_CENTER);
		btn.setOnTouchListener(new ButtonTouchListener(btn, downImage,
				upImage));
	}
}
