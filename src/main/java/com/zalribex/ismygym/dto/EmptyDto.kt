package com.zalribex.ismygym.dto

import com.zalribex.zs.dto.ZSRemoteDto
import org.json.JSONObject

/**
 * Request object for calls that need no DTO of their own. Written in Kotlin so that get and post
 * can be called with named arguments; Java calls them positionally.
 */
class EmptyDto : RemoteDto() {

    override fun parseJson(jsonObject: JSONObject) {
    }

    override fun get(endpoint: String, responseClass: Class<*>?, responseListener: ZSRemoteDto.RemoteDtoResponseListener?) {
        super.get(endpoint, responseClass, responseListener)
    }

    /**
     * Posts arrayParams as the JSON body when given, else objectParams.
     */
    fun post(endpoint: String, objectParams: Map<String, Any?>?, arrayParams: Any?,
             responseListener: ZSRemoteDto.RemoteDtoResponseListener?) {
        sendRequest("POST", endpoint, arrayParams ?: objectParams, null, responseListener, false)
    }
}
