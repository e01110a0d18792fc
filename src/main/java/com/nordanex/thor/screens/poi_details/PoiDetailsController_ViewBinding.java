/*
 * Butter Knife view binding for the POI details screen. The constructor copies nine views from the
 * inflated layout into PoiDetailsController's fields. unbind() sets the same fields back to null,
 * so they no longer hold the old views.
 */
package com.nordanex.thor.screens.poi_details;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.nordanex.thor.views.LabeledTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds the views of PoiDetailsController. Each lookup throws if the view is missing or has
 * another type.
 */
public final class PoiDetailsController_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind(); a null value marks the binding as spent.
   */
  private PoiDetailsController target;

  public PoiDetailsController_ViewBinding(PoiDetailsController target, View source) {
    this.target = target;

    // The lookups run in field order. The first missing or mistyped view throws, which leaves the
    // earlier fields set and the later ones unset.
    target.poiImage = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.iv_poi, "field 'poiImage'", ImageView.class);
    target.nameText = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.tv_name, "field 'nameText'", TextView.class);
    target.addressText = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.tv_address, "field 'addressText'", TextView.class);
    target.navigateFab = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.fab_navigate, "field 'navigateFab'", FloatingActionButton.class);
    target.descriptionText = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.tv_description, "field 'descriptionText'", TextView.class);
    target.visitButton = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.btn_visit, "field 'visitButton'", MaterialButton.class);
    target.firstLabeledText = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.ltv_first, "field 'firstLabeledText'", LabeledTextView.class);
    target.secondLabeledText = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.ltv_second, "field 'secondLabeledText'", LabeledTextView.class);
    // workinghoursLabeledText takes the view with id ltv_third. The three labeled texts are told
    // apart only by these ids.
    target.workinghoursLabeledText = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.ltv_third, "field 'workinghoursLabeledText'", LabeledTextView.class);
  }

  @Override
  public void unbind() {
    PoiDetailsController target = this.target;
    // Guards against a second unbind, since the first one has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared in the same order they were bound.
    target.poiImage = null;
    target.nameText = null;
    target.addressText = null;
    target.navigateFab = null;
    target.descriptionText = null;
    target.visitButton = null;
    target.firstLabeledText = null;
    target.secondLabeledText = null;
    target.workinghoursLabeledText = null;
  }
}
