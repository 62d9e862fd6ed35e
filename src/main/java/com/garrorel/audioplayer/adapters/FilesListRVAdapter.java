/*
 * Shows the browsable entries of one directory in a RecyclerView: visible subdirectories and files
 * that AppUtils.checkFileBrowseSupport accepts. When the root is the VOLUMES sentinel path, it
 * shows the storage volumes instead. setRootDir rebuilds the files array, sorted by name with an
 * optional leading "up" entry, then scrolls to where the previous root sits. Each ViewHolder draws
 * its entry according to its kind and forwards taps to OnFileClickListener. Directory counts and
 * track titles arrive later through callbacks, which first check that the holder still shows the
 * same file. Selection mode keeps a list of chosen directories, and updatePlaybackStatus redraws
 * the rows of the old and new current track.
 */
package com.garrorel.audioplayer.adapters;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.garrorel.audioplayer.MyApp;
import com.garrorel.audioplayer.R;
import com.garrorel.audioplayer.data.AudioTrack;
import com.garrorel.audioplayer.data.TrackInfo;
import com.garrorel.audioplayer.db.DataReadCallback;
import com.garrorel.audioplayer.playlist.PlaylistProvider;
import com.garrorel.audioplayer.service.AppExecutors;
import com.garrorel.utils.AppUtils;
import com.garrorel.utils.LogHelper;
import com.garrorel.utils.StorageHelper;
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * SectionedAdapter lets the fast-scroll bar label its bubble through getSectionName.
 */
public class FilesListRVAdapter extends RecyclerView.Adapter<FilesListRVAdapter.ViewHolder> implements FastScrollRecyclerView.SectionedAdapter {

	/**
	 * The directory callbacks also receive the VOLUMES link. For the up row, long-press and play
	 * pass the current root rather than the parent.
	 */
	public interface OnFileClickListener {
		void onClick(File file);
		void onLongClick(File file);
		void onDirClick(File file);
		void onDirLongClick(File file);
		void onDirPlayClick(File file);
	}

	private static final String TAG = "StationsRVAdapter";

	/**
	 * Null until setRootDir runs, and switchSelection and binding dereference it, so setRootDir
	 * must be called first.
	 */
	private File rootDir;
	/**
	 * Starts empty so getItemCount is 0 before the first setRootDir. In a directory listing, index
	 * 0 may hold the up entry.
	 */
	private File[] files = new File[0];
	private final Context context;
	private final OnFileClickListener clickListener;
	private LayoutInflater inflater;
	private final List<StorageHelper.StorageVolume> volumes;
	private boolean selectionMode;
	private PlaylistProvider playlistProvider = PlaylistProvider.getInstance();
	private RecyclerView recyclerView;
	/**
	 * -1 means no row is known to show the current track. It is set by updatePlaybackStatus and by
	 * bindView when a bound row matches.
	 */
	private int selectedTrackPosition = -1;
	/**
	 * Relative path used as a sentinel: a File whose path is exactly this string stands for the
	 * volume list.
	 */
	private static final String VOLUMES = "VOLUMES";
	private ArrayList<File> selectedFiles = new ArrayList<>();

	public FilesListRVAdapter(Context context, RecyclerView rv, List<StorageHelper.StorageVolume> volumes, OnFileClickListener clickListener) {
		this.context = context;
		this.clickListener = clickListener;
		this.recyclerView = rv;
		this.volumes = volumes;

		inflater = LayoutInflater.from(context);
	}

	public List<File> getSelections() {
		// Returns the adapter's own list, which setSelectionMode clears and switchSelection edits.
		return selectedFiles;
	}

	/**
	 * Fills its bounds with a pill shape, because the corner radius is half the height.
	 */
	public static class SelectedBackgroundDrawable extends Drawable {
		private final int fillColor;
		private final Paint circlePaint;
		private float cornerRadius;
		private final RectF rect1 = new RectF();
		private final RectF rect2 = new RectF();

		public SelectedBackgroundDrawable(int fillColor) {
			this.fillColor = fillColor;

			circlePaint = new Paint();
			circlePaint.setAntiAlias(true);
		}

		@Override
		public void draw(@NonNull Canvas canvas) {
			circlePaint.setStyle(Paint.Style.FILL);
			circlePaint.setColor(fillColor);
			canvas.drawRoundRect(rect1, cornerRadius, cornerRadius, circlePaint);
		}

		@Override
		protected void onBoundsChange(Rect bounds) {
			super.onBoundsChange(bounds);
			// For bounds of 200x40, the radius is 20, so both ends are full semicircles.
			cornerRadius = bounds.height()/2f;
			rect1.set(0, 0, bounds.width(), bounds.height());
			rect2.set(bounds.width()-bounds.height(), 0, bounds.width(), bounds.height());
		}

