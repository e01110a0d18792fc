/*
 * Connects a CardsListController to the views of its inflated layout and later releases them. The
 * constructor looks up four views in the given source view and writes them straight into the
 * controller's fields. After that, unbind clears those fields and may be called only once.
 */
package com.nordanex.thor.screens.payment.cards_list;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordanex.thor.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class CardsListController_ViewBinding implements Unbinder {
  private CardsListController target;

  public CardsListController_ViewBinding(CardsListController target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the source layout or the view found has another
    // type, so the layout must contain all four views.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootView'", CoordinatorLayout.class);
    target.cardsList = Utils.findRequiredViewAsType(source, R.id.cards_list, "field 'cardsList'", RecyclerView.class);
    target.addACardFab = Utils.findRequiredViewAsType(source, R.id.fab_add_card, "field 'addACardFab'", FloatingActionButton.class);
    target.toolbar = Utils.findRequiredViewAsType(source, pl.greenway.evcharge.R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    CardsListController target = this.target;
    // A second unbind call fails here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.cardsList = null;
    target.addACardFab = null;
    target.toolbar = null;
  }
}
