/*
 * Binds one event row in a recycler list. setupItem fills the date and title, then does one of two
 * things: if the event has a scheduled activity, it shows the price, remaining spots, availability
 * icon and reservation avatars; if not, it shows the description and greys the price and spots
 * text. Because rows are reused, each branch resets the views it touches. The constructor keeps
 * the layout's original text colors so the activity branch can undo the grey set by the other
 * branch.
 */
package com.zalribex.ismygym.holders;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalribex.ismygym.R;
import com.zalribex.ismygym.adapter.EventsListAdapter;
import com.zalribex.ismygym.adapter.ReservationAvatarsAdapter;
import com.zalribex.ismygym.dto.ActivityDto;
import com.zalribex.ismygym.dto.EventDto;
import com.zalribex.ismygym.dto.ScheduleActivityDto;
import com.zalribex.ismygym.enums.ReservationInfoProtocol;
import com.zalribex.ismygym.partials.ReservationAvatarView;
import com.zalribex.ismygym.utils.AppUtils;
import com.zalribex.ismygym.utils.Constants;
import com.zalribex.zs.custom.ZSRecyclerView;

public class EventViewHolder extends ZSRecyclerView.ZSViewHolder<EventDto> {
	
	/**
	 * Captured in the constructor before any binding, so it holds the layout's own color and not
	 * the grey applied later.
	 */
	private final ColorStateList defaultPriceColor;
	private final ColorStateList defaultSpotsColor;
	
	public EventViewHolder(View itemView, Context context) {
		super(itemView, context);
		defaultPriceColor = ((TextView) itemView.findViewById(R.id.textPrice)).getTextColors();
		defaultSpotsColor = ((TextView) itemView.findViewById(R.id.textSpots)).getTextColors();
	}

	public void setupItem(final EventDto event, final EventsListAdapter.EventListener mEventClickListener, final ReservationAvatarView.AvatarClickListener avatarClickListener) {
		
		// Set info
		
		aq.id(R.id.textDiaEvento).text(event.getFormattedDay());
		aq.id(R.id.textMesEvento).text(event.getFormattedMonth());
		aq.id(R.id.textNombreEvento).text(event.getTitle());
		
		ScheduleActivityDto scheduleActivity = event.getScheduleActivity();
		
		if(scheduleActivity != null) {
			
			aq.id(R.id.textDescripcionEvento).gone();
			
			double price = scheduleActivity.getPrice();
			aq.id(R.id.textPrice).text(AppUtils.getFormattedPrice(price));
			((TextView) itemView.findViewById(R.id.textPrice)).setTextColor(defaultPriceColor);
			((TextView) itemView.findViewById(R.id.textSpots)).setTextColor(defaultSpotsColor);
			
			// Shown as capacity minus reserved spots: capacity 20 with 18 reserved shows 2. No
			// lower bound is applied, so overbooking shows a negative number.
			int remainingSpots = scheduleActivity.getCapacity()-scheduleActivity.getReservedSpots();
			aq.id(R.id.textSpots).text(String.valueOf(remainingSpots));
			
			aq.id(R.id.imageViewMoney).visible();
			aq.id(R.id.imageViewPerson).visible();
			aq.id(R.id.imageViewArrow).visible();
			
			// Exactly one of the three icons stays visible: available; otherwise wait list if that
			// is offered; otherwise not available.
			if(scheduleActivity.isAvailable()) {
				aq.id(R.id.iconAvailable).visible();
				aq.id(R.id.iconWaitListAvailable).gone();
				aq.id(R.id.iconNotAvailable).gone();
			}
			else {
				aq.id(R.id.iconAvailable).gone();
				if(scheduleActivity.isWaitListAvailable()) {
					aq.id(R.id.iconWaitListAvailable).visible();
					aq.id(R.id.iconNotAvailable).gone();
				}
				else {
					aq.id(R.id.iconWaitListAvailable).gone();
					aq.id(R.id.iconNotAvailable).visible();
				}
			}
			
			// Avatars
			
			RecyclerView recyclerAvatars = itemView.findViewById(R.id.avatarsRecyclerView);
			ActivityDto activity = scheduleActivity.getActivity();
			
			if(activity.getReservationInfoProtocol() != null) {
				
				boolean showUserProfile = activity
						.getReservationInfoProtocol()
						.equals(ReservationInfoProtocol.SHOW_AVATAR_AND_PROFILE);
				// A new adapter is built on every bind, and showUserProfile is true only for
				// SHOW_AVATAR_AND_PROFILE.
				ReservationAvatarsAdapter reservationAvatarsAdapter =
						new ReservationAvatarsAdapter(context, scheduleActivity.getReservations(), showUserProfile, avatarClickListener);
				
				GridLayoutManager mLayoutManager = new GridLayoutManager(context, Constants.NUMBER_OF_AVATAR_COLUMNS);
				
				switch (activity.getReservationInfoProtocol()) {
					
					case SHOW_AVATAR:
					case SHOW_AVATAR_AND_PROFILE:
						recyclerAvatars.setVisibility(View.VISIBLE);
						recyclerAvatars.setLayoutManager(mLayoutManager);
						recyclerAvatars.setAdapter(reservationAvatarsAdapter);
						recyclerAvatars.setItemAnimator(new DefaultItemAnimator());
						reservationAvatarsAdapter.notifyDataSetChanged();
						break;
						
					// A protocol value without a case here leaves the recycler's visibility as it
					// was from the previous bind.
					case SHOW_NOTHING:
						recyclerAvatars.setVisibility(View.GONE);
						break;
				}
				
			} else {
				recyclerAvatars.setVisibility(View.GONE);
			}
			
			aq.id(R.id.layoutActivity).visible();
			
			
		}
		else {
			aq.id(R.id.textDescripcionEvento).text(event.getDescription()).visible();
			
			// The grey comes from the text_grey color resource; the colors captured in the
			// constructor restore the original look on the next activity bind.
			int colorTextGrey = context.getResources().getColor(R.color.text_grey);
			aq.id(R.id.textPrice).textColor(colorTextGrey);
			aq.id(R.id.textSpots).textColor(colorTextGrey);
			
			aq.id(R.id.layoutActivity).gone();

		}
		
		// The listener is set or cleared on every bind, so a reused row never fires the click for
		// a previously bound event.
		if(mEventClickListener != null) {
			itemView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					mEventClickListener.onEventClick(event);
				}
			});
		}
		else itemView.setOnClickListener(null);
		
	}

	/**
	 * Left empty: a row needs its listeners to bind, so binding goes through the three-argument
	 * setupItem.
	 */
	@Override
	public void setupItem(EventDto item) {
		
	}
	
}
