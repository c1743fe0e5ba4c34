/*
 * Lists either forms or surveys from the server, chosen by the "extraIsForm" extra, and opens the
 * tapped one in FormDetailActivity. The screen can be blocked at start by the "extraFormBlocked"
 * extra, and after every successful load whenever a required form has not been filled in yet. It
 * stays blocked until a reload finds no such form. A RESULT_OK return from the detail screen calls
 * requestForms again, which empties the list, refetches it and re-evaluates the block. The adapter
 * holds the activity's own `forms` list, so rows follow that list directly.
 */
package com.zalribex.ismygym.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.androidquery.AQuery
import com.zalribex.ismygym.R
import com.zalribex.ismygym.custom.CustomDialog
import com.zalribex.ismygym.custom.colored.IMGDividerItemDecoration
import com.zalribex.ismygym.dto.EmptyDto
import com.zalribex.ismygym.dto.FormDto
import com.zalribex.ismygym.utils.AppUtils
import com.zalribex.zs.dto.ZSRemoteDto
import org.json.JSONObject

class FormsListActivity : MenuNotificationsParentActivity() {

    private lateinit var endpoint: String
    /**
     * This request code is matched in onActivityResult to trigger a reload.
     */
    private val REQUEST_FILL_FORM = 32345
    /**
     * This same instance is handed to the adapter, so every change to it must be followed by
     * notifyDataSetChanged.
     */
    private val forms: MutableList<FormDto> = ArrayList()
    private lateinit var adapter: Adapter

    private lateinit var recyclerView: RecyclerView

