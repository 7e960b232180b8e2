package app.ui3

import android.content.Context
import api.endpoints.ApiUrls
import network.RetrofitClientFactory
import app.prefs.SessionManagerImpl
import com.ixbelio.android.services.ApiService

class ApiServiceProvider {

    companion object{
       /**
        * Builds a new Retrofit instance on every call.
        */
       fun createApiService(context: Context): ApiService{
           val sessionManager = SessionManagerImpl.getInstance(context)
           // A stored auth token is required. A null token throws NullPointerException here.
           val token = sessionManager.authToken!!
           // Retrofit requires the base URL to end with "/".
           val baseUrl = ApiUrls.apiRoot + "/"

           val retrofit = RetrofitClientFactory
               .buildRetrofit(baseUrl, context, token, true)

           return retrofit.create(ApiService::class.java)

       }
    }

}
