/*
 * Lists events in a ZSRecyclerView and opens either the event detail or a user's profile.
 * setupRecyclerView wires getData to mData, binds rows through EventViewHolder with the two
 * listener fields, and turns off swipe refresh. onResume subscribes to the no-internet
 * notification and requests "evento/list" through getAndCache on every resume; onPause
 * unsubscribes. A row tap sends the event as JSON to EventDetailActivity. An avatar long press
 * opens SeeUserDataActivity, while a short press shows an AvatarDialog.
 */
package com.zalribex.ismygym.activities;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.zalribex.ismygym.R;
import com.zalribex.ismygym.adapter.EventsListAdapter;
import com.zalribex.ismygym.custom.AvatarDialog;
import com.zalribex.ismygym.dto.EventDto;
import com.zalribex.ismygym.dto.UsuarioDto;
import com.zalribex.ismygym.holders.EventViewHolder;
import com.zalribex.ismygym.partials.ReservationAvatarView;
import com.zalribex.ismygym.utils.AppUtils;
import com.zalribex.zs.custom.ZSRecyclerView;
import com.zalribex.zs.dto.ZSRemoteDto;
import com.zalribex.zs.partials.ZSRowNoResults;
import com.zalribex.zs.utils.notifications.ZSNotification;
import com.zalribex.zs.utils.notifications.ZSNotificationCenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

import org.json.JSONObject;

public class EventsListActivity extends MenuNotificationsParentActivity {
    //region Variables
    private ZSRecyclerView<EventDto> mRecyclerView;
    /**
     * Replaced wholesale by each non-null server response; getData reads it on every call.
     */
    private List<EventDto> mData;
    //endregion

    //region Override methods
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_events_list);
        setupRecyclerView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Adding the observer in onResume and removing it in onPause means the no-internet
        // notification is handled only while this screen is in the foreground.
        ZSNotificationCenter.getInstance().addObserver("notificationNoInternetConnection",this);
        //Request events list
        requestEvents();
    }

    @Override
    protected void onPause() {
        super.onPause();
        ZSNotificationCenter.getInstance().removeObserver("notificationNoInternetConnection",this);
    }

    @Override
    public void update(Observable observable, Object o) {
        super.update(observable, o);
        String notification = ((ZSNotification)o).getNotification();
        if ("notificationNoInternetConnection".equals(notification)) {
            openNoInternetConnection();
        }
    }

    @Override
    protected String getActionBarTitle() {
        return AppUtils.getString("eventos");
    }
    //endregion

    //region Private methods
    private void setupRecyclerView() {
        mData = new ArrayList<>();
        final ZSRecyclerView recyclerView = new ZSRecyclerView<EventDto>(this) {
            @Override
            public List<EventDto> getData() {
                return mData;
            }

            @Override
            public ViewGroup getRelativeLayoutWrapper() {
                // The view with id recyclerView serves as the wrapper the list is placed in.
                return (ViewGroup)findViewById(R.id.recyclerView);
            }

            @Override
            public void onBindView(ZSViewHolder holder, EventDto data) {
                EventViewHolder viewHolder = (EventViewHolder)holder;
                // Both listeners are field initializers, so they already exist when the
                // constructor finishes, before onCreate ever binds a row.
                viewHolder.setupItem(data,mEventClickListener,mAvatarClickListener);
            }

            @Override
            public void onBindNoResultCell(ZSViewHolder holder) {
                final ZSRowNoResults rowNoResults = (ZSRowNoResults)holder.itemView;
                rowNoResults.setText(AppUtils.getString("lista_vacia_mensaje"));
            }

            @Override
            public boolean isLastPage(EventDto lastItem, int itemCount) {
                // Always false; loadNextPage is empty, so no further pages are ever fetched.
                return false;
            }

            @Override
            public void loadNextPage(EventDto lastItem, int itemCount) {

            }

            @Override
            public void onSwipeRefresh(SwipeRefreshLayout swipeLayout) {

            }

            @Override
            public void onItemClicked(EventDto item, int position) {

            }

            @Override
            public ZSViewHolder<EventDto> onCreateItemViewHolder(ViewGroup parent) {
                // The row is inflated with attachToRoot false because the recycler attaches the
                // view itself.
                return new EventViewHolder(getLayoutInflater().inflate(R.layout._row_event, parent, false), EventsListActivity.this);
            }
        };
        // Swipe refresh is disabled because onSwipeRefresh does nothing; the list is reloaded from
        // onResume instead.
        recyclerView.getSwipeRefreshLayout().setEnabled(false);
        mRecyclerView = recyclerView;
    }

    private EventsListAdapter.EventListener mEventClickListener = new EventsListAdapter.EventListener() {
        @Override
        public void onEventClick(EventDto eventDto) {
            Bundle bundle = new Bundle();
            // EventDetailActivity parses this JSON back from "extraEventString".
            String eventDtoString = new Gson().toJson(eventDto, EventDto.class);
            // The title is forwarded only when mScreenName is non-empty.
            if (!TextUtils.isEmpty(mScreenName)) {
                bundle.putString("extraScreenTitle", mScreenName);
            }
            bundle.putString("extraEventString", eventDtoString);
            openIntent(EventDetailActivity.class, bundle);
        }
    };

    private ReservationAvatarView.AvatarClickListener mAvatarClickListener = new ReservationAvatarView.AvatarClickListener() {
        @Override
        public void onAvatarClicked(UsuarioDto userDto, boolean isLongClick) {
            if (isLongClick) {
                Bundle bundle = new Bundle();
                bundle.putString("extraScreenTitle", AppUtils.getString("perfil"));
                bundle.putString("extraNickName", userDto.getNick());
                bundle.putString("extraAvatarUrl", userDto.getAvatarUrl());
                bundle.putBoolean("checkOwnProfile", false);
                // Guest and public-profile flags come straight from the tapped user so the profile
                // screen can adapt.
                bundle.putBoolean("invitedProfile", userDto.isGuest());
                bundle.putBoolean("publicProfile", userDto.isPublicProfile());
                // The member id is passed as an int under "profileDataId".
                bundle.putInt("profileDataId", userDto.getIdSocio());
                openIntent(SeeUserDataActivity.class, bundle);
            } else {
                //Show the avatar in a dialog
                AvatarDialog dialog = new AvatarDialog(EventsListActivity.this);
                dialog.show();
                dialog.setAvatarUrl(userDto.getAvatarUrl());
                dialog.setUserName(userDto.getNick());
            }
        }
    };
    //endregion

    //region Requests
    private void requestEvents() {
        showLoading();
        // Because this runs from onResume, returning to the list from a detail screen fetches the
        // events again.
        new EventDto().getAndCache("evento/list", EventDto.class, new ZSRemoteDto.RemoteDtoResponseListener() {
            @Override
            public void remoteDtoServerFinish(List<Object> data, int responseCode, String responseInfo, String endpoint, JSONObject resultJson) {
                hideLoading();
                // A null response keeps the previous events; an empty one clears them so the
                // no-results cell shows.
                if (data != null) {
                    // The double cast through the raw List is needed to reinterpret List<Object>
                    // as List<EventDto>.
                    mData = (List<EventDto>)(List)data;
                }
                //Show no results cell
                mRecyclerView.setShowNoResultCell(true);
                mRecyclerView.notifyDataSetChanged();
            }

            @Override
            public void remoteDtoServerError(String endpoint, int responseCode, String responseInfo) {
                hideLoading();
                // Unlike the document screens, an error here uses the finishing error dialog
                // rather than a plain message.
                showFinishingErrorDialog(responseInfo);
            }
        });
    }
    //endregion

}
