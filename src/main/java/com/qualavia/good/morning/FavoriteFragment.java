/*
 * Lists the pairs stored by DatabaseHandler in a GridView of LatestFragment.COLUMNS columns and
 * opens SlideImageActivity on a tap. load() rereads the whole table and sets a fresh
 * FavoriteAdapter. onResume calls it, and so does setUserVisibleHint once the grid exists. The tap
 * handler builds its extras from the favorites field, which load() sets together with the adapter,
 * so grid positions and array indexes agree.
 */
package com.qualavia.good.morning;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.fragment.app.Fragment;

import com.qualavia.good.morning.examp.adapter.FavoriteAdapter;
import com.qualavia.good.morning.examp.favorite.DatabaseHandler;
import com.qualavia.good.morning.examp.favorite.Pojo;

import java.util.List;

/** FAVORITES tab: the saved favorites in a grid, reloaded each time the tab is shown. */
public class FavoriteFragment extends Fragment {

	private GridView grid;
	private DatabaseHandler databaseHandler;
	/**
	 * Set only by load(), alongside the adapter built from it; the click listener indexes into it.
	 */
	private List<Pojo> favorites;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		databaseHandler = new DatabaseHandler(getActivity());
		grid = new GridView(getActivity());
		grid.setNumColumns(LatestFragment.COLUMNS);
		grid.setOnItemClickListener((parent, view, position, id) -> {
			// FavoriteAdapter.getItem returns null, so the pictures are read from the list.
			String[] images = new String[favorites.size()];
			String[] categories = new String[favorites.size()];
			for (int i = 0; i < favorites.size(); i++) {
				images[i] = favorites.get(i).getImageurl();
				categories[i] = favorites.get(i).getCategoryName();
			}
			Intent intent = new Intent(getActivity(), SlideImageActivity.class);
			intent.putExtra("POSITION_ID", position);
			intent.putExtra("IMAGE_ARRAY", images);
			intent.putExtra("IMAGE_CATNAME", categories);
			startActivity(intent);
		});
		return grid;
	}

	@Override
	public void onResume() {
		super.onResume();
		load();
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		// The hint can come before onCreateView, when grid and databaseHandler are still null.
		if (isVisibleToUser && grid != null)
			load();
	}

	private void load() {
		favorites = databaseHandler.getAllFavorites();
		// Integer share of the screen width, e.g. 1080 px / 3 = 360 px per column.
		int columnWidth = getResources().getDisplayMetrics().widthPixels / LatestFragment.COLUMNS;
		grid.setAdapter(new FavoriteAdapter(favorites, getActivity(), columnWidth));
	}
}
