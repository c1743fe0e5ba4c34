/*
 * Shows the reservable days and time slots for one room, manager or activity, and starts a
 * reservation when a slot is tapped. onResume asks the server for the reservable days and hands
 * them to the week pager. When the pager reports a tapped day, that day's slots are fetched once
 * and cached on the day object. The slots are then sorted, grouped under blank room header rows
 * and shown in a RecyclerView. A successful reservation, reported through the notification center,
 * reopens this screen with the same room, activity or manager and finishes the current one, so
 * every list is fetched again.
 */
package com.zalribex.ismygym.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.zalribex.ismygym.R;
import com.zalribex.ismygym.adapter.RoomsReservationAdapter;
import com.zalribex.ismygym.custom.AvatarDialog;
import com.zalribex.ismygym.custom.WeekViewPager;
import com.zalribex.ismygym.dto.ActivityDto;
import com.zalribex.ismygym.dto.CenterDto;
import com.zalribex.ismygym.dto.EmptyDto;
import com.zalribex.ismygym.dto.ManagerDto;
import com.zalribex.ismygym.dto.RoomDto;
import com.zalribex.ismygym.dto.ScheduleActivityDto;
import com.zalribex.ismygym.dto.ScheduleDayDto;
import com.zalribex.ismygym.dto.UsuarioDto;
import com.zalribex.ismygym.partials.ReservationActivityView;
import com.zalribex.ismygym.partials.ReservationAvatarView;
import com.zalribex.ismygym.utils.AppUtils;
import com.zalribex.ismygym.utils.PreferenceUtils;
import com.zalribex.zs.dto.ZSRemoteDto;
import com.zalribex.zs.utils.notifications.ZSNotification;
import com.zalribex.zs.utils.notifications.ZSNotificationCenter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Observable;

import org.json.JSONObject;

public class RoomReservationActivity extends ParentReservationActivity implements WeekViewPager.WeekViewPagerListener{
    /**
     * Pager that shows the days returned by requestDaysWithReservations and reports taps back
     * through onDayClicked.
     */
    private WeekViewPager daysWithReservationsViewPager;
    /**
     * Days from the last diasReservables response; while it is empty, each onResume requests it
     * again.
     */
    private List<ScheduleDayDto> daysWithReservations;
    /**
     * Slots of the selected day that back the list; requestReservations refills it in place, and
     * prepareData sorts it in place.
     */
    private List<ScheduleActivityDto> scheduleActivityDtoList;

