/*
 * Holds the signed-in account's id, which is null until set.
 */
package com.dalvodex.android.model.profile;

/**
 * The signed-in user's account.
 */
public class OwnAccount {
	private String id;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}
}
