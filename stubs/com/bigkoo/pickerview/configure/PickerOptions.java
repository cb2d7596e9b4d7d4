// Stand-in for Android-PickerView 4.1.9 (com.contrarywind:Android-PickerView, not served on Maven Central).
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.view.ViewGroup;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class PickerOptions {

    public Context context;
    public OnOptionsSelectListener optionsSelectListener;
    public OnTimeSelectListener timeSelectListener;
    /**
     * This stays 0 unless setLayoutRes is called, while the library presets a built-in layout
     * here.
     */
    public int layoutRes;
    public CustomListener customListener;
    public ViewGroup decorView;
    public boolean isDialog;
    public boolean cyclic;
    public boolean outSideCancelable = true;
    public int outSideColor;
    public int textColorCenter;
    public int[] xOffsets = new int[6];
    public boolean[] type = {true, true, true, false, false, false};
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;
}