    /**
     * Opens the profile screen when the avatar itself was tapped; otherwise it shows the avatar in
     * a dialog.
     */
    private ReservationAvatarView.AvatarClickListener avatarClickListener = new ReservationAvatarView.AvatarClickListener(){
        @Override
        public void onAvatarClicked(UsuarioDto user, boolean user_clicked_avatar) {
            if(user_clicked_avatar) {
                Bundle b = new Bundle();
                b.putString("extraScreenTitle", AppUtils.getString("perfil"));
                b.putString("extraNickName",user.getNick());
                b.putString("extraAvatarUrl",user.getAvatarUrl());
                b.putBoolean("checkOwnProfile",false);
                b.putBoolean("invitedProfile", user.isGuest());
                b.putBoolean("publicProfile", user.isPublicProfile());
                // The profile screen gets the member id, nick and avatar, plus the guest and
                // public flags, so it can show another user's profile instead of the viewer's own.
                b.putInt("profileDataId", user.getIdSocio() );
                openIntent(SeeUserDataActivity.class, b);
            }else{
                // The dialog is shown before the URL and name are set on it.
                AvatarDialog dialog = new AvatarDialog(RoomReservationActivity.this);
                dialog.show();
                dialog.setAvatarUrl(user.getAvatarUrl());
                dialog.setUserName(user.getNick());
            }
        }
    };
    /**
     * Decides what tapping a slot does. An activity that cannot be reserved opens its detail
     * screen. A date outside the limits shows a message. A slot with extra info opens the info
     * screen. Any other slot is reserved directly.
     */
    private ReservationActivityView.ReservationActivityClickListener clickListener = new ReservationActivityView.ReservationActivityClickListener() {
        @Override
        public void onReservationActivityClick(final ScheduleActivityDto dto) {
            // load actividad in ActivityDetailActivity
            if(dto.getActivity() != null && !dto.getActivity().isReservable() ){
                Gson gson = new Gson();
                String activityString = gson.toJson(dto.getActivity(), ActivityDto.class);

                Bundle b = new Bundle();
                b.putString("extraActivityString",activityString);
                openIntent(ActivityDetailActivity.class, b);
                return;
            }
            // The room is read before the branches because both the info screen and the direct
            // reservation need it.
            final RoomDto room = dto.getRoom();
            // dates outside the reservation limits can't be booked
            if(!dto.isDateOutOfLimits()) {
                if(dto.hasExtraInfo()) {
                    // show the extra info screen before reserving
                    Bundle b = new Bundle();
                    // The title reads day name, day and month, then the start and end hours,
                    // separated as in "%s %s %s - %s".
                    b.putString("extraScreenTitle", String.format("%s %s %s - %s", dto.getDayName(), dto.getFormattedDayMonth(), dto.getStartHour(), dto.getEndHour()));
                    b.putString("extraScheduleActivityString", new Gson().toJson(dto,ScheduleActivityDto.class));
                    b.putString("extraRoomString", new Gson().toJson(room,RoomDto.class));
                    // The info screen is opened with its reservation button enabled, so booking
                    // can continue from there.
                    b.putBoolean("enableReservationButton",true);
                    openIntent(ReservationInfoActivity.class,b);
                } else {
                    //Place reservation
                    reserveRoomIfAvailable(dto, room);
                }
            } else {
               // A slot whose date is out of limits is never sent to the server.
               showDialogMessage(AppUtils.getString("reserva_fuera_fecha_limite"));
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the pager is looked up.
        setContentView(R.layout.activity_room_reservations);

        // Both lists start empty, so the empty check in onResume fires on the first resume.
        this.scheduleActivityDtoList = new ArrayList<>();
        this.daysWithReservations = new ArrayList<>();

        this.daysWithReservationsViewPager = (WeekViewPager) findViewById(R.id.viewPagerReservas);
        // now setup extras
        setupExtras();
        // Registers for reservationDoneOk so that update can rebuild the screen; onDestroy removes
        // the same observer.
        ZSNotificationCenter.getInstance().addObserver("reservationDoneOk",this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The room, activity and manager are saved as JSON under the same keys as the launch
        // extras.
        super.onSaveInstanceState(outState);
        if(this.room != null) {
            outState.putString("extraRoomString", new Gson().toJson(this.room, RoomDto.class));
        }
        if(this.activity != null) {
            outState.putString("extraActivityString", new Gson().toJson(this.activity, ActivityDto.class));
        }
        if(this.manager != null) {
            outState.putString("extraManagerString", new Gson().toJson(this.manager, ManagerDto.class));
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Each value is restored only if it was saved and is non-empty, so a missing key keeps the
        // current field.
        String room_string = savedInstanceState.getString("extraRoomString");
        String activity_string = savedInstanceState.getString("extraActivityString");
        String manager_string = savedInstanceState.getString("extraManagerString");
        if(!TextUtils.isEmpty(room_string)){
            this.room = new Gson().fromJson(room_string,RoomDto.class);
        }

        if(!TextUtils.isEmpty(activity_string)){
            this.activity = new Gson().fromJson(activity_string,ActivityDto.class);
        }
        if(!TextUtils.isEmpty(manager_string)){
            this.manager = new Gson().fromJson(manager_string,ManagerDto.class);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Days are fetched only while none are loaded, so returning to the screen does not fetch
        // them again once some exist.
        if(this.daysWithReservations == null || this.daysWithReservations.size() == 0){
            requestDaysWithReservations();
        }
    }

    @Override
    protected void onDestroy() {
        // The observer is removed before super.onDestroy so that a finished screen no longer
        // receives notifications.
        ZSNotificationCenter.getInstance().removeObserver("reservationDoneOk",this);
        super.onDestroy();
    }

    @Override
    public void update(Observable o, Object data) {
        super.update(o, data);
        // The cast assumes every notification this observer receives is a ZSNotification.
        ZSNotification notif = (ZSNotification) data;

        // A finished reservation restarts this screen with fresh extras and closes the current
        // one, so the days and slots are loaded again.
        if(notif.getNotification().equals("reservationDoneOk")){
            Intent i = new Intent(this,RoomReservationActivity.class);
            if(this.room != null) {
                i.putExtra("extraRoomString", new Gson().toJson(this.room, RoomDto.class));
            }
            if(this.activity != null) {
                i.putExtra("extraActivityString", new Gson().toJson(this.activity, ActivityDto.class));
            }
            if(this.manager != null) {
                i.putExtra("extraManagerString", new Gson().toJson(this.manager, ManagerDto.class));
            }
            openIntent(i);
            finish();
        }
    }

    @Override
    protected String getActionBarTitle() {
        return AppUtils.getString("reservas");
    }

    @Override
    public void onDayClicked(ScheduleDayDto dayClicked) {
        // A day that is already cached is redrawn without a server call; see requestReservations.
        requestReservations(dayClicked);
    }

    /*
    *  API CALLS
    *  */
    private void requestDaysWithReservations(){
        showLoading();
        String url = "";

        // The room takes precedence, then the manager; when both are null the activity must be
        // set, or the activity id cannot be read.
        if(this.room != null) {
            url = String.format("reserva/diasReservables?idSala=%d", room.getRoomId());
        }else if(this.manager != null) {
            url = String.format("reserva/diasReservables?idManager=%d", manager.getManagerId());
        }else{
            url = String.format("reserva/diasReservables?idActividad=%d", activity.getActivityId());
        }

        final EmptyDto trainerToRequest = new EmptyDto();
        trainerToRequest.get(url, ScheduleDayDto.class, new ZSRemoteDto.RemoteDtoResponseListener() {
            @Override
            public void remoteDtoServerFinish(List<Object> data, int responseCode, String responseInfo, String endpoint, JSONObject resultJson) {
                hideLoading();
                // The list is replaced, not cleared. A null or empty response still hands an empty
                // list to the pager.
                daysWithReservations = new ArrayList<>();
                if(data != null && data.size() > 0 ) {
                    for (Object o : data) {
                        daysWithReservations.add((ScheduleDayDto) o);
                    }
                }
                if(daysWithReservationsViewPager != null){
                    daysWithReservationsViewPager.setDaysWithReservation(daysWithReservations, RoomReservationActivity.this);
                }
            }

            @Override
            public void remoteDtoServerError(String endpoint, int responseCode, String responseInfo) {
                hideLoading();
                // Both server calls share this error handling: the loading view is hidden and an
                // error dialog is shown.
                showFinishingErrorDialog(responseInfo);
            }
        });
    }

    private void requestReservations(final ScheduleDayDto currentScheduleDayDto){
        // A day already marked as loaded reuses its cached activities without contacting the
        // server.
        if(currentScheduleDayDto.isActivitiesLoaded()){
            this.scheduleActivityDtoList.clear();
            this.scheduleActivityDtoList.addAll(currentScheduleDayDto.getActivities());
            reloadList();
        }else{
            showLoading();
            String url = "";

            if(this.room != null) {
                // The request follows the same room, then manager, then activity order as the days
                // request, with the day's getMonthDayYear value added as the fecha parameter.
                url = String.format("reserva/list?idSala=%d&fecha=%s", room.getRoomId(), currentScheduleDayDto.getMonthDayYear());
            }else if(this.manager != null) {
                url = String.format("reserva/list?idManager=%d&fecha=%s", manager.getManagerId(), currentScheduleDayDto.getMonthDayYear());
            }else {
                url = String.format("reserva/list?idActividad=%d&fecha=%s", activity.getActivityId(), currentScheduleDayDto.getMonthDayYear());
            }

            final EmptyDto trainerToRequest = new EmptyDto();
            trainerToRequest.get(url, ScheduleDayDto.class, new ZSRemoteDto.RemoteDtoResponseListener() {
                @Override
                public void remoteDtoServerFinish(List<Object> data, int responseCode, String responseInfo, String endpoint, JSONObject resultJson) {
                    hideLoading();
                    scheduleActivityDtoList.clear();
                    // If the response has no data, the list is redrawn empty, and the day is not
                    // marked loaded, so the next click requests it again.
                    if (data !=null ){
                        for(Object o : data){
                            if (o instanceof ScheduleDayDto){
                                ScheduleDayDto dayDto = (ScheduleDayDto)o;
                                // If the response holds several ScheduleDayDto objects, the
                                // activities of the last one win.
                                currentScheduleDayDto.setActivities(dayDto.getActivities());
                            }
                        }
                        // The day is marked as loaded, so tapping it again uses the cache.
                        currentScheduleDayDto.setActivitiesLoaded(true);
                        scheduleActivityDtoList.addAll(currentScheduleDayDto.getActivities());
                    }
                    reloadList();
                }

                @Override
                public void remoteDtoServerError(String endpoint, int responseCode, String responseInfo) {
                    hideLoading();
                    showFinishingErrorDialog(responseInfo);
                }
            });
        }
    }

    /**
     * A new layout manager, animator and adapter are created on every reload, not just once.
     */
    private void reloadList(){
        if(scheduleActivityDtoList != null) {
            RecyclerView listRecyclerView = findViewById(R.id.scheduleRecyclerView);
            listRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            listRecyclerView.setItemAnimator(new DefaultItemAnimator());
            // The adapter gets the prepared rows rather than the raw list, together with both
            // click listeners.
            listRecyclerView.setAdapter(new RoomsReservationAdapter(this, prepareData(scheduleActivityDtoList), clickListener ,avatarClickListener));
        }
    }

    /**
     * Builds the display rows. Each room gets a header row with a null activity and that room. A
     * room-less blank row marks a gap where one slot's end time differs from the next slot's start
     * time in the same room. A null footer row is added when the selected center has reservation
     * info.
     */
    private List<ScheduleActivityDto> prepareData(List<ScheduleActivityDto> data) {
        List<ScheduleActivityDto> schedule_activities = new ArrayList<>();
        // With a single slot the list holds just one header and that slot.
        if (data.size() == 1) {
            ScheduleActivityDto scheduleData_ = data.get(0);
            ScheduleActivityDto blankSchedule = new ScheduleActivityDto();
            blankSchedule.setActivity(null);
            blankSchedule.setRoom(scheduleData_.getRoom());
            schedule_activities.add(blankSchedule);
            schedule_activities.add(scheduleData_);
        } else if (data.size() > 1) {
            // Sorts by room name so that each room's slots are contiguous; this reorders the
            // caller's list.
            Collections.sort(data, (o1, o2) -> o1.getRoom().getRoomName().compareTo(o2.getRoom().getRoomName()));

            // Walks adjacent pairs. For rooms A with slots 10:00-11:00 and 11:00-12:00, and B with
            // 09:00-10:00, the sorted list is A1, A2, B1. The rows become header A, A1, A2, header
            // B, B1. If A2 began at 11:30, a blank row would sit between A1 and A2.
            for (int loop = 0; loop < data.size() - 1; loop++) {
                ScheduleActivityDto scheduleData = data.get(loop);
                ScheduleActivityDto scheduleData_2 = data.get(loop + 1);
                RoomDto room = scheduleData.getRoom();
                RoomDto room_2 = scheduleData_2.getRoom();
                // The first pair also emits the opening header and the first slot, which no later
                // step adds.
                if(loop == 0){
                    ScheduleActivityDto blankSchedule = new ScheduleActivityDto();
                    blankSchedule.setActivity(null);
                    blankSchedule.setRoom(room);
                    schedule_activities.add(blankSchedule);
                    schedule_activities.add(scheduleData);
                }
                // A room change starts a new section with its header before the next slot is
                // added.
                if(!room.getRoomName().equalsIgnoreCase(room_2.getRoomName())) {
                    // add another blank schedule activity
                    ScheduleActivityDto blankSchedule = new ScheduleActivityDto();
                    blankSchedule.setActivity(null);
                    blankSchedule.setRoom(room_2);
                    schedule_activities.add(blankSchedule);
                }else{
                    // same room: compare this end time with the next start time
                    String eh = scheduleData.getEndHour().substring(0,2);
                    // Hours and minutes are compared as text by position, which expects times
                    // shaped like HH:mm.
                    String sh = scheduleData_2.getStartHour().substring(0,2);
                    String em = scheduleData.getEndHour().substring(3,5);
                    String sm = scheduleData_2.getStartHour().substring(3,5);

                    if(!eh.equals(sh) || !em.equalsIgnoreCase(sm)){
                        // gap between slots: add a spacer
                        ScheduleActivityDto blankSchedule = new ScheduleActivityDto();
                        // The spacer has neither an activity nor a room set, unlike a header row.
                        schedule_activities.add(blankSchedule);
                    }
                }
                // The second slot of each pair is added here, so every slot after the first is
                // added exactly once.
                schedule_activities.add(scheduleData_2);
            }
        }

        // footer with the center's reservation info
        CenterDto center = PreferenceUtils.getSelectedCenter();
        if(center != null && !TextUtils.isEmpty(center.getReservationsInfo())){
            // Null is only ever added as the last row, and only when the selected center has
            // non-empty reservation info.
            schedule_activities.add(null);
        }

        return schedule_activities;
    }
}
