/*
 * Copies the search screen's views from an inflated layout into the controller's fields and wires
 * the clear button so that a tap calls clearQuery. The constructor must finish before the
 * controller reads those fields. unbind undoes both steps exactly once.
 */
package com.nordanex.thor.screens.search;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordanex.thor.R;

public final class PlaceSearchController_ViewBinding implements Unbinder {
    private PlaceSearchController target;

    /**
     * Keeps the clear button past the constructor so unbind can detach its click listener.
     */
    private View view7f0900c3;

    public PlaceSearchController_ViewBinding(final PlaceSearchController target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if source holds no view with this id, so a layout missing any
        // bound id fails here and not later on a null field.
        target.root = Utils.findRequiredView(source, R.id.search_root, "field 'root'");
        target.placesList = Utils.findRequiredViewAsType(source, R.id.places_list, "field 'placesList'", RecyclerView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.loading_indicator, "field 'progressBar'", ProgressBar.class);
        target.searchText = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'searchText'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_clear, "method 'clearQuery'");
        view7f0900c3 = view;
        // The debouncing listener drops a repeat tap that arrives before the previous click has
        // been handled, so one burst of taps clears the query once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clearQuery();
            }
        });
    }

    @Override
    public void unbind() {
        PlaceSearchController target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.root = null;
        target.placesList = null;
        target.progressBar = null;
        target.searchText = null;

        view7f0900c3.setOnClickListener(null);
        view7f0900c3 = null;
    }
}
