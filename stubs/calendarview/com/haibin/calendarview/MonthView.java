// Stand-in for com.haibin.calendarview.MonthView (library not served by the registry): draws one
// month as a seven-column grid, Sunday first, calling the subclass hooks for each day; a tap
// selects a day, a horizontal swipe pages the month.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class MonthView extends View {
    protected int mItemWidth, mItemHeight, mTextBaseLine;
    protected Paint mCurMonthTextPaint = paint(0xff333333, 15);
    protected Paint mCurMonthLunarTextPaint = paint(0xff999999, 10);
    protected Paint mSchemeTextPaint = paint(0xffffffff, 15);
    protected Paint mSchemePaint = paint(0xffef5350, 15);
    CalendarView mParent;
    final List<Calendar> mItems = new ArrayList<>();
    int mOffset;
    private float mDownX, mDownY;

    public MonthView(Context context) {
        super(context);
        mItemHeight = (int) (56 * getResources().getDisplayMetrics().density);
    }

    private Paint paint(int color, int sp) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setColor(color);
        p.setTextAlign(Paint.Align.CENTER);
        p.setTextSize(sp * getContext().getResources().getDisplayMetrics().scaledDensity);
        return p;
    }

    protected void onPreviewHook() {}

    protected void onLoopStart(int x, int y) {}

    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int lines = (mOffset + mItems.size() + 6) / 7;
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), lines * mItemHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mItemWidth = getWidth() / 7;
        Paint.FontMetrics m = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = (int) (mItemHeight / 2 - m.descent + (m.bottom - m.top) / 2);
        onPreviewHook();
        for (int i = 0; i < mItems.size(); i++) {
            Calendar c = mItems.get(i);
            int x = (mOffset + i) % 7 * mItemWidth, y = (mOffset + i) / 7 * mItemHeight;
            onLoopStart(x, y);
            boolean hasScheme = c.hasScheme(), isSelected = c.equals(mParent.mSelected);
            boolean drawScheme = !isSelected || onDrawSelected(canvas, c, x, y, hasScheme);
            if (hasScheme && drawScheme) {
                mSchemePaint.setColor(c.getSchemeColor() != 0 ? c.getSchemeColor() : 0xffef5350);
                onDrawScheme(canvas, c, x, y);
            }
            onDrawText(canvas, c, x, y, hasScheme, isSelected);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            mDownX = e.getX();
            mDownY = e.getY();
        } else if (e.getAction() == MotionEvent.ACTION_UP) {
            float dx = e.getX() - mDownX;
            if (Math.abs(dx) > getWidth() / 4f) {
                mParent.page(dx < 0 ? 1 : -1);
            } else if (getWidth() > 0) {
                int index = (int) (mDownY / mItemHeight) * 7 + (int) (mDownX * 7 / getWidth()) - mOffset;
                if (index >= 0 && index < mItems.size()) mParent.select(mItems.get(index), true);
            }
        }
        return true;
    }
}
