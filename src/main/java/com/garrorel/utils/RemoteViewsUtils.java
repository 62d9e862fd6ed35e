package com.garrorel.utils;

import android.widget.RemoteViews;

/**
 * RemoteViews has no direct setters for these, so each calls the remotable view method by name.
 */
public class RemoteViewsUtils {

    public static void setImageTint(RemoteViews views, int viewId, int color) {
        views.setInt(viewId, "setColorFilter", color);
    }

    public static void setImageViewMaxHeight(RemoteViews views, int viewId, int maxHeightPx) {
        views.setInt(viewId, "setMaxHeight", maxHeightPx);
    }

    public static void setImageViewMaxWidth(RemoteViews views, int viewId, int maxWidthPx) {
        views.setInt(viewId, "setMaxWidth", maxWidthPx);
    }

    public static void setSingleLine(RemoteViews views, int viewId, boolean singleLine) {
        views.setBoolean(viewId, "setSingleLine", singleLine);
    }
}
