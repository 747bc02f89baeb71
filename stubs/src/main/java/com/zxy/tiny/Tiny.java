/*
 * Stand-in for the Tiny image compressor, which can't be had here: source(path).asFile()
 * .withOptions(options).compress(callback) decodes the image and writes it again as a JPEG file
 * in the application's cache folder, then hands that file's path to the callback.
 */
package com.zxy.tiny;

import android.app.Application;

import com.zxy.tiny.core.CompressEngine;

public class Tiny {
    private static Tiny instance;
    private Application application;

    public static synchronized Tiny getInstance() {
        if (instance == null) {
            instance = new Tiny();
        }
        return instance;
    }

    public void init(Application application) {
        this.application = application;
    }

    public Application getApplication() {
        return application;
    }

    public CompressEngine source(String filePath) {
        return new CompressEngine(filePath);
    }

    public static class BitmapCompressOptions {
        public int width;
        public int height;
    }

    public static class FileCompressOptions extends BitmapCompressOptions {
        public int quality = 76;
        public String outfile;
    }
}
