/*
 * Sends a package-added broadcast through the Robolectric application and checks that the app
 * turns it into exactly one AppAddEvent on the shared relay. The event's package name comes from
 * the intent's package: data URI.
 */
package com.tordevik.ios18.iphone.theme.launcher.ai.ios19.icon.core.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** A package installed while the app runs reaches the relay the home screen subscribes to. */
@RunWith(RobolectricTestRunner.class)
public class PackageEventsTest {
    @Test
    public void packageAddedBroadcastBecomesAnAppAddEvent() {
        Application app = RuntimeEnvironment.getApplication();
        List<Event> got = new ArrayList<>();
        // complete and clear record nothing, so the size check below counts delivered events only.
        EventRelay.Companion.getInstance().subscribe(new EventRelay.EventsObserver<Event>() {
            public void complete() {}
            public void clear() {}
            public void accept(Event e) { got.add(e); }
        });
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.app")));
        // Broadcasts are delivered on the main looper; without this idle, got would still be
        // empty.
        ShadowLooper.idleMainLooper();
        // Unsubscribing before the assertions leaves the shared relay without this observer,
        // whatever the assertions find.
        EventRelay.Companion.getInstance().unsubscribe();
        assertEquals(1, got.size());
        assertTrue(got.get(0) instanceof AppAddEvent);
        // The name is the URI's scheme-specific part, with the package: scheme dropped.
        assertEquals("com.example.app", ((AppAddEvent) got.get(0)).getPackageName());
    }
}
