// Stand-in for the PowerAdapter library (com.kokaba.poweradapter, not published): a PagedListAdapter over a RecyclerPagedDataSource.
package com.kokaba.poweradapter.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;

import com.kokaba.poweradapter.item.RecyclerItem;

/** Shows the PagedList of a {@link RecyclerPagedDataSource}; rows are the same when id and renderKey match. */
public class PagedRecyclerAdapter extends PagedListAdapter<RecyclerItem, RecyclerViewHolder> {
    private static final DiffUtil.ItemCallback<RecyclerItem> DIFF = new DiffUtil.ItemCallback<RecyclerItem>() {
        @Override
        public boolean areItemsTheSame(@NonNull RecyclerItem oldItem, @NonNull RecyclerItem newItem) {
            return oldItem.getId() == newItem.getId() && oldItem.renderKey().equals(newItem.renderKey());
        }

        @Override
        public boolean areContentsTheSame(@NonNull RecyclerItem oldItem, @NonNull RecyclerItem newItem) {
            return oldItem.equals(newItem);
        }
    };

    private final RecyclerPagedDataSource dataSource;

    public PagedRecyclerAdapter(RecyclerPagedDataSource dataSource) {
        super(DIFF);
        this.dataSource = dataSource;
        dataSource.attach(this);
    }

    @Override
    public int getItemViewType(int position) {
        RecyclerItem item = getItem(position);
        return item == null ? -1 : dataSource.renderers.viewTypeOf(item);
    }

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerViewHolder(dataSource.renderers.rendererOf(viewType).createView(parent));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {
        RecyclerItem item = getItem(position);
        if (item != null) {
            dataSource.renderers.rendererOf(holder.getItemViewType()).render(holder.itemView, item);
        }
    }

    @Override
    public long getItemId(int position) {
        RecyclerItem item = getItem(position);
        return item == null ? RecyclerView.NO_ID : item.getId();
    }
}
