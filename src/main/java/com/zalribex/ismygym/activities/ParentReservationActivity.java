/*
 * Base screen for booking a scheduled class or joining its wait list. setupExtras turns the room,
 * activity and manager JSON extras into the protected fields. reserveRoomIfAvailable then picks
 * one of two routes. When there is space, ReservationActivity opens as a member or a guest,
 * possibly after a choice or login dialog. When the class is full, it either opens
 * WaitListActivity or, after a confirm dialog, posts a wait-list registration to the server. Every
 * login prompt opens WelcomeActivity with extraChangingNumber set. While resumed, the screen
 * listens for the no-internet notification and opens the offline screen.
 */
package com.zalribex.ismygym.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.zalribex.ismygym.application.MainApplication;
import com.zalribex.ismygym.dto.ActivityDto;
import com.zalribex.ismygym.dto.EmptyDto;
import com.zalribex.ismygym.dto.ManagerDto;
import com.zalribex.ismygym.dto.RoomDto;
import com.zalribex.ismygym.dto.ScheduleActivityDto;
import com.zalribex.ismygym.dto.UsuarioDto;
import com.zalribex.ismygym.utils.AppUtils;
import com.zalribex.ismygym.utils.Constants;
import com.zalribex.zs.dto.ZSRemoteDto;
import com.zalribex.zs.utils.notifications.ZSNotification;
import com.zalribex.zs.utils.notifications.ZSNotificationCenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Observable;

import org.json.JSONObject;

public class ParentReservationActivity extends MenuNotificationsParentActivity {

    /**
     * Filled only by setupExtras, and only when the matching extra is non-empty. Otherwise each
     * field stays null, so subclass code must check before use.
     */
    protected RoomDto room;
    protected ActivityDto activity;
    protected ManagerDto manager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered in onResume and removed in onPause under the same name, so only the visible
        // screen reacts to lost connectivity.
        ZSNotificationCenter.getInstance().addObserver("notificationNoInternetConnection", this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        ZSNotificationCenter.getInstance().removeObserver("notificationNoInternetConnection", this);
    }

    @Override
    public void update(Observable o, Object arg) {
        super.update(o, arg);
        ZSNotification notification = (ZSNotification) arg;
        // Only the no-internet notification is handled here; every notification first goes to the
        // parent's update.
        if ("notificationNoInternetConnection".equals(notification.getNotification())) {
            openNoInternetConnection();
        }
    }

    @Override
    protected String getActionBarTitle() {
        return null;
    }

    protected void setupExtras() {

        String extraRoomString = this.getIntent().getStringExtra("extraRoomString");
        String extraActivityString = this.getIntent().getStringExtra("extraActivityString");
        String extraManagerString = this.getIntent().getStringExtra("extraManagerString");

        // Empty or absent extras are skipped and leave the field null. A string Gson parses to
        // null finishes the screen with an error toast. finish() does not leave the method, so the
        // remaining extras are still parsed and a second failure toasts again.
        if (!TextUtils.isEmpty(extraRoomString)) {
            room = (RoomDto) new Gson().fromJson(extraRoomString, RoomDto.class);
            if (room == null) {
                finish();
                showToast(AppUtils.getString("error_descripcion"));
            }
        }

        if (!TextUtils.isEmpty(extraActivityString)) {
            activity = (ActivityDto) new Gson().fromJson(extraActivityString, ActivityDto.class);
            if (activity == null) {
                finish();
                showToast(AppUtils.getString("error_descripcion"));
            }
        }

        if (!TextUtils.isEmpty(extraManagerString)) {
            manager = (ManagerDto) new Gson().fromJson(extraManagerString, ManagerDto.class);
            if (manager == null) {
                finish();
                showToast(AppUtils.getString("error_descripcion"));
            }
        }
    }

    /**
     * When the slot has space, the booking goes to reserveRoom. Otherwise the wait list is offered
     * only if the schedule has an activity and its wait list is open, and only to a signed-in
     * user. Example: full class, wait list open, user signed in and activity with a selectable
     * amount leads to WaitListActivity with the schedule and room as extras.
     */
    protected void reserveRoomIfAvailable(ScheduleActivityDto scheduleActivity, RoomDto room) {

        if (scheduleActivity.isAvailable()) {
            //Hay cupo: verificar primero si es socio o invitado
            reserveRoom(scheduleActivity, room);
        } else {
            //No hay cupo, ir a lista de espera
            ActivityDto activity = scheduleActivity.getActivity();
            // A missing activity or a closed wait list ends with the full-room message.
            if (activity != null && scheduleActivity.isWaitListAvailable()) {
                //Verificar si hay un usuario autenticado
                if (MainApplication.getInstance().hayUsuarioAutenticado()) {
                    //Si es reservable una cantidad usar el WaitListActivity
                    if (scheduleActivity.getActivity().isSelectableAmount()) {
                        Bundle extras = new Bundle();
                        putRemoteDtoToExtras(extras, "extraScheduleActivityString", scheduleActivity);
                        // Uses the same extraRoomString key that setupExtras reads, so
                        // WaitListActivity can restore the room through this base class.
                        putRemoteDtoToExtras(extras, "extraRoomString", room);
                        openIntent(WaitListActivity.class,extras);
                    } else {
                        // Single-place wait list: after the confirm dialog,
                        // performWaitListRegistration runs with an amount of 1.
                        showWaitListDialog(activity.getTitle(), scheduleActivity.getScheduleActivityId(), scheduleActivity.getStringReservationDate(), room);
                    }
                } else {
                    // A guest cannot join a wait list, so this prompts for login instead.
                    showLoginDialog();
                }

            } else {
                showDialogMessage(AppUtils.getString("sala_completa"));
            }

        }
    }

