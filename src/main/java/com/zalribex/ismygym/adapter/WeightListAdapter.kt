/*
 * Lists weight records behind a fixed header cell at position 0; subclasses supply the records
 * through getData and handle taps through onItemClicked. getData is called on every count and
 * bind, so the rows follow whatever list it returns at that moment.
 */
package com.zalribex.ismygym.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalribex.ismygym.databinding.CellWeightHeaderBinding
import com.zalribex.ismygym.databinding.RowWeightBinding
import com.zalribex.ismygym.dto.WeightDto
import com.zalribex.ismygym.utils.AppUtils

/**
 * Weight records under a first "new record" cell, so position i shows getData()[i - 1]. Taps on
 * any position go to onItemClicked.
 */
abstract class WeightListAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    abstract fun getData(): List<WeightDto>

    abstract fun onItemClicked(position: Int)

    override fun getItemViewType(position: Int) = if (position == 0) TYPE_HEADER else TYPE_ROW

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        return if (viewType == TYPE_HEADER) {
            object : RecyclerView.ViewHolder(CellWeightHeaderBinding.inflate(inflater, parent, false).root) {}
        } else {
            WeightViewHolder(RowWeightBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is WeightViewHolder) {
            // The header takes position 0, so each record is one back: position 3 shows
            // getData()[2].
            val weight = getData()[position - 1]
            // A record without a date shows an empty date text.
            holder.binding.textDate.text = weight.date?.let { AppUtils.getSpanishDateFormatter().format(it) } ?: ""
            // One decimal place, so 72.46 shows as 72.5 kg, with the default locale's decimal
            // mark.
            holder.binding.textWeight.text = String.format("%.1f kg", weight.weight)
        }
        // bindingAdapterPosition is read when tapped, so it is current even if rows moved after
        // binding; positions keep the header offset, with 0 for the header and 1 for the first
        // record.
        holder.itemView.setOnClickListener { onItemClicked(holder.bindingAdapterPosition) }
    }

    /**
     * One more than the records, for the header; an empty list still shows the header.
     */
    override fun getItemCount() = getData().size + 1

    private class WeightViewHolder(val binding: RowWeightBinding) : RecyclerView.ViewHolder(binding.root)

    private companion object {
        const val TYPE_HEADER = 0
        const val TYPE_ROW = 1
    }
}
