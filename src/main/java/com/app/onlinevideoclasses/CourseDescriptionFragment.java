/*
 * Shows a course's thumbnail, title and price from its navigation arguments without any server
 * call, and sets the toolbar title each time the screen starts.
 */
package com.app.onlinevideoclasses;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;

/**
 * Describes the course in the arguments ("title", "img", "price"). Buying it is not part of this
 * app.
 */
public class CourseDescriptionFragment extends Fragment {

    ImageView imgThumbnail;
    TextView tvTitle, tvPrice;

    public CourseDescriptionFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_course_description, container, false);
        imgThumbnail = view.findViewById(R.id.imgThumbnail);
        tvTitle = view.findViewById(R.id.tvTitle);
        tvPrice = view.findViewById(R.id.tvPrice);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        tvTitle.setText(bundle.getString("title"));
        // The price string is wrapped exactly as given, so a price of 799 shows as Rs:799/-.
        tvPrice.setText("Rs:" + bundle.getString("price") + "/-");
        // Glide loads the thumbnail off the main thread and shows noim until the image arrives.
        // Passing this ties the request to the fragment's lifecycle.
        Glide.with(this).load(bundle.getString("img")).placeholder(R.drawable.noim).into(imgThumbnail);
    }

    @Override
    public void onStart() {
        super.onStart();
        ((MainActivity) getActivity()).toolbar.setTitle(getArguments().getString("title"));
    }
}
