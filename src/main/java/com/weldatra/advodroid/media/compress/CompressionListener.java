package com.weldatra.advodroid.media.compress;

/** Reports a compression, from the compressor's own thread: finished with status 0 when the output is complete. */
public interface CompressionListener {

    void onStart();

    void onProgress(double progress);

    void onFinished(int status);

    void onError(Throwable throwable);
}