		@Override
		public void setAlpha(int alpha) {
			circlePaint.setAlpha(alpha);
		}

		@Override
		public void setColorFilter(ColorFilter colorFilter) {
			circlePaint.setColorFilter(colorFilter);
		}

		@Override
		public int getOpacity() {
			// Only the rounded shape is painted, so the corners stay transparent.
			return PixelFormat.TRANSLUCENT;
		}
	}

    public File getRoot() {
        return rootDir;
    }

	public void setSelectionMode(boolean selectionMode) {
		this.selectionMode = selectionMode;
		// Toggling the mode in either direction drops earlier selections and redraws every row so
		// the highlights disappear.
		selectedFiles.clear();
		notifyDataSetChanged();
	}

	public void switchSelection(File dir) {
		// dont select .. or .
		if (dir.equals(rootDir.getParentFile()) ||
				dir.equals(rootDir)) {
			return;
		}
		if (selectedFiles.contains(dir)) {
			selectedFiles.remove(dir);
		} else {
			selectedFiles.add(dir);
		}
		// The position comes from a case-insensitive path match.
		notifyItemChanged(getFilePosition(dir));
	}

	public void updatePlaybackStatus() {
		// The old row is redrawn first so its play icon reverts, then the new current track's row
		// is located and redrawn.
		if (selectedTrackPosition != -1) {
			notifyItemChanged(selectedTrackPosition);
		}
		selectedTrackPosition = getCurrentTrackPosition();
		if (selectedTrackPosition != -1) {
			notifyItemChanged(selectedTrackPosition);
		}
	}

	private boolean isVolumesLink(File file) {
		// Compares the raw path string, so only a File built from the bare "VOLUMES" string
		// matches.
		return file.getPath().equals(VOLUMES);
	}

	private FileFilter tracksFilter = new FileFilter() {
		@Override
		public boolean accept(File file) {
			// Hidden entries are dropped. Directories are kept whatever they contain.
			if (file.isHidden()) return false;
			return file.isDirectory() || AppUtils.checkFileBrowseSupport(file);
		}
	};

	private boolean isVolumeRoot(File dir) {
		for (int i=0; i<volumes.size(); i++) {
			// Uses File.equals, so the comparison is on path strings.
			if (dir.equals(volumes.get(i).file)) {
				return true;
			}
		}
		return false;
	}

	public void setRootDir(File dir) {
		// сохраняем уровень вложенности, чтобы найти позицию выбора при последующих заходах в родительский каталог
		File prevRoot = rootDir!=null ? rootDir : dir;

		rootDir = dir;
		LogHelper.i(TAG, "Set root " + dir.getPath());
		// Volumes are listed in the order given, with no sorting and no up row; bindView reads
		// volumes.get(position), so this order must match.
		if (isVolumesLink(dir)) {
			File[] volumesArr = new File[volumes.size()];
			for (int i=0; i<volumes.size(); i++) {
				volumesArr[i] = volumes.get(i).file;
			}
			files = volumesArr;

		} else {
			// listFiles returns null for a non-directory or an I/O error; in that case files is
			// left as it was.
			File[] items = dir.listFiles(tracksFilter);
			if (items != null) {
				files = items;
				sortItems();

				// The real parent becomes the up row if it exists, is readable and dir is not a
				// volume root. Otherwise the VOLUMES link is added, but only when there is more
				// than one volume.
				if (dir.getParentFile()!=null && dir.getParentFile().canRead() && !isVolumeRoot(dir)) {
					files = FilesListRVAdapter.addParent(files, dir.getParentFile());
				} else if (volumes.size()>1) {
					files = FilesListRVAdapter.addParent(files, new File(VOLUMES));
				}
			}
		}
		notifyDataSetChanged();

		// Example: going from /music/rock up to /music scrolls to the rock row.
		recyclerView.scrollToPosition( getFilePosition(prevRoot));
	}

	/**
	 * Example: [x, y] with parent p gives [p, x, y].
	 */
	public static File[] addParent(File[] files, File parent) {
		File[] newArr = new File[files.length+1];
		System.arraycopy(files, 0, newArr, 1, files.length);
		newArr[0] = parent;
		return newArr;
	}

	private int getFilePosition(File file) {
		for (int i=0; i<files.length; i++) {
			// Case-insensitive, unlike getCurrentTrackPosition.
			if (files[i].getAbsolutePath().equalsIgnoreCase(file.getAbsolutePath()))
				return i;
		}
		return -1;
	}

