// Stand-in for the target-tooltip library (it.sephiroth.android.library.tooltip), which no
// registry here serves: a small replacement of our own that shows a text by its anchor view in a
// PopupWindow. Only the members the app calls.
package it.sephiroth.android.library.tooltip;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public final class Tooltip {

    public enum Gravity {LEFT, RIGHT, TOP, BOTTOM, CENTER}

    private static final List<Shown> shown = new ArrayList<>();

    private static final class Shown {
        final int id;
        final Context context;
        final PopupWindow popup;

        Shown(int id, Context context, PopupWindow popup) {
            this.id = id;
            this.context = context;
            this.popup = popup;
        }
    }

    private Tooltip() {
    }

    /**
     * Shows text beside anchor once the anchor is in a window; a tooltip already open under the
     * same id is replaced. A tap on the tooltip or outside it closes it.
     */
    public static void show(Context context, int id, final View anchor, CharSequence text, final Gravity gravity) {
        for (Shown s : new ArrayList<>(shown))
            if (s.id == id)
                close(s);

        final TextView tv = new TextView(context);
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad, pad, pad);
        tv.setTextColor(Color.WHITE);
        tv.setBackgroundColor(0xE0303030);
        tv.setText(text);

        final PopupWindow popup = new PopupWindow(tv, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popup.setOutsideTouchable(true);
        final Shown entry = new Shown(id, context, popup);
        shown.add(entry);
        popup.setOnDismissListener(() -> shown.remove(entry));
        tv.setOnClickListener(v -> popup.dismiss());

        anchor.post(() -> {
            if (!shown.contains(entry) || anchor.getWindowToken() == null) {
                shown.remove(entry);
                return;
            }
            tv.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            int w = tv.getMeasuredWidth();
            int h = tv.getMeasuredHeight();
            int[] loc = new int[2];
            anchor.getLocationOnScreen(loc);
            int x = loc[0] + (anchor.getWidth() - w) / 2;
            int y = loc[1] + (anchor.getHeight() - h) / 2;
            switch (gravity) {
                case TOP:
                    y = loc[1] - h;
                    break;
                case BOTTOM:
                    y = loc[1] + anchor.getHeight();
                    break;
                case LEFT:
                    x = loc[0] - w;
                    break;
                case RIGHT:
                    x = loc[0] + anchor.getWidth();
                    break;
                default:
                    break;
            }
            popup.showAtLocation(anchor, android.view.Gravity.NO_GRAVITY, Math.max(0, x), Math.max(0, y));
        });
    }

    /**
     * Closes every tooltip shown with this context, or all of them for a null context. One asked
     * for but not on screen yet stays: the screen coming in asks before the screen going removes.
     */
    public static void removeAll(Context context) {
        for (Shown s : new ArrayList<>(shown))
            if ((context == null || s.context == context) && s.popup.isShowing())
                close(s);
    }

    // A popup not shown yet has no dismiss callback, so the entry is dropped here.
    private static void close(Shown s) {
        shown.remove(s);
        s.popup.dismiss();
    }
}
