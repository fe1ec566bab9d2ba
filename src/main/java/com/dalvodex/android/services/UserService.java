package com.dalvodex.android.services;

import com.dalvodex.android.model.profile.OwnAccount;

/**
 * Holds the signed-in account once the sign-in step has handed it over.
 */
public class UserService {
	private volatile OwnAccount ownAccount;

	public OwnAccount getOwnAccount() {
		return ownAccount;
	}

	public void setOwnAccount(OwnAccount ownAccount) {
		this.ownAccount = ownAccount;
	}
}
