// Stand-in for the carousel layout manager library's zoom effect (com.azoft.carousellayoutmanager),
// which no registry here serves: our own. Items shrink as they leave the centre.
package com.azoft.carousellayoutmanager;

import android.view.View;

public class CarouselZoomPostLayoutListener {

    /**
     * itemsFromCenter is 0 for the centre item and 1 for its neighbours; those and the ones
     * further out are drawn at 80 %.
     */
    void transformChild(View child, float itemsFromCenter) {
        float scale = 1f - 0.2f * Math.min(1f, Math.abs(itemsFromCenter));
        child.setScaleX(scale);
        child.setScaleY(scale);
    }
}
