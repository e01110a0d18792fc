/*
 * Connects a DrawerBaseController to its views: the constructor finds the drawer layout and the
 * expandable menu list inside the source view and stores them in the controller's fields. unbind
 * clears those fields and this object's own reference. A missing or wrongly typed view makes
 * findRequiredViewAsType throw.
 */
package com.nordanex.thor.base.drawer;

import android.view.View;
import android.widget.ExpandableListView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordanex.thor.R;

public class DrawerBaseController_ViewBinding implements Unbinder {
    private DrawerBaseController target;

    public DrawerBaseController_ViewBinding(DrawerBaseController target, View source) {
        this.target = target;

        target.drawer = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawer'", DrawerLayout.class);
        target.menuExpandableList = Utils.findRequiredViewAsType(source, R.id.elv_menu, "field 'menuExpandableList'", ExpandableListView.class);
    }

    @Override
    public void unbind() {
        DrawerBaseController target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.drawer = null;
        target.menuExpandableList = null;
    }
}
