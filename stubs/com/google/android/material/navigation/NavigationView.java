/*
 * Stand-in for com.google.android.material.navigation.NavigationView, whose AAR is not used (see
 * README). A vertical list with one clickable row per item of the menu named by the layout's
 * app:menu; a click tells the OnNavigationItemSelectedListener.
 */
package com.google.android.material.navigation;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays out one clickable text row per item of the layout's menu resource, top to bottom; a click
 * hands that item to the listener.
 */
public class NavigationView extends LinearLayout {

    /** Told which menu item was chosen. */
    public interface OnNavigationItemSelectedListener {
        /**
         * Returns nothing in this stub, unlike the library's listener, which returns a boolean
         * saying whether to show the item as selected.
         */
        void onNavigationItemSelected(MenuItem item);
    }

    private final List<TextView> rows = new ArrayList<>();
    private OnNavigationItemSelectedListener listener;

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        int menuRes = 0;
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if ("menu".equals(attrs.getAttributeName(i))) {
                menuRes = attrs.getAttributeResourceValue(i, 0);
            }
        }
        if (menuRes == 0) {
            return;
        }
        PopupMenu holder = new PopupMenu(context, this);
        Menu menu = holder.getMenu();
        holder.getMenuInflater().inflate(menuRes, menu);
        for (int i = 0; i < menu.size(); i++) {
            final MenuItem item = menu.getItem(i);
            TextView row = new TextView(context);
            row.setText(item.getTitle());
            row.setPadding(32, 24, 32, 24);
            row.setCompoundDrawablesRelativeWithIntrinsicBounds(item.getIcon(), null, null, null);
            row.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onNavigationItemSelected(item);
                }
            });
            rows.add(row);
            addView(row);
        }
    }

    public void setNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setItemIconTintList(ColorStateList tint) {
        for (TextView row : rows) {
            row.setCompoundDrawableTintList(tint);
        }
    }
}
