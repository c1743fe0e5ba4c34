package com.zalribex.ismygym.activities

import android.os.Bundle
import android.text.TextUtils
import com.zalribex.ismygym.dto.ExerciseDto
import com.zalribex.ismygym.utils.Constants
import com.zalribex.zs.dto.ZSRemoteDto
import org.json.JSONObject

/**
 * One exercise of the library, by id ("extraExerciseString", from the exercises list) or by the
 * hash of a shared link ("EXTRA_EXERCISE_HASH", from an /app-ej/<hash> deep link).
 */
class ExerciseDetailActivity : ExerciseDetailBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val hash = intent.getStringExtra("EXTRA_EXERCISE_HASH")
        exerciseId = intent.getLongExtra("extraExerciseString", -1L)
        requestExercise(if (!TextUtils.isEmpty(hash)) String.format(Constants.ENDPOINT_GET_EXERCISE_DETAIL_BY_HASH, hash)
                        else String.format(Constants.ENDPOINT_GET_EXERCISE_DETAIL, exerciseId))
    }

    private fun requestExercise(endpoint: String) {
        showLoading()
        ExerciseDto().get(endpoint, ExerciseDto::class.java, object : ZSRemoteDto.RemoteDtoResponseListener {
            override fun remoteDtoServerFinish(data: List<Any>, responseCode: Int, responseInfo: String, endpoint: String, resultJson: JSONObject) {
                hideLoading()
                val result = data.firstOrNull() as? ExerciseDto
                if (result == null) {
                    showStandardFinishingErrorDialog()
                    return
                }
                // A hash gives the id only now; records are sent with it.
                exerciseId = result.exerciseId
                setupExercise(result)
            }

            override fun remoteDtoServerError(endpoint: String, responseCode: Int, responseInfo: String) {
                hideLoading()
                showFinishingErrorDialog(responseInfo)
            }
        })
    }
}
