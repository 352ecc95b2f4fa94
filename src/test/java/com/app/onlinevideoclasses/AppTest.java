/*
 * Starts one back-end server for every test and points the app at it before any test runs. The
 * helpers advance Robolectric's paused main looper while real threads answer requests. This lets
 * tests wait for replies and then inspect or tap list items.
 */
package com.app.onlinevideoclasses;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.nio.file.Path;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/** What the app's tests share: the back-end stand-in on this machine, and waiting for the screen. */
abstract class AppTest {

    static BackendServer backend;

    static {
        try {
            backend = new BackendServer(Path.of("stubs/server/backend/data.tsv"));
            // Port 0 lets the system pick a free port. The property must be set here, before
            // RetrofitInterface first builds its Retrofit from it.
            System.setProperty("backend.url", "http://localhost:" + backend.start(0).getAddress().getPort() + "/");
        } catch (Exception e) {
            // Any start failure aborts class initialisation, which fails every test.
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main thread, whose clock moves on, until the condition holds. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Runs at most 1000 rounds of 20 ms simulated time and 10 ms real time, about 10 s of real
        // time in all. The final assert fails the test if the condition never held.
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Whether a TextView under the view shows exactly this text. */
    static boolean shows(View view, String text) {
        // contentEquals compares any CharSequence, so styled text matches too. The search is depth
        // first and stops at the first match.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** The item's view, once the list shows it. */
    static View itemView(RecyclerView list, int position) throws InterruptedException {
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Waits for the list to show the item, then taps it and lets the next screen start. */
    static void tap(RecyclerView list, int position) throws InterruptedException {
        itemView(list, position).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
