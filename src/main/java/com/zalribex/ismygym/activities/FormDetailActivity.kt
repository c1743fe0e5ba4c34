/*
 * Loads a form from the server by the id passed in the launching intent, shows it in a
 * RecyclerView as a header row, one row per field and a footer send button, and posts the answers
 * back. Each row view holder writes user input straight into the shared FormDto field objects held
 * in form, so validation and sending read the same objects the rows edit. Document fields go
 * through a picker: attachDocumentToField records the field id in documentFieldId, and
 * onActivityResult stores the returned URI on that field and refreshes its row. Sending runs
 * validation, a size check and a confirmation before the POST, and the reply either finishes the
 * screen, reloads a survey to show results, or keeps the form and opens payment mode selection
 * when payment is pending.
 */
package com.zalribex.ismygym.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.UnderlineSpan
import android.util.TypedValue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.RadioGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.documentfile.provider.DocumentFile
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.androidquery.AQuery
import com.zalribex.ismygym.R
import com.zalribex.ismygym.dto.EmptyDto
import com.zalribex.ismygym.dto.FormDto
import com.zalribex.ismygym.enums.Font
import com.zalribex.ismygym.utils.AppColors
import com.zalribex.ismygym.utils.AppUtils
import com.zalribex.ismygym.utils.Constants
import com.zalribex.ismygym.utils.PreferenceUtils
import com.zalribex.zs.dto.ZSRemoteDto
import com.zalribex.zs.utils.ZSFileUtils

import java.util.Locale

import org.json.JSONObject

/**
 * Show form detail
 */

open class FormDetailActivity : MenuNotificationsParentActivity() {
    companion object {
        /**
         * Id given to the terms check row that requestForm appends locally; sendForm leaves any
         * field with this id out of the payload, and FieldCheckVH renders it as the linked terms
         * sentence instead of a plain title.
         */
        const val TERMS_CHECK_ID = -1000L
    }

    // Some state properties
    private lateinit var recyclerView: RecyclerView
    /**
     * Created anew on every successful requestForm response and null until the first one arrives.
     */
    private var adapter: Adapter? = null
    /**
     * Shared, mutable state: row view holders write answers into its fields, and validation,
     * sending and the reply handlers read them back. Replaced on each reload and on a
     * pending-payment send reply.
     */
    private var form: FormDto? = null
    /**
     * Id of the document field waiting for a picker result; -1 means none is pending. Set by
     * attachDocumentToField and cleared once onActivityResult assigns the URI.
     */
    private var documentFieldId = -1L

    // RadioButton needs to know which color to paint in with secondary color
    private val tintColor = ColorStateList(arrayOf(intArrayOf(android.R.attr.state_enabled)),
            intArrayOf(AppUtils.getSecondaryColor()))

    /**
     * Boilerplate processes
     */

