/*
 * Stores favorites in the favorite table of favorites.db, one row per (category_name, image) pair,
 * which is the table's primary key. addFavorite relies on that key to skip duplicates.
 * removeFavorite and isFavorite match the pair through WHERE, filled in by key(). getAllFavorites
 * returns every row ordered by rowid.
 */
package com.qualavia.good.morning.examp.favorite;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/** The favorite pictures, kept in SQLite in the order they were added. */
public class DatabaseHandler extends SQLiteOpenHelper {

	private static final String TABLE = "favorite";
	/**
	 * The placeholders are bound in order by key(): category name first, then image.
	 */
	private static final String WHERE = "category_name = ? AND image = ?";

	public DatabaseHandler(Context context) {
		super(context, "favorites.db", null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE favorite (category_name TEXT NOT NULL, image TEXT NOT NULL, PRIMARY KEY (category_name, image))");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	public void addFavorite(Pojo pojo) {
		ContentValues values = new ContentValues();
		values.put("category_name", pojo.getCategoryName());
		values.put("image", pojo.getImageurl());
		// Adding a pair that is already stored leaves its row unchanged, and so its place in
		// getAllFavorites.
		getWritableDatabase().insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_IGNORE);
	}

	public void removeFavorite(Pojo pojo) {
		getWritableDatabase().delete(TABLE, WHERE, key(pojo));
	}

	public boolean isFavorite(Pojo pojo) {
		try (Cursor cursor = getReadableDatabase().query(TABLE, null, WHERE, key(pojo), null, null, null)) {
			// At most one row can match, since the pair is the primary key.
			return cursor.moveToFirst();
		}
	}

	public List<Pojo> getAllFavorites() {
		List<Pojo> favorites = new ArrayList<>();
		// Indexes 0 and 1 in the loop follow this projection's order.
		try (Cursor cursor = getReadableDatabase().query(TABLE, new String[]{"category_name", "image"}, null, null, null, null, "rowid")) {
			while (cursor.moveToNext()) {
				favorites.add(new Pojo(cursor.getString(0), cursor.getString(1)));
			}
		}
		return favorites;
	}

	private static String[] key(Pojo pojo) {
		return new String[]{pojo.getCategoryName(), pojo.getImageurl()};
	}
}
