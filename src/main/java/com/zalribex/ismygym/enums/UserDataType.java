package com.zalribex.ismygym.enums;

import android.text.TextUtils;

/**
 * Kind of a profile field, one per profile row widget (UserDataString, UserDataDate,
 * UserDataLink, UserDataSelect, UserDataSwitch).
 */
public enum UserDataType {
	STRING("texto"),
	DATE("fecha"),
	LINK("enlace"),
	SELECT("seleccion"),
	BOOLEAN("booleano");

	// Properties

	private String title;

	// Constructor

	UserDataType(String title) {
		this.title = title;
	}

	// Getters

	public String getTitle() {
		return title;
	}

	// Methods

	/**
	 * Titles are compared ignoring case. Null, empty and unknown titles give STRING, so an unknown
	 * field still shows as plain text.
	 */
	public static UserDataType fromTitle(String title) {

		if(!TextUtils.isEmpty(title)) {
			for(UserDataType userDataType : UserDataType.values()) {
				if(userDataType.getTitle().equalsIgnoreCase(title)) {
					return userDataType;
				}
			}
		}

		return STRING;
	}
}
