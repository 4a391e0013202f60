/* Stand-in for the app's base framework (site.chniccs.basefrm), which no registry serves: the RecyclerView adapter base over a list of items. */
package site.chniccs.basefrm.adapter.base;

import android.support.v7.widget.RecyclerView;

import java.util.List;

import site.chniccs.basefrm.holder.base.BaseRCHolder;
import site.chniccs.basefrm.listener.OnItemClickListener;

/**
 * Binds item i of data to its BaseRCHolder; payload updates go to the holder's onPayloadBind.
 */
public abstract class BaseRCAdapter<T extends List> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected T data;
    private OnItemClickListener listener;

    public void setData(T data) {
        this.data = data;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final BaseRCHolder rcHolder = (BaseRCHolder) holder;
        if (listener != null) {
            rcHolder.itemView.setOnClickListener(v -> listener.onItemClick(v, rcHolder.getAdapterPosition()));
        }
        onBindViewHolder(rcHolder, position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            ((BaseRCHolder) holder).onPayloadBind(position, payloads);
        }
    }

    @SuppressWarnings("unchecked")
    protected void onBindViewHolder(BaseRCHolder holder, int position) {
        holder.bindData(data.get(position));
    }
}
