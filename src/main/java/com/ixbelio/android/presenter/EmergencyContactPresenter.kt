package com.ixbelio.android.presenter

import com.ixbelio.android.model.ContactInfo
import com.ixbelio.android.services.ApiService
import com.google.gson.JsonObject
import com.melsania.helper.utils.ErrorHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Each call starts its own CoroutineScope on Dispatchers.IO that is never cancelled, so a request
 * keeps running after the view is gone. Listener callbacks always run on Dispatchers.Main. An id
 * argument of 0 or less means "not given" and is left out of the request.
 */
class EmergencyContactPresenter(private val apiService: ApiService, private val listener: EmergencyContactView) {

    interface EmergencyContactView {
        fun onContactsLoaded(contacts: List<ContactInfo>)
        fun onRelationsLoaded(relations: List<String>)
        fun onContactEdited(contactId: Int)
        fun onError(errorMessage: String)
        fun onContactIdSelected(contactId: Int)
        fun onContactSkipped()
        fun onActiveContactSet()
    }

    /**
     * Adds a contact, then, if shouldSetActive is true, makes it the active contact in a second
     * request. The second request only runs if the first succeeds.
     */
    fun addEmergencyContact(
        name: String,
        phoneNo: String,
        relation: String,
        relativeId: Int,
        shouldSetActive: Boolean,
        consultationId: Int,
        scheduledConsultationId: Int
    ) {

        // The network calls run on IO. Only the listener calls switch to Main.
        CoroutineScope(Dispatchers.IO).launch {
          try {
                val request = JsonObject()
                request.addProperty("name",name)
              request.addProperty("relation", relation)
              request.addProperty("emergencyContactNo", phoneNo)

                if (relativeId > 0) {
                    request.addProperty("relativeId", relativeId)
                }

              if(consultationId > 0) {
                  request.addProperty("consultationId", consultationId)
              }

              if(scheduledConsultationId > 0) {
                  request.addProperty("scheduledConsultationId", scheduledConsultationId)
              }

                val response = apiService.addEmergencyContact(request)

                // If the server fails and sends no errorMessage, the listener gets no callback at
                // all. The same holds in every method below.
                if (response.message != "success") {
                    withContext(Dispatchers.Main){
                        response.errorMessage?.let {
                            listener.onError(it)
                        }
                    }
                } else {

                  // Without activation the new id goes back to the view and the second request is
                  // skipped.
                  if(!shouldSetActive) {
                      withContext(Dispatchers.Main){
                          listener.onContactIdSelected(response.contactId)
                      }
                    return@launch
                  }

                  // This request and the response below shadow the outer ones. They carry the
                  // contactId the add call just returned.
                  val request = JsonObject()
                  request.addProperty("contactId", response.contactId)
                  if(consultationId > 0) {
                      request.addProperty("consultationId", consultationId)
                  }
                  if(scheduledConsultationId > 0) {
                      request.addProperty("scheduledConsultationId", scheduledConsultationId)
                  }
                  // If the add succeeds and this call fails, the contact still exists but is not
                  // active.
                  val response = apiService.setActiveContact(request)

                    withContext(Dispatchers.Main){
                        if (response.message != "success") {
                            response.errorMessage?.let {
                                listener.onError(it)
                            }
                        } else {
                            listener.onActiveContactSet()
                        }
                    }
                }

            } catch (e: Exception) {
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    listener.onError(ErrorHandler().toErrorMessage(e))
                }
            }
        }

    }


    /**
     * contactId is a Long here but an Int in the other methods. It is sent as "emergencyContact",
     * not "contactId".
     */
    fun deleteEmergencyContact(contactId : Long, consultationId: Int,
                               relativeId: Int) {


        CoroutineScope(Dispatchers.IO).launch {
            try {
                val request = JsonObject()
                if(relativeId > 0) {
                    request.addProperty("relativeId", relativeId)
                }
                request.addProperty("emergencyContact", contactId)
                val response = apiService.deleteEmergencyContactDetails(request)
                // Reload the contact list after the delete request
                getEmergencyContactDetails(consultationId, relativeId)

                withContext(Dispatchers.Main){
                    if (response.message == "success") {
                        // On success the listener gets -1 rather than the deleted id.
                        listener.onContactIdSelected(-1)
                    } else {
                        response.errorMessage?.let {
                            listener.onError(it)
                        }
                    }
                }

            } catch (e: Exception) {
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    listener.onError(ErrorHandler().toErrorMessage(e))
                }
            }
        }
    }

    /**
     * The request carries the same fields as the add, plus contactId. On success the same
     * contactId is passed back to the view.
     */
    fun editEmergencyContact(
        name : String, phoneNo : String, relation : String, relativeId: Int, contactId : Int, consultationId: Int,
        scheduledConsultationId: Int) {


        CoroutineScope(Dispatchers.IO).launch {
            try {

                val request = JsonObject()
                request.addProperty("name", name)
                request.addProperty("relation", relation)
                request.addProperty("emergencyContactNo", phoneNo)
                request.addProperty("contactId", contactId)
                if(consultationId > 0) {
                    request.addProperty("consultationId", consultationId)
                }

                if(scheduledConsultationId > 0) {
                    request.addProperty("scheduledConsultationId", scheduledConsultationId)
                }

                if(relativeId > 0) {
                    request.addProperty("relativeId", relativeId)
                }


                val response = apiService.editEmergencyContactDetails(request)


                withContext(Dispatchers.Main){

                    if (response.message == "success") {
                        listener.onContactEdited(contactId)
                    } else {
                        response.errorMessage?.let {
                            listener.onError(it)
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    listener.onError(ErrorHandler().toErrorMessage(e))
                }
            }
        }
    }

    fun getEmergencyContactDetails(consultationId: Int, relativeId: Int) {
       CoroutineScope(Dispatchers.IO).launch {
           try {
               // consultationId is always passed, even when it is 0 or less. relativeId becomes
               // null when it is 0 or less.
               val response = apiService.getEmergencyContactDetails(consultationId, if (relativeId > 0) relativeId else null)

               withContext(Dispatchers.Main) {
                   if (response.message == "success") {
                       listener.onContactsLoaded(response.contactInfo)
                   } else {
                       response.errorMessage?.let {
                           listener.onError(it)
                       }
                   }
               }

           } catch (e: Exception) {
               e.printStackTrace()
               withContext(Dispatchers.Main) {
                   listener.onError(ErrorHandler().toErrorMessage(e))
               }

           }
       }
    }

    fun getRelations() {

        CoroutineScope(Dispatchers.IO).launch {
            try {
                val response = apiService.getRelations()
                withContext(Dispatchers.Main){
                    if (response.message == "success") {
                        listener.onRelationsLoaded(response.relations)
                    } else {
                        response.errorMessage?.let {
                            listener.onError(it)
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    listener.onError(ErrorHandler().toErrorMessage(e))
                }
            }

        }
    }

    /**
     * Only contactInfo.contactId is read from the contact.
     */
    fun setActiveContact(contactInfo: ContactInfo, consultationId: Int, scheduledConsultationId: Int) {
       CoroutineScope(Dispatchers.IO).launch {
           try {

               val request = JsonObject()
               request.addProperty("contactId", contactInfo.contactId)

               if(consultationId > 0) {
                   request.addProperty("consultationId", consultationId)
               }

               if(scheduledConsultationId > 0) {
                   request.addProperty("scheduledConsultationId", scheduledConsultationId)
               }
               val response = apiService.setActiveContact(request)

               withContext(Dispatchers.Main) {

                   if (response.message == "success") {
                       listener.onActiveContactSet()
                   } else {
                       response.errorMessage?.let { listener.onError(it) }
                   }
               }
           } catch (e: Exception) {
               e.printStackTrace()
               withContext(Dispatchers.Main) {
                   listener.onError(ErrorHandler().toErrorMessage(e))
               }

           }
       }
    }

    /**
     * If both ids are 0 or less, the request body is an empty JSON object.
     */
    fun skipEmergencyContact(consultationId: Int, scheduledConsultationId: Int) {
      CoroutineScope(Dispatchers.IO).launch {
          try {
              val request = JsonObject()
              if(consultationId > 0) {
                  request.addProperty("consultationId", consultationId)
              }
              if(scheduledConsultationId > 0) {
                  request.addProperty("scheduledConsultationId", scheduledConsultationId)
              }

              val response = apiService.skipEmergencyContact(request)
              withContext(Dispatchers.Main) {
                  if (response.message == "success") {
                      listener.onContactSkipped()
                  } else {
                      response.errorMessage?.let { listener.onError(it)  }
                  }
              }
          } catch (e: Exception) {
              e.printStackTrace()
              withContext(Dispatchers.Main) {
                  listener.onError(ErrorHandler().toErrorMessage(e))
              }

          }
      }
    }
}
