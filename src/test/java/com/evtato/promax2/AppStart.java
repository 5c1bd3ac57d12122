package com.evtato.promax2;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import app.studio.AlertReporter;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start command (README): with the server stand-in running and its console saved as the
 * reporter's address, Robolectric builds MainActivity as a phone would start it, prints the texts the
 * screen shows and saves the screen, drawn by Robolectric's native graphics, as a PNG, then says what
 * the reporter does. Not a test of its own: run it by name
 * (-Dtest=AppStart, which also turns on the pom's "start" profile).
 */
@Config(qualifiers = "w360dp-h800dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        server.StubServer stub = server.StubServer.start();
        // The code names no address for the reporter: the start saves the stand-in's console.
        org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences("pm2_console", 0).edit()
                .putString("report_url", server.StubServer.reportUrl()).commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View content = activity.findViewById(android.R.id.content);
        System.out.println("The screen shows:");
        for (String text : MainActivityTest.texts(content)) {
            System.out.println("  " + text);
        }
        View screen = activity.getWindow().getDecorView();
        Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(shot));
        File png = new File("target/screen.png").getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(png)) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved the screen to " + png);
        // The reporter's threads settle within a second whether they post: for a signed-in account only.
        Thread.sleep(1500);
        System.out.println("The reporter posts to " + server.StubServer.reportUrl() + ": "
                + (Boolean.TRUE.equals(AlertReporter.enabled.getValue())
                ? stub.reports.received(AlertReporter.deviceId(activity)).size() + " reports kept so far"
                : "waiting for an account to sign in"));
    }
}
