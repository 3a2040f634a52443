/*
 * Holds the fields of one push message as a mutable bean with a getter and setter for each field.
 * The two ids are ints, and every other field, including both date fields, is kept as an unparsed
 * string.
 */
package ru.lanvinia.argus.parent_part.models;

/**
 * A push as MyFirebaseMessagingService parses it; the fields travel on as String extras of the
 * notification's intent.
 */
public class PushNotification {

    /**
     * Both numeric ids default to 0 when nothing sets them, so a 0 cannot be told apart from a
     * missing value.
     */
    private int id;
    private int studentId;
    private String owner;
    private String text;
    private String type;
    private String subtype;
    /**
     * Both date and datetime are kept side by side; nothing here parses either string or checks
     * that the two agree.
     */
    private String date;
    private String datetime;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getStudentId() {
        return studentId;
    }

    public void setStudentId(int studentId) {
        this.studentId = studentId;
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSubtype() {
        return subtype;
    }

    public void setSubtype(String subtype) {
        this.subtype = subtype;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDatetime() {
        return datetime;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }
}
