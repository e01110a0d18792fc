/*
 * Looks up the toolbar and the search text field in source and assigns them to the manager. unbind
 * nulls both fields and the target, and it throws if called a second time.
 */
package com.nordanex.thor.screens.search;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.greenway.evcharge.R;

public final class SearchUiManager_ViewBinding implements Unbinder {
    private SearchUiManager target;

    public SearchUiManager_ViewBinding(SearchUiManager target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // This lookup, like the toolbar one, throws when the id is absent from source.
        target.searchText = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.et_search, "field 'searchText'", EditText.class);
    }

    @Override
    public void unbind() {
        SearchUiManager target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.searchText = null;
    }
}