	private int getCurrentTrackPosition() {
		for (int i=0; i<files.length; i++) {
			// Exact comparison of the absolute path with the current track's file id.
			if (files[i].getAbsolutePath().equals(PlaylistProvider.getInstance().getCurrentTrack().getFileId())) {
				return i;
			}
		}
		return -1;
	}

	private void sortItems() {
		// String.compareTo is case-sensitive, so "Zed" sorts before "abc". Folders and files are
		// mixed.
		Arrays.sort(files, (f1, f2) -> f1.getName().compareTo(f2.getName()) );
	}

	@NonNull
	@Override
	public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		View v = inflater.inflate(R.layout.rv_item_file, null);
		return new ViewHolder(v, context, this, clickListener);
	}

	@Override
	public void onBindViewHolder(@NonNull FilesListRVAdapter.ViewHolder holder, int position) {
		holder.bindView(files[position], position);
	}

	@Override
	public int getItemCount() {
		return files.length;
	}

	/**
	 * Carries the directory back with the count so the callback can check the row still shows it.
	 */
	class DirInfo {
		File dir;
		int filesCount;

		public DirInfo(File dir, int filesCount) {
			this.dir = dir;
			this.filesCount = filesCount;
		}
	}

	public void getDirInfo(final File dir, final DataReadCallback<DirInfo> callback) {
		// Counting runs on the singleFileIO executor, and the result is posted through MyApp's
		// handler. A null listing posts nothing, so the row keeps the "0" placeholder set in
		// bindView.
		AppExecutors.singleFileIO.execute(() -> {
			File[] files = dir.listFiles(tracksFilter);
			if (files != null) {
				int count = files.length;
				MyApp.getContext().handler.post(() -> callback.onDataRead(new DirInfo(dir, count)));
			}
		});
	}

    /**
     * Inner class, so it reads the adapter's rootDir, volumes, selectionMode and selectedFiles
     * directly.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvTitle)
		TextView tvTitle;
        @BindView(R.id.tvInfo)
		TextView tvInfo;
        @BindView(R.id.tvSize)
		TextView tvSize;
        @BindView(R.id.ivIcon)
		ImageView ivIcon;
        @BindView(R.id.btnPlay)
		View btnPlay;
        @BindView(R.id.selected)
		View selected;

		private FilesListRVAdapter rvAdapter;
		/**
		 * The file currently shown. Async callbacks compare against it because recycled holders
		 * change files.
		 */
		File item;
		private final OnFileClickListener clickListener;
		private final Context context;

        public ViewHolder(View itemView, Context context, FilesListRVAdapter rvAdapter, final OnFileClickListener clickListener) {
            super(itemView);

			this.rvAdapter = rvAdapter;
            ButterKnife.bind(this, itemView);
            this.clickListener = clickListener;
            this.context = context;
        }

        @OnClick
        public void onClick(View view) {
			// The VOLUMES link is not a directory on disk, but it is routed as one so that opening
			// it shows the volume list.
			if (item.isDirectory() || isVolumesLink(item)) {
				clickListener.onDirClick(item);
			} else {
				clickListener.onClick(item);
			}
        }

        /**
         * Long-pressing the up row or the volumes link acts on the current directory, not on its
         * parent. The event is
         * always consumed.
         */
        @OnLongClick
        public boolean onLongClick(View view) {

			if (item.equals(rootDir.getParentFile()) || isVolumesLink(item)) {
				clickListener.onDirLongClick(rootDir);
			} else if (item.isDirectory()){
				clickListener.onDirLongClick(item);
			} else {
				clickListener.onLongClick(item);
			}

			return true;
        }

        @OnClick
        public void onPlayClick(View view) {
			// btnPlay is made visible only for volumes, the VOLUMES link and directories. The up
			// row and VOLUMES link play the current root.
			if (item.equals(rootDir.getParentFile())) {
				clickListener.onDirPlayClick(rootDir);
			} else if (isVolumesLink(item)) {
				clickListener.onDirPlayClick(rootDir);
			} else {
				clickListener.onDirPlayClick(item);
			}
        }

		DataReadCallback<TrackInfo> trackInfoDataReadCallback = new DataReadCallback<TrackInfo>() {

			@Override
			public void onDataRead(TrackInfo trackInfo) {
				// The file may have changed since the request; this path match ignores case.
				if (trackInfo.filepath.equalsIgnoreCase(item.getAbsolutePath())) {
					tvTitle.setText(trackInfo.getShortInfo());
				}
			}
		};

		DataReadCallback<DirInfo> dirInfoDataReadCallback = new DataReadCallback<DirInfo>() {
			@Override
			public void onDataRead(DirInfo dirInfo) {
				// Stale results for a directory this holder no longer shows are dropped.
				if (item.equals(dirInfo.dir)) {
					tvInfo.setText(context.getString(R.string.files_count, dirInfo.filesCount));
				}
			}
		};

		/**
		 * Holders are recycled, so the icon, the play button, the selection background and the
		 * size text are reset before each branch fills them.
		 */
		public void bindView(File item, int position) {

			this.item = item;

			ivIcon.setVisibility(View.VISIBLE);
			btnPlay.setVisibility(View.GONE);
			selected.setBackground(null);
			tvSize.setText("");
			// When the root is the VOLUMES link, files mirrors volumes with no up row, so position
			// indexes volumes directly.
			if (isVolumesLink(rootDir)) {
				StorageHelper.StorageVolume volume = volumes.get(position);
				if (volume.getType() == StorageHelper.StorageVolume.Type.INTERNAL) {
					tvTitle.setText(R.string.internal_storage);
					ivIcon.setImageResource(R.drawable.ic_action_phone);
					tvInfo.setText(volume.file.getAbsolutePath());
				} else if (volume.getType() == StorageHelper.StorageVolume.Type.EXTERNAL) {
					tvTitle.setText(R.string.sd_card);
					ivIcon.setImageResource(R.drawable.ic_action_sdcard);
					tvInfo.setText(volume.file.getAbsolutePath());
				} else if (volume.getType() == StorageHelper.StorageVolume.Type.USB) {
					tvTitle.setText(R.string.usb_storage);
					ivIcon.setImageResource(R.drawable.ic_action_usb);
					tvInfo.setText(volume.file.getAbsolutePath());
				}

				btnPlay.setVisibility(View.VISIBLE);

			} else if (isVolumesLink(this.item)) {
				tvTitle.setText(R.string.volumes);
				ivIcon.setImageResource(R.drawable.ic_action_back);
				tvInfo.setText(R.string.back);
				btnPlay.setVisibility(View.VISIBLE);

            } else if (item.isDirectory()) {
				btnPlay.setVisibility(View.VISIBLE);
				ivIcon.setImageResource(R.drawable.ic_action_folder);
				tvInfo.setText(context.getString(R.string.files_count, 0));
				// The highlight and the plus icon appear only while selection mode is on.
				if (selectionMode && selectedFiles.contains(item)) {
					selected.setBackground(new SelectedBackgroundDrawable(context.getResources().getColor(R.color.colorPrimary)));
					ivIcon.setImageResource(R.drawable.ic_action_folder_plus);
				}

				// The up row overrides the folder icon and count with the parent's full path and a
				// back label.
				if (item.equals(rootDir.getParentFile())) {
					tvTitle.setText(rootDir.getParentFile().getAbsolutePath());
					ivIcon.setImageResource(R.drawable.ic_action_back);
					tvInfo.setText(R.string.back);

				} else {
					tvTitle.setText(item.getName());
					// The real count later replaces the 0 placeholder through
					// dirInfoDataReadCallback.
					getDirInfo(item, dirInfoDataReadCallback);
				}

            } else if (AppUtils.isCueFile(item)) {
                ivIcon.setImageResource(R.drawable.ic_action_cue_file);
                tvTitle.setText(item.getName());
				tvInfo.setText(R.string.play_from_cue);

            } else {
                final AudioTrack track = new AudioTrack(item.getAbsolutePath());
                // Matching the current track records this position so that updatePlaybackStatus
                // can redraw the row later.
                if (playlistProvider.getCurrentTrack().equals(track)) {
                    ivIcon.setImageResource(R.drawable.ic_action_play);
					FilesListRVAdapter.this.selectedTrackPosition = position;
                } else {
					ivIcon.setImageResource(R.drawable.ic_action_music);
				}

                tvTitle.setText(track.baseTitle);
				tvInfo.setText(item.getName());
				tvSize.setText(getSizeString(item.length()));

				// The title shown above is replaced by getShortInfo when the track info arrives.
				track.getTrackInfo(trackInfoDataReadCallback);
            }
        }
    }

	private String getSizeString(long size) {
		// Example: 1,572,864 bytes gives "1.5Mb". Locale.ROOT keeps '.' as the decimal separator.
		return String.format(Locale.ROOT, "%.1fMb", size/1024f/1024f);
	}

	@NonNull
	@Override
	public String getSectionName(int position) {
		// The fast-scroll label is the first character of the entry's name.
		return files[position].getName().substring(0, 1);
	}
}
