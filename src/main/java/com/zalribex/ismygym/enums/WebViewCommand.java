package com.zalribex.ismygym.enums;

import android.text.TextUtils;

/**
 * Commands a web page sends to the app with an "ismygym:<command>?<params>" url. "finish" closes
 * the web screen, with its text in the "msg" parameter; "nfc" (the manager panel) writes the "data"
 * parameter on an NFC tag, with the "msg" text.
 */
public enum WebViewCommand {
	FINISH("finish"),
	NFC("nfc");

	// Properties

	private String command;

	// Constructor

	WebViewCommand(String command) {
		this.command = command;
	}

	// Getters

	public String getCommand() {
		return command;
	}

	// Methods

	/**
	 * Commands are compared ignoring case. Returns null for null, empty or unknown commands.
	 */
	public static WebViewCommand fromString(String command) {

		if(!TextUtils.isEmpty(command)) {
			for(WebViewCommand webViewCommand : WebViewCommand.values()) {
				if(webViewCommand.getCommand().equalsIgnoreCase(command)) {
					return webViewCommand;
				}
			}
		}

		return null;
	}
}
