/*
 * Builds the home screen: a card that navigates to the course list and a slider filled with the
 * server's banners. The banner call starts in onViewCreated behind a loading dialog the user can't
 * cancel. Its reply arrives on the main thread and either sets a BannerSliderAdapter or shows the
 * error in a Snackbar, and the dialog closes either way. The card's click works at once, whatever
 * state the banner call is in.
 */
package com.app.onlinevideoclasses;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.app.onlinevideoclasses.adapter.BannerSliderAdapter;
import com.app.onlinevideoclasses.model.BannerSliderModal;
import com.app.onlinevideoclasses.utils.LoadingDialog;
import com.app.onlinevideoclasses.utils.RetrofitInterface;
import com.google.android.material.snackbar.Snackbar;
import com.smarteist.autoimageslider.SliderView;

import java.io.IOException;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Home: the banners from the server in the image slider, and a card that opens the course list.
 */
public class HomeFragment extends Fragment {

    /**
     * The slider stays empty until a successful reply sets its adapter.
     */
    SliderView imageSlider;
    CardView cardView;
    Dialog dialog;
    RetrofitInterface api;

    public HomeFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        imageSlider = view.findViewById(R.id.imageSlider);
        cardView = view.findViewById(R.id.cardView);
        api = RetrofitInterface.retrofit.create(RetrofitInterface.class);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The NavController is found through getView, so the click needs the view attached
                // under the navigation host. The action's id names the route to the course list.
                Navigation.findNavController(getView()).navigate(R.id.action_homeFragment_to_courseDetailFragment);
            }
        });
        Call<List<BannerSliderModal>> bannerCall = api.GetBanner();
        dialog = LoadingDialog.ShowDialog(getContext(), false, dialog);
        bannerCall.enqueue(new Callback<List<BannerSliderModal>>() {
            @Override
            public void onResponse(Call<List<BannerSliderModal>> call, Response<List<BannerSliderModal>> response) {
                if (response.isSuccessful()) {
                    imageSlider.setSliderAdapter(new BannerSliderAdapter(response.body()));
                } else {
                    try {
                        // Guarded because the reply can land after the view is destroyed. An
                        // unreadable error body is only printed.
                        if (getView() != null) Snackbar.make(getView(), response.errorBody().string(), Snackbar.LENGTH_SHORT).show();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                dialog.dismiss();
            }

            @Override
            public void onFailure(Call<List<BannerSliderModal>> call, Throwable t) {
                // Closes the dialog before showing the failure's message, so the dialog never
                // outlives a failed call.
                dialog.dismiss();
                if (getView() != null) Snackbar.make(getView(), t.getMessage(), Snackbar.LENGTH_SHORT).show();
            }
        });
    }
}
