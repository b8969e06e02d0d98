/*
 * Starts the app's launcher activity under Robolectric with native graphics, prints what each
 * picker offers and has chosen plus the Talalt text, then renders the window into a PNG file.
 * Control runs in one pass: resolve the launch intent, drive the activity to visible, read the
 * views, draw and write.
 */
package com.pridedor.componentfinder;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.util.Arrays;

/**
 * The start, with Robolectric as the device: opens the app as the launcher does, prints what the
 * screen shows and draws the window into target/componentfinder.png. It checks nothing, so the
 * normal test run leaves it out; README's start command runs it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {

    @Test
    public void start() throws Exception {
        // This is null if the package declares no launcher activity, and the next line then throws
        // NullPointerException.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.pridedor.componentfinder");
        Class<? extends Activity> main =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // visible() attaches the window so the decor view gets laid out; without it the width and
        // height read below can be zero and createBitmap throws.
        Activity activity = Robolectric.buildActivity(main, intent)
                .create().start().resume().visible().get();

        int[] pickers = {R.id.picker1, R.id.picker2, R.id.picker3};
        for (int i = 0; i < pickers.length; i++) {
            NumberPicker picker = activity.findViewById(pickers[i]);
            String[] values = picker.getDisplayedValues();
            // Displayed values are indexed from the picker's minimum, so value minus minimum is
            // the array position; with minimum 0 and value 2 that is values[2].
            System.out.println("picker" + (i + 1) + ": " + Arrays.toString(values)
                    + ", chosen: " + values[picker.getValue() - picker.getMinValue()]);
        }
        System.out.println("Talalt: " + ((TextView) activity.findViewById(R.id.Talalt)).getText());

        View window = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(),
                Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        // FileOutputStream throws if the target directory is missing; the try block closes the
        // stream on success or failure.
        try (FileOutputStream png = new FileOutputStream("target/componentfinder.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        System.out.println("Screen: target/componentfinder.png");
    }
}
