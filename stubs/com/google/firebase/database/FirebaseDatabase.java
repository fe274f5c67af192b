package com.google.firebase.database;

/**
 * Stand-in for the Firebase Realtime Database client, which no registry here serves. It reads the
 * whole database as JSON from its REST form, url + ".json" (a file: URL works the same).
 */
public class FirebaseDatabase {

	private final String url;

	private FirebaseDatabase(String url) {
		this.url = url;
	}

	/**
	 * Fresh per call; Firebase reuses one.
	 */
	public static FirebaseDatabase getInstance(String url) {
		return new FirebaseDatabase(url);
	}

	public DatabaseReference getReference() {
		return new DatabaseReference(url + ".json");
	}
}
