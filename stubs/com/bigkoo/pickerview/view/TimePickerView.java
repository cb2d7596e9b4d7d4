// Stand-in for Android-PickerView 4.1.9 (com.contrarywind:Android-PickerView, not served on Maven Central).
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class TimePickerView extends BasePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final NumberPicker[] columns = new NumberPicker[6];
    private final Calendar start;
    private final Calendar end;

    public TimePickerView(PickerOptions options) {
        super(options);
        start = options.startDate != null ? options.startDate : new GregorianCalendar(1900, 0, 1);
        end = options.endDate != null ? options.endDate : new GregorianCalendar(2100, 11, 31);
        Calendar date = options.date != null ? options.date : Calendar.getInstance();
        int[] min = {start.get(Calendar.YEAR), 1, 1, 0, 0, 0};
        int[] max = {end.get(Calendar.YEAR), 12, 31, 23, 59, 59};
        for (int i = 0; i < 6; i++) {
            int value = date.get(FIELDS[i]) + (i == 1 ? 1 : 0);
            columns[i] = addWheel(i, min[i], max[i], Math.min(max[i], Math.max(min[i], value)));
            columns[i].setVisibility(options.type[i] ? View.VISIBLE : View.GONE);
        }
        NumberPicker.OnValueChangeListener updateDays = (picker, oldVal, newVal) -> updateDays();
        columns[0].setOnValueChangedListener(updateDays);
        columns[1].setOnValueChangedListener(updateDays);
        updateDays();
    }

    private void updateDays() {
        Calendar month = Calendar.getInstance();
        month.clear();
        month.set(columns[0].getValue(), columns[1].getValue() - 1, 1);
        columns[2].setMaxValue(month.getActualMaximum(Calendar.DAY_OF_MONTH));
        columns[2].setWrapSelectorWheel(options.cyclic);
    }

    public void returnData() {
        Calendar picked = Calendar.getInstance();
        picked.clear();
        picked.set(columns[0].getValue(), columns[1].getValue() - 1, columns[2].getValue(),
                columns[3].getValue(), columns[4].getValue(), columns[5].getValue());
        // Only years are bounded on the wheels, so a time out of range is pulled to start or end
        // here; the library limits months and days on the wheels themselves.
        if (picked.before(start)) picked = start;
        if (picked.after(end)) picked = end;
        if (options.timeSelectListener != null) options.timeSelectListener.onTimeSelect(picked.getTime(), null);
    }
}
