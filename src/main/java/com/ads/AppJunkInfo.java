package com.ads;

import android.graphics.drawable.Drawable;

public class AppJunkInfo {

    private static final String TAG = "gcc";

    private long size;
    private String name;
    private String packageName;
    private Drawable icon;
    /**
     * Toggled by the row's check view and read back when binding.
     */
    private boolean selected;
    private int id;

    /**
     * Name, icon and size start unset; the adapter shows a null icon or name as empty.
     */
    public AppJunkInfo(int id, String packageName) {
        this.id = id;

        this.packageName = packageName;
    }

    public String getName() {

        return name;
    }

    public Drawable getIcon() {
        return icon;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getPackageName() {
        return packageName;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * The package name: the junk flow empties its folder under PrefKeys.storagePath, the boost and
     * battery flows kill its background processes.
     */
    public String getPath() {
        return packageName;
    }
}
