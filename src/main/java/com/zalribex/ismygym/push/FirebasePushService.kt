/*
 * Concrete push service that leaves the base token and message handling unchanged, opens
 * ConfigurationSplashActivity when a notification is tapped, takes the small icon from AppUtils
 * and uses the app_name string as the default title.
 */
package com.zalribex.ismygym.push

import com.google.firebase.messaging.RemoteMessage
import com.zalribex.ismygym.R
import com.zalribex.ismygym.activities.ConfigurationSplashActivity
import com.zalribex.ismygym.utils.AppUtils

class FirebasePushService : FirebasePushBaseService() {
    override fun onNewToken(token: String) {
        super.onNewToken(token)
    }

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
    }

    override fun getMainClassName(): Class<*> {
        return ConfigurationSplashActivity::class.java
    }

    override val appIcon: Int
        get() = AppUtils.getIconPushNotifications()

    override val appName: String
        get() = applicationContext.getString(R.string.app_name)
}
