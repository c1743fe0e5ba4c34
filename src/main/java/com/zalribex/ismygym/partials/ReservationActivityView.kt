/*
 * Holds the row for one scheduled activity in a reservation list. bind stores the entry and fills
 * the hours, price, free spots, extra text, a state icon and an optional grid of reservation
 * avatars. It then greys the row out when the date is out of limits. Holders are reused, so each
 * branch sets visibility and tint itself and leaves nothing from a previously bound entry. The row
 * click reports the stored entry to the optional listener, and avatar clicks go to the avatar
 * listener handed to the avatar adapter.
 */
package com.zalribex.ismygym.partials

import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalribex.ismygym.R
import com.zalribex.ismygym.adapter.ReservationAvatarsAdapter
import com.zalribex.ismygym.dto.ActivityDto
import com.zalribex.ismygym.dto.CenterDto
import com.zalribex.ismygym.dto.ScheduleActivityDto
import com.zalribex.ismygym.enums.ReservationInfoProtocol
import com.zalribex.ismygym.utils.AppColors
import com.zalribex.ismygym.utils.AppUtils
import com.zalribex.ismygym.utils.Constants
import com.zalribex.ismygym.utils.PreferenceUtils
import com.zalribex.ismygym.utils.toStateList

class ReservationActivityView(itemView: View, private val context: Context, private val clickListener: ReservationActivityClickListener?, private val avatarClickListener: ReservationAvatarView.AvatarClickListener) : RecyclerView.ViewHolder(itemView) {

    // Objetos
    private val rootView: LinearLayout = itemView.findViewById(R.id.rootView)
    /**
     * Null until the first bind; this is the entry the row click reports.
     */
    private var scheduleActivity: ScheduleActivityDto? = null

    // Vistas
    private val textActivityName: TextView = itemView.findViewById(R.id.textNombreActividad)
    private val textExtra: TextView = itemView.findViewById(R.id.textExtra)
    private val layoutDifferentHour: LinearLayout = itemView.findViewById(R.id.layoutDistintaHora)
    private val textStartHour: TextView = itemView.findViewById(R.id.textHoraComienzo)
    private val textEndHour: TextView = itemView.findViewById(R.id.textHoraFin)
    private val textStartMinutes: TextView = itemView.findViewById(R.id.textMinutosComienzo)
    private val textEndMinutes: TextView = itemView.findViewById(R.id.textMinutosFin)

    private val textPrice: TextView = itemView.findViewById(R.id.textPrice)
    private val textSpots: TextView = itemView.findViewById(R.id.textSpots)


    private val imageState: ImageView = itemView.findViewById(R.id.icon_state)
    private val imageViewMoney: ImageView = itemView.findViewById(R.id.imageViewMoney)
    private val imageViewPerson: ImageView = itemView.findViewById(R.id.imageViewPerson)
    private val imageViewArrow: ImageView = itemView.findViewById(R.id.imageViewArrow)

    //Avatars
    private val avatarsRecyclerView: RecyclerView = itemView.findViewById(R.id.avatarsRecyclerView)

    // Colores
    private val greyDisabled: ColorStateList = toStateList(AppColors.disabled)
    private val greyText: ColorStateList = toStateList(AppColors.greyText)
    private val greenIMG: ColorStateList = toStateList(AppColors.greenIMG)
    private val yellowWaitList: ColorStateList = toStateList(AppColors.yellow)
    private val redNotAvailable: ColorStateList = toStateList(AppColors.red)

    init {
        rootView.setOnClickListener {
            // A click before any bind is dropped, and a null listener also makes the click do
            // nothing.
            val scheduleActivity: ScheduleActivityDto = this.scheduleActivity ?: return@setOnClickListener
            clickListener?.onReservationActivityClick(scheduleActivity)
        }
    }

