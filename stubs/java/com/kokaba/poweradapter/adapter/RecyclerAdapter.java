// Stand-in for the PowerAdapter library (com.kokaba.poweradapter, not published): a RecyclerView adapter over a RecyclerDataSource.
package com.kokaba.poweradapter.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/** Shows the rows of a {@link RecyclerDataSource}, each drawn by the renderer of its renderKey. */
public class RecyclerAdapter extends RecyclerView.Adapter<RecyclerViewHolder> {
    private final RecyclerDataSource dataSource;

    public RecyclerAdapter(RecyclerDataSource dataSource) {
        this.dataSource = dataSource;
        dataSource.attach(this);
    }

    @Override
    public int getItemViewType(int position) {
        return dataSource.renderers.viewTypeOf(dataSource.getItem(position));
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerViewHolder(dataSource.renderers.rendererOf(viewType).createView(parent));
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        dataSource.renderers.rendererOf(holder.getItemViewType()).render(holder.itemView, dataSource.getItem(position));
    }

    @Override
    public long getItemId(int position) {
        return dataSource.getItem(position).getId();
    }

    @Override
    public int getItemCount() {
        return dataSource.getItemCount();
    }
}
