/*
 * A dialog that edits an existing playlist's name, shuffle and resume flags, and which playlist
 * set it belongs to. initDialog loads the playlist from the database using the id in the
 * arguments. initViews copies its values into the widgets, and setupButtons wires Save, Cancel
 * and, for saved playlists only, Delete. Save and Delete copy the widget values back into the
 * playlist, write to the database, re-select the playlist in PlaylistProvider when it was the
 * current one, and post two EventBus events so other screens refresh.
 */
package com.garrorel.audioplayer.dialogs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;

import com.garrorel.audioplayer.R;
import com.garrorel.audioplayer.data.Playlist;
import com.garrorel.audioplayer.data.PlaylistSet;
import com.garrorel.audioplayer.db.AppDatabase;
import com.garrorel.audioplayer.events.EventInvalidatePlaylistsAdapter;
import com.garrorel.audioplayer.events.EventRefreshPlaylistInfo;
import com.garrorel.audioplayer.playlist.PlaylistProvider;
import com.garrorel.base.ui.fragments.BaseDialog;

import org.greenrobot.eventbus.EventBus;

public class PlaylistEditDialog extends BaseDialog {

    /**
     * Argument key for the id of the playlist to edit.
     */
    public static final String ARG_PLAYLIST_ID = "arg:playlistId";

    @BindView(R.id.etName) EditText etName;
    @BindView(R.id.cbRestartFromPosition) CheckBox cbRestartFromPosition;
    @BindView(R.id.cbShuffle) CheckBox cbShuffle;
    @BindView(R.id.tvSpeed) TextView tvSpeed;

    @BindView(R.id.spPlaylistSet) Spinner spPlaylistSet;
    /**
     * Created in initViews. btnSaveClick reads the chosen PlaylistSet from it.
     */
    SetsAdapter adapter;


    private PlaylistProvider playlistProvider = PlaylistProvider.getInstance();
    private Playlist playlist;

    /**
     * Records whether this playlist is the provider's current one, copies the widget values into
     * it, saves it with save(false), then deletes it through the provider by the id read just
     * before the save. If it was current, it is passed to selectPlaylist afterwards.
     */
    private void btnDeleteClick(){
        boolean isCurrentPlaylist = playlistProvider.getCurrentPlaylist().equals(playlist);
        playlist.name = etName.getText().toString().trim();
        playlist.shufflePlayback = cbShuffle.isChecked();
        playlist.resumeLastPosition = cbRestartFromPosition.isChecked();

        long playlistId = playlist.id;

        playlist.save(false);

        playlistProvider.deletePlaylist(playlistId);

        if (isCurrentPlaylist){
            playlistProvider.selectPlaylist(playlist);
        }
        EventBus.getDefault().post(new EventInvalidatePlaylistsAdapter());
        EventBus.getDefault().post(new EventRefreshPlaylistInfo(playlist, isCurrentPlaylist));
    }

    private void btnSaveClick(){
        // A name that is blank after trimming shows an error on the field and returns before
        // anything is changed or saved.
        if (etName.getText().toString().trim().isEmpty()){
            etName.setError("Please set name");
            return;
        }
        boolean isCurrentPlaylist = playlistProvider.getCurrentPlaylist().equals(playlist);
        playlist.name = etName.getText().toString().trim();
        playlist.shufflePlayback = cbShuffle.isChecked();
        playlist.resumeLastPosition = cbRestartFromPosition.isChecked();

        // For the current playlist, copies the last-track duration, position and filename from the
        // provider's current playlist. The save then keeps that playback progress instead of the
        // values loaded in initDialog.
        if (isCurrentPlaylist) {
            playlist.lastTrackDuration = playlistProvider.getCurrentPlaylist().lastTrackDuration;
            playlist.lastTrackPosition = playlistProvider.getCurrentPlaylist().lastTrackPosition;
            playlist.lastTrackFilename = playlistProvider.getCurrentPlaylist().lastTrackFilename;
        }

        // The spinner's selected position indexes the adapter's list of sets, and that set's id
        // becomes the playlist's setId.
        playlist.setId = adapter.getItem(spPlaylistSet.getSelectedItemPosition()).id;
        playlist.save();

        if (isCurrentPlaylist) {
            playlistProvider.selectPlaylist(playlist);
        }

        // Listeners are told to redraw the playlist list and to refresh this playlist's info. The
        // event also says whether it is the current playlist.
        EventBus.getDefault().post(new EventInvalidatePlaylistsAdapter());
        EventBus.getDefault().post(new EventRefreshPlaylistInfo(playlist, isCurrentPlaylist));
    }

    @Override
    protected String getTitle() {
        return getString(R.string.edit_playlist_dialog);
    }

    @Override
    protected void releaseDialog() {

    }

    @Override
    protected void initDialog() {
        // Falls back to UNSAVED_ID when the argument is absent. initViews and setupButtons both read the
        // playlist loaded here.
        long playlistId = getArguments().getLong(ARG_PLAYLIST_ID, Playlist.UNSAVED_ID);
        // initViews and setupButtons both read the playlist loaded here.
        playlist = AppDatabase.get().playlistDao().getPlaylist(playlistId);
    }

    @Override
    protected void initViews() {
        etName.setText(playlist.name);
        cbRestartFromPosition.setChecked(playlist.resumeLastPosition);
        cbShuffle.setChecked(playlist.shufflePlayback);

        adapter = new SetsAdapter(getContext());
        spPlaylistSet.setAdapter(adapter);
        // The adapter's id lookup returns 0 when no set has this id, so the first set is selected
        // in that case.
        spPlaylistSet.setSelection(adapter.getPosition(playlist.setId));

        tvSpeed.setText(getString(R.string.playlist_speed, playlist.playbackSpeed));
    }

    @Override
    protected void setupButtons(AlertDialog.Builder builder) {
        builder.setPositiveButton(R.string.save, (dialog, which) -> btnSaveClick());
        builder.setNegativeButton(R.string.cancel, (dialog, which) -> dismiss());

        // Delete is offered only when isSaved() is true.
        if (playlist.isSaved()) {
            builder.setNeutralButton(R.string.delete, (dialog, which) -> btnDeleteClick());
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.dialog_fragment_edit_palylist;
    }

    @Override
    public int getTheme() {
        return R.style.AppAlertDialogTheme;
    }

    /**
     * Spinner adapter over every PlaylistSet, fetched once from the database when the adapter is
     * built. The closed view and the drop-down rows use the same layout and show the set's name.
     */
    private class SetsAdapter extends ArrayAdapter<PlaylistSet> {

        LayoutInflater inflater;

        public SetsAdapter(Context context) {
            // Passes 0 as the layout resource because both getView and getDropDownView inflate
            // their own layout.
            super(context, 0, AppDatabase.get().playlistSetDao().getAll());
            inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            // An existing convertView is reused, and only its title text is replaced.
            if (convertView == null)
                convertView = inflater.inflate(R.layout.list_item_preset, null);

            PlaylistSet set = getItem(position);
            ((TextView) convertView.findViewById(R.id.tvTitle)).setText(set.name);

            return convertView;
        }

        /**
         * Linear search by set id. For sets with ids 3, 7 and 9, id 7 gives position 1, and id 5
         * gives position 0.
         */
        public int getPosition(long id) {
            for (int i = 0; i < getCount(); i++) {
                if (getItem(i).id == id) {
                    return i;
                }
            }
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null)
                convertView = inflater.inflate(R.layout.list_item_preset, null);

            PlaylistSet set = getItem(position);
            ((TextView) convertView.findViewById(R.id.tvTitle)).setText(set.name);

            return convertView;
        }
    }
}
