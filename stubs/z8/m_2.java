// Stand-in for Glide's com.bumptech.glide.load.Transformation under its shortened name.
package z8;

public interface m_2<T> extends com.bumptech.glide.load.Transformation<T> {
}
