// Stand-in for the carousel layout manager library's item click helper
// (com.azoft.carousellayoutmanager), which no registry here serves: our own. A tap on the centre
// item and a tap on an item beside it go to two different callbacks.
package com.azoft.carousellayoutmanager;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class DefaultChildSelectionListener {

    public interface OnCenterItemClickListener {
        void onCenterItemClicked(RecyclerView recyclerView, CarouselLayoutManager carouselLayoutManager, View v);

        void onBackItemClicked(RecyclerView recyclerView, CarouselLayoutManager carouselLayoutManager, View v);
    }

    private DefaultChildSelectionListener(final OnCenterItemClickListener listener, final RecyclerView recyclerView, final CarouselLayoutManager layoutManager) {
        final View.OnClickListener onClick = v -> {
            if (layoutManager.getPosition(v) == layoutManager.getCenterItemPosition())
                listener.onCenterItemClicked(recyclerView, layoutManager, v);
            else
                listener.onBackItemClicked(recyclerView, layoutManager, v);
        };
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                view.setOnClickListener(onClick);
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                view.setOnClickListener(null);
            }
        });
    }

    public static DefaultChildSelectionListener initCenterItemListener(OnCenterItemClickListener listener, RecyclerView recyclerView, CarouselLayoutManager layoutManager) {
        return new DefaultChildSelectionListener(listener, recyclerView, layoutManager);
    }
}
