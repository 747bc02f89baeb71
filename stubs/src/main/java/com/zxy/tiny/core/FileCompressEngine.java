/*
 * Part of the Tiny stand-in: decodes the source image and writes it as a JPEG at the options'
 * quality, to the options' outfile or a new file in the cache folder.
 */
package com.zxy.tiny.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.FileCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

public class FileCompressEngine {
    private final String source;
    private Tiny.FileCompressOptions options = new Tiny.FileCompressOptions();

    FileCompressEngine(String source) {
        this.source = source;
    }

    public FileCompressEngine withOptions(Tiny.FileCompressOptions options) {
        if (options != null) {
            this.options = options;
        }
        return this;
    }

    /**
     * Runs on the caller's thread and ignores the options' width and height; Tiny itself
     * compresses on a background thread and scales the image to those bounds.
     */
    public void compress(FileCallback callback) {
        try {
            Bitmap bitmap = BitmapFactory.decodeFile(source);
            if (bitmap == null) {
                callback.callback(false, null, new IllegalArgumentException("Not an image: " + source));
                return;
            }
            File out;
            if (options.outfile != null) {
                out = new File(options.outfile);
            } else {
                File dir = Tiny.getInstance().getApplication() != null
                        ? Tiny.getInstance().getApplication().getCacheDir()
                        : new File(System.getProperty("java.io.tmpdir"));
                out = new File(dir, "tiny-" + System.nanoTime() + ".jpg");
            }
            try (OutputStream stream = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, options.quality, stream);
            }
            callback.callback(true, out.getAbsolutePath(), null);
        } catch (Exception e) {
            callback.callback(false, null, e);
        }
    }
}
