package com.qualavia.good.morning.examp.favorite;

import com.qualavia.good.morning.examp.item.ItemLatest;

/** A favorite picture, as kept by DatabaseHandler. */
public class Pojo extends ItemLatest {

	/**
	 * Adds nothing; favorites are matched by their two strings in SQL, not by equals.
	 */
	public Pojo(String categoryName, String imageurl) {
		super(categoryName, imageurl);
	}
}
