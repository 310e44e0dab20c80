/*
 * Turns touch gestures and programmatic scrolls into scroll distances for a ScrollingListener.
 * Finger moves are reported directly. Flings and scroll() calls run an android.widget.Scroller,
 * stepped by a Handler message loop that reports the position change on each message. Message 0
 * drives the main movement and, when it ends, calls onJustify and switches to message 1. When
 * message 1's movement ends, onScrollingFinished fires; isScrolling pairs each onScrollingStarted
 * with at most one onScrollingFinished.
 */
package com.jallero.countrygarden.wheelview;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.animation.Interpolator;
import android.widget.Scroller;

public class WheelScroller {
    /**
     * A Handler built without a Looper runs on the thread that created this object, and that
     * thread must have a Looper.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Trying to animate to some point
            scroller.computeScrollOffset();
            int currY = scroller.getCurrY();
            // The delta is the previous position minus the current one, so the listener gets the
            // negated Scroller movement: scroll(100) reports a total of -100 over the animation.
            int delta = scrollOffset - currY;
            scrollOffset = currY;
            if (delta != 0) {
                listener.onScroll(delta);
            }
            // Finishes as soon as the current position reaches the final one, without waiting for
            // the full duration.
            if (Math.abs(currY - scroller.getFinalY()) <= 0) {
                currY = scroller.getFinalY();
                scroller.forceFinished(true);
            }
            // msg.what keeps its phase across repeats: 0 leads on to justification, and 1 to the
            // end notification.
            if (!scroller.isFinished()) {
                handler.sendEmptyMessage(msg.what);
            } else if (msg.what == 0) {
                finishScrolling();
            } else {
                notifyScrollEnd();
            }
        }
    };
    private GestureDetector gestureDetector;
    private boolean isScrolling;
    private Context context;

    private float lastTouchY;
    Scroller scroller;
    private GestureDetector.SimpleOnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // Starts from offset 0 with the vertical velocity negated, which offsets the handler's
            // previous-minus-current delta so the reported direction follows the finger; the
            // bounds are effectively unlimited.
            scrollOffset = 0;
            int maxY = Integer.MAX_VALUE;
            int minY = -maxY;
            scroller.fling(0, scrollOffset, 0, (int) -velocityY, 0, 0, minY, maxY);
            sendScrollMessage(0);
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // Returning true here does not affect onTouchEvent, which only checks the detector's
            // result on ACTION_UP.
            return true;
        }
    };
    /**
     * Last Scroller position the handler reported; it is reset to 0 whenever a new animation
     * starts at 0.
     */
    int scrollOffset;
    ScrollingListener listener;

    public WheelScroller(Context context, ScrollingListener listener) {
        gestureDetector = new GestureDetector(context, gestureListener);
        gestureDetector.setIsLongpressEnabled(false);
        scroller = new Scroller(context);
        this.listener = listener;
        this.context = context;
    }

    private void sendScrollMessage(int msgWhat) {
        // Dropping messages of both phases first keeps only one message loop running.
        clearMessages();
        handler.sendEmptyMessage(msgWhat);
    }

    private void clearMessages() {
        handler.removeMessages(0);
        handler.removeMessages(1);
    }

    /**
     * onJustify runs before the switch to message 1, so a scroll that it starts is stepped under
     * message 1 and ends with notifyScrollEnd rather than another justification.
     */
    final void finishScrolling() {
        listener.onJustify();
        sendScrollMessage(1);
    }

    private void startScrolling() {
        if (!isScrolling) {
            isScrolling = true;
            listener.onScrollingStarted();
        }
    }

    /**
     * Only stops the Scroller; a pending message still runs, finds it finished, and moves on to
     * justification or the end notification.
     */
    public final void stopScrolling() {
        scroller.forceFinished(true);
    }

    public final void scroll(int distance, int duration) {
        scroller.forceFinished(true);
        scrollOffset = 0;
        // A duration of 0 means the 400 ms default.
        scroller.startScroll(0, 0, 0, distance, (duration != 0 ? duration : 400));
        sendScrollMessage(0);
        startScrolling();
    }

    /**
     * Replaces the Scroller and stops the old one; an animation in progress is not carried over to
     * the new one.
     */
    public final void setInterpolator(Interpolator interpolator) {
        scroller.forceFinished(true);
        scroller = new Scroller(context, interpolator);
    }

    public final boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchY = event.getY();
                // A touch stops any running animation and drops pending messages, so the finger
                // takes over.
                scroller.forceFinished(true);
                clearMessages();
                break;

            case MotionEvent.ACTION_MOVE:
                // Distance since the last reported move, positive when the finger moves down;
                // lastTouchY updates only when a non-zero move is reported.
                int distance = (int) (event.getY() - lastTouchY);
                if (distance != 0) {
                    startScrolling();
                    listener.onScroll(distance);
                    lastTouchY = event.getY();
                }
                break;
        }
        // When the detector does not handle ACTION_UP, for example when no fling is detected,
        // justification starts at once; a fling instead justifies after its animation ends.
        if (!gestureDetector.onTouchEvent(event) && event.getAction() == MotionEvent.ACTION_UP) {
            finishScrolling();
        }
        return true;
    }

    final void notifyScrollEnd() {
        if (isScrolling) {
            listener.onScrollingFinished();
            isScrolling = false;
        }
    }

    public interface ScrollingListener {
        void onScroll(int distance);

        void onJustify();

        void onScrollingStarted();

        void onScrollingFinished();

    }
}
