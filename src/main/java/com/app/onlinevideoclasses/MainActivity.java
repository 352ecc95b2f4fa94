/*
 * Sets the main layout and keeps its toolbar. Fragments reach the toolbar by casting their
 * activity and set its title each time they start.
 */
package com.app.onlinevideoclasses;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

/**
 * The courses start: a toolbar, which the screens title, above the main navigation graph.
 */
public class MainActivity extends AppCompatActivity {

    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        toolbar = findViewById(R.id.toolbar);
    }
}
