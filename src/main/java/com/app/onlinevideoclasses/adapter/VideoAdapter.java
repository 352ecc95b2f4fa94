/*
 * Lists video items from the shared category, sub-category, video and PDF model, using its own
 * video_or_pdf_free_item_layout. Each row shows a title and a Glide-loaded thumbnail. A tap opens
 * the video viewer screen with the id, link, title and thumbnail. onBindViewHolder reads seven
 * fields from the model at the position and passes them to setData, and the click listener
 * captures them at bind time. It follows PDFAdapter, differing in layout, the extra "img" argument
 * and the navigation action.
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
import com.app.onlinevideoclasses.model.CategoryOrSubCategoryOrVideoOrPDFModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.ViewHolder> {

    /**
     * Held by reference, and its size sets the row count, so it must be non-null.
     */
    List<CategoryOrSubCategoryOrVideoOrPDFModel> modelList;

    public VideoAdapter(List<CategoryOrSubCategoryOrVideoOrPDFModel> modelList) {
        this.modelList = modelList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // This layout must provide the tvTitle, imgThumbnail and buyOurVideoCourse ids that the
        // holder looks up.
        View view= LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.video_or_pdf_free_item_layout,viewGroup,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        String id=modelList.get(position).getId();
        String coid=modelList.get(position).getCourseid();

        // Arguments are positional Strings in the order id, title, course id, type, status,
        // thumbnail, link. A swap compiles but sends wrong values into the Bundle.
        viewHolder.setData(id,modelList.get(position).getTitle(),coid,modelList.get(position).getType(),modelList.get(position).getStatus(),modelList.get(position).getThumbnail(),modelList.get(position).getPdf_or_video_link());
    }

    @Override
    public int getItemCount() {
        return modelList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        TextView tvTitle;
        ImageView imgThumbnail;
        CardView buyOurVideoCourse;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            tvTitle=itemView.findViewById(R.id.tvTitle);
            imgThumbnail=itemView.findViewById(R.id.imgThumbnail);
            buyOurVideoCourse=itemView.findViewById(R.id.buyOurVideoCourse);

        }

        private void setData(final String id, final String title,final String coid,final String type,final String status,final String thumbnail,final String link){

            tvTitle.setText(title);

            // The placeholder shows until the thumbnail URL loads. The same URL string is later
            // sent to the viewer.
            Glide.with(itemView.getContext())
                    .load(thumbnail)
                    .apply(new RequestOptions().placeholder(R.drawable.noim))
                    .into(imgThumbnail);

            // Replaced on every bind, so a recycled row opens the video of its current position.
            buyOurVideoCourse.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle=new Bundle();
                    bundle.putString("id",id);
                    bundle.putString("link",link);
                    bundle.putString("title",title);
                    // The thumbnail goes under the key "img", the same key CoursesAdapter uses for
                    // its course image.
                    bundle.putString("img",thumbnail);

                    // The action is resolved against the current destination of the controller
                    // found from this row's view. If that destination has no such action, navigate
                    // throws IllegalArgumentException.
                    Navigation.findNavController(itemView).navigate(R.id.action_videoFragment_to_videoViewerFragment,bundle);
                }
            });
        }

    }
}
