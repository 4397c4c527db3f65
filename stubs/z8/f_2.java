// Stand-in for Glide's com.bumptech.glide.load.Key under its shortened name.
package z8;

public interface f_2 extends com.bumptech.glide.load.Key {
}