    //region - Activity lifecycle ///////////////////////////////////////////////////////////////

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_forms_list)

        // This defaults to forms when the extra is absent and must stay in step with the title
        // choice in getActionBarTitle.
        endpoint = if (intent.getBooleanExtra("extraIsForm", true))  "formulario/listFormularios" else "formulario/listEncuestas"
        isActivityBlocked = intent.getBooleanExtra("extraFormBlocked", false)

        // A block from the intent is applied before any data arrives. A later successful load can
        // lift it through blockActivityIfNeeded.
        if (isActivityBlocked) {
            blockActivity()
            val message = intent.getStringExtra("extraFormBlockedMessage")
            if (!TextUtils.isEmpty(message)) showDialog(message!!)
        }

        setupRecyclerView()

        requestForms()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK reloads. Backing out of the detail screen keeps the current list and
        // block state.
        if (requestCode == REQUEST_FILL_FORM && resultCode == Activity.RESULT_OK) {
            requestForms()
        }
    }

    //endregion

    //region - User interface ///////////////////////////////////////////////////////////////////

    override fun getActionBarTitle(): String {
        return if (intent.getBooleanExtra("extraIsForm", true))  AppUtils.getString("formularios") else AppUtils.getString("encuestas")
    }

    private fun setupRecyclerView() {
        recyclerView = findViewById(R.id.recyclerView)
        adapter = Adapter(this, forms)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter

        val dividerItemDecoration = IMGDividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        recyclerView.addItemDecoration(dividerItemDecoration)
    }

    private fun showDialog(message: String) {
        val dialog = CustomDialog(this)
        dialog.show()
        dialog.setDialogMessage(message)
        dialog.setPositiveButton(AppUtils.getString("aceptar"), null)
    }

    //endregion

    //region - Server requests //////////////////////////////////////////////////////////////////

    private fun requestForms() {
        // Clearing and notifying first makes the adapter show the empty-state row while loading,
        // instead of stale entries.
        forms.clear()
        adapter.notifyDataSetChanged()
        showLoading()
        val emptyDto = EmptyDto()
        emptyDto.get(endpoint, FormDto::class.java, object : ZSRemoteDto.RemoteDtoResponseListener {
            override fun remoteDtoServerFinish(data: MutableList<*>, responseCode: Int, responseInfo: String, endpoint: String, resultJson: JSONObject) {
                hideLoading()
                // filterIsInstance drops any element that is not a FormDto.
                forms.addAll(data.filterIsInstance<FormDto>())
                adapter.notifyDataSetChanged()
                // The block is re-evaluated only on success. The error path leaves it as it was.
                blockActivityIfNeeded()
            }
            override fun remoteDtoServerError(endpoint: String, responseCode: Int, responseInfo: String) {
                hideLoading()
                showFinishingErrorDialog(responseInfo)
            }
        })
    }

    //endregion

    //region - Activity blocking methods ////////////////////////////////////////////////////////

    private fun blockActivityIfNeeded() {
        // The first required form without participation blocks the screen. For example,
        // [required+participated, required+not participated] blocks on the second entry.
        for(form in forms) {
            if(form.isRequired && !form.isParticipated) {
                isActivityBlocked = true
                blockActivity()
                return
            }
        }
        // This is reached when every form is optional or already participated, including an empty
        // list. That means it also lifts a block requested through the intent.
        unblockActivity()
    }

    private fun unblockActivity() {
        isActivityBlocked = false
        navBar.showBtnLeft()
        navBar.showBtnRight()
    }

    //endregion

    //region - Row click listener methods ///////////////////////////////////////////////////////

    private fun onFormClicked(form: FormDto) {
        val data = Bundle()
        val intent = Intent(this@FormsListActivity, FormDetailActivity::class.java)
        data.putString("extraScreenTitle", form.title)
        // The id is stored as a Long under the key "extraFormString", so the receiver must read it
        // with getLong.
        data.putLong("extraFormString", form.id)
        intent.putExtras(data)
        openIntent(intent, REQUEST_FILL_FORM)
    }

    //endregion

    //region - Adapter & view holders ///////////////////////////////////////////////////////////

    private inner class Adapter(private val context: Context, private val forms: List<FormDto>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        private var VIEW_TYPE_FORM = 0
        private val VIEW_TYPE_NO_FORM = 1

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val viewHolder: RecyclerView.ViewHolder
            if(viewType == VIEW_TYPE_FORM) {
                val view = LayoutInflater.from(context).inflate(R.layout._row_form, parent, false)
                viewHolder = FormVH(view)
            } else {
                val view = LayoutInflater.from(context).inflate(R.layout._row_no_results, parent, false)
                viewHolder = NoFormVH(view)
            }
            return viewHolder
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // No-results rows need no binding, because their text is set once when the holder is
            // created.
            if(holder is FormVH) holder.bind(forms[position])
        }

        override fun getItemCount(): Int {
            // An empty list still yields one item so the no-results row appears. For example, 0
            // forms gives 1 item and 3 forms gives 3.
            return if (forms.size == 0) 1 else forms.size
        }

        override fun getItemViewType(position: Int): Int {
            // Position 0 with an empty list is the only no-results case.
            return if(position == 0 && forms.size == 0) VIEW_TYPE_NO_FORM else VIEW_TYPE_FORM
        }
    }

    private inner class FormVH(v: View) : RecyclerView.ViewHolder(v) {

        private val aq: AQuery = AQuery(v)
        private lateinit var form: FormDto

        init {
            // The listener is set once per holder and reads `form` at click time, so it opens
            // whichever form was bound last. Rows are always bound before they can be tapped.
            v.setOnClickListener { onFormClicked(form) }
        }

        fun bind(form: FormDto) {
            this.form = form
            // Participation takes precedence over requirement. A required form already filled
            // shows the check, and an optional unfilled one shows no icon.
            var icon = 0
            if (form.isParticipated) icon = R.drawable.ic_check
            else if (form.isRequired) icon = R.drawable.ic_warning
            val showIcon = icon != 0

            aq.id(R.id.label_name).text(form.title)
            // INVISIBLE keeps the icon's space so titles stay aligned whether or not an icon is
            // shown.
            aq.id(R.id.image_participated).visibility(if (showIcon) View.VISIBLE else View.INVISIBLE)
            if (showIcon) aq.id(R.id.image_participated).image(icon)
        }
    }

    private class NoFormVH(v: View) : RecyclerView.ViewHolder(v) {
        private val aq: AQuery = AQuery(v)

        init {
            aq.id(R.id.textNoResults).text(AppUtils.getString("lista_vacia_mensaje"))
        }
    }

    //endregion
}
