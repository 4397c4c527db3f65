package collections;

import java.util.ArrayList;
import java.util.List;

/** Collection helpers. */
public final class CollectionUtils {

    private CollectionUtils() {
    }

    /** A new empty list that the caller may add to. */
    public static <T> List<T> emptyList() {
        return new ArrayList<>();
    }
}
