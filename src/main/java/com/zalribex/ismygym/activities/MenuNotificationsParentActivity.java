/*
 * Adds server notifications to the side-menu activity. The notifications live in one static
 * LiveData shared by all instances. requestNotifications fetches "notificacion/list", flags
 * entries whose ids are in the locally stored read-id list, caches them and posts the list, and
 * each observing activity then redraws the nav-bar unread badge and the menu header through
 * setupNotifications. onResume subscribes to push notices and refetches when the last fetch is
 * more than an hour old. Closing the drawer marks every notification read after half a second.
 * Pushes handled in the parent call reloadMenuContent, which here refetches.
 */
package com.zalribex.ismygym.activities;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.zalribex.ismygym.R;
import com.zalribex.ismygym.dto.EmptyDto;
import com.zalribex.ismygym.dto.NotificationDto;
import com.zalribex.ismygym.interfaces.NotificationClickListener;
import com.zalribex.ismygym.partials.MainMenu;
import com.zalribex.ismygym.utils.PreferenceUtils;
import com.zalribex.zs.dto.ZSRemoteDto;
import com.zalribex.zs.utils.notifications.ZSNotificationCenter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

public abstract class MenuNotificationsParentActivity extends MenuParentActivity implements NotificationClickListener {
    /**
     * Static, so a postValue from any instance reaches the observers of every live activity of
     * this hierarchy.
     */
    protected static final MutableLiveData<List<NotificationDto>> notifications = new MutableLiveData<>();

    private MainMenu mainMenu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The cast requires header 0 to be a MainMenu; it is the header inflated from
        // getNavigationViewHeaderResourceId.
        mainMenu = (MainMenu) mNavigationView.getHeaderView(0);
        mainMenu.setNotificationClickListener(this);

