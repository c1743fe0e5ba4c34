package com.zalribex.ismygym.adapter;

import com.zalribex.ismygym.dto.EventDto;

/**
 * The events list is a ZSRecyclerView bound through EventViewHolder; this class holds the listener
 * its rows report taps to.
 */
public class EventsListAdapter {

    public interface EventListener {
        void onEventClick(EventDto event);
    }
}
