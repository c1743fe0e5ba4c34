/*
 * Builds one mixed list for the member's nutrition screen from three server calls made in a chain:
 * the user's macros, then the registered meals, then the food list loaded with getAndCache. The
 * list is rebuilt only when the foods arrive, in a fixed order: goal, macros row, a meals heading
 * with the meals, a foods heading, the suggest-food row and the foods. Each row's class picks both
 * its layout and its binding. Tapping the macros row opens manual registration, and the
 * "macrosUpdated" notification posted from there restarts the chain.
 */
package com.zalribex.ismygym.activities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.androidquery.AQuery
import com.bumptech.glide.Glide
import com.zalribex.ismygym.R
import com.zalribex.ismygym.databinding.ActivityDishesListBinding
import com.zalribex.ismygym.dto.EmptyDto
import com.zalribex.ismygym.dto.FoodDto
import com.zalribex.ismygym.dto.MealDto
import com.zalribex.ismygym.dto.UserMacrosDto
import com.zalribex.ismygym.partials.RowInfoNutrition
import com.zalribex.ismygym.partials.RowMeal
import com.zalribex.ismygym.utils.AppUtils
import com.zalribex.ismygym.utils.Constants
import com.zalribex.zs.custom.ZSListView
import com.zalribex.zs.dto.ZSRemoteDto
import com.zalribex.zs.utils.notifications.ZSNotification
import com.zalribex.zs.utils.notifications.ZSNotificationCenter
import org.json.JSONObject
import java.text.NumberFormat
import java.util.Observable

/**
 * The member's nutrition: goal, today's macros against the targets (a tap adds macros by hand),
 * the meals registered, and the center's food list with a row to suggest a new food.
 */
class MealsListActivity : MenuNotificationsParentActivity() {
    private lateinit var binding: ActivityDishesListBinding
    private lateinit var list: ZSListView
    /**
     * Holds rows of several classes; getItemViewType and bindDataList tell them apart by type.
     */
    private val listData = mutableListOf<Any>()
    private var userMacros: UserMacrosDto? = null
    /**
     * Exactly one decimal is shown: 12 formats as "12.0" and 3.14159 as "3.1", with the locale's
     * decimal separator.
     */
    private val formatter = NumberFormat.getInstance().apply {
        minimumFractionDigits = 1
        maximumFractionDigits = 1
    }

