/*
 * Sets the login list row's image, message text, parent view and login button on its ViewBinder,
 * each by id and checked for presence and type. unbind() nulls all four fields so the row's views
 * can be released, and it throws if called a second time.
 */
package com.nordanex.thor.base.renderers;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;

import pl.greenway.evcharge.R;

public final class LoginListItemRenderer$ViewBinder_ViewBinding implements Unbinder {
    private LoginListItemRenderer.ViewBinder target;

    public LoginListItemRenderer$ViewBinder_ViewBinding(LoginListItemRenderer.ViewBinder target, View source) {
        this.target = target;

        // The image uses the iv_empty_list id, the same id the empty-list row binds its image
        // from.
        target.image = Utils.findRequiredViewAsType(source, com.nordanex.thor.R.id.iv_empty_list, "field 'image'", ImageView.class);
        target.messageText = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'messageText'", TextView.class);
        target.parentView = Utils.findRequiredView(source, R.id.parent_view, "field 'parentView'");
        // Typed as MaterialButton, so the btn_login view in the layout must be a MaterialButton or
        // a subclass of it.
        target.loginBtn = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'loginBtn'", MaterialButton.class);
    }

    @Override
    public void unbind() {
        LoginListItemRenderer.ViewBinder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.image = null;
        target.messageText = null;
        target.parentView = null;
        target.loginBtn = null;
    }
}
