package com.ixbelio.android.model;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable, so the list objects it holds must be serializable as well, or writing the object
 * fails.
 */
public class ProductsItem implements Serializable {

	public int cost;

	public int productId;

	public List<String> offerDetails;

	public int count;

	public String description;

	public String title;

	public String knowMoreLink;

	public int invites;

	/**
	 * The field and its accessor share one name; the setter is setCategoryHeader.
	 */
	public boolean isCategoryHeader = false;

	public String type;

	public int priority;

	public List<String> imageLinks;

	public String layout;

	public int availableInvites;

	public String enterPhoneCaption;
	public List<String> productImages;
	public List<String> redeemDetails;
	public String knowMoreText;

	public String purchaseDate;

	public String category;

	public int categoryId;

	public int getAvailableInvites(){
		return availableInvites;
	}

	public String getCategory() {
		return category;
	}

	public boolean isCategoryHeader() {
		return isCategoryHeader;
	}

	public int getCategoryId() {
		return categoryId;
	}

	public void setRedeemDetails(List<String> redeemDetails) {
		this.redeemDetails = redeemDetails;
	}

	public void setProductImages(List<String> productImages) {
		this.productImages = productImages;
	}

	public void setEnterPhoneCaption(String enterPhoneCaption) {
		this.enterPhoneCaption = enterPhoneCaption;
	}

	public void setLayout(String layout){
		this.layout = layout;
	}

	public String getLayout(){
		return layout;
	}

	public void setImageLinks(List<String> imageLinks){
		this.imageLinks = imageLinks;
	}

	public
	List<String> getImageLinks(){
		return imageLinks;
	}

	public void setKnowMoreText(String text) {
		this.knowMoreText = text;
	}

	public String getKnowMoreText() {
		return knowMoreText;
	}

	public void setPriority(int priority){
		this.priority = priority;
	}

	public int getPriority(){
		return priority;
	}

	public void setType(String type){
		this.type = type;
	}

	public String getType(){
		return type;
	}

	public void setTitle(String title){
		this.title = title;
	}

	public String getPurchaseDate() {
		return purchaseDate;
	}

	public void setPurchaseDate(String purchaseDate) {
		this.purchaseDate = purchaseDate;
	}

	public String getTitle(){
		return title;
	}

	/**
	 * Returns the invites field as it stands; no separate total is stored.
	 */
	public int getTotalRequiredInvites() {
		return invites;
	}

	public void setCategoryId(int catId) {
		this.categoryId = catId;
	}

	/**
	 * type must not be null, or this throws NullPointerException. Case is ignored, so "Invite" and
	 * "INVITE" also match.
	 */
	public boolean isFitInviteProduct() {
		return type.equalsIgnoreCase("invite");
	}

	/**
	 * Example: invites 5 and availableInvites 2 give 3. The result is negative when more invites
	 * are available than required, because nothing clamps it at 0.
	 */
	public int getMoreInvitesRequired() {
		return invites - availableInvites;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public void setCategoryHeader(boolean categoryHeader) {
		isCategoryHeader = categoryHeader;
	}

	public void setCost(int cost){
		this.cost = cost;
	}

	public int getCost(){
		return cost;
	}

	public void setProductId(int productId){
		this.productId = productId;
	}

	public int getProductId(){
		return productId;
	}

	public void setOfferDetails(List<String> offerDetails){
		this.offerDetails = offerDetails;
	}

	public List<String> getOfferDetails(){
		return offerDetails;
	}

	public List<String> getRedeemDetails() {
		return redeemDetails;
	}

	public List<String> getProductImages() {
		return productImages;
	}

	public void setCount(int count){
		this.count = count;
	}

	public int getCount(){
		return count;
	}

	public void setDescription(String description){
		this.description = description;
	}

	public String getDescription(){
		return description;
	}

	public void setKnowMoreLink(String knowMoreLink) {
		this.knowMoreLink = knowMoreLink;
	}

	public String getKnowMoreLink() {
		return knowMoreLink;
	}

	public String getEnterPhoneCaption() {
		return enterPhoneCaption;
	}

	/**
	 * invites, availableInvites, isCategoryHeader and purchaseDate are not printed.
	 */
	@Override
	public String toString() {
		return
				"ProductsItem{" +
						"cost = '" + cost + '\'' +
						",productId = '" + productId + '\'' +
						",offerDetails = '" + offerDetails + '\'' +
						",count = '" + count + '\'' +
						",description = '" + description + '\'' +
						",title = '" + title + '\'' +
						",knowMoreLink = '" + knowMoreLink + '\'' +
						",type = '" + type + '\'' +
						",priority = '" + priority + '\'' +
						",imageLinks = '" + imageLinks + '\'' +
						",layout = '" + layout + '\'' +
						",enterPhoneCaption = '" + enterPhoneCaption + '\'' +
						",productImages = '" + productImages + '\'' +
						",redeemDetails = '" + redeemDetails + '\'' +
						",knowMoreText = '" + knowMoreText + '\'' +
						",category = '" + category + '\'' +
						",categoryId = '" + categoryId + '\'' +
						"}";
	}
}
