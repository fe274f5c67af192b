/*
 * The arrays are parallel: page n shows images[n] from categories[n], and shown() builds the
 * favorites key from the same index. The button label is set by showFavorite, which runs at start,
 * on each page selection and after each toggle, so it reflects the table for the current page.
 */
package com.qualavia.good.morning;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.koushikdutta.ion.Ion;
import com.qualavia.good.morning.examp.favorite.DatabaseHandler;
import com.qualavia.good.morning.examp.favorite.Pojo;
import com.squareup.picasso.Picasso;

/**
 * Pages through the pictures of IMAGE_ARRAY and IMAGE_CATNAME from POSITION_ID. The Favorite
 * button adds the shown picture to the favorites, or removes it.
 */
public class SlideImageActivity extends Activity {

	private String[] images;
	private String[] categories;
	private ViewPager pager;
	private Button favorite;
	private DatabaseHandler databaseHandler;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.slide_image);
		images = getIntent().getStringArrayExtra("IMAGE_ARRAY");
		categories = getIntent().getStringArrayExtra("IMAGE_CATNAME");
		databaseHandler = new DatabaseHandler(this);
		favorite = findViewById(R.id.favorite);
		pager = findViewById(R.id.pager);
		pager.setAdapter(new PagerAdapter() {
			@Override
			public int getCount() {
				return images.length;
			}

			@Override
			public boolean isViewFromObject(View view, Object object) {
				return view == object;
			}

			@Override
			public Object instantiateItem(ViewGroup container, int position) {
				ImageView image = new ImageView(SlideImageActivity.this);
				// Only spaces are escaped; e.g. category "Y Z" and "b c.jpg" give
				// .../categories/Y%20Z/b%20c.jpg.
				String url = "http://media.example/goodmorning/categories/"
						+ categories[position].replace(" ", "%20") + "/"
						+ images[position].replace(" ", "%20");
				// Any url containing .gif, not only at the end, is loaded with Ion; all others go
				// through Picasso, both with the ic_picture placeholder.
				if (url.contains(".gif")) {
					Ion.with(image).placeholder(R.drawable.ic_picture).load(url);
				} else {
					Picasso.with(SlideImageActivity.this).load(url).placeholder(R.drawable.ic_picture).into(image);
				}
				container.addView(image);
				return image;
			}

			@Override
			public void destroyItem(ViewGroup container, int position, Object object) {
				// The page key is the ImageView itself, since isViewFromObject compares by
				// identity.
				container.removeView((View) object);
			}
		});
		// The page listener is added after this, so it is not told about the starting page; the
		// final showFavorite() call covers that page.
		pager.setCurrentItem(getIntent().getIntExtra("POSITION_ID", 0));
		pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				showFavorite();
			}
		});
		favorite.setOnClickListener(v -> {
			Pojo shown = shown();
			// addFavorite ignores a pair already stored, and removeFavorite of an absent pair
			// deletes nothing.
			if (databaseHandler.isFavorite(shown))
				databaseHandler.removeFavorite(shown);
			else
				databaseHandler.addFavorite(shown);
			showFavorite();
		});
		showFavorite();
	}

	private Pojo shown() {
		int position = pager.getCurrentItem();
		return new Pojo(categories[position], images[position]);
	}

	private void showFavorite() {
		favorite.setText(databaseHandler.isFavorite(shown()) ? "Remove from favorites" : "Add to favorites");
	}
}
