package com.ixbelio.android.model;

/**
 * Reaction option with a numeric id and a name, exposed through getters and setters.
 */
public class AvailableReactionsItem {
	private int reactionId;
	private String reactionName;

	public int getReactionId(){
		return reactionId;
	}

	public String getReactionName(){
		return reactionName;
	}

	public void setReactionId(int reactionId) {
		this.reactionId = reactionId;
	}

	public void setReactionName(String reactionName) {
		this.reactionName = reactionName;
	}

	/**
	 * Debug text lists the name before the id, each in single quotes.
	 */
	@Override
 	public String toString(){
		return 
			"AvailableReactionsItem{" + 
			"reactionName = '" + reactionName + '\'' +
			",reactionId = '" + reactionId + '\'' +
			"}";
		}
}
