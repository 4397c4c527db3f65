package com.weldatra.advodroid.media.config;

/** Settings of a video compression: the bitrate, in bits per second, of the re-encoded video. */
public final class CompressionConfig {
    private final long bitrate;

    private CompressionConfig(long bitrate) {
        this.bitrate = bitrate;
    }

    public long getBitrate() {
        return bitrate;
    }

    public static final class Builder {
        private long bitrate = 3000000L;

        public Builder setBitrate(long bitrate) {
            this.bitrate = bitrate;
            return this;
        }

        public CompressionConfig build() {
            return new CompressionConfig(bitrate);
        }
    }
}
