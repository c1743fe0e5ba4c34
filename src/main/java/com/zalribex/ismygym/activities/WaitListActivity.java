/*
 * A full session's wait list is joined from a quantity picker whose choice is sent with the
 * session id, the reservation date and the room. The session arrives as a JSON string extra
 * decoded with Gson; without it, or without its activity, the screen closes at once with an error
 * toast. The picker is filled from the session's capacity, and the button hands the chosen count
 * to the parent's registration call.
 */
package com.zalribex.ismygym.activities;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.ArrayAdapter;

import com.google.gson.Gson;
import com.zalribex.ismygym.R;
import com.zalribex.ismygym.databinding.ActivityWaitListBinding;
import com.zalribex.ismygym.dto.ScheduleActivityDto;
import com.zalribex.ismygym.utils.AppUtils;

/**
 * Joins the wait list of a full session of an activity whose amount is selectable: the member
 * picks how many places to wait for.
 */
public class WaitListActivity extends ParentReservationActivity {

    private ActivityWaitListBinding binding;
    /**
     * Decoded from the extra in onCreate; every later step reads it, so onCreate closes the screen
     * if it stays null.
     */
    private ScheduleActivityDto scheduleActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWaitListBinding.inflate(LayoutInflater.from(this), mViewContainer, false);
        setContentView(binding.getRoot());

        setupExtras();
        String scheduleString = getIntent().getStringExtra("extraScheduleActivityString");
        // A missing or empty extra skips decoding and leaves the field null, which the next check
        // catches.
        if (!TextUtils.isEmpty(scheduleString)) {
            scheduleActivity = new Gson().fromJson(scheduleString, ScheduleActivityDto.class);
        }
        // Finishing before returning keeps the unfilled labels and spinner from being shown; the
        // toast still appears after the screen closes.
        if (scheduleActivity == null || scheduleActivity.getActivity() == null) {
            finish();
            showToast(AppUtils.getString("error_descripcion"));
            return;
        }

        binding.labelDescription.setText(String.format(AppUtils.getString("confirmar_lista_espera_mensaje"),
                scheduleActivity.getActivity().getTitle()));
        binding.labelWaitList.setText(AppUtils.getString("selecciona_cantidad"));
        setupQuantitySpinner();
        binding.btnJoinWaitList.setText(AppUtils.getString("apuntarse_lista_espera_boton"));
        // Spinner positions start at 0 and entry i stands for i + 1 places, so position 2 sends a
        // quantity of 3.
        binding.btnJoinWaitList.setOnClickListener(v -> performWaitListRegistration(
                scheduleActivity.getScheduleActivityId(), scheduleActivity.getStringReservationDate(), room,
                binding.spinnerCantidad.getSelectedItemPosition() + 1));
    }

    @Override
    protected String getActionBarTitle() {
        return AppUtils.getString("lista_espera");
    }

    /**
     * One entry per place of the session, "1 <item>" up to its capacity; entry i asks for i + 1.
     */
    private void setupQuantitySpinner() {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.textview_spinner);
        adapter.setDropDownViewResource(R.layout.textview_spinner);
        String itemName = scheduleActivity.getActivity().getReservationItemName();
        // A capacity of 0 or less still yields one entry, "1 <item>"; a capacity of 3 yields 1, 2
        // and 3.
        for (int i = 1; i <= Math.max(1, scheduleActivity.getCapacity()); i++) {
            adapter.add(i + " " + itemName);
        }
        binding.spinnerCantidad.setAdapter(adapter);
        // Starting at the first entry makes one place the default request.
        binding.spinnerCantidad.setSelection(0);
    }
}
