/*
 * Reuses CourseCategoryFragment's loading, copying and error handling and changes only its three
 * hooks: a different layout, the subcategory request and SubCategoryAdapter.
 */
package com.app.onlinevideoclasses;

import androidx.recyclerview.widget.RecyclerView;

import com.app.onlinevideoclasses.adapter.SubCategoryAdapter;
import com.app.onlinevideoclasses.model.CategoryOrSubCategoryOrVideoOrPDFModel;

import java.util.List;

import retrofit2.Call;

/**
 * The subcategories of the category in the arguments ("id", "type", "status", "title"), through
 * SubCategoryAdapter.
 */
public class CourseSubCategoryFragment extends CourseCategoryFragment {

    @Override
    int layout() {
        return R.layout.fragment_course_sub_category;
    }

    @Override
    Call<List<CategoryOrSubCategoryOrVideoOrPDFModel>> load(String id) {
        // Here id is the tapped category's id, and it is sent as catid.
        return api.GetSubCategory(id);
    }

    @Override
    RecyclerView.Adapter<?> adapter(List<CategoryOrSubCategoryOrVideoOrPDFModel> data) {
        return new SubCategoryAdapter(data);
    }
}
