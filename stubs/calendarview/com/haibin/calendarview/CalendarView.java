// Stand-in for com.haibin.calendarview.CalendarView (library not served by the registry): a week
// bar over one month page whose class the layout names in app:month_view; selection, month
// paging, jumping to today and day marks (setSchemeDate).
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

public class CalendarView extends LinearLayout {
    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    private final MonthView mMonthView;
    private OnCalendarSelectListener mSelectListener;
    private OnMonthChangeListener mMonthListener;
    private Map<String, Calendar> mSchemes = new HashMap<>();
    private int mYear, mMonth;
    Calendar mSelected;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        String cls = null;
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if ("month_view".equals(attrs.getAttributeName(i))) cls = attrs.getAttributeValue(i);
        }
        try {
            // A missing app:month_view fails here with IllegalArgumentException in this stub,
            // unlike the library, which falls back to its default month view.
            mMonthView = (MonthView) Class.forName(cls).getConstructor(Context.class).newInstance(context);
        } catch (ReflectiveOperationException | RuntimeException e) {
            throw new IllegalArgumentException("app:month_view " + cls, e);
        }
        mMonthView.mParent = this;
        LinearLayout week = new LinearLayout(context);
        for (String d : new String[]{"日", "一", "二", "三", "四", "五", "六"}) {
            TextView t = new TextView(context);
            t.setText(d);
            t.setGravity(Gravity.CENTER);
            week.addView(t, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        addView(week);
        addView(mMonthView);
        show(getCurYear(), getCurMonth());
    }

    public int getCurYear() { return java.util.Calendar.getInstance().get(java.util.Calendar.YEAR); }

    public int getCurMonth() { return java.util.Calendar.getInstance().get(java.util.Calendar.MONTH) + 1; }

    private int getCurDay() { return java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_MONTH); }

    public void setOnCalendarSelectListener(OnCalendarSelectListener l) { mSelectListener = l; }

    public void setOnMonthChangeListener(OnMonthChangeListener l) { mMonthListener = l; }

    public void setSchemeDate(Map<String, Calendar> schemes) {
        mSchemes = schemes;
        show(mYear, mMonth);
    }

    /** Shows the current month and selects today. */
    public void scrollToCurrent() {
        boolean changed = mYear != getCurYear() || mMonth != getCurMonth();
        show(getCurYear(), getCurMonth());
        if (changed && mMonthListener != null) mMonthListener.onMonthChange(mYear, mMonth);
        select(mMonthView.mItems.get(getCurDay() - 1), false);
    }

    /** Pages by delta months; the new month's first day (today in the current month) is selected. */
    void page(int delta) {
        int m = mYear * 12 + mMonth - 1 + delta;
        show(m / 12, m % 12 + 1);
        if (mMonthListener != null) mMonthListener.onMonthChange(mYear, mMonth);
        boolean current = mYear == getCurYear() && mMonth == getCurMonth();
        select(mMonthView.mItems.get(current ? getCurDay() - 1 : 0), false);
    }

    /**
     * This stub has no date range, so onCalendarOutOfRange is never called, while the library
     * calls it for dates outside its set range.
     */
    void select(Calendar calendar, boolean isClick) {
        mSelected = calendar;
        mMonthView.invalidate();
        if (mSelectListener != null) mSelectListener.onCalendarSelect(calendar, isClick);
    }

    private void show(int year, int month) {
        mYear = year;
        mMonth = month;
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        mMonthView.mOffset = c.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        mMonthView.mItems.clear();
        boolean current = year == getCurYear() && month == getCurMonth();
        for (int d = 1; d <= c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH); d++) {
            Calendar day = new Calendar();
            day.setYear(year);
            day.setMonth(month);
            day.setDay(d);
            day.setCurrentDay(current && d == getCurDay());
            Calendar mark = mSchemes.get(day.toString());
            if (mark != null) {
                day.setScheme(mark.getScheme());
                day.setSchemeColor(mark.getSchemeColor());
            }
            mMonthView.mItems.add(day);
        }
        mMonthView.requestLayout();
        mMonthView.invalidate();
    }
}
