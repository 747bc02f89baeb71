package org.app.mydukan;

import android.app.Application;

import com.facebook.drawee.backends.pipeline.Fresco;

/** Sets up Fresco, which the feed's SimpleDraweeViews need before they are inflated. */
public class MyDukanApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Fresco.initialize(this);
    }
}
