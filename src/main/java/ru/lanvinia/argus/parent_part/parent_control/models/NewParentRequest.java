package ru.lanvinia.argus.parent_part.parent_control.models;

import java.util.ArrayList;

/**
 * The body of a new request to the school. files holds the ids the server gave the uploaded
 * attachments.
 */
public class NewParentRequest {

    int school_id;
    ArrayList<Integer> recipients;
    String subject;
    String message;
    ArrayList<String> files;

    public NewParentRequest(int school_id, ArrayList<Integer> recipients, String subject, String message,
                            ArrayList<String> files) {
        this.school_id = school_id;
        this.recipients = recipients;
        this.subject = subject;
        this.message = message;
        this.files = files;
    }
}
