package com.zalribex.ismygym.enums;

import android.text.TextUtils;

/**
 * Kind of a document file, taken from the extension of its file name. PDF files are read inside
 * the app; any other file is downloaded.
 */
public enum DocumentType {

	/**
	 * Fallback for null, empty or unknown extensions.
	 */
	OTHER(""),

	PDF("pdf");

	// Properties

	private String extension;

	// Constructor

	DocumentType(String extension) {
		this.extension = extension;
	}

	// Getters

	public String getExtension() {
		return extension;
	}

	// Methods

	/**
	 * "Normas.PDF" gives PDF; "foto.jpg", a name without a dot and null give OTHER.
	 */
	public static DocumentType fromFileName(String fileName) {

		if(!TextUtils.isEmpty(fileName) && fileName.lastIndexOf('.') >= 0) {
			String extension = fileName.substring(fileName.lastIndexOf('.') + 1);
			for(DocumentType documentType : DocumentType.values()) {
				if(documentType != OTHER && documentType.getExtension().equalsIgnoreCase(extension)) {
					return documentType;
				}
			}
		}

		return OTHER;
	}
}