    fun bind(scheduleActivity: ScheduleActivityDto, position: Int) {

        this.scheduleActivity = scheduleActivity

        val centro: CenterDto? = PreferenceUtils.getSelectedCenter()
        if (centro != null) {
            val currencySymbol: String = centro.currencySymbol
        }

        // Datos
        val price: Double = scheduleActivity.price
        textPrice.text = AppUtils.getFormattedPrice(price)
        // Free spots are capacity minus reserved spots, for example 20 and 15 give "5".
        val currentCount: String = (scheduleActivity.capacity - scheduleActivity.reservedSpots).toString()
        textSpots.text = currentCount
        // Times are read from fixed positions of an "HH:mm" style string, for example "09:30"
        // gives hour "09" and minutes "30". A string shorter than five characters makes substring
        // throw.
        val startHour: String = scheduleActivity.startHour.substring(0, 2)
        val endHour: String = scheduleActivity.endHour.substring(0, 2)
        val startMinute: String = scheduleActivity.startHour.substring(3, 5)
        val endMinute: String = scheduleActivity.endHour.substring(3, 5)

        // Rellenamos la tabla
        layoutDifferentHour.visibility = View.VISIBLE
        textStartHour.setText(startHour)
        textEndHour.setText(endHour)
        textStartMinutes.setText(startMinute)
        textEndMinutes.setText(endMinute)

        // Extra
        textExtra.text = scheduleActivity.extra
        val extra: String = scheduleActivity.extra
        // The extra line is hidden when empty, so it leaves no blank gap in the row.
        textExtra.setVisibility(if (extra.isEmpty()) View.GONE else View.VISIBLE)

        // Atracción
        val activity: ActivityDto? = scheduleActivity.activity
        if (activity != null) {
            // An out-of-limits date takes precedence and shows the grey not-available icon even if
            // the entry is marked available. Otherwise an available entry is green. An unavailable
            // entry is yellow when a wait list is open and red when it is not.
            if (scheduleActivity.isDateOutOfLimits) {
                imageState.setImageResource(R.drawable.ic_not_available)
                imageState.imageTintList = greyDisabled
            } else if (scheduleActivity.isAvailable) {
                imageState.setImageResource(R.drawable.ic_available)
                imageState.imageTintList = greenIMG
            } else {
                imageState.setImageResource(R.drawable.ic_not_available)
                if (scheduleActivity.isWaitListAvailable) imageState.imageTintList = yellowWaitList else imageState.imageTintList = redNotAvailable
            }

            textActivityName.text = activity.title
            // Without a protocol the avatar grid is hidden.
            if (activity.reservationInfoProtocol != null) {
                // Profiles are enabled only for SHOW_AVATAR_AND_PROFILE; plain SHOW_AVATAR shows
                // the avatars without them.
                val showProfiles: Boolean = when (activity.reservationInfoProtocol) {
                        ReservationInfoProtocol.SHOW_AVATAR_AND_PROFILE -> {
                            true
                        }
                    else -> {
                        false
                    }
                }


                // Recyclerview
                val avatarsAdapter = ReservationAvatarsAdapter(context, scheduleActivity.reservations, showProfiles, avatarClickListener)
                // The adapter above and this grid manager are created fresh on each bind from this
                // entry's reservations. They are attached only when the protocol shows avatars.
                val mLayoutManager = GridLayoutManager(context, Constants.NUMBER_OF_AVATAR_COLUMNS)

                // The grid is made visible and rebound each time because a reused row may have
                // hidden it for a previous entry.
                when (activity.reservationInfoProtocol) {
                    ReservationInfoProtocol.SHOW_AVATAR, ReservationInfoProtocol.SHOW_AVATAR_AND_PROFILE -> {
                        avatarsRecyclerView.visibility = View.VISIBLE
                        avatarsRecyclerView.layoutManager = mLayoutManager
                        avatarsRecyclerView.adapter = avatarsAdapter
                        avatarsRecyclerView.itemAnimator = DefaultItemAnimator()
                        avatarsAdapter.notifyDataSetChanged()
                    }
                    ReservationInfoProtocol.SHOW_NOTHING -> {
                        avatarsRecyclerView.visibility = View.GONE
                    }
                }
            } else {
                avatarsRecyclerView.visibility = View.GONE
            }
        } else {
            // Without an activity, the name, state icon and avatar grid are cleared so a reused
            // row shows nothing stale.
            textActivityName.text = ""
            imageState.setImageDrawable(null)
            avatarsRecyclerView.visibility = View.GONE
        }

        // Visibilidad de precio y disponibilidad
        if (scheduleActivity.isDateOutOfLimits) {
            // Grey
            val disabled = AppColors.disabled
            // Out-of-limits entries grey out all texts and both icons and hide the arrow. The else
            // branch restores dark text, grey icons and the arrow for reused rows.
            setColorToTexts(disabled, disabled)
            imageViewPerson.imageTintList = greyDisabled
            imageViewMoney.imageTintList = greyDisabled
            imageViewArrow.visibility = View.GONE
        } else {
            //Normal
            val darkText = AppColors.darkText
            setColorToTexts(darkText, darkText)
            imageViewPerson.imageTintList = greyText
            imageViewMoney.imageTintList = greyText
            imageViewArrow.visibility = View.VISIBLE
        }
        // A price of zero or less hides both the money icon and the price text. For example, an
        // entry priced 0.0 shows only the spots.
        imageViewMoney.visibility = if (price <= 0.0) View.GONE else View.VISIBLE
        textPrice.visibility = if (price <= 0.0) View.GONE else View.VISIBLE
    }


    /**
     * The title color goes to the name and extra text, and the other color to the hours, price and
     * spots. Both calls in bind pass the same value for each.
     */
    private fun setColorToTexts(colorTitle: Int, color: Int) {
        textActivityName.setTextColor(colorTitle)
        textExtra.setTextColor(colorTitle)
        textStartHour.setTextColor(color)
        textEndHour.setTextColor(color)
        textStartMinutes.setTextColor(color)
        textEndMinutes.setTextColor(color)
        textPrice.setTextColor(color)
        textSpots.setTextColor(color)
    }



    /**
     * Implemented by the list's owner to react to a tapped row; it receives the entry stored by
     * the last bind.
     */
    interface ReservationActivityClickListener {
        fun onReservationActivityClick(scheduleActivity: ScheduleActivityDto)
    }
}
