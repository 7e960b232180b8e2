package com.ixbelio.android.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class PushNotificationAction implements Serializable {

	@SerializedName("redirectTo")
	private String redirectTo;

	@SerializedName("url")
	private String url;

	/**
	 * postId, productId and albumId are public and carry no annotation; each stays 0 until it is
	 * set.
	 */
	public int postId;

	private String verticalId;

	public int productId;

	public int albumId;

	public String getRedirectTo(){
		return redirectTo;
	}

	public String getUrl(){
		return url;
	}

	public String getVerticalId(){
		return verticalId;
	}

	public void setRedirectTo(String redirectTo){
		this.redirectTo = redirectTo;
	}

	public void setUrl(String url){
		this.url = url;
	}

	/**
	 * The annotation sits on the setter; the verticalId field itself has none, unlike redirectTo
	 * and url.
	 */
	@SerializedName("verticalId")
	public void setVerticalId(String verticalId){
		this.verticalId = verticalId;
	}

	@Override
 	public String toString(){
		return
			"PushNotificationAction{" + 
			"redirectTo = '" + redirectTo + '\'' + 
			"verticalId = '" + verticalId + '\'' +
			"postId = '" + postId + '\'' +
			",url = '" + url + '\'' + 
			"}";
		}
}
