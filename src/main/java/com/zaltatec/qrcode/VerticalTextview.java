/*
 * A ViewSwitcher that shows one title-and-time pair at a time and, on a timer, slides the next
 * pair up into view. Its two child views come from makeView, which inflates a layout holding a
 * main text and a time text. setAnimTime registers the factory and the slide animations.
 * setTextStillTime builds the Handler that drives the loop, so it must run before startAutoScroll
 * or stopAutoScroll. Each timer tick fills the hidden child with the next entry and calls
 * showNext.
 */
package com.zaltatec.qrcode;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import java.util.ArrayList;

public class VerticalTextview extends ViewSwitcher implements ViewSwitcher.ViewFactory {
    private float mTextSize = 16.0F;
    private int mPadding = 5;
    private int textColor = Color.BLACK;
    private float mTimeTextSize = 16.0F;
    private int mTimePadding = 5;
    private int timeTextColor = Color.BLACK;
    private ArrayList<String> textList;
    private ArrayList<String> timesList;
    private static final int FLAG_START_AUTO_SCROLL = 0;
    private static final int FLAG_STOP_AUTO_SCROLL = 1;
    private static final int STATE_PAUSE = 2;
    private static final int STATE_SCROLL = 3;
    /**
     * Starts paused.
     */
    private int mScrollState = STATE_PAUSE;
    private Handler handler;
    /**
     * Counts ticks shown since the last setTextList; -1 means nothing has been shown yet, and the
     * value modulo the list size gives the entry index.
     */
    private int currentId = -1;
    private Context mContext;


    public VerticalTextview(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        textList = new ArrayList();
        timesList = new ArrayList();
    }

    public void setText(float textSize, int padding, int textColor) {
        mTextSize = textSize;
        mPadding = padding;
        this.textColor = textColor;
    }

    public void setTimeText(float textSize, int padding, int textColor) {
        mTimeTextSize = textSize;
        mTimePadding = padding;
        timeTextColor = textColor;
    }

    public VerticalTextview(Context context) {
        this(context, null);
        mContext = context;
    }

    public void setAnimTime(long animDuration) {
        // Registering the factory makes the switcher create its two child views, so call this
        // once.
        setFactory(this);
        TranslateAnimation translateAnimIn = new TranslateAnimation(0, 0, animDuration, 0);
        translateAnimIn.setDuration(animDuration);
        translateAnimIn.setInterpolator(new AccelerateInterpolator());
        TranslateAnimation translateAnimOut = new TranslateAnimation(0, 0, 0, -animDuration);
        translateAnimOut.setDuration(animDuration);
        translateAnimOut.setInterpolator(new AccelerateInterpolator());
        setInAnimation(translateAnimIn);
        setOutAnimation(translateAnimOut);
    }

    public void setTextStillTime(final long time) {
        // Each start message shows one entry and posts the next start message after the given
        // delay, forming a loop that only removeMessages or removeCallbacksAndMessages breaks.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case FLAG_START_AUTO_SCROLL:
                        if (textList.size() > 0) {
                            // With three entries, the first tick gives currentId 0 (entry 0), and
                            // the fifth gives 4, which shows entry 4 % 3 = 1.
                            currentId++;
                            View view = VerticalTextview.this.getNextView();
                            ((TextView) view.findViewById(R.id.tips_main)).setText(textList.get(currentId % textList.size()));
                            ((TextView) view.findViewById(R.id.tv_time)).setText(timesList.get(currentId % textList.size()));
                            VerticalTextview.this.showNext();
                        }

                        // The next tick is posted even when the list is empty, so the loop keeps
                        // polling until data arrives.
                        handler.sendEmptyMessageDelayed(FLAG_START_AUTO_SCROLL, time);
                        break;
                    case FLAG_STOP_AUTO_SCROLL:
                        // Cancels only the queued start messages; the state flag was already set
                        // by stopAutoScroll.
                        handler.removeMessages(FLAG_START_AUTO_SCROLL);
                }

            }
        };
    }

    public void setTextList(ArrayList<String> titles, ArrayList<String> times) {
        textList.clear();
        textList.addAll(titles);
        timesList.clear();
        timesList.addAll(times);
        // Resetting makes the next tick show entry 0 of the new list.
        currentId = -1;
    }

    public void startAutoScroll() {
        mScrollState = STATE_SCROLL;
        // The first entry appears at once; later ones follow at the still-time interval.
        handler.sendEmptyMessage(FLAG_START_AUTO_SCROLL);
    }

    public void stopAutoScroll() {
        mScrollState = STATE_PAUSE;
        handler.sendEmptyMessage(FLAG_STOP_AUTO_SCROLL);
    }


    @Override
    public View makeView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.qrcode_verticaltextview, null);
        TextView tips = view.findViewById(R.id.tips_main);
        tips.setMaxLines(1);
        tips.setClickable(true);
        tips.setOnClickListener(v -> {
            // A click before the first tick (currentId -1) or on an empty list reports nothing;
            // otherwise it reports the index currently shown.
            if (itemClickListener != null && textList.size() > 0 && currentId != -1) {
                itemClickListener.onItemClick(currentId % textList.size());
            }
        });
        return view;
    }

    private OnItemClickListener itemClickListener;
    public interface OnItemClickListener {
        void onItemClick(int pos);
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public boolean isScroll() {
        return mScrollState == STATE_SCROLL;
    }

    public boolean isPause() {
        return mScrollState == STATE_PAUSE;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (handler != null) {
            // Passing null clears every pending message, which stops the scroll loop once the view
            // leaves the window.
            handler.removeCallbacksAndMessages(null);
        }
    }
}
