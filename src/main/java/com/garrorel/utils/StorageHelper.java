package com.garrorel.utils;

import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Lists the storage roots the file browser can start from: the primary storage and every other
 * readable volume mounted under /storage (SD cards, USB drives).
 */
public class StorageHelper {

    public static class StorageVolume {
        public enum Type {INTERNAL, EXTERNAL, USB}

        public File file;
        private final Type type;

        public StorageVolume(File file, Type type) {
            this.file = file;
            this.type = type;
        }

        public Type getType() {
            return type;
        }
    }

    /**
     * With includeInternal the primary storage comes first. Other volumes follow in name order; a
     * volume whose folder name contains "usb" counts as USB storage, any other as an SD card.
     */
    public static List<StorageVolume> getStorages(boolean includeInternal) {
        List<StorageVolume> volumes = new ArrayList<>();
        File primary = Environment.getExternalStorageDirectory();
        if (includeInternal)
            volumes.add(new StorageVolume(primary, StorageVolume.Type.INTERNAL));

        File[] mounts = new File("/storage").listFiles();
        if (mounts != null) {
            Arrays.sort(mounts);
            for (File mount : mounts) {
                // "emulated" holds the primary storage and "self" links back to it.
                if (mount.getName().equals("emulated") || mount.getName().equals("self")
                        || mount.equals(primary) || !mount.isDirectory() || !mount.canRead())
                    continue;
                StorageVolume.Type type = mount.getName().toLowerCase(Locale.ROOT).contains("usb")
                        ? StorageVolume.Type.USB : StorageVolume.Type.EXTERNAL;
                volumes.add(new StorageVolume(mount, type));
            }
        }
        return volumes;
    }
}
