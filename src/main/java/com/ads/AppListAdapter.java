/*
 * Shows AppJunkInfo rows in a RecyclerView from the adapter's own copy of the given list, so later
 * adds or removes on the caller's list don't appear, while selection flips still land on the
 * shared AppJunkInfo objects. onCreateViewHolder inflates R.layout.ad into an AppViewHolder, and
 * onBindViewHolder fills the icon, name and check image and attaches a fresh CheckClickListener.
 */
package com.ads;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import calvero.forfree.boostcleaner.R;

import java.util.ArrayList;
import java.util.List;

public class AppListAdapter extends RecyclerView.Adapter {

    private static String TAG = "gcd";

    private Context context;
    private List<AppJunkInfo> items;


    public AppListAdapter(Context context, List<AppJunkInfo> items) {
        // Keeps the application context rather than the caller's, and uses it only to inflate
        // rows.
        this.context = context.getApplicationContext();
        this.items = new ArrayList<>();
        this.items.addAll(items);

    }


    /**
     * Returns null for a position at or past the end, e.g. position 3 with 3 items; a negative
     * position reaches items.get and throws.
     */
    private AppJunkInfo getItem(int position) {

        if (items == null) {

            return null;
        }

        if (position >= items.size()) {
            return null;
        }

        return items.get(position);

    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    public AppViewHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.ad, parent, false);
        return new AppViewHolder(this, view);
    }

    public void bindHolder(AppViewHolder holder, int position) {

        Log.d(TAG, "bind holder : " + position);

        AppJunkInfo item = getItem(position);
        // A missing item leaves the row as it was and attaches no click listener.
        if (item == null) {

            return;

        } else {

            // A null icon or name clears what the recycled row showed before.
            if (item.getIcon() != null) {

                holder.iconView.setImageDrawable(item.getIcon());
            } else {
                holder.iconView.setImageDrawable(null);
            }

            if (item.isSelected()) {

                holder.checkView.setImageResource(R.drawable.gh);

            } else {

                holder.checkView.setImageResource(R.drawable.gk);

            }

            if (item.getName() != null) {
                Log.d(TAG, "app name : " + item.getName());
                holder.nameView.setText(item.getName());
            } else {
                holder.nameView.setText("");
            }

        }

        // A new listener on each bind replaces the old one, so a recycled view toggles the item it
        // now shows.
        holder.checkView.setOnClickListener(new CheckClickListener(this, item, holder));

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The cast holds because onCreateViewHolder only creates AppViewHolder instances.
        bindHolder((AppViewHolder) holder, position);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

}
