/*
 * Supplies the rows of an expandable drawer menu from a list of top-level MenuModel headers and a
 * map from each header's id to its child entries. Every count and child lookup goes through the
 * header's id into that map, so a header with no entry there is drawn as a plain leaf showing its
 * own icon, while a header with children shows an expand indicator that follows isExpanded. Rows
 * are reused when the list passes a convertView and inflated otherwise. Icons are tinted from a
 * color resource unless a boolean resource turns tinting off.
 */
package com.nordanex.thor.base.drawer

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.nordanex.thor.R
import com.nordanex.thor.util.extensions.visibilityFromBoolean

/**
Simple class that represents adapter for drawer menu items
 */
class DrawerExpandableListAdapter(
        private val context: Context,
        private val listDataHeader: List<MenuModel>,
        private val listDataChild: HashMap<MenuModel.MenuItemId, List<MenuModel>>
        ) : BaseExpandableListAdapter() {


    /**
     * The map must hold a list for this group's id; if it does not, the non-null assertion throws.
     */
    override fun getChild(groupPosition: Int, childPosition: Int): MenuModel {
        return listDataChild[listDataHeader[groupPosition].id]!![childPosition]
    }

    /**
     * Child ids are only positions within their group, so the same id repeats across groups and
     * shifts when the data changes.
     */
    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return childPosition.toLong()
    }

    override fun getChildView(
        groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?,
        parent: ViewGroup?
    ): View {

        val child = getChild(groupPosition, childPosition)

        var view = convertView

        // A recycled row keeps the values it was given before, so every field below is set again
        // on each call.
        if (view == null) {
            val infalInflater = context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            view = infalInflater.inflate(R.layout.list_item_drawer_child, null)
        }

        (view!!.findViewById(R.id.tv_title) as TextView?)?.text = child.text
        (view.findViewById(R.id.iv_icon) as ImageView).setImageResource(child.icon!!)

        // Any exception while resolving the tint color is caught, so the row still renders with
        // whatever tint the view already had.
        try {
            (view.findViewById(R.id.iv_icon) as ImageView).imageTintList = ColorStateList.valueOf(
                ContextCompat.getColor(view.findViewById<ImageView>(R.id.iv_icon).context, R.color.drawer_icon_tint)
            )
        } catch (e: Exception) {}

        // This must run after the tint step, because clearing the tint list here overrides the
        // color that was just applied.
        if (context.resources.getBoolean(R.bool.disable_drawer_icon_tinting)) {
            (view.findViewById(R.id.iv_icon) as ImageView).imageTintList = null
        }

        return view
    }

    /**
     * A header whose id has no entry in the map counts as zero children, which makes getGroupView
     * draw it as a leaf.
     */
    override fun getChildrenCount(groupPosition: Int): Int {
        return listDataChild[listDataHeader[groupPosition].id]?.size ?: 0
    }

    override fun getGroup(groupPosition: Int): MenuModel {
        return listDataHeader[groupPosition]
    }

    override fun getGroupCount(): Int {
        return listDataHeader.size
    }

    /**
     * Group ids are positions, which is why hasStableIds reports false.
     */
    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    override fun getGroupView(
        groupPosition: Int, isExpanded: Boolean, convertView: View?,
        parent: ViewGroup?
    ): View {

        val header = getGroup(groupPosition)

        var view = convertView

        if (convertView == null) {
            val infalInflater = context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            view = infalInflater.inflate(R.layout.list_item_drawer_group, null)
        }

        (view!!.findViewById(R.id.tv_group_title) as TextView?)?.setText(header.text)
        (view.findViewById(R.id.iv_icon) as ImageView).visibilityFromBoolean(
            getChildrenCount(groupPosition) == 0)

        try {
            (view.findViewById(R.id.iv_icon) as ImageView).imageTintList = ColorStateList.valueOf(
                ContextCompat.getColor(view.findViewById<ImageView>(R.id.iv_icon).context, R.color.drawer_icon_tint)
            )
        } catch (e: Exception) {}

        // With no children the header acts as a plain item with its own icon and no expand arrow.
        // With children the arrow is shown only while the group is expanded.
        if (getChildrenCount(groupPosition) == 0) {
            if (header.icon != null) {
                (view.findViewById(R.id.iv_icon) as ImageView).setImageResource(header.icon!!)
            }
            (view.findViewById(R.id.iv_group_expanded) as ImageView).visibility = View.GONE
        } else {
            (view.findViewById(R.id.iv_group_expanded) as ImageView).visibilityFromBoolean(isExpanded)
        }

        return view
    }

    override fun hasStableIds(): Boolean {
        return false
    }

    /**
     * Every child row accepts taps.
     */
    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }
}
