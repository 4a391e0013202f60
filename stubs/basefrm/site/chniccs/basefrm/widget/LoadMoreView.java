/* Stand-in for the app's base framework (site.chniccs.basefrm), which no registry serves: the load-more footer of SuperSwipeRefreshLayout. */
package site.chniccs.basefrm.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A small spinner and 正在加载...; start and stop turn the spinner on and off.
 */
public class LoadMoreView extends LinearLayout {
    private final ProgressBar progressBar;

    public LoadMoreView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        int pad = (int) (10 * getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        progressBar.setVisibility(View.GONE);
        addView(progressBar);
        TextView text = new TextView(context);
        text.setText("正在加载...");
        text.setPadding(pad, 0, 0, 0);
        addView(text);
    }

    public void start() {
        progressBar.setVisibility(View.VISIBLE);
    }

    public void stop() {
        progressBar.setVisibility(View.GONE);
    }
}
