/* Stand-in for the app's base framework (site.chniccs.basefrm), which no registry serves: item clicks of a BaseRCAdapter. */
package site.chniccs.basefrm.listener;

import android.view.View;

public interface OnItemClickListener {
    /**
     * position is the adapter position of the clicked item.
     */
    void onItemClick(View view, int position);
}
