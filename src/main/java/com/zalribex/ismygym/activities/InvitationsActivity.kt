/*
 * Lists the member's sent invitations from the server, each row showing the invited address, the
 * state text and a check image for accepted ones. While the signed-in user has invitations left, a
 * first row that opens the new-invitation screen is added, so the adapter shifts every invitation
 * position by that row. The list is fetched on creation and again when the new-invitation screen
 * returns a positive result, and every fetch replaces the whole list.
 */
package com.zalribex.ismygym.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalribex.ismygym.R
import com.zalribex.ismygym.custom.colored.IMGDividerItemDecoration
import com.zalribex.ismygym.databinding.ActivityInvitationsBinding
import com.zalribex.ismygym.databinding.ViewHolderInvitationBinding
import com.zalribex.ismygym.databinding.ViewHolderNewInvitationBinding
import com.zalribex.ismygym.dto.EmptyDto
import com.zalribex.ismygym.utils.AppUtils
import com.zalribex.zs.dto.ZSRemoteDto
import org.json.JSONObject

/**
 * The invitations the member has sent, each with its state, headed by a row that opens a new
 * invitation while the member has invitations left.
 */
class InvitationsActivity : MenuNotificationsParentActivity() {

    /**
     * Request code passed to openIntent for the new-invitation screen and matched in
     * onActivityResult; any other request code, or a cancelled result, leaves the list as it is.
     */
    private val REQUEST_NEW_INVITATION = 4321
    private lateinit var binding: ActivityInvitationsBinding
    /**
     * Raw JSON rows owned by the activity and read by the adapter on every bind; each successful
     * fetch replaces them in full.
     */
    private val invitations = mutableListOf<JSONObject>()
    private val adapter by lazy { Adapter() }

    override fun getActionBarTitle(): String = AppUtils.getString("mis_invitaciones")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityInvitationsBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.addItemDecoration(IMGDividerItemDecoration(this, DividerItemDecoration.VERTICAL))

        requestInvitations()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_NEW_INVITATION && resultCode == Activity.RESULT_OK) {
            requestInvitations()
        }
    }

    /**
     * A missing user or a null count counts as zero, so no new-invitation row is shown.
     */
    private fun canInvite() = (authenticatedUser?.availableInvitations ?: 0) > 0

    private fun requestInvitations() {
        showLoading()
        // The rows are read from the raw answer: "email", "estado" (text shown) and "aceptada".
        EmptyDto().get("socio/invitaciones", null, object : ZSRemoteDto.RemoteDtoResponseListener {
            override fun remoteDtoServerFinish(data: MutableList<Any>, responseCode: Int, responseInfo: String?, endpoint: String?, resultJson: JSONObject?) {
                hideLoading()
                // Clearing before refilling keeps a reload from duplicating rows.
                invitations.clear()
                val array = resultJson?.optJSONArray("data")
                // When "data" is missing the length falls back to 0, so the loop body never runs
                // and the non-null assertion inside is only reached with an array; entries that
                // are not objects are skipped.
                for (i in 0 until (array?.length() ?: 0)) {
                    array!!.optJSONObject(i)?.let { invitations.add(it) }
                }
                // An empty list still shows the new-invitation row when canInvite holds.
                adapter.notifyDataSetChanged()
            }

            override fun remoteDtoServerError(endpoint: String?, responseCode: Int, responseInfo: String?) {
                hideLoading()
                showFinishingErrorDialog(responseInfo)
            }
        })
    }

    private inner class Adapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private val TYPE_NEW = 0
        private val TYPE_INVITATION = 1

        /**
         * Recomputed on every call, so after a reload a change in available invitations adds or
         * drops the leading row. Example: with invitations left and three rows the count is 4,
         * position 0 is the new row and position 2 binds invitations[1].
         */
        private fun offset() = if (canInvite()) 1 else 0

        override fun getItemViewType(position: Int) = if (position < offset()) TYPE_NEW else TYPE_INVITATION

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(this@InvitationsActivity)
            return if (viewType == TYPE_NEW) {
                NewVH(ViewHolderNewInvitationBinding.inflate(inflater, parent, false))
            } else {
                InvitationVH(ViewHolderInvitationBinding.inflate(inflater, parent, false))
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The new-invitation row gets its text and click handler in its holder's init, so only
            // invitation rows need binding here.
            if (holder is InvitationVH) {
                val invitation = invitations[position - offset()]
                holder.binding.labelName.text = invitation.optString("email")
                holder.binding.labelState.text = invitation.optString("estado")
                holder.binding.imageStatus.setImageResource(
                    if (invitation.optBoolean("aceptada")) R.drawable.custom_check_on else R.drawable.custom_check_off)
            }
        }

        override fun getItemCount() = invitations.size + offset()
    }

    private inner class NewVH(val binding: ViewHolderNewInvitationBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.labelNewInvitation.text = AppUtils.getString("nueva_invitacion")
            binding.root.setOnClickListener {
                // Returning with a positive result under this request code triggers the reload in
                // onActivityResult.
                openIntent(NewInvitationActivity::class.java, REQUEST_NEW_INVITATION)
            }
        }
    }

    private inner class InvitationVH(val binding: ViewHolderInvitationBinding) : RecyclerView.ViewHolder(binding.root)
}
