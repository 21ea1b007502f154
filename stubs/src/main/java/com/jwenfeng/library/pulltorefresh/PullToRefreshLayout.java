// Stand-in for the pull-to-refresh library's PullToRefreshLayout (com.jwenfeng.library.pulltorefresh),
// which no registry here serves: a layout holding one content child. A vertical drag past a threshold
// where the child can't scroll further that way calls refresh() (down, at the top) or loadMore() (up, at
// the end); finishRefresh()/finishLoadMore() end them.
package com.jwenfeng.library.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class PullToRefreshLayout extends FrameLayout {

    private BaseRefreshListener mListener;
    private boolean mCanRefresh = true;
    private boolean mRefreshing;
    private boolean mLoadingMore;
    private float mDownY;
    private final int mTouchSlop;
    private final int mThreshold;

    public PullToRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mThreshold = Math.round(48 * getResources().getDisplayMetrics().density);
    }

    public void setRefreshListener(BaseRefreshListener listener) {
        mListener = listener;
    }

    public void setCanRefresh(boolean canRefresh) {
        mCanRefresh = canRefresh;
    }

    /**
     * This only clears the busy flag, so a later pull can start another refresh; the library also
     * hides its refresh header here.
     */
    public void finishRefresh() {
        mRefreshing = false;
    }

    public void finishLoadMore() {
        mLoadingMore = false;
    }

    /** Whether a drag by dy (positive: down) may pull the content. */
    private boolean canPull(float dy) {
        View child = getChildAt(0);
        if (dy > 0) {
            return mCanRefresh && (child == null || !child.canScrollVertically(-1));
        }
        return dy < 0 && (child == null || !child.canScrollVertically(1));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
            return false;
        }
        float dy = ev.getY() - mDownY;
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(dy) > mTouchSlop && canPull(dy);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float dy = ev.getY() - mDownY;
        View child = getChildAt(0);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (child != null) {
                    // The content only shifts by half the drag; the library's layout also shows a
                    // header or footer with progress, which this stub never draws.
                    child.setTranslationY(canPull(dy) ? dy / 2 : 0);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (child != null) {
                    child.setTranslationY(0);
                }
                if (ev.getActionMasked() == MotionEvent.ACTION_UP && mListener != null
                        && Math.abs(dy) > mThreshold && canPull(dy)) {
                    if (dy > 0 && !mRefreshing) {
                        mRefreshing = true;
                        mListener.refresh();
                    } else if (dy < 0 && !mLoadingMore) {
                        mLoadingMore = true;
                        mListener.loadMore();
                    }
                }
                return true;
            default:
                return true;
        }
    }
}
