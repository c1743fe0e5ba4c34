// Stand-in for the old GCM client library (com.google.android.gcm, served by no registry), written from its one caller.
// Push messages come through Firebase here; this registrar never registers, so it has no registration id.
package com.google.android.gcm;

import android.content.Context;

public final class GCMRegistrar {

    private GCMRegistrar() {
    }

    /**
     * Empty, as for a device that was never registered.
     */
    public static String getRegistrationId(Context context) {
        return "";
    }
}
