// Stand-in for Glide's com.bumptech.glide.request.Request under a shortened package.
package q9;

public interface Request extends com.bumptech.glide.request.Request {
    static Request of(com.bumptech.glide.request.Request request) {
        return c6.Forwarding.to(Request.class, request);
    }
}
