// Stand-in for the carousel layout manager library (com.azoft.carousellayoutmanager), which no
// registry here serves: a small replacement of our own on RecyclerView's LinearLayoutManager. The
// items lie in one row; padding lets the first and last item reach the middle; the item nearest
// the middle is the centre item, and listeners hear when a scroll brings a new item there. Only
// the members the app calls.
package com.azoft.carousellayoutmanager;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class CarouselLayoutManager extends LinearLayoutManager {

    public interface OnCenterItemSelectionListener {
        void onCenterItemChanged(int adapterPosition);
    }

    private final List<OnCenterItemSelectionListener> selectionListeners = new ArrayList<>();
    private CarouselZoomPostLayoutListener postLayoutListener;
    private int maxVisibleItems = Integer.MAX_VALUE;
    private RecyclerView recyclerView;
    private int lastCenter = RecyclerView.NO_POSITION;
    // Set while smoothScrollToPosition moves the list: the app asked for that item, so its
    // arrival at the centre is not reported. A layout (as after scrollToPosition) takes its centre
    // item silently too.
    private boolean silentScroll;

    /**
     * circleLayout is accepted, but this list has two ends: it does not wrap around.
     */
    public CarouselLayoutManager(int orientation, boolean circleLayout) {
        super(null, orientation, false);
    }

    public void setPostLayoutListener(CarouselZoomPostLayoutListener postLayoutListener) {
        this.postLayoutListener = postLayoutListener;
        requestLayout();
    }

    /**
     * Items further than maxVisibleItems / 2 from the centre are hidden.
     */
    public void setMaxVisibleItems(int maxVisibleItems) {
        this.maxVisibleItems = maxVisibleItems;
        requestLayout();
    }

    public void addOnItemSelectionListener(OnCenterItemSelectionListener listener) {
        selectionListeners.add(listener);
    }

    /**
     * The adapter position of the item nearest the middle, or RecyclerView.NO_POSITION when none
     * is laid out.
     */
    public int getCenterItemPosition() {
        View center = findCenterView();
        return center == null ? RecyclerView.NO_POSITION : getPosition(center);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        recyclerView = view;
        view.setClipToPadding(false);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (recyclerView != null && getItemCount() > 0 && !state.isPreLayout()) {
            // All items have one size: padding of half the free space centres the first and last.
            View probe = getChildCount() > 0 ? getChildAt(0) : null;
            boolean borrowed = probe == null;
            if (borrowed) {
                probe = recycler.getViewForPosition(0);
                measureChildWithMargins(probe, 0, 0);
            }
            int itemSize = isHorizontal() ? getDecoratedMeasuredWidth(probe) : getDecoratedMeasuredHeight(probe);
            if (borrowed)
                recycler.recycleView(probe);
            int pad = Math.max(0, (getLength() - itemSize) / 2);
            if (isHorizontal() && (recyclerView.getPaddingLeft() != pad || recyclerView.getPaddingRight() != pad))
                recyclerView.setPadding(pad, recyclerView.getPaddingTop(), pad, recyclerView.getPaddingBottom());
            if (!isHorizontal() && (recyclerView.getPaddingTop() != pad || recyclerView.getPaddingBottom() != pad))
                recyclerView.setPadding(recyclerView.getPaddingLeft(), pad, recyclerView.getPaddingRight(), pad);
        }
        super.onLayoutChildren(recycler, state);
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        transformChildren();
        lastCenter = getCenterItemPosition();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
        afterScroll();
        return scrolled;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollVerticallyBy(dy, recycler, state);
        afterScroll();
        return scrolled;
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        silentScroll = true;
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
                return (boxStart + boxEnd) / 2 - (viewStart + viewEnd) / 2;
            }
        };
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == RecyclerView.SCROLL_STATE_DRAGGING)
            silentScroll = false;
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            checkCenter();
            silentScroll = false;
        }
    }

    /**
     * How far the list must scroll to bring the centre item exactly to the middle.
     */
    int getOffsetToCenter() {
        View center = findCenterView();
        return center == null ? 0 : getChildCenter(center) - getLength() / 2;
    }

    private void afterScroll() {
        transformChildren();
        // A scroll made straight by code (scrollBy) has no state change to report it.
        if (recyclerView != null && recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE)
            checkCenter();
    }

    private void checkCenter() {
        int center = getCenterItemPosition();
        if (center == lastCenter)
            return;
        lastCenter = center;
        if (!silentScroll && center != RecyclerView.NO_POSITION)
            for (OnCenterItemSelectionListener listener : new ArrayList<>(selectionListeners))
                listener.onCenterItemChanged(center);
    }

    private void transformChildren() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int size = isHorizontal() ? child.getWidth() : child.getHeight();
            float itemsFromCenter = size == 0 ? 0 : (getChildCenter(child) - getLength() / 2) / (float) size;
            if (postLayoutListener != null)
                postLayoutListener.transformChild(child, itemsFromCenter);
            child.setVisibility(Math.abs(itemsFromCenter) > maxVisibleItems / 2f ? View.INVISIBLE : View.VISIBLE);
        }
    }

    private View findCenterView() {
        View center = null;
        int best = Integer.MAX_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int distance = Math.abs(getChildCenter(child) - getLength() / 2);
            if (distance < best) {
                best = distance;
                center = child;
            }
        }
        return center;
    }

    private int getChildCenter(View child) {
        return isHorizontal()
                ? (getDecoratedLeft(child) + getDecoratedRight(child)) / 2
                : (getDecoratedTop(child) + getDecoratedBottom(child)) / 2;
    }

    private int getLength() {
        return isHorizontal() ? getWidth() : getHeight();
    }

    private boolean isHorizontal() {
        return getOrientation() == RecyclerView.HORIZONTAL;
    }
}
