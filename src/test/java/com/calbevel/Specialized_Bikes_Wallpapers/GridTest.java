/*
 * Checks MainActivity2's wallpaper grid. listedUrls pulls the wallpaper URLs out of
 * MainActivity2's source text, so the expected order follows the code with no copied list. The
 * first test requires two columns and 89 cells, each bound to a Glide request equivalent to
 * loading its URL into a fresh grid_item. Other tests serve a PNG on loopback and wait for the
 * cell to show it, check the offline toast, and check that choosing favorites rebuilds the
 * adapter.
 */
package com.calbevel.Specialized_Bikes_Wallpapers;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.Request;
import com.google.android.material.navigation.NavigationView;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class GridTest {

    /** The URLs of MainActivity2's list, in the order its source adds them. */
    private static List<String> listedUrls() throws Exception {
        // The path is relative, so the tests must run with the module folder as the working
        // directory.
        String source = new String(Files.readAllBytes(Paths.get(
                "src/main/java/com/calbevel/Specialized_Bikes_Wallpapers/MainActivity2.java")));
        // Only literal calls written exactly as list.add(new Custom_Items("...")) are found; a URL
        // built another way or spaced differently is missed, and the count of 89 then fails.
        Matcher m = Pattern.compile("list\\.add\\(new Custom_Items\\(\"([^\"]+)\"\\)\\)").matcher(source);
        List<String> urls = new ArrayList<>();
        while (m.find()) {
            urls.add(m.group(1));
        }
        return urls;
    }

    @Test
    public void launchShowsEveryListedWallpaperInOrderInTwoColumns() throws Exception {
        MainActivity2 activity = Robolectric.buildActivity(MainActivity2.class).setup().get();
        RecyclerView grid = activity.findViewById(R.id.recyclerview);
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        List<String> urls = listedUrls();
        // The source and the adapter must both hold 89 entries, so adding or removing a wallpaper
        // means changing this number in every test that checks it.
        assertEquals(89, urls.size());
        assertEquals(89, grid.getAdapter().getItemCount());
        FrameLayout parent = new FrameLayout(activity);
        for (int i = 0; i < urls.size(); i++) {
            // Cells are created and bound by hand because the RecyclerView only lays out the
            // visible ones.
            CustomAdapter2.ViewHolder cell = activity.adapter.onCreateViewHolder(parent, 0);
            activity.adapter.onBindViewHolder(cell, i);
            ImageView same = (ImageView) activity.getLayoutInflater().inflate(R.layout.grid_item, parent, false);
            // A reference request for the same URL into an identical ImageView; isEquivalentTo
            // compares the requests' model and settings, so a wrong URL or order fails the
            // matching cell.
            Request expected = Glide.with(activity).load(urls.get(i)).into(same).getRequest();
            // Glide keeps a view target's current request as a tag under this id.
            Request bound = (Request) cell.imageView.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
            assertTrue("cell " + i, bound.isEquivalentTo(expected));
        }
    }

    @Test
    public void cellShowsImageServedOnLoopback() throws Exception {
        BufferedImage image = new BufferedImage(4, 3, BufferedImage.TYPE_INT_RGB);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        // Port 0 lets the system pick a free port, which is read back to build the URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/w.png", exchange -> {
            // The fixed length equals the PNG's byte count, so the whole image is sent in one
            // response.
            exchange.sendResponseHeaders(200, png.size());
            try (OutputStream body = exchange.getResponseBody()) {
                body.write(png.toByteArray());
            }
        });
        server.start();
        try {
            MainActivity2 activity = Robolectric.buildActivity(MainActivity2.class).setup().get();
            RecyclerView grid = activity.findViewById(R.id.recyclerview);
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/w.png";
            // A one-item adapter keeps the cell under test apart from the 89 real URLs.
            grid.setAdapter(new CustomAdapter2(Collections.singletonList(new Custom_Items(url)), activity));
            ImageView cell = null;
            // Polls up to 100 times, giving at most 5 s of looper time and about 5 s of real time:
            // the looper steps run Glide's main-thread callbacks, and the sleep gives its
            // background fetch time to finish.
            for (int i = 0; i < 100 && (cell == null || cell.getDrawable() == null); i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                Thread.sleep(50);
                cell = (ImageView) grid.getChildAt(0);
            }
            assertNotNull(cell.getDrawable());
        } finally {
            // Stops the server even when an assertion fails, with no grace delay.
            server.stop(0);
        }
    }

    @Test
    public void offlineWarnsAndStillBuildsGrid() {
        Context app = RuntimeEnvironment.getApplication();
        // With no active network the screen takes itself to be offline, as the toast check shows,
        // yet it must still fill the grid.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        MainActivity2 activity = Robolectric.buildActivity(MainActivity2.class).setup().get();
        assertEquals("No Internet Connection!", ShadowToast.getTextOfLatestToast());
        assertEquals(89, ((RecyclerView) activity.findViewById(R.id.recyclerview)).getAdapter().getItemCount());
    }

    @Test
    public void favoritesRebuildsGrid() {
        MainActivity2 activity = Robolectric.buildActivity(MainActivity2.class).setup().get();
        CustomAdapter2 before = activity.adapter;
        NavigationView navigation = activity.findViewById(R.id.nav_view);
        // Choosing favorites must install a new adapter over the same 89 items rather than keep
        // the old one.
        activity.onNavigationItemSelected(navigation.getMenu().findItem(R.id.favorites));
        RecyclerView grid = activity.findViewById(R.id.recyclerview);
        assertNotSame(before, grid.getAdapter());
        assertEquals(89, grid.getAdapter().getItemCount());
    }
}
