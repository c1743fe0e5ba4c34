/*
 * Shows one diet day as a vertical list: a row for each meal, then a single notes row only when
 * the notes text is not empty. The day and notes are read lazily from the fragment arguments, so
 * the two-argument constructor, or arguments set the same way, must run before the view is
 * created. The adapter decides each row's kind purely from its position against the meal count.
 */
package com.zalribex.ismygym.fragments

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalribex.ismygym.databinding.FragmentDietDayBinding
import com.zalribex.ismygym.databinding.ViewHolderDayMealBinding
import com.zalribex.ismygym.databinding.ViewHolderNotesBinding
import com.zalribex.ismygym.dto.DietDayDto
import com.zalribex.ismygym.utils.AppUtils

/**
 * One page of the diet: the day's meals, then the diet's notes when there are any.
 */
class DietDayFragment() : Fragment() {

    // In the arguments, so that a page that the system makes anew (a turn of the screen, a restored process) has them
    private val day by lazy { requireArguments().getSerializable(ARG_DAY) as DietDayDto }
    /**
     * May be null; the adapter then leaves out the notes row.
     */
    private val notes by lazy { requireArguments().getString(ARG_NOTES) }

    constructor(day: DietDayDto, notes: String?) : this() {
        // The day is read back with getSerializable, so DietDayDto must be Serializable for this
        // bundle to round-trip.
        arguments = bundleOf(ARG_DAY to day, ARG_NOTES to notes)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentDietDayBinding.inflate(inflater, container, false)
        binding.recyclerview.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerview.adapter = Adapter()
        return binding.root
    }

    private inner class Adapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * A getter, so each access goes back to day.meals.
         */
        private val meals get() = day.meals
        /**
         * Evaluated once, when the adapter is created.
         */
        private val showNotes = !TextUtils.isEmpty(notes)

        /**
         * With 3 meals and notes, positions 0 to 2 are meals and position 3 is the notes row.
         */
        override fun getItemViewType(position: Int) = if (position < meals.size) TYPE_MEAL else TYPE_NOTES

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            return if (viewType == TYPE_MEAL) MealViewHolder(ViewHolderDayMealBinding.inflate(inflater, parent, false))
            else NotesViewHolder(ViewHolderNotesBinding.inflate(inflater, parent, false))
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when (holder) {
                is MealViewHolder -> {
                    // Only positions below meals.size reach this branch, by getItemViewType.
                    val meal = meals[position]
                    holder.binding.labelTitle.text = meal.title
                    holder.binding.labelFoodInfo.text = meal.foodInfo
                }
                is NotesViewHolder -> {
                    holder.binding.labelHeader.text = AppUtils.getString("notas")
                    holder.binding.labelNotes.text = notes
                }
            }
        }

        /**
         * 3 meals and empty notes give 3 rows; 0 meals with notes give a list of just the notes
         * row.
         */
        override fun getItemCount() = meals.size + if (showNotes) 1 else 0
    }

    private class MealViewHolder(val binding: ViewHolderDayMealBinding) : RecyclerView.ViewHolder(binding.root)

    private class NotesViewHolder(val binding: ViewHolderNotesBinding) : RecyclerView.ViewHolder(binding.root)

    private companion object {
        const val TYPE_MEAL = 0
        const val TYPE_NOTES = 1
        const val ARG_DAY = "day"
        const val ARG_NOTES = "notes"
    }
}
