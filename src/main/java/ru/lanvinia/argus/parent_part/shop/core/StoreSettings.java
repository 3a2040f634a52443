package ru.lanvinia.argus.parent_part.shop.core;

import java.util.HashMap;

/**
 * The shop settings of the signed-in account (GET store/settings): the token the shop's server
 * takes in Authorization, the account's uuid there and each student's uuids keyed by student id.
 * MainPresenter keeps the latest one in cacheModel for every shop call.
 */
public class StoreSettings {

    public static StoreSettings cacheModel;

    private String account_token;
    private String account_uuid;
    private HashMap<String, StudentSettings> students = new HashMap<>();

    public String getAccount_token() {
        return account_token;
    }

    public String getAccount_uuid() {
        return account_uuid;
    }

    public HashMap<String, StudentSettings> getStudents() {
        return students;
    }

    /**
     * A student's school (the uuid of its delivery point) and the student's own uuid in the shop.
     */
    public static class StudentSettings {
        private String school_uuid;
        private String student_uuid;

        public String getSchool_uuid() {
            return school_uuid;
        }

        public String getStudent_uuid() {
            return student_uuid;
        }
    }
}
