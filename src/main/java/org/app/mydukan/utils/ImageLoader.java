/*
 * Loads images into an ImageView with Glide, falling back to the app logo drawable when the URL is
 * null or empty.
 */
package org.app.mydukan.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

import org.app.mydukan.R;

public class ImageLoader {

    public static void loadImage(String url , ImageView imageView){
        if(!ValidationUtils2.isNullOrEmpty(url)) {
            Glide.with(imageView.getContext()).load(url)
                    .into(imageView);
        } else {
            loadImage(R.drawable.ic_mydukan_logo,imageView);
        }

    }

    /**
     * The resource id is boxed so Glide loads it as a drawable resource.
     */
    public static void loadImage(int resource , ImageView imageView){
        Glide.with(imageView.getContext()).load(Integer.valueOf(resource))
                .into(imageView);
    }
}
