/*
 * Static collection helpers: an empty list from ListFactory and a first-element lookup delegated
 * to CollectionOpsCore.
 */
package util.collect;

import java.util.List;

public final class CollectionOps extends CollectionOpsCore {
    public static <T> List<T> emptyList() {
        return ListFactory.emptyList();
    }

    public static <T> T firstOrNull(final Iterable<? extends T> iterable) {
        return CollectionOpsCore.firstOrNull(iterable);
    }
}
