// Stand-in for FragNav 3.2.0 (com.ncapdevi:frag-nav, not served on Maven Central).
package com.ncapdevi.fragnav;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ncapdevi.fragnav.tabhistory.NavigationStrategy;
import com.ncapdevi.fragnav.tabhistory.UniqueTabHistoryStrategy;

import java.util.ArrayList;
import java.util.List;

public class FragNavController {

    public static final int DETACH = 0;
    public static final int HIDE = 1;

    private static final String KEY_INDEX = "fragnav_index";
    private static final String KEY_COUNT = "fragnav_count";
    private static final String KEY_HISTORY = "fragnav_history";
    private static final String KEY_STACK = "fragnav_stack_";

    private final FragmentManager fragmentManager;
    private final int containerId;
    private final List<ArrayList<String>> stacks = new ArrayList<>();
    private ArrayList<Integer> tabHistory = new ArrayList<>();
    private int fragmentHideStrategy = DETACH;
    private RootFragmentListener rootFragmentListener;
    private TransactionListener transactionListener;
    private NavigationStrategy navigationStrategy;
    private int currentIndex = -1;
    private int tagCount;

    public FragNavController(FragmentManager fragmentManager, int containerId) {
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
    }

    public void setFragmentHideStrategy(int fragmentHideStrategy) {
        this.fragmentHideStrategy = fragmentHideStrategy;
    }

    public void setRootFragmentListener(RootFragmentListener rootFragmentListener) {
        this.rootFragmentListener = rootFragmentListener;
    }

    public void setTransactionListener(TransactionListener transactionListener) {
        this.transactionListener = transactionListener;
    }

    public void setNavigationStrategy(NavigationStrategy navigationStrategy) {
        this.navigationStrategy = navigationStrategy;
    }

    public void initialize(int index, Bundle savedInstanceState) {
        int count = rootFragmentListener.getNumberOfRootFragments();
        stacks.clear();
        if (savedInstanceState != null && savedInstanceState.containsKey(KEY_INDEX)) {
            for (int i = 0; i < count; i++) {
                ArrayList<String> stack = new ArrayList<>();
                ArrayList<String> tags = savedInstanceState.getStringArrayList(KEY_STACK + i);
                if (tags != null) for (String tag : tags) if (fragmentManager.findFragmentByTag(tag) != null) stack.add(tag);
                stacks.add(stack);
            }
            tagCount = savedInstanceState.getInt(KEY_COUNT);
            ArrayList<Integer> history = savedInstanceState.getIntegerArrayList(KEY_HISTORY);
            if (history != null) tabHistory = history;
            currentIndex = savedInstanceState.getInt(KEY_INDEX);
            if (currentIndex >= 0 && currentIndex < count) {
                FragmentTransaction ft = fragmentManager.beginTransaction();
                showTop(ft);
                ft.commitNowAllowingStateLoss();
                return;
            }
        }
        FragmentTransaction ft = fragmentManager.beginTransaction();
        for (Fragment fragment : fragmentManager.getFragments()) if (fragment.getId() == containerId) ft.remove(fragment);
        ft.commitNowAllowingStateLoss();
        stacks.clear();
        for (int i = 0; i < count; i++) stacks.add(new ArrayList<>());
        tabHistory.clear();
        currentIndex = -1;
        switchTab(index);
    }

    public void switchTab(int index) {
        if (index < 0 || index >= stacks.size()) throw new IndexOutOfBoundsException("Can't switch to tab " + index);
        if (index == currentIndex) return;
        FragmentTransaction ft = fragmentManager.beginTransaction();
        Fragment current = getCurrentFrag();
        if (current != null) {
            if (fragmentHideStrategy == HIDE) ft.hide(current);
            else ft.detach(current);
        }
        currentIndex = index;
        Fragment shown = showTop(ft);
        ft.commitNowAllowingStateLoss();
        tabHistory.remove(Integer.valueOf(index));
        tabHistory.add(index);
        if (transactionListener != null) transactionListener.onTabTransaction(shown, index);
    }

    /**
     * This stub has no overloads taking transaction options, so pushes and tab switches carry no
     * custom animations, unlike the library.
     */
    public void pushFragment(Fragment fragment) {
        FragmentTransaction ft = fragmentManager.beginTransaction();
        Fragment current = getCurrentFrag();
        if (current != null) {
            if (fragmentHideStrategy == HIDE) ft.hide(current);
            else ft.detach(current);
        }
        add(ft, fragment);
        ft.commitNowAllowingStateLoss();
        if (transactionListener != null) transactionListener.onFragmentTransaction(fragment, TransactionType.PUSH);
    }

    public boolean popFragment() {
        ArrayList<String> stack = stacks.get(currentIndex);
        if (stack.size() <= 1) {
            if (!(navigationStrategy instanceof UniqueTabHistoryStrategy) || tabHistory.size() <= 1) return false;
            tabHistory.remove(tabHistory.size() - 1);
            ((UniqueTabHistoryStrategy) navigationStrategy).fragNavSwitchController.switchTab(tabHistory.get(tabHistory.size() - 1), null);
            return true;
        }
        popTo(stack.size() - 1);
        return true;
    }

    public void clearStack() {
        if (stacks.get(currentIndex).size() > 1) popTo(1);
    }

    public boolean isRootFragment() {
        return currentIndex < 0 || stacks.get(currentIndex).size() <= 1;
    }

    public Fragment getCurrentFrag() {
        if (currentIndex < 0 || stacks.get(currentIndex).isEmpty()) return null;
        ArrayList<String> stack = stacks.get(currentIndex);
        return fragmentManager.findFragmentByTag(stack.get(stack.size() - 1));
    }

    public void onSaveInstanceState(Bundle outState) {
        outState.putInt(KEY_INDEX, currentIndex);
        outState.putInt(KEY_COUNT, tagCount);
        outState.putIntegerArrayList(KEY_HISTORY, tabHistory);
        for (int i = 0; i < stacks.size(); i++) outState.putStringArrayList(KEY_STACK + i, stacks.get(i));
    }

    private void popTo(int size) {
        ArrayList<String> stack = stacks.get(currentIndex);
        FragmentTransaction ft = fragmentManager.beginTransaction();
        while (stack.size() > size) {
            Fragment top = fragmentManager.findFragmentByTag(stack.remove(stack.size() - 1));
            if (top != null) ft.remove(top);
        }
        Fragment shown = showTop(ft);
        ft.commitNowAllowingStateLoss();
        if (transactionListener != null) transactionListener.onFragmentTransaction(shown, TransactionType.POP);
    }

    private Fragment showTop(FragmentTransaction ft) {
        Fragment top = getCurrentFrag();
        if (top == null) {
            stacks.get(currentIndex).clear();
            top = rootFragmentListener.getRootFragment(currentIndex);
            add(ft, top);
        } else if (top.isDetached()) {
            ft.attach(top);
        } else if (top.isHidden()) {
            ft.show(top);
        }
        return top;
    }

    private void add(FragmentTransaction ft, Fragment fragment) {
        String tag = containerId + ":" + fragment.getClass().getName() + ":" + tagCount++;
        ft.add(containerId, fragment, tag);
        stacks.get(currentIndex).add(tag);
    }

    public enum TransactionType {
        PUSH,
        POP
    }

    public interface RootFragmentListener {

        int getNumberOfRootFragments();

        Fragment getRootFragment(int index);
    }

    public interface TransactionListener {

        void onTabTransaction(Fragment fragment, int index);

        void onFragmentTransaction(Fragment fragment, TransactionType transactionType);
    }
}
