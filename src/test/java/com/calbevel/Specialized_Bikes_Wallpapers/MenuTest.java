/*
 * Drives MainActivity2's toolbar options, navigation drawer and back key under Robolectric and
 * checks which activity is started or which dialog appears. Each test gets its own freshly set-up
 * activity and drawer from the field initializers. selectInDrawer opens the drawer without
 * animation, selects an item, steps the drawer's closing slide with settleDrawer and returns the
 * next started intent, while answerExit checks the exit dialog's text and presses one of its
 * buttons. Started intents are taken from Robolectric's queue one at a time, so each selection
 * must be read before the next one is made.
 */
package com.calbevel.Specialized_Bikes_Wallpapers;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Looper;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
    /**
     * Shared by the web fallbacks and the shared text; PACKAGE must equal the app's package for
     * the expected store links to match.
     */
    private static final String STORE = "play.google.com/store/apps/";
    private static final String PACKAGE = "com.calbevel.Specialized_Bikes_Wallpapers";
    /**
     * JUnit creates a new instance for every test method, so no state passes from one test to the
     * next.
     */
    private final MainActivity2 activity = Robolectric.buildActivity(MainActivity2.class).setup().get();
    private final DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);

    private static void selectOption(MainActivity2 screen, int id) {
        screen.onOptionsItemSelected(((Toolbar) screen.findViewById(R.id.toolbar)).getMenu().findItem(id));
        // Idling the main looper lets posted work, such as showing the dialog, finish before the
        // assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a drawer item with the drawer open, then lets the drawer's slide run; nothing draws here. */
    private Intent selectInDrawer(int id) {
        // Opening without animation makes the drawer open at once, before the item is selected.
        drawer.openDrawer(GravityCompat.START, false);
        NavigationView navigation = activity.findViewById(R.id.nav_view);
        // The handler must return true for every item tried, including exit and the store links.
        assertTrue(activity.onNavigationItemSelected(navigation.getMenu().findItem(id)));
        settleDrawer();
        // Each call removes the intent it returns, and gives null when nothing was started; an
        // intent left unread earlier would be returned here instead.
        return shadowOf(activity).getNextStartedActivity();
    }

    private void settleDrawer() {
        // 20 steps of 50 ms cover one second of looper time, and computeScroll is called by hand
        // on each step so the closing slide advances.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            drawer.computeScroll();
        }
        shadowOf(Looper.getMainLooper()).idle();
        // Every drawer selection, like a back press with the drawer open, must leave the drawer
        // closed.
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
    }

    private void answerExit(int button) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Are you sure you want to Exit?", shadowOf(dialog).getMessage().toString());
        // The click dismisses the dialog, and idling runs whatever the click posted, such as
        // finishing the activity.
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void optionsMenuOpensSettingsAndAsksBeforeExit() {
        selectOption(activity, R.id.action_settings);
        assertEquals(SettingsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        selectOption(activity, R.id.action_exit);
        // No keeps the activity running and yes finishes it, checked on the same activity in that
        // order.
        answerExit(AlertDialog.BUTTON_NEGATIVE);
        assertFalse(activity.isFinishing());
        selectOption(activity, R.id.action_exit);
        answerExit(AlertDialog.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void refreshRestartsScreenAndWarnsOffline() {
        RecyclerView grid = activity.findViewById(R.id.recyclerview);
        RecyclerView.Adapter<?> before = grid.getAdapter();
        // action_search acts as a refresh: the activity finishes and starts its own intent again.
        selectOption(activity, R.id.action_search);
        assertTrue(activity.isFinishing());
        assertSame(activity.getIntent(), shadowOf(activity).getNextStartedActivity());
        // The grid's adapter is also replaced on the current activity.
        assertNotSame(before, grid.getAdapter());
        // Online, the refresh shows no toast at all.
        assertNull(ShadowToast.getLatestToast());

        Context app = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // The new activity already toasts on launch while offline, so the latest toast checked
        // here must be the one from the refresh.
        selectOption(Robolectric.buildActivity(MainActivity2.class).setup().get(), R.id.action_search);
        assertEquals("Internet Not Connected!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void drawerOpensScreensAndAsksBeforeExit() {
        // items[i] must open screens[i]; wallpaper opens MainActivity2 itself and wallpaper5 opens
        // List_Main.
        int[] items = {R.id.wallpaper, R.id.wallpaper2, R.id.wallpaper3, R.id.wallpaper4, R.id.wallpaper5, R.id.Settings};
        Class<?>[] screens = {MainActivity2.class, MainActivity.class, MainActivity3.class, MainActivity4.class,
                List_Main.class, SettingsActivity.class};
        for (int i = 0; i < items.length; i++) {
            assertEquals(screens[i].getName(), selectInDrawer(items[i]).getComponent().getClassName());
        }
        selectInDrawer(R.id.exit);
        answerExit(AlertDialog.BUTTON_NEGATIVE);
        // Answering no from the drawer's exit keeps the activity running.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void storeLinksFallBackToWebPagesWhenNoAppTakesMarketLinks() {
        String developer = activity.getString(R.string.developer_id);
        // By default Robolectric starts any intent without checking that something can take it, so
        // the market: links are returned as they are.
        assertEquals("market://details?id=" + PACKAGE, selectInDrawer(R.id.rate_us).getDataString());
        assertEquals("market://developer?id=" + developer, selectInDrawer(R.id.more_app).getDataString());

        // With the check on, an intent that no activity accepts fails to start, so the market:
        // links fail and only the browser registered below can take the web fallback.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Browser");
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("http");
        web.addDataScheme("https");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(browser, web);
        // Rate us falls back to an http page and more apps to an https page, so both schemes must
        // be in the filter.
        assertEquals("http://" + STORE + "details?id=" + PACKAGE, selectInDrawer(R.id.rate_us).getDataString());
        assertEquals("https://" + STORE + "developer?id=" + developer, selectInDrawer(R.id.more_app).getDataString());
    }

    @Test
    public void shareOffersStoreLinkThroughChooser() {
        // Sharing goes through a chooser wrapping a plain-text send.
        Intent chooser = selectInDrawer(R.id.shere);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("shere Using", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(activity.getString(R.string.app_name), send.getStringExtra(Intent.EXTRA_SUBJECT));
        // The shared text is the https store page of this package.
        assertEquals("https://" + STORE + "details?id=" + PACKAGE, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void backClosesOpenDrawerBeforeLeaving() {
        drawer.openDrawer(GravityCompat.START, false);
        // The first back press only closes the open drawer, and the second one, with the drawer
        // closed, finishes the activity.
        activity.onBackPressed();
        settleDrawer();
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void settingsScreenIsTitledAndLeadsBackUp() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        ActionBar bar = settings.getSupportActionBar();
        assertEquals("Settings", bar.getTitle());
        assertTrue((bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        // The parent intent requires a parent declared for SettingsActivity, and that parent must
        // be MainActivity2.
        assertEquals(MainActivity2.class.getName(), settings.getSupportParentActivityIntent().getComponent().getClassName());
    }
}
