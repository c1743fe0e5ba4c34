package com.zalribex.ismygym.enums;

/**
 * What an activity shows of the members who booked a session: nothing, their avatars, or their
 * avatars with a link to their profile.
 */
public enum ReservationInfoProtocol {
    SHOW_NOTHING(0),
    SHOW_AVATAR(1),
    SHOW_AVATAR_AND_PROFILE(2);

    // Properties

    private int id;

    // Constructor

    ReservationInfoProtocol(int id) {
        this.id = id;
    }

    // Getters

    public int getId() {
        return id;
    }

    // Methods

    /**
     * Returns null for an unknown id, such as the -1 of a missing key.
     */
    public static ReservationInfoProtocol getReservationInfoProtocolFromId(int id) {
        for (ReservationInfoProtocol protocol : ReservationInfoProtocol.values()) {
            if (protocol.getId() == id) {
                return protocol;
            }
        }

        return null;
    }
}
