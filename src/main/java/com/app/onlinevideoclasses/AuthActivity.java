/*
 * Sets the activity_auth layout in onCreate and does nothing more, so every sign-up step lives in
 * that layout's screens.
 */
package com.app.onlinevideoclasses;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The sign-up start: the authentication navigation graph.
 */
public class AuthActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auth);
    }
}
