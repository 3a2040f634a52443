/*
 * Holds one event shown to a parent: its type, text, image and link addresses, read flags and the
 * raw timestamp text. getStringEventType turns the type code into a localized label through a
 * static map shared by all events. That map is filled from the first caller's Context. The date
 * helpers parse datetime, not date, with one fixed pattern.
 */
package ru.lanvinia.argus.parent_part.models;

import android.content.Context;

import java.util.HashMap;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import ru.lanvinia.argus.R;

public class Event {

    /**
     * Type codes that serve as keys of typeToName; EVENT has no entry there, so an event of that
     * type gets the fallback service label.
     */
    public static final String PASSAGE = "access";
    public static final String DIARY = "dnevnik";
    public static final String CAFETERIA = "cafeteria";
    public static final String GENERAL = "general";
    public static final String EVENT = "all_event";

    private String date;
    private String type;
    private String text;
    private String imageUrl;
    private String subtype;
    private String icon_url;
    private String more_url;
    private boolean isRead;
    private boolean readSent;
    private Integer id;
    private Integer studentId;

    public String getIcon_url() {
        return icon_url;
    }

    public void setIcon_url(String icon_url) {
        this.icon_url = icon_url;
    }

    public String getMore_url() {
        return more_url;
    }

    public void setMore_url(String more_url) {
        this.more_url = more_url;
    }

    public String getSubtype() {
        return subtype;
    }

    public void setSubtype(String subtype) {
        this.subtype = subtype;
    }

    public boolean isReadSent() {
        return readSent;
    }

    public void setReadSent(boolean readSent) {
        this.readSent = readSent;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getStudentId() {
        return studentId;
    }

    public void setStudentId(Integer studentId) {
        this.studentId = studentId;
    }

    /**
     * Filled once, on the first getStringEventType call, and shared by every Event; its labels are
     * the strings the Context used at that moment returned.
     */
    public static HashMap<String, String> typeToName = new HashMap<>();
    private String datetime;

    /**
     * Writes the same field as setType.
     */
    public void setStringType(String type) {
        this.type = type;
    }

    public String getStringEventType(Context context) {
        if (typeToName.size() == 0) {
            typeToName.put(PASSAGE, context.getString(R.string.passages));
            typeToName.put(DIARY, context.getString(R.string.diary));
            typeToName.put(CAFETERIA, context.getString(R.string.cafeteria));
            typeToName.put(GENERAL, context.getString(R.string.service));
        }
        // A null or unknown type code has no entry and falls back to the service label, the same
        // text GENERAL maps to.
        if (typeToName.get(this.type) == null)
            return context.getString(R.string.service);
        return typeToName.get(this.type);
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public boolean isRead() {
        return isRead;
    }

    public void setRead(boolean read) {
        isRead = read;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getDatetime() {
        return datetime;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    /**
     * Parses datetime as year-month-day, a literal T, then hours:minutes:seconds, and reformats it
     * as day, abbreviated month and year, followed by the literal Russian suffix and the time. The
     * month name follows the default locale. A null or empty datetime gives null. Text that does
     * not match the pattern makes Joda throw IllegalArgumentException.
     */
    public String getFullDate() {
        if (datetime != null && !datetime.isEmpty()) {
            DateTime dt = DateTime.parse(datetime, DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss"));
            return dt.toString(DateTimeFormat.forPattern("dd MMM yyyy'г. в' HH:mm:ss"));
        }
        return null;
    }

    /**
     * Same parse as getFullDate but returns the DateTime itself for callers that compare or
     * reformat it; a null or empty datetime gives null.
     */
    public DateTime getShortDate() {
        if (datetime != null && !datetime.isEmpty()) {
            DateTimeFormatter dateStringFormat = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss");
            return DateTime.parse(datetime, dateStringFormat);
           }
        return null;
    }

}
