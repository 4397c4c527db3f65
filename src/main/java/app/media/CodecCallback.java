/*
 * Declares the callbacks used around a Codec: output buffers arrive with their
 * MediaCodec.BufferInfo, input buffers as InputBuffer, and format changes as a MediaFormat.
 * Buffer-index, position, stop and release calls sit alongside them.
 */
package app.media;

import android.media.MediaCodec;
import android.media.MediaFormat;

import androidx.annotation.NonNull;

import codec.Codec;
import codec.InputBuffer;

import java.nio.ByteBuffer;

public interface CodecCallback {

    void onOutputBuffer(@NonNull Codec codec, @NonNull ByteBuffer buffer, @NonNull MediaCodec.BufferInfo info);

    void onInputBuffer(@NonNull Codec codec, @NonNull InputBuffer buffer);

    void onOutputFormatChanged(@NonNull Codec codec, @NonNull MediaFormat format);

    void setPosition(double length, double index);

    void release();

    void onBufferIndex(int index);

    void stop();
}
