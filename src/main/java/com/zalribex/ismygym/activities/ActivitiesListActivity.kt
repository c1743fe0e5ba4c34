/*
 * Lists the center's activities, fetched once from the activities endpoint with getAndCache. The
 * response fills listData, which the anonymous ZSListView reads through getData, and
 * reloadContenidos redraws the list with each row bound as a RowActivity. Selecting an item
 * serialises it with Gson and opens ActivityDetailActivity. Between onResume and onPause the
 * screen observes the no-internet notification and calls openNoInternetConnection when it arrives.
 */
package com.zalribex.ismygym.activities

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.androidquery.AQuery
import com.google.gson.Gson
import com.zalribex.ismygym.R
import com.zalribex.ismygym.databinding.ActivityActivitiesListBinding
import com.zalribex.ismygym.dto.ActivityDto
import com.zalribex.ismygym.dto.EmptyDto
import com.zalribex.ismygym.partials.RowActivity
import com.zalribex.ismygym.utils.AppUtils
import com.zalribex.ismygym.utils.Constants
import com.zalribex.zs.custom.ZSListView
import com.zalribex.zs.dto.ZSRemoteDto
import com.zalribex.zs.utils.notifications.ZSNotification
import com.zalribex.zs.utils.notifications.ZSNotificationCenter
import org.json.JSONObject
import java.util.Observable

/**
 * The center's activities; a tap opens the activity's detail.
 */
class ActivitiesListActivity : MenuNotificationsParentActivity() {
    private lateinit var binding: ActivityActivitiesListBinding
    private lateinit var activitiesList: ZSListView
    /**
     * The list view's backing list: getData returns this same instance, so changes show after
     * reloadContenidos; only a successful response fills it.
     */
    private val listData = mutableListOf<Any>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityActivitiesListBinding.inflate(LayoutInflater.from(this), mViewContainer, false)
        setContentView(binding.root)
        setupActivitiesList(binding.wrapperList)
    }

    override fun onResume() {
        super.onResume()
        // Registered here and removed in onPause, so the notification reaches this screen only
        // while it is in the foreground.
        ZSNotificationCenter.getInstance().addObserver("notificationNoInternetConnection", this)
        // Requested while the list is empty, so coming back from a detail keeps the loaded items.
        if (listData.isEmpty()) {
            requestActivities()
        }
    }

    override fun onPause() {
        super.onPause()
        ZSNotificationCenter.getInstance().removeObserver("notificationNoInternetConnection", this)
    }

    override fun update(observable: Observable, data: Any) {
        super.update(observable, data)
        // Because of the cast, every notification delivered to this observer must carry a
        // ZSNotification, or a ClassCastException follows.
        if ("notificationNoInternetConnection" == (data as ZSNotification).notification) {
            openNoInternetConnection()
        }
    }

    override fun getActionBarTitle(): String = AppUtils.getString("actividades")

    private fun setupActivitiesList(wrapperList: RelativeLayout) {
        activitiesList = object : ZSListView(this@ActivitiesListActivity) {
            // bindDataList casts every row view to RowActivity, so the root of this one layout
            // must be a RowActivity.
            override fun getListViewItemLayoutIds(): IntArray = intArrayOf(R.layout._row_activity)

            override fun bindDataList(aq: AQuery, item: Any, position: Int, view: View, parent: ViewGroup) {
                (view as RowActivity).setActivity(item as ActivityDto)
            }

            override fun onRefresh(listView: ZSListView) {}

            override fun loadNextPageList(lastElement: Any, page: Int) {}

            override fun getRelativeLayoutWrapper(): RelativeLayout = wrapperList

            override fun onSelectedItem(item: Any, view: View, position: Int, id: Long) {
                // Items of any other type are ignored; the screen title is passed on only when
                // set, and the item goes as JSON under extraActivityString, the key the detail
                // screen reads.
                if (item is ActivityDto) {
                    val extras = Bundle()
                    if (!TextUtils.isEmpty(mScreenName)) extras.putString("extraScreenTitle", mScreenName)
                    extras.putString("extraActivityString", Gson().toJson(item, ActivityDto::class.java))
                    openIntent(ActivityDetailActivity::class.java, extras)
                }
            }

            override fun getData(): List<Any> = listData
        }
    }

    private fun requestActivities() {
        showLoading()
        EmptyDto().getAndCache(Constants.ENDPOINT_GET_ACTIVITIES_LIST, ActivityDto::class.java, object : ZSRemoteDto.RemoteDtoResponseListener {
            override fun remoteDtoServerFinish(data: List<Any>, responseCode: Int, responseInfo: String, endpoint: String, resultJson: JSONObject) {
                hideLoading()
                // Clearing first replaces the earlier items instead of appending to them.
                listData.clear()
                listData.addAll(data)
                activitiesList.setShowNoResultsCell(true)
                activitiesList.reloadContenidos()
            }

            override fun remoteDtoServerError(endpoint: String, responseCode: Int, responseInfo: String) {
                hideLoading()
                // On failure listData stays empty, so the next onResume requests the list again.
                showFinishingErrorDialog(responseInfo)
            }
        })
    }
}
