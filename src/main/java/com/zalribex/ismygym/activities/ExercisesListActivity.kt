/*
 * Shows a two-level list on one ZSListView: first the muscles, fetched from the server, then,
 * after a tap, the chosen muscle as a header row followed by the exercises fetched for it. The
 * muscles are kept in their own list, so going back refills the shown rows without a new request.
 * selectedMuscle is the shared state that decides the row layouts, which taps react and what back
 * does, and it is set only once the exercises have arrived. A loading indicator covers each
 * request, and the no-connection notification is observed only between onResume and onPause.
 */
package com.zalribex.ismygym.activities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.androidquery.AQuery
import com.zalribex.ismygym.R
import com.zalribex.ismygym.databinding.ActivityExcersicesListBinding
import com.zalribex.ismygym.dto.EmptyDto
import com.zalribex.ismygym.dto.ExerciseDto
import com.zalribex.ismygym.dto.MuscleDto
import com.zalribex.ismygym.partials.RowExercise
import com.zalribex.ismygym.partials.RowMuscle
import com.zalribex.ismygym.partials.RowMuscleHeader
import com.zalribex.ismygym.utils.AppUtils
import com.zalribex.ismygym.utils.Constants
import com.zalribex.zs.custom.ZSListView
import com.zalribex.zs.dto.ZSRemoteDto
import com.zalribex.zs.utils.notifications.ZSNotification
import com.zalribex.zs.utils.notifications.ZSNotificationCenter
import org.json.JSONObject
import java.util.Observable

/**
 * The exercise library by muscle: the muscles, then the chosen muscle (image, description) with
 * its exercises. Back from a muscle returns to the muscles; an exercise opens its detail.
 */
class ExercisesListActivity : MenuNotificationsParentActivity() {
    private lateinit var binding: ActivityExcersicesListBinding
    private lateinit var list: ZSListView
    /**
     * Muscles from the last successful response; showMuscles copies them into listData.
     */
    private val muscles = mutableListOf<Any>()
    /**
     * The rows the list shows; getData returns this same list, so each change here is followed by
     * reloadContenidos to redraw.
     */
    private val listData = mutableListOf<Any>()
    /**
     * Null while the muscles are shown; otherwise the muscle whose exercises are listed.
     */
    private var selectedMuscle: MuscleDto? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityExcersicesListBinding.inflate(LayoutInflater.from(this), mViewContainer, false)
        setContentView(binding.root)
        setupList(binding.wrapperList)
        requestMuscles()
    }

    override fun onResume() {
        super.onResume()
        ZSNotificationCenter.getInstance().addObserver("notificationNoInternetConnection", this)
    }

    override fun onPause() {
        super.onPause()
        ZSNotificationCenter.getInstance().removeObserver("notificationNoInternetConnection", this)
    }

    /**
     * Only the no-connection notification opens the no-connection screen; other notifications are
     * left to the parent.
     */
    override fun update(observable: Observable, data: Any) {
        super.update(observable, data)
        if ("notificationNoInternetConnection" == (data as ZSNotification).notification) {
            openNoInternetConnection()
        }
    }

    override fun getActionBarTitle(): String = AppUtils.getString("ejercicios")

    /**
     * With a muscle open and the menu closed, back returns to the muscles instead of leaving the
     * screen.
     */
    override fun onBackPressed() {
        if (!isMenuOpen && selectedMuscle != null) {
            showMuscles()
        } else {
            super.onBackPressed()
        }
    }

    private fun setupList(wrapperList: RelativeLayout) {
        list = object : ZSListView(this@ExercisesListActivity) {
            override fun getListViewItemLayoutIds(): IntArray =
                intArrayOf(R.layout._row_muscle, R.layout._row_muscle_header, R.layout._row_exercise)

            // Types 0, 1 and 2 follow the order of the layouts above: a muscle is a plain row
            // while none is selected and the header once one is. E.g. a muscle with three
            // exercises gives rows 0 to 3 with types 1, 2, 2, 2.
            override fun getItemViewType(position: Int): Int = when (listData[position]) {
                is MuscleDto -> if (selectedMuscle == null) 0 else 1
                else -> 2
            }

            override fun bindDataList(aq: AQuery, item: Any, position: Int, view: View, parent: ViewGroup) {
                // The row class created for the view decides which setter runs, so the item cast
                // must match that type.
                when (view) {
                    is RowMuscle -> view.setMuscle(item as MuscleDto)
                    is RowMuscleHeader -> view.setMuscle(item as MuscleDto)
                    is RowExercise -> view.setExercise(item as ExerciseDto)
                }
            }

            override fun onRefresh(listView: ZSListView) {}

            override fun loadNextPageList(lastElement: Any, page: Int) {}

            override fun getRelativeLayoutWrapper(): RelativeLayout = wrapperList

            // The header muscle does not react, because a muscle tap counts only while none is
            // selected.
            override fun onSelectedItem(item: Any, view: View, position: Int, id: Long) {
                if (item is MuscleDto && selectedMuscle == null) {
                    requestExercises(item)
                } else if (item is ExerciseDto) {
                    val extras = Bundle()
                    // The exercise id travels as a long under this key.
                    extras.putLong("extraExerciseString", item.exerciseId)
                    openIntent(ExerciseDetailActivity::class.java, extras)
                }
            }

            override fun getData(): List<Any> = listData
        }
    }

    private fun showMuscles() {
        selectedMuscle = null
        // mScreenName puts back the screen's own title after a muscle's title was shown.
        setNavBarTitle(mScreenName)
        listData.clear()
        listData.addAll(muscles)
        list.reloadContenidos()
    }

    private fun requestMuscles() {
        showLoading()
        EmptyDto().getAndCache(Constants.ENDPOINT_GET_MUSCLE_LIST, MuscleDto::class.java, object : ZSRemoteDto.RemoteDtoResponseListener {
            override fun remoteDtoServerFinish(data: List<Any>, responseCode: Int, responseInfo: String, endpoint: String, resultJson: JSONObject) {
                hideLoading()
                muscles.clear()
                muscles.addAll(data)
                // The no-results cell is enabled only once an answer has arrived.
                list.setShowNoResultsCell(true)
                showMuscles()
            }

            override fun remoteDtoServerError(endpoint: String, responseCode: Int, responseInfo: String) {
                hideLoading()
                showFinishingErrorDialog(responseInfo)
            }
        })
    }

    private fun requestExercises(muscle: MuscleDto) {
        showLoading()
        // The muscle id fills the endpoint template.
        EmptyDto().getAndCache(String.format(Constants.ENDPOINT_GET_EXERCISE_LIST, muscle.muscleId), ExerciseDto::class.java, object : ZSRemoteDto.RemoteDtoResponseListener {
            override fun remoteDtoServerFinish(data: List<Any>, responseCode: Int, responseInfo: String, endpoint: String, resultJson: JSONObject) {
                hideLoading()
                // selectedMuscle changes only on success, so a failed request leaves the muscles
                // shown and back behaves as usual.
                selectedMuscle = muscle
                setNavBarTitle(muscle.title)
                listData.clear()
                // The muscle goes first so that it becomes the header row (type 1).
                listData.add(muscle)
                listData.addAll(data)
                list.reloadContenidos()
            }

            override fun remoteDtoServerError(endpoint: String, responseCode: Int, responseInfo: String) {
                hideLoading()
                showDialogMessage(responseInfo)
            }
        })
    }
}
