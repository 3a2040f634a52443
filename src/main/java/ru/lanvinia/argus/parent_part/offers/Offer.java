package ru.lanvinia.argus.parent_part.offers;

/**
 * One public offer (contract) that a parent has to accept. url points to the offer's PDF and
 * changes holds an HTML summary of what changed.
 */
public class Offer {

    private int id;
    private boolean accepted;
    private String url;
    private String changes;

    public int getId() {
        return id;
    }

    public boolean isAccepted() {
        return accepted;
    }

    public void setAccepted(boolean accepted) {
        this.accepted = accepted;
    }

    public String getUrl() {
        return url;
    }

    public String getChanges() {
        return changes;
    }
}
