/*
 * Shows the signed-in user's own routine, if there is one, followed by the routine categories
 * fetched from the "rutina/categorias" endpoint, and opens the matching screen when a row is
 * tapped. onCreate builds a ZSListView inside the wrapper layout, and that view reads the shared
 * items list directly. onResume subscribes to the no-internet notification and requests data only
 * while items is empty; onPause unsubscribes. The request callback refills items and reloads the
 * list, and a row tap is dispatched by the item's type.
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
import com.zalribex.ismygym.dto.EmptyDto
import com.zalribex.ismygym.dto.RoutineCategoryDto
import com.zalribex.ismygym.dto.RoutineDto
import com.zalribex.ismygym.partials.RowRoutineCategory
import com.zalribex.ismygym.utils.AppUtils
import com.zalribex.zs.custom.ZSListView
import com.zalribex.zs.dto.ZSRemoteDto
import com.zalribex.zs.utils.notifications.ZSNotification
import com.zalribex.zs.utils.notifications.ZSNotificationCenter
import org.json.JSONObject
import java.util.Observable

class RoutineCategoriesListActivity : MenuNotificationsParentActivity() {
    private lateinit var listView: ZSListView
    /**
     * Holds at most one RoutineDto at index 0, then RoutineCategoryDto objects; the list view
     * reads this same instance through getData, so changes appear only after reloadContenidos.
     */
    val items: ArrayList<Any> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_routine_categories_list)

        val wrapperList = findViewById<RelativeLayout>(R.id.wrapperList)
        setupList(wrapperList)
    }

    override fun onResume() {
        super.onResume()
        // Registered here and removed in onPause, so only the visible activity reacts to the
        // no-internet notification.
        ZSNotificationCenter.getInstance().addObserver("notificationNoInternetConnection", this)

        // Fetching only when empty keeps the loaded list when returning from a child screen; after
        // an error, or an empty result with no routine, the next resume retries.
        if (items.size == 0) {
            requestRoutineCategories()
        }
    }

    override fun onPause() {
        super.onPause()
        ZSNotificationCenter.getInstance().removeObserver("notificationNoInternetConnection", this)
    }

    override fun update(observable: Observable, data: Any) {
        super.update(observable, data)
        // Assumes every payload delivered to this observer is a ZSNotification; any other type
        // makes the cast throw.
        if ("notificationNoInternetConnection" == (data as ZSNotification).notification)
            openNoInternetConnection()
    }

    override fun getActionBarTitle(): String {
        return AppUtils.getString("rutinas")
    }

    private fun setupList(wrapperList: RelativeLayout) {
        listView = object : ZSListView(this) {
            override fun bindDataList(aq: AQuery, item: Any, position: Int, view: View, parent: ViewGroup) {
                // The cast holds because the only row layout supplied is _row_routine_category.
                val row = view as RowRoutineCategory
                // The user's routine row shows a fixed localized title instead of a title of its
                // own.
                if (item is RoutineDto) {
                    row.setTitle(AppUtils.getString("mi_rutina"))
                } else if (item is RoutineCategoryDto) {
                    row.setTitle(item.title)
                }
            }

            override fun onSelectedItem(item: Any, view: View, position: Int, lng: Long) {
                if (item is RoutineDto) {
                    openRoutine(item)
                } else if (item is RoutineCategoryDto) {
                    openCategory(item)
                }
            }

            override fun getData(): List<Any> {
                return this@RoutineCategoriesListActivity.items
            }

            override fun getListViewItemLayoutIds(): IntArray? {
                return intArrayOf(R.layout._row_routine_category)
            }

            override fun getRelativeLayoutWrapper(): RelativeLayout? {
                return wrapperList
            }

            // When down scrolling
            override fun loadNextPageList(item: Any, page: Int) {

            }

            // When up scrolling
            override fun onRefresh(listView: ZSListView) {

            }
        }
    }

    fun openRoutine(routine: RoutineDto) {
        val bundle = Bundle()
        // Only the id travels, as a Long, so the detail screen must read this key with getLong.
        bundle.putLong("extraRoutineString", routine.routineId)
        // The screen title is forwarded only when it is non-empty.
        if (!TextUtils.isEmpty(mScreenName)) bundle.putString("extraScreenTitle", mScreenName)
        openIntent(RoutineDetailActivity::class.java, bundle)
    }

    fun openCategory(category: RoutineCategoryDto) {
        val gson = Gson()
        // The category is serialized to a JSON string so it fits in the Bundle; the receiving
        // screen must parse it back as RoutineCategoryDto.
        val serialize = gson.toJson(category, RoutineCategoryDto::class.java)

        val bundle = Bundle()
        bundle.putString("extraRoutineCategoryString", serialize)
        if (!TextUtils.isEmpty(mScreenName)) bundle.putString("extraScreenTitle", mScreenName)
        openIntent(RoutinesListActivity::class.java, bundle)
    }

    /**
     * Request Methods
     */

    private fun requestRoutineCategories() {
        showLoading()

        EmptyDto().getAndCache("rutina/categorias", RoutineCategoryDto::class.java, object : ZSRemoteDto.RemoteDtoResponseListener {
            override fun remoteDtoServerFinish(data: List<Any>, responseCode: Int, responseInfo: String, endpoint: String, resultJson: JSONObject) {
                hideLoading()
                // The user's own routine, if any, is listed before the categories
                val routine = authenticatedUser?.routine

                // Clearing first stops repeated callbacks from duplicating rows; a routine plus 3
                // categories yields 4 items, with the routine at position 0.
                items.clear()

                if (routine != null)
                    items.add(routine)

                items.addAll(data)
                // Set just before the reload, so an empty result shows the no-results cell.
                listView.showNoResultsCell = true
                listView.reloadContenidos()
            }

            override fun remoteDtoServerError(endpoint: String, responseCode: Int, responseInfo: String) {
                hideLoading()
                // On error, items is left as it was, so an empty list triggers another request on
                // the next resume.
                showFinishingErrorDialog(responseInfo)
            }
        })
    }
}
