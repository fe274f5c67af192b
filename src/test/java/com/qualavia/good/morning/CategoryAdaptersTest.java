/*
 * Robolectric tests that call getView of AllPhotosListAdapter and CategoryItemGridAdapter
 * directly, with no parent view. The first expects three things: the thumbnail's tag is the thumbs
 * URL with spaces as %20, a recycled row takes the new item's name, and an index past the two
 * items gives a row without a tag. The second expects a square cell of the size passed to the
 * constructor.
 */
package com.qualavia.good.morning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.qualavia.good.morning.examp.adapter.AllPhotosListAdapter;
import com.qualavia.good.morning.examp.adapter.CategoryItemGridAdapter;
import com.qualavia.good.morning.examp.item.ItemAllPhotos;
import com.qualavia.good.morning.examp.item.ItemCategory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CategoryAdaptersTest {

	private final Activity activity = Robolectric.setupActivity(Activity.class);

	@Test
	public void categoryRowsBindNameAndThumbnail() {
		AllPhotosListAdapter adapter = new AllPhotosListAdapter(activity, R.layout.all_photos_row,
				List.of(new ItemAllPhotos("Sun Rise", "sun rise.jpg"), new ItemAllPhotos("Coffee", "cup.gif")));
		View row = adapter.getView(0, null, null);
		assertEquals("http://media.example/goodmorning/images/thumbs/sun%20rise.jpg", row.findViewById(R.id.image_category).getTag());
		// Row is passed back as convertView and the name is read from it, so the adapter must bind
		// into the view it is given.
		adapter.getView(1, row, null);
		assertEquals("Coffee", ((TextView) row.findViewById(R.id.txt_allphotos_categty)).getText().toString());
		assertNull(adapter.getView(2, null, null).findViewById(R.id.image_category).getTag());
	}

	@Test
	public void categoryGridCellsAreSquare() {
		View cell = new CategoryItemGridAdapter(activity, R.layout.latest_grid_item,
				List.of(new ItemCategory("Good Day", "flowers 1.jpg")), 120).getView(0, null, null);
		assertEquals(120, cell.getLayoutParams().width);
		assertEquals(120, cell.getLayoutParams().height);
	}
}
