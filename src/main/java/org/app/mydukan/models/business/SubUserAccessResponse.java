/*
 * Carries the reply to a sub-user access check: an exists string, the matching SubUsers record, a
 * message and an integer status, each bound to its JSON key.
 */
package org.app.mydukan.models.business;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubUserAccessResponse {

	@SerializedName("exists")
	@Expose
	private String exists;

	@SerializedName("subUser")
	@Expose
	private SubUsers subUser;

	@SerializedName("message")
	@Expose
	private String message;

	/**
	 * A primitive int, so an absent status reads as 0 rather than null.
	 */
	@SerializedName("status")
	@Expose
	private int status;

	/**
	 * exists is a String rather than a boolean, so callers have to compare its text.
	 */
	public String getExists(){
		return exists;
	}

	public SubUsers getSubUser(){
		return subUser;
	}

	public String getMessage(){
		return message;
	}

	public int getStatus(){
		return status;
	}

	public void setExists(String exists) {
		this.exists = exists;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public void setSubUser(SubUsers subUser) {
		this.subUser = subUser;
	}

	@Override
 	public String toString(){
		return 
			"ClassPojo [exists = "+exists+", subUser = "+subUser+", message = "+message+", status = "+status+"]";
		}
}
