/*
 * Shows a single notification passed in the "extraNotification" extra: its message, its publish
 * date formatted with the Spanish formatter, optional detail text and an optional link button. The
 * navigation bar offers only a back arrow, which finishes the activity.
 */
package com.zalribex.ismygym.activities

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.zalribex.ismygym.R
import com.zalribex.ismygym.dto.NotificationDto
import com.zalribex.ismygym.utils.AppUtils
import com.zalribex.zs.partials.ZSNavigationBar

class NotificationDetailActivity: ParentActivity() {
    
    private lateinit var navigationBar: ZSNavigationBar
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_notification_detail)
        navigationBar = findViewById<View>(R.id.navigationBar) as ZSNavigationBar
        navigationBar.setTitle(AppUtils.getString("notificacion"))
        navigationBar.showBtnLeft(R.drawable.ic_arrow_left) {
            finish()
        }
        navigationBar.hideBtnRight()
        // Without the extra, onCreate stops after the navigation bar is set up, and the content
        // views keep their layout defaults.
        val notification=getRemoteDtoFromExtras("extraNotification", NotificationDto::class.java) ?: return
        aq.id(R.id.textNotificationTitle).text(notification.message)
        aq.id(R.id.textNotificationDate).text(AppUtils.getSpanishDateTimeFormatter().format(notification.publishDate))
        // An empty detail hides its view rather than leaving blank space.
        if(!TextUtils.isEmpty(notification.detail)){
            aq.id(R.id.textViewDetail).text(notification.detail).visible()
        }else{
            aq.id(R.id.textViewDetail).gone()
        }
        // The link button appears only for personalized notifications with a non-empty link; any
        // other link stays hidden.
        if(notification.isPersonalized && !TextUtils.isEmpty(notification.link)){
            aq.id(R.id.btnNotificationLink).text(AppUtils.getString("visitar_enlace")).visible().clicked {
                openExternalLink(notification.link)
            }
        }else{
            aq.id(R.id.btnNotificationLink).gone()
        }
    }

}
