package com.ixbelio.android.model;

import com.ixbelio.android.OkHttp.ApiCallbacks;
import com.ixbelio.android.OkHttp.ApiResponse;
import com.ixbelio.android.presenter.BasePresenter;

import java.io.IOException;

import qx.c_2;
import qx.e_2;

import ux.b_2;

public class SpecialistModel extends BasePresenter {

    /**
     * Posts the given body to the profile update endpoint, tagged "updateProfile", and maps the
     * reply into MagicCodeData.
     */
    public e_2<MagicCodeData> updateProfile(final String data) {
        return e_2.k(new b_2<c_2<ApiResponse>>() {
            @Override
            public void call(c_2<ApiResponse> apiResponseEmitter) {
                try {
                    okHttpRequests.postStringTagged("https://api.server.example/apiv2/auth/user/profile/basic/update", data, new ApiCallbacks(apiResponseEmitter), "updateProfile");
                } catch (IOException e) {
                    e.printStackTrace();
                    // An IOException from sending is printed and then given to the emitter.
                    apiResponseEmitter.b(e);
                }
            }
        }, c_2.a_2.LATEST).v(new ux.e_2<ApiResponse, e_2<MagicCodeData>>() {
            @Override
            public e_2<MagicCodeData> call(ApiResponse apiResponse) {
                // A new MagicCodeData is built from the raw response text for each reply.
                MagicCodeData magicCodeData = new MagicCodeData().generateData(apiResponse.getResponse());
                return e_2.B(magicCodeData);
            }
        });
    }
}
