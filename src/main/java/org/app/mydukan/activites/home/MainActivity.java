/*
 * Hosts activity_main and creates a HomeHelper bound to itself, passed both as context and as
 * HomeMarker. Its refresh() is called after the superclass has finished destroying the activity.
 */
package org.app.mydukan.activites.home;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import org.app.mydukan.R;

public class MainActivity extends AppCompatActivity implements HomeMarker {

    private HomeHelper homeHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        homeHelper = new HomeHelper(this, this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        homeHelper.refresh();
    }
}
