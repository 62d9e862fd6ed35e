/*
 * Abstract dialog base that builds an AlertDialog from subclass hooks. onCreateDialog calls
 * initDialog, sets the title, inflates the layout, binds views with ButterKnife, runs initViews,
 * lets the subclass add buttons, then creates the dialog. When the view is destroyed,
 * releaseDialog runs before the bindings are released.
 */
package com.garrorel.base.ui.fragments;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.garrorel.audioplayer.R;
import com.garrorel.utils.LogHelper;

public abstract class BaseDialog extends DialogFragment {

    /**
     * Taken from the runtime subclass, so log lines name the concrete dialog.
     */
    private final String TAG = getClass().getSimpleName();

    private Unbinder unbinder;

    public void bindBaseUI(View view) {
        unbinder = ButterKnife.bind(this, view);
    }

    protected View getDialogView(LayoutInflater inflater) {
        LogHelper.d(TAG, "getDialogView");
        // Inflated with no parent because the AlertDialog supplies the container when the view is
        // set.
        View dialogView = inflater.inflate(getLayoutResource(), null);
        bindBaseUI(dialogView);
        // initViews runs after binding, so bound fields are ready inside it.
        initViews();
        return dialogView;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        initDialog();

        // Use the Builder class for convenient dialog construction
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), getTheme());

        builder.setTitle(getTitle());
        // Needs an attached activity, since getActivity is used for its layout inflater.
        builder.setView(getDialogView(getActivity().getLayoutInflater()));
        setupButtons(builder);

        return builder.create();
    }

    @Override
    public void onDestroyView() {
        LogHelper.d(TAG, "onDestroyView");
        super.onDestroyView();

        // releaseDialog runs before unbinding, so the subclass can still reach its bound views
        // while cleaning up.
        releaseDialog();
        if (unbinder != null)
            unbinder.unbind();
    }

    protected abstract int getLayoutResource();

    @Override
    public int getTheme() {
        return R.style.AppDialogTheme;
    }

    protected abstract String getTitle();

    protected abstract void initDialog();

    protected abstract void initViews();

    protected abstract void releaseDialog();

    protected abstract void setupButtons(AlertDialog.Builder builder);
}
