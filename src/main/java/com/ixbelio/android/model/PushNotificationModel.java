package com.ixbelio.android.model;

import java.io.Serializable;

import jl.c_2;

/**
 * Serializable with no declared serialVersionUID, so the default one is computed from the class
 * shape. Adding or removing fields changes it, and older serialized copies then fail to
 * deserialize. Serialization also fails if pushNotificationAction is set and its type is not
 * Serializable.
 */
public class PushNotificationModel implements Serializable {

	@c_2("CTA")
	private String cTA;

	@c_2("cancelCTA")
	private String cancelCTA;

	@c_2("pushNotificationAction")
	private PushNotificationAction pushNotificationAction;

	@c_2("imageUrl")
	private String imageUrl;

	@c_2("text")
	private String text;

	@c_2("notificationType")
	private String notificationType;

	@c_2("title")
	private String title;

	@c_2("info")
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
