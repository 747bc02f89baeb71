/*
 * Sets the activity_followed_list layout as its screen and does nothing else, loading and binding
 * no data.
 */
package org.app.mydukan.activites.mynetwork;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import org.app.mydukan.R;

public class FollowersList extends AppCompatActivity
{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_followed_list);
    }

}
