/* Stand-in for the app's base framework (site.chniccs.basefrm), which no registry serves: pull-to-refresh and push-to-load-more around one list. */
package site.chniccs.basefrm.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ProgressBar;

/**
 * Wraps one target view (the list). Dragging down while the target is at its top refreshes
 * (OnPullRefreshListener), dragging up while it is at its end loads more (OnPushLoadMoreListener);
 * a drag counts once it passes the trigger distance. While loading, the footer view is shown
 * below the target until setLoadMore(false).
 */
public class SuperSwipeRefreshLayout extends ViewGroup {
    public interface OnPullRefreshListener {
        void onRefresh();

        void onPullDistance(int distance);

        void onPullEnable(boolean enable);
    }

    public interface OnPushLoadMoreListener {
        void onLoadMore();

        void onPushDistance(int distance);

        void onPushEnable(boolean enable);
    }

    private static final int NONE = 0, PULL = 1, PUSH = 2;

    private final ProgressBar header;
    private View footer;
    private OnPullRefreshListener pullListener;
    private OnPushLoadMoreListener pushListener;
    private boolean canPull;
    private boolean canLoad;
    private boolean refreshing;
    private boolean loading;
    private final int touchSlop;
    private final int trigger;
    private float startY;
    private int mode = NONE;
    private int distance;

    public SuperSwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public SuperSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        trigger = (int) (50 * getResources().getDisplayMetrics().density);
        header = new ProgressBar(context);
        header.setVisibility(GONE);
        addView(header);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The header is drawn above the list.
        bringChildToFront(header);
    }

    private View target() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != header && child != footer) {
                return child;
            }
        }
        return null;
    }

    public void setOnPullRefreshListener(OnPullRefreshListener listener) {
        pullListener = listener;
    }

    public void setOnPushLoadMoreListener(OnPushLoadMoreListener listener) {
        pushListener = listener;
    }

    public void setCanPull(boolean canPull) {
        this.canPull = canPull;
    }

    public void setCanLoad(boolean canLoad) {
        this.canLoad = canLoad;
    }

    /**
     * Shows or hides the refresh indicator; it does not call onRefresh.
     */
    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
        header.setVisibility(refreshing ? VISIBLE : GONE);
    }

    /**
     * false ends a running load and hides the footer; true enables loading more.
     */
    public void setLoadMore(boolean loadMore) {
        if (loadMore) {
            canLoad = true;
        } else {
            loading = false;
            if (footer != null) {
                footer.setVisibility(GONE);
            }
        }
    }

    public void setFooterView(View view) {
        if (footer != null) {
            removeView(footer);
        }
        footer = view;
        footer.setVisibility(loading ? VISIBLE : GONE);
        addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        int atMostWidth = MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST);
        int atMostHeight = MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST);
        header.measure(atMostWidth, atMostHeight);
        int footerHeight = 0;
        if (footer != null && footer.getVisibility() != GONE) {
            footer.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), atMostHeight);
            footerHeight = footer.getMeasuredHeight();
        }
        View target = target();
        if (target != null) {
            target.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(Math.max(0, height - footerHeight), MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        View target = target();
        int targetBottom = top;
        if (target != null) {
            targetBottom = top + target.getMeasuredHeight();
            target.layout(left, top, left + target.getMeasuredWidth(), targetBottom);
        }
        int headerLeft = (getWidth() - header.getMeasuredWidth()) / 2;
        header.layout(headerLeft, top, headerLeft + header.getMeasuredWidth(), top + header.getMeasuredHeight());
        if (footer != null && footer.getVisibility() != GONE) {
            footer.layout(left, targetBottom, left + footer.getMeasuredWidth(), targetBottom + footer.getMeasuredHeight());
        }
    }

    /**
     * Watches every drag before the children see it, because the list would otherwise keep it.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        View target = target();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startY = ev.getY();
                mode = NONE;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - startY;
                if (mode == NONE && target != null) {
                    if (dy > 0 ? target.canScrollVertically(-1) : target.canScrollVertically(1)) {
                        // The list scrolls first; a drag starts where it can scroll no further.
                        startY = ev.getY();
                    } else if (dy > touchSlop && canPull && !refreshing && !loading) {
                        mode = PULL;
                        cancelChildren(ev);
                    } else if (dy < -touchSlop && canLoad && !loading && !refreshing) {
                        mode = PUSH;
                        cancelChildren(ev);
                    }
                }
                if (mode != NONE) {
                    drag(target, (int) Math.abs(dy));
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mode != NONE) {
                    release(target, ev.getActionMasked() == MotionEvent.ACTION_UP && distance >= trigger);
                    return true;
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    private void cancelChildren(MotionEvent ev) {
        MotionEvent cancel = MotionEvent.obtain(ev);
        cancel.setAction(MotionEvent.ACTION_CANCEL);
        super.dispatchTouchEvent(cancel);
        cancel.recycle();
    }

    private void drag(View target, int distance) {
        this.distance = distance;
        if (mode == PULL) {
            header.setVisibility(VISIBLE);
            target.setTranslationY(distance / 2f);
            if (pullListener != null) {
                pullListener.onPullDistance(distance);
                pullListener.onPullEnable(distance >= trigger);
            }
        } else {
            target.setTranslationY(-distance / 2f);
            if (pushListener != null) {
                pushListener.onPushDistance(distance);
                pushListener.onPushEnable(distance >= trigger);
            }
        }
    }

    private void release(View target, boolean triggered) {
        target.setTranslationY(0);
        if (mode == PULL) {
            setRefreshing(triggered);
            if (triggered && pullListener != null) {
                pullListener.onRefresh();
            }
        } else if (triggered) {
            loading = true;
            if (footer != null) {
                footer.setVisibility(VISIBLE);
            }
            if (pushListener != null) {
                pushListener.onLoadMore();
            }
        }
        mode = NONE;
        distance = 0;
    }
}
