/*
 * Shows a vertical list of either videos or PDFs for one category or subcategory of a course,
 * fetched from the server through Retrofit. onCreateView sets up the list and the api client, then
 * onViewCreated reads the fragment arguments and picks loadpdf or loadvideo from the type
 * argument. Each loader enqueues one asynchronous request and shows a loading dialog kept in the
 * shared dialog field. On a successful reply it maps every item into the shared list model and
 * installs a fresh adapter. Error replies and network failures dismiss the dialog and show a
 * snackbar while the view still exists, and onStart sets the toolbar title from the title
 * argument.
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

import com.app.onlinevideoclasses.adapter.PDFAdapter;
import com.app.onlinevideoclasses.adapter.VideoAdapter;
import com.app.onlinevideoclasses.model.CategoryOrSubCategoryOrVideoOrPDFModel;
import com.app.onlinevideoclasses.network.PDFNetworkModel;
import com.app.onlinevideoclasses.network.VideoNetworkModel;
import com.app.onlinevideoclasses.utils.LoadingDialog;
import com.app.onlinevideoclasses.utils.RetrofitInterface;
import com.google.android.material.snackbar.Snackbar;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VideoFragment extends Fragment {

    RecyclerView recyclerView;
    /**
     * Holds the loading dialog of the latest request; both callbacks dismiss whatever this field
     * refers to when they run.
     */
    Dialog dialog;
    /**
     * Created in onCreateView, which the fragment lifecycle runs before onViewCreated, so it is
     * ready when either loader builds its call.
     */
    RetrofitInterface api;

    public VideoFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_video, container, false);
        recyclerView = view.findViewById(R.id.recyclerView);
        // A vertical linear layout stacks one row per item down the screen.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        api = RetrofitInterface.retrofit.create(RetrofitInterface.class);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            String id,coid,type,cattype,status;
            // A missing bundle or a missing type or cattype argument throws a NullPointerException
            // here or at the equals calls below, and the catch reports it in a snackbar.
            Bundle bundle=getArguments();
            id=bundle.getString("id");
            coid=bundle.getString("coid");
            type=bundle.getString("type");
            cattype=bundle.getString("cattype");
            status=bundle.getString("status");
            // The value "1" selects PDFs and "2" selects videos; any other value starts no request
            // and sets no adapter.
            if (type.equals("1")) {
                loadpdf(id,cattype,coid,status);
            }
            else if (type.equals("2")) {
                  loadvideo(id,cattype,coid,status);
            }

        } catch (Exception e) {
            Snackbar.make(getView(), e.getMessage(), Snackbar.LENGTH_SHORT).show();
        }
    }

    private void loadvideo(String id, String cattype, String coid,String status) {
        if (cattype.equals("category")){
            // For a category the id goes in the second GetVideo argument and the third is "0", so
            // id "7" gives GetVideo("0","7","0",coid,status).
            Call<List<VideoNetworkModel>> videoCall=api.GetVideo("0",id,"0",coid,status);
            // The dialog is stored before enqueue, so it is already in the field when either
            // callback later dismisses it; a cattype other than category or subcategory shows no
            // dialog at all.
            dialog=LoadingDialog.ShowDialog(getContext(),false,dialog);
            videoCall.enqueue(new Callback<List<VideoNetworkModel>>() {
                @Override
                public void onResponse(Call<List<VideoNetworkModel>> call, Response<List<VideoNetworkModel>> response) {
                    if (response.isSuccessful())
                    {

                        try {
                            List<CategoryOrSubCategoryOrVideoOrPDFModel> data=new ArrayList<>();
                            // A null body makes this loop throw, which the catch below only logs,
                            // leaving the list as it was.
                            for (VideoNetworkModel model:response.body())
                            {
                                // Each item becomes a row with the fourth value fixed at "1" and
                                // the status argument passed through; in this branch the thumbnail
                                // is used exactly as the server sent it.
                                data.add(new CategoryOrSubCategoryOrVideoOrPDFModel(model.getId(),model.getCourseid(),model.getTitle(),"1",status,model.getThumbnail(),model.getVideo()));
                            }
                            // Every successful reply builds a new adapter that replaces any
                            // earlier one on the list.
                            VideoAdapter videoAdapter=new VideoAdapter(data);
                            recyclerView.setAdapter(videoAdapter);
                            videoAdapter.notifyDataSetChanged();
                        }
                        catch (Exception e)
                        {
                            e.printStackTrace();
                        }
                    }
                    else
                    {
                        try {
                            // On a non-2xx status the raw error body text is shown to the user, while
                            // the screen still has its view. If reading it fails, the error is only logged.
                            if (getView()!=null) Snackbar.make(getView(), response.errorBody().string(), Snackbar.LENGTH_SHORT).show();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    // Reached after both the success and the error branch, because the exceptions
                    // each can raise are caught above.
                    dialog.dismiss();
                }

                @Override
                public void onFailure(Call<List<VideoNetworkModel>> call, Throwable t) {
                    // Failure means no HTTP response arrived, such as a network or conversion
                    // error; the dialog is closed whether or not the view still exists.
                    dialog.dismiss();
                    if (getView()!=null) Snackbar.make(getView(), t.getMessage(), Snackbar.LENGTH_SHORT).show();
                }
            });
        }
        else if (cattype.equals("subcategory")){
            // For a subcategory the id moves to the third argument and the second becomes "0", so
            // id "7" gives GetVideo("0","0","7",coid,status).
            Call<List<VideoNetworkModel>> videoCall=api.GetVideo("0","0",id,coid,status);
            dialog=LoadingDialog.ShowDialog(getContext(),false,dialog);
            videoCall.enqueue(new Callback<List<VideoNetworkModel>>() {
                @Override
                public void onResponse(Call<List<VideoNetworkModel>> call, Response<List<VideoNetworkModel>> response) {
                    if (response.isSuccessful())
                    {

                        try {
                            List<CategoryOrSubCategoryOrVideoOrPDFModel> data=new ArrayList<>();
                            for (VideoNetworkModel model:response.body())
                            {
                                // Unlike the category branch, the thumbnail name is prefixed with
                                // the photo base path, so a name such as a.jpg becomes that base
                                // followed by a.jpg.
                                data.add(new CategoryOrSubCategoryOrVideoOrPDFModel(model.getId(),model.getCourseid(),model.getTitle(),"1",status,"https://media.example/Photo/"+model.getThumbnail(),model.getVideo()));
                            }
                            VideoAdapter videoAdapter=new VideoAdapter(data);
                            recyclerView.setAdapter(videoAdapter);
                            videoAdapter.notifyDataSetChanged();
                        }
                        catch (Exception e)
                        {
                            // Covers a null body or any error while building rows; the dialog is
                            // still dismissed below.
                            e.printStackTrace();
                        }
                    }
                    else
                    {
                        try {
                            // Same handling as the category branch: the raw error body text is
                            // shown only while the view exists.
                            if (getView()!=null) Snackbar.make(getView(), response.errorBody().string(), Snackbar.LENGTH_SHORT).show();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    dialog.dismiss();
                }

                @Override
                public void onFailure(Call<List<VideoNetworkModel>> call, Throwable t) {
                    dialog.dismiss();
                    if (getView()!=null) Snackbar.make(getView(), t.getMessage(), Snackbar.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * This mirrors loadvideo, but uses GetPDF, getPdf and PDFAdapter, with the same slot order and
     * thumbnail handling for each cattype.
     */
    private void loadpdf(String id, String cattype, String coid,String status) {
        if (cattype.equals("category")){
            // Same slot rule as loadvideo: a category id goes in the second argument with "0" in
            // the third.
            Call<List<PDFNetworkModel>> pdfCall=api.GetPDF("0",id,"0",coid,status);
            dialog=LoadingDialog.ShowDialog(getContext(),false,dialog);
            pdfCall.enqueue(new Callback<List<PDFNetworkModel>>() {
                @Override
                public void onResponse(Call<List<PDFNetworkModel>> call, Response<List<PDFNetworkModel>> response) {
                    if (response.isSuccessful())
                    {

                        try {
                            List<CategoryOrSubCategoryOrVideoOrPDFModel> data=new ArrayList<>();
                            for (PDFNetworkModel model:response.body())
                            {
                                // The thumbnail stays unprefixed here, matching the category video
                                // branch.
                                data.add(new CategoryOrSubCategoryOrVideoOrPDFModel(model.getId(),model.getCourseid(),model.getTitle(),"1",status,model.getThumbnail(),model.getPdf()));
                            }
                            PDFAdapter pdfAdapter=new PDFAdapter(data);
                            recyclerView.setAdapter(pdfAdapter);
                            // A fresh adapter replaces any earlier one on each successful reply.
                            pdfAdapter.notifyDataSetChanged();
                        }
                        catch (Exception e)
                        {
                            e.printStackTrace();
                        }
                    }
                    else
                   {
                    try {
                        // The raw error body text is shown only while the view exists, and a read
                        // failure is only logged.
                        if (getView()!=null) Snackbar.make(getView(), response.errorBody().string(), Snackbar.LENGTH_SHORT).show();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                    // Dismissal follows both branches, so the dialog closes on every HTTP
                    // response.
                    dialog.dismiss();
                }

                @Override
                public void onFailure(Call<List<PDFNetworkModel>> call, Throwable t) {
                    dialog.dismiss();
                    if (getView()!=null) Snackbar.make(getView(), t.getMessage(), Snackbar.LENGTH_SHORT).show();
                }
            });
        }
        else if (cattype.equals("subcategory")){
            // A subcategory id goes in the third argument with "0" in the second, as in loadvideo.
            Call<List<PDFNetworkModel>> pdfCall=api.GetPDF("0","0",id,coid,status);
            dialog=LoadingDialog.ShowDialog(getContext(),false,dialog);
            pdfCall.enqueue(new Callback<List<PDFNetworkModel>>() {
                @Override
                public void onResponse(Call<List<PDFNetworkModel>> call, Response<List<PDFNetworkModel>> response) {
                    if (response.isSuccessful())
                    {

                        try {
                            List<CategoryOrSubCategoryOrVideoOrPDFModel> data=new ArrayList<>();
                            for (PDFNetworkModel model:response.body())
                            {
                                // The subcategory branch prefixes the photo base path to the
                                // thumbnail name, as the video one does.
                                data.add(new CategoryOrSubCategoryOrVideoOrPDFModel(model.getId(),model.getCourseid(),model.getTitle(),"1",status,"https://media.example/Photo/"+model.getThumbnail(),model.getPdf()));
                            }
                            PDFAdapter pdfAdapter=new PDFAdapter(data);
                            recyclerView.setAdapter(pdfAdapter);
                            pdfAdapter.notifyDataSetChanged();
                        }
                        catch (Exception e)
                        {
                            e.printStackTrace();
                        }
                    }
                    else
                    {
                        try {
                            if (getView()!=null) Snackbar.make(getView(), response.errorBody().string(), Snackbar.LENGTH_SHORT).show();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    // Closes the dialog for both successful and error replies in the subcategory
                    // branch.
                    dialog.dismiss();
                }

                @Override
                public void onFailure(Call<List<PDFNetworkModel>> call, Throwable t) {
                    // Closed before the message, so the dialog goes away even when the view is
                    // already gone.
                    dialog.dismiss();
                    if (getView()!=null) Snackbar.make(getView(), t.getMessage(), Snackbar.LENGTH_SHORT).show();
                }
            });
        }

    }

    /**
     * Runs each time the fragment starts, so the title is set again when the user returns to this
     * screen; it casts the host to MainActivity to reach its toolbar field.
     */
    @Override
    public void onStart() {
        super.onStart();
        ((MainActivity)getActivity()).toolbar.setTitle(getArguments().getString("title"));
    }
}
