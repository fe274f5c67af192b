/*
 * Shows the saved favorite images as a grid of square cells, one per Pojo in the list given to the
 * constructor. The item count is the list size. Each cell builds its image address from the Pojo's
 * category name and image name, encoding spaces as %20. GIFs are loaded with Ion and other images
 * with Picasso at 100 by 100.
 */
package com.qualavia.good.morning.examp.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.qualavia.good.morning.R;
import com.qualavia.good.morning.examp.favorite.Pojo;
import com.koushikdutta.ion.Ion;
import com.squareup.picasso.Picasso;

import java.util.List;

public class FavoriteAdapter extends BaseAdapter {

	Activity activity;
	LayoutInflater inflate;
	private List<Pojo> data;
	private int imageWidth;

	public FavoriteAdapter(List<Pojo> data, Activity context, int width) {

		activity = context;
		this.data = data;
		inflate = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.imageWidth = width;
	}

	@Override
	public int getCount() {
		// A null data list makes this call throw, so callers pass a list, which may be empty.
		return data.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	class GroupItem {
		public ImageView img_fav;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		GroupItem item = new GroupItem();
		// A fresh cell is inflated on every call and the passed convertView is replaced, so cells
		// are not recycled.
		convertView = inflate.inflate(R.layout.latest_grid_item, null);

		item.img_fav = convertView.findViewById(R.id.item);
		item.img_fav.setScaleType(ImageView.ScaleType.CENTER_CROP);
		// Width and height both use imageWidth, so each cell is a square.
		item.img_fav.setLayoutParams(new AbsListView.LayoutParams(imageWidth, imageWidth));
		
		String url="http://media.example/goodmorning/categories/"+data.get(position)
        .getCategoryName().replace(" ", "%20") + "/"
        + data.get(position).getImageurl().replace(" ", "%20");
		
		
		
		if(url.contains(".gif")) {
			Ion.with(item.img_fav)
			.placeholder(R.drawable.ic_picture)
			.load(url);
		}else
		{
			Picasso.with(activity)
			.load(url)
			.placeholder(R.drawable.ic_picture)
			.resize(100, 100)
			.centerCrop()
			.into(item.img_fav);
		}
		return convertView;
	}
	
	
}
