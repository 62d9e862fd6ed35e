/*
 * Makes every smooth scroll of a RecyclerView end with the target item's start edge lined up with
 * the list's start edge, in place of LinearLayoutManager's default alignment. The constructors
 * only forward to LinearLayoutManager.
 */
package com.garrorel.audioplayer.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.LinearSmoothScroller;

public class CustomLayoutManager extends LinearLayoutManager {

    public CustomLayoutManager(Context context) {
        super(context);
    }

    public CustomLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public CustomLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // Replaces the default scroller so every smooth scroll uses StartSmoothScroller's
        // alignment. Scroll speed stays the default.
        RecyclerView.SmoothScroller smoothScroller = new StartSmoothScroller(recyclerView.getContext());
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }

    private static class StartSmoothScroller extends LinearSmoothScroller {
        StartSmoothScroller(Context context) {
            super(context);
        }

        // Aligns the start of the target view with the start of the parent
        @Override
        public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
            // Ignores snapPreference and returns the offset that moves viewStart onto boxStart.
            // For example, an item starting at 300 px in a box starting at 0 gives -300, so the
            // list scrolls 300 px to bring that item to the start.
            return (boxStart - viewStart);
        }
    }
}
