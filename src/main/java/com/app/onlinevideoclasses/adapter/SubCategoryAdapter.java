/*
 * Lists sub-category rows that show only a title. Tapping a row navigates onward with a Bundle of
 * the row's id, course id, title, type and status, plus cattype set to "subcategory". It follows
 * CategoryAdapter step for step and differs only in the cattype value and the navigation action.
 * The values are read from the model at the position on each bind and captured by that bind's
 * listener.
 */
package com.app.onlinevideoclasses.adapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.app.onlinevideoclasses.R;
import com.app.onlinevideoclasses.model.CategoryOrSubCategoryOrVideoOrPDFModel;

import java.util.List;

public class SubCategoryAdapter extends RecyclerView.Adapter<SubCategoryAdapter.ViewHolder> {

    /**
     * Held by reference, and its size sets the row count, so it must be non-null.
     */
    List<CategoryOrSubCategoryOrVideoOrPDFModel> modelList;

    public SubCategoryAdapter(List<CategoryOrSubCategoryOrVideoOrPDFModel> modelList) {
        this.modelList = modelList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the inflated row to the list itself.
        View view= LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.course_category_item_layout,viewGroup,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        String id=modelList.get(position).getId();
        String coid=modelList.get(position).getCourseid();

        // Arguments are positional Strings in the order id, title, course id, type, status. They
        // must match setData's parameter order.
        viewHolder.setData(id,modelList.get(position).getTitle(),coid,modelList.get(position).getType(),modelList.get(position).getStatus());
    }

    @Override
    public int getItemCount() {
        return modelList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        TextView tvTitle;
        CardView buyOurVideoCourse;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            tvTitle=itemView.findViewById(R.id.tvTitle);
            buyOurVideoCourse=itemView.findViewById(R.id.buyOurVideoCourse);

        }

        private void setData(final String id, final String title,final String coid,final String type,final String status){

            tvTitle.setText(title);
            // Each bind installs a new listener over the previous one, so a recycled row carries
            // only its current item's values.
            buyOurVideoCourse.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle=new Bundle();
                    bundle.putString("id",id);
                    bundle.putString("coid",coid);
                    bundle.putString("title",title);
                    bundle.putString("type",type);
                    bundle.putString("status",status);
                    // This value lets the next screen tell these arguments apart from the
                    // "category" ones CategoryAdapter sends under the same key.
                    bundle.putString("cattype","subcategory");

                    // The action must exist on the destination that owns this row's NavController,
                    // or navigate throws IllegalArgumentException.
                    Navigation.findNavController(itemView).navigate(R.id.action_courseSubCategoryFragment_to_videoFragment,bundle);
                }
            });
        }

    }
}
