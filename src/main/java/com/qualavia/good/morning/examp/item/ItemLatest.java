package com.qualavia.good.morning.examp.item;

/** A picture: its category's name and its image file. */
public class ItemLatest {

	private final String categoryName;
	private final String imageurl;

	/**
	 * Either may be null when a database picture lacks category_name or image.
	 */
	public ItemLatest(String categoryName, String imageurl) {
		this.categoryName = categoryName;
		this.imageurl = imageurl;
	}

	public String getCategoryName() {
		return categoryName;
	}

	public String getImageurl() {
		return imageurl;
	}
}
