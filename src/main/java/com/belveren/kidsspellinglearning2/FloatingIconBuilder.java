/*
 * Builds a round button and adds it straight to the activity's content frame. The Builder only
 * gathers settings. build() creates the view, gives it a dark oval background, tints its icon,
 * sizes it to 56 dp and places it with the stored gravity and margins. Each build() call adds
 * another button on top of the views already there.
 */
package com.belveren.kidsspellinglearning2;

import android.app.Activity;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * A round floating button laid over an activity's content, made with its Builder.
 */
public class FloatingIconBuilder extends ImageView {

	FloatingIconBuilder(Activity activity) {
		super(activity);
	}

	public static class Builder {
		private final Activity activity;
		private Drawable icon;
		private int iconColor;
		private int gravity;
		/**
		 * Margins are in pixels and go to the layout params as given. Any margin that is not set
		 * stays 0, and so does gravity.
		 */
		private int left, top, right, bottom;

		public Builder(Activity activity) {
			this.activity = activity;
		}

		public Builder setIcon(Drawable icon) {
			this.icon = icon;
			return this;
		}

		public Builder setIconColor(int iconColor) {
			this.iconColor = iconColor;
			return this;
		}

		public Builder setGravity(int gravity) {
			this.gravity = gravity;
			return this;
		}

		public Builder setMargins(int left, int top, int right, int bottom) {
			this.left = left;
			this.top = top;
			this.right = right;
			this.bottom = bottom;
			return this;
		}

		/** Puts the button over the activity's content and returns it. */
		public FloatingIconBuilder build() {
			FloatingIconBuilder button = new FloatingIconBuilder(activity);
			GradientDrawable circle = new GradientDrawable();
			circle.setShape(GradientDrawable.OVAL);
			circle.setColor(0xFF455A64);
			button.setBackground(circle);
			// multiplied, so that white keeps the icon's own colours and its word readable
			button.setImageDrawable(icon);
			button.setColorFilter(iconColor, PorterDuff.Mode.MULTIPLY);
			// This is 56 dp in pixels. At density 2.0 it is 112, so the padding below is 112 / 16
			// = 7 pixels on each side.
			int size = (int) (56 * activity.getResources().getDisplayMetrics().density);
			int padding = size / 16;
			button.setPadding(padding, padding, padding, padding);
			FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(size,
					size, gravity);
			params.setMargins(left, top, right, bottom);
			((ViewGroup) activity.findViewById(android.R.id.content)).addView(
					button, params);
			return button;
		}
	}
}
