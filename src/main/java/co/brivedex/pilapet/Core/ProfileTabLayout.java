/*
 * Builds a horizontal row of equal-width icon tabs from a list of pairs and keeps one of them
 * selected. setTabs rebuilds the whole row and selects the last tab. Each click goes through
 * select, which marks the clicked tab selected and opaque and every other tab unselected at 0.4
 * alpha. It then tells the listener the pair's value and whether that tab was already the selected
 * one.
 */
package co.brivedex.pilapet.Core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import co.brivedex.pilapet.Models.ValueIndexPair;

import java.util.List;

/**
 * Row of icon tabs, one per pair (value = what a click reports, index = the icon drawable), in
 * list order. The last tab starts selected; the selected tab is drawn opaque, the others faded.
 */
public class ProfileTabLayout extends LinearLayout {

    private OnTabItemClickListener listener;
    /**
     * The tab view last passed to select. A click compares its view to this by identity to detect
     * a reselect.
     */
    private View selectedTab;

    public ProfileTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setTabs(List<ValueIndexPair> tabs) {
        removeAllViews();
        for (final ValueIndexPair tab : tabs) {
            AppCompatImageView icon = new AppCompatImageView(getContext());
            icon.setImageResource(tab.index);
            icon.setScaleType(AppCompatImageView.ScaleType.CENTER);
            icon.setOnClickListener(view -> {
                // This is read before select, because select overwrites selectedTab. In the other
                // order every click would report reselected as true.
                boolean reselected = view == selectedTab;
                select(view);
                if (listener != null)
                    listener.onTabItemClick(tab.value, reselected);
            });
            // A width of 0 with weight 1 splits the row evenly, so three tabs each get a third of
            // the width.
            addView(icon, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        // Skipped for an empty list, which leaves nothing selected.
        if (getChildCount() > 0)
            select(getChildAt(getChildCount() - 1));
    }

    private void select(View tab) {
        selectedTab = tab;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setSelected(child == tab);
            child.setAlpha(child == tab ? 1f : 0.4f);
        }
    }

    public void setOnTabItemClickListener(OnTabItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnTabItemClickListener {
        void onTabItemClick(Object value, boolean reselected);
    }
}
