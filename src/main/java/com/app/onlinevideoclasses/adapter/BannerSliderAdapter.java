/*
 * Supplies banner images to an auto-scrolling image slider. The slider asks getCount for the
 * number of pages and creates one holder per page from the banner layout. It then binds each page
 * by reading the list entry at that position and loading its image URL into the holder's ImageView
 * with Glide. The list is kept by reference, so changes the caller makes to it appear on the next
 * count or bind.
 */
package com.app.onlinevideoclasses.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.app.onlinevideoclasses.R;
import com.app.onlinevideoclasses.model.BannerSliderModal;
import com.bumptech.glide.Glide;
import com.smarteist.autoimageslider.SliderViewAdapter;

import java.util.List;

public class BannerSliderAdapter extends SliderViewAdapter<BannerSliderAdapter.SliderAdapterViewHolder> {
    /**
     * Assigned without copying, so it must be non-null before the slider first calls getCount.
     */
    private List<BannerSliderModal> mSliderItems;

    static class SliderAdapterViewHolder extends ViewHolder {

        // Holds the views of one item
        // of our slider view.
        View itemView;
        ImageView imageViewBackground;

        public SliderAdapterViewHolder(View itemView) {
            super(itemView);
            // Looked up once per holder so that every later bind reuses the same ImageView.
            imageViewBackground = itemView.findViewById(R.id.myimage);
            this.itemView = itemView;
        }
    }

    public BannerSliderAdapter(List<BannerSliderModal> mSliderItems) {
        this.mSliderItems = mSliderItems;
    }

    @Override
    public SliderAdapterViewHolder onCreateViewHolder(ViewGroup parent) {
        // With a null parent, the layout_ attributes on the inflated root are not resolved against
        // the slider container.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.banner_slider_item_layout,
                null);
        return new SliderAdapterViewHolder(view);
    }

    @Override

    public void onBindViewHolder(SliderAdapterViewHolder viewHolder, final int position) {
        BannerSliderModal sliderItem = mSliderItems.get(position);
        // fitCenter scales the whole image to fit inside the view, and the placeholder drawable
        // shows until the load finishes.
        Glide.with(viewHolder.itemView)
                .load(sliderItem.getImgUrl())
                .fitCenter()
                .placeholder(R.drawable.noim)
                .into(viewHolder.imageViewBackground);


    }

    @Override
    public int getCount() {
        return mSliderItems.size();
    }
}
