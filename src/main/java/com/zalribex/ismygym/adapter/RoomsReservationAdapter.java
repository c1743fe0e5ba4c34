/*
 * Renders one flat list of schedule items as mixed rows: separators, room headings, reservable and
 * non-reservable activity cards, and a closing block of reservation info for the selected center.
 * getItemViewType inspects each entry to pick a type. onCreateViewHolder turns that type into a
 * layout and holder. onBindViewHolder then dispatches on the holder's class to fill it from the
 * same list entry. The extra-info text comes from PreferenceUtils, read at both type and bind
 * time, not from the list. Both click listeners are handed to the activity holders, which handle
 * the clicks themselves.
 */
package com.zalribex.ismygym.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalribex.ismygym.R;
import com.zalribex.ismygym.dto.CenterDto;
import com.zalribex.ismygym.dto.ScheduleActivityDto;
import com.zalribex.ismygym.partials.ReservationActivityView;
import com.zalribex.ismygym.partials.ReservationAvatarView;
import com.zalribex.ismygym.partials.RoomNameView;
import com.zalribex.ismygym.partials.ScheduleActivityView;
import com.zalribex.ismygym.utils.PreferenceUtils;

import java.util.List;

public class RoomsReservationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These constants are arbitrary distinct ids; only equality with getItemViewType's result
     * matters, not their order.
     */
    private final int TYPE_SEPARATOR = 100;
    private final int TYPE_BOOKABLE_ACTIVITY = 200;
    private final int TYPE_NON_BOOKABLE_ACTIVITY = 500;
    private final int TYPE_ROOM = 300;
    private final int TYPE_EXTRA_INFO = 400;

    private Context context;
    /**
     * The adapter keeps the caller's list itself, so a caller that changes it must call the notify
     * methods for the rows to update.
     */
    private List<ScheduleActivityDto> scheduleActivities;
    private ReservationActivityView.ReservationActivityClickListener clickListener;
    private ReservationAvatarView.AvatarClickListener avatarClickListener;

    public RoomsReservationAdapter(Context context, List<ScheduleActivityDto> scheduleActivities, ReservationActivityView.ReservationActivityClickListener clickListener, ReservationAvatarView.AvatarClickListener avatarClickListener) {
        this.context = context;
        this.scheduleActivities = scheduleActivities;
        this.clickListener = clickListener;
        this.avatarClickListener = avatarClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_SEPARATOR) {
            View view = LayoutInflater.from(context).inflate(R.layout.view_schedule_separator, parent, false);
            return new SeparatorViewHolder(view);
        }

        if (viewType == TYPE_ROOM) {
            View view = LayoutInflater.from(context).inflate(R.layout.view_schedule_room_name, parent, false);
            return new RoomNameView(view);
        }

        if (viewType == TYPE_EXTRA_INFO) {
            View view = LayoutInflater.from(context).inflate(R.layout.view_extra_info, parent, false);
            return new ExtraInfoViewHolder(view);
        }

        if (viewType == TYPE_NON_BOOKABLE_ACTIVITY) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_schedule_activity, parent, false);
            return new ScheduleActivityView(view, this.clickListener);
        }

        // Every other view type, which includes TYPE_BOOKABLE_ACTIVITY, falls through to the
        // reservation card, the only holder that also receives the avatar listener.
        View view = LayoutInflater.from(context).inflate(R.layout.view_reservation_activity, parent, false);
        return new ReservationActivityView(view, context, this.clickListener, avatarClickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatch is by holder class: both activity holders get the whole item and its position,
        // while RoomNameView gets only the item's room.
        if(holder instanceof ScheduleActivityView){
            ((ScheduleActivityView) holder).bind(scheduleActivities.get(position),position);
        }
        else if (holder instanceof ReservationActivityView) {
            ((ReservationActivityView)holder).bind(scheduleActivities.get(position), position);
        } else if (holder instanceof RoomNameView) {
            ((RoomNameView)holder).bind(scheduleActivities.get(position).getRoom());
        } else if (holder instanceof ExtraInfoViewHolder) {
            // The center is read again here; if it has no info at bind time, bind is skipped and
            // the TextView is left as it was.
            CenterDto center = PreferenceUtils.getSelectedCenter();
            if (center != null && !TextUtils.isEmpty(center.getReservationsInfo())) {
                ((ExtraInfoViewHolder)holder).bind(center.getReservationsInfo());
            }
        }
    }

    @Override
    public int getItemCount() {
        return scheduleActivities.size();
    }

    @Override
    public int getItemViewType(int position) {
        ScheduleActivityDto item = scheduleActivities.get(position);
        // Activity is checked before room, so an item carrying both is drawn as an activity card,
        // and a non-null item with neither becomes a separator.
        if (item != null) {
            if (item.getActivity() != null) {
                return item.getActivity().isReservable() ? TYPE_BOOKABLE_ACTIVITY : TYPE_NON_BOOKABLE_ACTIVITY;
            } if (item.getRoom() != null) {
                return TYPE_ROOM;
            }

            return TYPE_SEPARATOR;
        } else {
            // A null entry stands for the extra-info row, shown only when it is the last entry and
            // the center has non-empty reservations info. For example, with three entries whose
            // third is null, position 2 equals size minus 1 and yields TYPE_EXTRA_INFO.
            CenterDto center = PreferenceUtils.getSelectedCenter();
            if (position == scheduleActivities.size() - 1 && center != null && !TextUtils.isEmpty(center.getReservationsInfo())) {
                return TYPE_EXTRA_INFO;
            }
        }

        // Reached only for a null entry that fails the extra-info test.
        return RecyclerView.INVALID_TYPE;
    }

    private class SeparatorViewHolder extends RecyclerView.ViewHolder {

        SeparatorViewHolder(View itemView) {
            super(itemView);
        }
    }

    private class ExtraInfoViewHolder extends RecyclerView.ViewHolder {

        /**
         * Looked up once in the constructor so bind only has to set the text.
         */
        private TextView textView;

        ExtraInfoViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.textExtraInfo);
        }

        public void bind(String info) {
            textView.setText(info);
        }
    }
}
