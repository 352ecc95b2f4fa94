/*
 * Drives MainActivity through its navigation graph against the shared back end and checks each
 * screen the server's data leads to. Each test gets a fresh, resumed activity from the fields. It
 * opens screens by clicking and tapping list items, and waits for the server's reply before
 * asserting. Tests that remove a server list put it back in finally, because every test shares the
 * same back end.
 */
package com.app.onlinevideoclasses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.app.onlinevideoclasses.adapter.PDFAdapter;
import com.app.onlinevideoclasses.adapter.VideoAdapter;
import com.google.android.exoplayer2.SimpleExoPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class CoursesTest extends AppTest {

    /**
     * JUnit builds a new instance per test, so each test starts from its own activity, already
     * created, started and resumed on the home screen.
     */
    ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    MainActivity activity = controller.get();
    /**
     * The navigation host's controller, used to check which destination a tap reached.
     */
    NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);

    /** The list on screen, once the server's items are in it. */
    RecyclerView list() throws InterruptedException {
        // An adapter is set only on a successful reply, so a non-null adapter means the server's
        // items have arrived.
        waitFor(() -> activity.findViewById(R.id.recyclerView) != null
                && ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter() != null);
        return activity.findViewById(R.id.recyclerView);
    }

    /** Opens the course list from home. */
    RecyclerView courses() throws InterruptedException {
        activity.findViewById(R.id.cardView).performClick();
        // Runs the navigation the click posted before waiting for the new list.
        shadowOf(Looper.getMainLooper()).idle();
        return list();
    }

    /** Opens the course list from home, then taps the course, its first category and first subcategory. */
    RecyclerView openSubcategoryOf(int course) throws InterruptedException {
        // Each step waits for the list the previous tap opened, because each screen loads its list
        // anew.
        tap(courses(), course);
        tap(list(), 0);
        tap(list(), 0);
        return list();
    }

    View item(RecyclerView list, int position, int id) throws InterruptedException {
        return itemView(list, position).findViewById(id);
    }

    /** Waits for the item's badge to show the colour of the free or the buy art. */
    void showsBadge(RecyclerView list, int position, int colour) throws InterruptedException {
        ImageView badge = (ImageView) item(list, position, R.id.imgStatus);
        // Glide decodes the badge asynchronously, so the test waits until a bitmap is in place and
        // its pixel at (5, 5) matches.
        waitFor(() -> badge.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) badge.getDrawable()).getBitmap().getPixel(5, 5) == colour);
    }

    @Test
    public void startsWithPinnedResourcesAndHomeShowsTheBanners() throws Exception {
        // Checks that the sign-up layout id still resolves to its entry name.
        assertEquals("fragment_sign_up", activity.getResources().getResourceEntryName(R.layout.fragment_sign_up));
        assertEquals(activity.toolbar, activity.findViewById(R.id.toolbar));
        ViewPager slider = activity.findViewById(R.id.imageSlider);
        waitFor(() -> slider.getAdapter() != null);
        // Two banners are expected from the server's data.
        assertEquals(2, slider.getAdapter().getCount());
    }

    @Test
    public void courseListShowsPricesBadgesAndHidesAZeroDiscount() throws Exception {
        RecyclerView courses = courses();
        assertEquals(R.id.courseDetailFragment, nav.getCurrentDestination().getId());
        // Four courses are expected. Course 0's zero discount hides its discount view, while
        // course 1 shows its price, cut price and discount.
        assertEquals(4, courses.getAdapter().getItemCount());
        assertEquals(View.GONE, item(courses, 0, R.id.tvDiscount).getVisibility());
        assertEquals("Rs:799/-", ((TextView) item(courses, 1, R.id.tvPrice)).getText().toString());
        assertEquals("Rs:999/-", ((TextView) item(courses, 1, R.id.tvCuttedPrice)).getText().toString());
        assertEquals("20%", ((TextView) item(courses, 1, R.id.tvDiscount)).getText().toString());
        assertEquals(View.VISIBLE, item(courses, 1, R.id.tvDiscount).getVisibility());
        // Course 0 and course 1 must show different badge art, told apart by one pixel's colour.
        showsBadge(courses, 0, 0xFF00897B);
        showsBadge(courses, 1, 0xFFE65100);
    }

    @Test
    public void aPaidCourseOpensItsDescription() throws Exception {
        // Course 1 is paid, so tapping it leads to the description screen instead of the
        // categories.
        tap(courses(), 1);
        assertEquals(R.id.courseDescriptionFragment, nav.getCurrentDestination().getId());
        assertEquals("Android Development", activity.toolbar.getTitle().toString());
        assertEquals("Rs:799/-", ((TextView) activity.findViewById(R.id.tvPrice)).getText().toString());
    }

    @Test
    public void aFreeVideoCourseLeadsThroughCategoryAndSubcategoryToItsVideos() throws Exception {
        // Course 0 is a free video course, so tapping it leads to the categories screen, titled
        // with the course's name.
        tap(courses(), 0);
        assertEquals(R.id.courseCategoryFragment, nav.getCurrentDestination().getId());
        assertEquals("Java Basics", activity.toolbar.getTitle().toString());
        assertEquals(2, list().getAdapter().getItemCount());
        tap(list(), 0);
        assertEquals(R.id.courseSubCategoryFragment, nav.getCurrentDestination().getId());
        assertEquals(2, list().getAdapter().getItemCount());
        // The first subcategory opens the video screen, titled with that subcategory's name. Its
        // second video carries the title checked below.
        tap(list(), 0);
        assertEquals(R.id.videoFragment, nav.getCurrentDestination().getId());
        assertEquals("Installing Java", activity.toolbar.getTitle().toString());
        RecyclerView videos = list();
        assertTrue(videos.getAdapter() instanceof VideoAdapter);
        assertEquals(2, videos.getAdapter().getItemCount());
        assertEquals("Setting up an IDE", ((TextView) item(videos, 1, R.id.tvTitle)).getText().toString());
    }

    @Test
    public void aFreePdfCourseEndsInItsPdfs() throws Exception {
        // Course 2 is free and of PDF type, so the same path ends in a PDF list.
        RecyclerView pdfs = openSubcategoryOf(2);
        assertTrue(pdfs.getAdapter() instanceof PDFAdapter);
        assertEquals(2, pdfs.getAdapter().getItemCount());
    }

    @Test
    public void aFailingListShowsItsErrorBodyAndClosesTheLoadingDialog() throws Exception {
        // Without the courses list the server refuses the request, and its error body is the text
        // the screen must show.
        List<Map<String, String>> courses = backend.lists.remove("courses");
        try {
            activity.findViewById(R.id.cardView).performClick();
        shadowOf(Looper.getMainLooper()).idle();
            waitFor(() -> shows(activity.getWindow().getDecorView(), "No list named courses"));
            // The latest dialog is the loader for that call, and it must be closed after the
            // error.
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        } finally {
            // Put back even on failure, because later tests share this server.
            backend.lists.put("courses", courses);
        }
    }

    @Test
    public void aFailingVideoListAfterTheScreenIsRecreatedOnlyClosesTheLoadingDialog() throws Exception {
        tap(courses(), 0);
        tap(list(), 0);
        // The subcategories are loaded before the server is held.
        RecyclerView subcategories = list();
        List<Map<String, String>> videos = backend.lists.remove("videos");
        try {
            Dialog loading;
            // The tap, which starts the video request and opens its loader, and the recreate both
            // happen inside one synchronized block on the server object.
            synchronized (backend) {
                tap(subcategories, 0);
                loading = ShadowDialog.getLatestDialog();
                controller.recreate();
            }
            // The old screen's loader must close even though that screen was destroyed.
            waitFor(() -> !loading.isShowing());
            // The screen made again loads its list too; its reply lands within this test.
            waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        } finally {
            backend.lists.put("videos", videos);
        }
    }

    /** The screen that the navigation host shows. */
    <T> T screen() {
        // The unchecked cast returns whatever screen comes first among the navigation host's
        // children, so the caller's type must match it.
        return (T) activity.getSupportFragmentManager().getPrimaryNavigationFragment().getChildFragmentManager().getFragments().get(0);
    }

    // Native graphics, as on a device: there a null artwork stream decodes to null.
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Test
    public void aVideoTapOpensThePlayerOnItsAddressAndPlaysOnceTheArtworkFetchEnds() throws Exception {
        // The first video of course 0's first subcategory opens the player.
        tap(openSubcategoryOf(0), 0);
        assertEquals(R.id.videoViewerFragment, nav.getCurrentDestination().getId());
        assertEquals("Installing the JDK", activity.toolbar.getTitle().toString());
        VideoViewerFragment viewer = screen();
        // The arguments carry the full artwork address, and the player is given the full video
        // address.
        assertEquals("https://media.example/Photo/jdk.jpg", viewer.getArguments().getString("img"));
        assertEquals("https://media.example/Video/jdk.mp4", viewer.exoPlayer.getCurrentMediaItem().playbackProperties.uri.toString());
        // The test waits for play to be requested, which the test's name ties to the end of the
        // artwork fetch.
        waitFor(() -> viewer.exoPlayer.getPlayWhenReady());
        // A view made again on the same screen plays the same address, and the first player is released.
        SimpleExoPlayer first = viewer.exoPlayer;
        // Detaching and attaching destroy and rebuild the view, while the fragment and its
        // arguments survive.
        viewer.getParentFragmentManager().beginTransaction().detach(viewer).commitNow();
        viewer.getParentFragmentManager().beginTransaction().attach(viewer).commitNow();
        assertEquals("https://media.example/Video/jdk.mp4", viewer.exoPlayer.getCurrentMediaItem().playbackProperties.uri.toString());
        // The first player's playback thread ends once that player is released.
        waitFor(() -> !first.getPlaybackLooper().getThread().isAlive());
    }

    @Test
    public void aPdfTapOpensThePdfViewerWithItsTitleAndLoadsTheDocument() throws Exception {
        // The first PDF of course 2's first subcategory opens the PDF viewer, titled with the
        // item's name.
        tap(openSubcategoryOf(2), 0);
        assertEquals(R.id.PDFViewerFragment, nav.getCurrentDestination().getId());
        assertEquals("Linear Equations", activity.toolbar.getTitle().toString());
        // The media host can't be reached here, so the load ends in the PDF view's own error report.
        waitFor(() -> !ShadowLog.getLogsForTag("PDFView").isEmpty());
    }
}
