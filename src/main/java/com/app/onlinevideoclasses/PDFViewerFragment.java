/*
 * Downloads a PDF and displays it. onViewCreated appends the link argument to the base URL and
 * starts an AsyncTask. The task opens the connection on a background thread, and onPostExecute
 * hands the resulting stream, or null, to the PDF view on the main thread. The toolbar title comes
 * from the title argument on every start.
 */
package com.app.onlinevideoclasses;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.github.barteksc.pdfviewer.PDFView;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

/**
 * Shows the PDF named by the "link" argument, appended to the base URL below, as
 * VideoViewerFragment fetches its artwork.
 */
public class PDFViewerFragment extends Fragment {
    PDFView pdfView;
    /**
     * Base for every document. The argument is appended with no separator, so a link of a.pdf
     * becomes this base followed directly by a.pdf.
     */
    String pdfURL = "https://media.example/PDF/";

    public PDFViewerFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_p_d_f_viewer, container, false);
        pdfView = view.findViewById(R.id.pdfView);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        new RetrievePDFFromUrl().execute(pdfURL + getArguments().getString("link"));
    }

    @Override
    public void onStart() {
        super.onStart();
        ((MainActivity) getActivity()).toolbar.setTitle(getArguments().getString("title"));
    }

    class RetrievePDFFromUrl extends AsyncTask<String, Void, InputStream> {

        @Override
        protected InputStream doInBackground(String... strings) {
            try {
                // The connection is cast to HttpsURLConnection, so the address must be https. Only
                // a 200 reply yields a stream; any other code, or an IOException, ends in null.
                HttpsURLConnection urlConnection = (HttpsURLConnection) new URL(strings[0]).openConnection();
                if (urlConnection.getResponseCode() == HttpsURLConnection.HTTP_OK) {
                    return new BufferedInputStream(urlConnection.getInputStream());
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(InputStream inputStream) {
            // A failed fetch hands null on, which the PDF view reports as a load error.
            pdfView.fromStream(inputStream).load();
        }
    }
}
