/*
 * Shows one event, received as JSON in the "extraEventString" intent extra, and offers a
 * reservation button when the event has a schedule activity. onCreate registers this screen for
 * the "reservationDoneOk" notification before setupEvent parses the event. An empty extra or a
 * null parse result closes the screen with an error toast. setUpButton sets the button's text,
 * colour and enabled state from the activity's date limit, availability and wait-list flags. Its
 * click handler either opens ReservationInfoActivity or calls reserveRoomIfAvailable from the
 * parent, and update closes this screen once a reservation succeeds.
 */
package com.zalribex.ismygym.activities;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import com.androidquery.AQuery;
import com.google.gson.Gson;
import com.zalribex.ismygym.R;
import com.zalribex.ismygym.dto.EventDto;
import com.zalribex.ismygym.dto.RoomDto;
import com.zalribex.ismygym.dto.ScheduleActivityDto;
import com.zalribex.ismygym.utils.AppColors;
import com.zalribex.ismygym.utils.AppUtils;
import com.zalribex.zs.utils.notifications.ZSNotification;
import com.zalribex.zs.utils.notifications.ZSNotificationCenter;

import java.util.Observable;

public class EventDetailActivity extends ParentReservationActivity {

    //region Variables
    private EventDto event;
    //endregion

    //region Override methods
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_event_detail);
        ZSNotificationCenter.getInstance().addObserver("reservationDoneOk",this);
        setupEvent();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected String getActionBarTitle() {
        return AppUtils.getString("eventos");
    }

    @Override
    public void update(Observable observable, Object o) {
        // The parent handles the notification first. Of the notifications seen here, only
        // "reservationDoneOk" closes this screen.
        super.update(observable, o);
        String notification = ((ZSNotification)o).getNotification();
        if ("reservationDoneOk".equals(notification)) {
            finish();
        }
    }
    //endregion

    //region Private methods
    private void setupEvent() {
        String eventString = getIntent().getStringExtra("extraEventString");
        if (!TextUtils.isEmpty(eventString)) {
            event = new Gson().fromJson(eventString, EventDto.class);
            if (event != null) {
                //Setup UI
                aq.id(R.id.textNombreEvento).text(event.getTitle());
                // The description's link colour is set to the app's secondary colour.
                aq.id(R.id.textDescripcionEvento).text(event.getDescription()).getTextView().setLinkTextColor(AppUtils.getSecondaryColor());
                aq.id(R.id.textDiaEvento).text(event.getFormattedDay());
                aq.id(R.id.textMesEvento).text(event.getFormattedMonth());

                //Contact info
                if (event.getContactEmail().isEmpty()) {
                    //No email
                    aq.id(R.id.labelEmail).gone();
                    // The label and value are hidden together so that no bare label is left
                    // behind.
                    aq.id(R.id.textEmail).gone();
                } else {
                    aq.id(R.id.labelEmail).visible().text(AppUtils.getString("email"));
                    aq.id(R.id.textEmail).visible().text(event.getContactEmail());
                }
                // The phone row follows the same all-or-nothing visibility as the email row.
                if (event.getContactPhone().isEmpty()) {
                    //No phone
                    aq.id(R.id.labelTelefono).gone();
                    aq.id(R.id.textTelefono).gone();
                } else {
                    aq.id(R.id.labelTelefono).visible().text(AppUtils.getString("telefono"));
                    aq.id(R.id.textTelefono).visible().text(event.getContactPhone());
                }
                // The link button is configured only for a non-empty URL; otherwise it keeps its
                // layout state.
                if (!TextUtils.isEmpty(event.getEventUrl())) {
                    aq.id(R.id.btn_open_link).text(AppUtils.getString("visitar_enlace")).visible().clicked(v -> openEventLink(event.getEventUrl()));
                }
                //Setup available button if event is reservable
                final ScheduleActivityDto activityDto = event.getScheduleActivity();
                // A null schedule activity means the event cannot be reserved, so both the
                // schedule label and the button are hidden.
                if (activityDto != null) {
                    // The localized format receives the start and end hours in that order.
                    aq.id(R.id.labelHorarioEvento).text(
                            String.format(AppUtils.getString("horario_evento"),
                                    activityDto.getStartHour(),
                                    activityDto.getEndHour()));
                    setUpButton(activityDto);
                }
                else {
                    //Hide reservation info
                    aq.id(R.id.labelHorarioEvento).gone();
                    aq.id(R.id.btnContinuarReservaEvento).gone();
                }
            }
            else {
                // finish() only schedules the close, so the toast after it still runs.
                finish();
                showToast(AppUtils.getString("error_descripcion"));
            }
        }
        else {
            finish();
            showToast(AppUtils.getString("error_descripcion"));
        }
    }

    private void openEventLink(String link) {
        openExternalLink(link);
    }

    /**
     * There are four outcomes. Past the date limit, the button is red, disabled and says not
     * available. Within the limit and available, it says reserve. Unavailable with a wait list, it
     * turns yellow and offers to join the wait list. Unavailable without a wait list, it is red,
     * disabled and says not available.
     */
    private void setUpButton(final ScheduleActivityDto activityDto) {
        //Setup button reservation
        final Button buttonReservation = aq.id(R.id.btnContinuarReservaEvento).getButton();
        if (!activityDto.isDateOutOfLimits()) {
            if (!activityDto.isAvailable()) {
                if (!activityDto.isWaitListAvailable()) {
                    buttonReservation.setText(AppUtils.getString("reserva_no_disponible_boton"));
                    buttonReservation.setEnabled(false);
                    buttonReservation.setBackground(AppUtils.generateRoundedBoxWithColor(AppColors.INSTANCE.getRed(),getResources().getDimension(R.dimen.dimen5)));
                }
                else {
                    //Join wait list available
                    buttonReservation.setText(AppUtils.getString("apuntarse_lista_espera_boton"));
                    buttonReservation.setBackground(AppUtils.generateRoundedBoxWithColor(AppColors.INSTANCE.getYellow(),getResources().getDimension(R.dimen.dimen5)));
                }
            }
            else {
                aq.id(R.id.btnContinuarReservaEvento).text(AppUtils.getString("reservar"));
            }
        }
        else {
            buttonReservation.setBackground(AppUtils.generateRoundedBoxWithColor(AppColors.INSTANCE.getRed(),getResources().getDimension(R.dimen.dimen5)));
            aq.id(R.id.btnContinuarReservaEvento).text(AppUtils.getString("reserva_no_disponible_boton"));
            buttonReservation.setEnabled(false);
        }
        // Padding is applied after any background change, because setting a background drawable
        // can replace the view's padding.
        int paddingButton = getResources().getDimensionPixelOffset(R.dimen.dimen15);
        buttonReservation.setPadding(paddingButton, 0, paddingButton, 0);
        ///Setup listener
        aq.id(R.id.btnContinuarReservaEvento).clicked(view -> {
            // The date limit is checked again at click time; an out-of-limit activity shows a
            // message instead of reserving.
            if (!activityDto.isDateOutOfLimits()) {
                //Go to reservation information screen if activity has extra information

                if (activityDto.hasExtraInfo()) {
                    Bundle bundle = new Bundle();
                    // The title joins the day name, the day-month text and the hour range, for
                    // example ending in "10:00 - 11:00".
                    bundle.putString("extraScreenTitle",
                            String.format("%s %s %s - %s",
                                    activityDto.getDayName(),
                                    activityDto.getFormattedDayMonth(),
                                    activityDto.getStartHour(),
                                    activityDto.getEndHour()));
                    // The activity and its room are serialized as separate JSON strings for the
                    // reservation info screen.
                    bundle.putString("extraScheduleActivityString", new Gson().toJson(activityDto, ScheduleActivityDto.class));
                    bundle.putString("extraRoomString", new Gson().toJson(activityDto.getRoom(), RoomDto.class));
                    bundle.putBoolean("enableReservationButton", true);
                    openIntent(ReservationInfoActivity.class, bundle);
                } else {
                    //Reserve
                    reserveRoomIfAvailable(activityDto,null);
                }
            } else {
                showDialogMessage(AppUtils.getString("reserva_fuera_fecha_limite"));
            }
        });
    }
    //endregion
}
