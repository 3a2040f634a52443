package ru.lanvinia.argus.parent_part.parent_control.models;

import java.util.ArrayList;

/**
 * What a new request to the school can be addressed to: the schools of the parent's children and,
 * for each school, the staff who take requests.
 */
public class ParentControlRecipientModel {

    public ArrayList<School> schools = new ArrayList<>();
    public ArrayList<Recipient> recipients = new ArrayList<>();

    public static class School {
        public int id;
        public String title;
    }

    /**
     * select is the state of the recipient's check box while picking; it is not sent.
     */
    public static class Recipient extends PickerItem {
        private int id;
        private int school_id;
        private transient boolean select;

        public int getId() {
            return id;
        }

        public int getSchool_id() {
            return school_id;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
