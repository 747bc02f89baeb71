/*
 * Part of the Tiny stand-in: the compression source, a file path.
 */
package com.zxy.tiny.core;

public class CompressEngine {
    final String source;

    public CompressEngine(String source) {
        this.source = source;
    }

    public FileCompressEngine asFile() {
        return new FileCompressEngine(source);
    }
}
