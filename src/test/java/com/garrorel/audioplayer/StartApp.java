/*
 * Builds MainActivity through the Robolectric lifecycle, hands the service starts it recorded to
 * PlayerService and asserts that a service now runs. It then prints the toolbar title, every tab
 * label and the visible texts under the controls fragment, and draws the decor view into a PNG.
 * Native graphics mode makes that drawing produce real pixels, and the qualifiers fix a 360x640 dp
 * screen at xhdpi.
 */
package com.garrorel.audioplayer;

import static org.junit.Assert.assertNotNull;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start: MyApp and MainActivity as Android starts them, the player service started by the
 * app. Prints what the main screen shows and writes target/start-screen.png.
 * Run alone: mvn -B -Dtest=StartApp test
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        // Must come before the activity is built, because the activity's start leads to the
        // player, which lists the native library folder.
        ServiceRunner.prepare();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // deliver returns null when the activity recorded no service start.
        assertNotNull(ServiceRunner.deliver());

        System.out.println("Toolbar: " + activity.getSupportActionBar().getTitle());
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        for (int i = 0; i < tabs.getTabCount(); i++)
            System.out.println("Tab: " + tabs.getTabAt(i).getText());
        printTexts("Controls", activity.findViewById(R.id.controlsFragment));

        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The relative path resolves against the working directory, which is the project folder
        // under Maven.
        File png = new File("target/start-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: " + png.getAbsolutePath());
        // Clears the static controller so another test in the same JVM creates a fresh service.
        ServiceRunner.destroy();
    }

    private static void printTexts(String label, View view) {
        // isShown also checks every ancestor, so texts inside hidden containers are left out;
        // children are visited depth first, in layout order.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0)
            System.out.println(label + ": " + ((TextView) view).getText());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                printTexts(label, ((ViewGroup) view).getChildAt(i));
    }
}