    override fun getActionBarTitle() = AppUtils.getString("formulario")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_detail_form)

        // View to visualise
        val id = intent.getLongExtra("extraFormString", -1)
        // The extra defaults to -1 when missing, so any negative id ends here; the early return
        // skips building the list and requesting the form.
        if (id < 0) {
            showFinishingErrorDialog(AppUtils.getString("error_descripcion"))
            return
        }

        // Start UI and request info
        setupRecyclerView()
        // setupRecyclerView must run first, because the requestForm response callback assigns the
        // new adapter to recyclerView.
        requestForm(id)
    }

    /**
     * ActivityResults
     */

    override fun proceedWithOnlinePayment(paymentMode: String, promotionalCode: String?) {
        // Start web payment activity with final url
        val formPaymentUrl = form!!.paymentUrl
        // Both placeholders in the payment url are filled before loading. The promotional-code
        // placeholder is filled with the entered code, or "" when there is none.
        val urlFormPayment = formPaymentUrl.replace("#formaPago#", paymentMode)
        val paymentUrl = urlFormPayment.replace("#codigoPromocional#", promotionalCode ?: "")
        startWebPaymentActivity(paymentUrl, AppUtils.getString("mensaje_pago_online_ok"),
                AppUtils.getString("mensaje_pago_online_ko"))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Branches are matched in order; a picked document is only handled with RESULT_OK, while
        // the payment branch runs for every result code.
        when {
            requestCode == Constants.REQUEST_CODE_ONLINE_PAYMENT -> {
                // RESULT_OK is reported to the caller after any return from the payment screen,
                // even a cancelled one, but the form closes only when the payment screen returned
                // RESULT_OK; otherwise the user stays on the form.
                setResult(Activity.RESULT_OK)
                if (resultCode == Activity.RESULT_OK) finish()
            }

            // Document picked for the pending document field
            requestCode == Constants.REQUEST_SELECT_DOCUMENT && resultCode == Activity.RESULT_OK -> {
                // A result without a URI is ignored and leaves documentFieldId set.
                val uri = data?.data ?: return
                val fields = form!!.fields
                // Finds the pending field by id among the form's fields; the loop stops at the
                // first match.
                for (i in 0 until fields.size) {
                    val field = form!!.fields[i]
                    if (field.id != documentFieldId) continue

                    field.uri = uri
                    documentFieldId = -1

                    // Adapter positions are offset by one for the header row, so fields[i] sits at
                    // position i + 1; for example the third field (i = 2) is row 3.
                    adapter!!.notifyItemChanged(i + 1)
                    break
                }
            }
        }
    }

    /**
     * ZSRemoteDto Callbacks
     */

    protected open fun getSendFormCallback(): ZSRemoteDto.RemoteDtoResponseListener {
        // Open, so a subclass may return its own listener; sendForm fetches it right before each
        // POST.
        return object : ZSRemoteDto.RemoteDtoResponseListener {
            override fun remoteDtoServerFinish(data: List<Any>, responseCode: Int, responseInfo: String, endpoint: String, resultJson: JSONObject) {
                hideLoading()

                // Form could come pending payment
                val resultForm = if (data.size > 0 && data[0] is FormDto) data[0] as FormDto else null
                if (resultForm?.isPendingPayment == true) {
                    // Assign documents to the server data
                    val oldFields = this@FormDetailActivity.form
                    // The server copy carries no local picker URIs, so each DOCUMENT field takes
                    // the URI of the old field with the same id; this way the rows and any later
                    // send still see the user's attachments.
                    for (field in resultForm.fields) {
                        if (field.type == FormDto.FieldDto.FieldType.DOCUMENT) {
                            for (oldField in oldFields!!.fields) {
                                if (oldField.id == field.id) field.uri = oldField.uri
                            }
                        }
                    }

                    // Update adapter with the server data
                    this@FormDetailActivity.form = resultForm
                    // The adapter holds its own reference to the form, so it must be pointed at
                    // the new object too, or rows would keep editing the replaced one.
                    adapter!!.form = this@FormDetailActivity.form
                    adapter!!.notifyDataSetChanged()

                    // And ask for payment mode
                    showSelectPaymentModeDialog("")
                } else {
                    // Show confirmation
                    showDialogMessage(null, AppUtils.getString("formulario_enviado_correctamente")) { _, _ ->
                        setResult(Activity.RESULT_OK)
                        // Surveys that show results are reloaded instead of closed; requestForm
                        // builds a fresh adapter, so the screen stays open with the new data.
                        if (form!!.type == FormDto.FormType.SURVEY && form!!.isShowResult) {
                            // Refresh form to get survey results
                            requestForm(form!!.id)
                        } else {
                            // Just exit
                            finish()
                        }
                    }
                }
            }

            override fun remoteDtoServerError(endpoint: String, responseCode: Int, responseInfo: String) {
                hideLoading()
                // A send failure leaves the form and its answers untouched, so the footer button
                // can be pressed again.
                showDialogMessage(responseInfo)
            }
        }
    }

    /**
     * Helpers
     */

    private fun setupRecyclerView() {
        recyclerView = findViewById(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(this)
    }

    private fun requestForm(id: Long) {
        // For id 42 the endpoint becomes formulario/ver?id=42.
        val endpoint = "formulario/ver?id=%d".format(id)
        showLoading()
        EmptyDto().get(endpoint, FormDto::class.java, object : ZSRemoteDto.RemoteDtoResponseListener {
            override fun remoteDtoServerFinish(data: List<Any>, responseCode: Int, responseInfo: String, endpoint: String, resultJson: JSONObject) {
                hideLoading()
                // Update form and trigger adapter reset
                val result = data.getOrNull(0) as? FormDto
                result?.apply {
                    this@FormDetailActivity.form = this
                    // canBeSent is checked before appending, so read-only forms get no terms row.
                    if (canBeSent()) {
                        // If form can be sent, let's add terms to accept
                        val termCheck = FormDto.FieldDto(TERMS_CHECK_ID, true, "", FormDto.FieldDto.FieldType.CHECK, false, ArrayList(), ArrayList())
                        // Appended last, so the terms row is the final field, directly above the
                        // footer.
                        fields.add(termCheck)
                    }
                }

                // Replaces any previous adapter; with a null result the form property keeps its
                // older value, but the adapter gets null and shows zero rows.
                adapter = Adapter(context = this@FormDetailActivity, form = result)
                recyclerView.adapter = adapter
            }

            override fun remoteDtoServerError(endpoint: String, responseCode: Int, responseInfo: String) {
                hideLoading()
                // A load failure shows the same error dialog as a bad id in onCreate.
                showFinishingErrorDialog(AppUtils.getString("error_descripcion"))
            }
        })
    }

    /**
     * Button callbacks and form validators
     */

    private fun askSendForm() {
        // Check if we come from a pending payment
        if (form!!.isPendingPayment) {
            // A form already awaiting payment skips validation and the confirmation and goes
            // straight to payment mode selection.
            showSelectPaymentModeDialog("")
            return
        }

        // Validate
        if (!isValidForm()) {
            showDialogMessage(AppUtils.getString("formulario_incompleto"))
            return
        }

        // Sizes are checked only after every required field passes, so the incomplete-form message
        // wins when both problems exist.
        if (!isValidDocumentsSize()) {
            showDialogMessage(AppUtils.getString("documento_demasiado_grande"))
            return
        }

        // And send if everything is as expected
        val message = AppUtils.getString(if (form!!.isParticipated) "deseas_editar_formulario" else "deseas_enviar_formulario")
        // The prompt differs for a form the user already answered; the POST starts only after the
        // user confirms.
        showDialogConfirm(message) { _, _ ->
            sendForm()
        }
    }

    private fun isValidDocumentsSize(): Boolean {
        for (field in form!!.fields) {
            when (field.type) {
                FormDto.FieldDto.FieldType.DOCUMENT -> if (field.uri != null) {
                    val file = DocumentFile.fromSingleUri(this, field.uri!!)
                    // Limit is 10 * 1024 * 1024 = 10,485,760 bytes per document; fields without a
                    // URI, or whose DocumentFile is null, pass. DocumentFile.length() returns 0
                    // when the size is unknown, which also passes.
                    if (file != null && file.length() > 10 * 1024 * 1024) return false
                }
                else -> {}
            }
        }
        return true
    }

    private fun sendForm() {
        val params = HashMap<String, Any?>()
        val fields = HashMap<String, Any?>()
        // Builds a map keyed by each field id as a string, for example field 12 answered "yes"
        // becomes "12" -> "yes"; the local terms row is left out.
        form!!.fields.forEach { field ->
            if (field.id != TERMS_CHECK_ID) {
                val value: Any? = when {
                    // Numbers are sent as Int, so a score of 4.0 or a Float rating becomes 4; this
                    // case is tested before the DOCUMENT case.
                    field.value is Number -> (field.value as Number).toInt()
                    field.type == FormDto.FieldDto.FieldType.DOCUMENT -> {
                        // When the conversion yields an empty result, both name and base64 stay
                        // empty strings.
                        val base64 = ZSFileUtils.uriToBase64(this, field.uri)
                        val documentParams = HashMap<String, Any?>()
                        documentParams["name"] = ""
                        documentParams["base64"] = ""
                        if (!TextUtils.isEmpty(base64)) {
                            val file = DocumentFile.fromSingleUri(this, field.uri!!)
                            documentParams["name"] = file!!.name
                            documentParams["base64"] = base64
                        }
                        // Document fields are sent as a nested map with name and base64 entries
                        // instead of a plain value.
                        documentParams
                    }
                    else -> field.value
                }

                fields[field.id.toString()] = value
            }
        }

        // The whole answer map goes under the single campos key.
        params["campos"] = fields

        val id = form!!.id
        val endpoint = "formulario/envio?id=%d".format(id)
        val callback = getSendFormCallback()
        showLoading()
        // The reply is parsed as a FormDto and handled by the listener from getSendFormCallback.
        EmptyDto().post(endpoint, params, FormDto::class.java, callback)
    }

    /**
     * Returns false at the first required field whose answer is missing; optional fields always
     * pass. SCORE needs any Number, CHECK needs exactly true, DOCUMENT needs a URI.
     */
    private fun isValidForm(): Boolean {
        for (field in form!!.fields) {
            when (field.type) {
                // For TEXT, LONG_TEXT and OPTION the test is true for an empty String and also for
                // null or non-String values, which give null through the safe cast, so all of
                // those fail.
                FormDto.FieldDto.FieldType.TEXT,
                FormDto.FieldDto.FieldType.LONG_TEXT,
                FormDto.FieldDto.FieldType.OPTION -> if (field.isRequired && (field.value as? String)?.isEmpty() != false) return false
                FormDto.FieldDto.FieldType.SCORE  -> if (field.isRequired && field.value !is Number) return false
                // The appended terms row is validated here like any other CHECK field.
                FormDto.FieldDto.FieldType.CHECK  -> if (field.isRequired && field.value != true) return false
                FormDto.FieldDto.FieldType.DOCUMENT -> if (field.isRequired && field.uri == null) return false
            }
        }

        return true
    }

    internal fun attachDocumentToField(id: Long) {
        // Remembered across the picker round trip so onActivityResult knows which field receives
        // the URI.
        documentFieldId = id
        Intent(Intent.ACTION_GET_CONTENT).apply {
            // Any MIME type is accepted; size is checked only at send time by
            // isValidDocumentsSize.
            type = "*/*"
            val intent = Intent.createChooser(this, AppUtils.getString("elegir_documento_enviar"))
            startActivityForResult(intent, Constants.REQUEST_SELECT_DOCUMENT)
        }
    }

    /**
     * Adapter
     */

    private inner class Adapter(private val context: Context, var form: FormDto?) : RecyclerView.Adapter<FieldBaseVH<*>>() {
        /**
         * View type codes; header and footer come from fixed positions, while field rows map from
         * FieldType in getItemViewType.
         */
        private val TYPE_TEXT = 1
        private val TYPE_OPTION = 2
        private val TYPE_SCORE = 3
        private var TYPE_HEADER = 0
        private val TYPE_FOOTER = 4
        private val TYPE_CHECK = 5
        private val TYPE_DOCUMENT = 6

        /**
         * Any unknown view type falls back to the text row layout.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FieldBaseVH<*> {
            return when (viewType) {
                TYPE_FOOTER -> {
                    val view = LayoutInflater.from(context).inflate(R.layout._row_form_field_footer, parent, false)
                    FooterVH(view)
                }

                TYPE_HEADER -> {
                    val view = LayoutInflater.from(context).inflate(R.layout._row_form_field_header, parent, false)
                    HeaderVH(view)
                }

                TYPE_OPTION -> {
                    val view = LayoutInflater.from(context).inflate(R.layout._row_form_field_option, parent, false)
                    FieldOptionVH(view)
                }

                TYPE_SCORE -> {
                    val view = LayoutInflater.from(context).inflate(R.layout._row_form_field_score, parent, false)
                    FieldScoreVH(view)
                }

                TYPE_CHECK -> {
                    val view = LayoutInflater.from(context).inflate(R.layout._row_form_field_check, parent, false)
                    FieldCheckVH(view)
                }

                TYPE_DOCUMENT -> {
                    val view = LayoutInflater.from(context).inflate(R.layout._row_form_field_document, parent, false)
                    FieldDocumentVH(view)
                }

                TYPE_TEXT -> {
                    val view = LayoutInflater.from(context).inflate(R.layout._row_form_field_text, parent, false)
                    FieldTextVH(view)
                }

                else -> {
                    val view = LayoutInflater.from(context).inflate(R.layout._row_form_field_text, parent, false)
                    FieldTextVH(view)
                }
            }
        }

        override fun onBindViewHolder(holder: FieldBaseVH<*>, position: Int) {
            // With no form nothing is bound; getItemCount is 0 in that case anyway.
            val form = this.form ?: return
            // Every row gets the same editable flag from canBeSent, so a form that can no longer
            // be sent shows all rows read-only.
            val editable = form.canBeSent()
            when (holder) {
                is HeaderVH -> holder.bind(form, editable)
                is FooterVH -> holder.bindFooter(editable, form.isPendingPayment) {
                    // The lambda becomes the footer's click listener through SAM conversion;
                    // FooterVH attaches it only when the form is editable or pending payment.
                    askSendForm()
                }

                is FieldTextVH     -> holder.bind(form.fields[position - 1], editable)
                is FieldOptionVH   -> holder.bind(form.fields[position - 1], editable)
                is FieldScoreVH    -> holder.bind(form.fields[position - 1], editable)
                is FieldCheckVH    -> holder.bind(form.fields[position - 1], editable)
                is FieldDocumentVH -> holder.bind(form.fields[position - 1], editable)
            }
        }

        /**
         * One header, one row per field and one footer: a form with 3 fields gives 5 rows,
         * positions 0 to 4.
         */
        override fun getItemCount() = if (form == null) 0 else form!!.fields.size + 2

        override fun getItemViewType(position: Int): Int {
            return when {
                // The header is tested first, so a form with zero fields gives 2 rows, header at 0
                // and footer at 1.
                position == 0 -> TYPE_HEADER
                position == itemCount - 1 -> TYPE_FOOTER
                else -> when (form!!.fields[position - 1].type) {
                    // LONG_TEXT and any type not listed here use the text row.
                    FormDto.FieldDto.FieldType.OPTION   -> TYPE_OPTION
                    FormDto.FieldDto.FieldType.SCORE    -> TYPE_SCORE
                    FormDto.FieldDto.FieldType.CHECK    -> TYPE_CHECK
                    FormDto.FieldDto.FieldType.DOCUMENT -> TYPE_DOCUMENT
                    else                                -> TYPE_TEXT
                }
            }
        }
    }

    /**
     * View Holders
     */

    /**
     * Base view holder
     */
    private abstract class FieldBaseVH<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * One AQuery per row view, used to look up child views by id.
         */
        protected val aq = AQuery(itemView)!!
        protected var field: T? = null

        /**
         * Stores the bound object before setup runs, since every setup reads field.
         */
        fun bind(field: T?, isEditable: Boolean) {
            this.field = field
            setup(isEditable)
        }

        protected abstract fun setup(isEditable: Boolean)

        /**
         * The default footer binding only stores the listener; FooterVH overrides it to style the
         * button.
         */
        open fun bindFooter(isEditable: Boolean, isPendingPayment: Boolean, field: T?) {
            this.field = field
        }

        protected val context: Context
            get() = itemView.context
    }

    private inner class HeaderVH(itemView: View) : FieldBaseVH<FormDto>(itemView) {
        /**
         * Image, title and description are set only on this holder's first bind, while the price
         * is refreshed on every bind, for example after a pending-payment reply replaces the form.
         */
        private var loadedOnce = false
        override fun setup(isEditable: Boolean) {
            if (!loadedOnce) {
                loadedOnce = true
                aq.id(R.id.image).image(field!!.imageUrl)
                aq.id(R.id.label_title).text(field!!.title)
                aq.id(R.id.label_description).text(field!!.description).visibility(if (TextUtils.isEmpty(field!!.description)) View.GONE else View.VISIBLE)
            }

            val price = field!!.price
            // A price of 0 or less hides both price labels.
            val hasPrice = price > 0
            val labelPrice = AppUtils.getFormattedPrice(price)
            aq.id(R.id.label_price).visibility(if (hasPrice) View.VISIBLE else View.GONE).text(AppUtils.getString("precio_total"))
            aq.id(R.id.label_price_number).visibility(if (hasPrice) View.VISIBLE else View.GONE).text(labelPrice)
        }
    }

    private inner class FooterVH(itemView: View) : FieldBaseVH<View.OnClickListener>(itemView) {
        override fun setup(isEditable: Boolean) {
            // No-op
        }

        override fun bindFooter(isEditable: Boolean, isPendingPayment: Boolean, field: View.OnClickListener?) {
            super.bindFooter(isEditable, isPendingPayment, field)
            val callback = field
            // Pending payment wins over editability: the button keeps full opacity and stays
            // clickable even on a form that can no longer be sent.
            if (isPendingPayment) {
                val pending = AppUtils.getString("pago_pendiente").toUpperCase(Locale.getDefault())
                aq.id(R.id.btn_send).clicked(callback).text(pending).view!!.alpha = 1f
            } else {
                // A null listener leaves the button with no action on a read-only form, and 0.5
                // alpha shows it as disabled.
                val callbackIfEditable: View.OnClickListener? = if (isEditable) callback else null
                val sent = AppUtils.getString(if (isEditable) "enviar" else "formulario_ya_enviado")
                val alpha = if (isEditable) 1f else 0.5f
                aq.id(R.id.btn_send).clicked(callbackIfEditable).text(sent).view!!.alpha = alpha
            }
        }
    }

    // Field row view holders

    private inner class FieldTextVH(itemView: View) : FieldBaseVH<FormDto.FieldDto>(itemView) {
        /**
         * Looked up once per holder; the listeners added in init stay with it across rebinds.
         */
        private val editText = aq.id(R.id.text).editText!!

        override fun setup(isEditable: Boolean) {
            aq.id(R.id.label_title).text(if (field!!.isRequired) AppUtils.getStringAsRequired(field!!.title) else field!!.title)
            // setText triggers the TextWatcher, so a non-String value is written back into the
            // field as an empty String here.
            editText.setText(if (field!!.value is String) field!!.value as String? else "")
            editText.isEnabled = isEditable
            // Only TEXT is single line with a Done action; LONG_TEXT keeps multiline input.
            editText.setSingleLine(field!!.type == FormDto.FieldDto.FieldType.TEXT)
            if (field!!.type == FormDto.FieldDto.FieldType.TEXT) {
                editText.imeOptions = EditorInfo.IME_ACTION_DONE
            }
        }

        init {
            editText.hint = AppUtils.getString("escribe_respuesta")
            editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable) {
                    // Every keystroke updates the bound field, so isValidForm and sendForm read
                    // the live text without any save step.
                    field!!.value = s.toString()
                }
            })
            // Returning true on Done consumes the action after hiding the keyboard; other actions
            // fall through to default handling.
            editText.setOnEditorActionListener { _: TextView?, id: Int, _: KeyEvent? ->
                if (id == EditorInfo.IME_ACTION_DONE) {
                    // Close keyboard
                    closeKeyboard()
                    return@setOnEditorActionListener true
                }
                false
            }
        }
    }

    private inner class FieldOptionVH(itemView: View) : FieldBaseVH<FormDto.FieldDto>(itemView), RadioGroup.OnCheckedChangeListener {
        /**
         * Radio buttons and percentage bars are rebuilt inside this group on every bind.
         */
        private val group = aq.id(R.id.radio_group).view as RadioGroup
        val darkText = AppColors.darkText

        override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
            // Each radio button's tag holds its option label, so the field value becomes the
            // selected label String, which isValidForm checks for being non-empty.
            field!!.value = aq.id(checkedId).tag
        }

        override fun setup(isEditable: Boolean) {
            aq.id(R.id.label_title).text(if (field!!.isRequired) AppUtils.getStringAsRequired(field!!.title) else field!!.title)
            // Clears the previous bind's buttons and bars before adding this field's options.
            group.removeAllViews()
            // Bars appear only when there is one percentage per option, for example 3 options with
            // 3 percentages; 3 options with 2 percentages show none.
            val hasPercent = field!!.percentages.size > 0 && field!!.percentages.size == field!!.options.size
            for (i in 0 until field!!.options.size) {
                val label = field!!.options[i] as String
                val rb = AppCompatRadioButton(context)
                // A generated id is needed because the group reports the checked child by id and
                // onCheckedChanged looks up the tag through it.
                rb.id = View.generateViewId()
                rb.tag = label
                rb.text = label
                // Read-only forms make the buttons non-clickable rather than hiding them.
                rb.isClickable = isEditable
                rb.buttonTintList = tintColor
                rb.typeface = Font.REGULAR.getTypeface()
                rb.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
                rb.setTextColor(darkText)
                // Added before the saved option is checked; on a rebind the listener from the
                // previous bind is still attached, so checking the saved option writes the same
                // label back to the field.
                group.addView(rb)

                // If value is set, let's check the selected one
                if (field!!.value != null && field!!.value == label) rb.isChecked = true

                // If option is present and percentages have the same size, let's add it
                if (hasPercent) {
                    val layout = LayoutInflater.from(context).inflate(R.layout.view_lines_progress, group, false) as ConstraintLayout
                    // Percentages are expected as Int from 0 to 100; 40 gives a width fraction of
                    // 0.4.
                    val percent = field!!.percentages[i] as Int
                    val percentage = percent / 100f
                    val linesContainer = layout.findViewById<View>(R.id.lines_container) as ConstraintLayout
                    val labelProgress = layout.findViewById<TextView>(R.id.label_progress)
                    val lineForeground = layout.findViewById<View>(R.id.line_progress_foreground)
                    val drawable = ContextCompat.getDrawable(context, R.drawable.bg_line_progress_foreground)!!
                    drawable.setTint(AppUtils.getSecondaryColor())
                    lineForeground.background = drawable
                    // %2d pads to two characters, so 5 shows as " 5%" and 40 as "40%".
                    labelProgress.text = "%2d%%".format(percent)

                    // Update line width to the percentage
                    val constraints = ConstraintSet()
                    constraints.clone(linesContainer)
                    // A zero percentage is passed as 0.00001 instead of 0, giving an almost empty
                    // bar.
                    constraints.constrainPercentWidth(R.id.line_progress_foreground, if (percentage == 0f) 0.00001f else percentage)
                    constraints.applyTo(linesContainer)
                    // Each bar is added right after its option's radio button in the same group.
                    group.addView(layout)
                }
            }

            // Attached after the loop, so on the first bind checking the saved option does not
            // call onCheckedChanged.
            group.setOnCheckedChangeListener(this)
        }
    }

    private inner class FieldScoreVH(itemView: View) : FieldBaseVH<FormDto.FieldDto>(itemView) {
        private val ratingBar = aq.id(R.id.rating_bar).ratingBar!!

        override fun setup(isEditable: Boolean) {
            // A value that is not a Number shows zero stars.
            val ratedNumber = if (field!!.value is Number) (field!!.value as Number).toInt() else 0
            aq.id(R.id.label_title).text(if (field!!.isRequired) AppUtils.getStringAsRequired(field!!.title) else field!!.title)

            // Start UI state
            ratingBar.rating = ratedNumber.toFloat()
            // The bar stays enabled, and setIsIndicator blocks input on read-only forms.
            ratingBar.isEnabled = true
            ratingBar.setIsIndicator(!isEditable)

            // If there are percents, let's show them as a progress bar
            aq.id(R.id.group_progress).visibility(if (field!!.percentages.isEmpty()) View.GONE else View.VISIBLE)
            if (field!!.percentages.size > 0) {
                // Update color and progress line
                val drawable = ContextCompat.getDrawable(context, R.drawable.bg_line_progress_foreground)!!
                drawable.setTint(AppUtils.getSecondaryColor())
                aq.id(R.id.line_progress_foreground).view!!.background = drawable
                // Only the first percentage is used; 75 gives a bar width of 0.75 and a label of
                // 7.5, which is percent / 10 with one decimal.
                val percent = field!!.percentages[0] as Int
                val percentage = percent / 100f
                val linesContainer = aq.id(R.id.view_progress).view as ConstraintLayout
                val constraints = ConstraintSet()
                constraints.clone(linesContainer)
                constraints.constrainPercentWidth(R.id.line_progress_foreground, percentage)
                constraints.applyTo(linesContainer)
                aq.id(R.id.label_progress).text("%2.1f".format(percent.toFloat() / 10))
            }
        }

        init {
            // Only user changes are stored, so setting rating in setup does not overwrite the
            // value; rating.toInt() truncates, so 3.5 stars becomes 3.
            ratingBar.setOnRatingBarChangeListener { _, rating, fromUser ->
                // Only update the value on user interaction
                if (fromUser) field!!.value = rating.toInt()
            }
        }
    }

    private inner class FieldCheckVH(itemView: View) : FieldBaseVH<FormDto.FieldDto>(itemView) {

        private val checkBox: AppCompatCheckBox = aq.id(R.id.checkbox).checkBox as AppCompatCheckBox
        private val label: TextView = aq.id(R.id.label).textView

        init {
            // Link colors
            label.setLinkTextColor(AppColors.secondary)
            // Every change is written to the field, including the one made by setup while binding.
            checkBox.setOnCheckedChangeListener { _, isChecked -> field!!.value = isChecked }
        }

        /**
         * The terms row built by requestForm gets the linked sentence; other check fields use
         * their title, marked when required.
         */
        override fun setup(isEditable: Boolean) {
            // Render terms or default check box + label
            if (field!!.id == TERMS_CHECK_ID) setupTerms()
            else label.text = if (field!!.isRequired) AppUtils.getStringAsRequired(field!!.title) else field!!.title

            // Set initial state
            val isChecked = if (field!!.value is Boolean) field!!.value as Boolean? else false
            // A non-Boolean value is treated as unchecked, and assigning it fires the listener,
            // which stores false back into the field.
            checkBox.isChecked = isChecked!!
            // Read-only forms keep the box visible but ignore taps.
            checkBox.isClickable = isEditable
        }

        private fun setupTerms() {
            // Compose clickable text
            val privacyPoliciesText = AppUtils.getString("politicas_privacidad")
            val legalBasesText = AppUtils.getString("bases_legales")
            val raw = AppUtils.getString("acepto_politicas_privacidad_y_bases_legales")
            // The template is filled with the two link texts in order, so it needs two %s
            // placeholders.
            val fullTxt = raw.format(privacyPoliciesText, legalBasesText)
            val clickable = SpannableString(fullTxt)
            val privacyPoliciesListener: ClickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // Both links read the selected center's URL at click time and do nothing when
                    // it is empty.
                    val center = PreferenceUtils.getSelectedCenter()!!
                    val url = center.privacyPoliciesUrl
                    if (!TextUtils.isEmpty(url)) {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        startActivity(intent)
                    }
                }
            }
            val legalBasesListener: ClickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    val center = PreferenceUtils.getSelectedCenter()!!
                    val url = center.legalBasesUrl
                    if (!TextUtils.isEmpty(url)) {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        startActivity(intent)
                    }
                }
            }
            // Both link texts must appear in the formatted sentence for these offsets to be valid;
            // indexOf takes the first occurrence of each.
            val privacyPoliciesStart = fullTxt.indexOf(privacyPoliciesText)
            val legalBasesStart = fullTxt.indexOf(legalBasesText)
            clickable.setSpan(privacyPoliciesListener, privacyPoliciesStart, privacyPoliciesStart + privacyPoliciesText.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            clickable.setSpan(legalBasesListener, legalBasesStart, legalBasesStart + legalBasesText.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            label.text = clickable
            // LinkMovementMethod is what delivers taps to the ClickableSpans.
            label.movementMethod = LinkMovementMethod.getInstance()
            label.highlightColor = AppUtils.getSecondaryColor()
        }
    }

    private inner class FieldDocumentVH(itemView: View) : FieldBaseVH<FormDto.FieldDto>(itemView) {
        private val labelTitle = aq.id(R.id.label_title).textView
        private val labelName = aq.id(R.id.label_file_name).textView
        private val btnDetach = aq.id(R.id.btn_detach_document).imageView

        init {
            // Detach file
            btnDetach.setOnClickListener {
                // Clearing the URI detaches the document; setup(true) is used because this button
                // is only visible on editable rows.
                field!!.uri = null
                setup(true)
            }

            labelName.setLinkTextColor(AppColors.secondary)
        }

        override fun setup(isEditable: Boolean) {
            // Get attached name label, if any
            val attached = field!!.uri != null
            val name = when {
                // Name priority: the picked file's name, then a non-empty String already stored as
                // the value, then the no-file text.
                field!!.uri != null -> DocumentFile.fromSingleUri(this@FormDetailActivity, field!!.uri!!)!!.name
                field!!.value is String && (field!!.value as String?) != null && !TextUtils.isEmpty(field!!.value as String?) -> field!!.value as String?
                else -> AppUtils.getString("no_hay_fichero_adjunto")
            }

            // Add clickable
            if (isEditable) {
                val clickableSpan: ClickableSpan = object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        // Starts the picker for this row's field id; the chosen URI arrives
                        // through onActivityResult.
                        attachDocumentToField(field!!.id)
                    }
                }

                // Compose full clickable text
                val action = AppUtils.getString("seleccionar_fichero")

                val message = "%s. %s.".format(name, action)
                val messageSpanned: Spannable = SpannableString(message)
                // The spans start action.length + 1 characters before the end, covering the action
                // and its final period: for name "a.pdf" and action "Pick", the message "a.pdf.
                // Pick." has length 12 and the spans cover 7 to 12.
                messageSpanned.setSpan(UnderlineSpan(), messageSpanned.length - action.length - 1, messageSpanned.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                messageSpanned.setSpan(clickableSpan, messageSpanned.length - action.length - 1, messageSpanned.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                labelName.text = messageSpanned
            } else {
                labelName.text = name
            }

            // Update views
            labelTitle.text = if (field!!.isRequired) AppUtils.getStringAsRequired(field!!.title) else field!!.title
            // The detach button appears only when a file is attached and the form is editable.
            btnDetach.visibility = if (attached && isEditable) View.VISIBLE else View.GONE

            // Hook clickable
            labelName.movementMethod = LinkMovementMethod.getInstance()
        }
    }
}
