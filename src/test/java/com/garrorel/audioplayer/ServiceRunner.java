package com.garrorel.audioplayer;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;

import com.garrorel.audioplayer.service.PlayerService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

import java.io.File;
import java.io.IOException;

/**
 * Runs PlayerService as Android does for the starts the app asks for: Robolectric only records
 * them, so each is handed to one service instance, created on the first.
 */
public final class ServiceRunner {
    private static ServiceController<PlayerService> controller;
    private static int startId;

    /** Android gives every app a native library folder, which BASSMediaPlayer lists for plugins. */
    public static void prepare() throws IOException {
        RuntimeEnvironment.getApplication().getApplicationInfo().nativeLibraryDir = TestFiles.tempDir().getPath();
    }

    /** Starts MainActivity as Android does, its file browser on lastDir, and the service it asks for. */
    public static ActivityController<MainActivity> startApp(File lastDir) throws IOException {
        Prefs.getPrefs(RuntimeEnvironment.getApplication()).edit().putString(Prefs.PREF_LAST_DIR, lastDir.getPath()).commit();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        prepare();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        deliver();
        return controller;
    }

    /** Delivers the recorded service starts, then runs the main looper; the service or null. */
    public static PlayerService deliver() {
        Intent intent;
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            if (controller == null)
                controller = Robolectric.buildService(PlayerService.class).create();
            controller.withIntent(intent).startCommand(0, ++startId);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
        return controller == null ? null : controller.get();
    }

    public static void destroy() {
        if (controller != null)
            controller.destroy();
        controller = null;
    }
}
