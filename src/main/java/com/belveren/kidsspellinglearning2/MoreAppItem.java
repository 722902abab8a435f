package com.belveren.kidsspellinglearning2;

/**
 * One app of the More Apps feed: its picture, title and store page.
 */
public class MoreAppItem {

	/**
	 * A plain holder filled from the feed; each field stays null until it is set.
	 */
	private String imageUrl;
	private String title;
	private String playstoreUrl;

	public String getImageUrl() {
		return imageUrl;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getPlaystoreUrl() {
		return playstoreUrl;
	}

	public void setPlaystoreUrl(String playstoreUrl) {
		this.playstoreUrl = playstoreUrl;
	}
}
