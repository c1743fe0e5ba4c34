/*
 * Binds the challenge entry of the main menu: an icon, the section name and two fixed texts looked
 * up by key through AppUtils.getString. A tap passes the section back to the SectionsAdapter
 * listener.
 */
package com.zalribex.ismygym.partials

import android.content.Context
import android.view.View
import com.bumptech.glide.Glide
import com.zalribex.ismygym.adapter.SectionsAdapter
import com.zalribex.ismygym.databinding.ViewMenuSectionChallengeBinding
import com.zalribex.ismygym.utils.AppUtils

/**
 * Menu section of the challenge: a full-width card with the section's name and an invitation to
 * join.
 */
class ChallengeSectionView(itemView: View, context: Context, clickListener: SectionsAdapter.SectionClickListener) :
    SectionsAdapter.SectionView(itemView, context, clickListener) {

    /**
     * Bound once per holder and reused on each bind.
     */
    private val binding = ViewMenuSectionChallengeBinding.bind(itemView)

    override fun bind() {
        // A link icon is loaded with Glide; otherwise the section's drawable resource is set
        // directly.
        if (section.isIconLink) {
            Glide.with(context).load(section.icon).into(binding.sectionIcon)
        } else {
            binding.sectionIcon.setImageResource(section.iconResource)
        }
        binding.labelChallengeName.text = section.name
        binding.labelLetsJoin.text = AppUtils.getString("participa_reto")
        binding.labelMessage.text = AppUtils.getString("mensaje_seccion_reto")
    }

    override fun onClick(view: View) {
        clickListener.onSectionClick(section)
    }
}
