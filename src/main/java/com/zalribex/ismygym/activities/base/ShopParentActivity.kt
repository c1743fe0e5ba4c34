/*
 * Runs a shop screen in two modes chosen by the EXTRA_SHOP_CART extra: the subclass's catalogue
 * with a cart button, or the cart built by setupCart. Subclasses add items through addToCart into
 * a list held in the companion object, so every instance and both modes see the same cart. In cart
 * mode the zones request decides whether delivery can be chosen, and showTotals recomputes prices
 * whenever a spinner changes or a row is removed. onBuyClicked checks the form before the
 * payment-mode dialog, and proceedWithOnlinePayment posts the order and opens the web payment
 * screen with the returned url_pago. A successful payment result clears the cart and closes the
 * screen.
 */
package com.zalribex.ismygym.activities.base

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zalribex.ismygym.R
import com.zalribex.ismygym.activities.ParentActivity
import com.zalribex.ismygym.databinding.ActivityShopCartBinding
import com.zalribex.ismygym.databinding.ActivityShopParentBinding
import com.zalribex.ismygym.databinding.ViewCartNoProductsRowBinding
import com.zalribex.ismygym.databinding.ViewCartProductRowBinding
import com.zalribex.ismygym.dto.EmptyDto
import com.zalribex.ismygym.dto.PurchasableProductDto
import com.zalribex.ismygym.utils.AppUtils
import com.zalribex.ismygym.utils.Constants
import com.zalribex.zs.dto.ZSRemoteDto
import com.zalribex.zs.utils.notifications.ZSNotification
import com.zalribex.zs.utils.notifications.ZSNotificationCenter
import org.json.JSONObject
import java.util.Observable

/**
 * Base of the shop screens: the navigation bar with the cart button, the content set by each
 * screen into viewContainer, and the cart itself, shared by every shop screen. The same screen
 * opened with EXTRA_SHOP_CART shows the cart: products, pick-up or delivery to a zone, the
 * buyer's data when nobody is logged in, and the purchase, paid on the web payment screen.
 */
abstract class ShopParentActivity : ParentActivity() {

    /**
     * Key of the boolean extra that onCreate reads to pick cart mode; openCart sets it to true.
     */
    companion object {
        const val EXTRA_SHOP_CART = "extraShopCart"

        /**
         * The cart's products, each with its units.
         */
        private val products = mutableListOf<PurchasableProductDto>()

        @JvmStatic
        fun clearProducts() {
            products.clear()
        }
    }

