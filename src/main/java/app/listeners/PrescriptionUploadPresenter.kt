package app.listeners

import base.BasePresenter
import com.google.gson.JsonObject
import com.melsania.pharmacy.network.ApiService
import com.melsania.pharmacy.pojo.DashboardUploadPrescription

class PrescriptionUploadPresenter(private val apiService: ApiService) :
    BasePresenter<PrescriptionUploadView>(), UploadPrescriptionModel.StatusListener {

    private val model = UploadPrescriptionModel(apiService,this)


    private val tag = this.javaClass.simpleName

    /**
     * This only asks the model for the already uploaded file; it makes no cancel call.
     */
    fun cancelUpload() {
        model.getAlreadyUploadedFile()
    }

    /**
     * This only calls the model's removeFile with both ids.
     */
    fun uploadPrescription(id: Int, prescriptionId: Int) {
        model.removeFile(id,prescriptionId)
    }

    fun submitPrescription(orderId: Int, storeId: Int, amount: Int,refId:Long) {
        model.submitRequest(orderId, storeId, amount,refId)
    }


    override fun onError(message: String) {
        // If no view is attached, the error is dropped.
        getView()?.onUploadError(message)
    }

    override fun onSubmitSuccess(title: String,
                                 description: String?,
                                 paid: Boolean,
                                 message: String?, orderId: Int) {

        getView()?.onPrescriptionUploaded(title, description, paid, message, orderId)
    }

    override fun onRemoveFileSuccess(jsonObject: JsonObject) {
      // Only the presence of the "errorMessage" key decides failure. Its value must be a string,
      // or asString throws.
      if(jsonObject.has("errorMessage")){
          getView()?.onUploadError(jsonObject.get("errorMessage").asString)
      }
      else{
          getView()?.onUploadStarted()
      }
    }

    override fun onAlreadyUploadedFile(prescription: DashboardUploadPrescription) {
      getView()?.onPrescriptionLoaded(prescription)
    }

}
