package com.ixbelio.android.model;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable, so every field must stay serializable. postOptions is declared as a List, so the
 * list instance passed to setPostOptions has to be serializable itself or writing the post fails.
 */
public class FeedPostItem implements Serializable {
	/**
	 * The int counts and ids default to 0 when not set, so a missing value and a real 0 look the
	 * same.
	 */
	private int comments;
	private String postType;
	private String icon;
	private int postId;
	private int authorId;
	private String title;
	private String contentUrl;
	private List<String> postOptions;
	private String meta;
	private int reactionId;
	private int reactions;
	private String text;
	private String timeLabel;

	public int getAuthorId() {
		return authorId;
	}

	public int getComments() {
		return comments;
	}

	public String getContentUrl() {
		return contentUrl;
	}

	public String getIcon() {
		return icon;
	}

	public String getMeta() {
		return meta;
	}

	public int getPostId() {
		return postId;
	}

	public List<String> getPostOptions() {
		return postOptions;
	}

	public String getPostType() {
		return postType;
	}

	public int getReactionId() {
		return reactionId;
	}

	public int getReactions() {
		return reactions;
	}

	public String getText() {
		return text;
	}

	public String getTimeLabel() {
		return timeLabel;
	}

	public String getTitle() {
		return title;
	}

	public void setAuthorId(int authorId) {
		this.authorId = authorId;
	}

	public void setComments(int comments) {
		this.comments = comments;
	}

	public void setContentUrl(String contentUrl) {
		this.contentUrl = contentUrl;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	public void setMeta(String meta) {
		this.meta = meta;
	}

	public void setPostId(int postId) {
		this.postId = postId;
	}

	public void setPostOptions(List<String> postOptions) {
		this.postOptions = postOptions;
	}

	public void setPostType(String postType) {
		this.postType = postType;
	}

	public void setReactionId(int reactionId) {
		this.reactionId = reactionId;
	}

	public void setReactions(int reactions) {
		this.reactions = reactions;
	}

	public void setText(String text) {
		this.text = text;
	}

	public void setTimeLabel(String timeLabel) {
		this.timeLabel = timeLabel;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	@Override
	public String toString() {
		return 
			"FeedPostItem{" +
			"comments = '" + comments + '\'' + 
			",postType = '" + postType + '\'' + 
			",iconUrl = '" + icon + '\'' +
			",postId = '" + postId + '\'' + 
			",authorId = '" + authorId + '\'' + 
			",title = '" + title + '\'' + 
			",contentUrl = '" + contentUrl + '\'' + 
			",postOptions = '" + postOptions + '\'' + 
			",meta = '" + meta + '\'' + 
			",reactionId = '" + reactionId + '\'' + 
			",reactions = '" + reactions + '\'' + 
			",text = '" + text + '\'' + 
			",timeLabel = '" + timeLabel + '\'' + 
			"}";
		}
}
