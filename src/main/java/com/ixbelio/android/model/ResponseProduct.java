package com.ixbelio.android.model;

import java.util.List;

/**
 * Only purchases and store are private with accessors. data, portals and services are public
 * fields without accessors.
 */
public class ResponseProduct {

	private boolean purchases;

	public int walletBalance;

	private List<CategoriesItem> store;

	public String message;

	public ProductsItem data;

	public RewardPortal portals;

	public ConsoleElement services;

	public String getMessage(){
		return message;
	}

	public List<CategoriesItem> getStore(){
		return store;
	}

	public int getWalletBalance(){
		return walletBalance;
	}

	public boolean isPurchases(){
		return purchases;
	}

	public void setMessage(String message){
		this.message = message;
	}

	public void setPurchases(boolean purchases){
		this.purchases = purchases;
	}

	public void setStore(List<CategoriesItem> store){
		this.store = store;
	}

	public void setWalletBalance(int walletBalance){
		this.walletBalance = walletBalance;
	}

	/**
	 * Prints purchases, walletBalance, store and message only. data, portals and services are left
	 * out.
	 */
	@Override
 	public String toString(){
		return 
			"ResponseProduct{" + 
			"purchases = '" + purchases + '\'' + 
			",walletBalance = '" + walletBalance + '\'' + 
			",store = '" + store + '\'' + 
			",message = '" + message + '\'' + 
			"}";
		}
}