    /**
     * Inflated in onCreate before anything else; subclasses put their content into its
     * viewContainer from setupShopContent.
     */
    protected lateinit var parentBinding: ActivityShopParentBinding
    /**
     * Set only by setupCart, so it exists only in cart mode; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var cartBinding: ActivityShopCartBinding
    // Raw elements of tienda/zonas: id_zona, nombre, precio
    private val zones = mutableListOf<JSONObject>()

    /**
     * Puts the screen's own content into parentBinding.viewContainer.
     */
    protected abstract fun setupShopContent()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        parentBinding = ActivityShopParentBinding.inflate(LayoutInflater.from(this))
        setContentView(parentBinding.root)
        // A caller can set the title through the extraScreenTitle extra; without it the localised
        // tienda string is used.
        setNavBarTitle(intent.getStringExtra("extraScreenTitle") ?: AppUtils.getString("tienda"))
        showBackButton()
        // Cart mode hides the cart button, since the screen already is the cart, and never calls
        // setupShopContent; catalogue mode does the reverse.
        if (intent.getBooleanExtra(EXTRA_SHOP_CART, false)) {
            navBar.hideBtnRight()
            setupCart()
        } else {
            navBar.showBtnRight(R.drawable.ic_shopping_cart_small) { openCart() }
            setupShopContent()
        }
    }

    override fun onResume() {
        super.onResume()
        // The no-connection observer is registered only between onResume and onPause, so a screen
        // in the background does not react to it.
        ZSNotificationCenter.getInstance().addObserver("notificationNoInternetConnection", this)
    }

    override fun onPause() {
        super.onPause()
        ZSNotificationCenter.getInstance().removeObserver("notificationNoInternetConnection", this)
    }

    override fun update(observable: Observable, data: Any) {
        super.update(observable, data)
        // Only the no-connection notification is handled here; anything else is left to the
        // parent's update.
        if ("notificationNoInternetConnection" == (data as ZSNotification).notification) {
            openNoInternetConnection()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 222: the payment screen; a paid purchase empties the cart
        if (requestCode == Constants.REQUEST_CODE_ONLINE_PAYMENT && resultCode == Activity.RESULT_OK) {
            clearProducts()
            // RESULT_OK is passed back so the screen that opened this one also learns of the
            // purchase.
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    protected fun openCart() {
        val extras = Bundle()
        extras.putString("extraScreenTitle", AppUtils.getString("carrito"))
        extras.putBoolean(EXTRA_SHOP_CART, true)
        // javaClass is the running subclass, so the cart opens as a new instance of the same shop
        // screen with EXTRA_SHOP_CART set, reading the same shared products.
        openIntent(javaClass, extras)
    }

    /**
     * Adds units of a product to the cart, to its line when it is already there.
     */
    protected fun addToCart(product: PurchasableProductDto, units: Int) {
        // Lines are matched by id, so adding the same product twice, e.g. 2 units and then 3,
        // leaves one line with 5 units.
        val line = products.firstOrNull { it.id == product.id }
        if (line != null) {
            line.units = line.units + units
        } else {
            // A new line stores the passed object itself, with units overwritten to the amount
            // added rather than added to any count it held before.
            product.units = units
            products.add(product)
        }
    }

    private fun setupCart() {
        // attachToRoot true places the cart layout straight into viewContainer.
        cartBinding = ActivityShopCartBinding.inflate(LayoutInflater.from(this), parentBinding.viewContainer, true)
        cartBinding.labelProducts.text = AppUtils.getString("productos")
        cartBinding.textPurchaseSummary.text = AppUtils.getString("resumen_compra")
        cartBinding.textTotalPrice.text = AppUtils.getString("total")
        cartBinding.textShippingMethod.text = AppUtils.getString("metodo_envio")
        cartBinding.textShippingZone.text = AppUtils.getString("zona_envio")
        cartBinding.textShippingPrice.text = AppUtils.getString("gastos_envio")
        cartBinding.textShippingData.text = AppUtils.getString("datos_envio")
        cartBinding.editAddress.textLabel.text = AppUtils.getString("direccion")
        cartBinding.editLocalidad.textLabel.text = AppUtils.getString("localidad")
        cartBinding.editProvince.textLabel.text = AppUtils.getString("provincia")
        cartBinding.editZipCode.textLabel.text = AppUtils.getString("codigo_postal")
        cartBinding.editName.textLabel.text = AppUtils.getString("nombre")
        cartBinding.editEmail.textLabel.text = AppUtils.getString("email")
        cartBinding.editPhone.textLabel.text = AppUtils.getString("telefono")
        cartBinding.labelPromotionalCode.text = AppUtils.getString("codigo_promocional")
        cartBinding.btnBuy.text = AppUtils.getString("comprar")
        cartBinding.viewProductIsNotShipped.visibility = View.GONE
        // The promo code field appears only when the selected centre allows promo codes; a null
        // centre hides it.
        cartBinding.viewPromotionalCode.visibility = if (selectedCenter?.isPromotionalCode == true) View.VISIBLE else View.GONE
        // Name, email and phone are asked only of anonymous buyers; onBuyClicked and the order
        // follow the same isAuthenticated check.
        cartBinding.viewAnonymousUserData.visibility = if (isAuthenticated) View.GONE else View.VISIBLE
        // Shipping stays hidden until requestZones finds at least one zone.
        cartBinding.viewShipping.visibility = View.GONE
        // Order matters: position 0 is pick-up at the centre and position 1 is home delivery,
        // which isDelivery tests.
        cartBinding.spinnerShippingMethod.adapter = ArrayAdapter(this, R.layout.textview_spinner,
            listOf(AppUtils.getString("recogida_en_centro"), AppUtils.getString("envio_a_domicilio")))
        // One listener serves both spinners, because changing either the method or the zone
        // changes the shipping price.
        val refresh = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) = showTotals()
            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        cartBinding.spinnerShippingMethod.onItemSelectedListener = refresh
        cartBinding.spinnerShippingZone.onItemSelectedListener = refresh
        cartBinding.recyclerView.adapter = cartAdapter
        cartBinding.btnBuy.setOnClickListener { onBuyClicked() }
        // Totals are shown once before any zones exist, i.e. at pick-up prices, and again when the
        // zones arrive.
        showTotals()
        requestZones()
    }

    /**
     * Delivery is offered only when the shop has zones; its price is the chosen zone's.
     */
    private fun requestZones() {
        showLoading()
        EmptyDto().get(Constants.ENDPOINT_GET_SHOP_ZONES, null, object : ZSRemoteDto.RemoteDtoResponseListener {
            override fun remoteDtoServerFinish(data: List<Any>, responseCode: Int, responseInfo: String, endpoint: String, resultJson: JSONObject) {
                hideLoading()
                // Cleared first so the list holds this response's zones only.
                zones.clear()
                // A missing or empty data array leaves zones empty, which hides the shipping block
                // and keeps isDelivery false.
                val array = resultJson.optJSONArray("data")
                for (i in 0 until (array?.length() ?: 0)) {
                    // Elements that are not objects are skipped, so spinner positions map
                    // one-to-one onto zones.
                    array!!.optJSONObject(i)?.let { zones.add(it) }
                }
                cartBinding.spinnerShippingZone.adapter = ArrayAdapter(this@ShopParentActivity, R.layout.textview_spinner,
                    zones.map { it.optString("nombre") })
                cartBinding.viewShipping.visibility = if (zones.isEmpty()) View.GONE else View.VISIBLE
                showTotals()
            }

            override fun remoteDtoServerError(endpoint: String, responseCode: Int, responseInfo: String) {
                hideLoading()
                // A failed zones request shows the server's message through
                // showFinishingErrorDialog.
                showFinishingErrorDialog(responseInfo)
            }
        })
    }

    /**
     * True only with at least one zone and the second method entry chosen; with no zones the
     * method spinner is hidden and its value is ignored.
     */
    private fun isDelivery(): Boolean = zones.isNotEmpty() && cartBinding.spinnerShippingMethod.selectedItemPosition == 1

    /**
     * getOrNull turns an out-of-range position, such as -1 when nothing is selected, into null.
     */
    private fun selectedZone(): JSONObject? = zones.getOrNull(cartBinding.spinnerShippingZone.selectedItemPosition)

    private fun showTotals() {
        val delivery = isDelivery()
        cartBinding.viewShippingZone.visibility = if (delivery) View.VISIBLE else View.GONE
        cartBinding.viewShippingPrice.visibility = if (delivery) View.VISIBLE else View.GONE
        cartBinding.textShippingData.visibility = if (delivery) View.VISIBLE else View.GONE
        cartBinding.viewShippingData.visibility = if (delivery) View.VISIBLE else View.GONE
        // A missing zone or a zone without precio counts as 0.0, as does pick-up.
        val shippingPrice = if (delivery) selectedZone()?.optDouble("precio", 0.0) ?: 0.0 else 0.0
        cartBinding.textShippingPriceNumber.text = AppUtils.getFormattedPrice(shippingPrice)
        // Example: 2 units at 10.0 plus 1 unit at 5.0 with a zone priced 3.5 gives 20.0 + 5.0 +
        // 3.5 = 28.5 before formatting.
        cartBinding.textTotalPriceNumber.text = AppUtils.getFormattedPrice(products.sumOf { it.price * it.units } + shippingPrice)
    }

    private fun onBuyClicked() {
        // An empty cart stops here, before any form check.
        if (products.isEmpty()) {
            showDialogMessage(AppUtils.getString("carrito_vacio"))
            return
        }
        // Only the fields on show are collected: buyer data when nobody is logged in, and the
        // address when delivering.
        val required = mutableListOf<String>()
        if (!isAuthenticated) {
            required.addAll(listOf(cartBinding.editName, cartBinding.editEmail, cartBinding.editPhone).map { it.editText.text.toString() })
        }
        if (isDelivery()) {
            required.addAll(listOf(cartBinding.editAddress, cartBinding.editLocalidad, cartBinding.editProvince,
                cartBinding.editZipCode).map { it.editText.text.toString() })
        }
        // isBlank also rejects whitespace-only values, such as a phone of two spaces.
        if (required.any { it.isBlank() }) {
            showDialogMessage(AppUtils.getString("formulario_incompleto"))
            return
        }
        // The promo code goes on trimmed; an empty field gives an empty string.
        showSelectPaymentModeDialog(cartBinding.editPromotionalCode.text.toString().trim())
    }

    override fun proceedWithOnlinePayment(paymentCode: String, promoCode: String?) {
        val params = HashMap<String, Any?>()
        // Each cart line is sent as its id_producto and unidades.
        params["productos"] = products.map { mapOf("id_producto" to it.id, "unidades" to it.units) }
        params["forma_pago"] = paymentCode
        params["codigo_promocional"] = promoCode ?: ""
        params["envio"] = isDelivery()
        // Address fields are sent only for delivery and buyer fields only for anonymous users,
        // matching what onBuyClicked required.
        if (isDelivery()) {
            // id_zona is null when no zone is selected, and 0 when the zone lacks id_zona, since
            // optLong defaults to 0.
            params["id_zona"] = selectedZone()?.optLong("id_zona")
            params["direccion"] = cartBinding.editAddress.editText.text.toString()
            params["localidad"] = cartBinding.editLocalidad.editText.text.toString()
            params["provincia"] = cartBinding.editProvince.editText.text.toString()
            params["codigo_postal"] = cartBinding.editZipCode.editText.text.toString()
        }
        if (!isAuthenticated) {
            params["nombre"] = cartBinding.editName.editText.text.toString()
            params["email"] = cartBinding.editEmail.editText.text.toString()
            params["telefono"] = cartBinding.editPhone.editText.text.toString()
        }
        showLoading()
        EmptyDto().post(endpoint = Constants.ENDPOINT_POST_BUY_PRODUCT, objectParams = params, arrayParams = null, responseListener = object : ZSRemoteDto.RemoteDtoResponseListener {
            override fun remoteDtoServerFinish(data: List<Any>, responseCode: Int, responseInfo: String, endpoint: String, resultJson: JSONObject) {
                hideLoading()
                // The payment URL is url_pago of the first element of data; if any step is missing
                // the result is null and is passed on as such.
                val paymentUrl = resultJson.optJSONArray("data")?.optJSONObject(0)?.optString("url_pago")
                startWebPaymentActivity(paymentUrl, AppUtils.getString("mensaje_pago_online_ok"),
                    AppUtils.getString("mensaje_pago_online_ko"))
            }

            override fun remoteDtoServerError(endpoint: String, responseCode: Int, responseInfo: String) {
                hideLoading()
                // A failed order only shows the server's message; the cart is kept.
                showDialogMessage(responseInfo)
            }
        })
    }

    /**
     * Built with the activity, before onCreate runs, so setupCart can attach it; it reads the
     * shared products list directly.
     */
    private val cartAdapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        // An empty cart shows one row that says so (view type 1)
        override fun getItemCount(): Int = if (products.isEmpty()) 1 else products.size

        // The type follows the whole list, not the position: 1 for the single empty row, 0 for
        // product rows.
        override fun getItemViewType(position: Int): Int = if (products.isEmpty()) 1 else 0

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val view = if (viewType == 1) ViewCartNoProductsRowBinding.inflate(inflater, parent, false).root
                else ViewCartProductRowBinding.inflate(inflater, parent, false).root
            // An empty holder suffices, because each bind recreates the row binding from itemView.
            return object : RecyclerView.ViewHolder(view) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (products.isEmpty()) {
                ViewCartNoProductsRowBinding.bind(holder.itemView).label.text = AppUtils.getString("carrito_vacio")
                return
            }
            val row = ViewCartProductRowBinding.bind(holder.itemView)
            val product = products[position]
            Glide.with(this@ShopParentActivity).load(product.imageURL).into(row.imageCartProduct)
            // For example, 3 units of a product show as "3 x" followed by its name.
            row.labelCartProductName.text = String.format("%d x %s", product.units, product.name)
            row.labelTotalPrice.text = AppUtils.getFormattedPrice(product.price * product.units)
            row.btnRemoveProduct.setOnClickListener {
                // The handler captures the product rather than the position, so it removes the
                // right line even after other rows moved; then the list is redrawn and the total
                // recomputed.
                products.remove(product)
                notifyDataSetChanged()
                showTotals()
            }
        }
    }
}
