package com.ixbelio.android.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Rewards reply: major and minor achievement lists, a message and an int status. The lists stay
 * null until set, so check them before iterating.
 */
public class RewardsResponse{

	@SerializedName("majorAchievements")
	private List<MajorAchievementsItem> majorAchievements;

	@SerializedName("message")
	private String message;

	@SerializedName("minorAchievements")
	private List<MinorAchievementsItem> minorAchievements;

	@SerializedName("status")
	private int status;

	public List<MajorAchievementsItem> getMajorAchievements(){
		return majorAchievements;
	}

	public String getMessage(){
		return message;
	}

	public List<MinorAchievementsItem> getMinorAchievements(){
		return minorAchievements;
	}

	public int getStatus(){
		return status;
	}

	public void setMajorAchievements(List<MajorAchievementsItem> majorAchievements){
		this.majorAchievements = majorAchievements;
	}

	public void setMessage(String message){
		this.message = message;
	}

	public void setMinorAchievements(List<MinorAchievementsItem> minorAchievements){
		this.minorAchievements = minorAchievements;
	}

	public void setStatus(int status){
		this.status = status;
	}

	/**
	 * Every value is wrapped in quotes, so a null list prints as 'null' and the int status also
	 * appears quoted.
	 */
	@Override
 	public String toString(){
		return 
			"RewardsResponse{" +
			"majorAchievements = '" + majorAchievements + '\'' + 
			",message = '" + message + '\'' + 
			",minorAchievements = '" + minorAchievements + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}