    /**
     * The activity's member requirement decides the route. NOT_REQUIRED books as a guest at once.
     * OPTIONAL defers to the member/guest choice. REQUIRED books as a member only when a user is
     * signed in, and otherwise asks to log in. Each launch uses REQUEST_CODE_RESERVATION, so the
     * outcome returns to the subclass's onActivityResult. extraRoomName is left out when the room
     * is null.
     */
    private void reserveRoom(ScheduleActivityDto scheduleActivity, RoomDto roomDto) {
        UsuarioDto appUserApp = MainApplication.getInstance().getUsuarioAutenticado();
        Bundle bundle = new Bundle();
        if (roomDto != null) {
            bundle.putString("extraRoomName", roomDto.getRoomName());
        }
        // The schedule travels as JSON and ReservationActivity rebuilds it from the extra.
        bundle.putString("extraScheduleActivityString", new Gson().toJson(scheduleActivity, ScheduleActivityDto.class));
        switch (scheduleActivity.getActivity().getMemberRequirementType()) {
            case MEMBER_NOT_REQUIRED:
                bundle.putBoolean("extraReservationAsMember", false);
                Intent intent = new Intent(this, ReservationActivity.class);
                intent.putExtras(bundle);
                startActivityForResult(intent, Constants.REQUEST_CODE_RESERVATION);
                break;
            case MEMBER_OPTIONAL:
                showChooseReservationTypeDialog(scheduleActivity, roomDto);
                break;
            case MEMBER_REQUIRED:
                // A null authenticated user means no one is signed in.
                if (appUserApp != null) {
                    bundle.putBoolean("extraReservationAsMember", true);
                    Intent requiredIntent = new Intent(this, ReservationActivity.class);
                    requiredIntent.putExtras(bundle);
                    startActivityForResult(requiredIntent, Constants.REQUEST_CODE_RESERVATION);
                } else {
                    showNeedToBeLoggedInDialog();
                }
                break;
        }
    }

    /**
     * Convenience overload that registers for a single place.
     */
    protected void performWaitListRegistration(long scheduleId, String reservationDateString, RoomDto room) {
        performWaitListRegistration(scheduleId, reservationDateString, room, 1);
    }

    /**
     * Posts scheduleId, date, amount and the user's reservation code to the wait-list endpoint
     * behind a loading indicator. appUserApp is dereferenced without a check, so a signed-in user
     * is a precondition. The wait-list path guarantees it through hayUsuarioAutenticado before
     * reaching here.
     */
    protected void performWaitListRegistration(long scheduleId, String reservationDateString, RoomDto room, int desiredAmount) {

        showLoading();
        Map<String, Object> parametros = new HashMap<>();
        UsuarioDto appUserApp = getAuthenticatedUser();
        parametros.put("id_horario", scheduleId);
        parametros.put("fecha_reserva", reservationDateString);
        parametros.put("cantidad", desiredAmount);
        parametros.put("codigo_socio", appUserApp.getReservationCode());
        String url = "reserva/incribirseListaEspera";

        new EmptyDto().post(url, parametros, null, new ZSRemoteDto.RemoteDtoResponseListener() {
            @Override
            public void remoteDtoServerFinish(List<Object> data, int responseCode, String responseInfo, String endpoint, JSONObject resultJson) {
                // Both callbacks hide the loading indicator before showing their dialog, so it
                // never stays on screen after a reply.
                hideLoading();
                // The success dialog shows the server's message as its text.
                showSuccessEnteringWaitListDialog(responseInfo, room);
            }

            @Override
            public void remoteDtoServerError(String endpoint, int responseCode, String responseInfo) {
                hideLoading();
                // A failure shows the server's message in a dialog the user can dismiss; nothing
                // is retried.
                showDismissableInfoDialog(responseInfo);
            }
        });
    }

