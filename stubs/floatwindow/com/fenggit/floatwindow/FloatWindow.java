// Stand-in for the floating-window library com.fenggit.floatwindow, which no registry serves:
// only the members the app calls. It adds the content view to the WindowManager as an overlay
// window, and moves it with the finger when it is movable.
package com.fenggit.floatwindow;

import android.content.Context;
import android.graphics.PixelFormat;
import android.provider.Settings;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

public class FloatWindow {
  private final WindowManager windowManager;
  private final WindowManager.LayoutParams params = new WindowManager.LayoutParams();
  private final FrameLayout contentView;
  private final View view;
  private boolean showing;

  private FloatWindow(With with) {
    windowManager = (WindowManager) with.context.getSystemService(Context.WINDOW_SERVICE);
    params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
    params.format = PixelFormat.RGBA_8888;
    params.gravity = Gravity.START | Gravity.TOP;
    params.flags = WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        | (with.modality ? 0 : WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
            | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    params.width = with.width;
    params.height = with.height;
    params.alpha = with.alpha;
    contentView = new FrameLayout(with.context);
    view = with.view;
    contentView.addView(view);
    if (with.moveAble) {
      contentView.setOnTouchListener(new View.OnTouchListener() {
        float lastX, lastY;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
          if (event.getAction() == MotionEvent.ACTION_MOVE) {
            params.x += (int) (event.getRawX() - lastX);
            params.y += (int) (event.getRawY() - lastY);
            windowManager.updateViewLayout(contentView, params);
          }
          lastX = event.getRawX();
          lastY = event.getRawY();
          return false;
        }
      });
    }
  }

  /** Whether the app may draw over other apps. */
  public static boolean checkFloatPermission(Context context) {
    return Settings.canDrawOverlays(context);
  }

  public View getContentView() {
    return contentView;
  }

  /** Shows the window with the view it was made with, taken back from wherever it stands now. */
  public void show() {
    if (view.getParent() != contentView) {
      if (view.getParent() != null) ((ViewGroup) view.getParent()).removeView(view);
      contentView.addView(view);
    }
    if (!showing) {
      windowManager.addView(contentView, params);
      showing = true;
    }
  }

  public void hidden() {
    if (showing) {
      windowManager.removeView(contentView);
      showing = false;
    }
  }

  public boolean isShowing() {
    return showing;
  }

  public static class With {
    private final Context context;
    private final View view;
    private boolean moveAble;
    private boolean modality = true;
    private float alpha = 1f;
    private int width = WindowManager.LayoutParams.WRAP_CONTENT;
    private int height = WindowManager.LayoutParams.WRAP_CONTENT;

    public With(Context context, View view) {
      this.context = context;
      this.view = view;
    }

    public With setAutoAlign(boolean autoAlign) {
      return this;
    }

    public With setModality(boolean modality) {
      this.modality = modality;
      return this;
    }

    public With setMoveAble(boolean moveAble) {
      this.moveAble = moveAble;
      return this;
    }

    public With setAlpha(float alpha) {
      this.alpha = alpha;
      return this;
    }

    public With setWidth(int width) {
      this.width = width;
      return this;
    }

    public With setHeight(int height) {
      this.height = height;
      return this;
    }

    public FloatWindow create() {
      return new FloatWindow(this);
    }
  }
}
