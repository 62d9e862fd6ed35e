/*
 * Exposes array helpers as static methods that delegate to ArrayOpsCore.
 */
package util.collect;

import java.util.List;

public final class ArrayOps extends ArrayOpsExtra {
    public static <T> List<T> asList(final T[] a) {
        return ArrayOpsCore.asList(a);
    }

    /**
     * Returns the same dest reference that was passed in, so the array that was copied into can be
     * used inline.
     */
    public static byte[] arraycopy(final byte[] src, final byte[] dest, final int srcPos, final int destPos, final int length) {
        ArrayOpsCore.arraycopy(src, dest, srcPos, destPos, length);
        return dest;
    }

    public static byte[] arraycopyWithFlags(final byte[] src, final byte[] dest, final int srcPos, final int destPos, final int length, final int flags, final Object padding) {
        ArrayOpsCore.arraycopyWithFlags(src, dest, srcPos, destPos, length, flags, padding);
        return dest;
    }

    public static byte[] copyOfRange(final byte[] a, final int start, final int end) {
        return ArrayOpsCore.copyOfRange(a, start, end);
    }
}
