/*
 * Shows the member's point transactions in a list filled by one server request made when the
 * screen is created. onCreate inflates the layout, builds the list view around wrapperList and
 * calls requestTransactions. On success, that request replaces listData, the list that getData
 * hands the list view, and redraws it. While resumed, the screen observes the no-connection
 * notification and opens the no-connection screen when it arrives.
 */
package com.zalribex.ismygym.activities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.androidquery.AQuery
import com.zalribex.ismygym.R
import com.zalribex.ismygym.databinding.ActivityPointTransactionsListBinding
import com.zalribex.ismygym.dto.EmptyDto
import com.zalribex.ismygym.dto.PointTransactionDto
import com.zalribex.ismygym.partials.RowPointTransactions
import com.zalribex.ismygym.utils.AppUtils
import com.zalribex.ismygym.utils.Constants
import com.zalribex.zs.custom.ZSListView
import com.zalribex.zs.dto.ZSRemoteDto
import com.zalribex.zs.utils.notifications.ZSNotification
import com.zalribex.zs.utils.notifications.ZSNotificationCenter
import org.json.JSONObject
import java.util.Observable

/**
 * The member's points history of the friend programme.
 */
class PointTransactionsListActivity : MenuNotificationsParentActivity() {
    private lateinit var binding: ActivityPointTransactionsListBinding
    private lateinit var transactionsList: ZSListView
    private val listData = mutableListOf<Any>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing mViewContainer as parent with attachToRoot false lets the root's layout
        // parameters be resolved against it without adding the root there.
        binding = ActivityPointTransactionsListBinding.inflate(LayoutInflater.from(this), mViewContainer, false)
        setContentView(binding.root)
        binding.labelMisTransacciones.text = AppUtils.getString("mis_transacciones")
        setupTransactionsList(binding.wrapperList)
        requestTransactions()
    }

    override fun onResume() {
        super.onResume()
        // Registered in onResume and removed in onPause, so only a screen in the foreground reacts
        // to a lost connection; each registration has its matching removal.
        ZSNotificationCenter.getInstance().addObserver("notificationNoInternetConnection", this)
    }

    override fun onPause() {
        super.onPause()
        ZSNotificationCenter.getInstance().removeObserver("notificationNoInternetConnection", this)
    }

    override fun update(observable: Observable, data: Any) {
        super.update(observable, data)
        // The cast assumes every notification object is a ZSNotification, and only the
        // no-connection name leads anywhere here.
        if ("notificationNoInternetConnection" == (data as ZSNotification).notification) {
            openNoInternetConnection()
        }
    }

    override fun getActionBarTitle(): String = AppUtils.getString("mis_transacciones")

    /**
     * Pagination and pull-to-refresh hooks are left empty and taps do nothing, so the list shows
     * only what the single request returned.
     */
    private fun setupTransactionsList(wrapperList: RelativeLayout) {
        transactionsList = object : ZSListView(this@PointTransactionsListActivity) {
            override fun getListViewItemLayoutIds(): IntArray = intArrayOf(R.layout._row_point_transactions)

            override fun bindDataList(aq: AQuery, item: Any, position: Int, view: View, parent: ViewGroup) {
                (view as RowPointTransactions).setPointTransaction(item as PointTransactionDto)
            }

            override fun onRefresh(listView: ZSListView) {}

            override fun loadNextPageList(lastElement: Any, page: Int) {}

            override fun getRelativeLayoutWrapper(): RelativeLayout = wrapperList

            override fun onSelectedItem(item: Any, view: View, position: Int, id: Long) {}

            override fun getData(): List<Any> = listData
        }
    }

    private fun requestTransactions() {
        showLoading()
        EmptyDto().get(Constants.ENDPOINT_GET_POINT_TRANSACTIONS_LIST, PointTransactionDto::class.java, object : ZSRemoteDto.RemoteDtoResponseListener {
            override fun remoteDtoServerFinish(data: List<Any>, responseCode: Int, responseInfo: String, endpoint: String, resultJson: JSONObject) {
                hideLoading()
                // The list is replaced in place because getData returns this same instance. The
                // no-results cell is enabled only after the answer, so it never appears while the
                // request is pending.
                listData.clear()
                listData.addAll(data)
                transactionsList.setShowNoResultsCell(true)
                transactionsList.reloadContenidos()
            }

            override fun remoteDtoServerError(endpoint: String, responseCode: Int, responseInfo: String) {
                hideLoading()
                // Loading is hidden on both paths before anything else, so the spinner never stays
                // over the error dialog.
                showFinishingErrorDialog(responseInfo)
            }
        })
    }
}
