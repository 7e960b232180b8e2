package com.melsania.helper.room

import com.google.gson.reflect.TypeToken
import com.melsania.helper.model.LabsFeedbackInfo

/**
 * Keeps the full List<LabsFeedbackInfo> type at runtime so Gson builds LabsFeedbackInfo elements.
 */
class UserInfosLabsFeedbackTypeToken internal constructor() : TypeToken<List<LabsFeedbackInfo>>()
