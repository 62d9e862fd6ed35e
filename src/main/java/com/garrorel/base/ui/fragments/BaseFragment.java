/*
 * Abstract fragment base that inflates a subclass layout, binds its views and drives the
 * initFragment, restoreState, saveState and releaseFragment hooks. Between onStart and onStop it
 * is registered on the default EventBus and as a back-press listener of the host BaseActivity.
 * Besides the normal saved instance state, a subclass can return a Bundle from
 * getInternalSaveState, which is filled when the view is destroyed and used for restore when the
 * system supplies no state. Navigation and toolbar helpers cast the host to MainActivity, so they
 * work only inside that activity.
 */
package com.garrorel.base.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.garrorel.audioplayer.MainActivity;
import com.garrorel.base.listeners.OnBackPressListener;
import com.garrorel.base.ui.activities.BaseActivity;
import com.garrorel.utils.LogHelper;

import it.sephiroth.android.library.tooltip.Tooltip;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public abstract class BaseFragment extends Fragment implements OnBackPressListener {

    /**
     * Taken from the runtime subclass, so log lines name the concrete fragment.
     */
    private final String TAG = getClass().getSimpleName();

    private Unbinder unbinder;

    public void bindBaseUI(View view) {
        unbinder = ButterKnife.bind(this, view);
    }

    public void hideToolbar() {
        ((MainActivity)getActivity()).hideToolbar();
    }

    public void navigate(int fragmentId) {
        ((MainActivity)getActivity()).navController.navigate(fragmentId);
    }

    public void navigate(int actionId, Bundle b) {
        ((MainActivity)getActivity()).navController.navigate(actionId, b);
    }

    public void navigateUp() {
        ((MainActivity)getActivity()).navController.navigateUp();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        LogHelper.d(TAG, "onActivityCreated");
        super.onActivityCreated(savedInstanceState);
        // initFragment always runs first; restoreState then gets the system bundle if there is
        // one, otherwise the internal bundle, and is skipped when both are null.
        initFragment(savedInstanceState);
        if (savedInstanceState != null)
            restoreState(savedInstanceState);
        else if (getInternalSaveState() != null)
            restoreState(getInternalSaveState());
    }

    @Override
    public boolean onBackPressed() {
        // override in fragment
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogHelper.d(TAG, "onCreateView");
        final View view = inflater.inflate(getLayoutResource(), container, false);
        bindBaseUI(view);
        return view;
    }

    @Override
    public void onDestroyView() {
        LogHelper.d(TAG, "onDestroyView");
        // Fills the internal bundle before the view goes away; with the default null bundle
        // nothing is saved. A subclass must return the same Bundle instance every time for
        // onActivityCreated to see the saved values.
        onSaveInstanceState(getInternalSaveState());
        super.onDestroyView();

        releaseFragment();
        // Tooltips tied to this context are removed so none outlive the fragment's view.
        Tooltip.removeAll(getContext());
        if (unbinder != null)
            unbinder.unbind();
    }

    @Subscribe
    public void onEvent(Object event) {

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        LogHelper.d(TAG, "onSaveInstanceState");
        // The null check covers the internal-save path, where getInternalSaveState may return
        // null.
        if (outState != null) {
            super.onSaveInstanceState(outState);
            saveState(outState);
        }
    }

    @Override
    public void onStart() {
        LogHelper.d(TAG, "onStart");
        super.onStart();
        EventBus.getDefault().register(this);
        ((BaseActivity) getActivity()).registerOnBackPressListener(this);
    }

    @Override
    public void onStop() {
        LogHelper.d(TAG, "onStop");
        super.onStop();

        EventBus.getDefault().unregister(this);
        ((BaseActivity) getActivity()).unregisterOnBackPressListener(this);
    }

    public void setBackPressedListenerActive(boolean active) {
        // Only lasts until the next onStart or onStop, which register and unregister the fragment
        // again.
        if (active)
            ((BaseActivity) getActivity()).registerOnBackPressListener(this);
        else
            ((BaseActivity) getActivity()).unregisterOnBackPressListener(this);
    }

    public void setTitle(String title) {
        ((BaseActivity) getActivity()).getSupportActionBar().setTitle(title);
    }

    public void setTitle(int titleId) {
        ((BaseActivity) getActivity()).getSupportActionBar().setTitle(titleId);
    }

    public void showToolbar() {
        ((MainActivity)getActivity()).showToolbar();
    }

    public void showTabs() {
    }

    public void hideTabs() {
    }

    // Optional function save state internal (on view destroy)
    protected Bundle getInternalSaveState() {
        return null;
    }

    protected abstract int getLayoutResource();

    /**
     * savedInstanceState is null on a fresh start; restoration itself happens in restoreState.
     */
    protected abstract void initFragment(Bundle savedInstanceState);

    protected abstract void releaseFragment();

    protected abstract void restoreState(Bundle savedInstanceState);

    protected abstract void saveState(Bundle outState);
}
