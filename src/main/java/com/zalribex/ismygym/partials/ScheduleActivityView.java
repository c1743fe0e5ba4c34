/*
 * RecyclerView holder for one scheduled activity. The constructor looks up the child views and
 * registers the holder as the root's click listener. bind() copies the activity's name, tags and
 * hour/minute parts into those views and keeps the DTO. A later click on the root passes that same
 * DTO to the reservation click listener.
 */
package com.zalribex.ismygym.partials;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalribex.ismygym.R;
import com.zalribex.ismygym.dto.ActivityDto;
import com.zalribex.ismygym.dto.ScheduleActivityDto;
import com.zalribex.ismygym.utils.Constants;

public class ScheduleActivityView extends RecyclerView.ViewHolder implements View.OnClickListener {

    private ScheduleActivityDto scheduleActivity;
    /**
     * May be null; onClick then does nothing.
     */
    private ReservationActivityView.ReservationActivityClickListener clickListener;

    private ConstraintLayout rootView;
    private TextView textActivityName;
    private TextView textActivityTags;
    private LinearLayout layoutDifferentHour;
    private TextView textStartHour;
    private TextView textEndHour;
    private TextView textStartMinutes;
    private TextView textEndMinutes;
    private ImageView lateralArrowImageView;

    public ScheduleActivityView(View itemView, ReservationActivityView.ReservationActivityClickListener clickListener) {
        super(itemView);
        this.clickListener = clickListener;

        this.rootView = itemView.findViewById(R.id.rootView);

        this.textActivityName = itemView.findViewById(R.id.textNombreActividad);
        this.textActivityTags = itemView.findViewById(R.id.textTagsActividad);

        this.layoutDifferentHour = itemView.findViewById(R.id.layoutDistintaHora);
        this.textStartHour = itemView.findViewById(R.id.textHoraComienzo);
        this.textEndHour = itemView.findViewById(R.id.textHoraFin);
        this.textStartMinutes = itemView.findViewById(R.id.textMinutosComienzo);
        this.textEndMinutes = itemView.findViewById(R.id.textMinutosFin);

        this.lateralArrowImageView = itemView.findViewById(R.id.lateralArrowImage);

        // Only the root is wired, so onClick checks for that view alone.
        rootView.setOnClickListener(this);
    }

    /**
     * A null nested activity is logged, and name and tags are cleared so a reused holder shows
     * nothing from an earlier item.
     */
    public void bind(ScheduleActivityDto scheduleActivity, int position) {

        this.scheduleActivity = scheduleActivity;
        ActivityDto activityDto = scheduleActivity.getActivity();
        // Nombre y tags de la actividad
        if (activityDto != null) {
            textActivityName.setText(activityDto.getTitle());
            textActivityTags.setText(activityDto.getTags());
        } else {
            textActivityName.setText("");
            textActivityTags.setText("");
            Log.e(Constants.TAG_DEBUG, "Activity inside ScheduleActivity was null");
        }

        // Horas Inicio/Fin
        // Se coge el substring de 0 a 2 ya que la cadena esta en el formato HH:mm:ss
        String hour1 = scheduleActivity.getStartHour().substring(0, 2);
        String hour2 = scheduleActivity.getEndHour().substring(0, 2);
        // Example: a start of "07:30:00" gives hour "07" from indices 0–2 and minutes "30" from
        // indices 3–5. Both hour strings need at least five characters or substring throws.
        String minutes1 = scheduleActivity.getStartHour().substring(3, 5);
        String minutes2 = scheduleActivity.getEndHour().substring(3, 5);
        // Set visible on every bind, so a recycled holder never stays hidden.
        layoutDifferentHour.setVisibility(View.VISIBLE);
        textStartHour.setText(hour1);
        textEndHour.setText(hour2);
        textStartMinutes.setText(minutes1);
        textEndMinutes.setText(minutes2);
    }

    @Override
    public void onClick(View view) {
        // Reports the DTO from the latest bind(); before any bind it would be null.
        if (clickListener != null)
            if (rootView == view) {
                clickListener.onReservationActivityClick(scheduleActivity);
            }
    }
}
