package org.app.mydukan.utils;

import android.widget.ImageView;

import com.bumptech.glide.j_2;

import org.app.mydukan.R;

public class ImageLoader {

    /**
     * A null or empty url shows the app logo drawable instead of a remote image.
     */
    public static void loadImage(String url , ImageView imageView){
        if(!ValidationUtils2.isNullOrEmpty(url)) {
            j_2.c(imageView.getContext()).a(url)
                    .a(imageView);
        } else {
            loadImage(R.drawable.ic_mydukan_logo,imageView);
        }

    }

    public static void loadImage(int resource , ImageView imageView){
        j_2.c(imageView.getContext()).a(Integer.valueOf(resource))
                .a(imageView);
    }
}
