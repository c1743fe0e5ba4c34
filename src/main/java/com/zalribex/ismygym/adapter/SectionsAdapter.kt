/*
 * Adapts main menu items (normal sections, challenge sections and banners) for a RecyclerView.
 * getItemViewType maps each item to one of three type codes. onCreateViewHolder uses that code to
 * pick a layout and holder class, and normal sections use the list or grid layout set by
 * sectionMenuType. onBindViewHolder then hands each holder its section or banner. SectionView is
 * the base holder for sections: it keeps the bound section and is its own click listener.
 */
package com.zalribex.ismygym.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zalribex.ismygym.R
import com.zalribex.ismygym.activities.MainActivity
import com.zalribex.ismygym.dto.SectionDto
import com.zalribex.ismygym.enums.SectionMenuType
import com.zalribex.ismygym.enums.SectionType
import com.zalribex.ismygym.partials.BannerView
import com.zalribex.ismygym.partials.ChallengeSectionView
import com.zalribex.ismygym.partials.NormalSectionView

class SectionsAdapter(
    private var sections: List<MainActivity.MainMenuItem>,
    private val sectionMenuType: SectionMenuType,
    private val sectionListener: SectionClickListener,
    private val bannerListener: BannerView.BannerClickListener,
    private val colorTintIcons: Int?
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These codes only need to be distinct and used the same way in getItemViewType and
     * onCreateViewHolder.
     */
    private val ITEM_TYPE_NORMAL = 1
    private val ITEM_TYPE_CHALLENGE = 2
    private val ITEM_TYPE_BANNER = 3

    abstract class SectionView(
        itemView: View,
        protected val context: Context,
        protected val clickListener: SectionClickListener
    ) : RecyclerView.ViewHolder(itemView), View.OnClickListener {

        /**
         * Set in onBind just before bind(), so subclasses can read it in bind and in their
         * onClick.
         */
        protected lateinit var section: SectionDto

        init {
            // The holder itself is the listener; concrete subclasses supply onClick.
            itemView.setOnClickListener(this)
        }

        fun onBind(section: SectionDto) {
            this.section = section

            bind()
        }

        abstract fun bind()
    }

    interface SectionClickListener {
        fun onSectionClick(section: SectionDto)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context

        // For example, a challenge section always gets the challenge layout, while a normal
        // section in GRID mode gets view_grid_section.
        val layout = if (viewType == ITEM_TYPE_CHALLENGE) {
            R.layout.view_menu_section_challenge
        } else if (viewType == ITEM_TYPE_BANNER) {
            R.layout.view_banner
        } else {
            when (sectionMenuType) {
                SectionMenuType.LIST -> R.layout.view_list_section
                SectionMenuType.GRID -> R.layout.view_grid_section
            }
        }

        val view = LayoutInflater.from(context).inflate(layout, parent, false)
        return if (viewType == ITEM_TYPE_CHALLENGE) {
            ChallengeSectionView(view, parent.context, sectionListener)
        } else if (viewType == ITEM_TYPE_BANNER) {
            BannerView(view, parent.context, bannerListener)
        } else {
            NormalSectionView(view, parent.context, sectionListener, colorTintIcons)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = sections[position]

        // NormalItem covers both normal and challenge sections. Because the casts use as?, a
        // holder of an unexpected class is left unbound instead of throwing.
        if (item is MainActivity.MainMenuItem.NormalItem) {
            (holder as? SectionView)?.onBind(item.section)
        } else if (item is MainActivity.MainMenuItem.BannerItem) {
            (holder as? BannerView)?.bind(item.banner)
        }
    }

    override fun getItemCount() = sections.size

    override fun getItemViewType(position: Int): Int {
        val item = sections[position]

        // The when has no else branch, so NormalItem and BannerItem must cover every MainMenuItem.
        return when (item) {
            is MainActivity.MainMenuItem.NormalItem -> {
                if (item.section.sectionType == SectionType.CHALLENGE) ITEM_TYPE_CHALLENGE
                else ITEM_TYPE_NORMAL
            }
            is MainActivity.MainMenuItem.BannerItem -> ITEM_TYPE_BANNER
        }
    }
}
