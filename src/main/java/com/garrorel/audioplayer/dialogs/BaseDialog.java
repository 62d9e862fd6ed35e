/*
 * Gives dialog fragments a shared AlertDialog setup: onCreateDialog runs the subclass's initDialog
 * hook, then builds the dialog from its title, an inflated layout and its buttons. The layout
 * comes from getLayoutResource, is bound with ButterKnife, then goes to initViews. On view
 * destruction, releaseDialog runs before the bindings are released.
 */
package com.garrorel.audioplayer.dialogs;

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

    private final String TAG = getClass().getSimpleName();

    private Unbinder unbinder;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Runs before the builder asks for the title, view or buttons, so subclasses can prepare
        // state those hooks read.
        initDialog();

        final AlertDialog.Builder builder =
                new AlertDialog.Builder(getContext(), getTheme());
        builder.setTitle(getTitle());
        builder.setView(getDialogView(getActivity().getLayoutInflater()));
        setupButtons(builder);
        return builder.create();
    }

    @Override
    public int getTheme() {
        return R.style.AppDialogTheme;
    }

    public void bindBaseUI(View view) {
        unbinder = ButterKnife.bind(this, view);
    }

    protected View getDialogView(LayoutInflater inflater) {
        LogHelper.d(TAG, "getDialogView");
        // No parent is passed because the AlertDialog, not a container, hosts this view.
        View rootView = inflater.inflate(getLayoutResource(), null);
        bindBaseUI(rootView);
        initViews();
        return rootView;
    }

    protected abstract String getTitle();

    protected abstract void initDialog();

    protected abstract void initViews();

    protected abstract void setupButtons(AlertDialog.Builder builder);

    protected abstract int getLayoutResource();

    @Override
    public void onDestroyView() {
        LogHelper.d(TAG, "onDestroyView");
        super.onDestroyView();
        releaseDialog();
        // unbinder stays null if getDialogView never ran.
        if (unbinder != null)
            unbinder.unbind();
    }

    protected abstract void releaseDialog();
}