    /**
     * These wrappers give the goal text and the headings their own row classes, so the type checks
     * in the list can tell them apart from other rows.
     */
    private class Goal(val text: String)
    private class Separator(val title: String)
    /**
     * A single marker row; the tap handler compares against this object by identity.
     */
    private object SuggestFood

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDishesListBinding.inflate(LayoutInflater.from(this), mViewContainer, false)
        setContentView(binding.root)
        setupList(binding.wrapperList)
        // Posted by the manual macros screen after a registration: the figures are loaded again.
        ZSNotificationCenter.getInstance().addObserver("macrosUpdated", this)
        requestMacros()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Paired with the observer added in onCreate, so notifications stop reaching this screen
        // once it is destroyed.
        ZSNotificationCenter.getInstance().removeObserver("macrosUpdated", this)
    }

    override fun update(observable: Observable, data: Any) {
        super.update(observable, data)
        // Any other notification goes only to the parent's update.
        if ("macrosUpdated" == (data as ZSNotification).notification) {
            requestMacros()
        }
    }

    override fun getActionBarTitle(): String = AppUtils.getString("nutricion")

    private fun setupList(wrapperList: RelativeLayout) {
        list = object : ZSListView(this@MealsListActivity) {
            // The position in this array is the view type: 0 goal header, 1 macros row, 2 heading,
            // 3 meal, 4 suggest-food, 5 food. Adding a row class means adding its layout here and
            // its number in getItemViewType, in the same order.
            override fun getListViewItemLayoutIds(): IntArray = intArrayOf(R.layout._header_food_list,
                R.layout._row_info_nutrition, R.layout._row_food_separator, R.layout._row_meal,
                R.layout._row_food_seek_bar, R.layout._row_food)

            // Anything not matched above, which here means the foods, falls to type 5.
            override fun getItemViewType(position: Int): Int = when (listData[position]) {
                is Goal -> 0
                is UserMacrosDto -> 1
                is Separator -> 2
                is MealDto -> 3
                is SuggestFood -> 4
                else -> 5
            }

            override fun bindDataList(aq: AQuery, item: Any, position: Int, view: View, parent: ViewGroup) {
                when (item) {
                    is Goal -> aq.id(R.id.textNutritionalGoal).text(item.text)
                    is UserMacrosDto -> (view as RowInfoNutrition).set(AppUtils.getString("macros_del_dia"),
                        AppUtils.getString("anyadir_registro_macros"), item)
                    is Separator -> aq.id(R.id.textTitle).text(item.title)
                    is MealDto -> (view as RowMeal).set(item)
                    is SuggestFood -> {
                        // The suggest-food row reuses the seek-bar layout; its seek bar is hidden
                        // and its labels carry the suggestion text.
                        aq.id(R.id.textTitle).text(AppUtils.getString("sugerir_alimento"))
                        aq.id(R.id.textName).text(AppUtils.getString("sugerir_alimento_descripcion"))
                        aq.id(R.id.editSeek).gone()
                    }
                    is FoodDto -> bindFood(aq, item)
                }
            }

            override fun onRefresh(listView: ZSListView) {}

            override fun loadNextPageList(lastElement: Any, page: Int) {}

            override fun getRelativeLayoutWrapper(): RelativeLayout = wrapperList

            // Only the macros row and the suggest-food row react to taps; meals, foods and
            // headings do nothing.
            override fun onSelectedItem(item: Any, view: View, position: Int, id: Long) {
                if (item is UserMacrosDto) {
                    val extras = Bundle()
                    // The tapped macros object goes into the extras, so the manual screen starts
                    // from the current figures.
                    putRemoteDtoToExtras(extras, "extraMacrosDto", item)
                    openIntent(ManualMacrosActivity::class.java, extras)
                } else if (item === SuggestFood) {
                    openIntent(FoodSuggestionActivity::class.java)
                }
            }

            override fun getData(): List<Any> = listData
        }
    }

    private fun bindFood(aq: AQuery, food: FoodDto) {
        aq.id(R.id.textName).text(food.name)
        aq.id(R.id.textUnits).text(food.units)
        aq.id(R.id.textProteins).text(macroText("proteinas_sin_valor", food.proteins))
        aq.id(R.id.textHydrates).text(macroText("hidratos_sin_valor", food.hydrates))
        aq.id(R.id.textFat).text(macroText("grasas_sin_valor", food.fat))
        // The list only shows the foods: no amount is entered here.
        aq.id(R.id.layoutEdit).gone()
        aq.id(R.id.imageArrow).gone()
        Glide.with(this).load(food.imageUrl).into(aq.id(R.id.imageFood).imageView)
    }

    /**
     * Example: for 25 grams the result is the label key's text, a space, then the "valor_gr"
     * pattern filled with "25.0".
     */
    private fun macroText(labelKey: String, grams: Float): String =
        "${AppUtils.getString(labelKey)} ${String.format(AppUtils.getString("valor_gr"), formatter.format(grams))}"

    //region - Server requests: macros, then meals, then foods

    private fun requestMacros() {
        // The loading indicator shown here stays up through the meals and foods calls. It is
        // hidden only when the foods arrive or when any of the three calls fails.
        showLoading()
        UserMacrosDto().get(Constants.ENDPOINT_GET_USER_MACROS, UserMacrosDto::class.java, object : ZSRemoteDto.RemoteDtoResponseListener {
            override fun remoteDtoServerFinish(data: List<Any>, responseCode: Int, responseInfo: String, endpoint: String, resultJson: JSONObject) {
                // If the first element is not a macros object, userMacros becomes null and the
                // macros row is left out.
                userMacros = data.firstOrNull() as? UserMacrosDto
                requestMeals()
            }

            override fun remoteDtoServerError(endpoint: String, responseCode: Int, responseInfo: String) {
                hideLoading()
                showFinishingErrorDialog(responseInfo)
            }
        })
    }

    private fun requestMeals() {
        EmptyDto().get(Constants.ENDPOINT_GET_MEALS, MealDto::class.java, object : ZSRemoteDto.RemoteDtoResponseListener {
            override fun remoteDtoServerFinish(data: List<Any>, responseCode: Int, responseInfo: String, endpoint: String, resultJson: JSONObject) {
                // The meals are carried into the foods call so that both lists land in one
                // rebuild.
                requestFoods(data)
            }

            override fun remoteDtoServerError(endpoint: String, responseCode: Int, responseInfo: String) {
                hideLoading()
                showFinishingErrorDialog(responseInfo)
            }
        })
    }

    private fun requestFoods(meals: List<Any>) {
        EmptyDto().getAndCache(Constants.ENDPOINT_GET_LIST_FOOD, FoodDto::class.java, object : ZSRemoteDto.RemoteDtoResponseListener {
            override fun remoteDtoServerFinish(data: List<Any>, responseCode: Int, responseInfo: String, endpoint: String, resultJson: JSONObject) {
                hideLoading()
                showNutrition(meals, data)
            }

            override fun remoteDtoServerError(endpoint: String, responseCode: Int, responseInfo: String) {
                hideLoading()
                showFinishingErrorDialog(responseInfo)
            }
        })
    }

    //endregion

    private fun showNutrition(meals: List<Any>, foods: List<Any>) {
        listData.clear()
        // A null or empty goal adds no goal row, so the list then starts with the macros row or
        // the meals heading.
        val goal = getAuthenticatedUser()?.nutritionalGoal
        if (!goal.isNullOrEmpty()) listData.add(Goal(goal))
        userMacros?.let { listData.add(it) }
        listData.add(Separator(AppUtils.getString("comidas")))
        listData.addAll(meals)
        listData.add(Separator(AppUtils.getString("alimentos")))
        listData.add(SuggestFood)
        // The two headings and the suggest-food row are always added, even when the meals or the
        // foods are empty.
        listData.addAll(foods)
        list.reloadContenidos()
    }
}