    /**
     * Only the positive button acts: it opens WelcomeActivity in number-changing mode. The
     * negative button passes null and just closes the dialog.
     */
    private void showNeedToBeLoggedInDialog() {
        AppUtils.showDialogConfirm("", AppUtils.getString("reserva_requiere_socio"), AppUtils.getString("si"), AppUtils.getString("no"),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Bundle extras = new Bundle();
                        extras.putBoolean("extraChangingNumber", true);
                        openIntent(WelcomeActivity.class, extras);
                    }
                }, null);
    }

    /**
     * A signed-in user skips the dialog and books as a member. Otherwise "yes" leads to the login
     * prompt and "no" books as a guest.
     */
    private void showChooseReservationTypeDialog(ScheduleActivityDto scheduleActivity, RoomDto room) {
        if (MainApplication.getInstance().getUsuarioAutenticado() != null) {
            startReservationAsMember(scheduleActivity, room);
        } else {
            AppUtils.showDialogConfirm(AppUtils.getString("confirmar_reserva_titulo"), AppUtils.getString("confirmar_reserva_mensaje"),
                    AppUtils.getString("si"), AppUtils.getString("no"), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            showLoginAsMemberDialog();
                        }
                    }, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            startReservationAsGuest(scheduleActivity, room);
                        }
                    });
        }
    }

    /**
     * Builds the same extras as reserveRoom's member case, with the member flag true.
     */
    private void startReservationAsMember(ScheduleActivityDto scheduleActivity, RoomDto roomDto) {
        Bundle bundle = new Bundle();
        if (roomDto != null) {
            bundle.putString("extraRoomName", roomDto.getRoomName());
        }
        bundle.putString("extraScheduleActivityString", new Gson().toJson(scheduleActivity, ScheduleActivityDto.class));
        bundle.putBoolean("extraReservationAsMember", true);
        Intent intent = new Intent(this, ReservationActivity.class);
        intent.putExtras(bundle);
        startActivityForResult(intent, Constants.REQUEST_CODE_RESERVATION);
    }

    /**
     * Identical to startReservationAsMember except that the member flag is false.
     */
    private void startReservationAsGuest(ScheduleActivityDto scheduleActivity, RoomDto roomDto) {
        Bundle bundle = new Bundle();
        if (roomDto != null) {
            bundle.putString("extraRoomName", roomDto.getRoomName());
        }
        bundle.putString("extraScheduleActivityString", new Gson().toJson(scheduleActivity, ScheduleActivityDto.class));
        bundle.putBoolean("extraReservationAsMember", false);
        Intent intent = new Intent(this, ReservationActivity.class);
        intent.putExtras(bundle);
        startActivityForResult(intent, Constants.REQUEST_CODE_RESERVATION);
    }

    private void showLoginAsMemberDialog() {
        AppUtils.showDialogConfirm(AppUtils.getString("confirmar_reserva_titulo"), AppUtils.getString("registro_necesario_para_reservar"), AppUtils.getString("ingresar"),
                AppUtils.getString("cancelar"), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Bundle extras = new Bundle();
                        extras.putBoolean("extraChangingNumber", true);
                        openIntent(WelcomeActivity.class, extras);
                    }
                }, null);
    }

    private void showWaitListDialog(String activityTitle, final long scheduleId, final String reservationDateString, final RoomDto room) {
        // The localized message is a format string that receives the activity's title.
        AppUtils.showDialogConfirm(AppUtils.getString("lista_espera"), String.format(AppUtils.getString("confirmar_lista_espera_mensaje"), activityTitle),
                AppUtils.getString("si"),AppUtils.getString("no"), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        performWaitListRegistration(scheduleId, reservationDateString, room);
                    }
                }, null);
    }

    private void showSuccessEnteringWaitListDialog(String message, RoomDto room) {
        AppUtils.showDialogMessage(AppUtils.getString("lista_espera"), message, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Only ReservationInfoActivity and WaitListActivity close after a successful
                // registration; other subclasses stay on screen.
                if (ParentReservationActivity.this instanceof ReservationInfoActivity || ParentReservationActivity.this instanceof WaitListActivity) {
                    finish();
                }
            }
        });
    }

    private void showLoginDialog() {

        // Wait-list login prompt: "ingresar" opens WelcomeActivity in number-changing mode, and
        // "cancelar" just closes the dialog.
        AppUtils.showDialogConfirm(AppUtils.getString("lista_espera"), AppUtils.getString("necesario_codigo_reserva_lista_espera"), AppUtils.getString("ingresar"),
                AppUtils.getString("cancelar"), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Bundle extras = new Bundle();
                        extras.putBoolean("extraChangingNumber", true);
                        openIntent(WelcomeActivity.class, extras);
                    }
                }, null);
    }

}
