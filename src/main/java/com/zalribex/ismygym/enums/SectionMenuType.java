package com.zalribex.ismygym.enums;

import android.text.TextUtils;

/**
 * Layout of the main menu sections: one per row or two per row. SectionsAdapter switches on both
 * constants with no else branch, so no other constant may be added.
 */
public enum SectionMenuType {
	LIST("lista"),
	GRID("cuadricula");

	// Properties

	private String title;

	// Constructor

	SectionMenuType(String title) {
		this.title = title;
	}

	// Getters

	public String getTitle() {
		return title;
	}

	// Methods

	/**
	 * Titles are compared ignoring case. Null, empty and unknown titles give LIST, never null,
	 * because SectionsAdapter takes a non-null type.
	 */
	public static SectionMenuType fromTitle(String title) {

		if(!TextUtils.isEmpty(title)) {
			for(SectionMenuType menuType : SectionMenuType.values()) {
				if(menuType.getTitle().equalsIgnoreCase(title)) {
					return menuType;
				}
			}
		}

		return LIST;
	}
}
