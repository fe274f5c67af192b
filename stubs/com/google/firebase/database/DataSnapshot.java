package com.google.firebase.database;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Stand-in for the Firebase Realtime Database client: one node of the JSON read from the database.
 */
public class DataSnapshot {

	private final Object value;

	DataSnapshot(Object value) {
		this.value = value == JSONObject.NULL ? null : value;
	}

	public DataSnapshot child(String path) {
		if (value instanceof JSONObject) {
			return new DataSnapshot(((JSONObject) value).opt(path));
		}
		if (value instanceof JSONArray && path.matches("\\d+")) {
			return new DataSnapshot(((JSONArray) value).opt(Integer.parseInt(path)));
		}
		return new DataSnapshot(null);
	}

	public <T> T getValue(Class<T> type) {
		// Only casts the parsed JSON value, so a POJO class throws ClassCastException in this
		// stub, unlike Firebase, which maps fields.
		return type.cast(value);
	}

	public Iterable<DataSnapshot> getChildren() {
		List<DataSnapshot> children = new ArrayList<>();
		if (value instanceof JSONArray) {
			for (int i = 0; i < ((JSONArray) value).length(); i++) {
				children.add(new DataSnapshot(((JSONArray) value).opt(i)));
			}
		} else if (value instanceof JSONObject) {
			for (Iterator<String> keys = ((JSONObject) value).keys(); keys.hasNext(); ) {
				children.add(child(keys.next()));
			}
		}
		return children;
	}
}
