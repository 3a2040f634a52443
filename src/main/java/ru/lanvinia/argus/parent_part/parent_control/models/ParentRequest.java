package ru.lanvinia.argus.parent_part.parent_control.models;

import java.util.ArrayList;

/**
 * A request the parent has sent to the school, as the list of requests returns it.
 */
public class ParentRequest {

    private int number;
    private String dateTime;
    private ParentControlRecipientModel.School school;
    private String subject;
    private ArrayList<ParentControlRecipientModel.Recipient> recipients = new ArrayList<>();

    public int getNumber() {
        return number;
    }

    public String getDateTime() {
        return dateTime;
    }

    public ParentControlRecipientModel.School getSchool() {
        return school;
    }

    public String getSubject() {
        return subject;
    }

    public ArrayList<ParentControlRecipientModel.Recipient> getRecipients() {
        return recipients;
    }
}
