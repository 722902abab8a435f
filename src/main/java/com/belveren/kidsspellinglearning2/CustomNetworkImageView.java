package com.belveren.kidsspellinglearning2;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;

/**
 * Network image view that also allows the setting of a local bitmap with {@link #setLocalImageBitmap(Bitmap)} while
 * keeping all of the network loading logic.
 */
public class CustomNetworkImageView extends NetworkImageView {

	/**
	 * The local bitmap is shown only while showLocalBitmap is true.
	 */
	private Bitmap localBitmap;
	/**
	 * Set true only by a non-null local bitmap, and set false only when a URL is set.
	 */
	private boolean showLocalBitmap;

	public CustomNetworkImageView(Context context) {
		this(context, null);
	}

	public CustomNetworkImageView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public CustomNetworkImageView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 *  Set the URL of the network image to load. This stops showing the local image
	 *  set via {@link #setLocalImageBitmap(android.graphics.Bitmap)}.
	 */
	@Override
	public void setImageUrl(String url, ImageLoader imageCache) {

		// Cleared before the load starts, so a later layout pass does not cover the network image
		// with the local one.
		showLocalBitmap = false;
		super.setImageUrl(url, imageCache);

	}

	/**
	 * Shows the local bitmap after each layout pass, so that it is shown instead of
	 * an image that is still being loaded.
	 */
	@Override
	protected void onLayout(boolean changed, int left, int top, int right,
			int bottom) {

		super.onLayout(changed, left, top, right, bottom);

		// Applied after super.onLayout, because NetworkImageView may set its own image during
		// layout.
		if (showLocalBitmap)
			setImageBitmap(localBitmap);

	}

	/**
	 * Set the local bitmap to show. NOTE: This will execute a {@link #requestLayout()}, so just be
	 * sure to call this appropriately to avoid too many invocations.
	 */
	public void setLocalImageBitmap(Bitmap localBitmap) {

		// Passing null leaves showLocalBitmap unchanged.
		if (localBitmap != null)
			showLocalBitmap = true;
		
		this.localBitmap = localBitmap;
		requestLayout();
	}
}
