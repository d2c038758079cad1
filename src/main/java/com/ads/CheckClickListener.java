/*
 * Flips one item's selected flag when its check icon is tapped and swaps the icon between the same
 * two drawables bindHolder uses, so the row matches without a rebind.
 */
package com.ads;

import android.view.View;

import calvero.forfree.boostcleaner.R;

class CheckClickListener implements View.OnClickListener {

    final AppListAdapter adapter;
    final AppJunkInfo item;
    final AppViewHolder holder;

    CheckClickListener(AppListAdapter adapter, AppJunkInfo item, AppViewHolder holder) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {

        item.setSelected(!item.isSelected());

        if (item.isSelected()) {

            holder.checkView.setImageResource(R.drawable.gh);

        } else {

            holder.checkView.setImageResource(R.drawable.gk);
        }

    }
}
