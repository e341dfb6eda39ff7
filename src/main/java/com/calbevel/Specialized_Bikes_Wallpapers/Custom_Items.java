/*
 * Holds one fixed image URL, which CustomAdapter2 hands to Glide when it binds a cell.
 */
package com.calbevel.Specialized_Bikes_Wallpapers;

/**
 * One wallpaper of the grid: the URL its image is loaded from.
 */
public class Custom_Items {
    private final String url;

    public Custom_Items(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
