package com.qualavia.good.morning.examp.item;

/** A category row: the category's name and its thumbnail's file. */
public class ItemAllPhotos {

	private final String categoryName;
	/**
	 * A file name; the adapter builds the url, e.g. sun rise.jpg to .../thumbs/sun%20rise.jpg.
	 */
	private final String categoryImage;

	public ItemAllPhotos(String categoryName, String categoryImage) {
		this.categoryName = categoryName;
		this.categoryImage = categoryImage;
	}

	public String getCategoryName() {
		return categoryName;
	}

	public String getCategoryImage() {
		return categoryImage;
	}
}
