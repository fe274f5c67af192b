package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONTokener;

import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;

/**
 * Stand-in for the Firebase Realtime Database client: the database's root. Each listener gets one
 * read of the whole JSON document, made off the main thread and answered on it; this stand-in
 * sees no later changes.
 */
public class DatabaseReference {

	private final String jsonUrl;

	DatabaseReference(String jsonUrl) {
		this.jsonUrl = jsonUrl;
	}

	public ValueEventListener addValueEventListener(final ValueEventListener listener) {
		// Reads only once, unlike Firebase, which keeps sending changes.
		addListenerForSingleValueEvent(listener);
		return listener;
	}

	public void addListenerForSingleValueEvent(final ValueEventListener listener) {
		final Handler main = new Handler(Looper.getMainLooper());
		new Thread(() -> {
			try (InputStream in = new URL(jsonUrl).openStream()) {
				Object value = new JSONTokener(new Scanner(in, "UTF-8").useDelimiter("\\A").next()).nextValue();
				main.post(() -> listener.onDataChange(new DataSnapshot(value)));
			} catch (Exception e) {
				main.post(() -> listener.onCancelled(new DatabaseError(e.toString())));
			}
		}).start();
	}
}
