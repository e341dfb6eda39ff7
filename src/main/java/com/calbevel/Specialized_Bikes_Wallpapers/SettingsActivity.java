package com.calbevel.Specialized_Bikes_Wallpapers;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The settings screen. Its title and up arrow come from the manifest; the app has no settings
 * that it reads yet.
 */
public class SettingsActivity extends AppCompatActivity {
}
