/*
 * Handles a user-insurance reply. It logs the body, stores the server message, and parses the body
 * into GetUserInsurance only when the status is 1. It then notifies the listener with code 600009.
 */
package com.lorvavio.common.webapi;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorvavio.common.util.LogUtil;
import com.lorvavio.common.webapi.insurance.GetUserInsurance;

import java.lang.reflect.Type;

class UserInsuranceResponseListener implements Response.Listener<MyResponse> {

    final ApiClient      client;
    final ApiListener    listener;



    UserInsuranceResponseListener(final ApiClient client, final ApiListener listener) {
        this.client = client;
        this.listener = listener;
    }

    public void onResponse(final MyResponse response) {

        LogUtil.d(client.logTag, response.getResponse());

        client.errorMsg = response.getMessage();

        // This stays null for any status other than 1; for example, status 0 sends 600009, the
        // message and null.
        GetUserInsurance obj = null;

        if(response.getStatus() == 1) {

            Gson gson = new Gson();
            // The TypeToken gives the same Type as GetUserInsurance.class, since the target has no
            // generic parameters.
            Type tType = new TypeToken<GetUserInsurance>(){}.getType();
            obj = gson.fromJson(response.getResponse(), tType);
        }
        listener.notifyUpdateView(600009, client.errorMsg, obj);
    }
}
