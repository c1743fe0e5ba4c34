/*
 * Shows the routines of one routine category, which arrives as a Gson-encoded JSON string extra,
 * fetched from the "rutina/list" endpoint and rendered in a ZSListView. onCreate decodes the
 * category, sets its title, builds the list and then requests the routines. The response callback
 * refills the shared items list, which the list view reads back through getData. When the category
 * has a non-blank description or guidelines, the category itself is put at index 0 and drawn as a
 * header row, so view type, binding and selection all test position 0 against hasHeader.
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
import com.zalribex.ismygym.partials.RowRoutine
import com.zalribex.ismygym.partials.RowRoutineCategoryHeader
import com.zalribex.ismygym.utils.AppUtils
import com.zalribex.zs.custom.ZSListView
import com.zalribex.zs.dto.ZSRemoteDto
import com.zalribex.zs.utils.notifications.ZSNotification
import com.zalribex.zs.utils.notifications.ZSNotificationCenter
import java.util.Observable
import org.json.JSONObject

class RoutinesListActivity : MenuNotificationsParentActivity() {
    private lateinit var listView: ZSListView
    private val items: MutableList<Any> = ArrayList()
    /**
     * Recomputed on every read from routineCategory and false while it is null; e.g. description
     * "" with guidelines "x" gives true.
     */
    private val hasHeader: Boolean get() = routineCategory?.let { it.description.isNotBlank() || it.guidelines.isNotBlank() } ?: false
    private var routineCategory: RoutineCategoryDto? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_routines_list)
        var extrasRoutineCateroryString = intent.getStringExtra("extraRoutineCategoryString")
        // A missing or blank extra is turned into null so Gson is never asked to parse it, and
        // routineCategory then stays null.
        if (extrasRoutineCateroryString?.isNotBlank() != true) extrasRoutineCateroryString = null

        if (extrasRoutineCateroryString != null) {
            this.routineCategory = Gson().fromJson(extrasRoutineCateroryString, RoutineCategoryDto::class.java)
        }

        val wrapperList = findViewById<RelativeLayout>(R.id.wrapperList)
        // The !! needs a decoded category; without the extra, onCreate throws here before the list
        // is built or any request is made.
        this.aq.id(R.id.textNombreCategoriaRutina).text(this.routineCategory!!.title)

        setupRoutinesList(wrapperList)
        requestRoutines()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Stored under the same key as the intent extra so onRestoreInstanceState can decode it
        // with the same steps.
        outState.putString("extraRoutineCategoryString", Gson().toJson(routineCategory, RoutineCategoryDto::class.java))
        super.onSaveInstanceState(outState)
    }

    /**
     * This runs after onCreate, so the restored category replaces the field only after the title
     * and the request have already used the value from the intent.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        var extrasRoutineCateroryString = savedInstanceState.getString("extraRoutineCategoryString")
        if (extrasRoutineCateroryString?.isNotBlank() != true) extrasRoutineCateroryString = null

        if (extrasRoutineCateroryString != null) {
            this.routineCategory = Gson().fromJson(extrasRoutineCateroryString, RoutineCategoryDto::class.java)
        }
    }

    override fun onResume() {
        super.onResume()
        // Paired with removeObserver in onPause, so the no-internet notification only reaches this
        // screen while it is in the foreground.
        ZSNotificationCenter.getInstance().addObserver("notificationNoInternetConnection", this)
    }

    override fun onPause() {
        super.onPause()
        ZSNotificationCenter.getInstance().removeObserver("notificationNoInternetConnection", this)
    }

    override fun update(observable: Observable, data: Any) {
        super.update(observable, data)
        val notificacion = data as ZSNotification
        if ("notificationNoInternetConnection" == notificacion.notification) {
            openNoInternetConnection()
        }
    }

    override fun getActionBarTitle(): String {
        return AppUtils.getString("rutinas")
    }

    private fun setupRoutinesList(wrapperList: RelativeLayout) {
        listView = object : ZSListView(this) {
            override fun getData(): List<Any> {
                return items
            }

            override fun getListViewItemLayoutIds(): IntArray {
                // Indexed by view type: 0 inflates the category header row and 1 the routine row.
                return intArrayOf(R.layout._row_routine_category_header, R.layout._row_routine)
            }

            override fun getRelativeLayoutWrapper(): RelativeLayout {
                return wrapperList
            }

            // With a header, position 0 gives 0 and position 1 gives 1; without one, every
            // position gives 1.
            override fun getItemViewType(position: Int): Int {
                return if (position == 0 && hasHeader)
                    0
                else
                    1
            }

            override fun onRefresh(listView: ZSListView) {

            }

            override fun loadNextPageList(item: Any, page: Int) {

            }

            override fun bindDataList(aq: AQuery, item: Any, position: Int, view: View, parent: ViewGroup) {
                // Uses the same test as getItemViewType so each cast matches the row class that
                // was inflated.
                if (hasHeader && position == 0) {
                    (view as RowRoutineCategoryHeader).setRoutineCategory(item as RoutineCategoryDto)
                } else {
                    (view as RowRoutine).setRoutine(item as RoutineDto)
                }
            }

            override fun onSelectedItem(item: Any, view: View, position: Int, lng: Long) {
                // Tapping the header row opens nothing.
                if (position == 0 && hasHeader) return

                val elegido = item as RoutineDto
                val bundle = Bundle()
                // The routine id goes in as a long, even though the key says String.
                bundle.putLong("extraRoutineString", elegido.routineId)

                if (!TextUtils.isEmpty(mScreenName))
                    bundle.putString("extraScreenTitle", mScreenName)

                openIntent(RoutineDetailActivity::class.java, bundle)
            }
        }
    }

    private fun requestRoutines() {
        // Relies on routineCategory being non-null, like the title set in onCreate.
        val endpoint = String.format("rutina/list?id=%d", this.routineCategory!!.routineCategoryId)

        this.showLoading()
        val emptyDto = EmptyDto()

        emptyDto.getAndCache(endpoint, RoutineDto::class.java, object : ZSRemoteDto.RemoteDtoResponseListener {
            override fun remoteDtoServerFinish(data: List<Any>, responseCode: Int, responseInfo: String, endpoint: String, resultJson: JSONObject) {
                hideLoading()
                // Clearing first makes a repeated response replace the list instead of appending
                // to it.
                items.clear()
                items.addAll(data)

                if (hasHeader) {
                    // Added after the routines so they shift down by one; e.g. 3 routines plus a
                    // header give 4 items with the category at index 0.
                    items.add(0, routineCategory!!)
                }

                listView.reloadContenidos()
            }

            override fun remoteDtoServerError(endpoint: String, responseCode: Int, responseInfo: String) {
                hideLoading()
                showFinishingErrorDialog(responseInfo)
            }
        })

    }
}
