/*
 * Binds a list of Custom_Items to RecyclerView cells inflated from grid_item, one per position,
 * and loads each cell's image with Glide from that item's URL. The adapter holds the caller's list
 * reference, so the item count and bindings follow whatever that list contains.
 */
package com.calbevel.Specialized_Bikes_Wallpapers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * The grid's adapter: one cell per item, in list order, each showing the image at its item's URL.
 */
public class CustomAdapter2 extends RecyclerView.Adapter<CustomAdapter2.ViewHolder> {
    private final List<Custom_Items> list;
    private final Context context;

    public CustomAdapter2(List<Custom_Items> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.grid_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Glide ties the load to the context; binding a recycled holder replaces its earlier
        // request, so a reused cell never keeps the old URL's image.
        Glide.with(context).load(list.get(position).getUrl()).into(holder.imageView);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // findViewById also matches the inflated view itself, so the image view may be the
            // layout's root, which GridTest assumes when it casts grid_item to ImageView.
            imageView = itemView.findViewById(R.id.image);
        }
    }
}
