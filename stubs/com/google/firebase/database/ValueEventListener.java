package com.google.firebase.database;

/** Stand-in for the Firebase Realtime Database client: receives the database's data. */
public interface ValueEventListener {

	void onDataChange(DataSnapshot snapshot);

	void onCancelled(DatabaseError error);
}
