/*
 * Lists the ScheduleActivityDto rows returned by the "actividad/ahora" endpoint in a ZSListView
 * and opens ActivityDetailActivity for the tapped row. onCreate builds the list inside the wrapper
 * layout. onResume subscribes to the no-internet notification and fetches only while items is
 * empty, so coming back after a non-empty load does not fetch again. onPause unsubscribes, so the
 * no-internet screen can be opened only while this screen is in the foreground. The list reads the
 * shared items list, which requestActivities refills before calling reloadContenidos.
 */
package com.zalribex.ismygym.activities

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.androidquery.AQuery
import com.google.gson.Gson
import com.zalribex.ismygym.R
import com.zalribex.ismygym.dto.ActivityDto
import com.zalribex.ismygym.dto.ScheduleActivityDto
import com.zalribex.ismygym.partials.RowWhatNext
import com.zalribex.ismygym.utils.AppUtils
import com.zalribex.zs.custom.ZSListView
import com.zalribex.zs.dto.ZSRemoteDto
import com.zalribex.zs.utils.notifications.ZSNotification
import com.zalribex.zs.utils.notifications.ZSNotificationCenter
import java.util.Observable
import org.json.JSONObject

class WhatNextActivity: MenuNotificationsParentActivity(){
    val items: MutableList<Any> = arrayListOf()
    private lateinit var whatNextList: ZSListView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_activities_list)
        val wrapperList= findViewById<View>(R.id.wrapperList) as RelativeLayout
        setupWhatNextList(wrapperList)
    }

    override fun onResume() {
        super.onResume()
        ZSNotificationCenter.getInstance().addObserver("notificationNoInternetConnection",this)
        // A response with zero rows leaves items empty, so each later resume requests again.
        if(items.size==0){
            requestActivities()
        }
    }

    override fun onPause() {
        super.onPause()
        ZSNotificationCenter.getInstance().removeObserver("notificationNoInternetConnection",this)
    }

    override fun update(observable: Observable, data: Any) {
        super.update(observable, data)
        if("notificationNoInternetConnection" == (data as ZSNotification).notification){
            openNoInternetConnection()
        }
    }

    override fun getActionBarTitle(): String {
        return AppUtils.getString("que_hacer_ahora")
    }

    private fun setupWhatNextList(wrapperList: RelativeLayout){
        items.clear()
        // getData hands the list this same items object, so requestActivities must mutate it
        // rather than replace it.
        whatNextList= object: ZSListView(this){
            override fun getRelativeLayoutWrapper(): RelativeLayout {
                return wrapperList
            }
            override fun getListViewItemLayoutIds(): IntArray {
                return intArrayOf(R.layout._row_what_next)
            }
            override fun getData(): MutableList<Any> {
                return items
            }
            override fun bindDataList(aq: AQuery, item: Any, position: Int, view: View, parent: ViewGroup) {
                // Every item is assumed to be a ScheduleActivityDto and every row view a
                // RowWhatNext; anything else throws ClassCastException.
                val scheduleActivity= (item as ScheduleActivityDto)
                (view as RowWhatNext).activity= scheduleActivity

            }
            // Refresh and paging are no-ops, so the list is filled only through requestActivities.
            override fun onRefresh(listView: ZSListView) {
             }

            override fun loadNextPageList(item: Any, page: Int) {

            }

            override fun onSelectedItem(item: Any, view: View, position: Int, lng: Long) {
                if(item is ScheduleActivityDto) {
                    val activity= item.activity
                    val bundle= Bundle()
                    // Only the nested ActivityDto is passed on, serialized with Gson into the
                    // "extraActivityString" extra; the screen title is added only when mScreenName
                    // is non-empty.
                    val jSON= Gson().toJson(activity,ActivityDto::class.java)
                    if (!TextUtils.isEmpty(mScreenName)) bundle.putString("extraScreenTitle",mScreenName)
                    bundle.putString("extraActivityString",jSON)
                    openIntent(ActivityDetailActivity::class.java, bundle)

                }
            }

        }
        // Sets the gap between rows from the dimen1 resource, converted to pixels.
        whatNextList.setDividerHeight(resources.getDimensionPixelSize(R.dimen.dimen1))
    }
    private fun requestActivities(){
        showLoading()
        ActivityDto().getAndCache("actividad/ahora",ScheduleActivityDto::class.java,object:ZSRemoteDto.RemoteDtoResponseListener{
            override fun remoteDtoServerFinish(data: MutableList<*>, responseCode: Int, responseInfo: String, endpoint: String, resultJson: JSONObject) {
                hideLoading()
                items.clear()
                if(data.size>0){
                    items.addAll(data as Collection<Any>)
                }
                // Enabled only after a response arrives, so an empty result shows the no-results
                // cell instead of a blank list.
                whatNextList.setShowNoResultsCell(true)
                whatNextList.reloadContenidos()
            }

            override fun remoteDtoServerError(endpoint: String, responseCode: Int, responseInfo: String) {
                hideLoading()
                // Unlike the weight list, this uses the standard dialog and does not show the
                // server's responseInfo.
                showStandardFinishingErrorDialog()
            }
        })
    }


}
