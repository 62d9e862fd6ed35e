package com.garrorel.base.ui.fragments;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;

/**
 * BaseFragment that adds its own options menu to the toolbar while it is shown.
 */
public abstract class BaseFragmentWithMenu extends BaseFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(getMenuResource(), menu);
        setupOptionsMenu(menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    protected abstract int getMenuResource();

    protected abstract void setupOptionsMenu(Menu menu);
}
