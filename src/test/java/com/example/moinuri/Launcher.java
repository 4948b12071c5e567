/*
 * Resolves the launcher activity from the package manager and can log in through it. It then lays
 * the window out at a fixed 1080x1920, draws it to a PNG, and walks the view tree printing visible
 * texts, with hints shown in brackets. Any toast or dialog is printed after the screen. Native
 * graphics mode makes the drawing produce real pixels.
 */
package com.example.moinuri;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;

/**
 * Starts the app as a launcher tap would, with Robolectric as its host and the backend stand-in
 * running: writes a screenshot of the screen to target/screen.png and prints the texts on it.
 * Not part of the test run; start it with: mvn -B -ntp test -Dtest=Launcher
 * With -Did=... -Dpw=... it types them on the login screen, taps the button and shows the next
 * screen instead.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher extends AppTest {

    @Test
    public void start() throws Exception {
        Context app = ApplicationProvider.getApplicationContext();
        // This is the intent a home-screen tap sends, so whichever activity the manifest marks as
        // launcher is started without naming it here.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // setup() drives the activity through create, start and resume and makes it visible, so
        // the screen is fully shown before it is used.
        Activity screen = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        System.out.println("Backend stand-in at " + backend.url());
        if (System.getProperty("id") != null) {
            Activity login = screen;
            type(login, R.id.et_id, System.getProperty("id"));
            // Without a pw property, an empty password is typed.
            type(login, R.id.et_pw, System.getProperty("pw", ""));
            login.findViewById(R.id.btn_login).performClick();
            // Login can end in a started screen, a dialog or a toast, and the wait stops at the
            // first of them. peekNextStartedActivity leaves the intent queued for
            // getNextStartedActivity below.
            waitFor(() -> shadowOf(login).peekNextStartedActivity() != null
                    || ShadowDialog.getLatestDialog() != null || ShadowToast.getLatestToast() != null);
            Intent next = shadowOf(login).getNextStartedActivity();
            // No intent means the login went no further, so the login screen itself is drawn with
            // its toast or dialog.
            if (next != null) {
                screen = Robolectric.buildActivity(
                        Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            }
        }
        View root = screen.getWindow().getDecorView();
        // Measuring with EXACTLY specs and laying out at the same bounds fixes the drawn size at
        // 1080x1920 whatever display size the host reports.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bmp = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            // PNG is lossless, so the quality argument of 100 is ignored.
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen " + screen.getClass().getSimpleName() + " (target/screen.png):");
        print(root);
        if (ShadowToast.getLatestToast() != null) System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
        if (ShadowDialog.getLatestDialog() != null) {
            System.out.println("Dialog:");
            print(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        }
    }

    /**
     * Depth-first walk that returns at any view that is not VISIBLE, so nothing inside a GONE or
     * INVISIBLE parent is printed. Text wins over hint, an empty field with a hint prints as
     * [hint], and one with neither prints nothing. For example, an empty EditText with the hint 명
     * prints "EditText: [명]".
     */
    private static void print(View v) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            String text = t.getText().length() > 0 ? t.getText().toString() : t.getHint() == null ? "" : "[" + t.getHint() + "]";
            if (!text.isEmpty()) System.out.println("  " + v.getClass().getSimpleName() + ": " + text);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) print(((ViewGroup) v).getChildAt(i));
        }
    }
}
