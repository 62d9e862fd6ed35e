package com.garrorel.utils;

import android.content.Context;
import android.view.View;

import com.garrorel.audioplayer.Prefs;

import it.sephiroth.android.library.tooltip.Tooltip;

/**
 * Help tooltips: each id is shown once by itself, and again whenever help is asked for.
 */
public class TooltipUtils {
    private static final String PREF_TOOLTIP_SHOWN = "pref_tooltip_shown_";

    public static void showTooltip(Context context, int id, View anchor, String text, Tooltip.Gravity gravity, boolean force) {
        if (!force && Prefs.getPrefs(context).getBoolean(PREF_TOOLTIP_SHOWN + id, false))
            return;
        Prefs.getPrefs(context).edit().putBoolean(PREF_TOOLTIP_SHOWN + id, true).apply();
        Tooltip.show(context, id, anchor, text, gravity);
    }
}
