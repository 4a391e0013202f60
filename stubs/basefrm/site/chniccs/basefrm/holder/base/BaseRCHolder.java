/* Stand-in for the app's base framework (site.chniccs.basefrm), which no registry serves: the RecyclerView holder base with its item and context. */
package site.chniccs.basefrm.holder.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.List;

import butterknife.ButterKnife;

/**
 * Binds its ButterKnife fields to itemView. bindData(item) stores the item and the context and
 * then calls the bindData(position) hook.
 */
public class BaseRCHolder<T> extends RecyclerView.ViewHolder {
    protected T mData;
    protected Context mContext;

    public BaseRCHolder(View itemView) {
        super(itemView != null ? itemView : blankView());
        if (itemView != null) {
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * A ViewHolder needs a view; a holder built without one gets an empty view of the application.
     */
    private static View blankView() {
        try {
            return new View((Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public void bindData(T data) {
        mData = data;
        mContext = itemView.getContext();
        bindData(getLayoutPosition());
    }

    public void bindData(int position) {
    }

    public void onPayloadBind(int position, List<Object> payloads) {
    }
}
