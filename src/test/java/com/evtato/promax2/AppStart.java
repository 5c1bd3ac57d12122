package com.evtato.promax2;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start command (README): with the server stand-in running, Robolectric builds
 * MainActivity as a phone would start it and prints the texts the screen shows. Not a test of its
 * own: run it by name (-Dtest=AppStart).
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        server.StubServer.start();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View content = activity.findViewById(android.R.id.content);
        System.out.println("The screen shows:");
        for (String text : MainActivityTest.texts(content)) {
            System.out.println("  " + text);
        }
    }
}
