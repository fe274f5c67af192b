package com.qualavia.good.morning;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.Supplier;

/** The host's part, for the start and the tests: runs the main looper as a device would. */
final class Host {

	/** Returns the first value of condition that is neither null nor false; fails after 10 s. */
	static <T> T until(Supplier<T> condition) throws InterruptedException {
		// 100 rounds of a 100 ms looper step and a 100 ms real sleep, so database reads on other
		// threads can finish.
		for (int i = 0; i < 100; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			T value = condition.get();
			// Any non-null value counts, except Boolean false.
			if (value != null && !Boolean.FALSE.equals(value))
				return value;
			Thread.sleep(100);
		}
		throw new AssertionError("timed out");
	}

	/** The LAST PICTURES grid of main, once it shows cells. */
	static RecyclerView latestGrid(MainActivity main) throws InterruptedException {
		// Child 0 of the pager is the tab strip, child 1 this grid and child 2 the favorites grid.
		RecyclerView grid = (RecyclerView) ((ViewGroup) main.findViewById(R.id.pager)).getChildAt(1);
		until(() -> grid.getChildCount() > 0);
		return grid;
	}

	/** Writes a database of the given JSON and returns its url, for Setting.url. */
	static String database(String json) throws Exception {
		File file = File.createTempFile("database", ".json");
		Files.writeString(file.toPath(), json);
		// Drops .json, naming the database as sampleDatabase does for stubs/database.json.
		return file.toURI().toString().replace(".json", "");
	}

	static String sampleDatabase() {
		return new File("stubs/database").toURI().toString();
	}
}
