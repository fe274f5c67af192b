/*
 * Launches SplashActivity on the sample database and builds MainActivity from the first intent it
 * starts. It prints the two tab titles and each LAST PICTURES cell with its size. Cells with a
 * click listener count as pictures and are clicked to print their url extra. The rest count as ad
 * slots and are printed by their first child's class.
 */
package com.qualavia.good.morning;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The start, `mvn -q test -Dtest=Start`: launches the app on stubs/database.json and prints what it shows. */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void start() throws Exception {
		Setting.url = Host.sampleDatabase();
		SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
		Intent next = Host.until(() -> shadowOf(splash).getNextStartedActivity());
		System.out.println("SplashActivity opened " + next.getComponent().getClassName());
		MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
		ViewGroup tabs = (ViewGroup) ((ViewGroup) main.findViewById(R.id.pager)).getChildAt(0);
		System.out.println("tabs: " + ((TextView) tabs.getChildAt(1)).getText() + " | " + ((TextView) tabs.getChildAt(2)).getText());
		RecyclerView grid = Host.latestGrid(main);
		for (int i = 0; i < grid.getChildCount(); i++) {
			View cell = grid.getChildAt(i);
			String shows = cell.getWidth() + "x" + cell.getHeight() + " ";
			if (cell.hasOnClickListeners()) {
				cell.performClick();
				shows += "picture, a tap opens " + shadowOf(main).getNextStartedActivity().getStringExtra("url");
			} else {
				// Assumes each non-clickable cell is a ViewGroup with at least one child.
				shows += "ad slot holding " + ((ViewGroup) cell).getChildAt(0).getClass().getSimpleName();
			}
			System.out.println("latest cell " + i + ": " + shows);
		}
	}
}
