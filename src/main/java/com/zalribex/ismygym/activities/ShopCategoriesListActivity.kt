/*
 * One activity class serves three shop screens, chosen in setupShopContent from its extras. A
 * product extra shows that product's details, a category extra lists that category's products, and
 * neither lists the categories. Each tap opens a new instance of the same class with the next
 * extra and a screen title, so going back returns to the previous step. Categories are kept as raw
 * JSON, and products are filtered on the device by the search text. The details screen prices 1 to
 * 10 units and passes the chosen count to addToCart from ShopParentActivity.
 */
package com.zalribex.ismygym.activities

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.androidquery.AQuery
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.zalribex.ismygym.R
import com.zalribex.ismygym.activities.base.ShopParentActivity
import com.zalribex.ismygym.databinding.ActivityShopBinding
import com.zalribex.ismygym.databinding.ActivityShopCategoriesListBinding
import com.zalribex.ismygym.databinding.ActivityShopProductDetailsBinding
import com.zalribex.ismygym.databinding.RowShopCategoryBinding
import com.zalribex.ismygym.dto.EmptyDto
import com.zalribex.ismygym.dto.PurchasableProductDto
import com.zalribex.ismygym.partials.RowPurchasableProduct
import com.zalribex.ismygym.utils.AppUtils
import com.zalribex.ismygym.utils.Constants
import com.zalribex.zs.custom.ZSListView
import com.zalribex.zs.dto.ZSRemoteDto
import org.json.JSONObject

/**
 * The shop, in steps that each open this screen again: the categories, the products of a category
 * (extra Constants.EXTRA_SHOP_CATEGORY) and a product's details, where units of it go to the cart
 * (extra Constants.EXTRA_PURCHASABLE_PRODUCT).
 */
class ShopCategoriesListActivity : ShopParentActivity() {

    // Raw elements of tienda/categorias: id_categoria, nombre
    private val categories = mutableListOf<JSONObject>()
    /**
     * The category's full product list; the search filter never removes from it, so clearing the
     * search brings every product back.
     */
    private val categoryProducts = mutableListOf<PurchasableProductDto>()
    /**
     * Created in setupProducts, and only the products screen uses it.
     */
    private lateinit var productsList: ZSListView
    /**
     * Already trimmed; an empty string matches every product.
     */
    private var searchText = ""

    override fun setupShopContent() {
        // The product extra is checked first, so an intent carrying both extras opens the details.
        val product = getRemoteDtoFromExtras(Constants.EXTRA_PURCHASABLE_PRODUCT, PurchasableProductDto::class.java)
        when {
            product != null -> setupProductDetails(product)
            intent.hasExtra(Constants.EXTRA_SHOP_CATEGORY) -> setupProducts(intent.getLongExtra(Constants.EXTRA_SHOP_CATEGORY, -1))
            else -> setupCategories()
        }
    }

    private fun setupCategories() {
        // Each setup inflates its own layout straight into the parent's container with
        // attachToRoot true.
        val binding = ActivityShopCategoriesListBinding.inflate(LayoutInflater.from(this), parentBinding.viewContainer, true)
        binding.recyclerViewCategories.adapter = categoriesAdapter
        showLoading()
        // No DTO class is given, so the rows are read from the raw resultJson below.
        EmptyDto().getAndCache(Constants.ENDPOINT_GET_PURCHASABLE_CATEGORIES_LIST, null, object : ZSRemoteDto.RemoteDtoResponseListener {
            override fun remoteDtoServerFinish(data: List<Any>, responseCode: Int, responseInfo: String, endpoint: String, resultJson: JSONObject) {
                hideLoading()
                categories.clear()
                // A missing "data" array counts as zero categories and ends in the
                // "no_hay_resultados" dialog; the !! is reached only when the array exists, and
                // elements that are not objects are skipped.
                val array = resultJson.optJSONArray("data")
                for (i in 0 until (array?.length() ?: 0)) {
                    array!!.optJSONObject(i)?.let { categories.add(it) }
                }
                if (categories.isEmpty()) showDialogMessage(AppUtils.getString("no_hay_resultados"))
                categoriesAdapter.notifyDataSetChanged()
            }

            override fun remoteDtoServerError(endpoint: String, responseCode: Int, responseInfo: String) {
                hideLoading()
                showFinishingErrorDialog(responseInfo)
            }
        })
    }

