/*
 * Fills a grid with the images of one category. Each cell is a square of the width passed to the
 * constructor. The image address joins the category name as a folder with the image file name, and
 * spaces in both are encoded as %20. GIFs load through Ion. Other images load through Picasso at
 * 100 by 100, center-cropped.
 */
package com.qualavia.good.morning.examp.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.qualavia.good.morning.R;
import com.qualavia.good.morning.examp.item.ItemCategory;
import com.koushikdutta.ion.Ion;
import com.squareup.picasso.Picasso;

import java.util.List;

public class CategoryItemGridAdapter extends ArrayAdapter<ItemCategory>{

	private Activity activity;
	private ItemCategory objCategoryBean;
	private int row;
	/**
	 * Used for both the width and the height of each cell, which makes the cells square.
	 */
	private int imageWidth;
	private List<ItemCategory> itemsCategory;

	public CategoryItemGridAdapter(Activity act, int row, List<ItemCategory> items, int width) {
		super(act, row, items);
		this.activity = act;
		this.row = row;
		this.itemsCategory = items;
		this.imageWidth = width;
	}

	
	   public class ViewHolder{
		   public ImageView imgv_latetst;
	    }
	   
	   
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		final ViewHolder holder; 

		if(convertView==null)
		 {			
			 LayoutInflater inflater =(LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			 convertView = inflater.inflate(row, null);
				
			holder = new ViewHolder();				
			convertView.setTag(holder);
		 }
		else
		{
			holder =(ViewHolder) convertView.getTag();
		}

		// A null list or an out-of-range position returns the row without binding an image.
		if ((itemsCategory == null) || ((position + 1) > itemsCategory.size()))
			   return convertView;

		objCategoryBean = itemsCategory.get(position);

		holder.imgv_latetst=convertView.findViewById(R.id.item);
		holder.imgv_latetst.setScaleType(ImageView.ScaleType.CENTER_CROP);
		holder.imgv_latetst.setLayoutParams(new AbsListView.LayoutParams(imageWidth, imageWidth));
		
	// For example, category "Good Day" with file "sun rise.jpg" gives a path ending in
	// "Good%20Day/sun%20rise.jpg".
	final	String url="http://media.example/goodmorning/categories/"
				+ objCategoryBean.getItemCategoryName().replace(" ", "%20")   
				+ "/"
				+ objCategoryBean.getItemImageurl().replace(" ", "%20");
		
		
		if(url.contains(".gif")) {
			Ion.with(holder.imgv_latetst)
			.placeholder(R.drawable.ic_picture)
			.load( url);
		}else {
			Picasso.with(activity)
        .load(url)
        .placeholder(R.drawable.ic_picture)
        .resize(100, 100)
        .centerCrop()
        .into(holder.imgv_latetst);
		}
		return convertView;
	}
}
