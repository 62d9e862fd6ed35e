/*
 * Computes a string from the Context through ContextStrings on the first call and returns that
 * same value afterwards, even when it is null, because the loaded flag rather than the value marks
 * completion.
 */
package app.identity;

import android.content.Context;

import platform.ContextStrings;

public class LazyContextString implements CachedString {

    private final Context context;
    private boolean loaded = false;
    private String cachedValue;

    public LazyContextString(Context context) {this.context = context;}

    @Override
    public String getCachedString() {
        if (!loaded) {
            cachedValue = ContextStrings.fromContext(context);
            loaded = true;
        }
        return cachedValue;
    }
}
