/*
 * Shows the apps given through setApps as a selectable list with their count in two text views.
 * The confirm button is wired to JunkAppListClickListener, which hands the selected items to
 * junkListener. setApps must be called before the view is created, because a null list makes
 * initViews return early with no adapter and no click handler.
 */
package com.ads;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import calvero.forfree.boostcleaner.MyAPP;
import calvero.forfree.boostcleaner.R;

import java.util.List;
import java.util.Objects;

public class JunkAppListFragment extends ScanPageBase {

    private TextView countText,sizeText;
    private View confirmButton;
    private RecyclerView appList;
    private AppListAdapter adapter ;
    List<AppJunkInfo> apps;

    private void initViews(View view) {
        countText =  view.findViewById(R.id.jb);
        sizeText =  view.findViewById(R.id.jo);
        confirmButton = view.findViewById(R.id.bc);
        appList = view.findViewById(R.id.gv);
        appList.setLayoutManager(new LinearLayoutManager(MyAPP.getOrCreateInstance()));

        if (apps == null) {
            return;
        }
        countText.setText(String.valueOf(apps.size()));
        // sizeText also receives the item count, not a size in bytes.
        sizeText.setText(String.valueOf(apps.size()));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // requireNonNull fails fast if the fragment is detached; below M the application
            // context is used instead.
            adapter = new AppListAdapter(Objects.requireNonNull(getContext()), apps);
        } else {
            adapter = new AppListAdapter(MyAPP.getOrCreateInstance(), apps);
        }

        appList.setAdapter(adapter);
        confirmButton.setOnClickListener(new JunkAppListClickListener(this));
    }


    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.b9, viewGroup, false);
        initViews(view);
        return view;
    }

    public void setApps(List<AppJunkInfo> apps) {
        this.apps = apps;
    }
}
