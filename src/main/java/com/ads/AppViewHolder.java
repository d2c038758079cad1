/*
 * Holds one row's icon, name and check views, looked up once by id in the inflated R.layout.ad
 * view, plus the adapter that made it; AppListAdapter and CheckClickListener write into these
 * fields.
 */
package com.ads;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import calvero.forfree.boostcleaner.R;

class AppViewHolder extends RecyclerView.ViewHolder {

    final AppListAdapter adapter;
    ImageView iconView;
    TextView nameView;
    ImageView checkView;


    public AppViewHolder(AppListAdapter adapter, View itemView) {
        super(itemView);

        this.adapter = adapter;

        iconView = itemView.findViewById(R.id.e7);
        nameView = itemView.findViewById(R.id.j_);
        checkView = itemView.findViewById(R.id.bn);

    }

}
