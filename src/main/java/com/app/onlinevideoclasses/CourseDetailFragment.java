/*
 * Fetches every course from the server once its view is created and shows them in a list. A
 * loading dialog the user can't cancel covers the call. Retrofit delivers the reply on the main
 * thread: a success sets a CoursesAdapter over the list, and a refusal or network failure shows
 * its message in a Snackbar. The dialog closes on every outcome.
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

import com.app.onlinevideoclasses.adapter.CoursesAdapter;
import com.app.onlinevideoclasses.model.CoursesModel;
import com.app.onlinevideoclasses.utils.LoadingDialog;
import com.app.onlinevideoclasses.utils.RetrofitInterface;
import com.google.android.material.snackbar.Snackbar;

import java.io.IOException;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The course list from the server, shown through CoursesAdapter.
 */
public class CourseDetailFragment extends Fragment {

    RecyclerView recyclerView;
    Dialog dialog;
    /**
     * Built in onCreateView from the shared Retrofit instance, so it already exists when
     * onViewCreated starts the call.
     */
    RetrofitInterface api;

    public CourseDetailFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_course_detail, container, false);
        recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        api = RetrofitInterface.retrofit.create(RetrofitInterface.class);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Call<List<CoursesModel>> coursesCall = api.GetCourses();
        dialog = LoadingDialog.ShowDialog(getContext(), false, dialog);
        coursesCall.enqueue(new Callback<List<CoursesModel>>() {
            @Override
            public void onResponse(Call<List<CoursesModel>> call, Response<List<CoursesModel>> response) {
                if (response.isSuccessful()) {
                    // The reply's list goes straight to the adapter. Unlike category items,
                    // courses carry their own type and status from the server, so nothing needs
                    // copying.
                    recyclerView.setAdapter(new CoursesAdapter(response.body()));
                } else {
                    try {
                        // Shown only if the view still exists, because the reply can arrive after
                        // the view is destroyed. An unreadable error body is only printed.
                        if (getView() != null) Snackbar.make(getView(), response.errorBody().string(), Snackbar.LENGTH_SHORT).show();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                dialog.dismiss();
            }

            @Override
            public void onFailure(Call<List<CoursesModel>> call, Throwable t) {
                dialog.dismiss();
                if (getView() != null) Snackbar.make(getView(), t.getMessage(), Snackbar.LENGTH_SHORT).show();
            }
        });
    }
}
