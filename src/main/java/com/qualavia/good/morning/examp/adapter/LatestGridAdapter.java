/*
 * Drives a RecyclerView grid of the latest images with ad rows mixed in. getItemViewType marks ad
 * slots, onCreateViewHolder inflates either an image cell or an ad container, and onBindViewHolder
 * routes to bindFeed or bindNativeAds. Image cells load GIFs through Ion and other images through
 * Glide at 300 by 300. Tapping a cell opens SlideImageActivity with its position and the full
 * image and category-name arrays. Ad rows fill according to Setting.adNetwork, and they stay empty
 * when LocalSharedPref.getShareForInApp returns true.
 */
package com.qualavia.good.morning.examp.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.qualavia.good.morning.AdsManager;
import com.qualavia.good.morning.LocalSharedPref;
import com.qualavia.good.morning.R;
import com.qualavia.good.morning.Setting;
import com.qualavia.good.morning.SlideImageActivity;
import com.qualavia.good.morning.examp.item.ItemLatest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.koushikdutta.ion.Ion;

import java.util.List;

public class LatestGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity activity;
    private List<ItemLatest> itemsLatest;
    private ItemLatest objLatestBean;
    private int imageWidth;
    String[] allArrayImage;
    String[] allArrayImageCatName;
    Context context;

    private String TAG = "TAG";
    /**
     * These two view-type values are shared by getItemViewType, onCreateViewHolder and
     * onBindViewHolder.
     */
    final int CONTENT_TYPE = 1;
    final int AD_TYPE = 2;
    int counter = 0;


    public LatestGridAdapter(Activity activity, List<ItemLatest> itemsLatest, String[] arrayImages, String[] arrayImagesCatName, int column_width, Context context) {
        this.activity = activity;
        this.itemsLatest = itemsLatest;
        this.allArrayImage=arrayImages;
        this.allArrayImageCatName=arrayImagesCatName;
        this.imageWidth = column_width;
        this.context = context;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        // Any view type other than CONTENT_TYPE inflates the ad layout.
        if(viewType == CONTENT_TYPE){
            Log.d("theH", "onCreateViewHolder: viewType: "+ CONTENT_TYPE);
            View view = LayoutInflater.from(activity).inflate(R.layout.latest_grid_item, parent, false);
            return new Holder(view);
        }else {
            Log.d("theH", "onCreateViewHolder: viewType: "+ AD_TYPE);
            View view = LayoutInflater.from(activity).inflate(R.layout.item_ad, parent, false);
            return new AdHolder(view);
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (holder.getItemViewType()){
            case CONTENT_TYPE:
                Log.d("theH", "onBindViewHolder: 1");
                bindFeed((Holder) holder, position);
                break;
            case AD_TYPE:
                // When LocalSharedPref.getShareForInApp returns true, the ad row is bound with
                // nothing, so its container stays empty.
                if(!LocalSharedPref.getShareForInApp(context)) {
                    Log.d("theH", "onBindViewHolder: 2");
                    bindNativeAds(holder.itemView.findViewById(R.id.native_ad_container_top));
                }
                break;
        }

    }

    private void bindFeed(Holder holder, final int position) {
        // objLatestBean is a field overwritten on each bind, so it only holds the item most
        // recently bound.
        objLatestBean = itemsLatest.get(position);
        holder.imgv_latetst.setScaleType(ImageView.ScaleType.CENTER_CROP);
        holder.imgv_latetst.setLayoutParams(new AbsListView.LayoutParams(imageWidth, imageWidth));


        // The address joins the category folder with the image file name, with spaces encoded as
        // %20 in both parts.
        final String url = "http://media.example/goodmorning/categories/"
                + objLatestBean.getCategoryName().replace(" ", "%20") + "/"
                + objLatestBean.getImageurl().replace(" ", "%20");

        if (url.contains(".gif")) {

            Ion.with(holder.imgv_latetst)
                    .placeholder(R.drawable.ic_picture)
                    .load(url);
        } else {

            Glide.with(activity)
                    .load(url)
                    .apply(new RequestOptions()
                            .override(300, 300)
                            .placeholder(R.drawable.ic_picture)
                            .centerCrop())
                    .into(holder.imgv_latetst);

        }

        // The click handler captures this bind's position and url, so a tap sends the values of
        // the item shown in that cell.
        holder.itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent intent = new Intent(activity,
                        SlideImageActivity.class);
                // SlideImageActivity receives the adapter position together with the whole image
                // and category-name arrays, not just the one image.
                intent.putExtra("POSITION_ID", position);
                intent.putExtra("IMAGE_ARRAY", allArrayImage);

                intent.putExtra("IMAGE_CATNAME", allArrayImageCatName);
                intent.putExtra("url", url);
                activity.startActivity(intent);

            }
        });
    }

    /**
     * For "applovin" an MREC ad is created inside the given container. For "admob" only the
     * activity is passed to AdsManager.LoadNativeTop. Any other value leaves the container
     * untouched.
     */
    private void bindNativeAds(LinearLayout adView) {
        if (Setting.adNetwork.equals("applovin"))
        {
            AdsManager.CreateMrecAd(activity,adView);
        }
        else if (Setting.adNetwork.equals("admob"))
        {
           AdsManager.LoadNativeTop(activity);
        }

    }

    @Override
    public int getItemCount() {
        // The count is the list size alone, so ad rows take positions within it rather than being
        // added to it.
        return itemsLatest.size();
    }

    /**
     * For example, positions 0, 19 and 38 give a remainder of 0 and become ad rows, while position
     * 20 gives 1 and becomes an image cell.
     */
    @Override
    public int getItemViewType(int position) {
      // every 19th slot, starting with the first, holds an ad
      if(position%19 ==0)
          return AD_TYPE;
      else
          return CONTENT_TYPE;
    }

    public class Holder extends RecyclerView.ViewHolder {
        ImageView imgv_latetst;

        public Holder(View itemView) {
            super(itemView);

            imgv_latetst = itemView.findViewById(R.id.item);
        }
    }

    /**
     * The holder keeps the inflated ad view, and bindNativeAds looks up its
     * native_ad_container_top child.
     */
    public class AdHolder extends RecyclerView.ViewHolder  {

        public View mView;
        private NativeAdLayout nativeAdLayout;
        private LinearLayout adView;
        private NativeAd nativeAd;

        public AdHolder(View itemView) {
            super(itemView);
            mView = itemView;
        }

    }
}
