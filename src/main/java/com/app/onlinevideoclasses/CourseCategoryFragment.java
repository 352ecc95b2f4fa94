/*
 * Fetches one level of a course's content from the server and shows it as a list. onCreateView
 * inflates layout() and builds the API client. onViewCreated reads the arguments and starts
 * load(id) behind a loading dialog the user can't cancel. On a successful reply it copies each
 * item with the course's type and status added, then hands the copies to adapter().
 * CourseSubCategoryFragment reuses this flow by overriding the three hooks, which are always used
 * in that order: layout, then load, then adapter on success only.
 */
package com.app.onlinevideoclasses;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.onlinevideoclasses.adapter.CategoryAdapter;
import com.app.onlinevideoclasses.model.CategoryOrSubCategoryOrVideoOrPDFModel;
import com.app.onlinevideoclasses.utils.LoadingDialog;
import com.app.onlinevideoclasses.utils.RetrofitInterface;
import com.google.android.material.snackbar.Snackbar;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The categories of the course in the arguments ("id", "type", "status", "title"), through
 * CategoryAdapter. CourseSubCategoryFragment lists a category's subcategories the same way.
 */
public class CourseCategoryFragment extends Fragment {

    RecyclerView recyclerView;
    /**
     * The loading dialog now on screen. It is handed back to LoadingDialog so that an earlier one
     * is closed before a new one opens.
     */
    Dialog dialog;
    RetrofitInterface api;

    public CourseCategoryFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(layout(), container, false);
        recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        api = RetrofitInterface.retrofit.create(RetrofitInterface.class);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The bundle must hold id, type, status and title. The callback captures type and status
        // here because it runs later, after this method has returned.
        Bundle bundle = getArguments();
        String type = bundle.getString("type");
        String status = bundle.getString("status");
        Call<List<CategoryOrSubCategoryOrVideoOrPDFModel>> listCall = load(bundle.getString("id"));
        dialog = LoadingDialog.ShowDialog(getContext(), false, dialog);
        listCall.enqueue(new Callback<List<CategoryOrSubCategoryOrVideoOrPDFModel>>() {
            @Override
            public void onResponse(Call<List<CategoryOrSubCategoryOrVideoOrPDFModel>> call, Response<List<CategoryOrSubCategoryOrVideoOrPDFModel>> response) {
                // Retrofit delivers this callback on the main thread, so the views can be touched
                // directly.
                if (response.isSuccessful()) {
                    // The course's type and status go on with each item to the next screen.
                    List<CategoryOrSubCategoryOrVideoOrPDFModel> data = new ArrayList<>();
                    for (CategoryOrSubCategoryOrVideoOrPDFModel model : response.body()) {
                        // Only id, courseid and title come from the reply. With arguments type t
                        // and status s, a reply item (3, 1, Intro) becomes (3, 1, Intro, t, s,
                        // null, null).
                        data.add(new CategoryOrSubCategoryOrVideoOrPDFModel(model.getId(), model.getCourseid(), model.getTitle(), type, status, null, null));
                    }
                    recyclerView.setAdapter(adapter(data));
                } else {
                    try {
                        // The view may be gone by the time the reply arrives, so the error text
                        // goes into a Snackbar only while the view exists. Reading the error body
                        // can throw IOException, which is only printed.
                        if (getView() != null) Snackbar.make(getView(), response.errorBody().string(), Snackbar.LENGTH_SHORT).show();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                // Runs after either branch, so the dialog closes whether the list loaded or the
                // server refused.
                dialog.dismiss();
            }

            @Override
            public void onFailure(Call<List<CategoryOrSubCategoryOrVideoOrPDFModel>> call, Throwable t) {
                // Covers a network or conversion failure: the dialog closes first, then the
                // exception's message is shown.
                dialog.dismiss();
                if (getView() != null) Snackbar.make(getView(), t.getMessage(), Snackbar.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Hook for the layout inflated in onCreateView. The layout must contain a view with the id
     * recyclerView.
     */
    int layout() {
        return R.layout.fragment_course_category;
    }

    /**
     * Hook that builds the request for the given id. It is called once per onViewCreated.
     */
    Call<List<CategoryOrSubCategoryOrVideoOrPDFModel>> load(String id) {
        return api.GetCategory(id);
    }

    /**
     * Hook that wraps the copied items. It is used only on a successful reply.
     */
    RecyclerView.Adapter<?> adapter(List<CategoryOrSubCategoryOrVideoOrPDFModel> data) {
        return new CategoryAdapter(data);
    }

    @Override
    public void onStart() {
        super.onStart();
        ((MainActivity) getActivity()).toolbar.setTitle(getArguments().getString("title"));
    }
}
