package com.calbevel.Specialized_Bikes_Wallpapers;

/**
 * A wallpaper screen of the drawer; it shows MainActivity2's grid.
 */
public class MainActivity3 extends MainActivity2 {
}
