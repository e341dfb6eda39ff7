/*
 * Shows a two-column grid of wallpaper images, built from a fixed list of web addresses, inside a
 * screen with a navigation drawer, a toolbar menu and ads. onCreate wires everything in a set
 * order: interstitial and banner ads, then at most one native ad chosen by two stored priority
 * flags, a one-time network check kept in info, the hard-coded list, the adapter via getdata, and
 * the drawer toggle last. The drawer and menu handlers start other activities, rebuild the adapter
 * from the same list, open store pages, share the app's store link or confirm exit. Native ads
 * come from either Google Mobile Ads or the Facebook Audience Network SDK, each with its own
 * loader and view-filling helper, and both render into native_container1.
 */
package com.calbevel.Specialized_Bikes_Wallpapers;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity for the second wallpaper category; it also receives navigation drawer clicks, which is
 * why it implements the drawer's item listener.
 */
public class MainActivity2 extends AppCompatActivity implements
        NavigationView.OnNavigationItemSelectedListener {
    /**
     * Network state captured once in onCreate; the toolbar search action reads this snapshot again
     * instead of querying the connectivity service anew.
     */
    NetworkInfo info;
    private Toolbar toolbar;
    public AdView mAdView;
    private TextView textView;
    /**
     * Created by getdata over the shared list; replaced each time getdata runs.
     */
    public CustomAdapter2 adapter;
    ProgressDialog dialog;
    /**
     * Wallpaper entries in display order, filled once in onCreate and handed to every adapter that
     * getdata builds.
     */
    private List<Custom_Items> list;
    private RecyclerView recyclerView;
    /**
     * Builds the screen; getdata must run after the list is filled and after recyclerView is
     * found, because it reads both fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        final Toolbar toolbar = findViewById(R.id.toolbar);
        // The interstitial is requested before the layout is fully wired, so it can show while the
        // grid is still being set up.
        AdsManager.ShowInterstitialAd(MainActivity2.this);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setSupportActionBar(toolbar);
        // getSupportActionBar is not null here because setSupportActionBar was called on the line
        // above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        dialog = new ProgressDialog(MainActivity2.this);

        // Banner ads are placed into this container by the shared ad helper, which is given the
        // activity as context.
        LinearLayout bannerContainer = findViewById(R.id.banner_container);
        AdsManager.BannerAdManager(this,bannerContainer);

        // Both flags come from stored preferences and are compared with "1"; they pick which SDK
        // supplies the native ad.
        String admob_native_priority = PreferenceManager.getPreLoginPreferences(this, "admob_native_priority");
        String fb_native_priority = PreferenceManager.getPreLoginPreferences(this, "fb_native_priority");

        // AdMob wins when both flags are "1"; if neither flag is "1", no native ad is requested
        // and native_container1 is left as the layout defines it.
        if (admob_native_priority.equals("1")) {
            loadAdMobNativeAd1();
        } else if (fb_native_priority.equals("1")) {
            loadNativeAd1();
        }

        // getActiveNetworkInfo returns null when there is no default network; that null is the
        // only offline signal this screen checks.
        ConnectivityManager connectivityManager =  (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        info = connectivityManager.getActiveNetworkInfo();
        // Being offline only shows a warning; the grid is still built and its images simply fail
        // to load.
        if (info == null) {
            Toast.makeText(MainActivity2.this, "No Internet Connection!", Toast.LENGTH_LONG).show();
        }

        recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setHasFixedSize(true);
        // Two columns per row, so the entries fill the grid left to right, two at a time.
        recyclerView.setLayoutManager(new GridLayoutManager(this,2));

        // Each Custom_Items wraps one image address; the order of the add calls is the order of
        // the grid cells.
        list = new ArrayList<>();

        list.add(new Custom_Items("https://wallpapercave.com/wp/wp2942880.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp2942867.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp2942866.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp2632283.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp2942863.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp2942757.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp2871370.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp2942761.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp2871409.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp2942765.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp2837354.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp2942770.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp2942773.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp2942775.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp2942788.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp2871454.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp2632247.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp2520206.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp2942800.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp2871382.png"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp2942810.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp2942867.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp2942811.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp2942814.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp2632248.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp2942819.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp2942833.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp2942835.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp2942839.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp2871435.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp2942842.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp2942847.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp2632260.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp2632273.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp2942852.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp2871472.png"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp2871376.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp2871385.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp2632280.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/1b/0e/c3/1b0ec329fa8241350a1c280f234904fe.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/9b/65/8e/9b658ec6adb663720b8b45b3be1d013f.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/83/0a/f8/830af857170522608a1de01057c74a90.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/d7/b6/44/d7b64452e767e0c7e232568dbf37e39d.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/4b/18/72/4b1872d694bff247766552e81a09aeb1.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/e0/67/ae/e067ae1792b3cf052f30098a087b59b2.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/da/ae/59/daae5989f483505199ea73024783f135.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/f6/35/b9/f635b9320ec92d6d374ff638f04dc977.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/c1/c8/84/c1c88427f50b8473f2bf7fa0d1d3c20c.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/eb/af/f6/ebaff6415f54781880c7246c6523f754.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/31/bc/02/31bc02cfbc160c95d0055f3d25c7de9f.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/ba/38/a9/ba38a9c5c2892c8324ffcbdd2f41e6b9.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/49/f6/7d/49f67dcad46f19cb01fe68b9a27f53e5.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/57/5d/72/575d722b6edbe431380a04fc236daf6d.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/b3/32/f4/b332f421634f005c6396b09bd8568527.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/2e/80/30/2e80308840ee3b636f9d82eb68679fdc.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/c4/36/40/c43640014a718db7d510ea029929e303.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/16/0b/83/160b8339479631f2f1f42f838c3af9f7.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/d0/3f/de/d03fdec9ca0aa200c234f52d6a8b97af.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/f6/c8/92/f6c892a4b1c8bbbe53250eec97cb2162.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/aa/63/fe/aa63fe7704a62a6d2947a7683644f207.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/e9/66/6d/e9666d5c501e64d9c9374698f0776aa0.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/c1/55/74/c15574dc57db750d40f485d081c50c90.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/7c/56/a9/7c56a93787a39539ddb423e60f3229e2.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/74/b7/ae/74b7aeb885d1ff8cc96a8839e9c85d33.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/15/53/bd/1553bdf380d68a375f5a19cdc10f6825.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/ca/1f/0b/ca1f0bc9e270efbf4c8d2591e179aac4.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/52/12/d3/5212d337bc6a92ec47b87b59c4d320a7.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/0d/08/76/0d08761e316e6cb833600b1bf036e556.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/6d/03/46/6d03460273b7437023b26c1aed725534.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/85/10/4b/85104bbf25c067ac907ba07a4d83b989.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/81/8d/05/818d051f8988ea4507304fcd8a8b2311.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/d7/b6/44/d7b64452e767e0c7e232568dbf37e39d.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/b3/32/f4/b332f421634f005c6396b09bd8568527.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/4b/18/72/4b1872d694bff247766552e81a09aeb1.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/21/93/8e/21938e02b270cdf58538e3cc140aeb4c.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/49/83/25/498325e5832cc315c16a3ecfafcff33c.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/2d/14/98/2d14983b1764f6f779e3dbefd3a5ab6e.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/50/a3/bd/50a3bd7fba5431897adffb1ea624e88e.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/b7/6c/8b/b76c8bc6d48c6ddf8ea6f714c826158a.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/c0/75/38/c075385d16355ae720765875463d9f5e.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/e3/22/f4/e322f4961d654ee1be5b1924ca0bb426.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/11/e2/b8/11e2b8e7be60947fb1385524d03c1a64.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/e5/dc/4c/e5dc4c4989311ec89708ae79ce0a86f7.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/7e/cd/d3/7ecdd3beae1170f8a9b195a4a532295d.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/a9/25/d0/a925d083d4a4297f4bc3b7dfed91455e.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/82/a7/90/82a790374f0c91300630163813426365.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/8e/4f/6f/8e4f6f9f7efbe72ee4f6f5c0268c7fb3.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/91/2c/d9/912cd9dd81ae8d6b87b29080020042a8.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/564x/91/2c/d9/912cd9dd81ae8d6b87b29080020042a8.jpg"));

        // Attaches the adapter now that the list is complete.
        getdata();

        final DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // The toggle links the toolbar's home button to the drawer and switches its icon between
        // the open and close states.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        // syncState makes the toolbar icon match the drawer's current open or closed state after
        // creation.
        toggle.syncState();
        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
    }
    /**
     * Builds a fresh CustomAdapter2 over the same list and sets it on the grid, so calling it
     * again redraws the grid from the unchanged entries.
     */
    private void getdata() {
        adapter = new CustomAdapter2(list,this);
        recyclerView.setAdapter(adapter);
    }
    /**
     * Back first closes an open drawer; only when the drawer is already closed does it fall
     * through to the default behaviour, which leaves the activity.
     */
    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    /**
     * The three checks are separate ifs rather than a chain, but each compares the same id, so at
     * most one of them runs per click.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_settings) {

            // Settings opens on top of this screen; this activity stays in the back stack.
            startActivity(new Intent(MainActivity2.this, SettingsActivity.class));
        }
        if (id == R.id.action_exit) {
            // Exit asks first; only the positive button finishes the activity, while the negative
            // one just dismisses the dialog.
            AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity2.this);
            builder.setMessage("Are you sure you want to Exit?");
            builder.setPositiveButton("yes", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {
                    finish();
                }
            })
                    .setNegativeButton("No", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            // Action for 'NO' Button
                            dialog.cancel();
                        }
                    });
            AlertDialog alert = builder.create();
            alert.show();
        }
        // The search action restarts the screen by finishing it and starting the same intent
        // again, which re-runs onCreate and its network check.
        if (id == R.id.action_search) {
            finish();
            startActivity(getIntent());

            // This test uses the snapshot taken in onCreate, so it reports the connection as it
            // was when the screen was created, not as it is now.
            if (info != null) {
                getdata();
            } else {
                Toast.makeText(MainActivity2.this, "Internet Not Connected!", Toast.LENGTH_SHORT).show();
            }
        }

        // The superclass result is returned for every item, including the ones handled above.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Handles drawer clicks: the wallpaper entries start their activities on top of this one, and
     * each branch is followed by closing the drawer.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();

        // Choosing this screen's own entry starts another instance of this activity instead of
        // staying on the current one.
        if(id == R.id.wallpaper){
            Intent intent = new Intent(MainActivity2.this,MainActivity2.class);
            startActivity(intent);
        }else if(id == R.id.wallpaper2){
            Intent intent = new Intent(MainActivity2.this,MainActivity.class);
            startActivity(intent);
        }else if(id == R.id.wallpaper3){
            Intent intent = new Intent(MainActivity2.this,MainActivity3.class);
            startActivity(intent);
        }else if(id == R.id.wallpaper4){
            Intent intent = new Intent(MainActivity2.this,MainActivity4.class);
            startActivity(intent);
        }else if(id == R.id.wallpaper5){
            Intent intent = new Intent(MainActivity2.this, List_Main.class);
            startActivity(intent);
        }else if (id == R.id.favorites) {

            // Favorites only rebuilds the adapter from the same list, so the grid shows the same
            // wallpapers again.
            getdata();

        } else if (id == R.id.Settings) {

            Intent intent = new Intent(MainActivity2.this, SettingsActivity.class);
            startActivity(intent);

        } else if(id == R.id.rate_us){
            rateme();
        }
        else if(id == R.id.more_app){
            MoreApp();
        }
        else if (id == R.id.shere) {

            // Shares plain text with the app name as subject and a store link built from the
            // running package name as body.
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");

            String app_name = getString(R.string.app_name);
            String app_url = "https://play.google.com/store/apps/details?id=" + getPackageName();

            sendIntent.putExtra(Intent.EXTRA_SUBJECT, app_name);
            sendIntent.putExtra(Intent.EXTRA_TEXT, app_url);
            // The chooser lets the user pick a target app; the title string is shown as the
            // chooser heading.
            startActivity(Intent.createChooser(sendIntent, "shere Using"));

        } else if (id == R.id.exit) {
            // Same confirm-before-exit dialog as the toolbar exit action.
            AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity2.this);
            builder.setMessage("Are you sure you want to Exit?");
                    builder.setPositiveButton("yes", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            finish();
                        }
                    })
                    .setNegativeButton("No", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            // Action for 'NO' Button
                            dialog.cancel();
                        }
                    });
            AlertDialog alert = builder.create();
            alert.show();
        }

        // The drawer closes after every item, including the ones that start another activity or
        // show a dialog.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);


        // Returning true marks the clicked item as the selected one in the drawer.
        return true;
    }
    /**
     * Opens the developer's page in a store app via the market scheme; when no app handles that
     * scheme, startActivity throws ActivityNotFoundException and the same page is opened as a web
     * address instead.
     */
    public void MoreApp() {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://developer?id=" + getString(R.string.developer_id))));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri
                    .parse("https://play.google.com/store/apps/developer?id="
                            + getString(R.string.developer_id))));
        }
    }
    /**
     * Opens this app's store listing for rating, trying the market scheme first and falling back
     * to a web address when no app can handle it; the package comes from a string resource, not
     * from getPackageName.
     */
    public void rateme() {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id="
                            + getString(R.string.app_package_name))));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id="
                            + getString(R.string.app_package_name))));
        }
    }


    /**
     * Requests one AdMob native ad using the unit id stored in preferences; on success the ad
     * replaces whatever native_container1 held, and on failure the error is only logged and the
     * container is left untouched.
     */
    private void loadAdMobNativeAd1() {
        String admob_native_id = PreferenceManager.getPreLoginPreferences(MainActivity2.this, "admob_native_id");
        final LinearLayout adLayout = findViewById(R.id.native_container1);

        AdLoader.Builder builder = new AdLoader.Builder(MainActivity2.this, admob_native_id);

        builder.forNativeAd(nativeAd -> {
            // A new ad view is inflated for every loaded ad with no parent, because it is attached
            // to adLayout only after it has been filled.
            NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.nativ_layout_admob, null);
            populateUnifiedNativeAdView(nativeAd, adView);
            Log.e("AdsImplementation", "loadAdMobNativeAd: ");

            // Show the ad.
            adLayout.removeAllViews();
            adLayout.addView(adView);
            adLayout.setVisibility(View.VISIBLE);

        });
        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                Log.e("AdsImplementation", "onAdFailedToLoad: " + adError.getMessage());
            }

            @Override
            public void onAdClicked() {
            }

        }).build();

        // Loading is asynchronous; the forNativeAd callback and listener run later, after onCreate
        // has returned.
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Populates a {@link NativeAdView} object with data from a given
     * {@link NativeAd}.
     *
     * @param nativeAd the object containing the ad's assets
     * @param adView   the view to be populated
     */
    private void populateUnifiedNativeAdView(NativeAd nativeAd, NativeAdView adView) {
        // Set the media view. Media content will be automatically populated in the media view once
        // adView.setNativeAd() is called.
        MediaView mediaView = adView.findViewById(R.id.media_view);

        // The media view has to be registered before setNativeAd is called so the SDK can fill it.
        adView.setMediaView(mediaView);

        // Set other ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.primary));
        // Each asset view must be registered on the ad view so the SDK can track impressions and
        // clicks on it.
        adView.setBodyView(adView.findViewById(R.id.body));
        adView.setCallToActionView(adView.findViewById(R.id.cta));
        adView.setIconView(adView.findViewById(R.id.icon));

        // The headline is guaranteed to be in every NativeAd.
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

        // These assets aren't guaranteed to be in every NativeAd, so it's important to
        // check before trying to display them.
        if (nativeAd.getBody() == null) {
            // INVISIBLE keeps the body's space in the layout, so the ad card keeps its size when
            // there is no body text.
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
            adView.getBodyView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
            adView.getCallToActionView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getIcon() == null) {
            // The icon uses GONE instead of INVISIBLE, so a missing icon frees its space and the
            // neighbouring views shift into it.
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        // This method tells the Google Mobile Ads SDK that you have finished populating your
        // native ad view with this native ad.
        adView.setNativeAd(nativeAd);
    }

    /**
     * Requests one Facebook Audience Network native ad using the unit id stored in preferences;
     * the NativeAdLayout is created now but added to native_container1 only when the ad loads, so
     * a failed load adds nothing and leaves only a log line.
     */
    private void loadNativeAd1() {
        String native_unit_id = PreferenceManager.getPreLoginPreferences(MainActivity2.this, "fb_native_id");
        final LinearLayout adContainer1 = findViewById(R.id.native_container1);
        final NativeAdLayout nativeAdLayout = new NativeAdLayout(this);
        // The ad object is final because the listener captures it and hands it to inflateAd once
        // loading completes.
        final com.facebook.ads.NativeAd nativeAd = new com.facebook.ads.NativeAd(this, native_unit_id);
        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Errors are only logged; no retry is made and the other SDK is not tried as a
                // fallback.
                Log.i("CheckAds", adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.i("CheckAds", "Loaded");
                // Put the native ad layout into the container and fill it with the loaded ad.
                adContainer1.addView(nativeAdLayout);
                adContainer1.setVisibility(View.VISIBLE);
                inflateAd(nativeAd, nativeAdLayout);
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                Log.e("Impress", "onLoggingImpression: Native");
            }
        };
        // The listener is passed through the load config; the callbacks run after this method has
        // returned.
        nativeAd.loadAd(
                nativeAd.buildLoadAdConfig()
                        .withAdListener(nativeAdListener)
                        .build());
    }

    /**
     * Inflates a given native ad to the provided view
     * @param nativeAd the loaded ad
     * @param adView the layout that receives the ad view
     */
    private void inflateAd(com.facebook.ads.NativeAd nativeAd, NativeAdLayout adView) {

        // Unregistering drops any earlier view registration for this ad, so the click and
        // impression tracking set up below is the only one in place.
        nativeAd.unregisterView();
        try {
            LayoutInflater inflater = LayoutInflater.from(MainActivity2.this);

            LinearLayout inflateAd;
            // Inflate the ad view and add it into the ad container.
            inflateAd = (LinearLayout) inflater.inflate(R.layout.native_ad_layout, adView, false);
            adView.addView(inflateAd);

            // Add the AdOptionsView
            LinearLayout adChoicesContainer = inflateAd.findViewById(R.id.ad_choices_container);
            // The options view is built for this ad and its NativeAdLayout so the SDK can draw its
            // own choices icon.
            AdOptionsView adOptionsView = new AdOptionsView(MainActivity2.this,nativeAd, adView);

            // Cleared before adding so the choices container holds exactly one options view, at
            // index 0.
            adChoicesContainer.removeAllViews();
            adChoicesContainer.addView(adOptionsView, 0);

            // Create native UI using the ad metadata.
            com.facebook.ads.MediaView icon = inflateAd.findViewById(R.id.native_ad_icon);
            TextView nativeAdTitle = inflateAd.findViewById(R.id.native_ad_title);
            com.facebook.ads.MediaView mediaView = inflateAd.findViewById(R.id.native_ad_media);
            TextView nativeAdSocialContext = inflateAd.findViewById(R.id.native_ad_social_context);
            TextView nativeAdBody = inflateAd.findViewById(R.id.native_ad_body);
            TextView sponsoredLabel = inflateAd.findViewById(R.id.native_ad_sponsored_label);
            Button nativeAdCallToAction = inflateAd.findViewById(R.id.native_ad_call_to_action);

            // Set the Text.
            nativeAdTitle.setText(nativeAd.getAdvertiserName());
            nativeAdBody.setText(nativeAd.getAdBodyText());
            nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
            // Visibility follows hasCallToAction, and INVISIBLE keeps the button's space so the
            // layout does not shift.
            nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
            nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
            sponsoredLabel.setText(nativeAd.getSponsoredTranslation());
            // Only the title and the call-to-action button are passed as clickable, so taps on the
            // body or the sponsored label are not registered as ad clicks.
            List<View> clickableViews = new ArrayList<>();
            clickableViews.add(nativeAdTitle);
            clickableViews.add(nativeAdCallToAction);

            // Register the Title and CTA button to listen for clicks.
            nativeAd.registerViewForInteraction(
                    inflateAd,
                    mediaView,
                    icon,
                    clickableViews);

            Log.i("CheckAds", "Final Shows");

        }
        catch (Exception e){
            e.printStackTrace();
        }
    }
}
