/*
 * Robolectric tests of the main screen against the sample database that setUp sets as Setting.url.
 * They cover the tab titles, the extras sent when a LAST PICTURES cell is tapped, and the ad view
 * placed in the first cell for each Setting.adNetwork and for the in-app flag. They also cover
 * toggling a favorite on the slide screen, and the FAVORITES grid showing and opening what that
 * screen saved. Views are found by child index inside the pager, so the tests depend on the order
 * of its children.
 */
package com.qualavia.good.morning;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Robolectric.setupActivity;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.applovin.mediation.ads.MaxAdView;
import com.google.android.gms.ads.nativead.NativeAdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Before
	public void setUp() {
		// Setting fields are static and adIn changes adNetwork, so each test resets them.
		Setting.url = Host.sampleDatabase();
		Setting.adNetwork = "admob";
	}

	@Test
	public void mainScreenShowsBothTabs() {
		ViewGroup tabs = (ViewGroup) ((ViewGroup) setupActivity(MainActivity.class).findViewById(R.id.pager)).getChildAt(0);
		assertEquals("LAST PICTURES", ((TextView) tabs.getChildAt(1)).getText());
		assertEquals("FAVORITES", ((TextView) tabs.getChildAt(2)).getText());
	}

	@Test
	public void latestGridOpensTheTappedPicture() throws Exception {
		MainActivity main = setupActivity(MainActivity.class);
		RecyclerView grid = Host.latestGrid(main);
		assertEquals(5, grid.getAdapter().getItemCount());
		// POSITION_ID 3 and IMAGE_ARRAY[3] matching the tapped picture show that the cell index is
		// passed through as the array index.
		grid.getChildAt(3).performClick();
		Intent slide = shadowOf(main).getNextStartedActivity();
		assertEquals(SlideImageActivity.class.getName(), slide.getComponent().getClassName());
		assertEquals(3, slide.getIntExtra("POSITION_ID", -1));
		assertEquals("flowers 1.jpg", slide.getStringArrayExtra("IMAGE_ARRAY")[3]);
		assertEquals("Coffee", slide.getStringArrayExtra("IMAGE_CATNAME")[4]);
		// This is the form SlideImageActivity builds: the spaces in "Good Day" and "flowers 1.jpg"
		// become %20.
		assertEquals("http://media.example/goodmorning/categories/Good%20Day/flowers%201.jpg", slide.getStringExtra("url"));
	}

	/**
	 * Launches a new MainActivity for the given network and waits for grid cells. It then idles
	 * the main looper again so that ad callbacks posted by the ad classes, such as AdLoader's, run
	 * before the slot's first child is read.
	 */
	private View adIn(String network) throws Exception {
		Setting.adNetwork = network;
		ViewGroup slot = (ViewGroup) Host.latestGrid(setupActivity(MainActivity.class)).getChildAt(0);
		shadowOf(Looper.getMainLooper()).idle();
		return slot.getChildAt(0);
	}

	@Test
	public void adSlotHoldsTheChosenNetworksAdUnlessAdsAreRemoved() throws Exception {
		assertTrue(adIn("applovin") instanceof MaxAdView);
		assertTrue(adIn("admob") instanceof NativeAdView);
		// commit writes synchronously, so the next launch already reads the flag.
		RuntimeEnvironment.getApplication().getSharedPreferences(LocalSharedPref.PREFS_NAME, 0).edit()
				.putBoolean(LocalSharedPref.KEY_IN_APP, true).commit();
		assertNull(adIn("applovin"));
	}

	private SlideImageActivity slide(int position) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), SlideImageActivity.class).putExtra("POSITION_ID", position)
				.putExtra("IMAGE_ARRAY", new String[]{"a.jpg", "b c.jpg", "d.gif"}).putExtra("IMAGE_CATNAME", new String[]{"X", "Y Z", "X"});
		return Robolectric.buildActivity(SlideImageActivity.class, intent).setup().get();
	}

	@Test
	public void slideScreenTogglesTheShownPictureAsFavorite() {
		SlideImageActivity slide = slide(1);
		ViewPager pager = slide.findViewById(R.id.pager);
		TextView favorite = slide.findViewById(R.id.favorite);
		assertEquals(1, pager.getCurrentItem());
		favorite.performClick();
		assertEquals("Remove from favorites", favorite.getText());
		// setCurrentItem fires onPageSelected, which refreshes the label for d.gif, which is not
		// saved.
		pager.setCurrentItem(2);
		assertEquals("Add to favorites", favorite.getText());
		pager.setCurrentItem(1);
		favorite.performClick();
		assertEquals("Add to favorites", favorite.getText());
	}

	@Test
	public void favoritesTabShowsSavedFavoritesAndOpensThem() {
		MainActivity main = setupActivity(MainActivity.class);
		ViewPager pager = main.findViewById(R.id.pager);
		pager.setCurrentItem(1);
		GridView favorites = (GridView) pager.getChildAt(2);
		assertEquals(0, favorites.getCount());

		// Saves a.jpg from page 0 and d.gif from page 2, both under X.
		SlideImageActivity slide = slide(0);
		slide.findViewById(R.id.favorite).performClick();
		slide.<ViewPager>findViewById(R.id.pager).setCurrentItem(2);
		slide.findViewById(R.id.favorite).performClick();
		// Leaving the tab and coming back is what lets the grid pick up rows written by another
		// activity.
		pager.setCurrentItem(0);
		pager.setCurrentItem(1);
		assertEquals(2, favorites.getCount());

		// Position 1 is the second saved pair, and the arrays come out in the order the favorites
		// were added.
		favorites.performItemClick(null, 1, 1);
		Intent open = shadowOf(main).getNextStartedActivity();
		assertEquals(1, open.getIntExtra("POSITION_ID", -1));
		assertArrayEquals(new String[]{"a.jpg", "d.gif"}, open.getStringArrayExtra("IMAGE_ARRAY"));
		assertArrayEquals(new String[]{"X", "X"}, open.getStringArrayExtra("IMAGE_CATNAME"));
	}
}
