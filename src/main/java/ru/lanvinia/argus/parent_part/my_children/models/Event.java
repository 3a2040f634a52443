/*
 * Holds one adapter row: a section type, a title and a text, plus flags that
 * MyChildrenEventAdapter reads to choose a layout (loading first, then enabled, with empty as the
 * fallback row). The three constructors build content rows, loading placeholders and rows with a
 * given enabled state, and every other field keeps its default. equals is not overridden, so two
 * Events match only when they are the same object; the adapter's first-row check relies on this.
 * getPassagesTitle supplies the word form that follows a count.
 */
package ru.lanvinia.argus.parent_part.my_children.models;

public class Event {

    private boolean empty;
    /**
     * Defaults to true, so content rows and loading placeholders count as enabled unless set
     * otherwise.
     */
    private boolean enabled = true;
    private boolean warning;
    private boolean loading = false;
    private boolean toPassages = false;
    private String section_type;
    /**
     * Defaults to "" so getView's substring check on the title works for rows built without a
     * title. The three-argument constructor overwrites it with whatever is passed, including null.
     */
    private String title = "";
    private String text;

    public Event(String section_type, String title, String text) {
        this.section_type = section_type;
        this.title = title;
        this.text = text;
    }

    public Event(boolean loading, String section_type) {
        this.section_type = section_type;
        this.loading = loading;
    }

    public Event(String section_type, boolean enabled) {
        this.section_type = section_type;
        this.enabled = enabled;
    }

    public boolean isEmpty() {
        return empty;
    }

    public void setEmpty(boolean empty) {
        this.empty = empty;
    }

    public boolean isToPassages() {
        return toPassages;
    }

    public void setToPassages(boolean toPassages) {
        this.toPassages = toPassages;
    }

    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public String getSectionType() {
        return section_type;
    }

    public void setSection_type(String section_type) {
        this.section_type = section_type;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public boolean isWarning() {
        return warning;
    }

    public void setWarning(boolean warning) {
        this.warning = warning;
    }

    // Russian plural form of the word for the given count
    public static String getPassagesTitle(int count) {
        // Examples: 1 and 21 give " проход", 3 gives " прохода " with a trailing space, and 5, 10
        // and 12 give " проходов". Counts whose last two digits are 11–19 count as teens, so 111
        // gives " проходов". Negative counts leave a negative remainder and fall through to
        // " проходов".
        int i = count % 10;

        // This check runs before the last-digit checks, so 13 gives " проходов" instead of the
        // form from the 2–4 branch.
        if (count % 100 > 10 && count % 100 < 20) {
            return " проходов";
        }
        if (i == 1) {
            return " проход";
        }
        if (i >= 2 && i <= 4) {
            return " прохода ";
        }

        return " проходов";
    }
}
