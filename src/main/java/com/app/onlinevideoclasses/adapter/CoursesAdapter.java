/*
 * Displays course cards with a thumbnail, a free or buy badge, a title and a price, and optionally
 * a cut price and discount. onBindViewHolder pulls eight string fields from the model at the
 * position and hands them to setData. setData loads both images with Glide, sets visibility from
 * the discount text, formats the prices and installs a click listener. A tap builds one Bundle and
 * routes by status: "1" opens the course description screen, and any other value opens the course
 * category screen.
 */
package com.app.onlinevideoclasses.adapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.app.onlinevideoclasses.R;
import com.app.onlinevideoclasses.model.CoursesModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class CoursesAdapter extends RecyclerView.Adapter<CoursesAdapter.ViewHolder> {

    /**
     * Kept by reference, so items added to or removed from the caller's list need a notify call
     * before the RecyclerView reflects them.
     */
    private List<CoursesModel> modelList;

    public CoursesAdapter(List<CoursesModel> modelList) {
        this.modelList=modelList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view= LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.courses_item_layout,viewGroup,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        String id= modelList.get(position).getId();
        String img_thumbnail=modelList.get(position).getImgThumbnail();
        String title=modelList.get(position).getTitle();
        String discount=modelList.get(position).getDiscount();
        String cuttedprice=modelList.get(position).getCuttedPrice();
        String price=modelList.get(position).getPrice();
        String type=modelList.get(position).getType();
        String status=modelList.get(position).getStatus();

        // The order differs from the getter order above, with status third and cuttedprice before
        // discount. Every argument is a String, so a swap would still compile; it must match
        // setData's parameter order.
        viewHolder.setData(id,img_thumbnail,status,title,cuttedprice,discount,price,type);
    }

    @Override
    public int getItemCount() {
        return modelList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        ImageView imgThumbnail,imgStatus;
        TextView tvCuttedPrice,tvDiscount,tvTitle,tvPrice;
        CardView buyOurVideoCourse;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            imgThumbnail=itemView.findViewById(R.id.imgThumbnail);
            imgStatus=itemView.findViewById(R.id.imgStatus);
            tvCuttedPrice=itemView.findViewById(R.id.tvCuttedPrice);
            tvDiscount=itemView.findViewById(R.id.tvDiscount);
            tvTitle=itemView.findViewById(R.id.tvTitle);
            tvPrice=itemView.findViewById(R.id.tvPrice);
            buyOurVideoCourse=itemView.findViewById(R.id.buyOurVideoCourse);
        }

        private void setData(final String id,final String img,final String status,final String title,final String cuttedprice,final String discount,
                             final String price,final String type){


            // The thumbnail comes from the img URL string, and the placeholder shows until it
            // loads.
            Glide.with(itemView.getContext())
                    .load(img)
                    .apply(new RequestOptions().placeholder(R.drawable.noim))
                    .into(imgThumbnail);

            // status must be non-null because equals is called on it. "0" shows the free badge,
            // and any other value, including "1", shows the buy badge.
            if (status.equals("0")){
                Glide.with(itemView.getContext())
                        .load(R.drawable.free)
                        .apply(new RequestOptions().placeholder(R.drawable.noim))
                        .into(imgStatus);
            }else{


                Glide.with(itemView.getContext())
                        .load(R.drawable.buy)
                        .apply(new RequestOptions().placeholder(R.drawable.noim))
                        .into(imgStatus);
            }
            // Discount is compared as text, so only the exact strings "0.00", "0.0" and "0" hide
            // the cut price and percentage. For example, "0.000" or "5" leaves both visible.
            // discount must be non-null.
            if (discount.equals("0.00")||discount.equals("0.0")||discount.equals("0")){
                tvCuttedPrice.setVisibility(View.GONE);
                tvDiscount.setVisibility(View.GONE);
            }else {
                // VISIBLE is set explicitly because a recycled holder may still carry GONE from a
                // zero-discount row it showed earlier.
                tvCuttedPrice.setVisibility(View.VISIBLE);
                tvDiscount.setVisibility(View.VISIBLE);
            }

            tvTitle.setText(title);
            // For example, cuttedprice "499" gives "Rs:499/-" and discount "20" gives "20%". The
            // texts are set even when hidden, so they are current if a later bind shows them.
            tvCuttedPrice.setText("Rs:"+cuttedprice+"/-");
            tvDiscount.setText(discount+"%");
            tvPrice.setText("Rs:"+price+"/-");

            buyOurVideoCourse.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle=new Bundle();
                    bundle.putString("id",id);
                    bundle.putString("img",img);
                    bundle.putString("title",title);
                    bundle.putString("price",price);
                    bundle.putString("type",type);
                    bundle.putString("status",status);
                    // The badge test checks for "0" but this test checks for "1". A status such as
                    // "2" therefore shows the buy badge and opens the category screen, while "0"
                    // shows the free badge and also opens the category screen.
                    if (status.equals("1"))
                    Navigation.findNavController(itemView).navigate(R.id.action_courseDetailFragment_to_courseDescriptionFragment,bundle);
                    else
                        Navigation.findNavController(itemView).navigate(R.id.action_courseDetailFragment_to_courseCategoryFragment,bundle);
                }
            });
        }

    }
}
