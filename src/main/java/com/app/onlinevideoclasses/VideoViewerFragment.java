package com.app.onlinevideoclasses;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

/**
 * Plays the video named by the "link" argument and shows the "img" argument as artwork. Both names
 * are appended to the base URLs below.
 */
public class VideoViewerFragment extends Fragment {
    SimpleExoPlayer exoPlayer;
     String videoURL="https://media.example/Video/";
     String imgURL="https://media.example/Photo/";

    public VideoViewerFragment(){
        // Required empty public constructor
    }
@Override
public View onCreateView(LayoutInflater inflater, ViewGroup container,
                         Bundle savedInstanceState) {
    // Inflate the layout for this fragment
    View view=inflater.inflate(R.layout.fragment_video_viewer, container, false);
    exoPlayerView = view.findViewById(R.id.idExoPlayerVIew);



    return view;
}

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle=getArguments();
        // Each name is appended to the field's base, for example "v.mp4" gives the video base
        // followed by "v.mp4". The fields keep their bases for a view that is made again.
        String videoLink=videoURL+bundle.getString("link");
        String imgLink=imgURL+bundle.getString("img");
        try {
            DefaultBandwidthMeter bandwidthMeter=new DefaultBandwidthMeter();
            DefaultTrackSelector trackSelector=new DefaultTrackSelector(getContext(),new AdaptiveTrackSelection
                    .Factory());
            // Initialize the player.
            exoPlayer = new SimpleExoPlayer.Builder(getContext()).setTrackSelector(trackSelector).setBandwidthMeter(bandwidthMeter).build();

            Uri videoUri = Uri.parse(videoLink);
            DefaultHttpDataSourceFactory defaultHttpDataSourceFactory = new DefaultHttpDataSourceFactory("exoplayer_video");
            DefaultExtractorsFactory defaultExtractorsFactory = new DefaultExtractorsFactory();
            ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory(defaultHttpDataSourceFactory,defaultExtractorsFactory).createMediaSource(MediaItem.fromUri(videoUri));
            // Playback starts only in onPostExecute, after the artwork fetch ends, whether or not
            // that fetch succeeded.
            new RetrieveImageFromUrl().execute(imgLink);
            // The player is attached and prepared right away, while the artwork is still loading.
            exoPlayerView.setPlayer(exoPlayer);
            exoPlayer.prepare(mediaSource);

        } catch (Exception e) {
            Log.e("TAG", "Error : " + e.toString());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        ((MainActivity)getActivity()).toolbar.setTitle(getArguments().getString("title"));
    }
    class RetrieveImageFromUrl extends AsyncTask<String, Void, InputStream> {

        // this is doInBackground method, which runs on thread pool
        @Override
        protected InputStream doInBackground(String... strings) {
            InputStream inputStream = null;
            try {
                URL url = new URL(strings[0]);
                HttpsURLConnection urlConnection = (HttpsURLConnection) url.openConnection();
                // Only status 200 produces a stream. Any other code, or an IOException, hands null
                // to onPostExecute.
                if (urlConnection.getResponseCode() == HttpsURLConnection.HTTP_OK)
                {
                    inputStream = new BufferedInputStream(urlConnection.getInputStream());
                }

            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
            return inputStream;
        }

        // this is onPostExecute method, which runs on UI thread
        @Override
        protected void onPostExecute(InputStream inputStream) {
            // A stream that is null or fails to decode leaves bmp null, and setPlayWhenReady is
            // still called. Once the view is gone, the player is released and nothing is shown.
            Bitmap bmp = BitmapFactory.decodeStream(inputStream);
            try {
                if (inputStream != null) inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (getView() == null) return;
            exoPlayerView.setDefaultArtwork(new BitmapDrawable(getResources(), bmp));
            exoPlayer.setPlayWhenReady(true);
        }
    }
    PlayerView exoPlayerView;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This relies on exoPlayer having been created in onViewCreated, which makes one per view.
        exoPlayer.release();
    }
}
