// Stand-in for the carousel layout manager library's snapping scroll listener
// (com.azoft.carousellayoutmanager), which no registry here serves: our own. When a scroll stops,
// the list glides on until the item nearest the middle is exactly in the middle.
package com.azoft.carousellayoutmanager;

import androidx.recyclerview.widget.RecyclerView;

public class CenterScrollListener extends RecyclerView.OnScrollListener {

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (newState != RecyclerView.SCROLL_STATE_IDLE || !(recyclerView.getLayoutManager() instanceof CarouselLayoutManager))
            return;
        CarouselLayoutManager layoutManager = (CarouselLayoutManager) recyclerView.getLayoutManager();
        int offset = layoutManager.getOffsetToCenter();
        if (offset == 0)
            return;
        if (layoutManager.getOrientation() == RecyclerView.HORIZONTAL)
            recyclerView.smoothScrollBy(offset, 0);
        else
            recyclerView.smoothScrollBy(0, offset);
    }
}
