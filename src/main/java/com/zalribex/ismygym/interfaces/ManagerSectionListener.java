package com.zalribex.ismygym.interfaces;

import org.json.JSONObject;

/**
 * Receives taps on an entry of the manager menu. The entry is the JSON object of the menu array
 * that MenuManager.setData received.
 */
public interface ManagerSectionListener {

    void onManagerSectionClicked(JSONObject section);
}
