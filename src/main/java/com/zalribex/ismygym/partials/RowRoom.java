package com.zalribex.ismygym.partials;

import android.content.Context;
import android.util.AttributeSet;

import com.androidquery.AQuery;
import com.zalribex.ismygym.R;
import com.zalribex.ismygym.custom.colored.IMGLinearLayout;
import com.zalribex.ismygym.dto.ActivityDto;
import com.zalribex.ismygym.dto.ManagerDto;
import com.zalribex.ismygym.dto.RoomDto;

/**
 * Fila de las salas y actividades.
 */
public class RowRoom extends IMGLinearLayout {
	
	private AQuery aq = new AQuery(this);

	/**
	 * Every setter below writes the same TextView, so the last call decides what the row shows.
	 */
	public RowRoom(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Establece los datos de una sala en una fila.
	 * @param room La sala que se pretende poner.
	 */
	public void setRoom (RoomDto room){
		// A room shows its full name, not just its title.
		aq.id(R.id.textNombreSala).text(room.getFullRoomName());
	}

	public void setActivity (ActivityDto activity){
		aq.id(R.id.textNombreSala).text(activity.getTitle());
	}

    public void setManager (ManagerDto manager){
        aq.id(R.id.textNombreSala).text(manager.getName());
    }

	public void setTitle (String title){
		aq.id(R.id.textNombreSala).text(title);
	}

}
