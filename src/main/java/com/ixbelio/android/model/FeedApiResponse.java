package com.ixbelio.android.model;

import java.util.List;

/**
 * One page of feed posts plus the reactions offered for them; any field the response leaves out
 * stays null.
 */
public class FeedApiResponse {
	private List<AvailableReactionsItem> availableReactions;
	private String message;
	private String next;
	private List<FeedPostItem> result;

	public List<AvailableReactionsItem> getAvailableReactions() {
		return availableReactions;
	}

	public String getMessage() {
		return message;
	}

	public String getNext() {
		return next;
	}

	public List<FeedPostItem> getResult() {
		return result;
	}

	public void setAvailableReactions(List<AvailableReactionsItem> availableReactions) {
		this.availableReactions = availableReactions;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setNext(String next) {
		this.next = next;
	}

	public void setResult(List<FeedPostItem> result) {
		this.result = result;
	}

	@Override
	public String toString() {
		// Prints the whole result list through each item's toString, so the output grows with the
		// page size.
		return 
			"FeedApiResponse{" + 
			"result = '" + result + '\'' + 
			",next = '" + next + '\'' + 
			",availableReactions = '" + availableReactions + '\'' + 
			",message = '" + message + '\'' + 
			"}";
		}


}
