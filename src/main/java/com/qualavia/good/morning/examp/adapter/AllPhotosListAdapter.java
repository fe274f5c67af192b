/*
 * Binds a list of photo categories to list rows that show the category name and a thumbnail.
 * Recycled rows reuse a ViewHolder stored in the row's tag. The thumbnail address is built from
 * the category image name, with spaces encoded as %20. GIF files go through Ion so they can
 * animate. Other images go through Picasso and are resized to 160 by 160 and center-cropped.
 */
package com.qualavia.good.morning.examp.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.qualavia.good.morning.R;
import com.qualavia.good.morning.examp.item.ItemAllPhotos;
import com.koushikdutta.ion.Ion;
import com.squareup.picasso.Picasso;

import java.util.List;

public class AllPhotosListAdapter extends ArrayAdapter<ItemAllPhotos>{

	private ItemAllPhotos objAllBean;
	private int row;
	private List<ItemAllPhotos> itemsAllphotos;
	private Activity activity;
	
	public AllPhotosListAdapter(Activity act, int row, List<ItemAllPhotos> items) {
		super(act, row, items);
		this.activity= act;
		this.row = row;
		this.itemsAllphotos = items;
	}
	
	
	   public class ViewHolder{
		   public ImageView img_cat;
		   public TextView txt;
	    }
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final ViewHolder holder; 
		
		if(convertView==null)
		 {			
			 LayoutInflater inflater =(LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			 // The row layout id given to the constructor is inflated with no parent.
			 convertView = inflater.inflate(row, null);
				
			holder = new ViewHolder();
			
			convertView.setTag(holder);
		 }
		else
		{
			holder =(ViewHolder) convertView.getTag();
		}

		// A position past the end of the list, or a null list, returns the row without filling it.
		if ((itemsAllphotos == null) || ((position + 1) > itemsAllphotos.size()))
			   return convertView;

		
		objAllBean = itemsAllphotos.get(position);
		
		holder.txt=convertView.findViewById(R.id.txt_allphotos_categty);	
		holder.img_cat=convertView.findViewById(R.id.image_category);
		// The image view's tag holds the same address that is loaded below.
		holder.img_cat.setTag("http://media.example/goodmorning/images/thumbs/"
					+ objAllBean.getCategoryImage().replace(" ", "%20"));
		holder.txt.setText(objAllBean.getCategoryName().toString());
		String url="http://media.example/goodmorning/images/thumbs/"
				+ objAllBean.getCategoryImage().replace(" ", "%20");
		// The check looks for ".gif" anywhere in the address, not only at its end.
		if(url.contains(".gif")) {
			Ion.with(holder.img_cat)
			.placeholder(R.drawable.ic_picture)
			.load(url);
		}
		else {
		Picasso.with(activity)
        .load(url)
        .placeholder(R.drawable.ic_picture)
        .resize(160, 160)
        .centerCrop()
        .into(holder.img_cat);
		}
		return convertView;
	}
}
