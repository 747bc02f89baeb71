/*
 * Part of the Tiny stand-in: receives the compressed file's path.
 */
package com.zxy.tiny.callback;

public interface FileCallback {
    void callback(boolean isSuccess, String outfile, Throwable t);
}
