/*
 * Holds a menu section row. The optional tint is applied once, when the holder is created. bind
 * draws the current section's icon and name. A click on the row itself is passed to the shared
 * section click listener with that section.
 */
package com.zalribex.ismygym.partials

import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.zalribex.ismygym.R
import com.zalribex.ismygym.adapter.SectionsAdapter
import com.zalribex.ismygym.dto.SectionDto

class NormalSectionView(itemView: View, context: Context, clickListener: SectionsAdapter.SectionClickListener, colorTintIcons: Int?) :
    SectionsAdapter.SectionView(itemView, context, clickListener), View.OnClickListener {

    private val icon: ImageView = itemView.findViewById(R.id.sectionIcon)
    private val text: TextView = itemView.findViewById(R.id.sectionText)

    init {
        // A null tint leaves the icon in its own colors.
        colorTintIcons?.let {
            icon.imageTintList = ColorStateList.valueOf(colorTintIcons)
        }
    }

    /**
     * Relies on the inherited section already being set; the !! throws if bind runs without one.
     */
    override fun bind(){
        val section: SectionDto = this.section!!

        // Imagen
        if (section.isIconLink) {
            icon.layoutParams.width = context.resources.getDimensionPixelOffset(R.dimen.menu_icon_width)
            icon.layoutParams.height = context.resources.getDimensionPixelOffset(R.dimen.menu_icon_height)
            Glide.with(context).load(section.icon).into(icon)
        } else {
            icon.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            icon.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            icon.setImageResource(section.iconResource)
        }

        // Nombre
        text.text = section.name
    }


    override fun onClick(view: View) {
        // Clicks reported for any other view are ignored.
        if (view === itemView) {
            clickListener.onSectionClick(this.section!!)
        }
    }
}
