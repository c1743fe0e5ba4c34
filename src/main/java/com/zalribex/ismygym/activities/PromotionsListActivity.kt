/*
 * Shows the promotions list, loaded by one getAndCache request made in onCreate. The anonymous
 * list view reads listData through getData. requestPromotions fills that list in place and redraws
 * on success, or shows the finishing error dialog on failure. While resumed, the screen observes
 * the no-connection notification and opens the no-connection screen when it is posted.
 */
package com.zalribex.ismygym.activities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.androidquery.AQuery
import com.zalribex.ismygym.R
import com.zalribex.ismygym.databinding.ActivityPromotionsListBinding
import com.zalribex.ismygym.dto.EmptyDto
import com.zalribex.ismygym.dto.PromotionDto
import com.zalribex.ismygym.partials.RowPromotion
import com.zalribex.ismygym.utils.AppUtils
import com.zalribex.ismygym.utils.Constants
import com.zalribex.zs.custom.ZSListView
import com.zalribex.zs.dto.ZSRemoteDto
import com.zalribex.zs.utils.notifications.ZSNotification
import com.zalribex.zs.utils.notifications.ZSNotificationCenter
import org.json.JSONObject
import java.util.Observable

/**
 * The center's promotions.
 */
class PromotionsListActivity : MenuNotificationsParentActivity() {
    private lateinit var binding: ActivityPromotionsListBinding
    private lateinit var promotionsList: ZSListView
    private val listData = mutableListOf<Any>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with mViewContainer as parent but not attached, so the root's layout parameters
        // are resolved against that container.
        binding = ActivityPromotionsListBinding.inflate(LayoutInflater.from(this), mViewContainer, false)
        setContentView(binding.root)
        setupPromotionsList(binding.wrapperList)
        requestPromotions()
    }

    override fun onResume() {
        super.onResume()
        // Added here and removed in onPause, so the observer is live only while the screen is in
        // front.
        ZSNotificationCenter.getInstance().addObserver("notificationNoInternetConnection", this)
    }

    override fun onPause() {
        super.onPause()
        ZSNotificationCenter.getInstance().removeObserver("notificationNoInternetConnection", this)
    }

    override fun update(observable: Observable, data: Any) {
        super.update(observable, data)
        // The data is cast to ZSNotification without a check, and any other notification name is
        // ignored here after the parent's update has run.
        if ("notificationNoInternetConnection" == (data as ZSNotification).notification) {
            openNoInternetConnection()
        }
    }

    override fun getActionBarTitle(): String = AppUtils.getString("promociones")

    /**
     * There is no paging, refresh or tap handling, so the list only ever holds the single
     * response.
     */
    private fun setupPromotionsList(wrapperList: RelativeLayout) {
        promotionsList = object : ZSListView(this@PromotionsListActivity) {
            override fun getListViewItemLayoutIds(): IntArray = intArrayOf(R.layout._row_promotion)

            override fun bindDataList(aq: AQuery, item: Any, position: Int, view: View, parent: ViewGroup) {
                (view as RowPromotion).setPromotion(item as PromotionDto)
            }

            override fun onRefresh(listView: ZSListView) {}

            override fun loadNextPageList(lastElement: Any, page: Int) {}

            override fun getRelativeLayoutWrapper(): RelativeLayout = wrapperList

            override fun onSelectedItem(item: Any, view: View, position: Int, id: Long) {}

            override fun getData(): List<Any> = listData
        }
    }

    private fun requestPromotions() {
        showLoading()
        EmptyDto().getAndCache(Constants.ENDPOINT_GET_PROMOTIONS_LIST, PromotionDto::class.java, object : ZSRemoteDto.RemoteDtoResponseListener {
            override fun remoteDtoServerFinish(data: List<Any>, responseCode: Int, responseInfo: String, endpoint: String, resultJson: JSONObject) {
                hideLoading()
                // Replaced in place because getData returns this instance. The no-results cell is
                // enabled only now, so it shows for an empty answer and never during loading.
                listData.clear()
                listData.addAll(data)
                promotionsList.setShowNoResultsCell(true)
                promotionsList.reloadContenidos()
            }

            override fun remoteDtoServerError(endpoint: String, responseCode: Int, responseInfo: String) {
                // hideLoading runs before the dialog on failure, as it does on success.
                hideLoading()
                showFinishingErrorDialog(responseInfo)
            }
        })
    }
}
