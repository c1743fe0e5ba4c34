package com.zalribex.ismygym.partials;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalribex.ismygym.R;
import com.zalribex.ismygym.dto.RoomDto;

/**
 * Header row of a room in the reservations schedule.
 */
public class RoomNameView extends RecyclerView.ViewHolder {

    private final TextView textRoomName;

    public RoomNameView(@NonNull View itemView) {
        super(itemView);
        textRoomName = itemView.findViewById(R.id.textNombreSala);
    }

    public void bind(RoomDto room) {
        // A room shows its full name, as RowRoom does.
        textRoomName.setText(room.getFullRoomName());
    }
}
