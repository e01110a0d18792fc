// Stand-in for the PowerAdapter library (com.kokaba.poweradapter, not published): the adapters' view holder.
package com.kokaba.poweradapter.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Holds a view made by an {@link com.kokaba.poweradapter.item.ItemRenderer}. */
public class RecyclerViewHolder extends RecyclerView.ViewHolder {
    public RecyclerViewHolder(View itemView) {
        super(itemView);
    }
}
