/*
 * Starts the app as the launcher would, by resolving the package's launch intent to an activity
 * class, and requires that class to be MainActivity2 or a subclass of it, since the cast fails
 * otherwise. It then binds every grid cell in turn and reads each cell's Glide request by
 * reflection to print its URL, lists the drawer's items, and renders the window to PNG files with
 * the drawer closed and then open. NATIVE graphics mode makes Robolectric draw real pixels, so the
 * screenshots are not blank.
 */
package com.calbevel.Specialized_Bikes_Wallpapers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.Menu;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.bumptech.glide.request.SingleRequest;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.lang.reflect.Field;

/**
 * The start, not a test (mvn -q test -Dtest=StartExample): opens the launcher activity as the
 * phone would, prints what its screen shows and saves screenshots under target/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartExample {

    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage returns the manifest's launcher activity, or null when there
        // is none.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // Passing the launch intent gives the activity the same intent it would get on a phone.
        MainActivity2 activity = (MainActivity2) Robolectric.buildActivity(launcher, launch).setup().get();
        System.out.println("Title: " + ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle());
        System.out.println("Grid: " + activity.adapter.getItemCount() + " cells in two columns");
        // A cell's image request holds its URL in a private field.
        Field model = SingleRequest.class.getDeclaredField("model");
        // Needed because the field is private; getDeclaredField above throws NoSuchFieldException
        // if Glide names it differently.
        model.setAccessible(true);
        for (int i = 0; i < activity.adapter.getItemCount(); i++) {
            CustomAdapter2.ViewHolder cell = activity.adapter.onCreateViewHolder(new FrameLayout(activity), 0);
            activity.adapter.onBindViewHolder(cell, i);
            // The tag holds the cell's request, whose model is the URL string it was bound to.
            Object request = cell.imageView.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
            // Numbered from 1, so cell 1 is list index 0.
            System.out.println("  cell " + (i + 1) + ": " + model.get(request));
        }
        Menu drawerMenu = ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu();
        for (int i = 0; i < drawerMenu.size(); i++) {
            System.out.println("Drawer item: " + drawerMenu.getItem(i).getTitle());
        }
        // The target folder must already exist, because FileOutputStream does not create folders.
        save(activity, "target/start.png");
        ((DrawerLayout) activity.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START, false);
        // The drawer was opened without animation, so this shot shows it fully open.
        save(activity, "target/start-drawer.png");
    }

    private static void save(Activity activity, String path) throws Exception {
        View screen = activity.getWindow().getDecorView();
        // Lays out the decor view at its current size before drawing; a width or height of 0 would
        // make createBitmap throw.
        screen.layout(0, 0, screen.getWidth(), screen.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(path)) {
            // PNG is lossless, so the quality value of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + path);
    }
}
