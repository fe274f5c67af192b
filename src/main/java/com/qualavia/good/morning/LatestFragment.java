/*
 * Shows the LATEST entries of the realtime database at Setting.url in a RecyclerView grid of
 * COLUMNS columns. A value listener on the database root rebuilds the item list on each snapshot
 * and sets a new LatestGridAdapter. It hands the adapter the items, parallel arrays of image files
 * and category names, the column width and the activity twice.
 */
package com.qualavia.good.morning;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.qualavia.good.morning.examp.adapter.LatestGridAdapter;
import com.qualavia.good.morning.examp.item.ItemLatest;

import java.util.ArrayList;
import java.util.List;

/** LAST PICTURES tab: the LATEST pictures of the realtime database in a grid, with ad slots. */
public class LatestFragment extends Fragment {

	/**
	 * Also used by FavoriteFragment, so both tabs share the column count.
	 */
	static final int COLUMNS = 3;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		final RecyclerView recyclerView = new RecyclerView(getActivity());
		recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), COLUMNS));

		// A listener on the root receives the whole tree, once when attached and again on any
		// change anywhere in it, not only under LATEST.
		FirebaseDatabase.getInstance(Setting.url).getReference().addValueEventListener(new ValueEventListener() {
			@Override
			public void onDataChange(DataSnapshot dataSnapshot) {
				// Callbacks can arrive after the fragment is detached, when getResources and
				// getActivity have no host.
				if (!isAdded())
					return;
				List<ItemLatest> items = new ArrayList<>();
				for (DataSnapshot picture : dataSnapshot.child("LATEST").getChildren()) {
					items.add(new ItemLatest(picture.child("category_name").getValue(String.class),
							picture.child("image").getValue(String.class)));
				}
				String[] images = new String[items.size()];
				String[] categories = new String[items.size()];
				for (int i = 0; i < items.size(); i++) {
					images[i] = items.get(i).getImageurl();
					categories[i] = items.get(i).getCategoryName();
				}
				int columnWidth = getResources().getDisplayMetrics().widthPixels / COLUMNS;
				recyclerView.setAdapter(new LatestGridAdapter(getActivity(), items, images, categories, columnWidth, getActivity()));
			}

			@Override
			public void onCancelled(DatabaseError databaseError) {
				Log.e("LatestFragment", databaseError.getMessage());
			}
		});
		return recyclerView;
	}
}
