/*
 * Base class for the app's DTOs that adds shared behaviour to ZSRemoteDto: extra request headers,
 * a base URL pointing at the current center, and handling of response codes 402 to 408.
 * processRequestResponseCodeAsResponseOk marks those codes for handling, and
 * responseCodeOkCustomProcess turns each one into a named notification on ZSNotificationCenter
 * that carries responseInfo.
 */
package com.zalribex.ismygym.dto;

import com.zalribex.ismygym.application.MainApplication;
import com.zalribex.ismygym.utils.AppUtils;
import com.zalribex.zs.dto.ZSRemoteDto;
import com.zalribex.zs.utils.ZSUrlUtils;
import com.zalribex.zs.utils.notifications.ZSNotificationCenter;

import java.util.Map;

public abstract class RemoteDto extends ZSRemoteDto {

    @Override
    protected Map<String, String> getBasicRequestHeaders(String auth) {
        // The superclass map is extended in place and returned.
        Map<String, String> headers = super.getBasicRequestHeaders(auth);

        // if there is a user logedin, add headers

        UsuarioDto user = MainApplication.getInstance().getUsuarioAutenticado();
        // Login token and user code are sent only while a user is authenticated; the franchise and
        // variant headers are added on every request.
        if (user != null)
        {
            headers.put("X-app-login-token", user.getLoginToken());
            headers.put("X-app-user-code", user.getReservationCode());
        }
        headers.put("X-app-franquicia", String.valueOf(0)); // hard-coded
        headers.put("X-app-variant", "trainsplant");

        return headers;
    }

    protected final String getDomainUrl() {
        return ZSUrlUtils.getInstance().getUrlBase();
    }

    // Replaces the "www" part of the base url with the current center's subdomain
    @Override
    public String getUrlBase() {
        return getDomainUrl().replace("www", AppUtils.getCurrentCenterUrl());
    }

    @Override
    protected boolean responseCodeOkCustomProcess(int responseCode, RemoteDtoResponseListener listener) {

        // Each code from 402 to 408 posts exactly one notification. Other codes post nothing, and
        // true is returned in every case.
        if(responseCode == 404){

            ZSNotificationCenter.getInstance().postNotification("notificationMustPay", responseInfo);
        }
        else if(responseCode == 402){
            ZSNotificationCenter.getInstance().postNotification("notificationMustSignDocuments", responseInfo);
        }
        else if (responseCode == 403){
            ZSNotificationCenter.getInstance().postNotification("notificationMustAcceptConditions", responseInfo);
        }
        else if (responseCode == 405){
            ZSNotificationCenter.getInstance().postNotification("notificationMustFillForm", responseInfo);
        }else if (responseCode == 406){
            ZSNotificationCenter.getInstance().postNotification("notificationMustFillPoll", responseInfo);
        }else if (responseCode == 407){
            ZSNotificationCenter.getInstance().postNotification("NOTIFICATION_MUST_UPDATE_PROFILE", responseInfo);
        }
        else if (responseCode == 408) {
            ZSNotificationCenter.getInstance().postNotification("NOTIFICATION_RESET_APP", responseInfo);
        }
        return true;
    }

    @Override
    protected boolean processRequestResponseCodeAsResponseOk(int responseCode) {
        // True for each code from 402 to 408 inclusive, for example 404 or 408; 400, 401 and 409
        // return false.
        boolean isResponse404 = (responseCode == 404);
        boolean isResponse402 = (responseCode == 402);
        boolean isResponse403 = (responseCode == 403);
        boolean isResponse405 = (responseCode == 405);
        boolean isResponse406 = (responseCode == 406);
        boolean isResponse407 = (responseCode == 407);
        boolean isResponse408 = (responseCode == 408); // Codigo de mostrar mensaje de reset app

        return isResponse402 || isResponse403 || isResponse404 || isResponse405 || isResponse406 || isResponse407 || isResponse408;
    }

}
