// Stand-in for Glide's com.bumptech.glide.load.DataSource under its shortened name (the real one is an enum): it wraps it.
package z8;

import com.bumptech.glide.load.DataSource;

public final class a_2 {
    public final DataSource source;

    private a_2(DataSource source) {
        this.source = source;
    }

    public static a_2 of(DataSource source) {
        return source == null ? null : new a_2(source);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof a_2 && ((a_2) other).source == source;
    }

    @Override
    public int hashCode() {
        return source.hashCode();
    }

    @Override
    public String toString() {
        return source.toString();
    }
}
