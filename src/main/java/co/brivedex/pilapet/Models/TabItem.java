/*
 * Pairs a tab title with the Fragment shown for that tab; both start as null and are filled
 * through setters.
 */
package co.brivedex.pilapet.Models;

import androidx.fragment.app.Fragment;

public class TabItem {
    private String title;
    private Fragment fragment;

    public Fragment getFragment() {
        return fragment;
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
