package com.qualavia.good.morning.examp.item;

/** A picture of one category's grid: the category's name and the image file. */
public class ItemCategory {

	private final String itemCategoryName;
	private final String itemImageurl;

	/**
	 * Both values are stored as given, null included.
	 */
	public ItemCategory(String itemCategoryName, String itemImageurl) {
		this.itemCategoryName = itemCategoryName;
		this.itemImageurl = itemImageurl;
	}

	public String getItemCategoryName() {
		return itemCategoryName;
	}

	public String getItemImageurl() {
		return itemImageurl;
	}
}