        // The lambda parameter shadows the static field. A null value becomes an empty list, so
        // the badge shows 0. The nav-bar button refetches and opens the drawer.
        notifications.observe(this, notifications -> {
            if (notifications == null)
                notifications = new ArrayList<>();

            setupNotifications(notifications, hideSettingsButton(), v -> {
                requestNotifications();
                openMenu();
            });
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Subscribed only while resumed. A push that arrives while paused is missed, and the
        // hourly check below catches up on the next resume.
        ZSNotificationCenter.getInstance().addObserver("notificationPushReceived", this);

        refreshNotificationsIfNeeded();
    }

    @Override
    protected void onPause() {
        super.onPause();

        ZSNotificationCenter.getInstance().removeObserver("notificationPushReceived", this);
    }

    @Override
    protected void reloadMenuContent(boolean fromNotificationsClick) {
        requestNotifications();
    }

    @Override
    protected boolean hideSettingsButton() {
        return false;
    }

    @Override
    protected int getNavigationViewHeaderResourceId() {
        return R.layout._main_menu;
    }

    @Override
    public void onNotificationClicked(NotificationDto notification) {
        // Order of precedence: a detail text opens the detail screen. Otherwise a non-personalized
        // notification broadcasts its type so a menu option opens. Otherwise a link opens
        // externally, closing the menu from the dialog callback. A personalized notification with
        // no detail and no link does nothing.
        if (!TextUtils.isEmpty(notification.getDetail())) {
            Bundle bundle = new Bundle();
            putRemoteDtoToExtras(bundle, "extraNotification", notification);
            openIntent(NotificationDetailActivity.class, bundle);
            closeMenu();
        }
        else {
            if (!notification.isPersonalized()) {
                ZSNotificationCenter.getInstance().postNotification("notificationOpenMenuOption", notification.getNotificationType());
                closeMenu();
            }
            else if (!TextUtils.isEmpty(notification.getLink())) {
                openExternalLink(notification.getLink(), (dialog, which) -> closeMenu());
            }
        }
    }

    @Override
    public void onDrawerClosed(View view) {
        // Hook called by the drawer listener installed in MenuParentActivity.
        readAllNotifications();
    }

    /**
     * Permite comprobar si hay que leer nuevas notificaciones para actualizarlas
     */
    protected void refreshNotificationsIfNeeded() {
        Date lastNotificationsFetchDate = PreferenceUtils.getFetchNotificationsDate();
        Date now = new Date();
        // Adds one hour (3,600,000 ms) to the stored date. With a fetch at 10:00, a resume at
        // 10:59 does not refetch and one at 11:01 does.
        lastNotificationsFetchDate.setTime(lastNotificationsFetchDate.getTime() + (1000 /* seg */ * 60 /* min */ * 60 /* hora */));

        if (now.after(lastNotificationsFetchDate))
            requestNotifications();
    }

    /**
     * Lee las notificaciones del socio actual, guarda la fecha de la lectura y
     * actualiza las notificaciones si están leídas o no dependiendo de la cache de
     * notificaciones leídas
     */
    protected void requestNotifications() {
        new EmptyDto().getAndCache("notificacion/list", NotificationDto.class, new ZSRemoteDto.RemoteDtoResponseListener() {
            @Override
            public void remoteDtoServerFinish(List<Object> data, int responseCode, String responseInfo, String endpoint, JSONObject resultJson) {
                // The fetch date is saved only when data arrives, so after an error the next
                // resume tries again.
                if (data != null) {
                    PreferenceUtils.setFetchNotificationsDate(new Date());

                    List<NotificationDto> notificationList = new ArrayList<>();

                    // Obtener IDs de notificaciones leídas localmente
                    List<Long> readNotificationsIds = PreferenceUtils.getReadNotificationsIds();

                    for (Object notification : data) {
                        if (notification instanceof NotificationDto) {
                            NotificationDto currentNotification = (NotificationDto) notification;

                            // Read state comes only from the local id list, checked against every
                            // fetched entry.
                            for (long readNotificationId : readNotificationsIds)
                                if (currentNotification.getNotificationId() == readNotificationId)
                                    currentNotification.setRead(true);

                            // Read and unread entries are both kept; only the flag differs.
                            notificationList.add((NotificationDto) notification);
                        }
                    }

                    PreferenceUtils.putNotifications(notificationList);

                    // postValue rather than setValue, since it may be called from any thread.
                    notifications.postValue(notificationList);
                }
            }

            @Override
            public void remoteDtoServerError(String endpoint, int responseCode, String responseInfo) {
                Log.d(TAG_DEBUG, TextUtils.isEmpty(responseInfo) ? "Error requesting notifications." : responseInfo);
            }
        });
    }

    /**
     * Muestra el número de notificaciones no leídas en la barra de navegación y pasa
     * las notificaciones al menú lateral, mostrando u ocultando su botón de ajustes
     */
    protected void setupNotifications(List<NotificationDto> notifications, boolean starred, View.OnClickListener onClickListener) {
        // The count feeds the nav-bar badge; the header receives the full list.
        int numNotReadedNotifications = 0;

        // Averiguar número de notificaciones no leídas
        for (NotificationDto notification : notifications)
            if (!notification.isRead()) numNotReadedNotifications++;

        getNavBar().setupNotifications(numNotReadedNotifications, onClickListener);

        View headerView = mNavigationView.getHeaderView(0);

        // Unlike onCreate, this checks the header type before casting.
        if (headerView instanceof MainMenu) {
            ((MainMenu) headerView).setNotifications(notifications);

            if (starred)
                ((MainMenu) headerView).hideSettingsButton();
            else
                ((MainMenu) headerView).showSettingsButton();
        }
    }

    /**
     * Marca todas las notificaciones como leídas en la cache local
     */
    private void readAllNotifications() {
        // Runs 500 ms after the drawer closes, on the looper of the thread that creates the
        // Handler.
        new Handler().postDelayed(() -> {
            List<NotificationDto> currentNotifications = notifications.getValue();

            // Obtener lista de IDs leídas
            List<Long> readNotificationsIds = PreferenceUtils.getReadNotificationsIds();

            // With a null list nothing is marked, but both caches are still written and null is
            // posted again.
            if (currentNotifications != null) {
                if (currentNotifications.size() > 0) {
                    // Marcar todas como leídas
                    for (NotificationDto notification : currentNotifications) {
                        if (!notification.isRead()) {
                            notification.setRead(true);
                            // Only previously unread entries are appended, which keeps duplicate
                            // ids out of the stored list.
                            readNotificationsIds.add(notification.getNotificationId());
                        }
                    }
                }
            }

            // Guardar nuevo estado en caché
            PreferenceUtils.putNotifications(currentNotifications);
            PreferenceUtils.putReadNotificationsIds(readNotificationsIds);

            // Refresh data
            notifications.postValue(currentNotifications);
            getNavBar().setNumNotifications(0);
        }, 500L);
    }
}
