// Stand-in for Glide's com.bumptech.glide.request.target.SizeReadyCallback under a shortened package.
package r9;

public interface SizeReadyCallback extends com.bumptech.glide.request.target.SizeReadyCallback {
    static SizeReadyCallback of(com.bumptech.glide.request.target.SizeReadyCallback callback) {
        return c6.Forwarding.to(SizeReadyCallback.class, callback);
    }
}
