/*
 * Shows one news item passed in through the extraNewsString extra: image, title, text and an
 * optional attached document button. It shows an error dialog instead when no news can be read.
 * Downloading first asks for confirmation, then goes through handleWritePermissions with the
 * download tag.
 */
package com.zalribex.ismygym.activities

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.zalribex.ismygym.R
import com.zalribex.ismygym.dto.NewsDto
import com.zalribex.ismygym.utils.AppUtils

class NewsDetailActivity : MenuNotificationsParentActivity() {

    private var news: NewsDto? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_news_detail)

        // The extra may yield null; setupNews handles that case.
        news = getRemoteDtoFromExtras("extraNewsString", NewsDto::class.java)

        setupNews()
    }

    override fun getActionBarTitle(): String {
        return AppUtils.getString("noticias")
    }

    private fun setupNews() {
        // If news is null, the elvis branch below shows an error dialog and the screen is not
        // populated.
        news?.let { news ->

            val description: String = if (!TextUtils.isEmpty(news!!.opening)) {
                """
                ${news!!.opening}
            """.trimIndent() + "\n" // trimIndent drops the last line break
            } else {
                ""
            }.plus(news!!.content)

            AppUtils.loadImageFillWidth(
                this,
                news!!.imageUrl,
                aq.id(R.id.imageDetalleNoticia).imageView,
            )
            aq.id(R.id.textTituloNoticia).text(
                news!!.title
            )
            aq.id(R.id.textDescripcionNoticia).text(description).textView.setLinkTextColor(
                AppUtils.getSecondaryColor()
            )
            // The attachment button is visible only when attachedDocUrl is non-empty.
            aq.id(R.id.btn_download_attached_doc)
                .visibility(if (TextUtils.isEmpty(news.attachedDocUrl)) View.GONE else View.VISIBLE)
                .text(AppUtils.getString("documento_adjunto"))
                .clicked {
                    downloadDoc()
                }
        } ?: showFinishingErrorDialog(AppUtils.getString("error_descripcion"))
    }

    /**
     * Confirms using the news title and then defers to handleWritePermissions with the explanation
     * and the download tag, instead of downloading directly.
     */
    private fun downloadDoc() {
        val news = news ?: return
        showDialogConfirm(String.format(AppUtils.getString("desea_descargar_documento"), news.title)) { _, _ ->
            val explanation = String.format(AppUtils.getString("explicacion_almacenamiento"), getString(R.string.app_name))
            handleWritePermissions(explanation, "download")
        }
    }

    /**
     * Passes the attached document's URL and name to the parent's downloadDocument. It does
     * nothing when news is null.
     */
    fun download() {
        val news = news ?: return
        super.downloadDocument(news.attachedDocUrl, news.attachedDocName)
    }
}
