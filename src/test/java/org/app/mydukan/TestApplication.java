package org.app.mydukan;

import com.facebook.soloader.SoLoader;

/**
 * The app under Robolectric: SoLoader has no native library folder on the JVM, so it is put in
 * its test mode before the app sets up Fresco.
 */
public class TestApplication extends MyDukanApplication {

    @Override
    public void onCreate() {
        SoLoader.setInTestMode();
        super.onCreate();
    }
}
