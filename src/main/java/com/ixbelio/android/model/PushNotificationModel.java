package com.ixbelio.android.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * Serializable with no declared serialVersionUID, so the default one is computed from the class
 * shape. Adding or removing fields changes it, and older serialized copies then fail to
 * deserialize. Serialization also fails if pushNotificationAction is set and its type is not
 * Serializable.
 */
public class PushNotificationModel implements Serializable {

	@SerializedName("CTA")
	private String cTA;

	@SerializedName("cancelCTA")
	private String cancelCTA;

	@SerializedName("pushNotificationAction")
	private PushNotificationAction pushNotificationAction;

	@SerializedName("imageUrl")
	private String imageUrl;

	@SerializedName("text")
	private String text;

	@SerializedName("notificationType")
	private String notificationType;

	@SerializedName("title")
	private String title;

	@SerializedName("info")
	private String info;

	public String getCTA() {
		return cTA;
	}

	public String getCancelCTA() {
		return cancelCTA;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public String getInfo() {
		return info;
	}

	public String getNotificationType() {
		return notificationType;
	}

	public PushNotificationAction getPushNotificationAction() {
		return pushNotificationAction;
	}

	public String getText() {
		return text;
	}

	public String getTitle() {
		return title;
	}

	public void setCTA(String cTA) {
		this.cTA = cTA;
	}

	public void setCancelCTA(String cancelCTA) {
		this.cancelCTA = cancelCTA;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public void setInfo(String info) {
		this.info = info;
	}

	public void setNotificationType(String notificationType) {
		this.notificationType = notificationType;
	}

	public void setPushNotificationAction(PushNotificationAction pushNotificationAction) {
		this.pushNotificationAction = pushNotificationAction;
	}

	public void setText(String text) {
		this.text = text;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	/**
	 * String concatenation prints unset fields as the text null inside the quotes, for example
	 * title = 'null'.
	 */
	@Override
	public String toString() {
		return
				"PushNotificationModel{" +
						"cTA = '" + cTA + '\'' +
						",cancelCTA = '" + cancelCTA + '\'' +
						",pushNotificationAction = '" + pushNotificationAction + '\'' +
						",imageUrl = '" + imageUrl + '\'' +
						",text = '" + text + '\'' +
						",notificationType = '" + notificationType + '\'' +
						",title = '" + title + '\'' +
						",info = '" + info + '\'' +
						"}";
	}
}
