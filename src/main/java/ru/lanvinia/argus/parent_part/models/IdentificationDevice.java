package ru.lanvinia.argus.parent_part.models;

/**
 * One of the account's identifiers from the profile (getUserInfo "identifiers"): its type and number.
 */
public class IdentificationDevice {
    private String type;
    private String number;

    public IdentificationDevice(String type, String number) {
        this.type = type;
        this.number = number;
    }
}
