/*
 * Writes the string passed in KEY_TAG_DATA to an NFC tag as a single URI record, while showing
 * KEY_TAG_MESSAGE and that data on screen. A three-value NfcState records whether reader mode is
 * off, on, or suspended by onPause, and setState keeps the button label in step with it. onPause
 * suspends reader mode as WRITE_ON_PAUSED so that onResume restores it, while a user toggle to
 * WRITE_OFF stays off across pauses. onTagDiscovered performs the write and hands every UI step to
 * the main thread, ending with a dialog that finishes the activity.
 */
package com.zalribex.ismygym.activities

import android.nfc.NdefMessage
import android.nfc.NdefRecord
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.nfc.tech.Ndef
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import com.zalribex.ismygym.databinding.ActivityNfcTagWriterBinding
import com.zalribex.ismygym.utils.AppUtils
import com.zalribex.ismygymutils.extensions.setSafeClickListener

class NfcTagWriterActivity: MenuNotificationsParentActivity(), NfcAdapter.ReaderCallback {
    
    companion object {
        const val KEY_TAG_DATA = "KEY_TAG_DATA"
        const val KEY_TAG_MESSAGE = "KEY_TAG_MESSAGE"
    }

    private lateinit var data: String
    private var adapter: NfcAdapter? = null
    private lateinit var binding: ActivityNfcTagWriterBinding
    /**
     * Stays WRITE_OFF when the device has no NFC adapter.
     */
    private var state: NfcState = NfcState.WRITE_OFF // NFC free by default

    private fun setState(value: NfcState) {
        state = value
        // WRITE_OFF and WRITE_ON_PAUSED share the activate label because a tap in either state
        // enables reader mode again.
        binding.btnWriteMode.text = when (value) {
            NfcState.WRITE_OFF -> AppUtils.getString("activar_escritura_nfc")
            NfcState.WRITE_ON -> AppUtils.getString("desactivar_escritura_nfc")
            NfcState.WRITE_ON_PAUSED -> AppUtils.getString("activar_escritura_nfc")
        }
    }

    override fun getActionBarTitle(): String {
        return AppUtils.getString("nfc")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNfcTagWriterBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        // A missing extra becomes an empty string, which is still written as the URI record.
        data = intent.getStringExtra(KEY_TAG_DATA) ?: ""

        // getDefaultAdapter returns null on devices without NFC; enable and disable then only
        // update the state.
        adapter = NfcAdapter.getDefaultAdapter(this)

        binding.labelMessage.text = intent.getStringExtra(KEY_TAG_MESSAGE) ?: ""
        binding.labelData.text = data

        enableForegroundDispatch()

        binding.btnWriteMode.setSafeClickListener {
            toggleState()
        }
    }
    
    override fun onResume() {
        super.onResume()
        // Only reader mode suspended by onPause is restored; a WRITE_OFF chosen with the button is
        // left off.
        if (state == NfcState.WRITE_ON_PAUSED)
            enableForegroundDispatch()
    }

    override fun onPause() {
        // Suspends reader mode before super.onPause and records WRITE_ON_PAUSED for onResume.
        if (state == NfcState.WRITE_ON)
            disableForegroundDispatch(NfcState.WRITE_ON_PAUSED)
        super.onPause()
    }
   
    override fun onTagDiscovered(tag: Tag?) {
        if (tag == null) return
        // Tags without NDEF support are ignored and reader mode stays on for the next tag.
        val ndef = Ndef.get(tag) ?: return
        
        // ReaderCallback delivers tags off the main thread, hence runOnUiThread for each UI step.
        runOnUiThread { showLoading() }

        // create a message
        val record = NdefRecord.createUri(data)
        val msg = NdefMessage(record)

        try {
            ndef.connect()
            ndef.writeNdefMessage(msg)
        } catch (e: Exception) {
            Log.e(TAG, e.stackTraceToString())
            // After a failed write, reader mode stays on and no dialog appears, so presenting
            // another tag tries again; the finally block still runs.
            return
        } finally {
            try {
                // Its own try means a failing close is only logged and the loader is still hidden.
                ndef.close()
            } catch (e: Exception) {
                Log.e(TAG, e.stackTraceToString())
            }
            runOnUiThread { hideLoading() }
        }
        runOnUiThread {
            // Reader mode goes to WRITE_OFF after a successful write, so no further tag is written
            // before the dialog's button finishes the activity.
            disableForegroundDispatch()
            showDialogMessage(AppUtils.getString("nfc_tag_ok")) { _, _ -> finish() }
        }
    }
    
    // -------------------------------------------------------------------------
    // State & NFC hardware
    // -------------------------------------------------------------------------
    
    private fun toggleState() {
        when (state) {
            NfcState.WRITE_ON -> disableForegroundDispatch()
            NfcState.WRITE_OFF, NfcState.WRITE_ON_PAUSED -> enableForegroundDispatch()
        }
    }

    private fun enableForegroundDispatch() {
        val adapter = adapter
        if (adapter == null) {
            setState(NfcState.WRITE_OFF)
            return
        }
        // Reader mode for NFC-A, NFC-B, NFC-F and NFC-V tags
        val flags = NfcAdapter.FLAG_READER_NFC_A or
                    NfcAdapter.FLAG_READER_NFC_B or
                    NfcAdapter.FLAG_READER_NFC_F or
                    NfcAdapter.FLAG_READER_NFC_V
                    
        val options = Bundle().apply {
            putInt(NfcAdapter.EXTRA_READER_PRESENCE_CHECK_DELAY, 250)
        }
        // Passing this as both activity and callback routes discovered tags to onTagDiscovered.
        adapter.enableReaderMode(this, this, flags, options)
        setState(NfcState.WRITE_ON)
    }

    /**
     * Defaults to WRITE_OFF for the toggle and after a write; onPause passes WRITE_ON_PAUSED.
     */
    private fun disableForegroundDispatch(newState: NfcState = NfcState.WRITE_OFF) {
        val adapter = adapter
        if (adapter == null) {
            setState(newState)
            return
        }
        adapter.disableReaderMode(this)
        setState(newState)
    }
}
