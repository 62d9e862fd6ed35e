/*
 * Supplies an empty map by delegating to MapFactory.
 */
package util.collect;

import java.util.Map;

public final class MapOps extends MapOpsCore {
    public static <K, V> Map<K, V> emptyMap() {
        return MapFactory.emptyMap();
    }
}