    /**
     * A property, so it exists before setupCategories attaches it and before the request callback
     * refreshes it.
     */
    private val categoriesAdapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount(): Int = categories.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(RowShopCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false).root) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val category = categories[position]
            // The row binding is rebuilt from itemView on each bind rather than stored in the
            // holder.
            RowShopCategoryBinding.bind(holder.itemView).labelCategoryName.text = category.optString("nombre")
            // Set on every bind so that a reused holder's listener captures the category now at
            // its position.
            holder.itemView.setOnClickListener {
                val extras = Bundle()
                extras.putString("extraScreenTitle", category.optString("nombre"))
                // A missing "id_categoria" gives 0 from optLong.
                extras.putLong(Constants.EXTRA_SHOP_CATEGORY, category.optLong("id_categoria"))
                openIntent(ShopCategoriesListActivity::class.java, extras)
            }
        }
    }

    /**
     * The category's products, filtered by the name typed in the search field.
     */
    private fun setupProducts(categoryId: Long) {
        val binding = ActivityShopBinding.inflate(LayoutInflater.from(this), parentBinding.viewContainer, true)
        binding.editSearchProduct.hint = AppUtils.getString("buscar_producto")
        binding.editSearchProduct.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                searchText = s?.toString()?.trim() ?: ""
                // productsList is assigned below, before any text can be typed, so the watcher
                // never meets it uninitialized.
                productsList.reloadContenidos()
            }
        })
        val wrapperList: RelativeLayout = binding.wrapperList
        productsList = object : ZSListView(this@ShopCategoriesListActivity) {
            override fun getListViewItemLayoutIds(): IntArray = intArrayOf(R.layout._row_purchasable_product)

            override fun bindDataList(aq: AQuery, item: Any, position: Int, view: View, parent: ViewGroup) {
                (view as RowPurchasableProduct).set(item as PurchasableProductDto)
            }

            // Refreshing and paging do nothing because the whole category arrives in one request.
            override fun onRefresh(listView: ZSListView) {}

            override fun loadNextPageList(lastElement: Any, page: Int) {}

            override fun getRelativeLayoutWrapper(): RelativeLayout = wrapperList

            override fun onSelectedItem(item: Any, view: View, position: Int, id: Long) {
                val product = item as PurchasableProductDto
                val extras = Bundle()
                extras.putString("extraScreenTitle", product.name)
                // The product travels as Gson JSON and is read back by getRemoteDtoFromExtras in
                // setupShopContent.
                extras.putString(Constants.EXTRA_PURCHASABLE_PRODUCT, Gson().toJson(product, PurchasableProductDto::class.java))
                openIntent(ShopCategoriesListActivity::class.java, extras)
            }

            // A case-insensitive substring match on the name; for example, "PRO" matches "Protein
            // bar".
            override fun getData(): List<Any> = categoryProducts.filter { it.name.contains(searchText, true) }
        }
        showLoading()
        EmptyDto().get(String.format(Constants.ENDPOINT_GET_PURCHASABLE_PRODUCT_LIST, categoryId), PurchasableProductDto::class.java,
            object : ZSRemoteDto.RemoteDtoResponseListener {
                override fun remoteDtoServerFinish(data: List<Any>, responseCode: Int, responseInfo: String, endpoint: String, resultJson: JSONObject) {
                    hideLoading()
                    categoryProducts.clear()
                    categoryProducts.addAll(data.filterIsInstance<PurchasableProductDto>())
                    // The no-results cell is turned on only after the products have arrived.
                    productsList.setShowNoResultsCell(true)
                    productsList.reloadContenidos()
                }

                override fun remoteDtoServerError(endpoint: String, responseCode: Int, responseInfo: String) {
                    hideLoading()
                    showFinishingErrorDialog(responseInfo)
                }
            })
    }

    private fun setupProductDetails(product: PurchasableProductDto) {
        val binding = ActivityShopProductDetailsBinding.inflate(LayoutInflater.from(this), parentBinding.viewContainer, true)
        Glide.with(this).load(product.imageURL).into(binding.image)
        binding.textName.text = product.name
        binding.textDescription.text = product.description
        binding.textPriceUnit.text = AppUtils.getString("precio_unidad")
        binding.textPriceUnitNumber.text = product.priceString
        binding.textSelectedUnits.text = AppUtils.getString("unidades")
        binding.textPurchaseSummary.text = AppUtils.getString("resumen_compra")
        binding.textTotalPrice.text = AppUtils.getString("total")
        binding.textTotalPriceNumber.text = product.priceString
        binding.btnAddToCart.text = AppUtils.getString("anadir_al_carrito")
        // Spinner position 0 is one unit and position 9 is ten units.
        binding.spinnerSelectUnits.adapter = ArrayAdapter(this, R.layout._purchasable_product_spinner_item, (1..10).toList())
        binding.spinnerSelectUnits.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // For example, position 2 selects 3 units, so a price of 4.5 shows 13.5, formatted
                // by getFormattedPrice.
                binding.textTotalPriceNumber.text = AppUtils.getFormattedPrice(product.price * (position + 1))
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        binding.btnAddToCart.setOnClickListener {
            // The same position + 1 mapping gives the units added, and dismissing the dialog
            // closes the details screen.
            addToCart(product, binding.spinnerSelectUnits.selectedItemPosition + 1)
            showDialogMessage(AppUtils.getString("producto_anadido_carrito")) { _, _ -> finish() }
        }
    }
}
