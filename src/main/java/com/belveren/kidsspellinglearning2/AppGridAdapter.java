/*
 * Binds each MoreAppItem to one grid cell, setting its title text and handing its image view the
 * item's picture URL. The pictures load through a single Volley ImageLoader on the activity's
 * request queue. All cells of this adapter share that loader's memory cache, so a picture scrolled
 * back into view can come from memory instead of being fetched again.
 */
package com.belveren.kidsspellinglearning2;

import android.graphics.Bitmap;
import android.util.LruCache;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;

import java.util.List;

/**
 * Fills the More Apps grid: each item's title and its picture, loaded through Volley on the
 * activity's request queue and kept in a small in-memory cache.
 */
public class AppGridAdapter extends ArrayAdapter<MoreAppItem> {

	private final int layoutId;
	private final ImageLoader imageLoader;

	public AppGridAdapter(ActivityMoreApps activity, int layoutId,
			List<MoreAppItem> items) {
		super(activity, layoutId, items);
		this.layoutId = layoutId;
		// Without a sizeOf override, LruCache counts entries, so it holds at most 20 bitmaps
		// whatever their size.
		final LruCache<String, Bitmap> cache = new LruCache<String, Bitmap>(20);
		imageLoader = new ImageLoader(activity.getRequestQueue(),
				new ImageLoader.ImageCache() {
					@Override
					public Bitmap getBitmap(String url) {
						return cache.get(url);
					}

					@Override
					public void putBitmap(String url, Bitmap bitmap) {
						cache.put(url, bitmap);
					}
				});
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null)
			convertView = LayoutInflater.from(getContext()).inflate(layoutId,
					parent, false);
		MoreAppItem item = getItem(position);
		((TextView) convertView.findViewById(R.id.appTitle)).setText(item
				.getTitle());
		CustomNetworkImageView image = (CustomNetworkImageView) convertView
				.findViewById(R.id.appImage);
		// This is set before the URL on every bind, so a recycled cell shows the placeholder
		// rather than the previous item's picture while the new one loads.
		image.setDefaultImageResId(R.mipmap.moreapp_cicrle_icon);
		image.setImageUrl(item.getImageUrl(), imageLoader);
		return convertView;
	}
}
