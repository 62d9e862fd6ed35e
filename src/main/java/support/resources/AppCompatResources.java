/*
 * Resolves ColorStateList and Drawable resources for a Context. On API 23 and above colors come
 * straight from the framework; on older releases getColorStateList checks a per-Context cache,
 * then inflates the XML itself and caches the result, and otherwise falls back to ContextColors. A
 * cached entry keeps the Configuration it was built under and is served only while the Context's
 * configuration still equals it. One lock guards the cache, which is weakly keyed so it does not
 * keep a Context reachable.
 */
package support.resources;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;

import androidx.appcompat.widget.ResourceManagerInternal;

import java.util.WeakHashMap;

import colors.XmlColorStateLists;
import content.ContextColors;

@SuppressLint("RestrictedAPI")
public final class AppCompatResources {
    private static final String LOG_TAG = "AppCompatResources";
    private static final ThreadLocal<TypedValue> TL_TYPED_VALUE = new ThreadLocal<>();
    /**
     * Two-level lookup: by Context, then by resource id in a SparseArray; every read and write of
     * either level happens under sColorCacheLock.
     */
    private static final WeakHashMap<Context, SparseArray<ColorStateListEntry>> sColorCache = new WeakHashMap<>(0);
    private static final Object sColorCacheLock = new Object();

    private static void cacheColorStateList(Context context, int resId, ColorStateList list) {
        synchronized (sColorCacheLock) {
            SparseArray<ColorStateListEntry> entries = sColorCache.get(context);
            if (entries == null) {
                entries = new SparseArray<>();
                sColorCache.put(context, entries);
            }
            // The current configuration is stored with the list so a later read can notice a
            // change; append on an id already present replaces the old entry.
            entries.append(resId, new ColorStateListEntry(list, context.getResources().getConfiguration()));
        }
    }

    private static ColorStateList getCachedColorStateList(Context context, int resId) {
        synchronized (sColorCacheLock) {
            final SparseArray<ColorStateListEntry> entries = sColorCache.get(context);
            if (entries != null && entries.size() > 0) {
                final ColorStateListEntry entry = entries.get(resId);
                if (entry != null) {
                    // A changed configuration makes the entry stale: it is dropped and null is
                    // returned, so the caller inflates again and caches under the new
                    // configuration.
                    if (entry.configuration.equals(context.getResources().getConfiguration())) {
                        return entry.colors;
                    } else {
                        // If the configuration doesn't match, remove it
                        entries.remove(resId);
                    }
                }
            }
        }
        return null;
    }

    public static ColorStateList getColorStateList(Context context, int resId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return context.getColorStateList(resId);
        }

        final ColorStateList tintList = getCachedColorStateList(context, resId);
        if (tintList != null) {
            return tintList;
        }

        // Inflation gives null for plain color values and for XML that fails to parse; those cases
        // go to ContextColors and are not cached.
        ColorStateList inflated = inflateColorStateList(context, resId);
        if (inflated != null) {
            cacheColorStateList(context, resId, inflated);
            return inflated;
        }

        return ContextColors.getColorStateList(context, resId);
    }

    public static Drawable getDrawable(Context context, int resId) {
        return ResourceManagerInternal.get().getDrawable(context, resId);
    }

    /**
     * Hands out one TypedValue per thread so isColorResource does not allocate on each call; a
     * caller must finish with it before the next obtain on the same thread.
     */
    private static TypedValue obtainTypedValue() {
        TypedValue tv = TL_TYPED_VALUE.get();
        if (tv == null) {
            tv = new TypedValue();
            TL_TYPED_VALUE.set(tv);
        }
        return tv;
    }

    private static ColorStateList inflateColorStateList(Context context, int resId) {
        // A resource that resolves to a color value has no XML selector to parse, so it is left
        // for the fallback path.
        if (isColorResource(context, resId)) {
            return null;
        }
        final Resources r = context.getResources();
        final XmlResourceParser xml = r.getXml(resId);
        try {
            return XmlColorStateLists.inflate(r, xml, context.getTheme());
        } catch (Exception e) {
            Log.e(LOG_TAG, "Failed to inflate ColorStateList, leaving it to the framework", e);
            return null;
        }
    }

    /**
     * Checks whether the typed value at `resId` is likely a Color resource reference.
     *
     * @param context Context to access the resource
     * @param resId   The resource identifier
     * @return true if the resource is likely a Color reference or false if it an arbitrary file.
     */
    private static boolean isColorResource(Context context, int resId) {
        final Resources r = context.getResources();
        final TypedValue value = obtainTypedValue();
        // resolveRefs is true, so a reference to another resource is followed to its final value
        // before the type is checked.
        r.getValue(resId, value, true);
        // A color value has a type within the range of
        // TYPE_FIRST_COLOR_INT and TYPE_LAST_COLOR_INT
        return (value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT);
    }

    private static class ColorStateListEntry {
        final ColorStateList colors;
        final Configuration configuration;

        ColorStateListEntry(ColorStateList colors, Configuration configuration) {
            this.colors = colors;
            this.configuration = configuration;
        }
    }
}
