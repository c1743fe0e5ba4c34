/*
 * Shows a fixed list of cells in a RecyclerView: titled separators, plus tappable rows for
 * reservations, schedule, a room, an activity or a manager. getItemViewType splits cells into two
 * view types (0 for separators, 1 for everything else), onCreateViewHolder inflates the matching
 * binding, and onBindViewHolder casts the holder using the same Separator test. Row holders
 * remember the cell last bound to them, so the click listener set once in their constructor always
 * reports the current cell to the callback.
 */
package com.zalribex.ismygym.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import com.zalribex.ismygym.databinding.RowRoomBinding
import com.zalribex.ismygym.databinding.RowRoomSeparatorBinding
import com.zalribex.ismygym.dto.ActivityDto
import com.zalribex.ismygym.dto.ManagerDto
import com.zalribex.ismygym.dto.RoomDto
import com.zalribex.ismygymutils.extensions.setSafeClickListener

/**
 * Callback that receives the cell whose row was tapped.
 */
private typealias selectedRoom = (RoomsActivitiesAdapter.Cell) -> Unit

class RoomsActivitiesAdapter(val data: List<Cell>, private val onCellClicked: selectedRoom) :
    RecyclerView.Adapter<ViewHolder>() {

    /*--------------------------------------------------------------------------------*/
    /*---------------------------------- Classes -------------------------------------*/
    /*--------------------------------------------------------------------------------*/

    private class SeparatorVH(val binding: RowRoomSeparatorBinding) : ViewHolder(binding.root)

    private class CellVH(
        val binding: RowRoomBinding, private val onCellClicked: selectedRoom
    ) : ViewHolder(binding.root) {

        /**
         * Filled in by setCell; reading it before the first bind would throw, as with any unset
         * lateinit.
         */
        private lateinit var cell: Cell

        init {
            // Registered once per holder, but it reads cell at click time, so a recycled holder
            // reports whatever cell was bound to it last.
            binding.root.setSafeClickListener {
                onCellClicked(cell)
            }
        }

        fun setCell(cell: Cell) {
            this.cell = cell
            // The Separator branch is empty because onBindViewHolder routes separators to
            // SeparatorVH and never passes them here.
            when (cell) {
                is Cell.MyReservations -> binding.root.setTitle(cell.title)
                is Cell.Schedule -> binding.root.setTitle(cell.title)
                is Cell.Room -> binding.root.setRoom(cell.room)
                is Cell.Activity -> binding.root.setActivity(cell.activity)
                is Cell.Manager -> binding.root.setManager(cell.manager)
                is Cell.Separator -> {
                }
            }
        }
    }

    /**
     * Sealed, so the when in setCell must handle every subclass listed here.
     */
    sealed class Cell {
        data class MyReservations(val title: String) : Cell()
        data class Schedule(val title: String) : Cell()
        data class Room(val room: RoomDto) : Cell()
        data class Activity(val activity: ActivityDto) : Cell()
        data class Manager(val manager: ManagerDto) : Cell()
        data class Separator(val title: String) : Cell()
    }

    /*--------------------------------------------------------------------------------*/
    /*---------------------------------- Overrides -----------------------------------*/
    /*--------------------------------------------------------------------------------*/

    override fun getItemViewType(position: Int): Int {
        // For example, data [Separator("A"), Room(r)] yields types 0 and 1, which
        // onCreateViewHolder turns into SeparatorVH and CellVH.
        return if (data[position] is Cell.Separator) 0 else 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return if (viewType == 0) {
            val binding = RowRoomSeparatorBinding.inflate(
                LayoutInflater.from(parent.context), parent,
                false
            )
            SeparatorVH(binding)
        } else {
            val binding =
                RowRoomBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            CellVH(binding, onCellClicked)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val cell = data[position]

        // The casts only hold while this test matches the one in getItemViewType; if the two
        // differ, the cast throws ClassCastException.
        if (cell is Cell.Separator) {
            (holder as SeparatorVH).binding.root.set(cell.title)
        } else (holder as CellVH).setCell(cell)
    }

    override fun getItemCount(): Int {
        return data.size
    }
}
